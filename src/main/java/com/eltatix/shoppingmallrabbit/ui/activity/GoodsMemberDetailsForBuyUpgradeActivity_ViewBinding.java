/*
 * Connects the member-upgrade details layout to GoodsMemberDetailsForBuyUpgradeActivity. The
 * constructor finds each view by id under source, casts it and stores it in the activity's public
 * fields. It also routes clicks on five views to onViewClicked and keeps those views in its own
 * fields. unbind clears the activity's fields and, through the kept views, their listeners, and it
 * may run only once after construction.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class GoodsMemberDetailsForBuyUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings were already cleared.
   */
  public GoodsMemberDetailsForBuyUpgradeActivity target;

  /**
   * These five View fields hold the click-bound views, so unbind can detach listeners even from
   * views the activity has no field for, such as toolbarRightImg, toolbarBack and serviceTv.
   */
  public View toolbarRightImgView;

  public View freeGetBtnView;

  public View returnTopClickView;

  public View toolbarBackView;

  public View serviceTvView;

  public GoodsMemberDetailsForBuyUpgradeActivity_ViewBinding(
      final GoodsMemberDetailsForBuyUpgradeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    // The activity has no toolbarRightImg field, so the cast only checks the view's type before
    // its click is wired.
    Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    toolbarRightImgView = view;
    // Each anonymous listener captures target and forwards the clicked view, so onViewClicked
    // tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    target.bannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.bannerRecyclerView, "field 'bannerRecyclerView'", RecyclerView.class);
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", AppCompatTextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", AppCompatTextView.class);
    target.goodsSellPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTv, "field 'goodsSellPriceTv'", AppCompatTextView.class);
    target.goodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsOriginalPriceTv, "field 'goodsOriginalPriceTv'", AppCompatTextView.class);
    target.sendAddressTv = Utils.findRequiredViewAsType(source, R.id.sendAddressTv, "field 'sendAddressTv'", AppCompatTextView.class);
    // goodsDetailsBg stays a plain View because the activity only changes its layout params.
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    // freeGetBtn needs both a typed field, which the activity enables or disables, and a click
    // handler, so it is found untyped and then cast.
    view = Utils.findRequiredView(source, R.id.freeGetBtn, "field 'freeGetBtn' and method 'onViewClicked'");
    target.freeGetBtn = Utils.castView(view, R.id.freeGetBtn, "field 'freeGetBtn'", AppCompatButton.class);
    freeGetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.returnTopView, "field 'returnTopView' and method 'onViewClicked'");
    target.returnTopView = Utils.castView(view, R.id.returnTopView, "field 'returnTopView'", AppCompatImageView.class);
    returnTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    // toolbarBack and serviceTv below are bound only for clicks, so they are found without a type
    // check.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    view = Utils.findRequiredView(source, R.id.serviceTv, "method 'onViewClicked'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared before the fields are reset.
    GoodsMemberDetailsForBuyUpgradeActivity target = this.target;
    // A repeated call throws here, before touching the listener fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.sendAddressTv = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.freeGetBtn = null;
    target.mScrollview = null;
    target.returnTopView = null;

    // Removing each listener drops the view's path back to the activity through the captured
    // target.
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;

    freeGetBtnView.setOnClickListener(null);
    freeGetBtnView = null;

    returnTopClickView.setOnClickListener(null);
    returnTopClickView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
