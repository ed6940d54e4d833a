/*
 * Binds SubmitOrderShoppingCartActivity's nine annotated views to its fields and connects the
 * submit button, the back arrow and the address row to its onViewClicked. The constructor does
 * every lookup and listener setup against the source view. unbind may run only once: it nulls
 * those fields, detaches the listeners and releases the activity.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class SubmitOrderShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind takes a null here as a sign of a second call.
   */
  public SubmitOrderShoppingCartActivity target;

  /**
   * The click targets are kept only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  public View submitBtnView;

  public View toolbarBackView;

  public View addressLayoutView;

  public SubmitOrderShoppingCartActivity_ViewBinding(final SubmitOrderShoppingCartActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.receiveNameTv = Utils.findRequiredViewAsType(source, R.id.receiveNameTv, "field 'receiveNameTv'", AppCompatTextView.class);
    target.receivePhoneTv = Utils.findRequiredViewAsType(source, R.id.receivePhoneTv, "field 'receivePhoneTv'", AppCompatTextView.class);
    target.receiveLabelTv = Utils.findRequiredViewAsType(source, R.id.receiveLabelTv, "field 'receiveLabelTv'", AppCompatTextView.class);
    target.receiveAddressTv = Utils.findRequiredViewAsType(source, R.id.receiveAddressTv, "field 'receiveAddressTv'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.posterAmountTv = Utils.findRequiredViewAsType(source, R.id.posterAmountTv, "field 'posterAmountTv'", AppCompatTextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", AppCompatTextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    // The cast checks the button's class, but its result is not used; the raw View is kept
    // instead.
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    // Every listener forwards to the one handler, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "method 'onViewClicked'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderShoppingCartActivity target = this.target;
    // Calling unbind twice throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.receiveNameTv = null;
    target.receivePhoneTv = null;
    target.receiveLabelTv = null;
    target.receiveAddressTv = null;
    target.mRecyclerView = null;
    target.posterAmountTv = null;
    target.totalCount = null;
    target.totalAmountTv = null;

    // Removing the listeners before dropping the references stops the views from calling back into
    // a released activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
  }
}
