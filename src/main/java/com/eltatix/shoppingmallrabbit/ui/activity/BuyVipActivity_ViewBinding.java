/*
 * Connects BuyVipActivity to its layout. The constructor looks up the title, the tab header views,
 * the price label and both payment radio buttons, stores them in the activity's fields, and routes
 * clicks on the back and confirm views to onViewClicked. The two clickable views are kept here so
 * unbind can detach their listeners after clearing the activity's fields; a second unbind throws.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyVipActivity_ViewBinding implements Unbinder {
    public BuyVipActivity target;

    public View toolbarBackView;

    public View confirmView;

    public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
        target.tabTypeTv = Utils.findRequiredViewAsType(source, R.id.tabTypeTv, "field 'tabTypeTv'", AppCompatTextView.class);
        target.vipPic = Utils.findRequiredViewAsType(source, R.id.vip_pic, "field 'vipPic'", AppCompatTextView.class);
        target.alipayRb = Utils.findRequiredViewAsType(source, R.id.alipayRb, "field 'alipayRb'", AppCompatRadioButton.class);
        target.balanceRb = Utils.findRequiredViewAsType(source, R.id.balanceRb, "field 'balanceRb'", AppCompatRadioButton.class);
        // The back and confirm views are looked up only to attach clicks; the activity keeps no
        // field for either, so only this binding holds them.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BuyVipActivity target = this.target;
        // target doubles as the bound flag: once it is nulled, any later unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.viewBg = null;
        target.tabTypeTv = null;
        target.vipPic = null;
        target.alipayRb = null;
        target.balanceRb = null;

        // Removing the listeners drops the reference to the activity that each one captured.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
