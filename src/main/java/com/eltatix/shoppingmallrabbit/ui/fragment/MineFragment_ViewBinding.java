/*
 * Binds MineFragment's views from an inflated layout, sends clicks on them to the fragment's
 * single onViewClicked handler, and undoes both on unbind. The constructor looks up each view by
 * resource id in the source view. It assigns the typed views into fields of the target fragment
 * and attaches a debounced click listener to each clickable view, keeping that view in a field of
 * this object. unbind may run only once, after the constructor: it nulls the fragment's fields,
 * then detaches the listeners through the kept views and drops them.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release all bindings with one call. The public View fields
 * hold only views that got a click listener, because unbind needs them to remove it.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats that null as its already-unbound marker.
   */
  public MineFragment target;

  /**
   * Kept only so unbind can clear this view's listener. The fragment's cimgHead field points at
   * the same view but is nulled separately.
   */
  public View cimgHeadView;

  /**
   * tvMsg is reachable only through this field: the constructor type-checks it but never assigns
   * the cast result to a fragment field.
   */
  public View tvMsgView;

  public View tvVipLevelView;

  public View tvCodeView;

  /**
   * tvQiandao, rlCommission, rlIntegral, tvOpenVip, tvAllOrder, the five fl* views,
   * tvInviteFriends, llAddress, llMyTeam, llHelp, llSetting and llYijian follow the same pattern
   * as tvMsg. Each is held only here, for its listener.
   */
  public View tvQiandaoView;

  public View rlCommissionView;

  public View rlIntegralView;

  public View tvOpenVipView;

  public View tvAllOrderView;

  public View flDaifukuanView;

  public View flDaifahuoView;

  public View flDaishouhuoView;

  public View flPingjiaView;

  public View flTuihuanView;

  public View tvFundView;

  public View tvInviteFriendsView;

  public View llAddressView;

  public View llMyTeamView;

  public View llPintuanView;

  public View llHelpView;

  public View llSettingView;

  public View llYijianView;

  public View llWarehouseView;

  public View goodImgView;

  /**
   * The ranking row has no fragment field at all and is bound only for its click, so this is its
   * one reference.
   */
  public View llRankingView;

  /**
   * Fails fast on layout mismatches. Utils.findRequiredView throws IllegalStateException, quoting
   * the description string, when an id is missing from source. castView throws when the view is
   * not of the stated class. A changed layout therefore breaks here, not later as a null or
   * ClassCastException inside the fragment.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast for views that only need a fragment
    // field and no click listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Reused for every clickable view. It holds the looked-up view long enough to cast it, store
    // it for unbind and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cimg_head, "field 'cimgHead' and method 'onViewClicked'");
    target.cimgHead = Utils.castView(view, R.id.cimg_head, "field 'cimgHead'", AppCompatImageView.class);
    cimgHeadView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one, then calls doClick. Every clickable view here forwards to the same
    // target.onViewClicked and passes the clicked view. The anonymous listener captures target, so
    // the view keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    // The cast result is discarded. The only effect is to enforce the TextView type before the
    // view is kept in tvMsgView.
    Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeidu = Utils.findRequiredViewAsType(source, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_level, "field 'tvVipLevel' and method 'onViewClicked'");
    // tvVipLevel gets both a fragment field and a click listener; that field and tvVipLevelView
    // refer to the same view.
    target.tvVipLevel = Utils.castView(view, R.id.tv_vip_level, "field 'tvVipLevel'", AppCompatTextView.class);
    tvVipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", AppCompatTextView.class);
    tvQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_Commission, "field 'tvCommission'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commission, "field 'rlCommission' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_commission, "field 'rlCommission'", RelativeLayout.class);
    rlCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    rlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", AppCompatTextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_daifukuan, "field 'flDaifukuan' and method 'onViewClicked'");
    Utils.castView(view, R.id.fl_daifukuan, "field 'flDaifukuan'", FrameLayout.class);
    flDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaiFunum = Utils.findRequiredViewAsType(source, R.id.tv_daifunum, "field 'tvDaiFunum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_daifahuo, "field 'flDaifahuo' and method 'onViewClicked'");
    Utils.castView(view, R.id.fl_daifahuo, "field 'flDaifahuo'", FrameLayout.class);
    flDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaiFahuonum = Utils.findRequiredViewAsType(source, R.id.tv_daifahuonum, "field 'tvDaiFahuonum'", TextView.class);
    target.tvDaishounum = Utils.findRequiredViewAsType(source, R.id.tv_daishounum, "field 'tvDaishounum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_daishouhuo, "field 'flDaishouhuo' and method 'onViewClicked'");
    Utils.castView(view, R.id.fl_daishouhuo, "field 'flDaishouhuo'", FrameLayout.class);
    flDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pingjia, "field 'flPingjia' and method 'onViewClicked'");
    Utils.castView(view, R.id.fl_pingjia, "field 'flPingjia'", FrameLayout.class);
    flPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDaipingjianum = Utils.findRequiredViewAsType(source, R.id.tv_daipingjianum, "field 'tvDaipingjianum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_tuihuan, "field 'flTuihuan' and method 'onViewClicked'");
    Utils.castView(view, R.id.fl_tuihuan, "field 'flTuihuan'", FrameLayout.class);
    flTuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTuikuannum = Utils.findRequiredViewAsType(source, R.id.tv_tuikuannum, "field 'tvTuikuannum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fund, "field 'tvFund' and method 'onViewClicked'");
    target.tvFund = Utils.castView(view, R.id.tv_fund, "field 'tvFund'", TextView.class);
    tvFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPintuan = Utils.findRequiredViewAsType(source, R.id.tv_pintuan, "field 'tvPintuan'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", AppCompatTextView.class);
    tvInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'llMyTeam' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_my_team, "field 'llMyTeam'", LinearLayout.class);
    llMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pintuan, "field 'llPintuan' and method 'onViewClicked'");
    target.llPintuan = Utils.castView(view, R.id.ll_pintuan, "field 'llPintuan'", LinearLayout.class);
    llPintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijian, "field 'llYijian' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    llYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id resource is spelled ll_Warehouse with a capital W. Renaming it in the layout needs
    // the same change here and on the next line.
    view = Utils.findRequiredView(source, R.id.ll_Warehouse, "field 'llWarehouse' and method 'onViewClicked'");
    target.llWarehouse = Utils.castView(view, R.id.ll_Warehouse, "field 'llWarehouse'", LinearLayout.class);
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPintuaning = Utils.findRequiredViewAsType(source, R.id.tv_pintuaning, "field 'tvPintuaning'", AppCompatTextView.class);
    // viewP is looked up without a type argument, so any View at that id is accepted.
    target.viewP = Utils.findRequiredView(source, R.id.view_p, "field 'viewP'");
    target.cvCantuan = Utils.findRequiredViewAsType(source, R.id.cv_cantuan, "field 'cvCantuan'", CardView.class);
    view = Utils.findRequiredView(source, R.id.good_img, "field 'goodImg' and method 'onViewClicked'");
    target.goodImg = Utils.castView(view, R.id.good_img, "field 'goodImg'", ImageView.class);
    goodImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because there is no field. No castView follows, so no
    // view type is enforced here.
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onViewClicked'");
    llRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes the check above reject any later call.
    this.target = null;

    // Nulls exactly the 24 fragment fields the constructor assigned, so the fragment stops holding
    // views from the old layout. Views kept only in this object are handled below.
    target.titleTv = null;
    target.cimgHead = null;
    target.scrollView = null;
    target.tvWeidu = null;
    target.tvName = null;
    target.tvVipLevel = null;
    target.tvCode = null;
    target.tvCommission = null;
    target.tvIntegral = null;
    target.tvDaiFunum = null;
    target.tvDaiFahuonum = null;
    target.tvDaishounum = null;
    target.tvDaipingjianum = null;
    target.tvTuikuannum = null;
    target.tvFund = null;
    target.tvPintuan = null;
    target.countDownView = null;
    target.llPintuan = null;
    target.llWarehouse = null;
    target.refreshLayout = null;
    target.tvPintuaning = null;
    target.viewP = null;
    target.cvCantuan = null;
    target.goodImg = null;

    // Each kept view's listener is removed before the reference is dropped. The listeners capture
    // the fragment, so a view that outlived this binding would otherwise still dispatch clicks to
    // onViewClicked and keep the fragment reachable.
    cimgHeadView.setOnClickListener(null);
    cimgHeadView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvVipLevelView.setOnClickListener(null);
    tvVipLevelView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvQiandaoView.setOnClickListener(null);
    tvQiandaoView = null;
    rlCommissionView.setOnClickListener(null);
    rlCommissionView = null;
    rlIntegralView.setOnClickListener(null);
    rlIntegralView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    flDaifukuanView.setOnClickListener(null);
    flDaifukuanView = null;
    flDaifahuoView.setOnClickListener(null);
    flDaifahuoView = null;
    flDaishouhuoView.setOnClickListener(null);
    flDaishouhuoView = null;
    flPingjiaView.setOnClickListener(null);
    flPingjiaView = null;
    flTuihuanView.setOnClickListener(null);
    flTuihuanView = null;
    tvFundView.setOnClickListener(null);
    tvFundView = null;
    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llMyTeamView.setOnClickListener(null);
    llMyTeamView = null;
    llPintuanView.setOnClickListener(null);
    llPintuanView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llYijianView.setOnClickListener(null);
    llYijianView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
    goodImgView.setOnClickListener(null);
    goodImgView = null;
    llRankingView.setOnClickListener(null);
    llRankingView = null;
  }
}
