/*
 * Connects CommissionPasswordActivity to its layout. The constructor finds each view in source by
 * id, stores it in the activity's fields and routes taps on the send, register and back views to
 * onViewClicked through debouncing listeners. The clickable views are also kept in this object's
 * own fields, so unbind can clear the activity's fields and then detach those listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionPasswordActivity_ViewBinding implements Unbinder {
  public CommissionPasswordActivity target;

  public View sendVerificationView;

  public View registerBtnView;

  public View toolbarBackView;

  public CommissionPasswordActivity_ViewBinding(final CommissionPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.pswEt, "field 'pswEt'", AppCompatEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.send_verification, "field 'sendVerification' and method 'onViewClicked'");
    // send_verification is both a field and a click target, so it is found as a plain View, then
    // cast for the field and kept raw for unbind.
    target.sendVerification = Utils.castView(view, R.id.send_verification, "field 'sendVerification'", Button.class);
    sendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_Btn, "field 'registerBtn' and method 'onViewClicked'");
    // registerBtn lives only in this local because the activity has no field for it; only its
    // listener and registerBtnView survive the constructor.
    Button registerBtn = Utils.castView(view, R.id.register_Btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.currPhone = Utils.findRequiredViewAsType(source, R.id.curr_phone, "field 'currPhone'", AppCompatTextView.class);
    // toolbarBack is bound for its click only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionPasswordActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEt = null;
    target.codeEt = null;
    target.sendVerification = null;
    target.toolbarTitle = null;
    target.currPhone = null;

    // Removing the listeners stops the views from holding the listener that calls into the
    // activity.
    sendVerificationView.setOnClickListener(null);
    sendVerificationView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
