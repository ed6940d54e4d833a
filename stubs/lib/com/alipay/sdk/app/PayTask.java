// Replacement of the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android) for this app: a billing
// stand-in. The served SDK needs Alipay's servers to answer a payment, so here no payment is taken
// and every request answers as cancelled by the user (resultStatus 6001): the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does when the user leaves the cashier: status 6001, empty result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
