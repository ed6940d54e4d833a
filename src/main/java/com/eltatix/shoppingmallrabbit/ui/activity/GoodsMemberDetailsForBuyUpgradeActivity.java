/*
 * Shows one member-upgrade product and lets a logged-in user order it. Each onResume asks the
 * presenter to load the product by the id taken from the intent. showGoodsDetails, the view
 * callback that receives the model, stores it in goodsDetails, refills bannerList and detailList
 * in place, fills the text views and enables or disables freeGetBtn. The click handler reads
 * goodsDetails to build a one-item order for AppUtils.startSubmitOrder, so it does nothing until a
 * load has succeeded. GSYVideoManager is paused, resumed and released with the activity, and a
 * back press first leaves full-screen video.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForBuyUpgradeModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesMemberForBuyUpgradeAdapter;

import app.contract.MemberUpgradeContract;
import app.contract.MemberUpgradeView;
import app.presenter.MemberUpgradePresenter;
import app.mvp.MvpPresenter;
import e.h.a.pager.SnapPageScrollListener;
import app.ui2.DoubleClickUtils;
import app.util.AppUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员购买升级商品详情.
 */
public class GoodsMemberDetailsForBuyUpgradeActivity extends BaseMvpActivity implements MemberUpgradeView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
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
    @BindView(R.id.goodsDetailsBg)
    public View goodsDetailsBg;
    @BindView(R.id.goodsDetailsTv)
    public AppCompatTextView goodsDetailsTv;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView goodsDetailsRv;
    @BindView(R.id.freeGetBtn)
    public AppCompatButton freeGetBtn;
    @BindView(R.id.mScrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.returnTopView)
    public AppCompatImageView returnTopView;

    /**
     * Read from EXTRA_GOODS_ID in initView; it stays 0 when the extra is absent.
     */
    public int goodsId;
    /**
     * Null until the first successful load; the buy branch of onViewClicked returns while it is
     * null.
     */
    public GoodsDetailsMemberForBuyUpgradeModel goodsDetails;
    /**
     * Banner items in display order, rebuilt on each load; its size is the total shown in pageTv.
     */
    public List<GoodsBannerModel> bannerList = new ArrayList<>();
    /**
     * The same list instance is handed to the details adapter, so loads clear and refill it rather
     * than replace it.
     */
    public List<GoodsDetailsMemberForBuyUpgradeModel.DetailListBean> detailList = new ArrayList<>();

    public GoodsDetailsPicturesMemberForBuyUpgradeAdapter goodsDetailsPicturesAdapter;
    /**
     * The threshold is 10 px. Scrolling past it calls AppUtils.showView on returnTopView, and coming back
     * within it calls AppUtils.hideView.
     */
    public NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (scrollY > 10) {
            AppUtils.showView(returnTopView);
        } else {
            AppUtils.hideView(returnTopView);
        }
    };
    /**
     * Only page selection matters here: pageTv shows the 1-based page over the banner count, so
     * position 2 of 5 items reads 3/5.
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
            pageTv.setText(String.format("%s/%s", position + 1, bannerList.size()));
        }
    };
    /**
     * Reused for each order and cleared before the single item is added, so it never carries items
     * from an earlier click.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> goodsInfoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_member_details_for_buyupgrade;
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new MemberUpgradePresenter();
    }

    @Override
    public void initView() {
        // 0 is the default when the intent has no such extra, and then all setup below is skipped,
        // which leaves the banner and scroll listeners unset.
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        if(goodsId == 0) {
            return;
        }
        // Measuring with UNSPECIFIED gives the text's natural size before layout runs, and the
        // background sizing below needs that size.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goodsDetailsTv.measure(measureSpec, measureSpec);
        ViewGroup.LayoutParams bgParams = goodsDetailsBg.getLayoutParams();
        // The background spans the text's full width and a third of its height (integer division),
        // so text measured at 240 by 61 px gives a 240 by 20 px background.
        bgParams.width = goodsDetailsTv.getMeasuredWidth();
        bgParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
        //重新设置绑定宽高
        goodsDetailsBg.setLayoutParams(bgParams);

        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        // A one-row horizontal grid with PagerSnapHelper makes each banner item stop as a full
        // page, and SnapPageScrollListener reports the snapped position to pageChangeListener.
        bannerRecyclerView.setLayoutManager(layoutManager);
        //设置滑动辅助工具（处理item的滑动辅助）
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        //关联recyclerView
        pagerSnapHelper.attachToRecyclerView(bannerRecyclerView);

        //监听RecyclerView是否滑动完成
        SnapPageScrollListener scrollListener = new SnapPageScrollListener(pagerSnapHelper, pageChangeListener);
        //设置滑动监听
        bannerRecyclerView.addOnScrollListener(scrollListener);
        // this. picks the NestedScrollView listener field, not the local SnapPageScrollListener of
        // the same name.
        mScrollview.setOnScrollChangeListener(this.scrollListener);
    }

    @Override
    public void setToolbarTitle() {
        toolbarTitle.setText(R.string.toolbar_member_details);
    }

    @Override
    public void onGetDataFailed(String error) {
            // Only disables buying; the error text is not shown.
            freeGetBtn.setEnabled(false);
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
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        // After the base resume, the product is fetched again each time the screen comes to the
        // front, not only on first creation; the cast requires the presenter field to implement
        // MemberUpgradeContract.
        super.onResume();
        ((MemberUpgradeContract) presenter).loadMemberUpgradeGoods(goodsId);
        GSYVideoManager.onResume(false);
    }

    @OnClick({R.id.toolbarBack, R.id.freeGetBtn, R.id.serviceTv, R.id.returnTopView})
    public void onViewClicked(View view) {
        // This check comes on top of the debouncing in the view binding, and a click it rejects is
        // ignored.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.returnTopView: //回到顶部
                // Scrolls the outer NestedScrollView back to the top with animation;
                // scrollListener then hides returnTopView once scrollY falls to 10 or below.
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.freeGetBtn:
                // Buying needs loaded details and a logged-in user, and the click ends when
                // checkLogin returns false.
                if (goodsDetails == null) {
                    return;
                }
                if(!checkLogin()) {
                    return;
                }
                if (goodsDetails == null) {
                    return;
                }
                // The order holds one item with quantity 1 and an empty specification, so the
                // total price equals the present price and the total count is 1, with order type
                // 3.
                goodsInfoList.clear();
                SubmitOrderShoppingCartParameter parameter = new SubmitOrderShoppingCartParameter();
                SubmitOrderShoppingCartParameter.GoodsInfoBean infoBean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
                infoBean.setGoodsId(String.valueOf(goodsDetails.getId()));
                infoBean.setGoodsName(goodsDetails.getProductName());
                infoBean.setGoodsImg(goodsDetails.getMasterImage());
                infoBean.setQuantity(1);
                infoBean.setSpecification("");
                infoBean.setPresentPrice(goodsDetails.getPresentPrice());
                infoBean.setOriginalPrice(goodsDetails.getOriginalPrice());
                goodsInfoList.add(infoBean);
                parameter.setGoodsInfoBean(goodsInfoList);
                parameter.setTotalPrice(goodsDetails.getPresentPrice());
                parameter.setTotalCount(1);
                parameter.setOrderType(3);
                AppUtils.startSubmitOrder(this, parameter, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showGoodsDetails(GoodsDetailsMemberForBuyUpgradeModel goodsDetails) {
        this.goodsDetails = goodsDetails;

        // The model decides whether this product can be bought, and a disabled button does not
        // deliver its clicks to onViewClicked.
        freeGetBtn.setEnabled(goodsDetails.isCanByThisProduct());

        // When the model has a video, it becomes the first banner item and the images follow;
        // otherwise the banner holds only the images.
        bannerList.clear();
        if (TextUtils.isEmpty(goodsDetails.getVideo())) {
            for (String url: goodsDetails.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, url));
            }
        }
        else {
            bannerList.add(new GoodsBannerModel(true, goodsDetails.getVideo()));
            for (String url: goodsDetails.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, url));
            }
        }

        //适配
        BaseQuickAdapter bannerAdapter = new GoodsBannerAdapter(this, bannerList, AppUtils.getScreenWidth(this));
        //设置适配器
        bannerRecyclerView.setAdapter(bannerAdapter);
        // A new banner adapter is set on every load. Banner positions count the video item when
        // there is one, so the image index is one lower: with a video, position 2 opens image 1.
        bannerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int page = position;
            if (!TextUtils.isEmpty(goodsDetails.getVideo())) {
                page -= 1;
            }
            AppUtils.previewImages(this, page, goodsDetails.getProductImages());
        });
        // The counter restarts at page 1 to match the freshly set adapter.
        pageTv.setText(String.format("%s/%s", 1, bannerList.size()));

        goodsNameTv.setText(goodsDetails.getProductName());
        goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(goodsDetails.getPresentPrice())));
        goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(goodsDetails.getOriginalPrice())));
        // OR-ing in the flag strikes through the original price while keeping the paint's other
        // flags.
        goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        sendAddressTv.setText(goodsDetails.getSentFrom());

        detailList.clear();
        detailList.addAll(goodsDetails.getDetailList());
        // The adapter and its click listener are created only on the first load, and later loads
        // only notify it. The images list for the click handler is built on each click, from the
        // current details.
        if (goodsDetailsPicturesAdapter == null) {
            goodsDetailsPicturesAdapter = new GoodsDetailsPicturesMemberForBuyUpgradeAdapter(this, detailList);
            goodsDetailsRv.setAdapter(goodsDetailsPicturesAdapter);
            goodsDetailsPicturesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<String> images = new ArrayList<>();
                for (GoodsDetailsMemberForBuyUpgradeModel.DetailListBean bean: detailList) {
                    images.add(bean.getImageUrl());
                }
                AppUtils.previewImages(this, position, images);
            });
        } else {
            goodsDetailsPicturesAdapter.notifyDataSetChanged();
        }
    }

}
