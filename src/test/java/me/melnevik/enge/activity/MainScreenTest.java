/*
 * Covers the launcher's consent screen, the main MusicActivity with its drawer and four pages, and
 * the lesson lists a course or book opens, through to play, download and collect. Each test runs
 * against the server and the PlayService that setUp starts. Results are read from three places:
 * intents started by activities, via their shadows, the PlayService's playing state, and DbManager
 * records. Membership is granted by writing a preference before an action. A screen reached from
 * the main screen is built from the intent it started.
 */
package me.melnevik.enge.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.fragment.LocalMusicFragment;
import me.melnevik.enge.fragment.MyMusicFragment;
import me.melnevik.enge.fragment.PlaylistFragment;
import me.melnevik.enge.fragment.PlaylistFragmentShu;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.FileUtils;

import static me.melnevik.enge.Screens.idle;
import static me.melnevik.enge.Screens.openCourse;
import static me.melnevik.enge.Screens.page;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-7: from the launcher to the main screen, its pages, a book's lessons, play, download, collect. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The service Host started for this test; playback assertions read its state.
     */
    private PlayService service;

    @Before
    public void setUp() throws Exception {
        Host.startNetwork();
        service = Host.startPlayService();
    }

    private static MusicActivity openMain() {
        return Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    private static ListView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    private static void becomeMember(android.content.Context context) {
        // Writing this preference before a click takes the member branch instead of PayMember's
        // dialog.
        Common.WriteSP(context, "payedv", "payedk", "payed");
    }

    @Test
    public void theLauncherGoesFromConsentToTheMainScreenAndStraightThereNextTime() {
        SplashActivityMark consent = Robolectric.buildActivity(SplashActivityMark.class).setup().get();
        // On first start the consent page stays open.
        assertTrue(!consent.isFinishing());
        consent.findViewById(R.id.checkBox).performClick();
        consent.findViewById(R.id.btn).performClick();
        // Ticking the box and confirming starts the main screen.
        assertEquals(MusicActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());

        SplashActivityMark nextStart = Robolectric.buildActivity(SplashActivityMark.class).setup().get();
        // Consent is remembered, so the next launch finishes at once and goes straight to the main
        // screen.
        assertTrue(nextStart.isFinishing());
        assertEquals(MusicActivity.class.getName(), shadowOf(nextStart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawerOpensLoginMembershipAndConsentWhoseWithdrawalClosesTheApp() {
        MusicActivity main = openMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();

        menu.performIdentifierAction(R.id.action_login, 0);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(RloginActivity.class.getName(), login.getComponent().getClassName());
        // The drawer's login item starts login with loginb 3, the same value a logged-out like
        // uses.
        assertEquals(3, login.getIntExtra("loginb", 0));
        menu.performIdentifierAction(R.id.action_member, 0);
        assertEquals(WebMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.action_privacy, 0);
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(1, consent.getIntExtra("bbc", 0));
        SplashActivityMark page = Robolectric.buildActivity(SplashActivityMark.class, consent).setup().get();
        assertTrue(!page.isFinishing());
        page.onBackPressed();
        // Backing out of the consent page returns 11, and the main screen finishes on receiving
        // it.
        assertEquals(11, shadowOf(page).getResultCode());
        shadowOf(main).receiveResult(consent, 11, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachPageListsItsData() {
        MusicActivity main = openMain();
        assertEquals(49, list(page(main, 0, PlaylistFragment.class), R.id.lv_playlist).getCount());

        ListView books = list(page(main, 1, PlaylistFragmentShu.class), R.id.lv_playlist);
        // The shelf holds 9 entries before its 67 books, so a book at index n among the books is
        // at position 9 + n; position 9 is the first book.
        assertEquals(9 + 67, books.getCount());
        assertEquals("皇帝的新装_800词汇听力", ((SongListInfo) books.getItemAtPosition(9)).season_info);

        LocalMusicFragment collected = page(main, 2, LocalMusicFragment.class);
        assertEquals(0, list(collected, R.id.lv_local_music).getCount());
        // Both personal pages start empty and show their empty-state view.
        assertEquals(View.VISIBLE, collected.getView().findViewById(R.id.tv_empty).getVisibility());

        MyMusicFragment recent = page(main, 3, MyMusicFragment.class);
        assertEquals(0, list(recent, R.id.lv_local_music).getCount());
        assertEquals(View.VISIBLE, recent.getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aBookOnTheShelfOpensTheLessonsOfItsSeason() {
        MusicActivity main = openMain();
        ListView books = list(page(main, 1, PlaylistFragmentShu.class), R.id.lv_playlist);
        // Books 53 and 54 open seasons 103 and 108; the seasons are not consecutive, so a season
        // cannot be computed from the row position.
        books.performItemClick(books, 9 + 53, 9 + 53);
        assertEquals(103, ((SongListInfo) shadowOf(main).getNextStartedActivity()
                .getSerializableExtra("music_list_type")).season);
        books.performItemClick(books, 9 + 54, 9 + 54);
        assertEquals(108, ((SongListInfo) shadowOf(main).getNextStartedActivity()
                .getSerializableExtra("music_list_type")).season);
    }

    @Test
    public void aCourseOpensItsLessonsAndATappedLessonPlays() throws Exception {
        final MusicActivity main = openMain();
        // In these tests course index n opens season n + 1: index 1 gives season 2, checked below.
        final OnlineMusicActivity lessons = openCourse(main, 1);
        assertEquals("新概念英语二册美音", lessons.getTitle().toString());
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        // Four lessons once footer views are subtracted.
        assertEquals(4, lv.getAdapter().getCount() - lv.getFooterViewsCount());

        lv.performItemClick(lv, 1, 1);
        Host.waitFor(() -> service.isPlaying());
        // Tapping a lesson starts playback in the service and closes the lesson list.
        assertTrue(lessons.isFinishing());
        Music playing = service.getPlayingMusic();
        assertEquals(2, playing.season);
        assertEquals(2, playing.lesson);
        // Season 2 gives the server directory 2_a, and lesson 2 gives L002.wav.
        assertEquals("http://www.lessons.example/adres/2_a/L002.wav", playing.getPath());
        assertEquals(playing.lesson_name, ((TextView) main.findViewById(R.id.tv_play_bar_title)).getText().toString());
        // The play bar follows the service: selected while playing, and its button pauses.
        assertTrue(main.findViewById(R.id.iv_play_bar_play).isSelected());
        main.findViewById(R.id.iv_play_bar_play).performClick();
        assertTrue(service.isPausing());
    }

    @Test
    public void downloadIsForMembersAndSavesTheServersBytesAndMarksTheRow() throws Exception {
        MusicActivity main = openMain();
        OnlineMusicActivity lessons = openCourse(main, 2);
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        View row = lv.getAdapter().getView(0, null, lv);

        row.findViewById(R.id.down_id).performClick();
        // Without membership the download button only shows PayMember's dialog.
        assertTrue(PayMember.dialog.isShowing());
        PayMember.dialog.dismiss();

        becomeMember(lessons);
        row.findViewById(R.id.down_id).performClick();
        // A download is saved in the music directory as season plus file name: season 3 and
        // L001.wav give 3L001.wav.
        final File file = new File(FileUtils.getMusicDir() + "3L001.wav");
        // The download is complete once the lesson's words field in the database reads dn.
        Host.waitFor(() -> "dn".equals(DbManager.getInstance().newLessons("3").get(0).words));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/www.lessons.example/adres/3_a/L001.wav")),
                Files.readAllBytes(file.toPath()));

        lv.performItemClick(lv, 0, 0);
        Host.waitFor(() -> service.isPlaying());
        // After the download, the same row plays the saved file instead of the URL.
        assertEquals(file.getPath(), service.getPlayingMusic().getPath());
    }

    @Test
    public void aLessonThatTheServerLacksIsNotSavedAsAudio() throws Exception {
        MusicActivity main = openMain();
        OnlineMusicActivity lessons = openCourse(main, 3);
        becomeMember(lessons);
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        ((Music) lv.getItemAtPosition(0)).mps = "L404.wav";
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.down_id).performClick();
        View progress = lessons.findViewById(R.id.download_progress_l);
        // The sleep lets the download start, so the wait below does not pass before the progress
        // bar has even appeared.
        Thread.sleep(300);
        Host.waitFor(() -> progress.getVisibility() == View.GONE);
        // The failed download leaves no file: season 4 plus L404.wav.
        assertTrue(!new File(FileUtils.getMusicDir() + "4L404.wav").exists());
        // nor shown as downloaded, also after another lesson is collected
        Host.waitFor(() -> !rowText(lv, 0).contains("已下载"));
        // Collecting row 1 refreshes the list, and row 0 must still not be marked.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_more).performClick();
        idle();
        assertTrue(!rowText(lv, 0).contains("已下载"));
    }

    private static String rowText(ListView lv, int row) {
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(R.id.tv_artist)).getText().toString();
    }

    @Test
    public void collectPutsTheLessonOnPageTwo() throws Exception {
        MusicActivity main = openMain();
        OnlineMusicActivity lessons = openCourse(main, 0);
        becomeMember(lessons);
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        // For this course, row 1 is lesson 3, as the record check and the lesson played below both
        // show.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_more).performClick();
        idle();
        assertEquals(1, DbManager.getInstance().haveRecord("3", "1"));
        lessons.finish();

        LocalMusicFragment collected = page(main, 2, LocalMusicFragment.class);
        // onResume is called by hand so the page reloads its list from the database.
        collected.onResume();
        ListView lvCollected = list(collected, R.id.lv_local_music);
        assertEquals(1, lvCollected.getCount());
        assertTrue(lvCollected.getItemAtPosition(0).toString().contains("第3节"));
        lvCollected.performItemClick(lvCollected, 0, 0);
        Host.waitFor(() -> service.isPlaying());
        assertEquals(3, service.getPlayingMusic().lesson);
    }

    @Test
    public void aRecentBookOpensItsLessonListAtTheRightRow() throws Exception {
        MusicActivity main = openMain();
        OnlineMusicActivity lessons = openCourse(main, 0);
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        // Playing row 2, lesson 5 of season 1, adds the book to the recent page.
        lv.performItemClick(lv, 2, 2);
        Host.waitFor(() -> service.isPlaying());

        MyMusicFragment recent = page(main, 3, MyMusicFragment.class);
        recent.onResume();
        ListView lvRecent = list(recent, R.id.lv_local_music);
        assertEquals(1, lvRecent.getCount());
        lvRecent.performItemClick(lvRecent, 0, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        SongListInfo book = (SongListInfo) started.getSerializableExtra("music_list_type");
        assertEquals(Arrays.asList(1, 5), Arrays.asList(book.season, book.lesson));

        OnlineMyMusicActivity myLessons = Robolectric.buildActivity(OnlineMyMusicActivity.class, started).setup().get();
        ListView lvMine = myLessons.findViewById(R.id.lv_online_music_list);
        // Loaded again once the list is on screen, where its selection can be seen.
        myLessons.onLoad();
        // Lesson 5 sits at row 2, so the list opens with row 2 selected.
        assertEquals(2, lvMine.getSelectedItemPosition());
    }
}
