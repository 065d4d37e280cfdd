/*
 * Draws the 26 letters in equal vertical slots and turns a touch's height into a letter index.
 * onTouchEvent keeps the index under the finger in mChoose, calls the listener only when it
 * changes, and redraws. onDraw paints the chosen letter in the primary colour. Lifting or
 * cancelling the touch clears the choice.
 */
package me.melnevik.enge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import me.melnevik.enge.R;

/**
 * The A-Z index bar beside a word list. Touching or sliding over a letter hands it, upper-case,
 * to the listener once each time the letter under the finger changes.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the touched letter, or -1 while nothing is touched.
     */
    private int mChoose = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getHeight() / LETTERS.length;
        // The text fits both the slot's height and the bar's width: on a bar 520px high and 40px
        // wide, the slot is 20px and the size is min(16, 24) = 16.
        mPaint.setTextSize(Math.min(slot * 0.8f, getWidth() * 0.6f));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(getResources().getColor(i == mChoose ? R.color.colorPrimary : R.color.text_secondary));
            // The baseline sits a fifth of a slot above the slot's bottom.
            canvas.drawText(LETTERS[i], getWidth() / 2f, slot * (i + 1) - slot * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
        } else if (getHeight() > 0) {
            // Example: y = 130 on a 520px bar gives 130 / 520 * 26 = 6.5, so index 6, the letter
            // G. A finger dragged above or below the bar is clamped to A or Z.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            if (index != mChoose) {
                mChoose = index;
                if (mListener != null) {
                    mListener.onTouchingLetterChanged(LETTERS[index]);
                }
            }
        }
        invalidate();
        // Every event is consumed, so the bar keeps receiving the move and up events of the same
        // gesture.
        return true;
    }
}
