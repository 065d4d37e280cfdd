package cn.rohugjzvd.memo.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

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
}
