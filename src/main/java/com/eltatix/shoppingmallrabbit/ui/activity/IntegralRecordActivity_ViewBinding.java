/*
 * Binds IntegralRecordActivity's views from source. The title, list, refresh layout, month label
 * and the two totals go into the activity's fields, and clicks on the month label and the back
 * button go to onViewClicked. The toolbarRightImg lookup stores nothing; its only effect is that
 * binding throws if that view is missing or of another type. unbind clears the six fields and both
 * listeners, and a second call throws.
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

/**
 * @description: 积分记录
 */
public class IntegralRecordActivity_ViewBinding implements Unbinder {
  public IntegralRecordActivity target;

  /**
   * The month label view, kept so that unbind can remove its click listener. The activity also
   * receives it as tvYue.
   */
  public View viewTvYue;

  /**
   * The back button is bound for clicks only, so this field is its only reference.
   */
  public View viewToolbarBack;

  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.integralRV = Utils.findRequiredViewAsType(source, R.id.integralRV, "field 'integralRV'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The month label is both a field and a click target, so it is found untyped first, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", AppCompatTextView.class);
    viewTvYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", AppCompatTextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", AppCompatTextView.class);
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
    IntegralRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind reaches the exception above.
    this.target = null;

    target.toolbarTitle = null;
    target.integralRV = null;
    target.refreshLayout = null;
    target.tvYue = null;
    target.tvGet = null;
    target.tvUse = null;

    // Set in the constructor, so this is non-null on the first unbind.
    viewTvYue.setOnClickListener(null);
    viewTvYue = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
