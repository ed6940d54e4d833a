/*
 * Password change screen with fields for the old password, the new password and a confirmation.
 * Submitting checks that each field is non-empty, then calls changePassword on the presenter with
 * all three values. Results return through the PasswordView callbacks; the failure and code
 * callbacks do nothing here, and the two success callbacks below handle the result.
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
import app.contract.PasswordContract;
import app.contract.PasswordView;
import app.presenter.PasswordPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;

import org.greenrobot.eventbus.EventBus;

/**
 * =====================================================
 * 描述:重置密码<br>
 * =====================================================<br>
 */
public class ResttingPasswordActivity extends BaseMvpActivity implements PasswordView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.oldPsw)
    public AppCompatEditText oldPsw;
    @BindView(R.id.newPsw)
    public AppCompatEditText newPsw;
    @BindView(R.id.newPswTwo)
    public AppCompatEditText newPswTwo;
    @BindView(R.id.psw_Btn)
    public Button registerBtn;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reseting_psw;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        toolbarTitle.setText("重置密码");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new PasswordPresenter();
    }

    /**
     * The failure callbacks ignore msg and leave the screen unchanged.
     */
    @Override
    public void onChangePasswordFail(String msg) {

    }

    @Override
    public void onResetPasswordFail(String msg) {

    }

    /**
     * Both success callbacks post the same PositionItem(2, "") on the default EventBus, and neither closes
     * the page.
     */
    @Override
    public void onResetPasswordSuccess(String bean) {
        showSuccessToast("修改成功");
        EventBus.getDefault().post(new PositionItem<>(2, ""));
    }

    @Override
    public void onChangePasswordSuccess(String bean) {
        showSuccessToast("修改密码成功");
        EventBus.getDefault().post(new PositionItem<>(2, ""));
    }

    @Override
    public void onPasswordCodeFail(String msg) {

    }

    @Override
    public void onPasswordCodeSent(String msg) {

    }

    @OnClick({R.id.toolbarBack, R.id.psw_Btn})
    public  void onViewClicked(View view) {
        // Fast repeat taps on the same view, including the back button, are ignored.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        String oldP = oldPsw.getText().toString();
        String newP = newPsw.getText().toString();
        String newPTwo = newPswTwo.getText().toString();


        switch (view.getId()) {
            case R.id.psw_Btn:
                boolean cancel = false;
                // Checks run in the order old, new, confirmation. The first empty field gets a
                // warning and focus, and the fields after it are not checked. Only emptiness is
                // tested here.
                if (TextUtils.isEmpty(oldP)) {
                    showWarningToast("原密码不能为空!");
                    cancel = true;
                    oldPsw.requestFocus();
                } else if (TextUtils.isEmpty(newP)) {
                    showWarningToast("新密码不能为空!");
                    cancel = true;
                    newPsw.requestFocus();
                } else if (TextUtils.isEmpty(newPTwo)) {
                    showWarningToast("确认密码不能为空!");
                    cancel = true;
                    newPswTwo.requestFocus();
                }
                // Submit calls changePassword with the old, new and confirmation values in that
                // order.
                if (!cancel) {
                    ((PasswordContract) presenter)
                            .changePassword(oldP, newP, newPTwo);
                }
                break;

            case R.id.toolbarBack:
                // Back finishes the activity directly, after the same double-click check as
                // submit.
                finish();
                break;
        }
    }
}
