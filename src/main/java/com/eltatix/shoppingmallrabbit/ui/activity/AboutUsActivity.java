/*
 * Shows an about screen with the app version, a phone number the presenter reports back, and three
 * rows that each open an in-app web page with a fixed title and address. initData starts the
 * presenter request and fills the version label. showNotice and showNoticeError later update the
 * phone row. Taps on the back button, the phone row and the three web rows all go through
 * onViewClicked, which drops fast repeat taps before switching on the view id.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.mvp.MvpPresenter;
import app.contract.CartPresenterView;
import app.contract.LoginCodeView;
import app.presenter.MainPresenterImpl;
import app.ui2.DoubleClickUtils;

import app.util.AppUtils;

public class AboutUsActivity extends BaseMvpActivity implements LoginCodeView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.currentVersionTv)
    public AppCompatTextView currentVersionTv;
    @BindView(R.id.tel_tv)
    public AppCompatTextView telTv;


    /**
     * Null until showNotice runs, and a tap on tel_tv before that passes null to AppUtils.callPhone.
     */
    public String phone;

    @Override
    public void initData() {
        ((CartPresenterView) presenter).loadUserNotice();
        // If getVersionName returns 1.2.0, the label reads "v1.2.0" followed by the fixed suffix.
        currentVersionTv.setText("v" + AppUtils.getVersionName(this) + " 版本");
    }

    @Override
    public void initToolbarTitle() {
        toolbarTitle.setText("关于我们");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new MainPresenterImpl();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showNotice(String phone) {
        // Stored so that a later tap on the phone row dials the number that is shown.
        this.phone = phone;
        telTv.setText(phone);
    }

    @Override
    public void showNoticeError(String phone) {
        telTv.setText("");
    }

    @OnClick({R.id.toolbarBack, R.id.ll_xieyi, R.id.ll_zhengjian, R.id.ll_yinsi, R.id.tel_tv})
    public void onViewClicked(View view) {
        // Returns before the switch when DoubleClickUtils reports a fast repeat tap, so no action
        // fires twice from one double tap.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.toolbarBack: //返回
                finish();
                break;

            case R.id.tel_tv:
                AppUtils.callPhone(this, phone);
                break;

            // Each of the three rows passes a page title and a fixed address to the shared web
            // screen.
            case R.id.ll_xieyi:
                AppUtils.startWebActivity(this,"用户协议","http://html.shop.example/appview/agreement");
                break;

            case R.id.ll_zhengjian:
                AppUtils.startWebActivity(this,"证件信息","http://html.shop.example/appview/license");
                break;

            case R.id.ll_yinsi:
                AppUtils.startWebActivity(this,"隐私政策","http://html.shop.example/appview/privacyAgreement");
                break;

        }
    }


}
