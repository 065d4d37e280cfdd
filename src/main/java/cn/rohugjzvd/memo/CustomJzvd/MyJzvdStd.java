package cn.rohugjzvd.memo.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import me.melnevik.enge.R;

/**
 * The app's video player view: the standard JiaoZi player on the app's own layout
 * (layout_std_with_share_button).
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_with_share_button;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        showBackWord();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        showBackWord();
    }

    /** The back button sits in a frame with its word (layout_back): the frame shows when the button does. */
    private void showBackWord() {
        ((View) backButton.getParent()).setVisibility(backButton.getVisibility());
    }
}
