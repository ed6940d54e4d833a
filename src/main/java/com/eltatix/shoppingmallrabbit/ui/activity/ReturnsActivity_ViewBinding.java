/*
 * Binds ReturnsActivity's title, order list and refresh layout by view id, and makes the toolbar
 * back button finish the activity through a debounced listener. unbind() nulls the three view
 * fields and detaches the listener, and may be called only once.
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

public class ReturnsActivity_ViewBinding implements Unbinder {
  public ReturnsActivity target;

  /**
   * Kept only so unbind() can remove its listener.
   */
  public View toolbarBackView;

  public ReturnsActivity_ViewBinding(final ReturnsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.myOrderRV = Utils.findRequiredViewAsType(source, R.id.myOrderRV, "field 'myOrderRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back click finishes the activity directly instead of going through an activity
        // method.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnsActivity target = this.target;
    // Single use: a second unbind() throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.myOrderRV = null;
    target.refreshLayout = null;

    // Removing the listener releases the target captured by the anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
