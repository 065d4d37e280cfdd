package me.melnevik.enge;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;

import me.melnevik.enge.activity.MusicActivity;
import me.melnevik.enge.activity.OnlineMusicActivity;
import me.melnevik.enge.fragment.PlaylistFragment;
import me.melnevik.enge.fragment.PlaylistFragmentShu;

import static org.robolectric.Shadows.shadowOf;

/** The ways a user goes from the main screen: its pages, the courses of page 0 and the tiles of page 1. */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Page index of the main screen, once it shows. */
    public static <T extends Fragment> T page(MusicActivity main, int index, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(index);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The lessons of a course on page 0, opened by a tap on it. */
    public static OnlineMusicActivity openCourse(MusicActivity main, int course) {
        ListView courses = page(main, 0, PlaylistFragment.class).getView().findViewById(R.id.lv_playlist);
        courses.performItemClick(courses, course, course);
        return Robolectric.buildActivity(OnlineMusicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Tile index (row * 3 + column) of page 1. */
    public static TextView tile(MusicActivity main, int index) {
        ListView lv = page(main, 1, PlaylistFragmentShu.class).getView().findViewById(R.id.lv_playlist);
        int[] columns = {R.id.tv_profile, R.id.tv_profile1, R.id.tv_profile2};
        return lv.getAdapter().getView(index / 3, null, lv).findViewById(columns[index % 3]);
    }

    /** The screen that a tap on tile index starts. */
    public static Intent tapTile(MusicActivity main, int index) {
        tile(main, index).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
