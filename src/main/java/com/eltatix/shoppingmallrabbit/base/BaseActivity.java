/*
 * Base screen that runs a fixed setup in onCreate. It registers with ActivityUtils, inflates the
 * subclass layout, binds views, optionally registers on EventBus and builds a loading dialog. It
 * then calls empty hooks that subclasses override, and onDestroy undoes the registrations and
 * binding. Subclasses also get login checking, loading-dialog control, refresh-layout completion
 * and styled toasts.
 */
package com.eltatix.shoppingmallrabbit.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui2.ActivityUtils;
import app.ui2.LoadingDialog;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.util.AppUtils;

/**
 * 界面基类：布局、ButterKnife、EventBus、加载框与提示
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.add(this);
        // beforeInit runs before the layout is inflated, so work that must precede inflation goes
        // there.
        beforeInit();
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that ButterKnife finds the inflated views. The
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Either flag turns on registration.
        if (isRegisterEventBus() || isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCanceledOnTouchOutside(false);
        // These hooks run in this order, after views are bound and the dialog exists, so overrides
        // can use both.
        initStatusBar();
        initToolbar();
        initTitle();
        setToolbarTitle();
        initToolbarTitle();
        initView();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration was conditional, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissDialog();
        unbinder.unbind();
        ActivityUtils.remove(this);
    }

    public abstract int getLayoutId();

    public void beforeInit() {
    }

    public void initStatusBar() {
    }

    public void initToolbar() {
    }

    public void initTitle() {
    }

    public void setToolbarTitle() {
    }

    public void initToolbarTitle() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public boolean isDarkFont() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isPageSwipeEnabled() {
        return false;
    }

    /**
     * 返回true时注册EventBus，接收PositionItem事件
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Events arrive on the main thread. Null events are dropped, and otherwise both hooks get the
     * event in this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(PositionItem event) {
        if (event != null) {
            onEventReceived(event);
            handleEvent(event);
        }
    }

    public void onEventReceived(PositionItem event) {
    }

    public void handleEvent(PositionItem event) {
    }

    /**
     * 未登录时打开登录页
     */
    public boolean checkLogin() {
        // Reads the shared login flag. When it is false, this opens LoginActivity and returns
        // false so the caller can stop its action.
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            return true;
        }
        AppUtils.startActivity(this, LoginActivity.class);
        return false;
    }

    public void showLoadingDialog() {
        // Never shows the dialog on a finishing activity, and never shows it twice.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        // The null check covers a call made before onCreate has built the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 结束下拉刷新或加载更多
     */
    public void finishRefreshLayout(RefreshLayout refreshLayout) {
        // Only the operation that matches the current state is finished, so an idle layout is left
        // alone.
        if (refreshLayout == null) return;
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    public void showSuccessToast(String msg) {
        // These static setters style the toast library as a whole, not just this one message.
        ToastUtils.setView(R.layout.toast_success);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }

    public void showWarningToast(String msg) {
        ToastUtils.setView(R.layout.toast_warning);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int msg) {
        // Resolves the string resource id to text first.
        showToast(getString(msg));
    }
}
