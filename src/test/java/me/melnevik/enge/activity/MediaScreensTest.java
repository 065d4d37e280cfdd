/*
 * Robolectric tests that open four media screens from tiles on the main screen and check them: the
 * phonetic-symbol list with its jump dialog, its sound buttons and its video buttons, the grammar
 * video list, and the picture-quote pager. Each test starts Host's network and play service, then
 * reaches a screen through tile or openTile. Those helpers check which class the tapped tile's
 * Intent targets before building that activity from the Intent. The media-info provider records
 * every data source given to a ShadowMediaPlayer in played. The create listener keeps the newest
 * player's shadow in lastPlayer, so a test can raise an error on it or read its state right after
 * a click.
 */
package me.melnevik.enge.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.rohugjzvd.memo.CustomJzvd.MyJzvdStd;
import me.melnevik.enge.DevicePlayer;
import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.model.YBdata;

import static me.melnevik.enge.Screens.idle;
import static me.melnevik.enge.Screens.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 23-26: the IPA course, video playback, grammar videos and picture quotes, from their tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DevicePlayer.class)
public class MediaScreensTest {
    /** What the media player was given to play. */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    /**
     * Overwritten by the create listener for each new MediaPlayer, so after several clicks only
     * the player made by the last one can be reached here.
     */
    private ShadowMediaPlayer lastPlayer;

    @Before
    public void setUp() throws Exception {
        // Host's network and play service are started before any activity is built in each test.
        Host.startNetwork();
        Host.startPlayService();
        // Each source is appended to played and reported as Host.DURATION long. The second
        // MediaInfo argument is the preparation delay in milliseconds, 10 here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(Host.DURATION, 10);
        });
        // ShadowMediaPlayer's create listener is static, so it is set again in every setUp to
        // point at this test instance's field.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    /** Taps tile index (row * 3 + column) on the main screen's second page; what it starts. */
    private static Intent tile(int index, Class<?> type) {
        // tapTile returns the Intent that the tap started. The assert below fails early if the
        // tile opens a screen other than the expected one.
        Intent started = tapTile(Robolectric.buildActivity(MusicActivity.class).setup().get(), index);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    private static <T extends BaseActivity> T openTile(int index, Class<T> type) {
        // setup runs the activity through create, start and resume with the tile's own Intent, so
        // any extras the tile put there reach the screen.
        return Robolectric.buildActivity(type, tile(index, type)).setup().get();
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theIpaCourseListsTheSymbolsAndTheJumpDialogGoesToOne() {
        // the user taps the screen (the rows can't be selected out of touch mode)
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // Tile 6 is row 2, column 0 under the row * 3 + column rule of tile.
        OnlineMusicYbActivity ipa = openTile(6, OnlineMusicYbActivity.class);
        ListView lv = ipa.findViewById(R.id.lv_online_music_list);
        // The footer is subtracted so that only symbol rows are counted. The 48 rows match the yb1
        // to yb48 buttons of the jump dialog below.
        assertEquals(48, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        // getView with a null convertView inflates a fresh row bound to item 0, without waiting
        // for the list to lay out its children.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("iː", text(row, R.id.pronun));
        assertEquals("元音 , 单元音 , 长元音", text(row, R.id.category));
        assertEquals("see", text(row, R.id.words1));

        // naviyb shows the jump dialog, which getLatestDialog then returns as the most recently
        // shown dialog.
        ipa.findViewById(R.id.naviyb).performClick();
        Dialog jump = ShadowDialog.getLatestDialog();
        assertEquals("iː", text(jump.getWindow().getDecorView(), R.id.yb1));
        assertEquals("j", text(jump.getWindow().getDecorView(), R.id.yb48));
        // yb10 is the tenth button, so it should move the list to position 9 because positions
        // count from 0. The last assert checks this.
        TextView tenth = jump.findViewById(R.id.yb10);
        assertEquals("ɔː", tenth.getText().toString());
        tenth.performClick();
        // Posted work from the click is run before the dialog and the list position are checked.
        idle();
        assertFalse(jump.isShowing());
        assertEquals(9, lv.getFirstVisiblePosition());
    }

    @Test
    public void aSymbolPlaysItsSoundAndAnExampleItsWordsEncoded() {
        OnlineMusicYbActivity ipa = openTile(6, OnlineMusicYbActivity.class);
        ListView lv = ipa.findViewById(R.id.lv_online_music_list);
        // iv_more in row 0 plays that symbol's sound. The address is checked through played, which
        // the info provider fills when a player is given its source.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.iv_more).performClick();
        assertTrue(played.contains(DataSource.toDataSource("http://media.example/adres/hl/datayb/ipa/i_long_audio.mp3")));
        // a failed sound (C7) leaves the next one playing
        idle();
        // The error is raised only after idle, so that the click's posted work has run. The
        // example click after it shows whether a new player still gets its source.
        lastPlayer.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        ((YBdata) lv.getItemAtPosition(1)).pteaching = "{\"word\":[{\"content\":\"#sit# down\",\"trans\":\"坐下\"}]}";
        // The # marks are dropped, and the whole phrase goes into the audio query with its space
        // encoded as %20.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_more1).performClick();
        assertTrue(played.contains(DataSource.toDataSource("http://dict.youdao.com/dictvoice?audio=sit%20down&type=2")));
    }

    @Test
    public void aSymbolsVideoOpensThePlayerWithItsAddressAndTitle() {
        OnlineMusicYbActivity ipa = openTile(6, OnlineMusicYbActivity.class);
        ListView lv = ipa.findViewById(R.id.lv_online_music_list);
        View row = lv.getAdapter().getView(2, null, lv);
        // fact starts a screen whose media_player extra holds the full video address. Only that
        // extra is checked here, not the target class.
        row.findViewById(R.id.fact).performClick();
        assertEquals("http://media.example/adres/hl/datayb/flash_man/e_video.mp4",
                shadowOf(ipa).getNextStartedActivity().getStringExtra("media_player"));

        row.findViewById(R.id.simu).performClick();
        // The Intent started by simu is used to build ActivityMainMedia, so that its player view
        // can be inspected.
        ActivityMainMedia media = Robolectric.buildActivity(ActivityMainMedia.class,
                shadowOf(ipa).getNextStartedActivity()).setup().get();
        MyJzvdStd player = media.findViewById(R.id.jz_video);
        // The player view holds the address that was passed in, and its title view shows the title
        // from the Intent.
        assertEquals("http://media.example/adres/hl/datayb/flash/e_GIF.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals("模拟发音", text(player, R.id.title));
        // onBackPressed is expected to finish the screen, and isFinishing turns true once finish
        // has been called.
        media.onBackPressed();
        assertTrue(media.isFinishing());
    }

    @Test
    public void aGrammarVideoRowPlaysItsVideoAndTheListKeepsItsPlace() {
        // The Intent is kept so that a second instance of the same screen can be built from it
        // after the first is destroyed.
        Intent open = tile(7, OnlineWuFoActivity.class);
        // Unlike in openTile, the controller is held here so the screen can later be taken through
        // pause, stop and destroy.
        ActivityController<OnlineWuFoActivity> screen = Robolectric.buildActivity(OnlineWuFoActivity.class, open).setup();
        OnlineWuFoActivity videos = screen.get();
        ListView lv = videos.findViewById(R.id.lv_online_music_list);
        // 389 data rows. Positions 0 and 388 are the first and last rows clicked below.
        assertEquals(389, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        assertEquals("英语音标1", text(lv.getAdapter().getView(0, null, lv), R.id.tv_title));

        // performItemClick with position 0 and id 0 fires the list's item-click listener as a tap
        // on the first row would.
        lv.performItemClick(lv, 0, 0);
        Intent keyed = shadowOf(videos).getNextStartedActivity();
        assertEquals(ActivityMainMedia.class.getName(), keyed.getComponent().getClassName());
        assertEquals("http://www.media-host.example/adres/hl/engmp4/音标入门/英语音标.mp4", keyed.getStringExtra("media_player"));
        assertEquals("英语音标1", keyed.getStringExtra("media_title"));
        // from row 121 on, the address is made from the title
        lv.performItemClick(lv, 388, 388);
        assertEquals("http://www.media-host.example/adres/hl/engmp41/状语题练习.mp4",
                shadowOf(videos).getNextStartedActivity().getStringExtra("media_player"));

        // The list is moved to row 200 and posted work is run before the screen is torn down, so
        // the selection has settled.
        lv.setSelection(200);
        idle();
        screen.pause().stop().destroy();
        // The new instance gets no saved instance state, so the row 200 it must restore comes from
        // outside the destroyed activity.
        lv = Robolectric.buildActivity(OnlineWuFoActivity.class, open).setup().get().findViewById(R.id.lv_online_music_list);
        idle();
        assertEquals(200, lv.getFirstVisiblePosition());
    }

    @Test
    public void aQuoteOpensThePagerOnItsPictureFromTheServer() throws Exception {
        // Tile 8 is row 2, column 2, since 2 * 3 + 2 is 8.
        OnlineFoZLDetailMusicActivity quotes = openTile(8, OnlineFoZLDetailMusicActivity.class);
        ListView lv = quotes.findViewById(R.id.lv_playlist);
        // 36 matches the page total shown in the pager's title below.
        assertEquals(36, lv.getCount());
        String quote = text(lv.getAdapter().getView(5, null, lv), R.id.tv_music_1);
        assertEquals("有时候你觉得特别难，也许因为有更大的收获。", text(lv.getAdapter().getView(5, null, lv), R.id.tv_music_2));

        // Clicking position 5 should open the pager on page index 5, which the title shows to the
        // user as 6/36.
        lv.performItemClick(lv, 5, 5);
        ViewPagerActivity pictures = Robolectric.buildActivity(ViewPagerActivity.class,
                shadowOf(quotes).getNextStartedActivity()).setup().get();
        final ViewPager pager = pictures.findViewById(R.id.pager);
        assertEquals(5, pager.getCurrentItem());
        assertEquals("6/36 " + quote, ((TextView) pictures.findViewById(R.id.toolbar_title_pic)).getText().toString());
        // A ViewPager keeps the current page plus one on each side by default, so page 5 has three
        // children. waitFor repeats the check until all three show decoded Glide bitmaps.
        Host.waitFor(() -> pager.getChildCount() == 3 && loaded(pager));

        View toolbar = pictures.findViewById(R.id.toolbar);
        // Two seconds of main-looper time pass with no touch, and the toolbar is expected to have
        // hidden itself by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, toolbar.getVisibility());
        long now = SystemClock.uptimeMillis();
        // A press at (10, 10) at the current uptime, with no meta state, should bring the toolbar
        // back.
        pictures.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    /** Every page on hand shows a picture that Glide fetched and decoded, not its placeholder. */
    private static boolean loaded(ViewGroup pager) {
        // Returns true when there are no children, because the loop never runs. The waitFor above
        // also requires three children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each child is cast to ImageView, so a page view of any other type throws
            // ClassCastException instead of returning false.
            if (!(((ImageView) pager.getChildAt(i)).getDrawable() instanceof GlideBitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void anExampleWithoutMarksShowsAndSoundsEvenWhileTheSymbolStillLoads() {
        OnlineMusicYbActivity ipa = openTile(6, OnlineMusicYbActivity.class);
        ListView lv = ipa.findViewById(R.id.lv_online_music_list);
        ((YBdata) lv.getItemAtPosition(1)).pteaching = "{\"word\":[{\"content\":\"sit down\",\"trans\":\"坐下\"}]}";
        // The example has no # marks, and the row still shows the whole phrase in words1.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("sit down", text(row, R.id.words1));
        // The symbol's sound is started and its player kept, with no idle before the example
        // click, so the symbol may still be preparing.
        row.findViewById(R.id.iv_more).performClick();
        ShadowMediaPlayer symbol = lastPlayer;
        row.findViewById(R.id.iv_more1).performClick();
        // The example click must take the symbol's player to END, and the newest player must hold
        // the phrase's audio address.
        assertEquals(ShadowMediaPlayer.State.END, symbol.getState());
        assertEquals(DataSource.toDataSource("http://dict.youdao.com/dictvoice?audio=sit%20down&type=2"), lastPlayer.getDataSource());
    }
}
