/*
 * Exercises the CET past-paper screens: a main-screen tile opens OnlineCetActivity for a level, a
 * paper opens OnlineCetInfoActivity with its sections, and a section's audio, script, answers and
 * explanation are checked. Expected texts are read from the server's data files under TEXTS. Every
 * MediaPlayer the app creates is captured through ShadowMediaPlayer's create listener into
 * players, and tests treat the last one as the player in use. idle moves the main looper's clock
 * forward by 50 ms so posted playback and UI work runs. openPaper builds on openPapers and returns
 * the controller, so tests can drive the lifecycle to destroy.
 */
package me.melnevik.enge.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.Screens;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sqlite.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the CET-4/CET-6 past papers from the main screen's tiles, a paper's sections, audio and texts. */
@RunWith(RobolectricTestRunner.class)
public class CetTest {
    /**
     * Relative to the test run's working directory; it holds the texts of the paper with id
     * 2023121301, which file reads as UTF-8.
     */
    private static final String TEXTS = "stubs/server/data/www.cetaudio.example/adres/hl/cet_en/txt/cet4/2023121301/";
    /**
     * Filled by the create listener; JUnit makes a new test object per test, so each test starts
     * with an empty list.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.startNetwork();
        Host.startPlayService();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // The listener is static on ShadowMediaPlayer, so it is removed after each test to stop
        // later players landing in an earlier test's list.
        ShadowMediaPlayer.setCreateListener(null);
    }

    private static void idle() {
        // idleFor runs only tasks due within the next 50 ms of looper time, then stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static ListView list(android.app.Activity activity) {
        return activity.findViewById(R.id.lv_online_music_list);
    }

    /** The main screen's tile at index 3 (CET-4) or 4 (CET-6): the intent it starts. */
    private static Intent tile(int index) {
        MusicActivity main = Robolectric.buildActivity(MusicActivity.class).setup().get();
        TextView label = Screens.tile(main, index);
        // Any index other than 3 is expected to carry the CET-6 label.
        assertEquals(index == 3 ? "四级真题" : "六级真题", label.getText().toString());
        label.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static OnlineCetActivity openPapers() throws Exception {
        OnlineCetActivity papers = Robolectric.buildActivity(OnlineCetActivity.class, tile(3)).setup().get();
        // The server lists two CET-4 papers; footer views are subtracted so only papers are
        // counted.
        Host.waitFor(() -> list(papers).getCount() - list(papers).getFooterViewsCount() == 2);
        return papers;
    }

    private static ActivityController<OnlineCetInfoActivity> openPaper() throws Exception {
        OnlineCetActivity papers = openPapers();
        list(papers).performItemClick(list(papers), 0, 0);
        Intent started = shadowOf(papers).getNextStartedActivity();
        ActivityController<OnlineCetInfoActivity> controller =
                Robolectric.buildActivity(OnlineCetInfoActivity.class, started).setup();
        OnlineCetInfoActivity paper = controller.get();
        // A paper in these tests has two sections, rows 0 and 1.
        Host.waitFor(() -> list(paper).getCount() - list(paper).getFooterViewsCount() == 2);
        return controller;
    }

    private static View rowButton(OnlineCetInfoActivity paper, int row, int id) {
        ListView lv = list(paper);
        return lv.getAdapter().getView(row, null, lv).findViewById(id);
    }

    private static TextView text(OnlineCetInfoActivity paper) {
        return paper.findViewById(R.id.tv_text_1);
    }

    private static String file(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get(TEXTS + name)), StandardCharsets.UTF_8);
    }

    @Test
    public void theTilesOpenTheLevelsAndTheCet4ListShowsTheServersPapers() throws Exception {
        // The CET-6 tile passes a SongListInfo with season 6, so the level travels in that field.
        assertEquals(6, ((SongListInfo) tile(4).getSerializableExtra("music_list_type")).season);

        OnlineCetActivity papers = openPapers();
        assertEquals("英语四级", papers.getTitle().toString());
        Music first = (Music) list(papers).getItemAtPosition(0);
        assertEquals("2023年12月 四级真题（第一套）", first.lesson_name);
        // mps holds the paper's id, the same id that names the directory in TEXTS and in the audio
        // URL.
        assertEquals("2023121301", first.mps);
        assertEquals("2023年6月 四级真题（第一套）", ((Music) list(papers).getItemAtPosition(1)).lesson_name);
    }

    @Test
    public void aPaperShowsItsSectionsAndATapStreamsItsAudioWithSeekPauseAndResume() throws Exception {
        OnlineCetInfoActivity paper = openPaper().get();
        assertEquals("2023年12月 四级真题（第一套）", paper.getTitle().toString());
        assertEquals("Section A 新闻报道（1-7题）", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());

        ListView lv = list(paper);
        // Row 1 is the second section; its audio URL is built from the paper id and the section's
        // question range, 8-15.
        lv.performItemClick(lv, 1, 1);
        idle();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        String source = "http://www.cetaudio.example/adres/hl/cet_en/cet4/2023121301/8-15.mp3";
        assertEquals(DataSource.toDataSource(source), player.getDataSource());
        // The shadow player does not fetch its source, so opening the URL directly confirms the
        // server serves that file.
        assertEquals(200, ((HttpURLConnection) new URL(source).openConnection()).getResponseCode());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("Section B 长对话（8-15题）", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("00:30", ((TextView) paper.findViewById(R.id.tv_total_time)).getText().toString());

        SeekBar bar = paper.findViewById(R.id.sb_progress);
        bar.setProgress(15000);
        // Setting the progress does not seek by itself; the activity seeks in onStopTrackingTouch,
        // called here as at the end of a drag, and 15000 ms shows as 00:15.
        paper.onStopTrackingTouch(bar);
        idle();
        assertEquals(15, player.getCurrentPositionRaw() / 1000);
        assertEquals("00:15", ((TextView) paper.findViewById(R.id.tv_current_time)).getText().toString());

        View play = paper.findViewById(R.id.iv_play);
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // The play button's selected state follows playback: not selected while paused, selected
        // once started again.
        assertFalse(play.isSelected());
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(play.isSelected());
    }

    @Test
    public void afterAFailedStreamPlayStreamsAnewAndLeavingTheScreenIsSafe() throws Exception {
        ActivityController<OnlineCetInfoActivity> controller = openPaper();
        OnlineCetInfoActivity paper = controller.get();
        list(paper).performItemClick(list(paper), 0, 0);
        // An I/O error reported by the current player, as a failed stream would report it.
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        idle();
        // After the error, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // (Robolectric's player takes calls on a released one; a device's throws, which is why the
        // released player must be dropped before play or leaving the screen reach it.)

        paper.findViewById(R.id.iv_play).performClick();
        idle();
        // The last player created is a new one, so play after the error streams anew instead of
        // reusing the released player.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // A second error followed by destroying the activity must not throw; the test passes only
        // if this teardown completes.
        controller.pause().stop().destroy();
    }

    @Test
    public void aSectionsScriptOpensAndATappedWordShowsItsMeaning() throws Exception {
        OnlineCetInfoActivity paper = openPaper().get();
        // On a row, down_id opens that section's script in the scroll panel.
        rowButton(paper, 1, R.id.down_id).performClick();
        assertEquals(View.VISIBLE, paper.findViewById(R.id.tv_scroll_1).getVisibility());
        assertEquals("Section B 长对话（8-15题）", ((TextView) paper.findViewById(R.id.tv_text_st)).getText().toString());
        String script = file("8-15_s");
        // The script arrives asynchronously, so the wait compares the whole text with the file.
        Host.waitFor(() -> text(paper).getText().toString().equals(script));

        // A tap as the text's own touch listener sees it, then the tapped word's span, as the
        // movement method calls it on release.
        TextView text = text(paper);
        View.OnTouchListener touch = shadowOf(text).getOnTouchListener();
        touch.onTouch(text, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        touch.onTouch(text, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // Two characters past the word's start lands inside it, so getSpans at that offset returns
        // the span covering "familiar".
        int offset = script.indexOf("familiar") + 2;
        ((Spanned) text.getText()).getSpans(offset, offset, ClickableSpan.class)[0].onClick(text);
        idle();
        Dialog word = ShadowDialog.getLatestDialog();
        assertTrue(word.isShowing());
        assertEquals("familiar", ((TextView) word.findViewById(R.id.tv_music_1)).getText().toString());
        assertEquals("adj. 熟悉的；常见的", ((TextView) word.findViewById(R.id.tv_music_3)).getText().toString());

        paper.findViewById(R.id.tv_text_c).performClick();
        // tv_text_c hides the panel again.
        assertEquals(View.GONE, paper.findViewById(R.id.tv_scroll_1).getVisibility());
    }

    @Test
    public void theExplanationIsForMembersAndTheAnswersForAll() throws Exception {
        OnlineCetInfoActivity paper = openPaper().get();
        // test_id asks for the explanation; without membership it shows PayMember's dialog and the
        // panel stays hidden.
        rowButton(paper, 0, R.id.test_id).performClick();
        assertTrue(PayMember.dialog.isShowing());
        assertEquals(View.GONE, paper.findViewById(R.id.tv_scroll_1).getVisibility());
        PayMember.dialog.dismiss();

        // words_id loads the answers with no membership check.
        rowButton(paper, 0, R.id.words_id).performClick();
        String answers = file("1-7_a");
        Host.waitFor(() -> text(paper).getText().toString().equals(answers));

        Common.WriteSP(paper, "payedv", "payedk", "payed");
        // The same button, once the membership preference is written, loads the explanation file
        // instead of the dialog.
        rowButton(paper, 0, R.id.test_id).performClick();
        String explanation = file("1-7_e");
        Host.waitFor(() -> text(paper).getText().toString().equals(explanation));
    }

    @Test
    public void aServerErrorStatusShowsItsMessage() throws Exception {
        SongListInfo level = new SongListInfo();
        // Season 5 is a level the server has no papers for; the server's error message comes back
        // as a toast and the list stays empty.
        level.season = 5;
        OnlineCetActivity papers = Robolectric.buildActivity(OnlineCetActivity.class,
                new Intent().putExtra("music_list_type", level)).setup().get();
        Host.waitFor(() -> "没有这一级的真题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(papers).getCount() - list(papers).getFooterViewsCount());
    }

    @Test
    public void leavingWhileAnotherSectionLoadsLeavesNoProgressLoopRunning() throws Exception {
        ActivityController<OnlineCetInfoActivity> controller = openPaper();
        ListView lv = list(controller.get());
        lv.performItemClick(lv, 0, 0);
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        // Section 0 is playing when section 1 is tapped, and the activity is destroyed before the
        // new section loads.
        lv.performItemClick(lv, 1, 1);
        controller.pause().stop().destroy();
        // A full second of looper time runs anything the load or a progress update had posted, so
        // the check below sees only what keeps rescheduling itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // nothing left scheduled on the main thread
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
