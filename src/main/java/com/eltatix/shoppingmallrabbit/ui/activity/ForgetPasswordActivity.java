/*
 * Resets a password from a phone number, a verification code and a new password. The send button
 * asks the presenter for a code with the phone number and 3. The presenter replies through
 * onPasswordCodeSent, which starts a 60-second countdown on that button, and through
 * onResetPasswordSuccess, which closes the screen. onDestroy cancels the countdown.
 * passwordVisible tracks the eye icon, and each tap on the icon flips it.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.mvp.MvpPresenter;
import app.contract.PasswordContract;
import app.contract.PasswordView;
import app.presenter.PasswordPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.ButtonCountDownTimer;

public class ForgetPasswordActivity extends BaseMvpActivity implements PasswordView {
    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.send_verification)
    public Button sendVerification;
    @BindView(R.id.pswEt)
    public AppCompatEditText pswEt;
    @BindView(R.id.login_pwd_visiable)
    public AppCompatImageView loginPwdVisiable;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    /**
     * Starts true, so the first tap on the eye icon takes the else branch: it masks the password
     * field and shows the dark icon. Each later tap flips the flag.
     */
    public boolean passwordVisible = true;
    public ButtonCountDownTimer countDownTimer;
    @Override
    public int getLayoutId() { return R.layout.activity_forget_psw; }

    @Override
    public void initView() {
        // 60000 ms in 1000 ms ticks gives 60 ticks driving sendVerification. The drawable id is
        // handed to the timer as well.
        countDownTimer = new ButtonCountDownTimer(60000,
                1000, sendVerification, R.drawable.bg_white);
    }


    @Override
    public void initToolbar() {
        this.toolbarTitle.setText("忘记密码");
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
    public void onPasswordCodeFail(String msg) {

    }

    @Override
    public void onPasswordCodeSent(String msg) {
        showSuccessToast("发送成功");
        // The countdown starts only after the presenter confirms that the code was sent, not when
        // the button is tapped.
        countDownTimer.start();
    }

    @Override
    public void onChangePasswordFail(String msg) {

    }

    @Override
    public void onResetPasswordSuccess(String msg) {
        showSuccessToast("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResetPasswordFail(String msg) {

    }

    @Override
    public void onChangePasswordSuccess(String error) {

    }

    @Override
    public MvpPresenter createPresenter2() {
        return new PasswordPresenter();
    }

    @OnClick({R.id.toolbarBack, R.id.send_verification,R.id.login_pwd_visiable,R.id.psw_Btn})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        // Set when a field check fails. The checks are chained with else-if, so at most one
        // warning is shown per tap.
        boolean cancel = false;
        // All three fields are read on every tap, including the back and eye-icon taps that do not
        // use them.
        String mPhone = phoneEt.getText().toString();
        String mCode = codeEt.getText().toString();
        String mPwd = pswEt.getText().toString();
        switch (view.getId()) {
            case R.id.send_verification:
                if (mPhone.isEmpty()) {
                    showWarningToast("号码不能为空！");
                } else {
                    ((PasswordContract) presenter).sendVerifyCode(mPhone, 3);
                }
                break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.psw_Btn:
                // Fields are checked in order: phone, code, then password, and the first empty one
                // gets focus. Example: a filled phone and an empty code show the code warning,
                // focus codeEt and send no request.
                if (TextUtils.isEmpty(mPhone)) {
                    showWarningToast("手机号不能为空!");
                    cancel = true;
                    phoneEt.requestFocus();
                } else if (TextUtils.isEmpty(mCode)) {
                    showWarningToast("验证码不能为空!");
                    cancel = true;
                    codeEt.requestFocus();
                }
                else if (TextUtils.isEmpty(mPwd)) {
                    showWarningToast("密码不能为空!");
                    cancel = true;
                    pswEt.requestFocus();
                }
                if (!cancel)
                    ((PasswordContract) presenter).resetPassword(mPhone, mPwd,mCode);
                break;
            case R.id.login_pwd_visiable:
                if (!passwordVisible) {
                    loginPwdVisiable.setImageResource(R.drawable.login_code_clear);
                    //显示密码function
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginPwdVisiable.setImageResource(R.drawable.login_code_dark);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordVisible = !passwordVisible;
                // Asks for a redraw so the new transformation shows at once.
                pswEt.postInvalidate();
                break;

        }
    }
}
