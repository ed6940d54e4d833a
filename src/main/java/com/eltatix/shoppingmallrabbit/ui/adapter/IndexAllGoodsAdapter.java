/*
 * Binds the home page's all-goods grid. Each cell gets a square image sized from the screen width,
 * and a rounded-corner picture loaded from a fixed host prefix plus the item's master image path.
 * Each cell also shows the product name and its present and original prices, with the original
 * price struck through.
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
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import java.util.List;

/**
 * 首页(全部商品)
 */
public class IndexAllGoodsAdapter extends BaseQuickAdapter<IndexAllGoodsModel, BaseViewHolder> {

    public Context context;
    public int screenWidth;

    public IndexAllGoodsAdapter(Context context, List<IndexAllGoodsModel> data, int screenWidth) {
        super(R.layout.item_goods_all, data);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexAllGoodsModel item) {
        AppCompatImageView imageView = helper.getView(R.id.itemGoodsImage);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Two columns share the screen width less 28dp of padding and gaps; for example, a 1080px
        // screen at 3x density gives (1080 - 84) / 2 = 498px. The height reuses this value, so the
        // image is square.
        layoutParams.width = (screenWidth - AppUtils.dp2px(context,28.0F)) / 2;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
        // The host prefix is joined directly to the master image path, so the path must supply its
        // own leading separator.
        AppUtils.loadRoundedImage(context, new StringBuilder().append("http://img.store.example").append(item.getMasterImage()).toString(), imageView, RoundedCornersTransformation.CornerType.ALL);
        helper.setText(R.id.itemGoodsNameTv, item.getProductName())
                .setText(R.id.itemGoodsSellPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getPresentPrice())).toString())
                .setText(R.id.itemGoodsOriginalPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getOriginalPrice())).toString());
        AppCompatTextView originalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        // OR-ing in the strike-through bit keeps the paint's other flags. Setting it again on a
        // recycled row changes nothing, because the bit is already set.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
