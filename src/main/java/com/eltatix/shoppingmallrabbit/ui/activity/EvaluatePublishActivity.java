/*
 * Screen for writing a review of an order's goods: a star rating, text and up to three photos.
 * initData reads the goods list and order id from the Intent and sets up the goods list and the
 * photo grid. Photos picked in the picture selector come back through onActivityResult, are turned
 * into multipart parts and uploaded by the presenter. The presenter returns the URLs through
 * onImagesUploaded, and onViewClicked later sends them with the rating and text in publishRequest.
 * On success an EventBus event is posted and the screen closes.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.Json.EvaluatePusblishJson;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.ImageMultileAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.OrderGoodsAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.core.common.network.upload.MultipartUtils;
import app.contract.EvaluatePublishView;
import app.contract.MessageView;
import app.presenter.EvaluatePresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import e.h.a.pager.PageChangeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class EvaluatePublishActivity extends BaseMvpActivity implements MessageView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.orderGoodsRV)
    public RecyclerView orderGoodsRV;
    @BindView(R.id.evaluateRatingBar)
    public AppCompatRatingBar evaluateRatingBar;
    @BindView(R.id.evaluateRbDescribeTv)
    public AppCompatTextView evaluateRbDescribeTv;
    @BindView(R.id.evaluateContentEt)
    public AppCompatEditText evaluateContentEt;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public OrderGoodsAdapter goodsAdapter;
    public ImageMultileAdapter imageAdapter;
    public String content;
    /**
     * Local photos shown in the grid; onActivityResult replaces this reference, so the adapter's
     * mediaList is reassigned to it when the upload callbacks arrive.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Uploaded image URLs, kept index-aligned with the photos so that deleting a photo can drop
     * the matching URL.
     */
    public List<String> imagePaths = new ArrayList<>();
    public EvaluatePusblishJson publishRequest;
    public List<MyOrderListModel.GoodsInfoBean> goodsInfos;
    public String orderId;
    public List<String> goodsIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_publish;
    }

    @Override
    public void initData() {
        goodsInfos = (List<MyOrderListModel.GoodsInfoBean>) getIntent().getSerializableExtra("EXTRA_GOODS_MODEL");
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        // Without goods there is nothing to review, so the rating listener and both lists stay
        // unset; publishBtn checks the same null.
        if (goodsInfos == null) {
            return;
        }
        evaluateRbDescribeTv.setText("");
        evaluateRatingBar.setOnRatingBarChangeListener(((ratingBar, rating, fromUser) -> {
            // The star count picks a string resource by name, for example rating 4.5 truncates to
            // 4 and looks up "evaluate_publish_2_4".
            int stringId = getResources().getIdentifier("evaluate_publish_2_" + (int) rating, "string", getPackageName());
            evaluateRbDescribeTv.setText(stringId);
        }));
        // The goods ids are collected once here and joined into a comma list when publishing.
        for (MyOrderListModel.GoodsInfoBean model : goodsInfos) {
            goodsIds.add(model.getGoodsId());
        }
        goodsAdapter = new OrderGoodsAdapter(this, goodsInfos);
        orderGoodsRV.setAdapter(goodsAdapter);

        if (imageAdapter == null) {
            // Max 3 photos, matching the limit passed to the picture selector below.
            imageAdapter = new ImageMultileAdapter(this, selectedMedia, 3, true);
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(imageItemListener);
        } else {
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_evaluate_publish);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new EvaluatePresenter();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showError(String error) {
        showWarningToast(error);
    }

    @Override
    public void onPublishSuccess(String result) {
        showSuccessToast("评价发表成功");
        // Posts an event on the default EventBus before closing, so screens registered for
        // PositionItem can react to the new review.
        EventBus.getDefault().post(new PositionItem<>(8, null));
        finish();
    }

    @Override
    public void onClearImages(String results) {
        selectedMedia.clear();
        imageAdapter.mediaList = selectedMedia;
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * The whole URL list is replaced, since each upload sends every currently selected photo.
     */
    @Override
    public void onImagesUploaded(List<String> imageUrls) {
        imagePaths.clear();
        imagePaths.addAll(imageUrls);
        if (selectedMedia.size() > 0) {
            imageAdapter.mediaList = selectedMedia;
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the request code given to openPictureSelector below. Any
        // other result is ignored here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns the full selection, not just new picks, so the list and the
            // upload are rebuilt from scratch.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            final List<MultipartBody.Part> parts = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                // Each part is built from the compressed file path, not the original image.
                MultipartBody.Part part = MultipartUtils.createFilePart(media.getCompressPath());
                parts.add(part);
            }
            ((EvaluatePublishView) presenter).uploadEvaluateImages(parts);
        }
    }

    public PageChangeListener imageItemListener = new PageChangeListener() {
        @Override
        public void onPageStateChanged(View view, int position) {
            switch (view.getId()) {
                case R.id.imageView:
                    AppUtils.previewImage(EvaluatePublishActivity.this, position, selectedMedia);
                    break;
                case R.id.addLayout:
                    AppUtils.openPictureSelector(EvaluatePublishActivity.this, 3, selectedMedia, false, PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.deleteImage:
                    imageAdapter.mediaList.remove(position);
                    // URLs may not exist yet for every photo, for example while an upload is still
                    // pending, so removal is bounds-checked.
                    if (position < imagePaths.size()) {
                        imagePaths.remove(position);
                    }
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onPageSelected(View view, int position) {
        }
    };

    @OnClick({R.id.toolbarBack, R.id.publishBtn})
    public void onViewClicked(View view) {
        // Debounces again on top of the binding's listener; a second fast tap on the same button
        // is ignored.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.publishBtn:
                if (goodsInfos == null) {
                    return;
                }
                content = evaluateContentEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评价内容");
                } else {

                    // The request object is created once and reused, so a retry after a failed
                    // publish overwrites all of its fields.
                    if (publishRequest == null) {
                        publishRequest = new EvaluatePusblishJson();
                    }

                    // Example: ids "12" and "34" build "12,34,", and the substring below trims the
                    // trailing comma to "12,34". This assumes at least one goods id.
                    StringBuilder goodsId = new StringBuilder();
                    for (String id : goodsIds) {
                        goodsId.append(id + ",");
                    }

                    publishRequest.setUserId(UserInfoStore.Holder.INSTANCE.getUserId());
                    publishRequest.setProductIds(goodsId.toString().substring(0, goodsId.toString().length() - 1));
                    publishRequest.setOrderId(orderId);
                    // Fractional ratings are truncated, so 3.5 stars are sent as 3.
                    publishRequest.setStar((int) evaluateRatingBar.getRating());
                    publishRequest.setContent(content);
                    // Sends only the URLs uploaded so far; photos whose upload has not returned
                    // yet are left out.
                    publishRequest.setImages(imagePaths);
                    ((EvaluatePublishView) presenter).publishEvaluate(publishRequest);
                }
                break;
        }
    }
}
