/*
 * Binds the home page's recommended goods. Each cell gets a square image sized from the screen
 * width, the product's master image loaded from a fixed host prefix, the product name and its
 * present price.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.widget.CustomRoundAngleImageView;

import app.util.AppUtils;

import java.util.List;

/**
 * 首页(重推荐商品)
 */
public class IndexRecommendGoodsAdapter extends BaseQuickAdapter<IndexBannerGroupRecommendModel.TJProductListBean, BaseViewHolder> {

    public Context context;
    public int screenWidth;

    public IndexRecommendGoodsAdapter(Context context, List<IndexBannerGroupRecommendModel.TJProductListBean> data, int screenWidth) {
        super(R.layout.item_goods_recommend, data);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexBannerGroupRecommendModel.TJProductListBean item) {
        CustomRoundAngleImageView imageView = helper.getView(R.id.itemGoodsImage);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Two cells share the screen width less 60dp of margins; for example, 1080px at 3x density
        // gives (1080 - 180) / 2 = 450px. That value is used for both width and height, so the
        // image is square.
        layoutParams.width = (screenWidth - AppUtils.dp2px(context,60.0F)) / 2;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);

        // Unlike the all-goods grid, this load passes no corner type, and the image view's own
        // class is left to shape the picture.
        AppUtils.loadImage(imageView.getContext(), new StringBuilder().append("http://img.store.example").append(item.getMasterImage()).toString(), imageView);
        helper.setText(R.id.itemGoodsNameTv, item.getProductName())
                .setText(R.id.itemGoodsSellPriceTv, new StringBuilder().append("¥ ").append(AppUtils.formatPrice(item.getPresentPrice())).toString());
    }
}
