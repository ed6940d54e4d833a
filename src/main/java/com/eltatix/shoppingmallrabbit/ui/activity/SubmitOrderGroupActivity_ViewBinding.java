/*
 * Binds SubmitOrderGroupActivity's views to its fields and sends clicks on the address row, the
 * submit button and the back arrow to its onViewClicked. The constructor looks up each view in the
 * source hierarchy and assigns it to the target. It also keeps the three clickable views so unbind
 * can later detach their listeners. unbind runs once after construction: it nulls the target's
 * fields, drops the clickable views and releases the target.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.CustomRoundAngleImageView;

public class SubmitOrderGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind reads a null value here as meaning the
   * binding was already released.
   */
  public SubmitOrderGroupActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity itself receives no reference
   * to this row.
   */
  public View addressLayoutView;

  public View submitBtnView;

  public View toolbarBackView;

  public SubmitOrderGroupActivity_ViewBinding(final SubmitOrderGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view is
    // of another class, so a layout mismatch shows up when the screen opens instead of as a later
    // null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.receiveNameTv = Utils.findRequiredViewAsType(source, R.id.receiveNameTv, "field 'receiveNameTv'", AppCompatTextView.class);
    target.receivePhoneTv = Utils.findRequiredViewAsType(source, R.id.receivePhoneTv, "field 'receivePhoneTv'", AppCompatTextView.class);
    target.receiveLabelTv = Utils.findRequiredViewAsType(source, R.id.receiveLabelTv, "field 'receiveLabelTv'", AppCompatTextView.class);
    target.receiveAddressTv = Utils.findRequiredViewAsType(source, R.id.receiveAddressTv, "field 'receiveAddressTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onViewClicked'");
    // The cast only checks the view's class; its result is discarded, and the plain View is what
    // gets stored and given a listener.
    Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    // All three clickable views share the activity's single onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are editable fields, unlike the read-only text views bound around them.
    target.personalNameTv = Utils.findRequiredViewAsType(source, R.id.personalNameTv, "field 'personalNameTv'", AppCompatEditText.class);
    target.personalIdCardTv = Utils.findRequiredViewAsType(source, R.id.personalIdCardTv, "field 'personalIdCardTv'", AppCompatEditText.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", CustomRoundAngleImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", AppCompatTextView.class);
    target.goodsSellPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTv, "field 'goodsSellPriceTv'", AppCompatTextView.class);
    target.goodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsOriginalPriceTv, "field 'goodsOriginalPriceTv'", AppCompatTextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goodsCountTv, "field 'goodsCountTv'", AppCompatTextView.class);
    target.posterAmountTv = Utils.findRequiredViewAsType(source, R.id.posterAmountTv, "field 'posterAmountTv'", AppCompatTextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderGroupActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before any field is cleared, so a repeated call always hits the check
    // above.
    this.target = null;

    target.toolbarTitle = null;
    target.receiveNameTv = null;
    target.receivePhoneTv = null;
    target.receiveLabelTv = null;
    target.receiveAddressTv = null;
    target.personalNameTv = null;
    target.personalIdCardTv = null;
    target.goodsImage = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.goodsCountTv = null;
    target.posterAmountTv = null;
    target.totalAmountTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
