/*
 * Binds CommissionDetailedActivity's title, tab layout, list and refresh layout into its fields,
 * and sends debounced back-button clicks to onViewClicked. unbind nulls those fields and detaches
 * the listener, and it may run only once per binding.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommissionDetailedActivity_ViewBinding implements Unbinder {
  public CommissionDetailedActivity target;

  public View toolbarBackView;

  public CommissionDetailedActivity_ViewBinding(final CommissionDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", TabLayout.class);
    target.commissionRV = Utils.findRequiredViewAsType(source, R.id.commissionRV, "field 'commissionRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Like the field lookups above, this fails with its description if the layout lacks the view.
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
    CommissionDetailedActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mTablayout = null;
    target.commissionRV = null;
    target.refreshLayout = null;

    // Detaching the listener keeps a late click from reaching the released activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
