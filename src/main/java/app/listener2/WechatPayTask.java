/*
 * Holds the fields of a WeChat Pay prepay order. When run, it copies them one to one into an SDK
 * PayReq and sends it through the activity's wxApi, which hands the payment to the WeChat client.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPayTask implements Runnable {
    public final PayOrderActivity activity;
    public final String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

    public WechatPayTask(PayOrderActivity activity, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        this.activity = activity;
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    @Override
    public void run() {
        // When the activity's API accessor returns null, nothing is sent and no result or error is
        // reported back.
        if (PayOrderActivity.getWxApi(activity) != null) {
            PayReq payReq = new PayReq();
            // 把appId存入PayReq中
            payReq.appId = this.appId;
            payReq.partnerId = this.partnerId;
            payReq.prepayId = this.prepayId;
            payReq.packageValue = this.packageValue;
            payReq.nonceStr = this.nonceStr;
            payReq.timeStamp = this.timeStamp;
            payReq.sign = this.sign;
            // 发送请求，调起微信支付客户端
            activity.wxApi.sendReq(payReq);
        }
    }
}
