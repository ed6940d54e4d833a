/*
 * Links RegisterActivity's fields to its layout by id and sends clicks on four views to
 * onViewClicked. The constructor fills the activity's view fields and attaches a debouncing
 * listener to the send-code button, the password eye icon, the submit button and the agreement
 * text. The four view fields in this class keep those views so unbind can detach the listeners.
 * unbind nulls the activity's fields, then removes each listener, and it can run only once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first and uses the null to detect an unbind that has
   * already run.
   */
  public RegisterActivity target;

  /**
   * Each of these four fields holds a clickable view only so unbind can clear its listener; the
   * send-code button and the eye icon are also stored on the activity.
   */
  public View viewSendVerification;

  public View viewLoginPwdVisiable;

  public View viewRegisterBtn;

  public View viewRegisterAgreement;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // viewBg2 is bound as a plain View, so no type check is made for it.
    target.viewBg2 = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2'");
    target.tabTypeTv2 = Utils.findRequiredViewAsType(source, R.id.tabTypeTv2, "field 'tabTypeTv2'", AppCompatTextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.send_verification, "field 'sendVerification' and method 'onViewClicked'");
    target.sendVerification = Utils.castView(view, R.id.send_verification, "field 'sendVerification'", Button.class);
    viewSendVerification = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.pswEt, "field 'pswEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_visiable, "field 'loginPwdVisiable' and method 'onViewClicked'");
    target.loginPwdVisiable = Utils.castView(view, R.id.login_pwd_visiable, "field 'loginPwdVisiable'", AppCompatImageView.class);
    viewLoginPwdVisiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.yaowEt = Utils.findRequiredViewAsType(source, R.id.yaowEt, "field 'yaowEt'", AppCompatEditText.class);
    target.checkboxXieyi = Utils.findRequiredViewAsType(source, R.id.checkbox_xieyi, "field 'checkboxXieyi'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_Btn, "field 'registerBtn' and method 'onViewClicked'");
    // Cast only checks the view type; the activity keeps no field for it
    Utils.castView(view, R.id.register_Btn, "field 'registerBtn'", Button.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The agreement text has no activity field, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_registerAgreement, "method 'onViewClicked'");
    viewRegisterAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg2 = null;
    target.tabTypeTv2 = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.sendVerification = null;
    target.pswEt = null;
    target.loginPwdVisiable = null;
    target.yaowEt = null;
    target.checkboxXieyi = null;

    // Each listener holds target, so detaching them after the fields are cleared stops these views
    // from reaching the activity.
    viewSendVerification.setOnClickListener(null);
    viewSendVerification = null;
    viewLoginPwdVisiable.setOnClickListener(null);
    viewLoginPwdVisiable = null;
    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
    viewRegisterAgreement.setOnClickListener(null);
    viewRegisterAgreement = null;
  }
}
