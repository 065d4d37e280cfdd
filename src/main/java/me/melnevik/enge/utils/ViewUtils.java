package me.melnevik.enge.utils;

import android.view.View;

import me.melnevik.enge.enums.LoadStateEnum;

/**
 * Shows exactly one of three views for a given load state and hides the other two with GONE, so
 * they take no layout space.
 */
public class ViewUtils {

    /**
     * 根据加载状态变化页面
     * @param view_success
     * @param view_loading
     * @param view_error
     * @param state
     */
    public static void changeViewState(View view_success, View view_loading, View view_error, LoadStateEnum state){
        // A null state throws when the switch runs; any state not handled here leaves all three
        // visibilities as they were.
        switch (state){
            case LOADING:
                view_success.setVisibility(View.GONE);
                view_loading.setVisibility(View.VISIBLE);
                view_error.setVisibility(View.GONE);
                break;
            case LOAD_SUCCESS:
                view_success.setVisibility(View.VISIBLE);
                view_loading.setVisibility(View.GONE);
                view_error.setVisibility(View.GONE);
                break;
            case LOAD_FAIL:
                view_success.setVisibility(View.GONE);
                view_loading.setVisibility(View.GONE);
                view_error.setVisibility(View.VISIBLE);
                break;
        }
    }
}
