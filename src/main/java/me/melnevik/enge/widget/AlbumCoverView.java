/*
 * Draws a record player. A dark disc carries the default cover and turns while playing, and a
 * needle rests on the disc while playing and swings off it when paused. start() begins a loop on
 * the view's handler that adds 1.5 degrees every 50 ms and redraws. pause() ends the loop, and so
 * does detaching the view. initNeedle only sets the needle position and does not start the
 * turning.
 */
package me.melnevik.enge.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.melnevik.enge.R;

/**
 * The player's record: the default cover on a disc that turns while playing, and a needle that
 * rests on the disc while playing and lifts off it when paused.
 */
public class AlbumCoverView extends View {
    /**
     * 1.5 degrees each 50 ms is 30 degrees a second, one full turn in 12 seconds.
     */
    private static final long FRAME = 50;
    private static final float DEGREES_PER_FRAME = 1.5f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap mCover;
    private float mDiscRotation;
    private boolean mPlaying;

    /**
     * The loop keeps posting itself only while mPlaying is true, so clearing the flag ends it
     * after at most one more run.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                mDiscRotation = (mDiscRotation + DEGREES_PER_FRAME) % 360;
                invalidate();
                postDelayed(this, FRAME);
            }
        }
    };

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCover = BitmapFactory.decodeResource(getResources(), R.drawable.default_cover);
    }

    /**
     * Sets the needle for the current state without starting or stopping the turning loop.
     */
    public void initNeedle(boolean isPlaying) {
        mPlaying = isPlaying;
        invalidate();
    }

    public void start() {
        // The guard keeps a second loop from starting while one is running.
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, FRAME);
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mTurn);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so nothing stays posted after the view has left the window.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc radius is 40% of the smaller side, and its center sits 10% of the radius below
        // the middle. A 500×400 view gives radius 160 and center (250, 216).
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f + radius * 0.1f;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, radius, mPaint);
        canvas.save();
        // Only the cover turns; restore comes before the needle, so the needle stays fixed.
        canvas.rotate(mDiscRotation, cx, cy);
        if (mCover != null) {
            // The cover fills 65% of the disc radius, so a dark ring shows around it.
            float r = radius * 0.65f;
            canvas.drawBitmap(mCover, new Rect(0, 0, mCover.getWidth(), mCover.getHeight()),
                    new RectF(cx - r, cy - r, cx + r, cy + r), mPaint);
        }
        canvas.restore();
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(radius * 0.06f);
        float needleX = cx + radius * 0.9f;
        float needleTop = cy - radius * 1.1f;
        // With radius 160 and center (250, 216), the needle starts at (394, 40). While playing it
        // ends at (330, 184), on the disc. When paused it ends at (410, 72), beyond the disc's
        // edge.
        float needleEnd = mPlaying ? cy - radius * 0.2f : cy - radius * 0.9f;
        canvas.drawLine(needleX, needleTop, mPlaying ? cx + radius * 0.5f : needleX + radius * 0.1f, needleEnd, mPaint);
    }
}
