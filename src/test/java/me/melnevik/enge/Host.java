package me.melnevik.enge;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.Callable;

import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.service.PlayService;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, which a device does on its own: the stand-in server as the network (through the
 * proxy setting), the play service created, and media info for every source the player is given.
 */
public final class Host {
    /** Every lesson's sound lasts this long on the host's player. */
    public static final int DURATION = 30000;

    private static StandInServer sServer;

    private Host() {
    }

    public static synchronized void startNetwork() throws IOException {
        if (sServer == null) {
            sServer = StandInServer.start(0);
        }
        sServer.useAsProxy();
    }

    public static PlayService startPlayService() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(DURATION, 10);
            }
        });
        AppCache.setPlayService(null);
        return Robolectric.setupService(PlayService.class);
    }

    /** Runs the main looper until done answers true (network replies come from other threads). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
