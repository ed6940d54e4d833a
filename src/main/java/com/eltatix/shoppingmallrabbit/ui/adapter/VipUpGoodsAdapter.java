/*
 * Lays out upgrade goods as fixed-width cards. Each card's square image size is derived from the
 * width passed in at construction, and the card then loads a rounded image and fills in the name
 * and prices. The same itemWidth applies to every row, so it must be known before the adapter is
 * created.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.VipUpGoodsModel;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import java.util.List;

public class VipUpGoodsAdapter extends BaseQuickAdapter<VipUpGoodsModel.ProductListBean, BaseViewHolder> {
    public int itemWidth;
    public Context context;

    public VipUpGoodsAdapter(Context context, List<VipUpGoodsModel.ProductListBean> productListBeans, int itemWidth) {
        super(R.layout.item_goods_all, productListBeans);
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, VipUpGoodsModel.ProductListBean item) {
        AppCompatImageView imageView = helper.getView(R.id.itemGoodsImage);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Subtracts 36 dp of spacing and halves the rest. For example, an itemWidth of 1080 px at
        // density 3 gives (1080 - 108) / 2 = 486 px.
        int width = (itemWidth - AppUtils.dpToPx(context, 18 + 18)) / 2;
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        // The whole row is set to the same width as the image. Its layout params object is changed
        // in place, without a setLayoutParams call on the row.
        helper.itemView.getLayoutParams().width = width;
        // Rounds the image on all four corners.
        AppUtils.loadRoundedImage(context, "http://static.shop.example" + item.getMasterImage(), imageView, RoundedCornersTransformation.CornerType.ALL);

        helper.setText(R.id.itemGoodsNameTv, item.getProductName())
                .setText(R.id.itemGoodsSellPriceTv, "¥ " + AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "¥ " + AppUtils.formatPrice(item.getOriginalPrice()));
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
