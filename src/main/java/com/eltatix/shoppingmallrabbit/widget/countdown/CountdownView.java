package com.eltatix.shoppingmallrabbit.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.countdown.CountdownConfig;

import java.util.Locale;

/**
 * Shows the time left as "d天 HH:mm:ss" (or "HH:mm:ss" without the day field) and counts down once a
 * second. Every interval it reports the time left to tickListener; at zero it calls the end listener.
 */
public class CountdownView extends AppCompatTextView {

    public interface CountdownTickListener {
        void onTick(CountdownView countdownView, long remainTime);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView countdownView);
    }

    public long interval;
    public CountdownTickListener tickListener;
    public OnCountdownEndListener endListener;
    public CountdownConfig config = new CountdownConfig(false);
    public long endTime;
    public long lastTickTime;

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long remain = endTime - SystemClock.elapsedRealtime();
            if (remain <= 0) {
                reset();
                if (endListener != null) endListener.onEnd(CountdownView.this);
                return;
            }
            show(remain);
            if (tickListener != null && interval > 0 && lastTickTime - remain >= interval) {
                lastTickTime = remain;
                tickListener.onTick(CountdownView.this, remain);
            }
            postDelayed(this, Math.min(1000, remain));
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(CountdownConfig config) {
        this.config = config;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    public void start(long millis) {
        removeCallbacks(ticker);
        endTime = SystemClock.elapsedRealtime() + millis;
        lastTickTime = millis;
        show(millis);
        postDelayed(ticker, Math.min(1000, millis));
    }

    public void stop() {
        removeCallbacks(ticker);
    }

    /** Shows all fields as zero. */
    public void reset() {
        removeCallbacks(ticker);
        show(0);
    }

    public void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", config.showDay ? hours % 24 : hours, seconds / 60 % 60, seconds % 60);
        setText(config.showDay ? (hours / 24) + "天 " + time : time);
    }
}
