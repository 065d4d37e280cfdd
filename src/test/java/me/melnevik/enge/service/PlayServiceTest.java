/*
 * Robolectric tests of PlayService, using the four lessons of book 2 from the database as its
 * queue. The queue is the shared AppCache music list, which the tests fill before each run. playAt
 * gives a lesson a path under SERVER, sets Music.lesson_pos to match and starts it, then lets the
 * main looper run. The tests then step with next and prev, fire the completion listener, send
 * broadcasts and media keys, and check the position, path, history and listener order. The play
 * mode is read from Preferences, so each test saves it before stepping.
 */
package me.melnevik.enge.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import me.melnevik.enge.Host;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.enums.PlayModeEnum;
import me.melnevik.enge.executor.PlayOnlineMusic;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.receiver.RemoteControlReceiver;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.Preferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The play service's rules, on the lessons of book 2 (four lessons) as the queue. */
@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {
    private static final String SERVER = "http://www.lessons.example/adres/2_a/";
    private PlayService service;
    /**
     * Refers to the same list object AppCache holds, so changes made here are seen by the service.
     */
    private List<Music> queue;

    @Before
    public void setUp() {
        service = Host.startPlayService();
        queue = AppCache.getMusicList();
        // Emptied first so that lessons from another test cannot stay in the queue.
        queue.clear();
        queue.addAll(DbManager.getInstance().newLessons("2"));
    }

    private void playAt(int position) {
        Music music = queue.get(position);
        // The path has to be set before play, since it is the address the player opens.
        music.setPath(SERVER + music.mps);
        // Kept equal to the queue index that is about to play.
        Music.lesson_pos = position;
        service.play(music);
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void loopAndSingleModesStepThroughTheQueue() {
        Preferences.savePlayMode(PlayModeEnum.LOOP.value());
        playAt(0);
        service.next();
        idle();
        assertEquals(1, service.getPlayingPosition());
        assertEquals(SERVER + queue.get(1).mps, service.getPlayingMusic().getPath());
        service.prev();
        // In loop mode, two steps back from index 1 wrap around a four-lesson queue: 1, then 0,
        // then 3.
        service.prev();
        idle();
        assertEquals(3, service.getPlayingPosition());

        // Finishing the last lesson in loop mode wraps to index 0.
        shadowOf(service.getmPlayer()).invokeCompletionListener();
        idle();
        assertEquals(0, service.getPlayingPosition());

        Preferences.savePlayMode(PlayModeEnum.SINGLE.value());
        // In single mode, finishing a lesson replays the same index and keeps playing.
        shadowOf(service.getmPlayer()).invokeCompletionListener();
        idle();
        assertEquals(0, service.getPlayingPosition());
        assertTrue(service.isPlaying());
    }

    @Test
    public void nextMusicIsTheLessonThatNextPlaysInEveryMode() throws Exception {
        playAt(1);
        for (PlayModeEnum mode : PlayModeEnum.values()) {
            Preferences.savePlayMode(mode.value());
            for (int i = 0; i < 4; i++) {
                // The prediction is taken before the step; assertSame then requires the very Music
                // that was predicted, so in shuffle mode the step must play the pick that
                // nextMusic or prevMusic returned.
                Music chosen = i % 2 == 0 ? service.nextMusic() : service.prevMusic();
                if (i % 2 == 0) {
                    service.next();
                } else {
                    service.prev();
                }
                idle();
                assertSame(chosen, service.getPlayingMusic());
            }
        }
    }

    @Test
    public void aDownloadedLessonPlaysFromItsFile() throws Exception {
        playAt(0);
        Music second = queue.get(1);
        // A file at the music directory plus season plus mps counts as a download; an empty one is
        // enough.
        File local = new File(FileUtils.getMusicDir() + second.season + second.mps);
        assertTrue(local.createNewFile());
        service.next();
        // next() points the lesson's path at the local file instead of the server.
        assertEquals(local.getPath(), second.getPath());
    }

    @Test
    public void headsetUnplugPausesAndMediaButtonsControlPlayback() {
        Context app = RuntimeEnvironment.getApplication();
        playAt(0);
        // Audio becoming noisy (a headset unplugged) pauses playback.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertTrue(service.isPausing());
        // A second noisy broadcast keeps the service paused rather than toggling it back on.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertTrue(service.isPausing());

        RemoteControlReceiver buttons = new RemoteControlReceiver();
        buttons.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        assertTrue(service.isPlaying());
        buttons.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT)));
        idle();
        assertEquals(1, service.getPlayingPosition());
    }

    /** The host shows the registration as the pending intent the framework makes for the receiver. */
    @Test
    public void theServiceRegistersTheMediaButtonReceiver() {
        Context app = RuntimeEnvironment.getApplication();
        Intent buttons = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(new ComponentName(app, RemoteControlReceiver.class));
        // FLAG_NO_CREATE only looks up an existing pending intent, so a non-null result shows the
        // registration already exists.
        assertNotNull(PendingIntent.getBroadcast(app, 0, buttons,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }

    @Test
    public void startingALessonWritesTheHistory() {
        playAt(2);
        Music history = Common.historyRecord();
        // The history record keeps the season and lesson of the lesson just played, and the
        // history list starts with it.
        assertEquals(2, history.season);
        assertEquals(queue.get(2).lesson, history.lesson);
        assertEquals(2, Music.lesson_pos);
        assertEquals(queue.get(2).lesson, DbManager.getInstance().historyMyRecord().get(0).lesson);
        assertEquals(queue.get(2).lesson_name, AppCache.getMusicListHistoryMy().get(0).lesson_name);
    }

    @Test
    public void theDurationIsSetBeforeAListenerHearsOfTheChange() {
        final long[] heard = {-1};
        service.setOnPlayEventListener(new Listener() {
            @Override
            public void onChange(Music music) {
                // Records the duration that the music holds at the moment the listener is told of
                // the change.
                heard[0] = music.getDuration();
            }
        });
        playAt(0);
        // Equal to Host.DURATION only if the duration was set before onChange was called.
        assertEquals(Host.DURATION, heard[0]);
        assertTrue(service.isPlaying());
        assertEquals(Host.DURATION, service.getPlayingMusic().getDuration());
    }

    @Test
    public void aLyricThatCannotBeFetchedDoesNotStopPlayback() throws Exception {
        Host.startNetwork();
        // A plain Activity is enough to host the online play task.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Music[] ready = {null};
        final boolean[] failed = {false};
        final Music missingLyric = queue.get(0);
        // A lyric name that cannot be fetched from the server.
        missingLyric.lrc = "L404.lrc";
        final Music withLyric = queue.get(1);
        for (final Music lesson : new Music[]{missingLyric, withLyric}) {
            // Reset so that each lesson's wait sees only its own result.
            ready[0] = null;
            new PlayOnlineMusic(activity, lesson) {
                @Override
                public void onPrepare() {
                }

                @Override
                public void onExecuteSuccess(Music music) {
                    ready[0] = music;
                }

                @Override
                public void onExecuteFail(Exception e) {
                    failed[0] = true;
                }
            }.execute();
            Host.waitFor(() -> ready[0] != null);
            // Both lessons still get their server path, whether or not their lyric arrived.
            assertEquals(SERVER + lesson.mps, ready[0].getPath());
        }
        // The task never reports a failure, even for the lesson whose lyric is missing.
        assertTrue(!failed[0]);
        assertNotNull(FileUtils.getLrcFilePath(withLyric));
        // Only the lyric that was fetched has a local lyric file.
        assertEquals(null, FileUtils.getLrcFilePath(missingLyric));
    }

    /** Hears nothing unless a test overrides it. */
    private static class Listener implements OnPlayerEventListener {
        @Override
        public void onChange(Music music) {
        }

        @Override
        public void onPlayerStart() {
        }

        @Override
        public void onPlayerPause() {
        }

        @Override
        public void onPublish(int progress) {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onTimer(long remain) {
        }

        @Override
        public void onMusicListUpdate() {
        }
    }
}
