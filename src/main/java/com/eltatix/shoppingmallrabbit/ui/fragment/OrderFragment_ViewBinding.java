/*
 * Binds an OrderFragment to its layout: the constructor finds the order RecyclerView and the
 * SmartRefreshLayout in source and stores them in the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.myOrderRV = Utils.findRequiredViewAsType(source, R.id.myOrderRV, "field 'myOrderRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderRV = null;
    target.refreshLayout = null;
  }
}
