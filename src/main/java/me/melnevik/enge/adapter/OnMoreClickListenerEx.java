/*
 * Row callback adding download and test taps to more and words.
 */
package me.melnevik.enge.adapter;

public interface OnMoreClickListenerEx {
    void onDownClick(int position);
    void onTestClick(int position);

    void onMoreClick(int position);
    void onWordsClick(int position);
}
