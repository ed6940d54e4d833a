/*
 * Connects the views of OpenVipActivity's layout to that activity's fields and routes two buttons
 * to its onViewClicked. The constructor looks up each view in source by id and assigns it straight
 * onto target. It keeps the two clickable views in its own fields so that unbind can detach their
 * listeners later. unbind nulls every field the constructor filled and throws if called a second
 * time, so it must run at most once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View 绑定 开通VIP Activity
 *
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
    // 目标
    public OpenVipActivity target;
    // 绑定了点击事件的 View
    public View openVipView;
    /**
     * Both click views are held here because the constructor stores them on no field of target,
     * and unbind needs them to clear the listeners.
     */
    public View toolbarBackView;

    /**
     * Fills target field by field. Each findRequiredViewAsType call throws, naming the quoted
     * field, if the id is missing from source or the view has another type. A layout that drops
     * one of these ids therefore fails when binding runs, not at first use.
     */
    public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", AppCompatImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", AppCompatTextView.class);
        target.privilege1Rb = Utils.findRequiredViewAsType(source, R.id.privilege1Rb, "field 'privilege1Rb'", AppCompatRadioButton.class);
        target.privilege2Rb = Utils.findRequiredViewAsType(source, R.id.privilege2Rb, "field 'privilege2Rb'", AppCompatRadioButton.class);
        target.privilege3Rb = Utils.findRequiredViewAsType(source, R.id.privilege3Rb, "field 'privilege3Rb'", AppCompatRadioButton.class);
        target.privilege4Rb = Utils.findRequiredViewAsType(source, R.id.privilege4Rb, "field 'privilege4Rb'", AppCompatRadioButton.class);
        target.privilegeRb = Utils.findRequiredViewAsType(source, R.id.privilegeRb, "field 'privilegeRb'", RadioGroup.class);
        target.privilegeDescribeTv = Utils.findRequiredViewAsType(source, R.id.privilegeDescribeTv, "field 'privilegeDescribeTv'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
        target.tvPeisongguanli = Utils.findRequiredViewAsType(source, R.id.tv_peisongguanli, "field 'tvPeisongguanli'", TextView.class);
        target.tvPeisongtuan = Utils.findRequiredViewAsType(source, R.id.tv_peisongtuan, "field 'tvPeisongtuan'", TextView.class);
        target.priSongRv = Utils.findRequiredViewAsType(source, R.id.priSongRv, "field 'priSongRv'", RecyclerView.class);
        target.guanLipRv = Utils.findRequiredViewAsType(source, R.id.guanLipRv, "field 'guanLipRv'", RecyclerView.class);
        target.tuanRv = Utils.findRequiredViewAsType(source, R.id.tuanRv, "field 'tuanRv'", RecyclerView.class);
        target.vipGoodsRv = Utils.findRequiredViewAsType(source, R.id.vipGoodsRv, "field 'vipGoodsRv'", RecyclerView.class);
        // The quoted text names the handler, so a missing tv_open_vip is reported against
        // onViewClicked. The listener captures the final target parameter, not this.target, so it
        // keeps calling the activity until unbind removes it.
        openVipView = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        openVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow shares onViewClicked with the open button; the tapped view v is passed
        // along so one handler can serve both.
        toolbarBackView = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second unbind hit the null
        // check and throw instead of clearing twice.
        OpenVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references into the view tree once binding
        // ends.
        target.toolbarTitle = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvVipLevel = null;
        target.privilege1Rb = null;
        target.privilege2Rb = null;
        target.privilege3Rb = null;
        target.privilege4Rb = null;
        target.privilegeRb = null;
        target.privilegeDescribeTv = null;
        target.tvVip = null;
        target.tvPeisong = null;
        target.tvPeisongguanli = null;
        target.tvPeisongtuan = null;
        target.priSongRv = null;
        target.guanLipRv = null;
        target.tuanRv = null;
        target.vipGoodsRv = null;

        // Listeners are cleared as well as the fields because each still holds target through the
        // captured constructor parameter; leaving them would keep the activity reachable from the
        // views.
        openVipView.setOnClickListener(null);
        openVipView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
