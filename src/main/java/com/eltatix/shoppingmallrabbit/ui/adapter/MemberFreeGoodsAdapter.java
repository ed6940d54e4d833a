/*
 * Binds member free-goods items into two-column grid cards. Each card's image is made square and
 * sized from the screen width passed in, and the card is set to the same width. Each card shows
 * the name, present price and struck-through original price.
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
import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 会员免费商品
 */
public class MemberFreeGoodsAdapter extends BaseQuickAdapter<MemberGetFreeGoodsModel, BaseViewHolder> {
    public Context context;
    /**
     * Screen width in pixels; each bind uses it to size the card.
     */
    public int screenWidth;

    public MemberFreeGoodsAdapter(Context context, List<MemberGetFreeGoodsModel> list, int screenWidth) {
        super(R.layout.item_member_free_goods, list);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, MemberGetFreeGoodsModel item) {
        AppCompatImageView itemGoodsImage = helper.getView(R.id.itemGoodsImage);
        ViewGroup.LayoutParams layoutParams = itemGoodsImage.getLayoutParams();
        // Two columns share the width left after three 12dp gaps. For example, at 1080 px and
        // density 3, 36dp is 108 px, so each card is (1080-108)/2 = 486 px.
        int cardImageWidth = (screenWidth - AppUtils.dp2px(context, 12 * 3)) / 2;
        layoutParams.width = cardImageWidth;
        layoutParams.height = cardImageWidth;
        itemGoodsImage.setLayoutParams(layoutParams);

        // The row's own layout params object is edited in place, so the whole card takes the
        // image's width.
        ViewGroup.LayoutParams layoutParams1 = helper.itemView.getLayoutParams();
        layoutParams1.width = cardImageWidth;
        // The master image path is appended directly to the fixed host prefix.
        String image_url = "http://images.shop.example" + item.getMasterImage();
        AppUtils.loadImage(itemGoodsImage.getContext(), image_url, itemGoodsImage);

        helper.setText(R.id.itemGoodsNameTv, item.getProductName())
                .setText(R.id.itemGoodsSellPriceTv, "\u00a5 " + AppUtils.formatPrice(item.getPresentPrice()))
                .setText(R.id.itemGoodsOriginalPriceTv, "\u00a5 " + AppUtils.formatPrice(item.getOriginalPrice()));
        // The strike-through bit is OR-ed into the current paint flags, so binding again keeps the
        // line and leaves the other flags alone.
        AppCompatTextView itemGoodsOriginalPriceTv = helper.getView(R.id.itemGoodsOriginalPriceTv);
        //加上删除线
        itemGoodsOriginalPriceTv.getPaint().setFlags(itemGoodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
