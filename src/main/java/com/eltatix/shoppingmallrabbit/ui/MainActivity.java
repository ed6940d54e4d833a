/*
 * Hosts the app's four main tabs in a MyViewPager driven by a RadioGroup, and sends logged-out
 * users to login when they pick the cart or profile tab. initViews builds the fragments in order
 * (home, member, cart, mine), and tab indices 0–3 depend on that order. It then wires the radio
 * listener, checks the first tab and asks the presenter for version info; the presenter answers
 * through showAppVersion and showUserInfo. PositionItem events arriving at handleEvent reload user
 * info, log out, or switch to the cart. currentTabIndex is shared by the radio listener,
 * checkRadioForIndex and the return-to-top logic, and hasScrolled decides whether the
 * return-to-top button shows on the home tab.
 */
package com.eltatix.shoppingmallrabbit.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.AppVersionModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.fragment.IndexFragment;
import com.eltatix.shoppingmallrabbit.ui.fragment.MemberFragment;
import com.eltatix.shoppingmallrabbit.ui.fragment.MineFragment;
import com.eltatix.shoppingmallrabbit.ui.fragment.ShoppingCartFragment;
import com.eltatix.shoppingmallrabbit.widget.MyViewPager;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.MainPresenter;
import app.contract.MineView;
import app.presenter.UserPresenter;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;
import app.ui2.ActivityUtils;
import app.shop.mall.util.ContentViewHelper;
import app.dialog.CustomDialog;
import shop.ui.listener.TabFragmentAdapter;

import java.util.ArrayList;

public class MainActivity extends BaseMvpActivity implements MineView {

    @BindView(R.id.mViewPager)
    public MyViewPager mViewPager;
    @BindView(R.id.returnTopImage)
    public AppCompatImageView returnTopImage;
    @BindView(R.id.radioBtn1)
    public AppCompatRadioButton radioBtn1;
    @BindView(R.id.radioBtn2)
    public AppCompatRadioButton radioBtn2;
    @BindView(R.id.radioBtn3)
    public AppCompatRadioButton radioBtn3;
    @BindView(R.id.radioBtn4)
    public AppCompatRadioButton radioBtn4;
    @BindView(R.id.mGroup)
    public RadioGroup mGroup;

    /**
     * Position in this list is the pager page and tab index; onViewClicked casts element 0 to
     * IndexFragment, so the home fragment must stay first.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 当前tab的下标
     */
    public int currentTabIndex;
    /**
     * 是否滚动
     */
    public boolean hasScrolled;
    /**
     * 升级下载器
     */
    public DownloadBuilder versionDownloadBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * initViews and handleEvent cast this presenter to MainPresenter, so the object returned here
     * must implement that type.
     */
    @Override
    public MvpPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBar(this, 0);
        AppUtils.setStatusBarDarkMode(this);
    }

    @Override
    public boolean isPageSwipeEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        View contentView = findViewById(android.R.id.content);
        new ContentViewHelper(contentView, this);

        // Clearing first means a repeated initViews call rebuilds four fragments instead of
        // appending duplicates.
        fragments.clear();
        Fragment indexFragment = new IndexFragment();
        Bundle indexBundle = new Bundle();
        // Each fragment gets its tab label under the "params" argument key.
        indexBundle.putString("params", "首页");
        indexFragment.setArguments(indexBundle);
        fragments.add(indexFragment);
        Fragment memberFragment = new MemberFragment();
        Bundle memberBundle = new Bundle();
        memberBundle.putString("params", "会员");
        memberFragment.setArguments(memberBundle);
        fragments.add(memberFragment);
        Fragment shoppingCartFragment = new ShoppingCartFragment();
        Bundle shoppingCartBundle = new Bundle();
        shoppingCartBundle.putString("params", "兔车");
        shoppingCartFragment.setArguments(shoppingCartBundle);
        fragments.add(shoppingCartFragment);
        Fragment mineFragment = new MineFragment();
        Bundle mineBundle = new Bundle();
        mineBundle.putString("params", "我的");
        mineFragment.setArguments(mineBundle);
        fragments.add(mineFragment);
        //ViewPager
        TabFragmentAdapter viewPagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 covers the other three pages from any position, so every fragment stays
        // retained while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);

        //设置RadioGroup监听
        mGroup.setOnCheckedChangeListener(checkedChangeListener);
        //默认第一个选中
        radioBtn1.setChecked(true);

        //加载App Version信息
        ((MainPresenter) presenter).loadAppVersion();
    }

    /**
     * Returning true lets the base activity route PositionItem events to handleEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void handleEvent(PositionItem event) {
        // Only positions -1, 2 and 5 are handled; any other position is ignored.
        switch (event.position) {
            case -1://用户信息
                // User info is fetched only while logged in; the reply arrives in showUserInfo.
                if (UserInfoStore.Holder.INSTANCE.loggedIn) {
                    ((MainPresenter) presenter).loadUserInfo();
                }
                break;
            case 2://退出登录
                // Logout clears the login flag and stored preferences, then the cookies. It then
                // clears the activity stack and starts MainActivity before LoginActivity, so login
                // opens on top of a fresh main screen.
                UserInfoStore.Holder.INSTANCE.setLoggedIn(false);
                UserInfoStore.Holder.INSTANCE.preferences.prefs.edit().clear().apply();
                //清空cookies
                stubs.cookie.CookieStore cookieStore = ((stubs.cookie.PersistentCookieJar) net.ellazo.ApiClient.client.cookieJar()).store;
                // Holding the store's monitor clears the in-memory cookies and their persisted
                // copy together as one step.
                synchronized (cookieStore) {
                    cookieStore.cookies.clear();
                    SharedPreferences.Editor editor = cookieStore.prefs.edit();
                    editor.clear();
                    editor.apply();
                }
                ActivityUtils.clearAll();
                AppUtils.startActivity(this, MainActivity.class);
                AppUtils.startActivity(this, LoginActivity.class);
                break;
            case 5://跳转兔车
                // Checking the button runs checkedChangeListener, so the login check for the cart
                // still applies.
                radioBtn3.setChecked(true);
                break;
        }
    }

    /**
     * RadioGroup监听
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // currentTabIndex changes only when a page is actually shown; a blocked tab leaves it
            // at the previous value.
            switch (checkedId) {
                case R.id.radioBtn1:
                    mViewPager.setCurrentItem(0);
                    currentTabIndex = 0;
                    break;
                case R.id.radioBtn2:
                    mViewPager.setCurrentItem(1);
                    currentTabIndex = 1;
                    break;
                // If the user is logged out, checkRadioForIndex re-checks the previously shown tab
                // and the login screen opens. For example, tapping the cart from tab 1 re-checks
                // radioBtn2, which runs this listener again and shows page 1.
                case R.id.radioBtn3:
                    //判断是否登录
                    if (UserInfoStore.Holder.INSTANCE.loggedIn) {
                        mViewPager.setCurrentItem(2);
                        currentTabIndex = 2;
                    } else {
                        checkRadioForIndex(MainActivity.this);
                        AppUtils.startActivity(MainActivity.this, LoginActivity.class);
                    }
                    break;
                case R.id.radioBtn4:
                    //判断是否登录
                    if (UserInfoStore.Holder.INSTANCE.loggedIn) {
                        mViewPager.setCurrentItem(3);
                        currentTabIndex = 3;
                    } else {
                        checkRadioForIndex(MainActivity.this);
                        AppUtils.startActivity(MainActivity.this, LoginActivity.class);
                    }
                    break;
            }

            // The return-to-top button can appear only on the home tab, and only if hasScrolled is
            // set; leaving home always hides it.
            if (currentTabIndex == 0) {//首页
                updateReturnTopVisibility(hasScrolled);
            } else {
                updateReturnTopVisibility(false);
            }
        }
    };

    /**
     * Checks the button matching the activity's currentTabIndex; an index outside 0–3 checks
     * nothing.
     */
    public static void checkRadioForIndex(MainActivity mainActivity) {
        int i = mainActivity.currentTabIndex;
        if (i == 0)
            mainActivity.radioBtn1.setChecked(true);
        else if (i == 1)
            mainActivity.radioBtn2.setChecked(true);
        else if (i == 2)
            mainActivity.radioBtn3.setChecked(true);
        else if (i == 3)
            mainActivity.radioBtn4.setChecked(true);
    }

    /**
     * The parameter hides the field of the same name. Each branch animates only when the
     * visibility actually changes, so repeated calls with the same value do not restart the
     * animation.
     */
    public final void updateReturnTopVisibility(boolean hasScrolled) {
        if (hasScrolled) {
            if (returnTopImage.getVisibility() != View.VISIBLE) {
                returnTopImage.setVisibility(View.VISIBLE);

                // Slides the image up from 100 pixels below its place to 1 pixel below over 400 ms
                // with deceleration; with fillAfter false it returns to its laid-out position once
                // done.
                TranslateAnimation returnTopImageTa = new TranslateAnimation(0, 0, 100, 1);
                returnTopImageTa.setDuration(400);
                returnTopImageTa.setInterpolator(new DecelerateInterpolator());
                returnTopImageTa.setFillAfter(false);
                returnTopImage.startAnimation(returnTopImageTa);
                returnTopImage.setEnabled(true);
            }

            // While the button is shown, the first tab button is passed to AppUtils.hideView, and
            // it is passed to AppUtils.showView when the button is hidden.
            AppUtils.hideView(radioBtn1);
        } else {
            if (returnTopImage.getVisibility() == View.VISIBLE) {
                // The image is disabled during the exit setup and enabled again afterwards. The
                // visibility is set to INVISIBLE straight away, while the 400 ms upward slide of
                // 100 pixels still plays.
                returnTopImage.setEnabled(false);

                TranslateAnimation returnTopImageTa = new TranslateAnimation(0, 0, 0, -100);
                returnTopImageTa.setDuration(400);
                returnTopImageTa.setFillAfter(false);
                returnTopImage.startAnimation(returnTopImageTa);
                returnTopImage.setVisibility(View.INVISIBLE);
                returnTopImage.setEnabled(true);
            }

            AppUtils.showView(radioBtn1);
        }
    }

    //Back键的监听
    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms exits. For example, presses 1500 ms apart close all
            // activities, while presses 2500 ms apart show the toast again and reset the timer.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(MainActivity.this, R.string.app_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAll();
                System.exit(0);
            }
            // The back key never reaches super, so the default back behaviour does not run for it
            // here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.returnTopImage})
    public void onViewClicked(View view) {
        // Fast repeated clicks are dropped before any scrolling happens.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.returnTopImage://返回顶部
                // Expands the home app bar and scrolls the goods list to the top; this relies on
                // element 0 being IndexFragment with its appbarLayout and allGoodRV already set.
                if (fragments.size() > 0) {
                    IndexFragment indexFragment = (IndexFragment) fragments.get(0);
                    indexFragment.appbarLayout.setExpanded(true);
                    indexFragment.allGoodRV.scrollToPosition(0);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadError(String error) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showUserInfo(UserInfoModel model) {
        // The user info delivered by the presenter is saved to the shared UserInfoStore.
        UserInfoStore.Holder.INSTANCE.saveUserInfo(model);
    }

    @Override
    public void showAppVersion(AppVersionModel model) {
        // An update is offered only when the server's version code is strictly greater than the
        // installed one; an equal or lower code does nothing.
        if (model.getVersionCode() > AppUtils.getVersionCode(this)) {
            // serverCode>localCode，更新
            UIData uiData = UIData.create();
            uiData.setTitle("检测到新版本");
            uiData.setDownloadUrl(model.getDownLoadUrl());
            uiData.setContent(model.getDescribe());
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(uiData);

            // Downloads under the app name, always downloads again, and shows a progress dialog
            // but no notification; the version prompt uses the custom dialog built below.
            DownloadBuilder downloadBuilder = builder.setApkName(getString(R.string.app_name))//指定下载到本地时使用的文件名
                    .setForceRedownload(true)
                    .setShowDownloadingDialog(true)//文件下载时，是否显示dialog
                    .setShowNotification(false)//文件下载时，是否显示通知
                    .setCustomVersionDialogListener((context, versionBundle) -> {
                        //自定义升级UI
                        AppCompatDialog baseDialog = new CustomDialog(context, 0, R.layout.dialog_update_layout);
                        // If the layout lacks either id, the text is left unset, but the dialog is
                        // still returned.
                        TextView updateTitleTextView = (TextView) baseDialog.findViewById(R.id.tv_title);
                        TextView updateContentTextView = (TextView) baseDialog.findViewById(R.id.tv_msg);
                        if (updateTitleTextView != null && updateContentTextView != null) {
                            updateTitleTextView.setText(versionBundle.getTitle());
                            updateContentTextView.setText(versionBundle.getContent());
                        }
                        return baseDialog;
                    });
            // The builder is kept in a field so it stays reachable after this method returns.
            this.versionDownloadBuilder = downloadBuilder;
            if (model.isForce()) {//强制升级
                // For a forced update, the force-update listener closes every activity through
                // ActivityUtils.finishAll.
                downloadBuilder.setForceUpdateListener(() -> ActivityUtils.finishAll());
            }
            // Starts the version prompt and download flow with this activity as the context.
            this.versionDownloadBuilder.executeMission(this);

        }
    }
}
