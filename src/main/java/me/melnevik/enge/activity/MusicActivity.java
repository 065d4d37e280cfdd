/*
 * Runs the main screen and is the play service's event listener. onCreate looks up the views and
 * fills the pager with four fragments. If the service is already running, it registers itself and
 * shows the current lesson; BaseActivity then calls setListener. Each service event updates the
 * play bar first and is then passed through listeners() to readListener and, once added,
 * PlayFragment. The player fragment is added over android.R.id.content on first use and afterwards
 * only shown or hidden, and isPlayFragmentShow records which.
 */
package me.melnevik.enge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.FragmentAdapter;
import me.melnevik.enge.fragment.LocalMusicFragment;
import me.melnevik.enge.fragment.MyMusicFragment;
import me.melnevik.enge.fragment.PlayFragment;
import me.melnevik.enge.fragment.PlaylistFragment;
import me.melnevik.enge.fragment.PlaylistFragmentShu;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.URL_MEMB;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.service.OnPlayerEventListener;

/**
 * The main screen: the tab bar over four pages, the drawer, and the play bar. It hears the play
 * service's events and hands each on to readListener (the read-along screen) when that is set.
 */
public class MusicActivity extends BaseActivity implements View.OnClickListener, OnPlayerEventListener,
        ViewPager.OnPageChangeListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Points at the latest instance created; onDestroy clears it only while it still points here,
     * so a newer instance's reference survives an older one being destroyed.
     */
    public static MusicActivity m_mainactivity;
    /**
     * Set from outside; while non-null it gets each forwarded event, ahead of the player fragment.
     */
    public OnPlayerEventListener readListener;

    /**
     * Request code of the consent screen, matched in onActivityResult together with
     * RESULT_CONSENT_WITHDRAWN.
     */
    private static final int REQUEST_CONSENT = 1;
    /** SplashActivityMark's result when consent is withdrawn. */
    private static final int RESULT_CONSENT_WITHDRAWN = 11;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ViewPager mViewPager;
    private ImageView ivMenu, ivSearch, ivPlayBarPlay, ivPlayBarNext;
    private TextView tvOnlineMusic, tvOnlineMusicShu, tvLocalMusic, tvMyMusic;
    private TextView tvPlayBarTitle, tvPlayBarArtist;
    private ProgressBar mProgressBar;
    private View flPlayBar;
    /**
     * Null until the play bar is first tapped; kept afterwards so the same fragment is shown again
     * instead of a new one being added.
     */
    private PlayFragment mPlayFragment;
    /**
     * True while the player covers the screen; showPlayingFragment, hidePlayingFragment and
     * onBackPressed keep it in step with the fragment.
     */
    private boolean isPlayFragmentShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        m_mainactivity = this;
        // getSupportActionBar is non-null here only because setContentView made the layout's
        // toolbar the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        mViewPager = findViewById(R.id.viewpager);
        ivMenu = findViewById(R.id.iv_menu);
        ivSearch = findViewById(R.id.iv_search);
        tvOnlineMusic = findViewById(R.id.tv_online_music);
        tvOnlineMusicShu = findViewById(R.id.tv_online_musicshu);
        tvLocalMusic = findViewById(R.id.tv_local_music);
        tvMyMusic = findViewById(R.id.tv_my_music);
        ivPlayBarPlay = findViewById(R.id.iv_play_bar_play);
        ivPlayBarNext = findViewById(R.id.iv_play_bar_next);
        tvPlayBarTitle = findViewById(R.id.tv_play_bar_title);
        tvPlayBarArtist = findViewById(R.id.tv_play_bar_artist);
        mProgressBar = findViewById(R.id.pb_play_bar);
        flPlayBar = findViewById(R.id.fl_play_bar);

        // Order sets the page indexes: 0 to 3 here must match the setCurrentItem calls in onClick
        // and the tab checks in onPageSelected.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new PlaylistFragment());
        adapter.addFragment(new PlaylistFragmentShu());
        adapter.addFragment(new LocalMusicFragment());
        adapter.addFragment(new MyMusicFragment());
        mViewPager.setAdapter(adapter);
        // The pager starts on page 0 without calling onPageSelected, so the first tab is marked by
        // hand.
        tvOnlineMusic.setSelected(true);

        // Only registers when the service is already running. The onChange call fills the play bar
        // with the current lesson at once rather than waiting for the next event.
        if (checkServiceAlive()) {
            getPlayService().setOnPlayEventListener(this);
            onChange(getPlayService().getPlayingMusic());
        }
        PayMember.memberHttp(this);
    }

    @Override
    protected void setListener() {
        ivMenu.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvOnlineMusic.setOnClickListener(this);
        tvOnlineMusicShu.setOnClickListener(this);
        tvLocalMusic.setOnClickListener(this);
        tvMyMusic.setOnClickListener(this);
        ivPlayBarPlay.setOnClickListener(this);
        ivPlayBarNext.setOnClickListener(this);
        flPlayBar.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(this);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_menu) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else if (id == R.id.iv_search) {
            startActivity(new Intent(this, WordsFindMainActivity.class));
        } else if (id == R.id.tv_online_music) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.tv_online_musicshu) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.tv_local_music) {
            mViewPager.setCurrentItem(2);
        } else if (id == R.id.tv_my_music) {
            mViewPager.setCurrentItem(3);
        } else if (id == R.id.iv_play_bar_play && checkServiceAlive()) {
            getPlayService().playPause();
        } else if (id == R.id.iv_play_bar_next && checkServiceAlive()) {
            getPlayService().next();
        } else if (id == R.id.fl_play_bar && checkServiceAlive() && getPlayService().getPlayingMusic() != null) {
            showPlayingFragment();
        }
    }

    /** The player (PlayFragment) over the whole screen; back hides it again. */
    private void showPlayingFragment() {
        // Repeated taps neither add nor show the fragment twice.
        if (isPlayFragmentShow) {
            return;
        }
        if (mPlayFragment == null) {
            mPlayFragment = new PlayFragment();
            // commitAllowingStateLoss lets the transaction run even after the activity's state is
            // saved, where commit() would throw. Adding to android.R.id.content puts the player
            // above the whole layout, drawer included.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mPlayFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(mPlayFragment).commitAllowingStateLoss();
        }
        isPlayFragmentShow = true;
    }

    /**
     * Called only from onBackPressed while isPlayFragmentShow is true, and that flag is set only
     * after mPlayFragment exists.
     */
    private void hidePlayingFragment() {
        getSupportFragmentManager().beginTransaction().hide(mPlayFragment).commitAllowingStateLoss();
        isPlayFragmentShow = false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every item, even ones matched by no branch; returning true marks
        // the item as handled.
        drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.action_login) {
            startActivity(new Intent(this, RloginActivity.class).putExtra("loginb", 3));
        } else if (id == R.id.action_member) {
            PayMember.memberPage(this);
        } else if (id == R.id.action_delete) {
            URL_MEMB.del(this);
        } else if (id == R.id.action_privacy) {
            // Started for a result, so a withdrawal of consent on that screen can close this one.
            startActivityForResult(new Intent(this, SplashActivityMark.class).putExtra("bbc", 1), REQUEST_CONSENT);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the consent screen with back, keeps the main screen
        // open.
        if (requestCode == REQUEST_CONSENT && resultCode == RESULT_CONSENT_WITHDRAWN) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press removes one layer: first the player, then the drawer, and only then the
        // activity.
        if (isPlayFragmentShow) {
            hidePlayingFragment();
            return;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPageSelected(int position) {
        tvOnlineMusic.setSelected(position == 0);
        tvOnlineMusicShu.setSelected(position == 1);
        tvLocalMusic.setSelected(position == 2);
        tvMyMusic.setSelected(position == 3);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onChange(Music music) {
        // Runs before the null check, so the play button follows the service even when no lesson
        // is given.
        ivPlayBarPlay.setSelected(checkServiceAlive() && (getPlayService().isPlaying() || getPlayService().isPreparing()));
        if (music == null) {
            return;
        }
        tvPlayBarTitle.setText(music.lesson_name);
        tvPlayBarArtist.setText(bookAndLesson(music));
        // The bar's range is the lesson's duration; progress goes back to 0 for the new lesson and
        // onPublish moves it on.
        mProgressBar.setMax((int) music.getDuration());
        mProgressBar.setProgress(0);
        // Forwarded only after the play bar is updated; a null lesson returns above and is not
        // forwarded.
        for (OnPlayerEventListener listener : listeners()) {
            listener.onChange(music);
        }
    }

    /** Who hears the service's events beside the play bar: the read-along screen and the player, when there. */
    private List<OnPlayerEventListener> listeners() {
        // Built anew for each event, so setting or clearing readListener, or adding the fragment,
        // takes effect from the next event.
        List<OnPlayerEventListener> listeners = new ArrayList<>(2);
        if (readListener != null) {
            listeners.add(readListener);
        }
        // The fragment is assigned before its add transaction runs, and isAdded stays false until
        // it does, so events in that gap are not passed to it.
        if (mPlayFragment != null && mPlayFragment.isAdded()) {
            listeners.add(mPlayFragment);
        }
        return listeners;
    }

    /** "<book title>: 第N节", as the recent list shows a lesson. */
    public static String bookAndLesson(Music music) {
        // Seasons count from 1: season 2 with three books picks books[1], giving for lesson 5
        // "<second title>: 第5节". A season of 0 or past the list gives an empty title, ": 第5节".
        String[] books = URL_SDK.getList();
        String book = music.season >= 1 && music.season <= books.length ? books[music.season - 1] : "";
        return book + ": 第" + music.lesson + "节";
    }

    @Override
    public void onPlayerStart() {
        ivPlayBarPlay.setSelected(true);
        for (OnPlayerEventListener listener : listeners()) {
            listener.onPlayerStart();
        }
    }

    @Override
    public void onPlayerPause() {
        ivPlayBarPlay.setSelected(false);
        for (OnPlayerEventListener listener : listeners()) {
            listener.onPlayerPause();
        }
    }

    @Override
    public void onPublish(int progress) {
        mProgressBar.setProgress(progress);
        for (OnPlayerEventListener listener : listeners()) {
            listener.onPublish(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Scales the percent to the bar's range: a max of 180000 at 50 percent gives 90000.
        // Multiplying before dividing keeps the result from rounding to 0.
        mProgressBar.setSecondaryProgress(mProgressBar.getMax() * percent / 100);
        for (OnPlayerEventListener listener : listeners()) {
            listener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onTimer(long remain) {
        // No play-bar view shows the timer, so it is only forwarded.
        for (OnPlayerEventListener listener : listeners()) {
            listener.onTimer(remain);
        }
    }

    @Override
    public void onMusicListUpdate() {
        for (OnPlayerEventListener listener : listeners()) {
            listener.onMusicListUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the service's callback so the service no longer calls this activity after it is
        // destroyed.
        if (checkServiceAlive()) {
            getPlayService().setOnPlayEventListener(null);
        }
        if (m_mainactivity == this) {
            m_mainactivity = null;
        }
        super.onDestroy();
    }
}
