/*
 * Lets a user enter a phone number and a verification code and sends them through a
 * PhoneVerifyPresenter, driven via the LoginView contract, with results returning through the
 * UserCenterView callbacks. The send button asks for a code, and onCodeSent then starts the button
 * countdown. The submit button calls verifyPhone; onBindSuccess follows with loadUserInfo, and
 * onUserInfoLoaded stores the user, marks the session logged in and replaces this screen with
 * MainActivity. The countdown timer is created in initViews and cancelled in onDestroy.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.LoginView;
import app.contract.UserCenterView;
import app.presenter.PhoneVerifyPresenter;
import app.ui2.ButtonCountDownTimer;
import app.ui2.DoubleClickUtils;
import app.ui2.UserInfoStore;

public class BindPhoneActivity extends BaseMvpActivity implements UserCenterView {

    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.send_verification)
    public Button sendVerification;
    @BindView(R.id.viewBg2)
    public View viewBg2;
    @BindView(R.id.tabTypeTv2)
    public AppCompatTextView tabTypeTv2;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    /**
     * Null until initViews runs; onCodeSent starts it and onDestroy cancels it.
     */
    public ButtonCountDownTimer countDownTimer;

    @Override
    public void onBindSuccess(String message) {
        // A successful bind does not end the flow: the profile is fetched next, and navigation
        // waits for onUserInfoLoaded.
        showSuccessToast("绑定成功");
        ((LoginView) presenter).loadUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfoModel userInfo) {
        // 保存用户信息并跳转到首页
        UserInfoStore.Holder.INSTANCE.saveUserInfo(userInfo);
        // The profile is saved and the logged-in flag set before MainActivity is started, so both
        // are already in UserInfoStore when it opens.
        UserInfoStore.Holder.INSTANCE.setLoggedIn(true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void onCodeSent(String message) {
        showSuccessToast("发送成功");
        countDownTimer.start();
    }

    @Override
    public void onCodeError(String error) {
    }

    @Override
    public void onNetworkError(String error) {

    }

    @Override
    public void onBindError(String error) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initViews created the timer;
        // cancelling stops further ticks on the send button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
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
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        countDownTimer = new ButtonCountDownTimer(60000, 1000, sendVerification, R.drawable.bg_white);
        AppUtils.setupTabHeader(tabTypeTv2, viewBg2, this);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("绑定手机号");
    }

    /**
     * The click handler casts this to LoginView, so it must stay of that type.
     */
    @Override
    public MvpPresenter createPresenter() {
        return new PhoneVerifyPresenter();
    }

    @OnClick({R.id.send_verification, R.id.toolbarBack, R.id.register_Btn})
    public void onViewClicked(View view) {
        // Clicks that DoubleClickUtils flags as too fast are dropped entirely. Both fields are
        // read up front for every branch, including back.
        if (!DoubleClickUtils.isFastDoubleClick(view)) {
            String phone = phoneEt.getText().toString();
            String code = codeEt.getText().toString();
            switch (view.getId()) {
                case R.id.toolbarBack:
                    finish();
                    break;
                case R.id.register_Btn:
                    boolean checkPhone = !TextUtils.isEmpty(phone);
                    boolean checkCode = !TextUtils.isEmpty(code);

                    // Only one warning shows at a time, and the phone is checked first. For
                    // example, with both fields blank the phone toast shows and phoneEt gets
                    // focus; with the phone filled and the code blank, the code toast shows
                    // instead.
                    if (!checkPhone) {
                        showWarningToast("手机号不能为空!");
                        phoneEt.requestFocus();
                    } else if (!checkCode) {
                        showWarningToast("验证码不能为空!");
                        codeEt.requestFocus();
                    }

                    // The request goes out only when both fields are non-empty; no format check is
                    // made here.
                    if (checkPhone && checkCode) {
                        ((LoginView) presenter).verifyPhone(phone, code);
                    }
                    break;
                case R.id.send_verification:
                    // A code request needs only a non-empty phone; the countdown waits for
                    // onCodeSent rather than starting on this click.
                    if (phone.isEmpty()) {
                        showWarningToast("号码不能为空！");
                    } else {
                        ((LoginView) presenter).sendVerifyCode(phone, 2);
                    }
                    break;
            }
        }
    }
}
