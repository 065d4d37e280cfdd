/*
 * Row click callback that passes a string along with the position.
 */
package me.melnevik.enge.adapter;

public interface OnMYBClickListener {

    void onMoreClick(int position, String s);

    void onWordsClick(int position, String s);
}
