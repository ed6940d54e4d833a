/*
 * Binds the password-reset screen's views and click handlers into a ResttingPasswordActivity when
 * constructed, and clears them in unbind(). The constructor looks up each view in source and
 * stores it on the target's fields. It attaches debounced listeners that send both psw_Btn and
 * toolbarBack clicks to the same target.onViewClicked. The two clicked views are also kept here so
 * unbind() can detach their listeners later, and unbind() works only once.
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

public class ResttingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  public ResttingPasswordActivity target;

  public View pswBtnView;

  public View toolbarBackView;

  public ResttingPasswordActivity_ViewBinding(final ResttingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The psw_Btn view is looked up once and used twice: it fills the target's registerBtn field
    // and it is a click source.
    view = Utils.findRequiredView(source, R.id.psw_Btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.psw_Btn, "field 'registerBtn'", Button.class);
    // Kept so unbind() can detach the listener. unbind() dereferences it without a null check.
    pswBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.oldPsw = Utils.findRequiredViewAsType(source, R.id.old_psw, "field 'oldPsw'", AppCompatEditText.class);
    target.newPsw = Utils.findRequiredViewAsType(source, R.id.new_psw, "field 'newPsw'", AppCompatEditText.class);
    target.newPswTwo = Utils.findRequiredViewAsType(source, R.id.new_psw_two, "field 'newPswTwo'", AppCompatEditText.class);
    // toolbarBack has no field on the target; only its click listener is bound here.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResttingPasswordActivity target = this.target;
    // A binding can be cleared only once. A second unbind() throws because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.oldPsw = null;
    target.newPsw = null;
    target.newPswTwo = null;

    // Detaching the listeners drops the anonymous listeners' captured reference to the target held
    // by these views.
    pswBtnView.setOnClickListener(null);
    pswBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
