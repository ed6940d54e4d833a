/*
 * Turns a button into a countdown: each tick shows the remaining whole seconds and blocks clicks,
 * and finishing restores the background, relabels the button and enables it.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.widget.Button;

public class ButtonCountDownTimer extends CountDownTimer {//倒计时
    public Button button;
    public int backgroundRes;

    public ButtonCountDownTimer(long millisInFuture, long countDownInterval, Button button, int backgroundRes) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setBackgroundResource(backgroundRes);
        button.setText("重新获取");
        button.setEnabled(true);//设置可点击
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setBackgroundResource(backgroundRes);
        // Integer division drops the fraction, so 59,500 ms remaining shows as 59.
        button.setText("等待 " + millisUntilFinished / 1000 + " s");
    }
}
