/*
 * Binds member group-buy items into two-column grid cards sized like the free-goods cards: a
 * square cover image with the card set to the same width. Each card shows the name and present
 * price. The open-group button is registered as a child click, so the host's child-click handler
 * receives it with the row position.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 会员拼团商品
 */
public class MemberGroupGoodsAdapter extends BaseQuickAdapter<MemberGroupModel, BaseViewHolder> {
    public Context context;
    public int screenWidth;

    public MemberGroupGoodsAdapter(Context context, List<MemberGroupModel> list, int screenWidth) {
        super(R.layout.item_member_group_goods, list);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, MemberGroupModel item) {
        AppCompatImageView itemGoodsImage = helper.getView(R.id.itemGoodsImage);
        ViewGroup.LayoutParams layoutParams = itemGoodsImage.getLayoutParams();
        // Two columns after three 12dp gaps: for example, (1080 - 108) / 2 = 486 px at density 3.
        int cardImageWidth = (screenWidth - AppUtils.dp2px(context, 12 * 3)) / 2;
        layoutParams.width = cardImageWidth;
        layoutParams.height = cardImageWidth;
        itemGoodsImage.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = helper.itemView.getLayoutParams();
        // Editing the row's params object in place makes the card as wide as its image.
        layoutParams1.width = cardImageWidth;
        String image_url = "http://images.shop.example" + item.getPTCoverImage();
        AppUtils.loadImage(itemGoodsImage.getContext(), image_url, itemGoodsImage);

        helper.setText(R.id.itemGoodsNameTv, item.getProductName())
                .setText(R.id.itemGoodsSellPriceTv, "\u00a5 " + AppUtils.formatPrice(item.getPresentPrice()));

        // Clicks on openGroupTv go to the adapter's item-child click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.openGroupTv);
    }
}
