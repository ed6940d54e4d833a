/*
 * Registration screen. The user enters a phone number, a verification code, a password and an
 * extra text field, ticks the agreement and submits. One click handler routes the submit,
 * send-code, agreement and password-visibility views. Submit and send-code go to the presenter as
 * AccountContract calls, and results come back through the ShareView callbacks. A successful code
 * send starts a 60-second countdown on the send button, which is cancelled when the activity is
 * destroyed; a successful registration closes the screen.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.AccountContract;
import app.contract.ShareView;
import app.presenter.AccountPresenter;
import app.ui2.ButtonCountDownTimer;
import app.ui2.DoubleClickUtils;

/**
 * =====================================================
 * 描述:注册页面<br>
 * =====================================================<br>
 */


public class RegisterActivity extends BaseMvpActivity implements ShareView {
    @BindView(R.id.tabTypeTv2)
    public AppCompatTextView tabTypeTv2;

    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.pswEt)
    public AppCompatEditText pswEt;
    @BindView(R.id.yaowEt)
    public AppCompatEditText yaowEt;
    @BindView(R.id.login_pwd_visiable)
    public AppCompatImageView loginPwdVisiable;

    @BindView(R.id.viewBg2)
    public View viewBg2;
    @BindView(R.id.checkbox_xieyi)
    public AppCompatCheckBox checkboxXieyi;
    @BindView(R.id.send_verification)
    public Button sendVerification;
    /**
     * Created in initView and started only once the presenter reports a successful code send;
     * onDestroy checks it for null before cancelling.
     */
    public ButtonCountDownTimer countDownTimer;
    /**
     * True means the next tap on the eye icon masks the password. Since it starts true, the first
     * tap masks the text and sets this to false.
     */
    public boolean pwdVisiable = true;


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        // 60000 ms in total with a tick every 1000 ms, that is 60 one-second ticks on
        // sendVerification.
        countDownTimer = new ButtonCountDownTimer(60000, 1000, sendVerification, R.drawable.bg_white);
        AppUtils.setTabStyle(tabTypeTv2, viewBg2, this);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new AccountPresenter();
    }


    @Override
    public void onSendCodeFail(String msg) {

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancels any countdown still running before the activity is torn down.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRegisterFail(String msg) {

    }

    @Override
    public void onSendCodeSuccess(Object bean) {
        showSuccessToast("发送成功");
        // The countdown starts only after a successful send is reported, not on the tap itself.
        countDownTimer.start();
    }

    @Override
    public void onRegisterSuccess(Object bean) {
        showSuccessToast("注册成功");
        finish();
    }

    @OnClick({R.id.register_Btn,R.id.send_verification,R.id.tv_registerAgreement,R.id.login_pwd_visiable})
    public  void onViewClicked(View view) {
        // Fast repeat taps on the same view return here, before any field is read.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // All three fields are read on every click, including clicks that do not use them.
        String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        String psw = pswEt.getText().toString();

        switch (view.getId()) {
            case R.id.register_Btn:
                // Checks run in the order phone, code, password, agreement, and only the first
                // failure is reported; the first three also move focus to the empty field.
                // Example: an empty code together with an empty password warns only about the
                // code.
                boolean cancel = false;
                if (TextUtils.isEmpty(phone)) {
                    showWarningToast("手机号不能为空!");
                    cancel = true;
                    phoneEt.requestFocus();
                } else if (TextUtils.isEmpty(code)) {
                    showWarningToast("验证码不能为空!");
                    cancel = true;
                    codeEt.requestFocus();
                } else if (TextUtils.isEmpty(psw)) {
                    showWarningToast("密码不能为空!");
                    cancel = true;
                    pswEt.requestFocus();
                } else if (!checkboxXieyi.isChecked()) {
                    showWarningToast("请仔细阅读并勾选协议!");
                    cancel = true;

                }
                // The fourth argument is yaowEt's text, which is passed without any check and may
                // be empty.
                if (!cancel) {
                    ((AccountContract)presenter).register(phone, psw, code,yaowEt.getText().toString());
                }
                break;
            case R.id.send_verification:
                // Only an empty number is rejected. The 1 passed with the phone is not interpreted
                // here.
                if (phone.isEmpty()) {
                    showWarningToast("号码不能为空！");
                }else {
                    ((AccountContract)presenter).sendVerifyCode(phone,1);
                }
                break;
            case R.id.tv_registerAgreement:
                AppUtils.startWebActivity(this, "注册协议", "http://html.mall.example/appview/registerAgreement");
                break;
            case R.id.login_pwd_visiable:
                // Example: on the first tap pwdVisiable is true, so the else branch masks the text
                // and the flag becomes false; the second tap shows plain text again.
                if (!pwdVisiable) {
                    loginPwdVisiable.setImageResource(R.drawable.login_code_clear);
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginPwdVisiable.setImageResource(R.drawable.login_code_dark);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                pwdVisiable = !pwdVisiable;
                pswEt.postInvalidate();
                // Puts the cursor back at the end of the password after the transformation
                // changes.
                pswEt.setSelection(pswEt.length());
                break;
                default:
        }
    }

}
