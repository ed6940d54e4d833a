/*
 * Fills ForgetPasswordActivity's view fields from the layout and routes taps on four views to its
 * onViewClicked: send code, the eye icon, the reset button and the back button. unbind clears the
 * fields, detaches the four listeners and refuses a second call. The reset button is cast to
 * Button only to check its type. No activity field receives it, so this class keeps only its view,
 * for unbinding.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields; it is set to null by the first unbind.
     */
    public ForgetPasswordActivity target;

    /**
     * Views whose listeners unbind must detach. registerBtnView refers to the psw_Btn view.
     */
    public View sendVerificationView;
    public View loginPwdVisiableView;
    public View registerBtnView;
    public View toolbarBackView;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
        // When a view is both a field and a click target, one lookup serves both roles. The view
        // is found once, cast into the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.send_verification, "field 'sendVerification' and method 'onViewClicked'");
        target.sendVerification = Utils.castView(view, R.id.send_verification, "field 'sendVerification'", Button.class);
        this.sendVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pswEt = Utils.findRequiredViewAsType(source, R.id.pswEt, "field 'pswEt'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.login_pwd_visiable, "field 'loginPwdVisiable' and method 'onViewClicked'");
        target.loginPwdVisiable = Utils.castView(view, R.id.login_pwd_visiable, "field 'loginPwdVisiable'", AppCompatImageView.class);
        this.loginPwdVisiableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.psw_Btn, "field 'registerBtn' and method 'onViewClicked'");
        // The cast checks that the view is a Button. Its result is discarded because the activity
        // declares no field for this view.
        Utils.castView(view, R.id.psw_Btn, "field 'registerBtn'", Button.class);
        this.registerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // The back view is bound only for its click, with no activity field.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        this.toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEt = null;
        target.codeEt = null;
        target.sendVerification = null;
        target.pswEt = null;
        target.loginPwdVisiable = null;
        target.toolbarTitle = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener objects.
        this.sendVerificationView.setOnClickListener(null);
        this.sendVerificationView = null;
        this.loginPwdVisiableView.setOnClickListener(null);
        this.loginPwdVisiableView = null;
        this.registerBtnView.setOnClickListener(null);
        this.registerBtnView = null;
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
    }
}
