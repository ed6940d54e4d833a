/*
 * Finds each required view of a GoodsWearHouseDetailsActivity inside source, stores it in the
 * activity's fields, and sends clicks on four views to the activity's onViewClicked. The
 * constructor does all the wiring at once. Each Utils lookup throws if the id is missing from the
 * layout or the view has the wrong type, so a layout change fails at bind time. The four view
 * fields keep the clickable views so that unbind can detach their listeners after it clears the
 * activity's fields. unbind may run only once per binding.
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

/**
 * @description: 仓库商品详情
 */
public class GoodsWearHouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null and uses that null to reject a second call.
   */
  public GoodsWearHouseDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener. The activity also receives this same view
   * as toolbarRightImg.
   */
  public View viewToolbarRightImg;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it to
   * detach its listener.
   */
  public View viewToolbarBack;

  public View viewReturnTop;

  public View viewShareBtn;

  public GoodsWearHouseDetailsActivity_ViewBinding(final GoodsWearHouseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // Using findRequiredView and then castView, instead of one typed lookup, keeps the untyped
    // View for both the activity field and the listener below.
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    viewToolbarRightImg = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, then
    // passes the clicked view on. The activity tells the four clickable views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.bannerRecyclerView, "field 'bannerRecyclerView'", RecyclerView.class);
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", AppCompatTextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", AppCompatTextView.class);
    target.goodsSellPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTv, "field 'goodsSellPriceTv'", AppCompatTextView.class);
    target.goodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsOriginalPriceTv, "field 'goodsOriginalPriceTv'", AppCompatTextView.class);
    target.goodStokeTv = Utils.findRequiredViewAsType(source, R.id.goodStokeTv, "field 'goodStokeTv'", AppCompatTextView.class);
    // Kept as a plain View because only its presence is required, not any particular subtype.
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.returnTopView, "field 'returnTopView' and method 'onViewClicked'");
    target.returnTopView = Utils.castView(view, R.id.returnTopView, "field 'returnTopView'", AppCompatImageView.class);
    viewReturnTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", AppCompatButton.class);
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for clicks only; no activity field receives this view.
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
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled after the binding marks itself unbound.
    GoodsWearHouseDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.goodStokeTv = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.mScrollview = null;
    target.returnTopView = null;
    target.shareBtn = null;

    // These view fields were all set in the constructor, so they are non-null on the first unbind.
    // Listeners are removed only after the activity fields are cleared.
    viewToolbarRightImg.setOnClickListener(null);
    viewToolbarRightImg = null;
    viewReturnTop.setOnClickListener(null);
    viewReturnTop = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
