/*
 * Shows a full-screen, swipeable gallery. The intent supplies a start index, a page count, a base
 * path and an optional list of titles, and each page loads "<path><index>.jpg" into a zoomable
 * PhotoView through Glide. The toolbar title shows "n/length", plus the page's title when one
 * exists, and is updated on every page change. A Handler hides the toolbar two seconds after
 * opening and two seconds after each touch ends; any touch shows it again and cancels the pending
 * hide.
 */
package me.melnevik.enge.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import me.melnevik.enge.R;

public class ViewPagerActivity extends BaseActivity {
    private ViewPager mPager;
    /**
     * Page count taken from the "lenth" extra; getCount returns it directly.
     */
    public int length = 0;
    public int startPosition = 0;
    public String pathimg = "";
    public int currentPosition;
    ArrayList arraytitle;
    TextView tvTitle;
    Toolbar m_Toolbar;
    RelativeLayout rel;
    Handler hideHandler;
    Runnable hideToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        tvTitle = findViewById(R.id.toolbar_title_pic);
        tvTitle.setText("");

        m_Toolbar = findViewById(R.id.toolbar);
        m_Toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One Runnable is shared by the first scheduled hide here and the reschedule in
        // dispatchTouchEvent, so removeCallbacks can cancel either.
        hideToolbar = new Runnable() {

            @Override
            public void run() {
                m_Toolbar.setVisibility(View.GONE);

            }
        };
        setTitle("");
        hideHandler = new Handler();
        hideHandler.postDelayed(hideToolbar, 2000);

        // Both extras must be Integers, because the casts unbox them to int.
        startPosition = (int) getIntent().getSerializableExtra("music_list_type");
        length = (int) getIntent().getSerializableExtra("lenth");
        arraytitle = getIntent().getExtras().getStringArrayList("LIST_KEYk");
        tvTitle.setText((startPosition + 1) + "/" + length);
        // The plain "n/length" set just above stays when arraytitle is null or too short;
        // otherwise the title is added, so start 0, length 5 and title "A" give "1/5 A".
        try {
            tvTitle.setText((startPosition + 1) + "/" + length +" "+ arraytitle.get(startPosition));
        } catch (Exception e) {
        }
        pathimg = (String) getIntent().getSerializableExtra("pathimg");

        mPager = findViewById(R.id.pager);

        // Converts 15 dp to pixels; at density 2.0 this leaves a 30 px gap between pages.
        int margin = (int) (getResources().getDisplayMetrics().density * 15);
        mPager.setPageMargin(margin);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // currentPosition changes only here, so it stays 0 until the first page-change
                // event.
                currentPosition = position;
                tvTitle.setText((currentPosition + 1) + "/" + length);
                 try {
                     tvTitle.setText((currentPosition + 1) + "/" + length +" "+ arraytitle.get(currentPosition));
                 } catch (Exception e) {
                 }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {


            }

        });

        // The page count comes only from length and does not depend on arraytitle's size.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ViewPagerActivity.this);
                photoView.enable();
                photoView.setBackgroundColor(Color.rgb(0, 0, 0));
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Steps the view's image level from 0 to 10000 in repeating 800 ms cycles while
                // the image loads; both Glide callbacks cancel it, whether loading succeeds or
                // fails.
                final ObjectAnimator anim = ObjectAnimator.ofInt(photoView, "ImageLevel", 0, 10000);
                anim.setDuration(800);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.start();

                // Pages are zero-based while the title is one-based. For example, pathimg "p/"
                // with position 2 loads "p/2.jpg", titled "3/length".
                String thumbUrl = pathimg + position + ".jpg";

                Glide.with(ViewPagerActivity.this).load(thumbUrl).dontAnimate().placeholder(R.drawable.fg_loading).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        anim.cancel();
                        // Returning false leaves Glide's default handling in place, so the error
                        // or loaded image is still applied to the PhotoView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        anim.cancel();
                        return false;
                    }
                }).into(photoView);

                // The same view is added and returned, which isViewFromObject's identity check
                // relies on to match pages.
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page when the pager drops it from its offscreen range; a fresh
                // PhotoView and load are made if the page comes back.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Jumps to the requested page; the title for it was already set above.
        mPager.setCurrentItem(startPosition);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The event goes to super first, so the pager and PhotoView get every touch before the
        // toolbar visibility changes.
        boolean handled = super.dispatchTouchEvent(event);
        // Every touch event cancels the pending hide and shows the toolbar. Only ACTION_UP
        // schedules a new hide, so the toolbar stays visible while a finger is down.
        hideHandler.removeCallbacks(hideToolbar);
        m_Toolbar.setVisibility(View.VISIBLE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                hideHandler.postDelayed(hideToolbar, 2000);
                break;
        }

        return handled;
    }

}
