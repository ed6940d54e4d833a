/*
 * Runs the screen that sets a commission payment password for the stored user's phone: it sends a
 * verification code to that phone, then submits the phone, the password and the code to the
 * presenter. initData builds a 60-second countdown bound to the send button and reads the phone
 * once. The presenter reports back through the view callbacks: a successful send starts the
 * countdown, and a successful submit closes the screen. onDestroy cancels the countdown.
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

import app.mvp.MvpPresenter;
import app.contract.CommissionPasswordPresenter;
import app.contract.CommissionPasswordView;
import app.presenter.LoginPresenter;
import app.ui2.ButtonCountDownTimer;
import app.ui2.DoubleClickUtils;
import app.ui2.UserInfoStore;

public class CommissionPasswordActivity extends BaseMvpActivity implements CommissionPasswordView {

    @BindView(R.id.pswEt)
    public AppCompatEditText pswEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.send_verification)
    public Button sendVerification;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.curr_phone)
    public AppCompatTextView currPhone;

    public ButtonCountDownTimer countDownTimer;
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_password;
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("佣金支付密码");
    }

    @Override
    public void initData() {
        // 60 * 1000 ms in total with 1000 ms ticks, so the send button counts down in 60
        // one-second steps.
        countDownTimer = new ButtonCountDownTimer(60 * 1000, 1000, sendVerification, R.drawable.bg_white);
        // The phone is read once here and reused for both sendVerifyCode and register, so the code
        // and the password always target the same number.
        phone = UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone();
        currPhone.setText(new StringBuilder().append("手机号：").append(phone).toString());
    }

    @Override
    public MvpPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showSendCodeResult(String message) {
        showSuccessToast("发送成功");
        // The countdown starts only after the presenter reports a successful send, so a send that
        // never reports success leaves the button usable.
        countDownTimer.start();
    }

    @Override
    public void showRegisterResult(String message) {
        showSuccessToast("设置成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // countDownTimer is only assigned in initData, and the null check covers a destroy before
        // that. Cancelling stops the ticks from touching the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRegisterError(String message) {

    }

    @OnClick({R.id.register_Btn, R.id.send_verification, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // A fast repeat tap returns before any field is read or any request is made.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        boolean isChecked = true;
        final String psw = pswEt.getText().toString();
        String code = codeEt.getText().toString();
        switch (view.getId()) {
            case R.id.register_Btn:
                // The code is checked before the password, so if both are empty only the code
                // warning shows and focus goes to the code field.
                if (TextUtils.isEmpty(code)) {
                    isChecked = false;
                    showWarningToast("验证码不能为空!");
                    codeEt.requestFocus();
                } else if (TextUtils.isEmpty(psw)) {
                    isChecked = false;
                    showWarningToast("密码不能为空!");
                    pswEt.requestFocus();
                }
                if (isChecked) {
                    ((CommissionPasswordPresenter) presenter).register(phone, psw, code);
                }
                break;
            case R.id.send_verification:
                ((CommissionPasswordPresenter) presenter).sendVerifyCode(phone, 4);
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }
}
