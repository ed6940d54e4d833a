/*
 * Collects a new phone number and its verification code and sends them through a
 * PhoneVerifyPresenter, driven via the LoginView contract, with results returning through the
 * UserCenterView callbacks. The header shows the current number taken from UserInfoStore. A code
 * request starts the send-button countdown once onCodeSent arrives. A successful verifyPhone only
 * shows a toast and leaves the user on this screen.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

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

import app.mvp.MvpPresenter;
import app.contract.LoginView;
import app.contract.UserCenterView;
import app.presenter.PhoneVerifyPresenter;
import app.ui2.ButtonCountDownTimer;
import app.ui2.DoubleClickUtils;
import app.ui2.UserInfoStore;

public class ChangePhoneActivity extends BaseMvpActivity implements UserCenterView {

    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.send_verification)
    public Button sendVerification;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.curr_phone)
    public AppCompatTextView currPhone;
    /**
     * Created in initViews over the send button; onCodeSent starts it.
     */
    public ButtonCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initViews() {
        countDownTimer = new ButtonCountDownTimer(60000, 1000, sendVerification, R.drawable.bg_white);
        // Reads the stored profile during setup, so UserInfoStore must already hold a user; the
        // text is the label followed by getPhone's value.
        currPhone.setText(new StringBuilder("当前手机号：").append(UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone()).toString());
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("更换手机号");
    }


    @Override
    public MvpPresenter createPresenter() {
        // onViewClicked casts this to LoginView, so it must stay of that type.
        return new PhoneVerifyPresenter();
    }


    @OnClick({R.id.toolbarBack, R.id.register_Btn, R.id.send_verification})
    public void onViewClicked(View view) {
        // Dropped entirely when DoubleClickUtils flags the click as too fast; both fields are read
        // before the branch is chosen.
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

                    // One warning at a time, phone before code, and focus moves to the field that
                    // needs input.
                    if (!checkPhone) {
                        showWarningToast("手机号不能为空!");
                        phoneEt.requestFocus();
                    } else if (!checkCode) {
                        showWarningToast("验证码不能为空!");
                        codeEt.requestFocus();
                    }

                    // verifyPhone is sent only when both fields are non-empty.
                    if (checkPhone && checkCode) {
                        ((LoginView) presenter).verifyPhone(phone, code);
                    }
                    break;
                case R.id.send_verification:
                    // A code request needs only a non-empty phone; the countdown waits for the
                    // presenter's answer.
                    if (phone.isEmpty()) {
                        showWarningToast("号码不能为空！");
                    } else {
                        ((LoginView) presenter).sendVerifyCode(phone, 2);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindSuccess(String message) {
        // The success toast is the whole reaction: no profile reload or navigation follows.
        showSuccessToast("绑定成功");
    }

    @Override
    public void onCodeSent(String message) {
        showSuccessToast("发送成功");
        // Starting here means the button counts down only after the presenter reports that the
        // code was sent.
        countDownTimer.start();
    }

    @Override
    public void onCodeError(String error) {

    }

    @Override
    public void onBindError(String error) {

    }

    @Override
    public void onUserInfoLoaded(UserInfoModel userInfo) {

    }

    @Override
    public void onNetworkError(String error) {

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
