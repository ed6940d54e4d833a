/*
 * Wires a CommissionActivity's views when the binding is constructed, and releases them in unbind.
 * The constructor stores the title text in the activity's field. It attaches a debounced click
 * listener to the back button and to three row views (detail, cashout, transfer). Each listener
 * passes the tapped view to the activity's onViewClicked, which tells them apart by id. These four
 * views are kept in fields here only so unbind can detach their listeners, and unbind may run once
 * per binding.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class CommissionActivity_ViewBinding implements Unbinder {
  public CommissionActivity target;

  public View toolbarBackView;

  public View commissionDetailView;

  public View commissionCashoutView;

  public View commissionTransferView;

  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // findRequiredView fails with this description if the layout has no view with this id, so the
    // layout must contain all four clickable ids and the title.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    // only checks the view type, the result is not kept
    Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission_detail, "method 'onViewClicked'");
    commissionDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission_cashout, "method 'onViewClicked'");
    commissionCashoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission_Transfer, "method 'onViewClicked'");
    commissionTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    // Detaching each listener stops a later click from reaching the released activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    commissionDetailView.setOnClickListener(null);
    commissionDetailView = null;
    commissionCashoutView.setOnClickListener(null);
    commissionCashoutView = null;
    commissionTransferView.setOnClickListener(null);
    commissionTransferView = null;
  }
}
