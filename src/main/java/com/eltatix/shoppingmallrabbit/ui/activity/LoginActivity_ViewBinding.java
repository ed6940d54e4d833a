/*
 * Binds LoginActivity's view fields to the views under a root view and routes clicks on five views
 * to onViewClicked: the register link, the forgot-password link, the login button, the WeChat icon
 * and the password-visibility icon. Each clickable view is looked up once and cast to its expected
 * type, which checks the layout. It is also kept in a field so unbind can detach its listener.
 * unbind may run only once: it nulls target, clears the activity fields it lists and removes all
 * five listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null value to detect a second
   * call.
   */
  public LoginActivity target;

  public View viewToolbarRightTv;

  public View viewForgotPsw;

  public View viewLoginBtn;

  public View viewWxLogin;

  public View viewLoginPwdVisiable;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The same view fills the toolbarRightTv field and receives the click listener; castView
    // checks that it is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    viewToolbarRightTv = view;
    // Each listener passes the clicked view on, so onViewClicked can switch on its id. The
    // debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.viewBg2 = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2'");
    target.tabTypeTv2 = Utils.findRequiredViewAsType(source, R.id.tabTypeTv2, "field 'tabTypeTv2'", AppCompatTextView.class);
    target.remPsw = Utils.findRequiredViewAsType(source, R.id.rem_psw, "field 'remPsw'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_psw, "field 'tvForgotPsw' and method 'onViewClicked'");
    // The cast result is discarded because the activity has no field for this view; the call only
    // checks that the view in the layout has the expected type.
    Utils.castView(view, R.id.tv_forgot_psw, "field 'tvForgotPsw'", AppCompatTextView.class);
    viewForgotPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_Btn, "field 'loginBtn' and method 'onViewClicked'");
    // Same as for tv_forgot_psw: only a type check, because the activity keeps no Button field.
    Utils.castView(view, R.id.login_Btn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLogin, "field 'wxLogin' and method 'onViewClicked'");
    // Type check only; the WeChat icon is reached through its listener and the stored viewWxLogin
    // reference.
    Utils.castView(view, R.id.wxLogin, "field 'wxLogin'", AppCompatImageView.class);
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_visiable, "field 'loginPwdVisiable' and method 'onViewClicked'");
    target.loginPwdVisiable = Utils.castView(view, R.id.login_pwd_visiable, "field 'loginPwdVisiable'", AppCompatImageView.class);
    viewLoginPwdVisiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The text fields get no listeners; onViewClicked reads their text when login is pressed.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewBg2 = null;
    target.tabTypeTv2 = null;
    target.remPsw = null;
    target.loginPwdVisiable = null;
    target.phoneEt = null;
    target.passwordEt = null;

    // Setting each listener to null removes the view's reference to the anonymous listener, which
    // holds the activity as its final target.
    viewToolbarRightTv.setOnClickListener(null);
    viewToolbarRightTv = null;
    viewForgotPsw.setOnClickListener(null);
    viewForgotPsw = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewLoginPwdVisiable.setOnClickListener(null);
    viewLoginPwdVisiable = null;
  }
}
