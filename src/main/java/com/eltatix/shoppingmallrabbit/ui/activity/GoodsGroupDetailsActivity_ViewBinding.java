/*
 * Wires a GoodsGroupDetailsActivity to the views of its inflated layout, using ButterKnife's
 * runtime helpers. The constructor looks up each view by resource id inside source, stores it in
 * the activity's fields, and attaches a debounced click listener to eight of them. Every listener
 * forwards to the same target.onViewClicked, which receives the clicked view. unbind undoes this:
 * it nulls the activity's fields, detaches each listener through the views kept here, and drops
 * its own references. It must be called exactly once after construction.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * already ran.
   */
  public GoodsGroupDetailsActivity target;

  /**
   * These view fields exist only so that unbind can remove the click listeners later. For
   * toolbarBack and serviceTv they are the only references held, because the activity gets no
   * field for those two views.
   */
  public View viewToolbarRightImg;

  public View viewGoGroupBtn;

  public View viewCancelGroupBtn;

  public View viewInviteBtn;

  public View viewOpenGroupBtn;

  public View viewReturnTop;

  public View viewToolbarBack;

  public View viewService;

  /**
   * Every lookup is a required lookup. ButterKnife's Utils throws if an id is absent from source,
   * or if a view is not of the requested class, so binding either finishes completely or fails
   * during construction.
   */
  public GoodsGroupDetailsActivity_ViewBinding(final GoodsGroupDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // The description text names both the field and the click method. It only appears in the
    // exception message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    viewToolbarRightImg = view;
    // The DebouncingOnClickListener suppresses a click that arrives immediately after another one.
    // This keeps rapid double taps from calling onViewClicked twice.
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
    target.sendAddressTv = Utils.findRequiredViewAsType(source, R.id.sendAddressTv, "field 'sendAddressTv'", AppCompatTextView.class);
    target.surplusCountTv = Utils.findRequiredViewAsType(source, R.id.surplusCountTv, "field 'surplusCountTv'", AppCompatTextView.class);
    target.countDownTip = Utils.findRequiredViewAsType(source, R.id.countDownTip, "field 'countDownTip'", AppCompatTextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountdownView.class);
    // This view is bound as a plain View with no cast, so any widget type under this id is
    // accepted.
    target.goodsDetailsBg = Utils.findRequiredView(source, R.id.goodsDetailsBg, "field 'goodsDetailsBg'");
    target.goodsDetailsTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTv, "field 'goodsDetailsTv'", AppCompatTextView.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    // The four group buttons follow the same steps in order: find the view, cast it for the
    // activity field, keep the uncast reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.goGroupBtn, "field 'goGroupBtn' and method 'onViewClicked'");
    target.goGroupBtn = Utils.castView(view, R.id.goGroupBtn, "field 'goGroupBtn'", AppCompatButton.class);
    viewGoGroupBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelGroupBtn, "field 'cancelGroupBtn' and method 'onViewClicked'");
    target.cancelGroupBtn = Utils.castView(view, R.id.cancelGroupBtn, "field 'cancelGroupBtn'", AppCompatButton.class);
    viewCancelGroupBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteBtn, "field 'inviteBtn' and method 'onViewClicked'");
    target.inviteBtn = Utils.castView(view, R.id.inviteBtn, "field 'inviteBtn'", AppCompatButton.class);
    viewInviteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.openGroupBtn, "field 'openGroupBtn' and method 'onViewClicked'");
    target.openGroupBtn = Utils.castView(view, R.id.openGroupBtn, "field 'openGroupBtn'", AppCompatButton.class);
    viewOpenGroupBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // This view is only a click target. It is kept in viewToolbarBack for unbinding, and the
    // activity receives no field for it.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the same pattern as toolbarBack: a click-only view with no field on the activity.
    view = Utils.findRequiredView(source, R.id.serviceTv, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsGroupDetailsActivity target = this.target;
    // A second call reaches this point with target already null and throws. This makes a double
    // unbind visible instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released. If anything below throws, a retry will
    // then fail at the guard rather than run the cleanup twice.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be collected even if the activity
    // object lives longer.
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.bannerRecyclerView = null;
    target.pageTv = null;
    target.goodsNameTv = null;
    target.goodsSellPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.sendAddressTv = null;
    target.surplusCountTv = null;
    target.countDownTip = null;
    target.countDownView = null;
    target.goodsDetailsBg = null;
    target.goodsDetailsTv = null;
    target.goodsDetailsRv = null;
    target.goGroupBtn = null;
    target.cancelGroupBtn = null;
    target.inviteBtn = null;
    target.openGroupBtn = null;
    target.mScrollview = null;
    target.returnTopView = null;

    // Each listener is an anonymous class that captures target. Removing it from the view breaks
    // that reference, and the view field is nulled right after.
    viewToolbarRightImg.setOnClickListener(null);
    viewToolbarRightImg = null;
    viewGoGroupBtn.setOnClickListener(null);
    viewGoGroupBtn = null;
    viewCancelGroupBtn.setOnClickListener(null);
    viewCancelGroupBtn = null;
    viewInviteBtn.setOnClickListener(null);
    viewInviteBtn = null;
    viewOpenGroupBtn.setOnClickListener(null);
    viewOpenGroupBtn = null;
    viewReturnTop.setOnClickListener(null);
    viewReturnTop = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
