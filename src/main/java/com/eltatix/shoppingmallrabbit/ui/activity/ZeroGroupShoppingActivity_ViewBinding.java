/*
 * Wires ZeroGroupShoppingActivity's title, list and refresh views to the source layout with Butter
 * Knife required lookups. It also makes the toolbar back button finish the activity, and unbind
 * clears the fields and that listener.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZeroGroupShoppingActivity_ViewBinding implements Unbinder {
  public ZeroGroupShoppingActivity target;

  public View toolbarBackView;

  public ZeroGroupShoppingActivity_ViewBinding(final ZeroGroupShoppingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    // The tap finishes the activity directly; no method on the activity is called, even though the
    // lookup label names onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ZeroGroupShoppingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Clearing the listener drops the anonymous class that holds the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
