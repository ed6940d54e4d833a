/*
 * Connects CommissionRecordActivity to its layout. The constructor finds five views by id and
 * stores them on the activity, and routes taps on the month label and the back view to
 * onViewClicked through debouncing listeners. It keeps those two clickable views so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionRecordActivity_ViewBinding implements Unbinder {
  public CommissionRecordActivity target;

  public View tvYueView;

  public View toolbarBackView;

  public CommissionRecordActivity_ViewBinding(final CommissionRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.integralRV = Utils.findRequiredViewAsType(source, R.id.integralRV, "field 'integralRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_yue is both a field and a click target, so it is found as a plain View, cast for the
    // field and kept raw in tvYueView.
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", AppCompatTextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYueMoney = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'tvYueMoney'", AppCompatTextView.class);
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
    CommissionRecordActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.integralRV = null;
    target.refreshLayout = null;
    target.tvYue = null;
    target.tvYueMoney = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are
    // already null.
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
