/*
 * Connects the views of OrderDetailActivity's layout to its fields and routes five views to its
 * onViewClicked. tv_tuikuan, tv_evaluate and tv_pingjia are both fields and click targets, so each
 * is found once, cast onto its field, and given a listener. toolbarBack and wuliuLayout only get
 * listeners. The binding keeps each clickable view in its own field so that unbind can detach the
 * listeners, and unbind must run at most once.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View 绑定 订单详情 Activity
 *
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    // 目标
    public OrderDetailActivity target;
    // 绑定了点击事件的 View
    public View toolbarBackView;
    /**
     * Each of these five click views is kept so unbind can remove its listener. The views bound
     * only as fields need no entry here.
     */
    public View pingjiaView;
    public View evaluateView;
    public View wuliuLayoutView;
    public View tuikuanView;


    /**
     * Throws at bind time, naming the quoted field or method, if an id is missing from source or a
     * view has another type.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.orderGoodsRV = Utils.findRequiredViewAsType(source, R.id.orderGoodsRV, "field 'orderGoodsRV'", RecyclerView.class);
        target.tvAddressname = Utils.findRequiredViewAsType(source, R.id.tv_addressname, "field 'tvAddressname'", TextView.class);
        target.tvAddressphone = Utils.findRequiredViewAsType(source, R.id.tv_addressphone, "field 'tvAddressphone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOutTradeNo = Utils.findRequiredViewAsType(source, R.id.tv_outTradeNo, "field 'tvOutTradeNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
        // findRequiredView followed by castView looks the view up once for both uses. The quoted
        // text names the field and the method, so a missing id is reported against both.
        tuikuanView = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
        target.tvTuikuan = Utils.castView(tuikuanView, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
        // The listener captures the final target parameter, so it keeps forwarding to
        // onViewClicked until unbind replaces it with null. DebouncingOnClickListener also drops a
        // click that arrives while an earlier one is still pending.
        tuikuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        evaluateView = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(evaluateView, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        evaluateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        pingjiaView = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
        target.tvPingjia = Utils.castView(pingjiaView, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        pingjiaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        target.tvWuliutime = Utils.findRequiredViewAsType(source, R.id.tv_wuliutime, "field 'tvWuliutime'", TextView.class);
        target.cvWuliu = Utils.findRequiredViewAsType(source, R.id.cv_wuliu, "field 'cvWuliu'", CardView.class);
        // toolbarBack and wuliuLayout have no activity field; onViewClicked tells them apart by
        // their ids.
        toolbarBackView = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        wuliuLayoutView = Utils.findRequiredView(source, R.id.wuliuLayout, "method 'onViewClicked'");
        wuliuLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind hit the null check and throw.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every @BindView field of the activity, 17 in all; goodsAdapter and the order data
        // fields are left as they are.
        target.toolbarTitle = null;
        target.orderGoodsRV = null;
        target.tvAddressname = null;
        target.tvAddressphone = null;
        target.tvAddress = null;
        target.tvOutTradeNo = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.tvDeliveryTime = null;
        target.tvTuikuan = null;
        target.tvEvaluate = null;
        target.tvPingjia = null;
        target.tvState = null;
        target.llState = null;
        target.tvWuliu = null;
        target.tvWuliutime = null;
        target.cvWuliu = null;

        // Listeners are removed as well, since each still holds the activity through the captured
        // constructor parameter and would keep it reachable from the views.
        tuikuanView.setOnClickListener(null);
        tuikuanView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
        pingjiaView.setOnClickListener(null);
        pingjiaView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        wuliuLayoutView.setOnClickListener(null);
        wuliuLayoutView = null;
    }
}
