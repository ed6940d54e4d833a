/*
 * Binds each goods entry of an order into a list row: the image is loaded from a fixed host prefix
 * plus the item's image path, and the name, specification, quantity and unit price fill the text
 * views.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;

import app.util.AppUtils;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<MyOrderListModel.GoodsInfoBean, BaseViewHolder> {
    public Context context;

    public OrderGoodsAdapter(Context context, List<MyOrderListModel.GoodsInfoBean> goodsInfoBeans) {
        super(R.layout.item_order_goods_list, goodsInfoBeans);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderListModel.GoodsInfoBean item) {
        // The stored image path is appended directly after the prefix with no separator added.
        // Quantity is shown as "x" plus the number, so 3 becomes "x3", and the unit price gets a
        // "¥" prefix without formatting.
        AppUtils.loadImage(context, "http://static.shop.example" + item.getGoodsImg(), (ImageView) helper.getView(R.id.good_img));
        helper.setText(R.id.tv_tile, item.getGoodsName())
                .setText(R.id.tv_tile_two, item.getSpecification())
                .setText(R.id.tv_num, "x" + item.getQuantity())
                .setText(R.id.tv_money, "¥" + item.getUnitPrice())
        ;
    }
}
