/*
 * Turns a TextView's text into tappable words: each run of ASCII letters becomes a clickable span
 * that passes the word to the WordInfo listener's dialogShow. A touch listener installed by set
 * judges each gesture and sets the static isclick flag. The span's onClick only acts when that
 * flag is true. The touch listener returns false, so the event still reaches LinkMovementMethod,
 * which calls onClick on ACTION_UP after the flag is set. The press start, position and flag are
 * static and so are shared by every instance.
 */
package me.melnevik.enge.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CetWordInfo {

    private static final int FAST_CLICK_DELAY_TIME = 500;

    TextView textView = null;
    /**
     * Per instance, so a word tap goes to the listener given to this instance's set() call.
     */
    WordInfo wordInfo;

    /**
     * Static, so every CetWordInfo instance reads and writes the same gesture values.
     */
    static long startTime;
    static long endTime;
    static  int startx;
    static  int starty;
    static boolean isclick;

    /**
     * Time of the last accepted tap, kept per instance; a tap within 500 ms of it is not counted.
     */
    private long lastClickTime = 0;



    public CetWordInfo(){

    }

    public void set(TextView textView, WordInfo wordInfo,String text) {
        this.textView = textView;
        this.wordInfo = wordInfo;

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.textView.setText(getSpannableText(text));




        textView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: { //当手指按下
                        startTime = System.currentTimeMillis();
                        startx = (int) event.getX();
                        starty = (int) event.getY();

                        // Cleared on every press so that a span click cannot rely on a flag left
                        // over from an earlier gesture.
                        isclick = false;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: { //当手指移动时
                        break;
                    }

                    case MotionEvent.ACTION_UP: { // 当手指离开的时候
                        endTime = System.currentTimeMillis();
                        long pressTime = endTime - startTime;

                        int endx, endy;
                        endx = (int) event.getX();
                        endy = (int) event.getY();

                        int dx = (endx - startx);
                        int dy = (endy - starty);
                        // Straight-line movement in pixels; for example, dx 6 and dy 8 give 10,
                        // which is not under 10, so that gesture is not a tap.
                        double len = Math.sqrt(dx * dx + dy * dy);
                        isclick = false;
                        if (pressTime < 500 && len < 10) {//按下时间小于500毫秒且移动距离小于10，判定为点击
                            // Even a short, still press is rejected if the previous accepted tap
                            // came less than FAST_CLICK_DELAY_TIME ago; only accepted taps reset
                            // this timer.
                            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                            } else {
                                lastClickTime = System.currentTimeMillis();
                                isclick = true;
                            }
                        }

                        break;
                    }
                }

                return false;
            }


        });

    }

    public SpannableString getSpannableText(String text) {
        SpannableString spannableString = splitWords(text);
        // Colours the whole text black, over the letter spans and everything between them.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    public SpannableString splitWords(String text) {
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile("[a-zA-Z]+");// 只允许字母匹配
        Matcher matcher = pattern.matcher(text);
        // Each letter run gets its own span, so "don't stop" yields spans for "don", "t" and
        // "stop"; digits, apostrophes and accented letters stay unclickable.
        while (matcher.find()) {
            final int begin = matcher.start();
            final int end = matcher.end();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (isclick){
                        // begin and end are captured per match, so each span reports its own word
                        // from the original text.
                        String str = text.subSequence(begin, end).toString();
                        Pattern pattern = Pattern.compile("[a-zA-Z]+");// 只允许字母匹配
                        if (pattern.matcher(str).matches()){

                            String word = text.subSequence(begin, end).toString();
                            wordInfo.dialogShow(word);
                        }
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link styling of ClickableSpan but drops its underline.
                    ds.setUnderlineText(false);
                }
            }, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 可以直接声明匹配到的单词，因为start到end标志的就是该单词
        }
        return spannableString;
    }



}
