/*
 * Shows a list that, once its last row is in view, calls OnLoadListener.onLoad and shows a footer
 * until onLoadComplete is called. onScroll sets mIsLoading before calling the listener, so the
 * scroll callbacks that arrive during a load make no second call. onLoadComplete clears the flag
 * and hides the footer. setEnable(false) stops new loads without ending one already running.
 */
package me.melnevik.enge.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import me.melnevik.enge.R;

/**
 * A ListView that asks its listener for more rows when it is scrolled to the end, showing a
 * footer while they load.
 */
public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {
    private View vFooter;
    private OnLoadListener mListener;
    private boolean mEnableLoad = true;
    /**
     * True from the call to onLoad until onLoadComplete; it blocks repeated onLoad calls.
     */
    private boolean mIsLoading = false;

    public interface OnLoadListener {
        void onLoad();
    }

    public AutoLoadListView(Context context) {
        super(context);
        init();
    }

    public AutoLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        vFooter = LayoutInflater.from(getContext()).inflate(R.layout.auto_load_list_view_footer, null);
        // The footer is not selectable and is kept GONE, so it takes no space until a load starts.
        addFooterView(vFooter, null, false);
        vFooter.setVisibility(GONE);
        setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    /** Turns loading more at the end of the list on or off. */
    public void setEnable(boolean enable) {
        mEnableLoad = enable;
    }

    public void onLoadComplete() {
        mIsLoading = false;
        vFooter.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes headers and footers, so the first test asks for at least one
        // real row; without it an empty list, whose only item is the footer, would count as
        // scrolled to its end and load at once. Example: 20 rows plus 1 footer, firstVisibleItem
        // 12 and 9 visible gives 21 >= 21, so the end is reached.
        boolean atEnd = totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && mEnableLoad && !mIsLoading && mListener != null) {
            mIsLoading = true;
            vFooter.setVisibility(VISIBLE);
            mListener.onLoad();
        }
    }
}
