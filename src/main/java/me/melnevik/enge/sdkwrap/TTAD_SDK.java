/*
 * Gates splash advertising behind two switches: a local flag from Common.getAppAdb, and a stored
 * remote value under "adshoww" that must equal "onlineok". The three-argument constructor records
 * the context and checks isOk. If either switch is off it hides the LinearLayout and stops;
 * otherwise it keeps the activity and calls loadSplashAd. isOk reads the context field, so that
 * field must be set before the call.
 */
package me.melnevik.enge.sdkwrap;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import me.melnevik.enge.sqlite.Common;

public class TTAD_SDK {

    private static final String TAG = "ADSplashActivity";

    public String codeId;

    private FrameLayout mSplashSplashContainer;

    private LinearLayout mSplashHalfSizeLayout;

    private String mVerticalCodeId;

    public View viewd;

    private boolean mHasShowDownloadActive = false;

    private boolean mForceGoMain = false;

    private Activity activity = null;

    private String mCodeId = "889003857";

    private static final int AD_TIME_OUT = 3000;

    /**
     * Returns early when the local switch is off or the stored remote value differs from
     * "onlineok".
     */
    public static void TTAD_SDK_INIT(Context context) {
        if (!Common.getAppAdb(context)) { // 本地广告开关
            return;
        }
        final String Text_ADSHOWW_Val = "adshoww";  // 键值的值
        final String Text_ADSHOWW_KEY = "adshoww";  // 键值的键
        String read = Common.ReadSP(context, Text_ADSHOWW_Val, Text_ADSHOWW_KEY);
        String switchOn = "onlineok";  // 远程广告开关，值正确才加载
        if (!read.equals(switchOn)) {
            return;
        }
    }

    public boolean isOk() {
        // true 加载
        boolean ok = Common.getAppAdb(context);

        final String Text_ADSHOWW_Val = "adshoww";  // 键值的值
        final String Text_ADSHOWW_KEY = "adshoww";  // 键值的键
        String read = Common.ReadSP(context, Text_ADSHOWW_Val, Text_ADSHOWW_KEY);
        String switchOn = "onlineok";  // 远程广告开关，值正确才加载
        if (!read.equals(switchOn)) {
            return false;
        }
        // The local flag is read first but only applied here, after the remote check. For example,
        // a remote "onlineok" with the local flag false still returns false.
        return ok && true;
    }

    public Context context;

    public TTAD_SDK(Context context) {
        this.context = context;
    }


    public void onStopSL() {
        mForceGoMain = true;
    }

    public void onResumeSL() {
    }


    private void goToMainActivity() {
    }

    private void loadSplashAd(Activity activity, final FrameLayout sp, LinearLayout ll) {
    }


    public void TtAdLoad(FrameLayout sp, String codeId) {
    }


    public TTAD_SDK(Activity activity, String codeId) {
    }

    public TTAD_SDK(Activity activity, FrameLayout sp, LinearLayout ll) {

        // Assigned before isOk, which reads this field; the activity itself is stored only once
        // ads are allowed.
        this.context = activity;
        if (!isOk()) {
            ll.setVisibility(View.GONE);
            return;
        }

        this.activity = activity;

        loadSplashAd(activity, sp, ll);
    }


    private void showToast(String msg) {

    }

    private void bindAdListener() {

    }


    public void pause() {
    }


    public void resume() {
    }

    public void pauseBanner() {
    }

    public void resumeBanner() {
    }

    public void destroy() {
    }

    public void loadAd(String codeId) {
    }


}
