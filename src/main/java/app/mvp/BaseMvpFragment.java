/*
 * Base fragment that creates and drives an MVP presenter, binds views with ButterKnife, optionally
 * subscribes to EventBus, and defers data loading until the view exists and the fragment is
 * visible. onCreate obtains the presenter from createPresenter3 and attaches it, and the lifecycle
 * callbacks then forward start, resume, pause, stop and destroy to it. onCreateView builds the
 * view through createView, binds it, registers with EventBus when useEventBus allows, builds the
 * loading dialog and calls tryLazyLoad. Visibility changes from hide/show or the user-visible hint
 * update isVisibleToUser and retry that load.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.eltatix.shoppingmallrabbit.MyApplication;
import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.ui2.LoadingDialog;
import app.ui2.PositionItem;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpFragment<P extends MvpPresenter> extends androidx.fragment.app.Fragment implements MvpView {
    public P presenter;
    public Unbinder unbinder;
    public boolean isViewCreated;
    /**
     * Starts false, so onCreateView alone loads nothing; onHiddenChanged(false) or
     * setUserVisibleHint(true) must set it first.
     */
    public boolean isVisibleToUser;
    /**
     * Cleared once initData runs and reset in each onCreateView, so a recreated view loads its
     * data again.
     */
    public boolean isLoadPending = true;
    /**
     * Captured in onAttach and cleared in onDestroy; onCreateView uses it to build the loading
     * dialog.
     */
    public FragmentActivity activity;
    public LoadingDialog loadingDialog;

    public void showSuccessToast(String msg) {
        ToastUtils.setView(R.layout.toast_success);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }

    public void showWarningToast(String msg) {
        ToastUtils.setView(R.layout.toast_warning);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }

    public void showDefaultToast(String msg) {
        ToastUtils.initStyle(new ToastQQStyle(MyApplication.getInstance()));
        // Bottom-centred, offset 200 upward.
        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        ToastUtils.show(msg);
    }

    public void showToast(int msg) {
        showDefaultToast(getString(msg));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must return a presenter here; null aborts creation with a
        // NullPointerException before attachView is reached.
        presenter = createPresenter3();
        if (presenter == null) {
            throw new NullPointerException("错误 :Error!!"
                    + "Presenter is null!"
                    + "please created  createPresenter()");
        }
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isLoadPending = true;//每次重新初始化都需要再次进行加载

        View view = createView(inflater, container, savedInstanceState);
        // Binds after createView so ButterKnife finds the inflated views; the Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        //注册EventBus
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        loadingDialog = new LoadingDialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);


        // Marked as created before tryLazyLoad, so a fragment that is already visible loads at
        // once.
        isViewCreated = true;
        tryLazyLoad();
        return view;
    }

    /**
     * Needs onCreateView to have run, since loadingDialog is created there; the isShowing check
     * keeps repeated calls from showing it twice.
     */
    public void showLoading2() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading2() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
            presenter.onDestroy();
        }
        activity = null;
        unbinder.unbind();
    }

    /**
     * EventBus事件处理方法
     *
     * @param event
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(PositionItem event) {
        if (event != null) {
            onEventMessage(event);
        }
    }

    /**
     * EventBus黏性事件处理方法
     *
     * @param event
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(PositionItem event) {
        if (event != null) {
            onStickyEventMessage();
        }
    }

    /**
     * 通过hide()、show()切换时更新可见状态
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisibleToUser = true;
            tryLazyLoad();
        } else {
            isVisibleToUser = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onRestoreState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * lazyLoad runs on every pass where the view exists and the fragment is visible, but initData
     * runs only on the first such pass per view. Example: the first show runs both and clears
     * isLoadPending; hide then show runs lazyLoad alone; after onCreateView resets the flag, the
     * next visible pass runs initData again.
     */
    public void tryLazyLoad() {
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
        }

        if (isViewCreated && isVisibleToUser && isLoadPending) {
            isLoadPending = false;
            initData();
        }
    }

    public void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * Ends whichever animation is active: finishRefresh for Refreshing, finishLoadMore for
     * Loading. A null layout or any other state does nothing.
     */
    public void finishRefreshing(RefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }


    public abstract P createPresenter3();

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    public abstract void initData();

    /**
     * Defaults to no EventBus; subclasses return true to receive PositionItem events through
     * onEventMessage and onStickyEventMessage.
     */
    public boolean useEventBus() {
        return false;
    }

    public void onEventMessage(PositionItem event) {

    }

    public void onStickyEventMessage() {

    }
}
