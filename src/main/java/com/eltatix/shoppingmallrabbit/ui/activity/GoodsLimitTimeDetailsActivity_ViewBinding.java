/*
 * Connects the limited-time goods details layout to GoodsLimitTimeDetailsActivity. The constructor
 * looks up each view by id under source, casts it to the expected widget type and stores it in the
 * activity's public fields. For clickable views it also keeps the view in a field of its own and
 * installs a listener that forwards to the activity. unbind later uses those kept views to detach
 * the listeners and then drops every reference, so the constructor must run before unbind, and
 * unbind may run only once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

/**
 * Binds the views of GoodsLimitTimeDetailsActivity into its fields and sends clicks from six
 * views to onViewClicked. unbind reverses every assignment made here.
 */
public class GoodsLimitTimeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  public GoodsLimitTimeDetailsActivity target;

  /**
   * This and the five View fields below keep each click-bound view, so unbind can remove its
   * listener, including toolbarBack and inviteBtn, which have no field on the activity.
   */
  public View toolbarRightImgView;

  public View specLayoutView;

  public View buyBtnView;

  public View returnTopClickView;

  public View toolbarBackView;

  public View inviteBtnView;

  public GoodsLimitTimeDetailsActivity_ViewBinding(final GoodsLimitTimeDetailsActivity target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is absent under source or the view has another type,
    // and the quoted text names the missing field or method in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view;
    // This id both fills a field and takes a click handler, so the view is first found untyped and
    // then cast, and one instance serves both uses.
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    toolbarRightImgView = view;
    // Each listener captures target, which is why unbind must clear it; the debouncing base class
    // drops clicks that arrive before the previous one has been dispatched, and only then calls
    // doClick.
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
    view = Utils.findRequiredViewAsType(source, R.id.countDownTip, "field 'countDownTip'", AppCompatTextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountdownView.class);
    target.specNameTv = Utils.findRequiredViewAsType(source, R.id.specNameTv, "field 'specNameTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.specLayout, "field 'specLayout' and method 'onViewClicked'");
    target.specLayout = Utils.castView(view, R.id.specLayout, "field 'specLayout'", LinearLayout.class);
    specLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buyBtn, "field 'buyBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.buyBtn, "field 'buyBtn'", AppCompatButton.class);
    buyBtnView = view;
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
    // toolbarBack only carries a click handler, so its view is kept here but never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
    view = Utils.findRequiredView(source, R.id.inviteBtn, "method 'onViewClicked'");
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.onViewClicked(clickedView);}
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // reset below.
    GoodsLimitTimeDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here, before reaching the view fields
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references means the activity no longer holds on to the view
    // tree.
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.sendAddressTv = null;
    target.countDownView = null;
    target.specNameTv = null;
    target.specLayout = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.mScrollview = null;
    target.returnTopView = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and then the binding's own reference is dropped.
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;

    specLayoutView.setOnClickListener(null);
    specLayoutView = null;

    buyBtnView.setOnClickListener(null);
    buyBtnView = null;

    returnTopClickView.setOnClickListener(null);
    returnTopClickView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
  }
}
