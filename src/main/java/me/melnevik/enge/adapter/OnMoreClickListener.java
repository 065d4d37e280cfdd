/*
 * Row callback for more and words taps, both keyed by position.
 */
package me.melnevik.enge.adapter;

public interface OnMoreClickListener {

    void onMoreClick(int position);
    void onWordsClick(int position);
}
