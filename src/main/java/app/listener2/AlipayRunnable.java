package app.listener2;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.eltatix.shoppingmallrabbit.ui.activity.BuyVipActivity;

import java.util.Map;

/**
 * Runs one Alipay payment and passes the result back to the activity.
 */
public class AlipayRunnable implements Runnable {
    public final BuyVipActivity activity;
    public final String orderInfo;

    public AlipayRunnable(BuyVipActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    /**
     * payV2 blocks until the payment flow ends, so this must run on a worker thread. The result
     * map goes to mHandler with what == 1.
     */
    @Override
    public void run() {
        PayTask payTask = new PayTask(activity);
        Map<String, String> result = payTask.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
