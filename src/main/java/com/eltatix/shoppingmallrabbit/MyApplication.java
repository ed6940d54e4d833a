package com.eltatix.shoppingmallrabbit;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
    }
}
