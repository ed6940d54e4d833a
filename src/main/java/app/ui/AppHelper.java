/*
 * Implements AppListener with no members; the constructor ignores the application passed in.
 */
package app.ui;

import app.listener.AppListener;

import com.eltatix.shoppingmallrabbit.MyApplication;

/**
 * 表示层实现辅助类
 */
public class AppHelper implements AppListener {

    public AppHelper(MyApplication app) {
    }

}
