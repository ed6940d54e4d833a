/*
 * Links LimitTimeShoppingActivity's annotated view fields to views found under a root view, and
 * makes the toolbar back button finish the activity. The back button is kept in a field so that
 * unbind can remove its listener. unbind can run only once: it clears the activity's three view
 * fields and that listener.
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

public class LimitTimeShoppingActivity_ViewBinding implements Unbinder {
  public LimitTimeShoppingActivity target;

  public View viewToolbarBack;

  public LimitTimeShoppingActivity_ViewBinding(final LimitTimeShoppingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    LimitTimeShoppingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
