/*
 * Application class that sets a default refresh header and footer for every SmartRefreshLayout
 * when the class loads. On start it stores itself as a static instance and initializes the toast
 * library.
 */
package com.eltatix.shoppingmallrabbit;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    static {
        // 下拉刷新、上拉加载的默认头部和底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance() returns null.
        instance = this;
        ToastUtils.init(this);
    }
}
