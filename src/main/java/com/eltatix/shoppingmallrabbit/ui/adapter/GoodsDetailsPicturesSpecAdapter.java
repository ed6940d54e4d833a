/*
 * Binds each specification picture of a goods-details page into an image row. For every item,
 * convert builds the full image address by putting a fixed host prefix before the item's relative
 * path. It then loads that image at the item's own width and height. The image view is registered
 * for child clicks so the host screen can react to taps.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;

import app.util.AppUtils;

import java.util.List;

/**
 * 商品详情适配器(规格图片)
 */
public class GoodsDetailsPicturesSpecAdapter extends BaseQuickAdapter<GoodsDetailsSpecsModel.DetailListBean, BaseViewHolder> {

    public Context context;

    public GoodsDetailsPicturesSpecAdapter(Context context, List<GoodsDetailsSpecsModel.DetailListBean> data) {
        super(R.layout.item_goods_details_pictures, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailsSpecsModel.DetailListBean item) {
        AppCompatImageView imageView = helper.getView(R.id.imageView);
        AppUtils.loadSizedImage(context, new StringBuilder().append("http://img.store.example").append(item.getImageUrl()).toString(), item.getWidth(), item.getHeight(), imageView);
        // Registering the image as a child-click view sends its taps to the adapter's item-child
        // click listener, not to the row click listener.
        helper.addOnClickListener(R.id.imageView);
    }
}
