/*
 * Binds the goods spec details screen's views into fields of the target activity, and sends clicks
 * from eight views to the activity's single onViewClicked method. The constructor looks up each
 * view by id in source and casts it where the target has a typed field. ButterKnife's Utils throws
 * if a view is missing or has the wrong type, and the quoted description says which binding needed
 * it. This object keeps each clickable view in its own field so that unbind can remove the
 * listener later. unbind clears the target's fields and detaches the listeners; a second call
 * throws because target is already null.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class GoodsSpecDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; a null value is the marker that the bindings were already
   * cleared.
   */
  public GoodsSpecDetailsActivity target;

  /**
   * Each view* field holds a clickable view so unbind can remove its listener. This includes
   * evaluateMore, toolbarBack, serviceTv, addShoppingCartBtn and buyBtn, which have no field on
   * the target.
   */
  public View viewToolbarRightImg;

  public View viewSpecLayout;

  public View viewEvaluateMore;

  public View viewToolbarBack;

  public View viewServiceTv;

  public View viewBuyBtn;

  public View viewReturnTopView;

  public View viewAddShoppingCartBtn;

  public GoodsSpecDetailsActivity_ViewBinding(GoodsSpecDetailsActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view;
    // The description names both the field and the method, so a lookup failure reports every
    // binding that depended on this id.
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    viewToolbarRightImg = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before they reach
    // doClick. Every clickable view here forwards to the same onViewClicked, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.bannerRecyclerView, "field 'bannerRecyclerView'", RecyclerView.class);
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", AppCompatTextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", AppCompatTextView.class);
    target.goodsSellPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTv, "field 'goodsSellPriceTv'", AppCompatTextView.class);
    target.goodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsOriginalPriceTv, "field 'goodsOriginalPriceTv'", AppCompatTextView.class);
    target.sendAddressTv = Utils.findRequiredViewAsType(source, R.id.sendAddressTv, "field 'sendAddressTv'", AppCompatTextView.class);
    target.specNameTv = Utils.findRequiredViewAsType(source, R.id.specNameTv, "field 'specNameTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.specLayout, "field 'specLayout' and method 'onViewClicked'");
    target.specLayout = Utils.castView(view, R.id.specLayout, "field 'specLayout'", LinearLayout.class);
    viewSpecLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateCountTv = Utils.findRequiredViewAsType(source, R.id.evaluateCountTv, "field 'evaluateCountTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.evaluateMore, "field 'evaluateMore' and method 'onViewClicked'");
    // The cast result is discarded. The call only checks that the view is a FrameLayout, because
    // the target has no field for it; the view is still kept in viewEvaluateMore for its listener.
    Utils.castView(view, R.id.evaluateMore, "field 'evaluateMore'", FrameLayout.class);
    viewEvaluateMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluaterImage = Utils.findRequiredViewAsType(source, R.id.evaluaterImage, "field 'evaluaterImage'", AppCompatImageView.class);
    target.evaluateNickTv = Utils.findRequiredViewAsType(source, R.id.evaluateNickTv, "field 'evaluateNickTv'", AppCompatTextView.class);
    target.evaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluateRatingBar, "field 'evaluateRatingBar'", AppCompatRatingBar.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLayout, "field 'evaluateLayout'", LinearLayout.class);
    target.evaluateDescribeTv = Utils.findRequiredViewAsType(source, R.id.evaluateDescribeTv, "field 'evaluateDescribeTv'", AppCompatTextView.class);
    // This lookup has no cast, so any View subclass is accepted for goodsDetailsBg.
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.returnTopView, "field 'returnTopView' and method 'onViewClicked'");
    target.returnTopView = Utils.castView(view, R.id.returnTopView, "field 'returnTopView'", AppCompatImageView.class);
    viewReturnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbarBack, serviceTv, addShoppingCartBtn and buyBtn are looked up only to attach the click
    // handler. Their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceTv, "method 'onViewClicked'");
    viewServiceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addShoppingCartBtn, "method 'onViewClicked'");
    viewAddShoppingCartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyBtn, "method 'onViewClicked'");
    viewBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the rest of the teardown. Any later call
    // therefore fails the null check.
    GoodsSpecDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding views after unbinding.
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.sendAddressTv = null;
    target.specNameTv = null;
    target.specLayout = null;
    target.evaluateCountTv = null;
    target.evaluaterImage = null;
    target.evaluateNickTv = null;
    target.evaluateRatingBar = null;
    target.evaluateLayout = null;
    target.evaluateDescribeTv = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.mScrollview = null;
    target.returnTopView = null;

    // The anonymous listeners capture the target activity. Removing them stops clicks from
    // reaching it after unbind, and then the view references are dropped.
    viewToolbarRightImg.setOnClickListener(null);
    viewToolbarRightImg = null;
    viewSpecLayout.setOnClickListener(null);
    viewSpecLayout = null;
    viewEvaluateMore.setOnClickListener(null);
    viewEvaluateMore = null;
    viewReturnTopView.setOnClickListener(null);
    viewReturnTopView = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewServiceTv.setOnClickListener(null);
    viewServiceTv = null;
    viewAddShoppingCartBtn.setOnClickListener(null);
    viewAddShoppingCartBtn = null;
    viewBuyBtn.setOnClickListener(null);
    viewBuyBtn = null;
  }
}
