/*
 * Activity base that owns one presenter. The presenter is created and attached before
 * BaseActivity's setup runs, and each lifecycle step is forwarded to it after the framework call.
 * The view's loading calls map onto the base loading dialog.
 */
package com.eltatix.shoppingmallrabbit.base;

import android.os.Bundle;

import app.mvp.MvpPresenter;
import app.mvp.MvpView;

/**
 * 持有一个Presenter的界面基类，生命周期转给Presenter
 */
public abstract class BaseMvpActivity<P extends MvpPresenter> extends BaseActivity implements MvpView {

    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate so that setup hooks such as initData can
        // already use it. The cast is unchecked, and a null result only skips the forwarding.
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Defaults to createPresenter2, which returns null, so a subclass may override either method.
     */
    public MvpPresenter createPresenter() {
        return createPresenter2();
    }

    public MvpPresenter createPresenter2() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches with false before onDestroy, after the base class has unbound the views.
            presenter.detachView(false);
            presenter.onDestroy();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
