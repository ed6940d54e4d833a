/*
 * Clears Glide's disk cache when run; Glide rejects this call on the main thread, so it belongs on
 * a background thread or executor.
 */
package app.shop.core.util;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * 在后台线程清除Glide的磁盘缓存
 */
public class ClearDiskCacheRunnable implements Runnable {
    public final Context context;

    public ClearDiskCacheRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
