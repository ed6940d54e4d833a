/*
 * Binds CommissionCashoutActivity's views. It stores the title, amount, info, input, method label
 * and binding label in the activity's fields. It attaches a debounced click listener to the right
 * toolbar text, both check boxes, the binding label, the back button and the withdraw button, and
 * each listener passes the view to onViewClicked. The views with listeners are also kept in this
 * object's fields, so unbind can detach them after nulling the activity's fields.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class CommissionCashoutActivity_ViewBinding implements Unbinder {
  public CommissionCashoutActivity target;

  public View toolbarRightTvView;

  public View checkbox2View;

  public View checkboxView;

  public View bindingWechatView;

  public View toolbarBackView;

  public View cashBtnView;

  public CommissionCashoutActivity_ViewBinding(final CommissionCashoutActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // This view is both a field and a click target, so it is found once, cast to the field's type
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_Info, "field 'tvInfo'", AppCompatTextView.class);
    // The id checkbox2 goes into the field checkbox and the id checkbox into vxcheckbox. The
    // activity switches on these ids, so exchanging them here would exchange the Alipay and WeChat
    // handling.
    view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox2, "field 'checkbox'", AppCompatCheckBox.class);
    checkbox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'vxcheckbox' and method 'onViewClicked'");
    target.vxcheckbox = Utils.castView(view, R.id.checkbox, "field 'vxcheckbox'", AppCompatCheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.binding_wechat, "field 'bindingWechat' and method 'onViewClicked'");
    target.bindingWechat = Utils.castView(view, R.id.binding_wechat, "field 'bindingWechat'", AppCompatTextView.class);
    bindingWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBinding'", AppCompatTextView.class);
    // Back and withdraw have no activity field, only a listener, so their views are held only in
    // this binding.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashBtn, "method 'onViewClicked'");
    cashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionCashoutActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no view references and must not touch these fields
    // until it is bound again.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.tvAmount = null;
    target.tvInfo = null;
    target.checkbox = null;
    target.vxcheckbox = null;
    target.edMoney = null;
    target.bindingWechat = null;
    target.tvBinding = null;

    // Removing each listener keeps later clicks from calling into the released activity.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    checkbox2View.setOnClickListener(null);
    checkbox2View = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    bindingWechatView.setOnClickListener(null);
    bindingWechatView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    cashBtnView.setOnClickListener(null);
    cashBtnView = null;
  }
}
