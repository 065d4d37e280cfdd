/*
 * Row callback for more, words and favorite taps, keyed by position.
 */
package me.melnevik.enge.adapter;

public interface OnMoreFindClickListener {

    void onMoreClick(int position);
    void onWordsClick(int position);
    void onFavorClick(int position);
}
