/*
 * Connects MessageListActivity to its layout. The constructor stores the toolbar title, the
 * recycler view and the refresh layout in the activity's fields, and makes the back view finish
 * the activity. unbind clears these again and throws if it is called a second time.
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

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity target;

  public View toolbarBackView;

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The quoted text only names this lookup in the error raised when the view is absent. The tap
    // runs finish rather than a method on the activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener lets go of the anonymous handler, which captures the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
