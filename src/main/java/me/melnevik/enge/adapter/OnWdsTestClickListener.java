/*
 * Callback that quiz rows fire for answer, favorite, words and more taps.
 */
package me.melnevik.enge.adapter;

public interface OnWdsTestClickListener {

    void onRadioClick(int position);
    void onFavClick(int position);
    void onWordsClick(int position);
    void onMoreClick(int position);
}
