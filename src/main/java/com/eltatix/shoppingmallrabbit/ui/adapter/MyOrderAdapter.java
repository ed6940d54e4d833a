/*
 * Binds order rows: a nested goods list, a status label, up to three action buttons, the total
 * quantity and the price plus freight. Every bind first resets the buttons to a default look and
 * then applies overrides for the order's state, so recycled rows never keep another state's text,
 * visibility or style. Clicks on the detail area and the three buttons go to the host as child
 * clicks, and goods clicks go to MyOrderItemClickListener with this adapter and the order.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import app.util.AppUtils;
import shop.ui.listener.MyOrderItemClickListener;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderListModel, BaseViewHolder> {
    public Context context;
    public FragmentActivity activity;
    /**
     * A running sum valid only during one convert: it is zeroed at the start of each bind and then
     * added up over that order's goods.
     */
    public int totalQuantity;
    /**
     * Refers only to the goods adapter created by the latest bind.
     */
    public OrderGoodsAdapter goodsAdapter;

    public MyOrderAdapter(Context context, List<MyOrderListModel> list, FragmentActivity activity) {
        super(R.layout.item_order_list, list);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderListModel item) {

        //商品列表
        RecyclerView orderGoodsRV = helper.getView(R.id.orderGoodsRV);
        totalQuantity = 0;
        goodsAdapter = new OrderGoodsAdapter(context, item.getGoodsInfo());
        orderGoodsRV.setAdapter(goodsAdapter);
        // The listener gets the outer adapter and this order, so a goods click can be handled as a
        // click on the order.
        goodsAdapter.setOnItemClickListener(new MyOrderItemClickListener(this, item));

        LinearLayout ll_state = (LinearLayout) helper.getView(R.id.ll_state);
        AppCompatTextView tv_state = (AppCompatTextView) helper.getView(R.id.tv_state);

        TextView tv_two = (AppCompatTextView) helper.getView(R.id.tv_two);
        TextView tv_wuliu = (AppCompatTextView) helper.getView(R.id.tv_wuliu);
        TextView tv_pingjia = (AppCompatTextView) helper.getView(R.id.tv_pingjia);
        // Defaults before the state branches: action bar, logistics and second button shown,
        // review hidden, yellow gradient with color3 text.
        ll_state.setVisibility(View.VISIBLE);
        tv_wuliu.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_wuliu.setText("查看物流");
        tv_pingjia.setVisibility(View.GONE);
        tv_two.setTextColor(context.getResources().getColor(R.color.color3));
        tv_two.setBackground(context.getResources().getDrawable(R.drawable.bg_gradual_yellow));
        // State 1 is awaiting payment: the buttons become cancel order and pay. State 2 is
        // awaiting shipment and hides the whole action bar. State 3 is awaiting receipt and offers
        // confirm receipt.
        if (item.getState() == 1) {
            tv_state.setText("待付款");
            tv_wuliu.setText("取消订单");
            tv_two.setText("去付款");
        } else if (item.getState() == 2) {
            tv_state.setText("待发货");
            ll_state.setVisibility(View.GONE);
        } else if (item.getState() == 3) {
            tv_state.setText("待收货");
            tv_two.setText("确认收货");
        } else if (item.getState() == 4) {
            // State 4 awaits review: return/exchange appears only when supplierId is 0, and the
            // review button is shown.
            tv_two.setVisibility(item.getSupplierId() == 0 ? View.VISIBLE : View.GONE);
            tv_state.setText("待评价");
            tv_two.setText("退/换货");
            tv_pingjia.setVisibility(View.VISIBLE);
        } else if (item.getState() == 5) {
            tv_state.setText("已评价");
            tv_wuliu.setText("查看物流");
            tv_two.setText("退/换货");
        } else if (item.getState() == 6) {
            tv_state.setText("退换货中");
            ll_state.setVisibility(View.GONE);
        } else if (item.getState() == 7 || item.getState() == 8 || item.getState() == 9) {
            if (item.getState() == 7) {
                tv_state.setText("交易完成");
            } else if (item.getState() == 8) {
                tv_state.setText("交易取消");
            } else if (item.getState() == 9) {
                tv_state.setText("退换货完成");
            }
            tv_wuliu.setVisibility(View.GONE);
            tv_two.setText("删除订单");
            tv_two.setTextColor(context.getResources().getColor(R.color.colorRed));
            tv_two.setBackground(context.getResources().getDrawable(R.drawable.bg_order_red));
        }

        // For example, goods with quantities 2 and 3 give a totalQuantity of 5.
        for (MyOrderListModel.GoodsInfoBean goodsInfoBean : item.getGoodsInfo()) {
            totalQuantity += goodsInfoBean.getQuantity();
        }
        // The shown total is price plus freight, added through AppUtils.add; the order_1 template
        // gets the quantity and the formatted freight as strings.
        helper.setText(R.id.tv_money2, AppUtils.formatPrice(AppUtils.add(item.getPrice(), item.getFreight())))
                .setText(R.id.tv_heji, String.format(context.getString(R.string.order_1), totalQuantity + "", AppUtils.formatPrice(item.getFreight()) + ""));

        // All four ids go to the item-child click listener with this row's position.
        helper.addOnClickListener(R.id.ll_order_detail, R.id.tv_two, R.id.tv_wuliu, R.id.tv_pingjia);
    }

}
