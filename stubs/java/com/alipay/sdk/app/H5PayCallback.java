// Stand-in for the Alipay SDK (billing, not rebuilt here): the callback that hears how an H5
// payment ended.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
