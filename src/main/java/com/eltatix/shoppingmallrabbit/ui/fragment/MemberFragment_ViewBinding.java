/*
 * Binds MemberFragment's views from its inflated layout. The constructor looks up each required
 * id, stores six of the views in the fragment's fields, and wires the two rule labels and the open
 * button to onViewClicked through debouncing click listeners. Three more ids are looked up without
 * being stored, so the layout must still contain them or binding fails. unbind clears the
 * fragment's fields and the three listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberFragment_ViewBinding implements Unbinder {
  public MemberFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View groupRuleView;
  public View freeGetRuleView;
  public View openBtnView;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, and the error
    // names the field.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", AppCompatImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.groupRuleTv, "field 'groupRuleTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.groupRuleTv, "field 'groupRuleTv'", AppCompatTextView.class);
    groupRuleView = view;
    // DebouncingOnClickListener drops a click that follows another too closely; onViewClicked then
    // applies its own fast-double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.groupRv, "field 'groupRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.freeGetRuleTv, "field 'freeGetRuleTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.freeGetRuleTv, "field 'freeGetRuleTv'", AppCompatTextView.class);
    freeGetRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.freeGetRv = Utils.findRequiredViewAsType(source, R.id.freeGetRv, "field 'freeGetRv'", RecyclerView.class);
    Utils.findRequiredView(source, R.id.viewStatusbar, "field 'viewStatusbar'");
    Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.privilegeAmountTv, "field 'privilegeAmountTv'", AppCompatTextView.class);
    // openBtn has no field in the fragment, so only the method binding is named.
    view = Utils.findRequiredView(source, R.id.openBtn, "method 'onViewClicked'");
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // Setting target to null right after this check makes any later call to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.topImage = null;
    target.scrollview = null;
    target.refreshLayout = null;
    target.groupRv = null;
    target.freeGetRv = null;

    groupRuleView.setOnClickListener(null);
    groupRuleView = null;
    freeGetRuleView.setOnClickListener(null);
    freeGetRuleView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
