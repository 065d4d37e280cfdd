/*
 * Drives the login, registration, membership and account-deletion screens end to end against the
 * server started by Host.startNetwork. It clicks buttons as a user would and uses Host.waitFor for
 * replies that arrive on other threads. register is the shared setup: it goes from the login
 * screen to the registration screen and feeds the registration result back, leaving a logged-in
 * user whose name and token are stored. Results are checked through toasts, result codes and the
 * values read back with Common.ReadSP.
 */
package me.melnevik.enge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import me.melnevik.enge.Host;
import me.melnevik.enge.R;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.URL_MEMB;
import me.melnevik.enge.sqlite.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30-32: log in, register, membership and the gate, account deletion, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Counter behind newMobile. It is static so that each test in the run gets a fresh number,
     * because Host keeps one server for the whole run.
     */
    private static int sNextMobile = 0;

    @Before
    public void setUp() throws Exception {
        Host.startNetwork();
    }

    private static String newMobile() {
        // Eleven digits: the first call gives 13800000001, the second 13800000002.
        return "1380000" + String.format("%04d", ++sNextMobile);
    }

    /**
     * The loginb extra picks the screen's mode; the tests use 3 and 5 for logging in and 4 for
     * registering.
     */
    private static RloginActivity open(int loginb) {
        return Robolectric.buildActivity(RloginActivity.class,
                new Intent().putExtra("loginb", loginb)).setup().get();
    }

    private static void type(Activity activity, String mobile, String password) {
        ((EditText) activity.findViewById(R.id.phonenumber)).setText(mobile);
        ((EditText) activity.findViewById(R.id.passnumber)).setText(password);
    }

    /** Registers from the login screen's register button, as a user does; returns the login screen. */
    private static RloginActivity register(String mobile, String password) throws Exception {
        RloginActivity login = open(3);
        login.findViewById(R.id.btnregisterin).performClick();
        // The register button starts a second instance for a result. The test checks that it asks
        // for mode 4 and builds it by hand, because Robolectric records started activities without
        // creating them.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(4, started.getIntExtra("loginb", 0));
        final RloginActivity registration = Robolectric.buildActivity(RloginActivity.class, started).setup().get();
        type(registration, mobile, password);
        registration.findViewById(R.id.btnregister).performClick();
        // The registration screen finishes only after the server has answered.
        Host.waitFor(registration::isFinishing);
        assertEquals(11, shadowOf(registration).getResultCode());
        // Handing result 11 back to the login screen is what makes it finish, which
        // registerThenLogIn checks.
        shadowOf(login).receiveResult(started, 11, shadowOf(registration).getResultIntent());
        return login;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String mobile = newMobile();
        RloginActivity afterRegistering = register(mobile, "123456");
        assertTrue(afterRegistering.isFinishing());
        assertEquals(mobile, Common.ReadSP(afterRegistering, "keyname", "keynamev"));
        String firstToken = Common.ReadSP(afterRegistering, "keytoken", "keytokenv");
        assertTrue(firstToken.length() > 10);

        final RloginActivity login = open(5);
        type(login, mobile, "123456");
        login.findViewById(R.id.btnlogin).performClick();
        // Success shows up as a toast, after which the screen has finished with result code 15.
        Host.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.isFinishing());
        assertEquals(15, shadowOf(login).getResultCode());
        String token = Common.ReadSP(login, "keytoken", "keytokenv");
        // Logging in again must store a new token, not keep the one from registering.
        assertTrue(token.length() > 10 && !token.equals(firstToken));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        String mobile = newMobile();
        register(mobile, "123456");
        // Clears the token stored by registering, so the check below shows that the failed login
        // stored none.
        Common.WriteSP(open(3), "keytoken", "keytokenv", null);
        final RloginActivity login = open(3);
        type(login, mobile, "654321");
        login.findViewById(R.id.btnlogin).performClick();
        Host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("0", Common.ReadSP(login, "keytoken", "keytokenv"));
    }

    @Test
    public void aMalformedPhoneOrAFiveDigitPasswordIsRefusedBeforeAnyRequest() throws Exception {
        RloginActivity registration = open(4);
        type(registration, "2380000123", "123456");
        registration.findViewById(R.id.btnregister).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(registration, newMobile(), "12345");
        registration.findViewById(R.id.btnregister).performClick();
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        // Waits and then drains the main looper, so that a request, had one been sent, would have
        // been answered before the checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(registration.isFinishing());
        assertEquals("0", Common.ReadSP(registration, "keytoken", "keytokenv"));
    }

    @Test
    public void theMembershipPageShowsTheUnpaidStatusAndACancelledPaymentStaysUnpaid() throws Exception {
        register(newMobile(), "123456");
        final WebMainActivity page = Robolectric.buildActivity(WebMainActivity.class).setup().get();
        final TextView status = page.findViewById(R.id.tv_empty10);
        Host.waitFor(() -> status.getText().toString().startsWith("您还不是会员"));
        assertEquals("unpayed", Common.ReadSP(page, "payedv", "payedk"));
        assertTrue(PayMember.isNotMemberPayed(page));

        page.findViewById(R.id.tv_empty11).performClick();
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadowWeb = shadowOf(web);
        // The membership button loads the payment page into the WebView with a time query
        // parameter.
        assertTrue(shadowWeb.getLastLoadedUrl().startsWith("http://www.pay-service.example/alipay/wap/payen.php?time="));

        // Hands the WebView client a navigation to the payment cashier address, as the payment
        // page would. The test expects the cancelled-payment toast and a membership that is still
        // unpaid.
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "https://mclient.alipay.com/cashier/mobilepay.htm?order=1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertTrue(PayMember.isNotMemberPayed(page));
    }

    @Test
    public void aMembersOnlyActionShowsTheGateWhichOpensTheMembershipPage() {
        // No one is logged in here, so the members-only action also sends the user to the login
        // screen behind the gate.
        RpublishActivity publish = Robolectric.buildActivity(RpublishActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        publish.findViewById(R.id.publishtext).performClick();
        AlertDialog gate = (AlertDialog) PayMember.dialog;
        assertTrue(gate.isShowing());
        assertEquals(RloginActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        // The gate's positive button opens the membership page.
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebMainActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountLogsTheUserOut() throws Exception {
        String mobile = newMobile();
        final RloginActivity screen = register(mobile, "123456");
        URL_MEMB.del(screen);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until deletion has reset the stored token, then checks that the stored name was
        // reset too.
        Host.waitFor(() -> "0".equals(Common.ReadSP(screen, "keytoken", "keytokenv")));
        assertEquals("0", Common.ReadSP(screen, "keyname", "keynamev"));
        assertEquals("用户已注销", ShadowToast.getTextOfLatestToast());

        final RloginActivity login = open(3);
        type(login, mobile, "123456");
        login.findViewById(R.id.btnlogin).performClick();
        // Logging in with the deleted number now gets the server's not-registered message.
        Host.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
