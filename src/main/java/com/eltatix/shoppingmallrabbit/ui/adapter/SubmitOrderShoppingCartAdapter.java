/*
 * Displays the read-only goods list of an order being submitted: image, name, optional
 * specification, quantity as "x" plus the count, and the current price beside a struck-through
 * original price. Unlike the cart rows, it has no checkboxes or click targets.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;

import app.util.AppUtils;

import java.util.List;

public class SubmitOrderShoppingCartAdapter extends BaseQuickAdapter<SubmitOrderShoppingCartParameter.GoodsInfoBean, BaseViewHolder> {
    public SubmitOrderShoppingCartAdapter(Context context, List<SubmitOrderShoppingCartParameter.GoodsInfoBean> selectList) {
        super(R.layout.item_submit_order_shopping_cart, selectList);
    }

    @Override
    public void convert(BaseViewHolder helper, SubmitOrderShoppingCartParameter.GoodsInfoBean item) {
        AppCompatImageView imageView = helper.getView(R.id.itemGoodsImage);
        AppUtils.loadImage(imageView.getContext(), "http://static.shop.example" + item.getGoodsImg(), imageView);
        // An empty or null specification hides its view without collapsing its space. Both prices
        // pass through AppUtils.formatPrice and get a "¥ " prefix.
        helper.setText(R.id.itemGoodsNameTv, item.getGoodsName())
                .setText(R.id.itemSpecTv, item.getSpecification())
                .setVisible(R.id.itemSpecTv, !TextUtils.isEmpty(item.getSpecification()))
                .setText(R.id.itemCountTv, "x" + item.getQuantity())
                .setText(R.id.itemGoodsSellPriceTv, "¥ " + AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "¥ " + AppUtils.formatPrice(item.getOriginalPrice()));
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        // OR-ing the flag keeps whatever paint flags the text view already had, so rebinding a
        // recycled row is harmless.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
