/*
 * Links RankingListActivity's fields to views in its layout by id and makes the back button close
 * the activity. The constructor looks up every view as required and of a given type and fills the
 * activity's fields. unbind later clears those fields and detaches the back button's listener. It
 * can run only once, because it nulls target and a second call throws.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity. unbind sets it to null, and that null marks the binding
   * as cleared.
   */
  public RankingListActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  public View viewToolbarBack;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type there, fails here instead of leaving a field null.
   */
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", TabLayout.class);
    target.rankingRV = Utils.findRequiredViewAsType(source, R.id.RankingRV, "field 'rankingRV'", RecyclerView.class);
    target.imgTop1 = Utils.findRequiredViewAsType(source, R.id.img_top1, "field 'imgTop1'", AppCompatImageView.class);
    target.imgTop2 = Utils.findRequiredViewAsType(source, R.id.img_top2, "field 'imgTop2'", AppCompatImageView.class);
    target.imgTop3 = Utils.findRequiredViewAsType(source, R.id.img_top3, "field 'imgTop3'", AppCompatImageView.class);
    target.img_top1_bg = Utils.findRequiredViewAsType(source, R.id.img_top1_bg, "field 'img_top1_bg'", AppCompatImageView.class);
    target.img_top2_bg = Utils.findRequiredViewAsType(source, R.id.img_top2_bg, "field 'img_top2_bg'", AppCompatImageView.class);
    // Looked up only to require the view; the activity keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.img_top3_bg, "field 'img_top3_bg'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.tvToptwoName = Utils.findRequiredViewAsType(source, R.id.tv_toptwo_name, "field 'tvToptwoName'", AppCompatTextView.class);
    target.tvToptwoNum = Utils.findRequiredViewAsType(source, R.id.tv_toptwo_num, "field 'tvToptwoNum'", AppCompatTextView.class);
    target.tvTopthreeName = Utils.findRequiredViewAsType(source, R.id.tv_topthree_name, "field 'tvTopthreeName'", AppCompatTextView.class);
    target.tvTopthreeNum = Utils.findRequiredViewAsType(source, R.id.tv_topthree_num, "field 'tvTopthreeNum'", AppCompatTextView.class);
    target.tvToponeName = Utils.findRequiredViewAsType(source, R.id.tv_topone_name, "field 'tvToponeName'", AppCompatTextView.class);
    target.tvToponeNum = Utils.findRequiredViewAsType(source, R.id.tv_topone_num, "field 'tvToponeNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    // The cast only checks that the back button is an AppCompatImageView; the activity has no
    // field for it.
    Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    viewToolbarBack = view;
    // The debouncing listener drops rapid repeat clicks. A click closes the activity directly,
    // without going through an activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the check holds from
    // this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.rankingRV = null;
    target.imgTop1 = null;
    target.imgTop2 = null;
    target.imgTop3 = null;
    target.img_top1_bg = null;
    target.img_top2_bg = null;
    target.refreshLayout = null;
    target.llRank = null;
    target.tvToptwoName = null;
    target.tvToptwoNum = null;
    target.tvTopthreeName = null;
    target.tvTopthreeNum = null;
    target.tvToponeName = null;
    target.tvToponeNum = null;

    // The listener captures target, so it is removed to keep the back button from reaching the
    // activity after unbinding.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
