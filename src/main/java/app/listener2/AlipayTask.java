/*
 * Runs a blocking Alipay payV2 call for a prepared order string and posts the result map to the
 * activity's payHandler as message what 1. Because the call blocks, run() belongs on a worker
 * thread.
 */
package app.listener2;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.eltatix.shoppingmallrabbit.ui.activity.PayOrderActivity;

import java.util.Map;

public class AlipayTask implements Runnable {

    public final PayOrderActivity activity;
    public final String orderInfo;

    public AlipayTask(PayOrderActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.activity);
        Map<String, String> result = alipay.payV2(this.orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.activity.payHandler.sendMessage(msg);
    }
}
