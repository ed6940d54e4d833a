/*
 * Connects a ShoppingCartFragment to its inflated layout. The constructor finds each required view
 * in source, casts it and stores it in the fragment's matching field. It also routes the toolbar,
 * pay and delete buttons to onViewClicked through debouncing click listeners. unbind reverses
 * this: it nulls the fragment's view fields and detaches the three listeners, so it must run after
 * the constructor and only once.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind throws IllegalStateException.
   */
  public ShoppingCartFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners; the pay and
   * delete buttons have no field in the fragment.
   */
  public View toolbarRightView;
  public View goPayView;
  public View deleteView;

  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method in
    // its message, so a layout mismatch fails at bind time instead of at the first click.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.payCheckAll = Utils.findRequiredViewAsType(source, R.id.payCheckAll, "field 'payCheckAll'", AppCompatCheckBox.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.goPayTv, "field 'goPayTv' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the pay button is an
    // AppCompatTextView.
    Utils.castView(view, R.id.goPayTv, "field 'goPayTv'", AppCompatTextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.delCheckAll = Utils.findRequiredViewAsType(source, R.id.delCheckAll, "field 'delCheckAll'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", AppCompatTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.deleteLayout, "field 'deleteLayout'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.payCheckAll = null;
    target.totalAmountTv = null;
    target.payLayout = null;
    target.delCheckAll = null;
    target.deleteLayout = null;

    // Listeners are removed as well as fields nulled, so a click arriving after unbind can no
    // longer reach onViewClicked on a fragment whose views are gone.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
