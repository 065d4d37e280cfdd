/*
 * Robolectric tests of the player fragment, opened by tapping the main screen's play bar after the
 * first lesson of book one has been started from its lesson list. Each test calls openPlayer
 * first; it finds the PlayFragment's view and waits until the full lyric view has loaded lyrics.
 * The tests act on that view and check the PlayService that Host started, moving time forward on
 * the main looper's clock. playAt seeks the service and lets progress updates run. Membership
 * features show PayMember.dialog until becomeMember writes the paid flag.
 */
package me.melnevik.enge.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.melnevik.enge.DevicePlayer;
import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.activity.MusicActivity;
import me.melnevik.enge.activity.OnlineMusicActivity;
import me.melnevik.enge.enums.PlayModeEnum;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.Preferences;
import me.melnevik.lrcview.LrcView;

import static me.melnevik.enge.Screens.idle;
import static me.melnevik.enge.Screens.openCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-11 and 17: the player opened from the main screen's play bar on a playing lesson. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DevicePlayer.class)
public class PlayFragmentTest {
    /**
     * The service from Host.startPlayService; the tests read playback state from it and seek it
     * directly.
     */
    private PlayService service;
    private MusicActivity main;
    /**
     * Root view of the PlayFragment found by openPlayer; every view lookup in the tests goes
     * through it.
     */
    private View player;

    @Before
    public void setUp() throws Exception {
        // The network is started before the service, which then loads lessons and lyrics through
        // it.
        Host.startNetwork();
        service = Host.startPlayService();
    }

    /** Main screen, book one, lesson one played, then the play bar tapped. */
    private void openPlayer() throws Exception {
        main = Robolectric.buildActivity(MusicActivity.class).setup().get();
        OnlineMusicActivity lessons = openCourse(main, 0);
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        // Clicks the first row of the first course's lesson list, which starts its lesson.
        lv.performItemClick(lv, 0, 0);
        // The play bar is tapped only once the service is playing, so the fragment opens on a
        // lesson that is running.
        Host.waitFor(() -> service.isPlaying());
        main.findViewById(R.id.fl_play_bar).performClick();
        idle();
        // The fragment is found by type among those that the main activity's fragment manager
        // holds after the tap.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayFragment) {
                player = fragment.getView();
            }
        }
        // Lyrics load asynchronously, so the tests that tap or read lines need them present first.
        Host.waitFor(() -> lrcFull().hasLrc());
    }

    private LrcView lrcFull() {
        return player.findViewById(R.id.lrc_view_full);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /** Playback moved to ms, as a drag of the seek bar would, and one progress tick later. */
    private void playAt(int ms) {
        // Seeks the service directly, as a drag of the seek bar would.
        service.seekTo(ms);
        // 300 ms of clock lets the progress updates run, so the lyric view and time labels follow
        // the new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Until the lesson plays, with time passing for the player to prepare. */
    private void waitForLesson(int lesson) throws Exception {
        Host.waitFor(() -> {
            // Each poll advances the clock 20 ms so the player's preparation can complete between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checking playing alone would pass at once on the previous lesson, so the lesson
            // number must match as well.
            return service.isPlaying() && service.getPlayingMusic().lesson == lesson;
        });
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and stamped with the current uptime,
        // make a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void becomeMember() {
        // The same preference key and value that the membership check reads.
        Common.WriteSP(RuntimeEnvironment.getApplication(), "payedv", "payedk", "payed");
    }

    private static void assertGateShown() {
        assertTrue(PayMember.dialog != null && PayMember.dialog.isShowing());
        // Dismissed and cleared so that a later gate check cannot pass on this old dialog.
        PayMember.dialog.dismiss();
        PayMember.dialog = null;
    }

    @Test
    public void thePlayBarOpensThePlayerWhoseButtonsActOnTheService() throws Exception {
        openPlayer();
        assertEquals(service.getPlayingMusic().lesson_name, text(R.id.tv_title));
        assertEquals("新概念英语一册美音: 第1节", text(R.id.tv_artist));
        // The total time label reflects the duration the service reports for the test's lesson.
        assertEquals("00:30", text(R.id.tv_total_time));
        // While playing, the play button is selected, and pausing clears that.
        assertTrue(player.findViewById(R.id.iv_play).isSelected());

        player.findViewById(R.id.iv_play).performClick();
        assertTrue(service.isPausing());
        assertFalse(player.findViewById(R.id.iv_play).isSelected());

        player.findViewById(R.id.iv_next).performClick();
        // The test expects lesson number 3 to follow lesson 1 on this list.
        waitForLesson(3);
        assertEquals(service.getPlayingMusic().lesson_name, text(R.id.tv_title));

        player.findViewById(R.id.iv_mode).performClick();
        // One tap on the mode button moves to shuffle, which is stored in Preferences and shown as
        // the drawable's level.
        assertEquals(PlayModeEnum.SHUFFLE.value(), Preferences.getPlayMode());
        assertEquals(PlayModeEnum.SHUFFLE.value(), ((android.widget.ImageView) player.findViewById(R.id.iv_mode)).getDrawable().getLevel());

        player.findViewById(R.id.play_menu_list).performClick();
        idle();
        Intent lessons = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineMusicActivity.class.getName(), lessons.getComponent().getClassName());
        // The lesson list is started for the playing course, season 1, and the player fragment is
        // hidden.
        assertEquals(1, ((SongListInfo) lessons.getSerializableExtra("music_list_type")).season);
        assertFalse(player.isShown());
    }

    @Test
    public void aTapOnALyricLineSeeksToItsTime() throws Exception {
        openPlayer();
        playAt(14000);
        LrcView lrc = lrcFull();
        // At 14000 ms, the current lyric line is the one starting at 12700 ms.
        assertEquals(12700, lrc.getCurrentTime());
        // the play mark left of the middle line
        tap(lrc, 2, lrc.getHeight() / 2f);
        // A tap at x = 2 on the middle line hits the play mark and seeks to that line's start.
        assertEquals(12700, service.getCurrentPosition());
    }

    @Test
    public void theTranslationPageShowsTheLessonsText() throws Exception {
        openPlayer();
        ViewPager pages = player.findViewById(R.id.vp_play_page);
        // Page 2 of the pager holds the lesson's text with its translation.
        pages.setCurrentItem(2);
        idle();
        String shown = ((TextView) pages.findViewById(R.id.scrollView).findViewById(R.id.textView)).getText().toString();
        assertTrue(shown.startsWith("Lesson 1 Where is my key?\n对不起，这是你的钥匙吗？"));
    }

    @Test
    public void theLineLoopSeeksBackAtTheLinesEnd() throws Exception {
        openPlayer();
        playAt(5000);
        // The line loop is turned on at 5000 ms, inside the current line.
        player.findViewById(R.id.radioButton2).performClick();
        playAt(9000);
        long at = service.getCurrentPosition();
        // Seeking to 9000 ms, past that line's end, makes the loop jump back, so the position
        // lands near the line's start.
        assertTrue("at " + at, at >= 4900 && at < 5600);
    }

    @Test
    public void speedAndABLoopAskForMembershipAndWorkWithIt() throws Exception {
        openPlayer();
        player.findViewById(R.id.speedOptions).performClick();
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 3 of the speed list is 1.4x; without membership it shows only the gate.
        shadowOf(speeds.getListView()).performItemClick(3);
        idle();
        assertGateShown();
        player.findViewById(R.id.wordab).performClick();
        assertGateShown();

        becomeMember();
        player.findViewById(R.id.speedOptions).performClick();
        speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(speeds.getListView()).performItemClick(3);
        idle();
        assertEquals(1.4f, service.getmPlayer().getPlaybackParams().getSpeed(), 0.001f);
        assertEquals("1.4 x", text(R.id.textViewt));
        player.findViewById(R.id.iv_next).performClick();
        waitForLesson(3);
        // The chosen speed is kept when the service moves on to the next lesson.
        assertEquals(1.4f, service.getmPlayer().getPlaybackParams().getSpeed(), 0.001f);

        playAt(2000);
        // The first click sets point A at 2000 ms.
        player.findViewById(R.id.wordab).performClick();
        playAt(1500 + 200);
        // B lands at about 1700 ms, less than a second away from A, so the toast reports that the
        // range is cancelled.
        player.findViewById(R.id.wordab).performClick();
        assertEquals("区间播放小于1秒,\n区间播放已取消!", ShadowToast.getTextOfLatestToast());
        // A new A is set at the current position, about 1700 ms, and B at 6000 ms.
        player.findViewById(R.id.wordab).performClick();
        playAt(6000);
        player.findViewById(R.id.wordab).performClick();
        idle();
        assertTrue(text(R.id.wordtip).matches("区间播放00:0\\d-00:0\\d"));
        long a = service.getCurrentPosition();
        // Once B is set, playback jumps back to A, so the position falls below 3000 ms.
        assertTrue("at " + a, a < 3000);
    }

    @Test
    public void aRecordingAppearsInTheList() throws Exception {
        // The permission is granted beforehand so the record button can start recording without
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openPlayer();
        View record = player.findViewById(R.id.button_rec);
        record.performClick();
        // Recording pauses playback.
        assertTrue(service.isPausing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.performClick();
        ListView recordings = player.findViewById(R.id.lv);
        assertEquals(1, recordings.getAdapter().getCount());
        View row = recordings.getAdapter().getView(0, null, recordings);
        // Three seconds of clock between start and stop show up as a row labelled 3".
        assertEquals("▶ 3\"", ((TextView) row).getText().toString());
    }

    @Test
    public void aTappedLyricWordOpensItsMeaningForMembers() throws Exception {
        openPlayer();
        playAt(2000);
        ((ViewPager) player.findViewById(R.id.vp_play_page)).setCurrentItem(1);
        idle();
        LrcView lrc = lrcFull();
        // The centre of the view is a word of the current line at 2000 ms, "Excuse me, is this
        // your key?"
        tap(lrc, lrc.getWidth() / 2f, lrc.getHeight() / 2f);
        assertGateShown();

        becomeMember();
        tap(lrc, lrc.getWidth() / 2f, lrc.getHeight() / 2f);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        String word = ((TextView) popup.findViewById(R.id.tv_music_1)).getText().toString();
        assertTrue(word, "Excuse me, is this your key?".toLowerCase().contains(word.toLowerCase()));
        // The popup's meaning is the first row the word database returns for the tapped word.
        assertEquals(DbManager.getInstance().wordsdbF(word).get(0).lesson_name,
                ((TextView) popup.findViewById(R.id.tv_music_3)).getText().toString());
    }

    @Test
    public void theVolumeBarOnTheLyricsPageSetsTheVolume() throws Exception {
        openPlayer();
        ((ViewPager) player.findViewById(R.id.vp_play_page)).setCurrentItem(1);
        idle();
        SeekBar volume = player.findViewById(R.id.sb_volume);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts below the bar's maximum, so reaching the maximum proves the tap took
        // effect.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < volume.getMax());
        // A tap at the far right end of the seek bar sets the music stream to its maximum volume.
        tap(volume, volume.getWidth() - 1, volume.getHeight() / 2f);
        assertEquals(volume.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
