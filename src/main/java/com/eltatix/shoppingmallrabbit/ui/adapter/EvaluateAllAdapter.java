/*
 * Lists product reviews. Each row gets the reviewer's avatar, nickname, time, star rating and
 * text, and a review with images fills a nested grid RecyclerView through an
 * EvaluatePicturesAdapter. The inner adapter sizes pictures from containerWidth, given to the
 * outer adapter at construction, and from that review's picture count. Picture taps go to an
 * EvaluateItemClickListener built from this outer adapter and the row's holder.
 * expandClickListener is only stored here.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.EvaluateAllModel;

import e.h.a.pager.PageChangeListener;
import shop.ui.listener.EvaluateItemClickListener;
import app.ui2.GridSpacingItemDecoration;
import app.util.AppUtils;

import java.util.List;

/**
 * 全部评价
 */
public class EvaluateAllAdapter extends BaseQuickAdapter {
    public Context context;
    /**
     * Replaced on each bind that has images, so it holds the pictures adapter of the row bound
     * most recently.
     */
    public EvaluatePicturesAdapter picturesAdapter;
    public int containerWidth;

    public EvaluateAllAdapter(Context context, List<EvaluateAllModel> mData, int containerWidth) {
        super(R.layout.item_evaluate_all, mData);
        this.context = context;
        this.containerWidth = containerWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        EvaluateAllModel listModel = (EvaluateAllModel) item;

        //头像
        AppCompatImageView imageView = helper.getView(R.id.evaluaterImage);
        AppUtils.loadAvatar(imageView.getContext(), new StringBuilder("http://img.example").append(listModel.getHeadPic()).toString(),
                imageView);
        helper.setText(R.id.evaluateNickTv, listModel.getNickName())
                .setText(R.id.evaluateTimeTv, listModel.getCreateTime())
                .setRating(R.id.evaluateRatingBar, listModel.getSatisfiedStar())
                .setText(R.id.evaluateDescribeTv, listModel.getContent());

        RecyclerView picRecyclerView = helper.getView(R.id.picRv);
        // getImagesArr() must not be null, because its size is read with no check.
        picRecyclerView.setVisibility(listModel.getImagesArr().size() > 0 ? View.VISIBLE : View.GONE);
        if (listModel.getImagesArr().size() > 0) {
            picRecyclerView.setVisibility(View.VISIBLE);
            // Recycled rows reuse the same RecyclerView, so this check keeps the spacing
            // decoration from being added again on each bind.
            if (picRecyclerView.getItemDecorationCount() == 0) {
                picRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dp2px(context, 8), 0));
            }
            // The span count equals the picture count, so all pictures of one review sit in a
            // single row.
            picRecyclerView.setLayoutManager(new GridLayoutManager(context, listModel.getImagesArr().size()));
            picturesAdapter = new EvaluatePicturesAdapter(listModel.getImagesArr());
            picRecyclerView.setAdapter(picturesAdapter);
            // A new listener is attached to each new inner adapter and is tied to this outer
            // adapter and the current row holder.
            picturesAdapter.setOnItemClickListener(new EvaluateItemClickListener(this, helper));
        } else {
            picRecyclerView.setVisibility(View.GONE);
        }
    }

    public PageChangeListener expandClickListener;

    public void setmExpandOnItemClickListener(PageChangeListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    //图片列表
    public class EvaluatePicturesAdapter extends BaseQuickAdapter {
        /**
         * The same list the base adapter receives. It is kept so that convert can read the picture
         * count.
         */
        public List<String> pictures;

        public EvaluatePicturesAdapter(List<String> mData) {
            super(R.layout.item_evaluate_image, mData);
            this.pictures = mData;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            String listModel = (String) item;

            AppCompatImageView imageView = helper.getView(R.id.imageView);
            // The size of the whole list, not the item's position, sets the side, so every picture
            // of one review gets the same size.
            int size = pictures.size();
            // With 1 image the side is two thirds of (containerWidth - AppUtils.dp2px(48)). With 2 it is
            // (containerWidth - AppUtils.dp2px(64)) / 2, and with 3 it is (containerWidth - AppUtils.dp2px(72)) / 3.
            // Four or more stay 0. For example, with containerWidth 1080 and AppUtils.dp2px(48) returning
            // 144, one image is 936 * 2 / 3 = 624.
            int mWidth = 0;
            if (size == 1) {
                mWidth = (containerWidth - AppUtils.dp2px(mContext, 48)) * 2 / 3;
            } else if (size == 2) {
                mWidth = (containerWidth - AppUtils.dp2px(mContext, 64)) / 2;
            } else if (size == 3) {
                mWidth = (containerWidth - AppUtils.dp2px(mContext, 72)) / 3;
            }
            // Width and height are both mWidth, so pictures are requested as squares.
            AppUtils.loadSizedImage(imageView.getContext(), new StringBuilder("http://img.example").append(listModel).toString(),
                    mWidth, mWidth, imageView);
        }
    }
}
