/*
 * Connects the fragment's view fields and click handler to its inflated layout. The constructor
 * looks up each required view by id, checks its type and stores it on the fragment. It also wires
 * four clickable views to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fragment's fields and detaching the listeners, and it may run only once, since a
 * second call throws IllegalStateException.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.LoopViewPager;
import com.eltatix.shoppingmallrabbit.widget.indicator.CircleIndicator;
import com.eltatix.shoppingmallrabbit.widget.indicator.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  public IndexFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  public View searchTvView;

  public View messageLayoutView;

  public View groupLayoutView;

  public View limitMoreView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view is not of the given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onViewClicked'");
    // The search view is type-checked but not stored on the fragment; only its click listener is
    // kept.
    Utils.castView(view, R.id.searchTv, "field 'searchTv'", AppCompatTextView.class);
    searchTvView = view;
    // The debouncing listener suppresses repeated clicks that arrive close together before it
    // calls onViewClicked, which applies its own fast-double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.messageCountTv, "field 'messageCountTv'", AppCompatTextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.mBannerViewPager, "field 'mBannerViewPager'", LoopViewPager.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.mBannerIndicator, "field 'mBannerIndicator'", CircleIndicator.class);
    target.limitRecyclerview = Utils.findRequiredViewAsType(source, R.id.limitRecyclerview, "field 'limitRecyclerview'", RecyclerView.class);
    target.groupGoodsRV = Utils.findRequiredViewAsType(source, R.id.groupGoodsRV, "field 'groupGoodsRV'", RecyclerView.class);
    target.recommendGoodsRV = Utils.findRequiredViewAsType(source, R.id.recommendGoodsRV, "field 'recommendGoodsRV'", RecyclerView.class);
    target.recommendIndicator = Utils.findRequiredViewAsType(source, R.id.recommendIndicator, "field 'recommendIndicator'", PageIndicatorView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", TabLayout.class);
    target.allGoodRV = Utils.findRequiredViewAsType(source, R.id.allGoodRV, "field 'allGoodRV'", RecyclerView.class);
    // This view and the next two are needed only for clicks, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.messageLayout, "method 'onViewClicked'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupLayout, "method 'onViewClicked'");
    groupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_more_tv, "method 'onViewClicked'");
    limitMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that any later unbind call fails the check above.
    this.target = null;

    target.refreshLayout = null;
    target.appbarLayout = null;
    target.messageCountTv = null;
    target.bannerLayout = null;
    target.mBannerViewPager = null;
    target.mBannerIndicator = null;
    target.limitRecyclerview = null;
    target.groupGoodsRV = null;
    target.recommendGoodsRV = null;
    target.recommendIndicator = null;
    target.mTablayout = null;
    target.allGoodRV = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    groupLayoutView.setOnClickListener(null);
    groupLayoutView = null;
    limitMoreView.setOnClickListener(null);
    limitMoreView = null;
  }
}
