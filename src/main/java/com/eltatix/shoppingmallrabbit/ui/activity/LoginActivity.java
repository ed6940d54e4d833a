/*
 * Signs the user in with phone and password or through the WeChat app, and can remember the
 * credentials. A valid form is sent to the presenter's login. showLoginSuccess stores the token,
 * then either opens BindPhoneActivity or asks the presenter for the user profile. showUserInfo
 * saves the profile, updates the remember-password settings, marks the user logged in and closes
 * the screen. Separately, an event-bus message with position 10 carries a String token that is
 * passed to loadCodeLogin.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.LoginSuccessModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.LoginPresenter;
import app.contract.UserInfoView;
import app.presenter.LoginPresenterImpl;
import app.ui2.AppSettings;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;

public class LoginActivity extends BaseMvpActivity implements UserInfoView {


    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.viewBg2)
    public View viewBg2;
    @BindView(R.id.tabTypeTv2)
    public AppCompatTextView tabTypeTv2;

    @BindView(R.id.rem_psw)
    public AppCompatCheckBox remPsw;
    @BindView(R.id.login_pwd_visiable)
    public AppCompatImageView loginPwdVisiable;
    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.passwordEt)
    public AppCompatEditText passwordEt;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showError(String err) {

    }


    @Override
    public void showInfoError(String msg) {
        showToast(msg);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(PositionItem event) {
        // Only position 10 is acted on. Its item is cast to String, so any other payload type sent
        // under 10 would throw ClassCastException.
        if(event.position == 10){
            String token = (String) event.item;
            ((LoginPresenter)presenter).loadCodeLogin(token);
        }
    }

    /**
     * Decides what the next tap on login_pwd_visiable does: when false the password is shown as
     * plain text, when true it is masked. Each tap flips the flag, so taps alternate between the
     * two.
     */
    public boolean passwordVisible = true;
    @OnClick({R.id.toolbarRightTv,R.id.tv_forgot_psw,R.id.login_pwd_visiable,R.id.login_Btn,R.id.wxLogin})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarRightTv:
                AppUtils.openActivity(this,RegisterActivity.class);
                break;
            case R.id.tv_forgot_psw:
                AppUtils.openActivity(this,ForgetPasswordActivity.class);
                break;
            case R.id.wxLogin:
                this.loginWithWechat(Wechat.NAME);
                break;
            case R.id.login_pwd_visiable:
                if(!passwordVisible){
                    loginPwdVisiable.setImageResource(R.drawable.login_code_clear);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    loginPwdVisiable.setImageResource(R.drawable.login_code_dark);
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordVisible = !passwordVisible;
                // Redraws the field with the new transformation, then moves the cursor after the
                // last character.
                passwordEt.postInvalidate();
                EditText pwdEdit = passwordEt;
                pwdEdit.setSelection(pwdEdit.length());
                break;
            case R.id.login_Btn:
                String phone = phoneEt.getText().toString();
                String pwd = passwordEt.getText().toString();
                // The phone is checked first, so if both fields are empty only the phone warning
                // shows and the phone field gets focus. Whitespace-only input passes, because
                // TextUtils.isEmpty only checks the length.
                boolean flag = true;
                if (TextUtils.isEmpty(phone)) {
                    flag = false;
                    showWarningToast("手机号不能为空!");
                    phoneEt.requestFocus();
                } else if (TextUtils.isEmpty(pwd)) {
                    flag = false;
                    showWarningToast("密码不能为空!");
                    passwordEt.requestFocus();
                }
                if(flag){
                    ((LoginPresenter)presenter).login(phone,pwd);
                }
                break;
        }
    }

    /**
     * 登录微信
     */
    public final void loginWithWechat(String platformName) {
        // Only sends the request when ShareSDK reports the WeChat client as usable; otherwise a
        // toast is the only effect. The request asks for scope snsapi_userinfo and goes through an
        // API instance created with a null app id.
        if (ShareSDK.getPlatform(platformName).isClientValid()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";

            WXAPIFactory.createWXAPI(this, null).sendReq(req);
        }else {
            showToast("未安装客户端!");
        }
    }


    @Override
    public void showLoginSuccess(LoginSuccessModel info) {
        // The token is stored in both cases. When a phone must be bound, this screen stays open
        // and no profile is loaded from here.
        UserInfoStore.Holder.INSTANCE.preferences.put("KEY_USER_TOKEN", info.getToken());
        if(info.isNeedBindPhone()){
            //需要绑定手机号
            AppUtils.openActivity(LoginActivity.this, BindPhoneActivity.class);
        }else {
            ((LoginPresenter)presenter).loadUserInfo();
        }

    }

    @Override
    public void setToolbarTitle() {
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new LoginPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initData() {
        AppUtils.selectTab(tabTypeTv2, viewBg2, this);
        // The checkbox and the prefill both follow the saved rememberPassword setting; when it is
        // off, the fields keep whatever the layout gives them.
        remPsw.setChecked(AppSettings.Holder.INSTANCE.rememberPassword);
        if (AppSettings.Holder.INSTANCE.rememberPassword) {
            phoneEt.setText((String) AppSettings.Holder.INSTANCE.preferences.get("KEY_LOGIN_ACCOUNT", ""));
            passwordEt.setText((String) AppSettings.Holder.INSTANCE.preferences.get("KEY_LOGIN_PASSWORD", ""));
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        // Runs after the profile arrives. The order is: save the profile, save the settings, set
        // the logged-in flag, close the screen.
        UserInfoStore.Holder.INSTANCE.saveUserInfo(userInfo);
        showSuccessToast("登录成功");
        // Copies the checkbox state into the in-memory setting and stores it under
        // KEY_REMEMBER_PASSWORD, so the next initData starts from the same choice.
        boolean isRemember = AppSettings.Holder.INSTANCE.rememberPassword = remPsw.isChecked();
        AppSettings.Holder.INSTANCE.preferences.put("KEY_REMEMBER_PASSWORD", isRemember);
        if (remPsw.isChecked()) {
            String account = phoneEt.getText().toString();
            AppSettings.Holder.INSTANCE.preferences.put("KEY_LOGIN_ACCOUNT", account);
            String password = passwordEt.getText().toString();
            AppSettings.Holder.INSTANCE.preferences.put("KEY_LOGIN_PASSWORD", password);
        } else {
            // When unchecked, the stored account and password are overwritten with empty strings
            // rather than left as they were.
            AppSettings.Holder.INSTANCE.preferences.put("KEY_LOGIN_ACCOUNT", "");
            AppSettings.Holder.INSTANCE.preferences.put("KEY_LOGIN_PASSWORD", "");
        }
        // The logged-in flag is set only after the profile and settings are saved; finish then
        // returns to the previous screen.
        UserInfoStore.Holder.INSTANCE.setLoggedIn(true);
        finish();
    }
}
