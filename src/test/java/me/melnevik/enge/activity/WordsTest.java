/*
 * Robolectric tests of the word screens reached from the main MusicActivity, where tiles of the
 * second page and the search button start the list, search, favourites and detail activities. Each
 * test rebuilds the started activity from the intent the tap produced, after checking that the
 * intent names the expected class. Helpers read a screen's words from the SongListInfo items of
 * its lv_playlist adapter and tap views of a row built by that adapter. Loaded screens are
 * detected by waiting for the latest dialog to close. Sound tests register media info with
 * ShadowMediaPlayer and collect each MediaPlayer created, so the last one can be checked after a
 * tap.
 */
package me.melnevik.enge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.melnevik.enge.DevicePlayer;
import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.Screens;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sqlite.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18-21: the CET word lists, word search, favourites and word detail, with pronunciation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DevicePlayer.class)
public class WordsTest {
    /**
     * Built and set up fresh before each test; every other screen is reached by tapping its tiles
     * or its search button.
     */
    private MusicActivity main;

    @Before
    public void setUp() throws Exception {
        // The host network is started before the main screen is built, so it is already running
        // for every screen the test opens.
        Host.startNetwork();
        main = Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms, which runs posted tasks and any delayed ones
        // due in that window, so click handlers and list updates land before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A tile of the main screen's second page, by its index (row * 3 + column). */
    private Intent tile(int index) {
        // Index 5, for example, is row 1, column 2 (1 * 3 + 2); the returned intent is the one the
        // tap started.
        return Screens.tapTile(main, index);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Fails here, with both class names shown, if a tile or button started some other screen,
        // rather than later in a cast or a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens a CET list from its tile and waits for its words. */
    private ActivityController<WordsMainActivity> cetList(int tileIndex) throws Exception {
        ActivityController<WordsMainActivity> list = open(WordsMainActivity.class, tile(tileIndex));
        // The loading dialog appears during setup, so waiting on it must follow the build; the
        // words are read only after that.
        loaded();
        return list;
    }

    private static List<String> words(Activity screen) {
        ListView lv = screen.findViewById(R.id.lv_playlist);
        List<String> words = new ArrayList<>();
        // Walks every adapter item in display order; the word itself is kept in the item's
        // season_info field.
        for (int i = 0; i < lv.getCount(); i++) {
            words.add(((SongListInfo) lv.getItemAtPosition(i)).season_info);
        }
        return words;
    }

    /** Taps a view of the row that shows word. */
    private static void tap(Activity screen, String word, int id) {
        ListView lv = screen.findViewById(R.id.lv_playlist);
        int row = words(screen).indexOf(word);
        // The row is built anew by the adapter with no recycled view, so rows scrolled out of
        // sight can be tapped too; the click goes to the listener that getView set on that row.
        lv.getAdapter().getView(row, null, lv).findViewById(id).performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's loading dialog to close. */
    private static void loaded() throws Exception {
        // The dialog is captured when the call is made, so this must come after the action that
        // showed the loading dialog, or it would wait on an older one.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Polls until the dialog is hidden, then idles so the results posted after loading reach
        // the list.
        Host.waitFor(() -> !loading.isShowing());
        idle();
    }

    private static void search(WordsFindMainActivity find, String word) throws Exception {
        ((EditText) find.findViewById(R.id.tv_input_words)).setText(" " + word + " ");
        find.findViewById(R.id.tv_find_words).performClick();
        loaded();
    }

    @Test
    public void theCetTilesListTheirWordsInOrderTheSideBarJumpsToALetterAndThePlaceIsKept() throws Exception {
        // Tile 0 is the CET-4 list; the asserts check its title, its 45 words in alphabetical
        // order and that no CET-6 word is mixed in.
        ActivityController<WordsMainActivity> cet4 = cetList(0);
        WordsMainActivity list = cet4.get();
        assertEquals("英语四级单词", text(list, R.id.tv_online_musicshu));
        List<String> words = words(list);
        assertEquals(45, words.size());
        assertEquals(Arrays.asList("abandon", "ability", "abroad", "absence", "balance"), words.subList(0, 5));
        // "Internet" sorts straight after "income", so the order ignores case.
        assertTrue(words.indexOf("Internet") == words.indexOf("income") + 1);
        assertFalse(words.contains("abundant"));

        View sideBar = list.findViewById(R.id.sideBar);
        // The side bar's height is split into 26 equal letter bands, and 2.5 / 26 is the middle of
        // the third band, C; a height of 520 gives y = 50, inside the band from 40 to 60.
        float letterC = sideBar.getHeight() * 2.5f / 26;
        // A down and an up at the same point make a tap on that letter.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterC, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, letterC, 0));
        idle();
        ListView lv = list.findViewById(R.id.lv_playlist);
        // After the jump, the first visible row holds the first C word in the list.
        assertEquals("candidate", words.get(lv.getFirstVisiblePosition()));
        // Destroying the list and opening it again checks that the scroll position outlives the
        // activity.
        cet4.pause().stop().destroy();

        WordsMainActivity again = cetList(0).get();
        assertEquals(words.indexOf("candidate"),
                ((ListView) again.findViewById(R.id.lv_playlist)).getFirstVisiblePosition());

        WordsMainActivity cet6 = cetList(1).get();
        assertEquals("英语六级单词", text(cet6, R.id.tv_online_musicshu));
        assertEquals("abundant", words(cet6).get(0));
        assertEquals(44, words(cet6).size());
        // The CET-6 list still starts at the top, so the position kept for CET-4 does not carry
        // over to it.
        assertEquals(0, ((ListView) cet6.findViewById(R.id.lv_playlist)).getFirstVisiblePosition());
    }

    @Test
    public void theSearchButtonFindsCetWordsFirstElseTheDictionaryAndTellsOfAMiss() throws Exception {
        main.findViewById(R.id.iv_search).performClick();
        // The search screen is built from the intent that the main screen's search button started.
        WordsFindMainActivity find = open(WordsFindMainActivity.class, shadowOf(main).getNextStartedActivity()).get();
        assertEquals("查单词", text(find, R.id.tv_online_musicshu));
        View tip = find.findViewById(R.id.tv_my_tip);

        search(find, "Abandon");
        assertEquals(Arrays.asList("abandon"), words(find));
        SongListInfo cet = (SongListInfo) ((ListView) find.findViewById(R.id.lv_playlist)).getItemAtPosition(0);
        assertEquals("v. 放弃；抛弃；遗弃", cet.lesson_name);
        // An exact match from the CET list carries its example phrases in mps, which the later
        // partial search leaves empty.
        assertTrue(cet.mps.startsWith("abandon hope"));
        assertEquals(View.GONE, tip.getVisibility());

        tap(find, "abandon", R.id.tv_music_def);
        // Without membership, a tap on a word's definition shows the pay dialog and starts no
        // detail screen.
        assertTrue(PayMember.dialog.isShowing());
        assertNull(shadowOf(find).getNextStartedActivity());
        // Dismissed so that the dialog checks later in the test are not answered by this one.
        PayMember.dialog.dismiss();

        search(find, "ab");
        // A partial term returns every word that starts with it, in alphabetical order, taken from
        // both CET lists.
        assertEquals(Arrays.asList("abandon", "ability", "abroad", "absence", "abundant"), words(find));
        assertEquals("", ((SongListInfo) ((ListView) find.findViewById(R.id.lv_playlist)).getItemAtPosition(0)).mps);

        search(find, "qwerty");
        assertTrue(words(find).isEmpty());
        // A miss empties the list and shows the tip that was hidden after a hit.
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("没有找到这个单词", ((TextView) tip).getText().toString());

        find.findViewById(R.id.tv_clear_words).performClick();
        assertEquals("", text(find, R.id.tv_input_words));
        find.findViewById(R.id.tv_online_music).performClick();
        // The title bar's back view finishes the search screen.
        assertTrue(find.isFinishing());
    }

    @Test
    public void favouritesFromTheListAreSortedBothWaysAndDeletedOneOrAll() throws Exception {
        WordsMainActivity list = cetList(0).get();
        tap(list, "budget", R.id.tv_music_fav);
        assertEquals("budget  已收藏！", ShadowToast.getTextOfLatestToast());
        tap(list, "capable", R.id.tv_music_fav);
        tap(list, "abandon", R.id.tv_music_fav);
        // A second tap on "budget" adds no duplicate: the favourites screen below shows three
        // words, with budget still in its first place.
        tap(list, "budget", R.id.tv_music_fav);

        // Tile 5 (row 1, column 2) opens the favourites screen.
        WordsFavMainActivity fav = open(WordsFavMainActivity.class, tile(5)).get();
        loaded();
        assertEquals("单词收藏", text(fav, R.id.tv_online_musicshu));
        // The default order is the reverse of the order in which the words were first added.
        assertEquals(Arrays.asList("abandon", "capable", "budget"), words(fav));
        ListView lv = fav.findViewById(R.id.lv_playlist);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("[ əˈbændən ]", ((TextView) row.findViewById(R.id.tv_music_2)).getText().toString());
        assertEquals("v. 放弃；抛弃；遗弃", ((TextView) row.findViewById(R.id.tv_music_3)).getText().toString());

        // radioButton2 sorts the words alphabetically; radioButton1, clicked after it, restores
        // the order of adding.
        fav.findViewById(R.id.radioButton2).performClick();
        loaded();
        assertEquals(Arrays.asList("abandon", "budget", "capable"), words(fav));
        fav.findViewById(R.id.radioButton1).performClick();
        loaded();
        assertEquals(Arrays.asList("abandon", "capable", "budget"), words(fav));

        // On the favourites screen, the same favourite view removes the word instead of adding it.
        tap(fav, "capable", R.id.tv_music_fav);
        assertEquals("capable 已删除！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("abandon", "budget"), words(fav));

        // Clearing all shows the empty tip, hides the find layout and empties the list.
        fav.findViewById(R.id.tv_online_musicclear).performClick();
        loaded();
        assertEquals("已全部删除！", ShadowToast.getTextOfLatestToast());
        assertTrue(words(fav).isEmpty());
        assertEquals(View.VISIBLE, fav.findViewById(R.id.tv_my_tip).getVisibility());
        assertEquals(View.GONE, fav.findViewById(R.id.tv_find_layout).getVisibility());
        fav.finish();
        // Reopening the screen shows the deletion was stored, not only removed from the screen.
        WordsFavMainActivity reopened = open(WordsFavMainActivity.class, tile(5)).get();
        loaded();
        assertTrue(words(reopened).isEmpty());
    }

    @Test
    public void detailShowsTheDatabasesFieldsAndFromTheCetListIsForMembers() throws Exception {
        WordsMainActivity list = cetList(0).get();
        // Opening a word's detail from the CET list needs membership, so the first tap only shows
        // the gate.
        tap(list, "Internet", R.id.tv_music_def);
        assertTrue(PayMember.dialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        PayMember.dialog.dismiss();

        // Writes the same preference value that the membership check reads; the next tap then
        // starts the detail screen.
        Common.WriteSP(list, "payedv", "payedk", "payed");
        tap(list, "Internet", R.id.tv_music_def);
        WordsDetMainActivity detail = open(WordsDetMainActivity.class, shadowOf(list).getNextStartedActivity()).get();
        loaded();
        assertEquals("Internet", text(detail, R.id.tv_music_1));
        assertEquals("[ˈɪntənet] 英", text(detail, R.id.tv_music_2));
        assertEquals("[ˈɪntərnet] 美", text(detail, R.id.tv_music_2_2));
        assertEquals("n. 互联网", text(detail, R.id.tv_music_3));
        assertEquals("on the Internet 在网上", text(detail, R.id.tv_music_6));
        assertEquals("I found the answer on the Internet. 我在网上找到了答案。", text(detail, R.id.tv_music_7));

        tap(list, "abandon", R.id.tv_music_def);
        detail = open(WordsDetMainActivity.class, shadowOf(list).getNextStartedActivity()).get();
        loaded();
        // tv_music_4 lists the inflected forms, one per line as "form  label", each line ending in
        // a newline.
        assertEquals("abandoned  过去式\nabandoning  现在分词\n", text(detail, R.id.tv_music_4));
        assertEquals("abandon hope 放弃希望；abandon oneself to 沉溺于", text(detail, R.id.tv_music_6));
    }

    /** The device's part: the player has media info for these addresses alone. */
    private static List<MediaPlayer> sounds(String... addresses) {
        for (String address : addresses) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        List<MediaPlayer> players = new ArrayList<>();
        // Every player created after this call is added, in order, to the list that is returned,
        // and the list keeps filling as later taps create players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    private static void plays(List<MediaPlayer> players, String address) {
        // Idles first so that the tap's player can finish preparing and start before it is
        // checked.
        idle();
        // The newest player is the one the latest tap created.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(address), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void afterAFailedSoundTheNextWordStillSounds() throws Exception {
        String voice = "http://dict.youdao.com/dictvoice?audio=";
        List<MediaPlayer> players = sounds(voice + "abandon&type=2", voice + "ability&type=2");
        WordsMainActivity list = cetList(0).get();
        main.findViewById(R.id.iv_search).performClick();
        WordsFindMainActivity find = open(WordsFindMainActivity.class, shadowOf(main).getNextStartedActivity()).get();
        search(find, "ab");
        // The same sequence runs on the CET list and on the search results, since both rows carry
        // a pronunciation view.
        for (Activity screen : Arrays.asList(list, find)) {
            tap(screen, "abandon", R.id.iv_cover);
            // Simulates a playback error on the player that was just created for "abandon".
            shadowOf(players.get(players.size() - 1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            tap(screen, "ability", R.id.iv_cover);
            // After the error, the next word must still get a new player that prepares and plays
            // its own address.
            plays(players, voice + "ability&type=2");
        }
    }

    @Test
    public void thePronunciationButtonsGiveThePlayerTheWordsAddress() throws Exception {
        String voice = "http://dict.youdao.com/dictvoice?audio=";
        // The phrase "ice cream" reaches the player with its space encoded as %20.
        List<MediaPlayer> players = sounds(voice + "abandon&type=2", voice + "ice%20cream&type=2",
                voice + "Internet&type=1", voice + "Internet&type=2");
        tap(cetList(0).get(), "abandon", R.id.iv_cover);
        plays(players, voice + "abandon&type=2");

        main.findViewById(R.id.iv_search).performClick();
        WordsFindMainActivity find = open(WordsFindMainActivity.class, shadowOf(main).getNextStartedActivity()).get();
        search(find, "ice");
        tap(find, "ice cream", R.id.iv_cover);
        plays(players, voice + "ice%20cream&type=2");

        // The detail screen is built straight from an intent carrying the word's extras, which
        // skips the list's membership gate.
        WordsDetMainActivity detail = open(WordsDetMainActivity.class, new Intent(main, WordsDetMainActivity.class)
                .putExtra("wordsk", "Internet").putExtra("wordsd", "[ˈɪntənet]").putExtra("words", "n. 互联网")).get();
        loaded();
        detail.findViewById(R.id.iv_coveren).performClick();
        // iv_coveren requests type=1 and iv_coverus type=2 of the same word's voice address.
        plays(players, voice + "Internet&type=1");
        detail.findViewById(R.id.iv_coverus).performClick();
        plays(players, voice + "Internet&type=2");
    }

    @Test
    public void closingTheDetailOrTheFavouritesWhileASoundLoadsReleasesItsPlayer() throws Exception {
        String voice = "http://dict.youdao.com/dictvoice?audio=";
        // Called with no addresses, this only installs the listener that collects created players.
        List<MediaPlayer> players = sounds();
        // the sounds take half a second to load
        for (String address : Arrays.asList(voice + "abandon&type=1", voice + "abandon&type=2")) {
            // A 500 ms preparation delay keeps each player still preparing when its screen closes.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(1000, 500));
        }
        ActivityController<WordsDetMainActivity> detail = open(WordsDetMainActivity.class,
                new Intent(main, WordsDetMainActivity.class).putExtra("wordsk", "abandon"));
        loaded();
        detail.get().findViewById(R.id.iv_coveren).performClick();
        // The screen is destroyed right after the tap, while its player is still loading.
        detail.pause().stop().destroy();

        // Favouriting "abandon" first gives the favourites screen a row to tap.
        tap(cetList(0).get(), "abandon", R.id.tv_music_fav);
        ActivityController<WordsFavMainActivity> fav = open(WordsFavMainActivity.class, tile(5));
        loaded();
        tap(fav.get(), "abandon", R.id.iv_cover);
        fav.pause().stop().destroy();
        // One second passes, which is more than the preparation delay, so any pending preparation
        // would have finished by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One player per closed screen, and both must be released, which ShadowMediaPlayer reports
        // as the END state.
        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
