// Stand-in for the Alipay SDK (billing, not rebuilt here). It takes the Alipay cashier's pages, as
// the SDK does, but can make no payment: every one ends unpaid, as cancelled (6001).
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    public static final String NOT_PAID = "6001";

    public PayTask(Activity activity) {
    }

    /** True when url is an Alipay cashier page, which this takes (and answers unpaid). */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        String host = Uri.parse(url).getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        callback.onPayResult(new H5PayResultModel(NOT_PAID, url));
        return true;
    }
}
