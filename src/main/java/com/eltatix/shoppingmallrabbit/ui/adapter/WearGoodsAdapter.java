/*
 * Binds goods rows for a product list: image, name, current price, stock count and a
 * struck-through original price, with one tappable area reported as a child click.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;

import app.util.AppUtils;

import java.util.List;

public class WearGoodsAdapter extends BaseQuickAdapter<IndexAllGoodsModel, BaseViewHolder> {
    public Context context;

    public WearGoodsAdapter(Context context, List<IndexAllGoodsModel> indexCarouselBeanList) {
        super(R.layout.item_ware_list, indexCarouselBeanList);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexAllGoodsModel item) {
        AppUtils.loadImage(context,  "http://static.shop.example" + item.getMasterImage(), (ImageView) helper.getView(R.id.good_img));
        // The current price gets no currency symbol, while the original price uses the full-width
        // ￥ sign. The stock count is prefixed with the "库存：" label.
        helper.setText(R.id.tv_goodname, item.getProductName())
                .setText(R.id.tv_presentPrice, AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.tv_ku, "库存：" + item.getStock() + "")
                .setText(R.id.tv_originalPrice, "￥" + AppUtils.formatPrice(item.getOriginalPrice()))
        ;
        AppCompatTextView originalPriceTv = helper.getView(R.id.tv_originalPrice);
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Clicks on rl_help are delivered through the adapter's child click listener, not the row
        // click listener.
        helper.addOnClickListener(R.id.rl_help);
    }
}
