/*
 * Robolectric test of the launcher's consent screen. The privacy and agreement links open titled
 * dialogs. Agree only shows a toast until the check box is ticked, and once ticked it stores "yes"
 * and a flag, then finishes. Disagree with the tick stores "no" and resets the app-resume count,
 * all through Common's shared-preference helpers.
 */
package me.melnevik.enge.activity;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.melnevik.enge.R;
import me.melnevik.enge.sqlite.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the consent screen, the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityMarkTest {

    @Test
    public void consentNeedsTheTickAndIsStored() {
        SplashActivityMark activity = Robolectric.buildActivity(SplashActivityMark.class).setup().get();

        // The privacy text is checked by its opening words and a length over 200 characters rather
        // than in full.
        activity.findViewById(R.id.tv_yinsi).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("隐私条款", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        String text = ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text.startsWith("应用名称: 新概念英语咖"));
        assertTrue(text.length() > 200);
        // tv_sure is tapped to close the privacy dialog before the agreement link opens the next
        // one.
        privacy.findViewById(R.id.tv_sure).performClick();

        activity.findViewById(R.id.tv_yinsi2).performClick();
        assertEquals("用户协议", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        // Without the tick, agree shows the reminder toast, agreeV still reads "0", and the screen
        // stays open.
        activity.findViewById(R.id.btn).performClick();
        assertEquals("请勾选，已阅读隐私条款和用户协议", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Common.ReadSP(activity, "agreeO", "agreeV"));
        assertFalse(activity.isFinishing());

        // performClick toggles the check box to ticked. Agree then stores "yes", sets isMarried in
        // the datainputc preferences and finishes.
        activity.findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.btn).performClick();
        assertEquals("yes", Common.ReadSP(activity, "agreeO", "agreeV"));
        assertTrue(activity.getSharedPreferences("datainputc", 0).getBoolean("isMarried", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeStoresNoAndResetsTheResumeCount() {
        SplashActivityMark activity = Robolectric.buildActivity(SplashActivityMark.class).setup().get();
        // One call to writeAppResume leaves a stored resume count of "1".
        Common.writeAppResume(activity);

        // Disagree without the tick leaves the count untouched.
        activity.findViewById(R.id.btnn).performClick();
        assertEquals("1", Common.ReadSP(activity, "readAppResume", "readAppResumev"));

        activity.findViewById(R.id.checkBox).performClick();
        // With the tick, disagree stores "no", and readAppResume then returns the count as the int
        // 0.
        activity.findViewById(R.id.btnn).performClick();
        assertEquals("no", Common.ReadSP(activity, "agreeO", "agreeV"));
        assertEquals(0, Common.readAppResume(activity));
    }
}
