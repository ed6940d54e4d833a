/*
 * Wires WebCommonActivity to its layout with Butter Knife: it fills the title and container fields
 * from the source view and routes taps on both toolbar buttons to onViewClicked. Required lookups
 * throw if an id is missing from the layout, and unbind undoes every assignment and listener.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class WebCommonActivity_ViewBinding implements Unbinder {
  public WebCommonActivity target;

  public View toolbarBackView;

  public View toolbarCloseView;

  public WebCommonActivity_ViewBinding(final WebCommonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops extra taps on its own, before the activity's
    // DoubleClickUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'onViewClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebCommonActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webViewLayout = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
