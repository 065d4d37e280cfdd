/*
 * Builds a row of small round dots, one per page, and colours the chosen dot dark grey and the
 * rest light grey. create must come first, since setCurrent only recolours the children it finds.
 */
package me.melnevik.enge.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one a page, with the current page's dot marked. */
public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void create(int count) {
        removeAllViews();
        // 6dp in pixels; each dot is that size with half of it as margin on both sides, so
        // neighbouring dots sit one dot-width apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setCurrent(0);
    }

    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            // Each dot gets a fresh drawable so it keeps its own colour; a position outside
            // 0..count-1 leaves every dot light.
            getChildAt(i).setBackground(dot);
            getChildAt(i).setSelected(i == position);
        }
    }
}
