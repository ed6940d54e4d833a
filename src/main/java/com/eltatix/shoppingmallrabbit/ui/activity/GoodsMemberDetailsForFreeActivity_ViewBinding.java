/*
 * Binds the activity's view fields to views found under the given root, and routes six clickable
 * views to its onViewClicked handler; unbind undoes both. The constructor looks up each required
 * view by id and casts it to the field type. For clickable views it also keeps the view in a field
 * of its own, so that unbind can remove the listener later. unbind nulls the target's fields and
 * removes the listeners, and it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class GoodsMemberDetailsForFreeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  public GoodsMemberDetailsForFreeActivity target;

  /**
   * Clickable views are kept here, apart from the target, because evaluateMore, toolbarBack and
   * serviceTv have no field on the activity, yet their listeners must still be removed.
   */
  public View viewToolbarRightImg;

  public View viewEvaluateMore;

  public View viewFreeGetBtn;

  public View viewReturnTopView;

  public View viewToolbarBack;

  public View viewServiceTv;

  public GoodsMemberDetailsForFreeActivity_ViewBinding(GoodsMemberDetailsForFreeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so that the same view can be cast into a field and also
    // given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    viewToolbarRightImg = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on the view's id.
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
    target.postageAmountTv = Utils.findRequiredViewAsType(source, R.id.postageAmountTv, "field 'postageAmountTv'", AppCompatTextView.class);
    target.evaluateCountTv = Utils.findRequiredViewAsType(source, R.id.evaluateCountTv, "field 'evaluateCountTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.evaluateMore, "field 'evaluateMore' and method 'onViewClicked'");
    // evaluateMore is checked to be a FrameLayout, but the result is not stored, because the
    // activity has no field for it.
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
    // goodsDetailsBg is bound as a plain View, so no cast is needed.
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.freeGetBtn, "field 'freeGetBtn' and method 'onViewClicked'");
    target.freeGetBtn = Utils.castView(view, R.id.freeGetBtn, "field 'freeGetBtn'", AppCompatButton.class);
    viewFreeGetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // toolbarBack and serviceTv are looked up only so that the click handler can be attached.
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
  }

  @Override
  public void unbind() {
    GoodsMemberDetailsForFreeActivity target = this.target;
    // Reading target into a local first lets the method detect a second call and clear the field
    // before it nulls the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity.
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.sendAddressTv = null;
    target.postageAmountTv = null;
    target.evaluateCountTv = null;
    target.evaluaterImage = null;
    target.evaluateNickTv = null;
    target.evaluateRatingBar = null;
    target.evaluateLayout = null;
    target.evaluateDescribeTv = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.freeGetBtn = null;
    target.mScrollview = null;
    target.returnTopView = null;

    // Listeners are removed from the stored views, so the views no longer reference the binding
    // or, through it, the activity.
    viewToolbarRightImg.setOnClickListener(null);
    viewToolbarRightImg = null;
    viewEvaluateMore.setOnClickListener(null);
    viewEvaluateMore = null;
    viewFreeGetBtn.setOnClickListener(null);
    viewFreeGetBtn = null;
    viewReturnTopView.setOnClickListener(null);
    viewReturnTopView = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewServiceTv.setOnClickListener(null);
    viewServiceTv = null;
  }
}
