/*
 * Lays out each entry's text in its own StaticLayout and places the lines around the current one,
 * which topOf centres vertically. onDraw and onTap both work from these same positions, so a tap
 * lands on the line that is drawn there. loadLrc and setLabel clear the entries and layouts, and
 * updateTime picks the current line from the sorted entry times. The layout cache in layoutOf is
 * rebuilt whenever the text width or the entry count changes. Taps are told apart from drags by
 * the touch slop and go to the listener either as a word or as a line's time.
 */
package me.melnevik.lrcview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the lines of an LRC file with the current line in the middle. updateTime moves the current
 * line; the line-time queries answer as ReadLrcLoad does. A tap on the play mark left of a line, or
 * on a line's blank space, reports the line's time; a tap on a word reports the word.
 */
public class LrcView extends View {

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);

        void onPlayClickWord(String word);
    }

    private final List<LrcEntry> mLrcEntryList = new ArrayList<>();
    /**
     * One layout per entry at the same index; null slots are laid out on first use.
     */
    private final List<StaticLayout> mLayouts = new ArrayList<>();
    private final TextPaint mLrcPaint = new TextPaint();
    private final TextPaint mTimePaint = new TextPaint();
    /**
     * Index into mLrcEntryList of the highlighted line; it is 0 after reset, even with no entries.
     */
    private int mCurrentLine;
    /**
     * Text width the cached layouts were built for.
     */
    private int mLayoutWidth;
    private int mNormalTextColor;
    private int mCurrentTextColor;
    private float mDividerHeight;
    /**
     * Blank space at both sides; the play mark sits just inside the left padding and the time
     * column just inside the right.
     */
    private float mPadding;
    private float mDrawableWidth;
    private float mTimeWidth;
    private Drawable mPlayDrawable;
    private String mLabel;
    private OnPlayClickListener mOnPlayClickListener;
    /**
     * Where the current gesture went down, used on release to tell a tap from a drag.
     */
    private float mDownX, mDownY;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LrcView);
        // Each attribute falls back to a resource default when the XML leaves it out.
        float textSize = ta.getDimension(R.styleable.LrcView_lrcTextSize, getResources().getDimension(R.dimen.lrc_text_size));
        mDividerHeight = ta.getDimension(R.styleable.LrcView_lrcDividerHeight, getResources().getDimension(R.dimen.lrc_divider_height));
        mNormalTextColor = ta.getColor(R.styleable.LrcView_lrcNormalTextColor, getResources().getColor(R.color.lrc_normal_text_color));
        mCurrentTextColor = ta.getColor(R.styleable.LrcView_lrcCurrentTextColor, getResources().getColor(R.color.lrc_current_text_color));
        mLabel = ta.getString(R.styleable.LrcView_lrcLabel);
        mLabel = TextUtils.isEmpty(mLabel) ? getContext().getString(R.string.lrc_label) : mLabel;
        mPadding = ta.getDimension(R.styleable.LrcView_lrcPadding, 0);
        mPlayDrawable = ta.getDrawable(R.styleable.LrcView_lrcPlayDrawable);
        mPlayDrawable = (mPlayDrawable == null) ? getResources().getDrawable(R.drawable.lrc_play) : mPlayDrawable;
        int timeColor = ta.getColor(R.styleable.LrcView_lrcTimeTextColor, getResources().getColor(R.color.lrc_time_text_color));
        float timeTextSize = ta.getDimension(R.styleable.LrcView_lrcTimeTextSize, getResources().getDimension(R.dimen.lrc_time_text_size));
        // The typed array is recycled once every attribute has been read; nothing reads it after
        // this.
        ta.recycle();
        mDrawableWidth = getResources().getDimension(R.dimen.lrc_drawable_width);
        mTimeWidth = getResources().getDimension(R.dimen.lrc_time_width);

        mLrcPaint.setAntiAlias(true);
        mLrcPaint.setTextSize(textSize);
        mTimePaint.setAntiAlias(true);
        mTimePaint.setTextSize(timeTextSize);
        mTimePaint.setColor(timeColor);
        mTimePaint.setTextAlign(TextPaint.Align.CENTER);
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        mOnPlayClickListener = onPlayClickListener;
    }

    /** Shows the label in place of a lyric, which is dropped. */
    public void setLabel(String label) {
        mLabel = label;
        reset();
        invalidate();
    }

    public void loadLrc(File lrcFile) {
        reset();
        // parseLrc returns an empty list for a missing or unreadable file, so the label then
        // shows.
        mLrcEntryList.addAll(LrcEntry.parseLrc(lrcFile));
        invalidate();
    }

    public boolean hasLrc() {
        return !mLrcEntryList.isEmpty();
    }

    public int getElementsC() {
        return mLrcEntryList.size();
    }

    /** Makes the last line that starts at or before time the current line. */
    public void updateTime(long time) {
        // A linear scan over the sorted times that stops at the first later entry. Example: with
        // times 0, 5000 and 9000 and time 6000, line ends at 1; a time before the first entry also
        // gives 0.
        int line = 0;
        for (int i = 0; i < mLrcEntryList.size(); i++) {
            if (mLrcEntryList.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        // Redraws only when the current line actually changes.
        if (line != mCurrentLine) {
            mCurrentLine = line;
            invalidate();
        }
    }

    public long getCurrentTime() {
        return timeAt(mCurrentLine, 0);
    }

    public long getPreTime() {
        return timeAt(mCurrentLine - 1, 3);
    }

    public long getNextTime() {
        return timeAt(mCurrentLine + 1, 3);
    }

    public long getNNextTime() {
        return timeAt(mCurrentLine + 2, 3);
    }

    /** The final line's time, while there are more than three lines. */
    public long getLastTime() {
        return mLrcEntryList.size() > 3 ? mLrcEntryList.get(mLrcEntryList.size() - 1).getTime() : 0;
    }

    /** The time of line i, or 0 when i is out of range or the lyric has no more than minLines lines. */
    private long timeAt(int i, int minLines) {
        // Example: getPreTime on the first line asks for index -1 and gets 0. With three lines or
        // fewer, every neighbour query returns 0, while getCurrentTime, with minLines 0, answers
        // for any non-empty lyric.
        if (mLrcEntryList.size() > minLines && i >= 0 && i < mLrcEntryList.size()) {
            return mLrcEntryList.get(i).getTime();
        }
        return 0;
    }

    private void reset() {
        mLrcEntryList.clear();
        mLayouts.clear();
        mCurrentLine = 0;
    }

    private float textLeft() {
        return mPadding + mDrawableWidth;
    }

    /** Line i laid out to the text's width; the layouts are made again when the width or the lyric changes. */
    private StaticLayout layoutOf(int i) {
        // The width left after the left padding, the play-mark column, the right padding and the
        // time column. It is at least 1 so StaticLayout gets a positive width even before the view
        // is measured.
        int width = Math.max(1, (int) (getWidth() - textLeft() - mPadding - mTimeWidth));
        // A new width or a new lyric invalidates every layout; the list is refilled with nulls so
        // that get(i) and set(i) stay in range.
        if (width != mLayoutWidth || mLayouts.size() != mLrcEntryList.size()) {
            mLayoutWidth = width;
            mLayouts.clear();
            for (int j = 0; j < mLrcEntryList.size(); j++) {
                mLayouts.add(null);
            }
        }
        if (mLayouts.get(i) == null) {
            mLayouts.set(i, new StaticLayout(mLrcEntryList.get(i).getText(), mLrcPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false));
        }
        return mLayouts.get(i);
    }

    /** The top of line i, with the current line centred in the view. */
    private float topOf(int i) {
        float top = getHeight() / 2f - layoutOf(mCurrentLine).getHeight() / 2f;
        for (int j = mCurrentLine; j < i; j++) {
            top += layoutOf(j).getHeight() + mDividerHeight;
        }
        for (int j = mCurrentLine - 1; j >= i; j--) {
            top -= layoutOf(j).getHeight() + mDividerHeight;
        }
        return top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasLrc()) {
            // With no entries, the label is drawn centred in the current colour, and the shared
            // paint is put back to LEFT alignment afterwards for the layouts that draw with it.
            mLrcPaint.setColor(mCurrentTextColor);
            mLrcPaint.setTextAlign(TextPaint.Align.CENTER);
            canvas.drawText(mLabel, getWidth() / 2f, getHeight() / 2f, mLrcPaint);
            mLrcPaint.setTextAlign(TextPaint.Align.LEFT);
            return;
        }
        for (int i = 0; i < mLrcEntryList.size(); i++) {
            float top = topOf(i);
            StaticLayout layout = layoutOf(i);
            // Lines wholly above or below the view are skipped, though topOf is still computed for
            // each of them.
            if (top > getHeight() || top + layout.getHeight() < 0) {
                continue;
            }
            // The colour is set on the shared paint, which each cached layout holds, so one layout
            // serves both the normal and the current colour.
            mLrcPaint.setColor(i == mCurrentLine ? mCurrentTextColor : mNormalTextColor);
            canvas.save();
            canvas.translate(textLeft(), top);
            layout.draw(canvas);
            canvas.restore();
            if (i == mCurrentLine) {
                // The play mark is a square no wider than its column and no taller than the line,
                // centred on the line.
                int size = (int) Math.min(mDrawableWidth, layout.getHeight());
                int drawableTop = (int) (top + (layout.getHeight() - size) / 2f);
                mPlayDrawable.setBounds((int) mPadding, drawableTop, (int) mPadding + size, drawableTop + size);
                mPlayDrawable.draw(canvas);
                // The current line's time is drawn centred in the right-hand time column, level
                // with the middle of the line.
                canvas.drawText(LrcUtils.formatTime(mLrcEntryList.get(i).getTime()),
                        getWidth() - mPadding - mTimeWidth / 2, top + layout.getHeight() / 2f, mTimePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a lyric or a listener, touches go to the default View handling.
        if (!hasLrc() || mOnPlayClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            // Taking the down event makes the view receive the up event of the same gesture.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Only a release within the system touch slop of the down point counts as a tap; a
            // drag is ignored.
            if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                onTap(event.getX(), event.getY());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        for (int i = 0; i < mLrcEntryList.size(); i++) {
            float top = topOf(i);
            StaticLayout layout = layoutOf(i);
            // Looks for the line whose drawn band contains y; a tap on a divider or outside every
            // line does nothing.
            if (y < top || y > top + layout.getHeight()) {
                continue;
            }
            // A tap left of the text, on the play mark, never yields a word; the coordinates are
            // made relative to the layout's origin.
            String word = x < textLeft() ? null : wordAt(layout, mLrcEntryList.get(i).getText(), x - textLeft(), y - top);
            if (word != null) {
                mOnPlayClickListener.onPlayClickWord(word);
            } else if (mOnPlayClickListener.onPlayClick(mLrcEntryList.get(i).getTime())) {
                updateTime(mLrcEntryList.get(i).getTime());
            }
            return;
        }
    }

    /** The run of letters under a point of a line's layout, or null. */
    private static String wordAt(StaticLayout layout, String text, float x, float y) {
        int line = layout.getLineForVertical((int) y);
        // A tap in the blank space beside a centred line gives null, so onTap reports the line's
        // time instead.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        int start = offset;
        int end = offset;
        // Widens from the character offset in both directions over ASCII letters only, so "don't"
        // tapped on the d yields "don". An offset with no letter on either side yields null.
        while (start > 0 && isLetter(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && isLetter(text.charAt(end))) {
            end++;
        }
        return start < end ? text.substring(start, end) : null;
    }

    private static boolean isLetter(char c) {
        // ASCII letters only; accented or non-Latin letters end a word.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
