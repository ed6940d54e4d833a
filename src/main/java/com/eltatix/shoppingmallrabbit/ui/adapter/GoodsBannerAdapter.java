/*
 * Drives a product banner whose entries are videos or images, each shown as a square cell of side
 * itemSize. Image entries load into bannerImage. Video entries get a cover thumbnail loaded
 * through Glide and a player set up by one shared GSYVideoOptionBuilder. The player's callbacks
 * and its fullscreen button go to listeners that receive this adapter and the player. Every entry
 * registers bannerImage for child clicks.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import shop.ui.listener.FullscreenClickListener;
import shop.ui.listener.VideoPlayerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

import java.util.List;

public class GoodsBannerAdapter extends BaseQuickAdapter {

    public Context context;
    /**
     * Shared by every row. Each video bind sets the same list of options again before calling
     * build on that row's player.
     */
    public GSYVideoOptionBuilder videoHelper;
    /**
     * Side length in pixels, applied to both the player and the image.
     */
    public int itemSize;

    public GoodsBannerAdapter(Context context, List<GoodsBannerModel> mData, int itemSize) {
        super(R.layout.item_goods_video_and_banner, mData);
        this.context = context;
        this.itemSize = itemSize;
        videoHelper = new GSYVideoOptionBuilder();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        GoodsBannerModel bannerModel = (GoodsBannerModel) item;
        SampleCoverVideo videoPlayer = helper.getView(R.id.videoPlayer);
        ImageView bannerImage = helper.getView(R.id.bannerImage);
        // Exactly one of the two views is visible per row, so a recycled row does not show the
        // previous entry's other media view.
        videoPlayer.setVisibility(bannerModel.isVideo() ? View.VISIBLE : View.GONE);
        bannerImage.setVisibility(bannerModel.isVideo() ? View.GONE : View.VISIBLE);
        if (bannerModel.isVideo()) {
            ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            videoPlayer.setLayoutParams(layoutParams);
            // Stored in the builder as the play position, next to the fixed play tag.
            int position = helper.getAdapterPosition();
            ImageView imageView = new ImageView(context);
            //详情封面
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setAdjustViewBounds(true);
            // The cover is the frame at 1,000,000 microseconds, one second into the video,
            // center-cropped.
            RequestOptions coverOptions = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 1000000L).centerCrop();
            RequestManager requestManager = Glide.with(context);
            // applyDefaultRequestOptions changes the defaults of the RequestManager returned for
            // this context. These frame options therefore also apply to later Glide loads made
            // through it.
            synchronized (requestManager) {
                requestManager.applyDefaultRequestOptions(coverOptions);
            }
            requestManager.load("http://img.example" + bannerModel.getBannerUrl()).into(imageView);
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            // The video URL is the same prefixed banner URL used for the cover.
            String url = "http://img.example" + bannerModel.getBannerUrl();
            //外部辅助的旋转，帮助全屏
            videoHelper
                    .setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setUrl(url)
                    .setVideoTitle("")
                    .setAutoFullWithSize(true)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("GoodsBannerAdapter")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new VideoPlayerListener(this, videoPlayer))
                    .build(videoPlayer);
            //增加title
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            //设置返回键
            videoPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this, videoPlayer));
        } else {
            ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            bannerImage.setLayoutParams(layoutParams);
            AppUtils.loadImage(bannerImage.getContext(),
                    new StringBuilder("http://img.example").append(bannerModel.getBannerUrl()).toString(),
                    bannerImage);
        }
        // Registered for video rows too, where bannerImage is hidden.
        helper.addOnClickListener(R.id.bannerImage);
    }

}
