/*
 * Robolectric tests of the study screens reached from lesson 1 of book 1. They cover the lesson's
 * word list with its sound, favourites and detail, and the word quiz with its scoring, paging and
 * distinct choices. They also cover read-along driven by the play service, and the grammar-book
 * tile that opens a text reader. setUp starts Host's network and play service and keeps the
 * service for checks of state and position. It collects every created ShadowMediaPlayer in
 * players, so lastPlayer is the newest one. Most tests go through openFromLessonOne, which opens
 * the course from a fresh main screen, marks the user as paid, taps a button on lesson row 0 and
 * builds whatever screen that tap started. Time is moved with play, which advances the main
 * looper's clock, so playback lengths and delays can be traced in milliseconds.
 */
package me.melnevik.enge.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.melnevik.enge.DevicePlayer;
import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.model.WordsTestInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;

import static me.melnevik.enge.Screens.idle;
import static me.melnevik.enge.Screens.openCourse;
import static me.melnevik.enge.Screens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-16: lesson words, word quiz, read-along, grammar and vocabulary books. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DevicePlayer.class)
public class StudyScreensTest {
    /**
     * The running play service from Host, asked whether it is playing or pausing and for its
     * position in the read-along tests.
     */
    private PlayService service;
    /**
     * Every player shadow created during one test, in creation order. JUnit builds a new instance
     * for each test, so the list starts empty each time.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.startNetwork();
        service = Host.startPlayService();
        // The create listener is static, so it is set again in each setUp to point at this
        // instance's list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private static void play(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due within
        // that span, so timed playback callbacks fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The lessons of book 1 (lessons 1, 3, 5), as a member opens them from the main screen. */
    private static OnlineMusicActivity lessonsOfBookOne(MusicActivity main) {
        // Index 0 opens book 1's lessons. The paid flag is written after the lesson screen is
        // built and before any row is tapped.
        OnlineMusicActivity lessons = openCourse(main, 0);
        Common.WriteSP(lessons, "payedv", "payedk", "payed");
        return lessons;
    }

    private static <T extends Activity> T openFromLessonOne(Class<T> type, int button) {
        OnlineMusicActivity lessons = lessonsOfBookOne(Robolectric.buildActivity(MusicActivity.class).setup().get());
        ListView lv = lessons.findViewById(R.id.lv_online_music_list);
        // button is the id of a view inside row 0. The Intent that the tap started is read from
        // the lesson screen's shadow and used to build the target screen.
        lv.getAdapter().getView(0, null, lv).findViewById(button).performClick();
        return Robolectric.buildActivity(type, shadowOf(lessons).getNextStartedActivity()).setup().get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.lv_online_music_list);
    }

    private static View row(Activity activity, int position) {
        ListView lv = list(activity);
        return lv.getAdapter().getView(position, null, lv);
    }

    private static int rows(Activity activity) {
        // The adapter counts footer views too, so they are subtracted to leave only data rows.
        return list(activity).getAdapter().getCount() - list(activity).getFooterViewsCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, so views outside the list, such as counters and titles, can
        // be read.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static DataSource youdao(Activity activity, String word, int type) {
        // The word is put into the address as given, without encoding. In these tests type is 1
        // after radioButton2 has been chosen, and 2 otherwise.
        return DataSource.toDataSource(activity, Uri.parse("http://dict.youdao.com/dictvoice?audio=" + word + "&type=" + type));
    }

    private ShadowMediaPlayer lastPlayer() {
        // Throws IndexOutOfBoundsException if no player has been created yet, since the index
        // would be -1.
        return players.get(players.size() - 1);
    }

    @Test
    public void theLessonsWordsAreListedPronouncedInTheChosenAccentAndOneIsFavourited() {
        OnlineMusicWordsActivity words = openFromLessonOne(OnlineMusicWordsActivity.class, R.id.words_id);
        assertEquals("新概念：1册1节", words.getTitle().toString());
        // Lesson 1 of book 1 has 10 words in the stock data.
        assertEquals(10, rows(words));
        View key = row(words, 1);
        assertEquals("key", text(key, R.id.tv_title));
        // tv_artist shows the pronunciation in brackets followed by the definition. The favourite
        // saved below stores these two parts separately.
        assertEquals("[kiː]n. 钥匙", text(key, R.id.tv_artist));

        // radioButton2 switches the accent, which changes the type in the sound address from 2 to
        // 1.
        words.findViewById(R.id.radioButton2).performClick();
        key.findViewById(R.id.iv_more).performClick();
        // Looper time is advanced so that the clip has been prepared and started before
        // isReallyPlaying is checked.
        play(20);
        assertEquals(youdao(words, "key", 1), lastPlayer().getDataSource());
        assertTrue(lastPlayer().isReallyPlaying());

        key.findViewById(R.id.tv_music_fav).performClick();
        assertEquals("key  已收藏！", ShadowToast.getTextOfLatestToast());
        // The favourite is read straight from the favor table: pron has lost its brackets and def
        // holds the rest of the note.
        Cursor favor = DbManager.getInstance().db.rawQuery("SELECT pron, def FROM favor WHERE word = 'key'", null);
        assertTrue(favor.moveToFirst());
        assertEquals("kiː", favor.getString(0));
        assertEquals("n. 钥匙", favor.getString(1));
        favor.close();

        // tv_music_def opens the word detail, passing the word and its whole unsplit note as
        // extras.
        key.findViewById(R.id.tv_music_def).performClick();
        Intent detail = shadowOf(words).getNextStartedActivity();
        assertEquals(WordsDetMainActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("key", detail.getStringExtra("wordsk"));
        assertEquals("[kiː]n. 钥匙", detail.getStringExtra("wordsd"));
    }

    @Test
    public void readAllSaysEachWordInTurn() {
        // Each clip reports 500 ms with no preparation delay, so the read-all timing can be traced
        // in looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        OnlineMusicWordsActivity words = openFromLessonOne(OnlineMusicWordsActivity.class, R.id.words_id);
        // plays_id starts reading every word in order, and textt_id shows the word being said.
        words.findViewById(R.id.plays_id).performClick();
        idle();
        assertEquals("excuse", text(words, R.id.textt_id));
        assertEquals(youdao(words, "excuse", 2), lastPlayer().getDataSource());
        // 1600 ms is more than the first 500 ms clip. By then the second word, key, is current and
        // is the newest player's source.
        play(1600);
        assertEquals("key", text(words, R.id.textt_id));
        assertEquals(youdao(words, "key", 2), lastPlayer().getDataSource());
    }

    /** C7: a failed clip was released but kept, and every later clip then failed on it. */
    @Test
    public void afterAPlaybackErrorTheNextWordStillSounds() {
        OnlineMusicWordsActivity words = openFromLessonOne(OnlineMusicWordsActivity.class, R.id.words_id);
        row(words, 0).findViewById(R.id.iv_more).performClick();
        // idle lets the first clip reach its player before the error is raised on that player.
        idle();
        lastPlayer().invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // Clicking the second word must create its own player and start it despite the earlier
        // error.
        row(words, 1).findViewById(R.id.iv_more).performClick();
        play(20);
        assertEquals(youdao(words, "key", 2), lastPlayer().getDataSource());
        assertTrue(lastPlayer().isReallyPlaying());

        // The same sequence is repeated on the quiz screen, whose rows carry their own sound
        // button.
        OnUnitWordsListTestActivity quiz = openFromLessonOne(OnUnitWordsListTestActivity.class, R.id.test_id);
        row(quiz, 0).findViewById(R.id.iv_more).performClick();
        idle();
        lastPlayer().invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        row(quiz, 1).findViewById(R.id.iv_more).performClick();
        play(20);
        assertEquals(youdao(quiz, "key", 2), lastPlayer().getDataSource());
        assertTrue(lastPlayer().isReallyPlaying());
    }

    private static void choose(View row, WordsTestInfo item, boolean right) {
        // Clicks the first of the four choices whose text equals the item's definition when right
        // is true, or differs from it when right is false. Throws AssertionError if no choice
        // matches.
        for (int id : new int[]{R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4}) {
            if (text(row, id).equals(item.info.wordsdef) == right) {
                row.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no such choice");
    }

    @Test
    public void aQuizScoresAnswersAndPagesUpToItsEnds() {
        // 25 more words in lesson 1 of book 1: 35, two pages of 30
        for (int i = 0; i < 25; i++) {
            // Each inserted note follows the stock format of a bracketed pronunciation followed by
            // a definition.
            DbManager.getInstance().db.execSQL("INSERT INTO typecho_newwords (word, season, lesson, note) VALUES (?, 1, 1, ?)",
                    new Object[]{"word" + i, "[wɜːd]n. 词" + i});
        }
        OnUnitWordsListTestActivity quiz = openFromLessonOne(OnUnitWordsListTestActivity.class, R.id.test_id);
        assertEquals("1册，1课", quiz.getTitle().toString());
        // With 35 words, page 1 holds 30 and page 2 holds the remaining 5.
        assertEquals("1/2页", text(quiz, R.id.page_c));
        // The score's denominator is the number of questions on the current page: 30 here and 5 on
        // page 2.
        assertEquals("正确：0/30", text(quiz, R.id.page_s));

        WordsTestInfo first = (WordsTestInfo) list(quiz).getItemAtPosition(0);
        assertEquals("excuse", text(row(quiz, 0), R.id.tv_title));
        // A right answer raises the score to 1, and the wrong answer below leaves it at 1.
        choose(row(quiz, 0), first, true);
        assertEquals("正确：1/30", text(quiz, R.id.page_s));
        WordsTestInfo second = (WordsTestInfo) list(quiz).getItemAtPosition(1);
        choose(row(quiz, 1), second, false);
        assertEquals("正确：1/30", text(quiz, R.id.page_s));
        // the right answer is shown green after a wrong one
        TextView right = row(quiz, 1).findViewById(new int[]{R.id.radioButton1, R.id.radioButton2,
                R.id.radioButton3, R.id.radioButton4}[second.num - 1]);
        // num is the 1-based position of the right choice, so num - 1 indexes the array of four
        // button ids.
        assertEquals(second.info.wordsdef, right.getText().toString());
        assertEquals(android.graphics.Color.rgb(50, 150, 53), right.getCurrentTextColor());

        // page_u on the first page and page_d on the last page only show a toast and leave the
        // page unchanged.
        quiz.findViewById(R.id.page_u).performClick();
        assertEquals("当前第一页！", ShadowToast.getTextOfLatestToast());
        quiz.findViewById(R.id.page_d).performClick();
        assertEquals("2/2页", text(quiz, R.id.page_c));
        assertEquals(5, rows(quiz));
        // The score starts again from 0 when the page changes.
        assertEquals("正确：0/5", text(quiz, R.id.page_s));
        quiz.findViewById(R.id.page_d).performClick();
        assertEquals("当前最后页！", ShadowToast.getTextOfLatestToast());
        assertEquals("2/2页", text(quiz, R.id.page_c));
        quiz.findViewById(R.id.page_u).performClick();
        assertEquals("1/2页", text(quiz, R.id.page_c));
        assertEquals(30, rows(quiz));
    }

    /** Plays lesson 1 of book 1 and opens the player from the play bar. */
    private MusicActivity playLessonOne() throws Exception {
        MusicActivity main = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ListView lv = list(lessonsOfBookOne(main));
        lv.performItemClick(lv, 0, 0);
        // waitFor is used because playback may not have started yet when performItemClick returns.
        Host.waitFor(() -> service.isPlaying());
        main.findViewById(R.id.fl_play_bar).performClick();
        idle();
        return main;
    }

    @Test
    public void readAlongPlaysOneSentenceAndStopsAtItsEndAndTheTranslationIsForMembers() throws Exception {
        MusicActivity main = playLessonOne();
        // The user is made a non-member after playback has started, so the translation tap below
        // meets the member dialog.
        Common.WriteSP(main, "payedv", "payedk", "unpayed");
        View read = main.findViewById(R.id.textViewRead);
        // Each poll advances 300 ms of looper time and then checks whether the read button has
        // appeared.
        Host.waitFor(() -> {
            play(300);
            return read.getVisibility() == View.VISIBLE;
        });
        read.performClick();
        OnlineReadActivity reading = Robolectric.buildActivity(OnlineReadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Opening read-along pauses the service.
        assertTrue(service.isPausing());
        // Row 0 is the lesson title and row 1 the first sentence.
        Host.waitFor(() -> rows(reading) == 7);
        assertEquals("Lesson 1 Where is my key?", text(row(reading, 0), R.id.tv_title));
        assertEquals("Excuse me, is this your key?", text(row(reading, 1), R.id.tv_title));
        // the big play button starts on the first sentence
        assertEquals(1000, service.getCurrentPosition());

        row(reading, 1).findViewById(R.id.play_id).performClick();
        assertTrue(service.isPlaying());
        // After the first 2 s the position is near 3.00 s, which is inside the sentence. After the
        // next 2 s it is near 5.00 s, past the stop point of 4.60 s, so the service pauses and
        // rewinds to the sentence start at 1000 ms.
        play(2000);
        assertTrue(service.isPlaying());
        // the sentence runs from 1.00 s to 300 ms before the next one (4.90 s)
        play(2000);
        assertTrue(service.isPausing());
        assertEquals(1000, service.getCurrentPosition());

        // PayMember.dialog is static. The dialog left open from earlier is dismissed so that
        // isShowing below reflects only the translation tap.
        PayMember.dialog.dismiss();
        reading.findViewById(R.id.tv_text_tran).performClick();
        assertTrue(PayMember.dialog.isShowing());
        // tv_scroll_1, which holds the translated text, stays hidden for a non-member.
        assertEquals(View.GONE, reading.findViewById(R.id.tv_scroll_1).getVisibility());
        PayMember.dialog.dismiss();
        // Once the user has paid, the same tap shows the text with each English sentence followed
        // by its translation line.
        Common.WriteSP(reading, "payedv", "payedk", "payed");
        reading.findViewById(R.id.tv_text_tran).performClick();
        assertEquals(View.VISIBLE, reading.findViewById(R.id.tv_scroll_1).getVisibility());
        assertTrue(text(reading, R.id.tv_text_1).startsWith("Excuse me, is this your key?\n对不起，这是你的钥匙吗？\n\nNo, it isn't."));
    }

    @Test
    public void readAlongStopsLoadingWhenTheLessonHasNoLyric() throws Exception {
        playLessonOne();
        Music playing = service.getPlayingMusic();
        // The playing lesson's lyric is pointed at a file name that has no lyric. Read-along is
        // then opened directly with a lesson that has the same season and lesson number.
        playing.lrc = "L404.lrc";
        SongListInfo lesson = new SongListInfo();
        lesson.season = playing.season;
        lesson.lesson = playing.lesson;
        OnlineReadActivity reading = Robolectric.buildActivity(OnlineReadActivity.class,
                new Intent().putExtra("music_list_type", lesson)).setup().get();
        // The loading dialog must close even though no lyric loads, which leaves the list empty.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !loading.isShowing());
        assertEquals(0, rows(reading));
    }

    @Test
    public void aGrammarBookFromItsTileOpensInTheReader() throws Exception {
        MusicActivity main = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // tile from Screens returns tile 9's TextView, whose label is checked before the click.
        TextView tile = tile(main, 9);
        assertEquals("语法词汇", tile.getText().toString());
        tile.performClick();
        OnlineMusicActivityBook books = Robolectric.buildActivity(OnlineMusicActivityBook.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Nine books are listed, and row 1 is the one opened below.
        assertEquals(9, rows(books));
        assertEquals("新概念2语法及短语笔记", text(row(books, 1), R.id.tv_title));

        list(books).performItemClick(list(books), 1, 1);
        // The reader is built from the book screen's Intent. It must show the book's title and the
        // whole of nce2.txt, which is read here as UTF-8 from the path relative to the working
        // directory.
        HwTxtPlayActivity reader = Robolectric.buildActivity(HwTxtPlayActivity.class,
                shadowOf(books).getNextStartedActivity()).setup().get();
        assertEquals("新概念2语法及短语笔记", reader.getTitle().toString());
        // The first child of the reader's content view is a ScrollView, and the ScrollView's first
        // child is the TextView that holds the book text.
        ScrollView page = (ScrollView) ((android.view.ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/res/raw/nce2.txt")), StandardCharsets.UTF_8),
                ((TextView) page.getChildAt(0)).getText().toString());
        assertFalse(reader.isFinishing());
    }

    /** A clip that fails while all words are read out is passed over, on the lesson's words and in the quiz. */
    @Test
    public void readAllGoesOnPastAClipThatFails() {
        // 500 ms clips with no preparation delay. The loop runs the same steps on both screens
        // that have a read-all button.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        for (Class<? extends Activity> type : new Class[]{OnlineMusicWordsActivity.class, OnUnitWordsListTestActivity.class}) {
            // Each screen is opened by its own button on lesson row 0: words_id for the word list
            // and test_id for the quiz.
            Activity screen = openFromLessonOne(type, type == OnlineMusicWordsActivity.class ? R.id.words_id : R.id.test_id);
            screen.findViewById(R.id.plays_id).performClick();
            idle();
            // The error hits the first word's player. Within 1100 ms the screen must move on to
            // key, on a new player.
            lastPlayer().invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            play(1100);
            assertEquals("key", text(screen, R.id.textt_id));
            assertEquals(youdao(screen, "key", 2), lastPlayer().getDataSource());
        }
    }

    /** A lesson of six words gave quiz questions the same choice twice. */
    @Test
    public void eachQuizQuestionOffersFourDifferentChoices() {
        // Deleting the rows with wid above 6 leaves only the first six words of lesson 1.
        DbManager.getInstance().db.execSQL("DELETE FROM typecho_newwords WHERE season = 1 AND lesson = 1 AND wid > 6");
        OnUnitWordsListTestActivity quiz = openFromLessonOne(OnUnitWordsListTestActivity.class, R.id.test_id);
        assertEquals(6, rows(quiz));
        for (int i = 0; i < 6; i++) {
            View row = row(quiz, i);
            // A set drops duplicates, so a size of four means all four buttons show different
            // texts.
            Set<String> choices = new HashSet<>();
            for (int id : new int[]{R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4}) {
                choices.add(text(row, id));
            }
            assertEquals(4, choices.size());
        }
    }
}
