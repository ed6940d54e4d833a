/*
 * Shows the details of one free-claim product and lets the user share it or claim it through the
 * order-submission flow. initData reads the goods id from the intent, sets up the paged banner and
 * the scroll listener, then asks the presenter for the details. The presenter answers through
 * showGoodsDetail, which fills the banner, price, comment and detail-picture views and stores the
 * model in goodsDetails. onResume asks for the data parameter when the user is logged in, and
 * showDataParameter sets isMemberPrice, which later picks the price and order type when the claim
 * button is pressed. Video playback is paused, resumed and released along with the activity
 * lifecycle.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import app.dialog.BaseDialog;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import app.mvp.MvpPresenter;
import com.eltatix.shoppingmallrabbit.model.DataParameterModel;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import app.contract.MemberForFreePresenter;
import app.contract.MemberForFreeView;
import app.presenter.GoodsDetailPresenter;
import e.h.a.pager.SnapPageScrollListener;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesMemberForFreeAdapter;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;
import app.ui2.DoubleClickUtils;
import app.ui2.UserInfoStore;

import app.util.AppUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 免费领的详情
 */
public class GoodsMemberDetailsForFreeActivity extends BaseMvpActivity implements MemberForFreeView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.bannerRecyclerView)
    public RecyclerView bannerRecyclerView;
    @BindView(R.id.pageTv)
    public AppCompatTextView pageTv;
    @BindView(R.id.goodsNameTv)
    public AppCompatTextView goodsNameTv;
    @BindView(R.id.goodsSellPriceTv)
    public AppCompatTextView goodsSellPriceTv;
    @BindView(R.id.goodsOriginalPriceTv)
    public AppCompatTextView goodsOriginalPriceTv;
    @BindView(R.id.sendAddressTv)
    public AppCompatTextView sendAddressTv;
    @BindView(R.id.postageAmountTv)
    public AppCompatTextView postageAmountTv;
    @BindView(R.id.evaluateCountTv)
    public AppCompatTextView evaluateCountTv;
    @BindView(R.id.evaluaterImage)
    public AppCompatImageView evaluaterImage;
    @BindView(R.id.evaluateNickTv)
    public AppCompatTextView evaluateNickTv;
    @BindView(R.id.evaluateRatingBar)
    public AppCompatRatingBar evaluateRatingBar;
    @BindView(R.id.evaluateLayout)
    public LinearLayout evaluateLayout;
    @BindView(R.id.evaluateDescribeTv)
    public AppCompatTextView evaluateDescribeTv;
    @BindView(R.id.goodsDetailsBg)
    public View goodsDetailsBg;
    @BindView(R.id.goodsDetailsTv)
    public AppCompatTextView goodsDetailsTv;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView goodsDetailsRv;
    @BindView(R.id.mScrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.returnTopView)
    public AppCompatImageView returnTopView;
    @BindView(R.id.freeGetBtn)
    public AppCompatButton freeGetBtn;

    /**
     * Banner items in display order: the video first when one exists, then each product image. The
     * page counter uses its size as the total.
     */
    public List<GoodsBannerModel> bannerList = new ArrayList<>();
    /**
     * Taken from the EXTRA_GOODS_ID extra. A value of 0 means none was passed, and initData then
     * stops before any setup or request.
     */
    public int goodsId;
    /**
     * Null until showGoodsDetail runs. The share and claim clicks check it, so they do nothing
     * before the details arrive.
     */
    public GoodsDetailsMemberForFreeModel goodsDetails;
    /**
     * Backing list shared with detailsAdapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    public List<GoodsDetailsMemberForFreeModel.DetailListBean> detailList = new ArrayList<>();
    /**
     * Created on the first showGoodsDetail call and reused afterwards through
     * notifyDataSetChanged.
     */
    public GoodsDetailsPicturesMemberForFreeAdapter detailsAdapter;
    /**
     * True when the last data-parameter response said so, and false by default or after a failed
     * request. On claim it chooses the present or the original price, and order type 2 or 1.
     */
    public boolean isMemberPrice;

    /**
     * 监听滚动 ，当滚动到一定高度时显示回顶部按钮
     */
    public NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Any vertical offset above 10 pixels shows the back-to-top button. At 10 or less the
            // button is hidden again.
            if (scrollY > 10) {
                AppUtils.showView(returnTopView);
            } else {
                AppUtils.hideView(returnTopView);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_member_details_for_free;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataParameter(DataParameterModel bean) {
        // The flag switches the claim button label between two strings and is read again later
        // when the order is built.
        isMemberPrice = bean.isData();
        freeGetBtn.setText(isMemberPrice ? R.string.goods_details_8 : R.string.goods_details_8_1);
    }

    @Override
    public void onDataParameterError(String msg) {
        // A failed request falls back to the non-member price path, but the button label is left
        // as it was.
        isMemberPrice = false;
    }

    @Override
    public void initData() {
        // Without a goods id there is nothing to load, so the views stay unconfigured and no
        // request is made.
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        if (goodsId == 0) {
            return;
        }
        //计算 商品详情 背景尺寸
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goodsDetailsTv.measure(w, w);
        ViewGroup.LayoutParams linearParams = goodsDetailsBg.getLayoutParams();
        linearParams.width = goodsDetailsTv.getMeasuredWidth();
        linearParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
        goodsDetailsBg.setLayoutParams(linearParams);
        //创建布局管理
        RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        bannerRecyclerView.setLayoutManager(linearLayoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bannerRecyclerView);
        bannerRecyclerView.addOnScrollListener(new SnapPageScrollListener(snapHelper, pageChangeListener));
        //请求数据
        ((MemberForFreePresenter) presenter).loadGoodsDetail(goodsId);
        mScrollview.setOnScrollChangeListener(scrollListener);
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightImg, R.id.evaluateMore, R.id.returnTopView, R.id.freeGetBtn, R.id.serviceTv})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view are dropped, so the share dialog or the order screen
        // is not opened twice.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightImg:
                // Sharing needs a login and loaded details, because the share content is read from
                // goodsDetails.
                if (!checkLogin()) {
                    break;
                }
                if (goodsDetails == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setTitleText(R.string.shared_title_group);
                shareDialog.setCancelText(R.string.shared_cancel);
                shareDialog.setCancelable(false);
                shareDialog.setCanceledOnTouchOutside(false);
                // The dialog reports the chosen target as an int type, and shareProduct maps that
                // type to a share method.
                shareDialog.listener = new ShareListener() {
                    @Override
                    public void onShareTo(BaseDialog baseDialog, int type) {
                        shareProduct(type);
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                    }
                };
                shareDialog.show();
                break;
            case R.id.evaluateMore:
                startActivity(new android.content.Intent(this, EvaluateAllListActivity.class).putExtra("EXTRA_GOODS_ID", goodsId));
                break;
            case R.id.returnTopView:
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.freeGetBtn://免费获取
                // Builds a single-item order with quantity 1 and an empty specification. The unit
                // price and the total both equal the present price for members, or the original
                // price otherwise. cartGoods is cleared first so that earlier taps add no
                // duplicate items.
                if (goodsDetails == null || !checkLogin()) {
                    break;
                }
                if (goodsDetails != null) {
                    cartGoods.clear();
                    SubmitOrderShoppingCartParameter bean = new SubmitOrderShoppingCartParameter();
                    SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
                    goodsInfoBean.setGoodsId(String.valueOf(goodsDetails.getId()));
                    goodsInfoBean.setGoodsName(goodsDetails.getProductName());
                    goodsInfoBean.setGoodsImg(goodsDetails.getMasterImage());
                    goodsInfoBean.setQuantity(1);
                    goodsInfoBean.setSpecification("");
                    goodsInfoBean.setPresentPrice(isMemberPrice ? goodsDetails.getPresentPrice() : goodsDetails.getOriginalPrice());
                    goodsInfoBean.setOriginalPrice(goodsDetails.getOriginalPrice());
                    cartGoods.add(goodsInfoBean);
                    bean.setGoodsInfoBean(cartGoods);
                    bean.setTotalPrice(isMemberPrice ? goodsDetails.getPresentPrice() : goodsDetails.getOriginalPrice());
                    bean.// 总数量
                            setTotalCount(1);
                    bean.// 订单类型
                            setOrderType(isMemberPrice ? 2 : 1);
                    AppUtils.startSubmitOrder(this, bean, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showGoodsDetail(GoodsDetailsMemberForFreeModel bean) {
        goodsDetails = bean;
        // The video, when present, is added before the images so that it becomes banner page 1.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            //视频不为空 设置视频连接
            bannerList.add(new GoodsBannerModel(true, bean.getVideo()));
        }
        for (String string : bean.getProductImages()) {
            bannerList.add(new GoodsBannerModel(false, string));
        }
        BaseQuickAdapter viewPagerAdapter = new GoodsBannerAdapter(this, bannerList, AppUtils.getScreenWidth(this));
        bannerRecyclerView.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Preview indices cover only the images. When a video takes banner position 0, the
                // clicked position is shifted down by one; for example, tapping banner position 2
                // with a video opens image 1.
                AppUtils.previewImages(GoodsMemberDetailsForFreeActivity.this, !TextUtils.isEmpty(bean.getVideo()) ? position - 1 : position, bean.getProductImages());
            }
        });
        //设置底部banner页码
        pageTv.setText(String.format("%s/%s", 1, bannerList.size()));

        //设置商品名称、售价、原价、邮费
        goodsNameTv.setText(bean.getProductName());
        // The present price is shown as the selling price whatever isMemberPrice is, and the
        // original price is shown next to it.
        goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(bean.getPresentPrice())));
        goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(bean.getOriginalPrice())));
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags and crosses out the
        // original price.
        goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        sendAddressTv.setText(bean.getSentFrom());
        postageAmountTv.setText(String.format("快递: %s", AppUtils.formatPrice(bean.getPostage())));

        //设置商品评论
        evaluateCountTv.setText(String.format("商品评论(%s)", bean.getCommentCount()));
        GoodsDetailsMemberForFreeModel.CommentInfoBean commentInfoBean = bean.getCommentInfo();
        // The comment block is hidden when the model carries no comment. The count text above is
        // set either way.
        evaluateLayout.setVisibility(commentInfoBean == null ? View.GONE : View.VISIBLE);
        if (commentInfoBean != null) {
            //加载评论用户头像
            AppUtils.loadAvatar(this,
                    new StringBuilder().append("http://word.mall.example").append(commentInfoBean.getImages()).toString(),
                    evaluaterImage);
            evaluateNickTv.setText(commentInfoBean.getNickName());
            evaluateRatingBar.setRating(commentInfoBean.getSatisfiedStar());
            evaluateDescribeTv.setText(commentInfoBean.getContent());
        }

        //商品详情
        detailList.clear();
        detailList.addAll(bean.getDetailList());
        // The click listener reads detailList at click time, so after a later refill it still
        // builds the preview URLs from the current pictures.
        if (detailsAdapter == null) {
            detailsAdapter = new GoodsDetailsPicturesMemberForFreeAdapter(this, detailList);
            //商品详情图片列表
            goodsDetailsRv.setAdapter(detailsAdapter);
            detailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<String> urls = new ArrayList<>();
                    for (GoodsDetailsMemberForFreeModel.DetailListBean imagesBean : detailList) {
                        urls.add(imagesBean.getImageUrl());
                    }
                    //商品详情图片放大
                    AppUtils.previewImages(GoodsMemberDetailsForFreeActivity.this, position, urls);
                }
            });
        } else {
            detailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_member_details);
        toolbarRightImg.setImageResource(R.drawable.toolbar_shared);
        toolbarRightImg.setVisibility(View.VISIBLE);
    }

    @Override
    public MvpPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull returns true, the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the video players held by GSYVideoManager after the activity's own teardown.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the member-price flag and the button label are refreshed
        // whenever the screen comes back. Logged-out users keep the defaults.
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            ((MemberForFreePresenter) presenter).loadDataParameter("" + goodsId);
        }
        GSYVideoManager.onResume(false);
    }

    /**
     * banner 滚动监听
     */
    public SnapPageScrollListener.OnPageListener pageChangeListener = new SnapPageScrollListener.OnPageListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions start at 0, so the first page shows as 1/N, matching the initial text set
            // in showGoodsDetail.
            pageTv.setText(String.format("%s/%s", position + 1, bannerList.size()));
        }
    };

    /**
     * Reused list that holds the single claimed item. onViewClicked clears and refills it before
     * each order.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> cartGoods = new ArrayList<>();

    /**
     * Builds the share link from the goods id and the user's invitation code, and the logo from
     * the product's master image path. Types 0, 1 and 2 choose among three AppUtils share helpers,
     * and each reports back to shareListener. Callers must have checked that goodsDetails is set.
     */
    private void shareProduct(int type) {
        String url = new StringBuilder().append("http://html.mall.example/appview/appCommodity?type=3&productId=")
                .append(goodsId)
                .append("&inviteCode=")
                .append(UserInfoStore.Holder.INSTANCE.getInvitationCode())
                .toString();
        String content = goodsDetails.getProductName();
        String logo = new StringBuilder().append("http://word.mall.example").append(goodsDetails.getMasterImage()).toString();
        switch (type) {
            case 0:
                AppUtils.shareWithAppName(this, getString(R.string.app_name), content, url, logo, shareListener);
                break;
            case 1:
                AppUtils.shareWithTitle(this, content, url, logo, shareListener);
                break;
            case 2:
                AppUtils.shareWithSite(getString(R.string.app_name), url, content,
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg",
                        content, url, shareListener);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Only a completed share gives feedback, in the form of a toast. Errors and cancellations
     * produce nothing.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };
}
