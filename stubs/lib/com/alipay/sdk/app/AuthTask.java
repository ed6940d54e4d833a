// Replacement of the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android) for this app: a stand-in for
// Alipay's sign-in service. The served SDK needs Alipay's app or servers to authorise, so here every request is
// refused as the SDK refuses when no Alipay client is installed (resultStatus 4000): nothing gets bound.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "未安装支付宝");
        return result;
    }
}
