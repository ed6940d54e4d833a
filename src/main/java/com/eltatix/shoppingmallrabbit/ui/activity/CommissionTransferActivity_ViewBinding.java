/*
 * Connects CommissionTransferActivity to its layout. The constructor finds five views by id and
 * stores them on the activity, and routes taps on the records text, the back view and the submit
 * button to onViewClicked through debouncing listeners. It keeps the three clickable views in its
 * own fields so unbind can clear the activity's fields and then detach their listeners.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionTransferActivity_ViewBinding implements Unbinder {
  public CommissionTransferActivity target;

  public View toolbarRightTvView;

  public View toolbarBackView;

  public View pswBtnView;

  public CommissionTransferActivity_ViewBinding(final CommissionTransferActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // toolbarRightTv is both a field and a click target, so it is found as a plain View, cast for
    // the field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", AppCompatEditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", AppCompatEditText.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", AppCompatImageView.class);
    // toolbarBack and psw_Btn are bound for their clicks only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psw_Btn, "method 'onViewClicked'");
    pswBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionTransferActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.edAccount = null;
    target.edMoney = null;
    target.imgHead = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are
    // already null.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    pswBtnView.setOnClickListener(null);
    pswBtnView = null;
  }
}
