/*
 * Binds three SalesRecordsActivity views by id and routes clicks on toolbarBack and
 * toolbarRightImg through debounced listeners to target.onViewClicked. The two clicked views have
 * no fields on the target; they are held here only so unbind() can detach them. unbind() nulls the
 * view fields and removes both listeners, and a second call throws because target is already null.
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

public class SalesRecordsActivity_ViewBinding implements Unbinder {
  public SalesRecordsActivity target;

  public View toolbarBackView;

  public View toolbarRightImgView;

  public SalesRecordsActivity_ViewBinding(final SalesRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // The list field helpRV is bound from the view id mHelpView.
    target.helpRV = Utils.findRequiredViewAsType(source, R.id.mHelpView, "field 'helpRV'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view variable is reused; toolbarBackView already holds the first clicked view.
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "method 'onViewClicked'");
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SalesRecordsActivity target = this.target;
    // A second unbind() throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.helpRV = null;
    target.refreshLayout = null;

    // Removing the listeners drops the target captured by each anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
  }
}
