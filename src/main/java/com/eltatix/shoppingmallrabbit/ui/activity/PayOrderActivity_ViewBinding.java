/*
 * Butter Knife binding for PayOrderActivity: the constructor copies each view found by id into the
 * activity's public fields and sends taps on confirmBtn and toolbarBack to onViewClicked. unbind
 * undoes this once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltatix.shoppingmallrabbit.R;

public class PayOrderActivity_ViewBinding implements Unbinder {

    public PayOrderActivity target;

    /**
     * Kept only so unbind can remove the click listeners set here.
     */
    public View confirmBtnView;
    public View toolbarBackView;

    public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error, so a layout mismatch fails as soon as the
        // screen binds.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'orderNumberTv'", AppCompatTextView.class);
        target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'payMoneyTv'", AppCompatTextView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
        target.tabTypeTv = Utils.findRequiredViewAsType(source, R.id.tabTypeTv, "field 'tabTypeTv'", AppCompatTextView.class);
        target.weChatRb = Utils.findRequiredViewAsType(source, R.id.weChatRb, "field 'weChatRb'", AppCompatRadioButton.class);
        target.alipayRb = Utils.findRequiredViewAsType(source, R.id.alipayRb, "field 'alipayRb'", AppCompatRadioButton.class);
        target.balanceRb = Utils.findRequiredViewAsType(source, R.id.balanceRb, "field 'balanceRb'", AppCompatRadioButton.class);
        View view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        // castView checks that confirmBtn is an AppCompatButton; only the plain view is kept.
        AppCompatButton confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatButton.class);
        confirmBtnView = view;
        // DebouncingOnClickListener drops a click that comes right after another debounced click,
        // before onViewClicked applies its own double-tap check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what lets a repeated call be detected above.
        this.target = null;

        target.toolbarTitle = null;
        target.orderNumberTv = null;
        target.payMoneyTv = null;
        target.viewBg = null;
        target.tabTypeTv = null;
        target.weChatRb = null;
        target.alipayRb = null;
        target.balanceRb = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the activity, after unbinding.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
