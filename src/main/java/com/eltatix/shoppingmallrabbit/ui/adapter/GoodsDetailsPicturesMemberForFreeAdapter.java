/*
 * Lists product detail images for GoodsDetailsMemberForFreeModel entries. A fixed host prefix plus
 * each entry's image URL is loaded at the width and height that entry gives. The image view is
 * registered so taps reach the child-click listener.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 商品详情图片列表
 */
public class GoodsDetailsPicturesMemberForFreeAdapter extends BaseQuickAdapter {
    public Context context;

    public GoodsDetailsPicturesMemberForFreeAdapter(Context context, List<GoodsDetailsMemberForFreeModel.DetailListBean> mData) {
        super(R.layout.item_goods_details_pictures, mData);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        GoodsDetailsMemberForFreeModel.DetailListBean listModel = (GoodsDetailsMemberForFreeModel.DetailListBean) item;

        AppCompatImageView imageView = helper.getView(R.id.imageView);
        // The entry supplies both dimensions, so each row requests its own image size. The load
        // uses the context stored at construction.
        AppUtils.loadSizedImage(context, new StringBuilder("http://img.example").append(listModel.getImageUrl()).toString(),
                listModel.getWidth(), listModel.getHeight(), imageView);
        helper.addOnClickListener(R.id.imageView);
    }
}
