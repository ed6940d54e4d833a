/*
 * Finds HelpActivity's title, list, refresh layout and toolbar buttons in source, assigns the
 * views the activity keeps, and sends toolbar clicks to onViewClicked. unbind clears the assigned
 * fields and detaches both listeners. It rejects a second call by checking whether target is null.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity target;

  /**
   * Holds the right toolbar image, which the activity has no field for, so that unbind can detach
   * its listener.
   */
  public View viewToolbarRightImg;

  public View viewToolbarBack;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.helpRV = Utils.findRequiredViewAsType(source, R.id.mHelpView, "field 'helpRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    // The cast result is discarded, but the call still throws if the view is not an
    // AppCompatImageView.
    Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    viewToolbarRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound for clicks only. For this id, onViewClicked finishes the activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind throws above instead of clearing everything a second
    // time.
    this.target = null;

    target.toolbarTitle = null;
    target.helpRV = null;
    target.refreshLayout = null;

    // Both views were set in the constructor, so they are non-null on the first unbind.
    viewToolbarRightImg.setOnClickListener(null);
    viewToolbarRightImg = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
