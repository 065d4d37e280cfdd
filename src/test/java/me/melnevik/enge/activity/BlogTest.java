/*
 * Drives the post feed, the publish screen and the my-posts list under Robolectric, against the
 * server Host.startNetwork brings up before each test. A test logs in by registering a fresh
 * mobile number through RloginActivity, then publishes through RpublishActivity. It hands the
 * publish result back to the feed with receiveResult, which is how Robolectric delivers a result
 * to the activity that asked for it. Feed contents are read from the ListView adapter's items, and
 * rows are inflated on demand with getView, so assertions see what the adapter binds. Waits go
 * through Host.waitFor, because feed contents arrive after the call that triggers them returns.
 */
package me.melnevik.enge.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.model.BlogInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.DataUtil;

import static me.melnevik.enge.Screens.idle;
import static me.melnevik.enge.Screens.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 27-29: the post feed from its tile, likes, my posts with delete, publishing, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    /**
     * Static and never reset in this class, so each registration in a run gets its own number: the
     * first call builds "1390000" + "0001" = 13900000001, the third 13900000003.
     */
    private static int sNextMobile = 0;

    @Before
    public void setUp() throws Exception {
        // Both the network and the play service must be up before any screen is built, since every
        // test loads from the server.
        Host.startNetwork();
        Host.startPlayService();
    }

    /** A new user, registered through the register screen and so logged in. */
    private static String logInAsNewUser() throws Exception {
        String mobile = "1390000" + String.format("%04d", ++sNextMobile);
        // The extra loginb 4 is what puts RloginActivity in its registering role here; a
        // logged-out tap elsewhere starts the same activity with 3.
        RloginActivity registration = Robolectric.buildActivity(RloginActivity.class,
                new Intent().putExtra("loginb", 4)).setup().get();
        ((EditText) registration.findViewById(R.id.phonenumber)).setText(mobile);
        ((EditText) registration.findViewById(R.id.passnumber)).setText("123456");
        registration.findViewById(R.id.btnregister).performClick();
        // The screen finishes only once registration succeeds, so isFinishing is the signal that a
        // token is stored for later publishes and likes.
        Host.waitFor(registration::isFinishing);
        return mobile;
    }

    /** The feed, opened by its tile (row 3, second column) on the main screen's second page. */
    private static RblogActivity openFeed() {
        // tapTile taps tile 10 and returns the intent the main screen started, so the feed is
        // built with exactly the extras the tile sets.
        Intent started = tapTile(Robolectric.buildActivity(MusicActivity.class).setup().get(), 10);
        return Robolectric.buildActivity(RblogActivity.class, started).setup().get();
    }

    private static ListView list(RblogActivity feed) {
        return feed.findViewById(R.id.lv_online_music_list);
    }

    private static List<String> texts(RblogActivity feed) {
        ListView lv = list(feed);
        List<String> texts = new ArrayList<>();
        // The bound stops before footer views, because a footer row carries no BlogInfo to read
        // content from.
        for (int i = 0; i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            texts.add(((BlogInfo) lv.getItemAtPosition(i)).content);
        }
        return texts;
    }

    private static TextView row(RblogActivity feed, int position, int id) {
        ListView lv = list(feed);
        // A null convertView inflates a fresh row each call, so it shows the adapter's current
        // item at that position, not a view already on screen.
        return lv.getAdapter().getView(position, null, lv).findViewById(id);
    }

    /** Opens the publish screen from the feed's "一句话" bar, as the feed starts it (request 18). */
    private static Intent publishScreen(RblogActivity feed) {
        feed.findViewById(R.id.publish_regret).performClick();
        // The intent is taken from the started-for-result queue so that the same object can both
        // build RpublishActivity and match the result delivered back.
        Intent intent = shadowOf(feed).getNextStartedActivityForResult().intent;
        assertEquals(RpublishActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Publishes text from the feed as a member; the feed gets the publish screen's result and reloads. */
    private static void publish(RblogActivity feed, String text) throws Exception {
        Intent intent = publishScreen(feed);
        RpublishActivity publish = Robolectric.buildActivity(RpublishActivity.class, intent).setup().get();
        // Writing this preference grants membership before the click; without it the publish click
        // opens PayMember's dialog instead, as the third test shows.
        Common.WriteSP(publish, "payedv", "payedk", "payed");
        ((EditText) publish.findViewById(R.id.edittext)).setText(text);
        publish.findViewById(R.id.publishtext).performClick();
        Host.waitFor(publish::isFinishing);
        // 11 is the code the publish screen sets on success; the test forwards it unchanged, since
        // the feed reloads on receiving it.
        assertEquals(11, shadowOf(publish).getResultCode());
        shadowOf(feed).receiveResult(intent, 11, shadowOf(publish).getResultIntent());
        // Waiting for the new text at index 0 ties the reload to this publish rather than to an
        // earlier one.
        Host.waitFor(() -> !texts(feed).isEmpty() && texts(feed).get(0).equals(text));
    }

    @Test
    public void theFeedTileShowsTheServersPostsNewestFirstWithTheirAuthors() throws Exception {
        String mobile = logInAsNewUser();
        RblogActivity feed = openFeed();
        assertEquals("一句话", feed.getTitle().toString());
        publish(feed, "First post, 第一条");
        publish(feed, "Second post");

        // A second feed instance loads from the server afresh, so the order checked here comes
        // from the server's listing, not from the first feed's state.
        RblogActivity again = openFeed();
        Host.waitFor(() -> texts(again).size() >= 2);
        assertEquals(Arrays.asList("Second post", "First post, 第一条"), texts(again).subList(0, 2));
        // The author line begins with the publisher's mobile number followed by a fixed label.
        assertTrue(row(again, 0, R.id.tv_artist).getText().toString().startsWith(mobile + "发布于:"));
        // A post with no likes shows an empty count, not 0.
        assertEquals("", row(again, 0, R.id.tv_artistup).getText().toString());
    }

    @Test
    public void aLikeNeedsLoginAndCountsOnThePostThatWasLikedEvenAfterAReload() throws Exception {
        logInAsNewUser();
        RblogActivity feed = openFeed();
        publish(feed, "Like me");

        String token = Common.ReadSP(feed, "keytoken", "keytokenv");
        // Clearing the stored token makes the feed treat the user as logged out, so the like tap
        // starts login with loginb 3 instead of sending a like; the token is restored right after.
        Common.WriteSP(feed, "keytoken", "keytokenv", null);
        row(feed, 0, R.id.tv_artistup).performClick();
        Intent login = shadowOf(feed).getNextStartedActivity();
        assertEquals(RloginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("loginb", 0));
        Common.WriteSP(feed, "keytoken", "keytokenv", token);

        // A newer post comes in and the feed reloads: the new list has been parsed and waits for the
        // main thread when "Like me", still shown on row 0, is liked, so the like's reply finds it
        // one row down.
        Intent intent = publishScreen(feed);
        RpublishActivity publish = Robolectric.buildActivity(RpublishActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.edittext)).setText("Newer post");
        publish.findViewById(R.id.publishtext).performClick();
        Host.waitFor(publish::isFinishing);
        shadowOf(feed).receiveResult(intent, 11, shadowOf(publish).getResultIntent());
        // This loop, with its own 10-second limit, watches the activity's list field rather than
        // texts(feed), because row 0 must still show "Like me" when it ends (asserted below).
        long end = System.currentTimeMillis() + 10000;
        while ((feed.list.isEmpty() || !feed.list.get(0).content.equals("Newer post")) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The extra 200 ms gives the reload more time to reach that state before the tap.
        Thread.sleep(200);
        assertEquals("Like me", texts(feed).get(0));
        row(feed, 0, R.id.tv_artistup).performClick();
        Host.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(Arrays.asList("Newer post", "Like me"), texts(feed).subList(0, 2));
        assertEquals("", row(feed, 0, R.id.tv_artistup).getText().toString());
        // The like was counted on "Like me", now at row 1, giving 1; the newer post on row 0 keeps
        // an empty count.
        assertEquals("1", row(feed, 1, R.id.tv_artistup).getText().toString());
    }

    @Test
    public void publishingNeedsLoginAndMembershipAndPutsThePostAtTheTopOfTheFeed() throws Exception {
        RblogActivity feed = openFeed();
        feed.findViewById(R.id.publish_regret).performClick();
        // With nobody logged in yet, the publish bar starts the login screen instead of the
        // publish screen.
        assertEquals(RloginActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());

        logInAsNewUser();
        Intent intent = publishScreen(feed);
        RpublishActivity publish = Robolectric.buildActivity(RpublishActivity.class, intent).setup().get();
        EditText text = publish.findViewById(R.id.edittext);
        // The hint is one of the texts DataUtil.getData returns.
        assertTrue(Arrays.asList(DataUtil.getData()).contains(text.getHint().toString()));
        text.setText("A post from a member");
        publish.findViewById(R.id.publishtext).performClick();
        // Logged in but not a member: publishing shows PayMember's dialog, and dismissing it
        // leaves the screen open.
        assertTrue(PayMember.dialog.isShowing());
        PayMember.dialog.dismiss();
        assertFalse(publish.isFinishing());

        Common.WriteSP(publish, "payedv", "payedk", "payed");
        publish.findViewById(R.id.publishtext).performClick();
        Host.waitFor(() -> publish.isFinishing() && "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The feed is scrolled to its last item first, so the final assertion shows the reload
        // moved the selection back to 0.
        list(feed).setSelection(texts(feed).size() - 1);
        shadowOf(feed).receiveResult(intent, 11, shadowOf(publish).getResultIntent());
        Host.waitFor(() -> !texts(feed).isEmpty() && texts(feed).get(0).equals("A post from a member"));
        assertEquals(0, list(feed).getSelectedItemPosition());
    }

    @Test
    public void myPostsListOnlyTheUsersPostsAndADeleteReloadsTheFeed() throws Exception {
        RblogActivity feed = openFeed();
        logInAsNewUser();
        // Two registrations give two authors: the first publishes one post, the second, logged in
        // afterwards, publishes the two it owns.
        publish(feed, "Someone else's post");
        logInAsNewUser();
        publish(feed, "Mine, first");
        publish(feed, "Mine, second");

        feed.findViewById(R.id.my_regret).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivityForResult().intent;
        // blogb 4 starts the same RblogActivity in its my-posts mode.
        assertEquals(4, intent.getIntExtra("blogb", 0));
        RblogActivity mine = Robolectric.buildActivity(RblogActivity.class, intent).setup().get();
        assertEquals("我的感想", mine.getTitle().toString());
        // Exactly two rows, so the other user's post is left out.
        Host.waitFor(() -> texts(mine).size() == 2);
        assertEquals(Arrays.asList("Mine, second", "Mine, first"), texts(mine));

        // Delete asks for confirmation in an AlertDialog; its positive button sends the request,
        // and idle runs the queued main-thread work before the wait for the reload.
        row(mine, 0, R.id.tv_artistdel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Host.waitFor(() -> texts(mine).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Mine, first"), texts(mine));

        mine.onBackPressed();
        // Backing out returns 21, which the test forwards by hand so the feed reloads and drops
        // the deleted post.
        assertEquals(21, shadowOf(mine).getResultCode());
        shadowOf(feed).receiveResult(intent, 21, null);
        Host.waitFor(() -> !texts(feed).contains("Mine, second"));
        assertEquals(Arrays.asList("Mine, first", "Someone else's post"), texts(feed).subList(0, 2));
    }

    @Test
    public void tooLongATextIsRefusedBeforeAnyRequestAndAVeryShortOneGoesAfterTheMotto() throws Exception {
        logInAsNewUser();
        // Started directly with type 3 rather than from the feed.
        RpublishActivity publish = Robolectric.buildActivity(RpublishActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        Common.WriteSP(publish, "payedv", "payedk", "payed");
        EditText text = publish.findViewById(R.id.edittext);
        char[] tooLong = new char[301];
        Arrays.fill(tooLong, 'a');
        text.setText(new String(tooLong));
        // 301 characters put the counter one over, showing an excess of 1.
        assertEquals("超过字数：1", ((TextView) publish.findViewById(R.id.counttext)).getText().toString());
        publish.findViewById(R.id.publishtext).performClick();
        assertEquals("您已超过最大字数！", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any request or finish time to happen; the screen still being
        // open shows the click sent nothing.
        Thread.sleep(300);
        idle();
        assertFalse(publish.isFinishing());

        text.setText("Hi!");
        publish.findViewById(R.id.publishtext).performClick();
        Host.waitFor(publish::isFinishing);
        RblogActivity feed = openFeed();
        Host.waitFor(() -> !texts(feed).isEmpty() && texts(feed).get(0).endsWith("Hi!"));
        // A text this short is published with the hint put in front of it, so the stored post is
        // the hint followed by "Hi!".
        assertEquals(text.getHint() + "Hi!", texts(feed).get(0));
    }
}
