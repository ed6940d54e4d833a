/*
 * Shows a limited-time sale product and lets the user share it or buy it. initData reads the goods
 * id from the intent, lays out the banner pager and asks the presenter to load the goods; the
 * presenter answers through showGoodsDetails, which fills the banner, prices, countdown, detail
 * images and spec groups. The saleActive flag is set from the remaining time and cleared when the
 * countdown ends or loading fails, and it gates both the share and buy clicks. The specs dialog
 * narrows each spec group to in-stock combinations from matchList through selectFirstSpec and
 * selectSecondSpec. submitOrder builds a one-item order from goods, quantity, presentPrice and
 * selectedSpecs, and GSYVideoManager follows the activity lifecycle for banner video.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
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

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsLimitTimeModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.model.PopupGoodsSpecsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesLimitTimeAdapter;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.util.AppUtils;
import e.h.a.pager.SnapPageScrollListener;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import app.contract.LimitTimeGoodsContract;
import app.contract.LimitTimeGoodsView;
import app.presenter.LimitTimeGoodsPresenter;
import app.listener2.GoodsLimitTimeSpecListener;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;
import app.widget.countdown.CountdownConfig;
import app.dialog.GoodsSpecsDialog;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 限时抢购商品详情
 *
 */
public class GoodsLimitTimeDetailsActivity extends BaseMvpActivity implements LimitTimeGoodsView {

    /**
     * Views bound by ButterKnife from the layout returned by getLayoutId.
     */
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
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
    @BindView(R.id.specNameTv)
    public AppCompatTextView specNameTv;
    @BindView(R.id.specLayout)
    public LinearLayout specLayout;
    @BindView(R.id.goodsDetailsTv)
    public AppCompatTextView goodsDetailsTv;
    @BindView(R.id.goodsDetailsBg)
    public View goodsDetailsBg;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView goodsDetailsRv;
    @BindView(R.id.countDownView)
    public CountdownView countDownView;
    @BindView(R.id.returnTopView)
    public AppCompatImageView returnTopView;
    @BindView(R.id.mScrollview)
    public NestedScrollView mScrollview;

    /**
     * 24 × 60 × 60 × 1000 milliseconds; the remaining time is compared against it to decide
     * whether the countdown shows a day field.
     */
    public long oneDayMillis = 86400000L;
    /**
     * Reused on every load; showGoodsDetails overwrites showDay before each build.
     */
    public CountdownConfig.Builder countdownOptions = new CountdownConfig.Builder();

    /**
     * Created on the first spec or buy tap and reused after that, so it keeps the specList, price
     * and quantity it was built with.
     */
    public GoodsSpecsDialog specPopup;
    public List<GoodsBannerModel> bannerList = new ArrayList<>();//商品图片或视频
    public List<GoodsDetailsLimitTimeModel.DetailListBean> detailList = new ArrayList<>();//详情图片
    public GoodsDetailsPicturesLimitTimeAdapter detailAdapter;
    /**
     * Holds only combinations with stock above zero, refilled in showGoodsDetails; both selection
     * methods and getAvailableSpecValues search only this list.
     */
    public List<GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean> matchList = new ArrayList<>();
    /**
     * Spec groups handed to the dialog. Group 0 is compared with a match's first value and group 1
     * with its second, so any further group never gets enabled.
     */
    public List<PopupGoodsSpecsModel> specList = new ArrayList<>();
    /**
     * Stays 0 when the intent has no id, and then initData returns before loading.
     */
    public int goodsId;
    public GoodsDetailsLimitTimeModel goods;//商品数据
    /**
     * Unit price of the loaded goods, used for the order line and the total in submitOrder.
     */
    public double presentPrice;
    /**
     * Becomes true only when showGoodsDetails finds remaining time above zero. It is cleared by
     * the countdown end and by a load failure.
     */
    public boolean saleActive;
    /**
     * key是规格组的索引，value是该组已选的规格值
     */
    public SparseArray<String> selectedSpecs = new SparseArray<>();
    /**
     * Passed to the specs dialog together with the goods stock when the dialog is built.
     */
    public int quantity = 1;//购买数量
    public String specification;//已选规格
    /**
     * Cleared at each submitOrder, so it carries exactly the one goods line of that order.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> cartGoodsList = new ArrayList<>();

    /**
     * True when the goods carries spec data. It controls the spec row visibility and whether
     * submitOrder joins selectedSpecs into the specification.
     */
    public boolean hasSpecs;

    /**
     * 滑动视图监听，滑动超过一定距离时显示返回顶部按钮
     */
    public NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Past 10 pixels from the top the return-to-top button shows; at 10 or less it hides
            // again, for example after the button scrolls back to 0.
            if (scrollY > 10) {
                AppUtils.showView(returnTopView);
            } else {
                AppUtils.hideView(returnTopView);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_limit_time_details;
    }

    @Override
    public void initData() {
        // The extra defaults to 0 when it is missing, so a missing id and an id of 0 are treated
        // alike.
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        if (goodsId == 0) {
            return;
        }

        // UNSPECIFIED specs let the title text report its natural size before any layout pass has
        // run.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goodsDetailsTv.measure(w, h);
        ViewGroup.LayoutParams layoutParams = goodsDetailsBg.getLayoutParams();
        layoutParams.width = goodsDetailsTv.getMeasuredWidth();
        // The background bar gets the text's width and a third of its height, so a text measured
        // at 120×60 gives a 120×20 bar.
        layoutParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
        goodsDetailsBg.setLayoutParams(layoutParams);

        // A one-row horizontal grid works as a horizontal list. The PagerSnapHelper stops it on
        // one item per swipe, and SnapPageScrollListener reports the snapped page to
        // bannerPageListener.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        bannerRecyclerView.setLayoutManager(gridLayoutManager);
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(bannerRecyclerView);
        bannerRecyclerView.addOnScrollListener(new SnapPageScrollListener(pagerSnapHelper, bannerPageListener));

        ((LimitTimeGoodsContract) presenter).loadLimitTimeGoods(goodsId);

        //给ScrollView加上监听事件
        mScrollview.setOnScrollChangeListener(scrollListener);
    }

    /**
     * The right toolbar image shares the goods through the same click path as the invite button.
     */
    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_spec_details);
        toolbarRightImg.setImageResource(R.drawable.toolbar_shared);
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightImg, R.id.inviteBtn, R.id.specLayout, R.id.buyBtn, R.id.returnTopView})
    public void onViewClicked(View view) {
        // Taps that DoubleClickUtils counts as a fast double click are dropped before any branch
        // runs.
        if (DoubleClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightImg:
            case R.id.inviteBtn:
                // Login is checked before the sale state, so a logged-out user gets the login
                // check even after the sale ends.
                if (!checkLogin()) {
                    return;
                }

                if (!saleActive) {
                    showToast("抢购已结束");
                    return;
                }

                // The dialog ignores back presses and outside touches. The platform index it
                // reports goes to shareGoods.
                ShareDialog dialog = new ShareDialog(this);
                dialog.setTitleText(R.string.shared_title_group);
                dialog.setCancelText(R.string.shared_cancel);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new ShareListener() {
                    @Override
                    public void onShareTo(BaseDialog dialog, int position) {
                        shareGoods(GoodsLimitTimeDetailsActivity.this, position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                };
                dialog.show();
                break;
            case R.id.specLayout:
            case R.id.buyBtn:
                if (!checkLogin()) {
                    return;
                }

                if (!saleActive) {
                    showToast("抢购已结束");
                    return;
                }

                // goods is only set once showGoodsDetails has run, so taps before loading finishes
                // do nothing.
                if (goods == null) {
                    return;
                }

                // Built once from the goods as loaded at this moment; later taps only show the
                // existing dialog.
                if (specPopup == null) {
                    GoodsSpecsDialog popup = new GoodsSpecsDialog(this);
                    popup.setSingleActionLayout(true);
                    popup.setCountButtonsVisible(true);
                    popup.loadGoodsImage("http://word.store.example" + goods.getMasterImage());
                    String productName = goods.getProductName();
                    popup.goodsNameTv.setText(productName);
                    popup.setPrice(goods.getPresentPrice());
                    // An empty spec name leaves the dialog label blank, otherwise it reads "选择 "
                    // followed by the name.
                    String describe = goods.getSpecificationName().isEmpty() ? "" :
                            String.format("选择 %s", goods.getSpecificationName());
                    popup.specNameTv.setText(describe);
                    popup.setCount(quantity, goods.getStock());
                    popup.setSpecs(specList);
                    // The listener is given this activity, which exposes the spec selection
                    // methods and submitOrder for the dialog's actions.
                    popup.listener = new GoodsLimitTimeSpecListener(this);
                    specPopup = popup;
                }

                specPopup.show();
                break;
            case R.id.returnTopView:
                // After the smooth scroll reaches the top, scrollListener hides the button.
                mScrollview.smoothScrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new LimitTimeGoodsPresenter();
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
    public void showGoodsDetails(GoodsDetailsLimitTimeModel goods) {
        // Kept for later clicks, sharing and submitOrder, which all read it.
        this.goods = goods;

        //轮播图

        //判断是否有视频
        if (!TextUtils.isEmpty(goods.getVideo())) {
            // The video goes in first, which shifts every product image one position later in the
            // banner.
            bannerList.add(new GoodsBannerModel(true, goods.getVideo()));
            for (String url : goods.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, url));
            }
        } else {
            for (String url : goods.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, url));
            }
        }

        GoodsBannerAdapter goodsBannerAdapter = new GoodsBannerAdapter(this, bannerList, AppUtils.getScreenWidth(this));
        bannerRecyclerView.setAdapter(goodsBannerAdapter);
        goodsBannerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //有视频时第一项是视频，图片的索引要减一
            if (!TextUtils.isEmpty(goods.getVideo())) {
                // With a video, tapping banner position 2 opens product image 1, because position
                // 0 is the video.
                position = position - 1;
            }
            AppUtils.previewImages(this, position, goods.getProductImages());
        });

        //图片页数
        String pageText = String.format("%s/%s", 1, bannerList.size());
        // The counter starts at 1 over the full banner count, video included; bannerPageListener
        // updates it on each snap.
        pageTv.setText(pageText);

        //商品名称
        goodsNameTv.setText(goods.getProductName());

        //销售价格
        String price = String.format("¥ %s", AppUtils.formatPrice(goods.getPresentPrice()));
        goodsSellPriceTv.setText(price);

        //原价
        String originalPrice = String.format("¥ %s", AppUtils.formatPrice(goods.getOriginalPrice()));
        goodsOriginalPriceTv.setText(originalPrice);
        // The strike-through flag is ORed in so the text's existing paint flags are kept.
        goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //发货地址
        sendAddressTv.setText(goods.getSentFrom());
        presentPrice = goods.getPresentPrice();

        //开启倒计时
        countDownView.setTag(goods.getId());
        // The server gives seconds. For example, 90000 s becomes 90,000,000 ms, above
        // oneDayMillis, so days are shown; 3600 s becomes 3,600,000 ms and shows no day field.
        long time = goods.getRemainingSecond() * 1000L;
        // 剩余时间超过一天时显示天数
        if (time > oneDayMillis) {
            countdownOptions.showDay = Boolean.TRUE;
        } else {
            countdownOptions.showDay = Boolean.FALSE;
        }
        countDownView.applyConfig(countdownOptions.build());
        // A remaining time of zero or less marks the sale over at once, so share and buy clicks
        // only show the ended toast.
        saleActive = time > 0;
        // The listener is attached before start, so reaching zero raises the end dialog.
        countDownView.setOnCountdownEndListener(countdownEndListener);
        // 还有剩余时间就开始倒计时，否则停止并显示为零
        if (time > 0) {
            countDownView.start(time);
        } else {
            countDownView.stop();
            countDownView.reset();
        }

        //商品详情图片
        detailList.clear();
        // The list is refilled in place because the adapter keeps a reference to this same list.
        detailList.addAll(goods.getDetailList());
        // The first load creates the adapter and a preview click handler over the image URLs
        // present then; later loads only refresh the adapter.
        if (detailAdapter == null) {
            detailAdapter = new GoodsDetailsPicturesLimitTimeAdapter(this, detailList);
            goodsDetailsRv.setAdapter(detailAdapter);
            List<String> images = new ArrayList<>();
            for (GoodsDetailsLimitTimeModel.DetailListBean detail : detailList) {
                images.add(detail.getImageUrl());
            }
            detailAdapter.setOnItemChildClickListener((adapter, view, position) -> AppUtils.previewImages(this, position, images));
        } else {
            detailAdapter.notifyDataSetChanged();
        }

        //商品规格
        specList.clear();
        // With no spec data the row is hidden and the method returns here, leaving specList empty.
        hasSpecs = goods.getSpecDatas() != null;
        specLayout.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);

        if (!hasSpecs) {
            return;
        }

        //规格名称
        String name = String.format("请选择 %s", this.goods.getSpecificationName());
        // The row prompts "请选择 " plus the spec name until selectFirstSpec or selectSecondSpec
        // replaces it with the chosen value.
        specNameTv.setText(name);


        //获取商品规格 SpecList
        for (GoodsDetailsLimitTimeModel.SpecDatasBean.SpecListBean specList : goods.getSpecDatas().getSpecList()) {
            PopupGoodsSpecsModel specs = new PopupGoodsSpecsModel();
            specs.setSpec_Name(specList.getSpec_Name());
            ArrayList<PopupGoodsSpecsModel.SpecValuesBean> specValues = new ArrayList<>();
            for (String values : specList.getSpec_Values()) {
                PopupGoodsSpecsModel.SpecValuesBean value = new PopupGoodsSpecsModel.SpecValuesBean();
                value.setSpecValue(values);
                // Every value starts unchecked and disabled, and the loop below enables only
                // values that appear in an in-stock combination.
                value.setChecked(false);
                value.setEnable(false);
                specValues.add(value);
            }
            specs.setSpec_Values(specValues);
            this.specList.add(specs);
        }

        //只保留有库存的规格组合
        matchList.clear();
        for (GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean match : goods.getSpecDatas().getMatchList()) {
            // Combinations with zero stock are dropped, so values paired only with them stay
            // disabled.
            if (match.getStock() > 0) {
                matchList.add(match);
            }
        }

        // With in-stock matches (Red, S) and (Blue, M), group 0 enables Red and Blue and group 1
        // enables S and M; a group-1 value such as L with no in-stock match stays disabled.
        for (int i = 0; i < this.specList.size(); i++) {
            for (PopupGoodsSpecsModel.SpecValuesBean value : this.specList.get(i).getSpec_Values()) {//遍历每一组的条目
                for (GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean match : matchList) {//遍历Match List
                    if (i == 0 && value.getSpecValue().equals(match.getFirst())) {
                        value.setEnable(true);//当前条目可选
                        // Moves to the next match once the group-0 value is enabled, skipping the
                        // group-1 test.
                        continue;
                    }

                    if (i == 1 && value.getSpecValue().equals(match.getSecond())) {
                        value.setEnable(true);//当前条目可选
                    }
                }
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        saleActive = false;
    }

    /**
     * first规格名被选中时
     *
     * @param spec 选中的文字
     */
    public final void selectFirstSpec(String spec) {
        // Collects the second values paired with the chosen first value. With matches (Red, S),
        // (Red, M) and (Blue, L), choosing Red gives [S, M].
        ArrayList<String> secondSpecs = new ArrayList<>();
        for (GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean match : matchList) {
            if (match.getFirst().equals(spec) && match.getStock() > 0) {
                secondSpecs.add(match.getSecond());
            }
        }

        String text = String.format("已选 \"%s\"", spec);

        // The page row and the dialog label both show the chosen value.
        specNameTv.setText(text);
        // This needs specPopup to exist; it is built by the spec or buy click before the dialog is
        // shown.
        specPopup.specNameTv.setText(text);

        // 1 表示第二组规格
        specPopup.selectSpecValues(secondSpecs, 1);
    }

    /**
     * second规格名被选中时
     *
     * @param spec 选中的文字
     */
    public final void selectSecondSpec(String spec) {
        // This mirrors selectFirstSpec: it gathers the first values paired with the chosen second
        // value, and the dialog updates group 0 with them.
        ArrayList<String> firstSpecs = new ArrayList<>();
        for (GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean match : matchList) {
            if (match.getSecond().equals(spec) && match.getStock() > 0) {
                firstSpecs.add(match.getFirst());
            }
        }

        String text = String.format("已选 \"%s\"", spec);

        specNameTv.setText(text);
        specPopup.specNameTv.setText(text);

        // 0 表示第一组规格
        specPopup.selectSpecValues(firstSpecs, 0);
    }

    /**
     * 某个规格名某一组仍然有效的规格值的字符串列表
     *
     * @param index 两组规格名的索引号
     * @return 规格值的字符串列表
     */
    public final List<String> getAvailableSpecValues(int index) {
        // The index must be within specList. For index 0, each group-0 value adds the second value
        // of every in-stock match whose first equals it. The result is the union of partners over
        // all values, so an entry repeats when it pairs with more than one value.
        List<String> list = new ArrayList<>();
        for (PopupGoodsSpecsModel.SpecValuesBean value : specList.get(index).getSpec_Values()) {
            for (GoodsDetailsLimitTimeModel.SpecDatasBean.MatchListBean match : matchList) {
                if (index == 0 && value.getSpecValue().equals(match.getFirst())) {
                    //第一组为Spec1
                    if (match.getStock() > 0) {
                        list.add(match.getSecond());
                    }

                } else if (index == 1 && value.getSpecValue().equals(match.getSecond())) {
                    if (match.getStock() > 0) {
                        list.add(match.getFirst());
                    }
                }
            }
        }
        return list;
    }

    /**
     * 倒计时结束监听
     */
    public CountdownView.OnCountdownEndListener countdownEndListener = new CountdownView.OnCountdownEndListener() {
        @Override
        public void onEnd(CountdownView countdownView) {
            // The sale is marked over before the dialog opens, so share and buy taps behind it are
            // rejected.
            saleActive = false;
            MessageDialog dialog = new MessageDialog(GoodsLimitTimeDetailsActivity.this);
            dialog.titleView.setText("提示");
            dialog.messageView.setText("限时活动已结束!");
            // Back presses and outside touches can't close this dialog; only its confirm button
            // closes it and finishes the activity.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.confirmView.setText("关闭");
            dialog.listener = new MessageListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel(BaseDialog dialog) {

                }
            };
            dialog.show();
        }
    };

    /**
     * 滑动列表每页变化的监听
     */
    public SnapPageScrollListener.OnPageListener bannerPageListener = new SnapPageScrollListener.OnPageListener() {
        @Override
        public void onPageSelected(int position) {
            // The snapped position is zero-based, so position 2 of 5 items shows "3/5".
            String pageText = String.format("%s/%s", position + 1, bannerList.size());
            pageTv.setText(pageText);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    };

    @Override
    public void onBackPressed() {
        // When a video is full screen, back only leaves full screen and keeps the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the activity is torn down.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses banner video together with the activity; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    /**
     * 分享结果监听
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Only a successful share gives feedback; errors and cancels stay silent.
            showSuccessToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * 分享单品商品
     *
     * @param activity activity
     * @param position 选择的分享平台的位置
     */
    public static void shareGoods(GoodsLimitTimeDetailsActivity activity, int position) {

        // The shared link carries type 4, the goods id and the user's invitation code from
        // UserInfoStore.
        String url = "http://html.store.example"
                + "/appview/appCommodity?type="
                + 4
                + "&productId=" + activity.goodsId + "&aabid=0"
                + "&inviteCode=" + UserInfoStore.Holder.INSTANCE.getInvitationCode();
        // goods must be loaded here; the share click reaches this point only when saleActive is
        // true, which showGoodsDetails sets.
        String title = activity.goods.getProductName();
        String imageUrl = "http://word.store.example" + activity.goods.getMasterImage();
        // Positions match the dialog items 0, 1 and 2; any other position closes the activity.
        switch (position) {
            //微信好友
            case 0:
                AppUtils.shareWithAppName(activity, activity.getString(R.string.app_name), title,
                        url, imageUrl, activity.shareListener);
                break;
            //朋友圈
            case 1:
                AppUtils.shareWithTitle(activity, title, url, imageUrl, activity.shareListener);
                break;
            //QQ空间
            case 2:
                // This target gets a fixed image address instead of the goods image built above.
                String testImageUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg";
                AppUtils.shareWithSite(activity.getString(R.string.app_name),
                        url, title, testImageUrl, title, url, activity.shareListener);
                break;
            default:
                activity.finish();
                break;
        }
    }

    /**
     * 提交购物车付款
     */
    public static void submitOrder(GoodsLimitTimeDetailsActivity activity) {
        // Nothing is submitted before the goods has loaded.
        if (activity.goods == null) return;

        activity.cartGoodsList.clear();
        SubmitOrderShoppingCartParameter parameter = new SubmitOrderShoppingCartParameter();
        SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
        goodsInfoBean.setGoodsId(String.valueOf(activity.goods.getId()));
        goodsInfoBean.setGoodsName(activity.goods.getProductName());
        goodsInfoBean.setGoodsImg(activity.goods.getMasterImage());
        goodsInfoBean.setQuantity(activity.quantity);

        //如果有规格选择
        if (activity.hasSpecs) {
            // Selected values are joined with commas and the last comma is cut off, so "Red" and
            // "M" give "Red,M".
            StringBuffer spec_v = new StringBuffer();
            for (int i = 0; i < activity.selectedSpecs.size(); i++) {
                spec_v.append(activity.selectedSpecs.get(i));
                spec_v.append(",");
            }
            activity.specification = spec_v.substring(0, spec_v.length() - 1);
            goodsInfoBean.setSpecification(activity.specification);
        } else {
            activity.specification = "";
            goodsInfoBean.setSpecification("");
        }

        // The line carries the sale price and the original price; the total uses the sale price.
        goodsInfoBean.setPresentPrice(activity.presentPrice);
        goodsInfoBean.setOriginalPrice(activity.goods.getOriginalPrice());
        activity.cartGoodsList.add(goodsInfoBean);
        parameter.setGoodsInfoBean(activity.cartGoodsList);
        // AppUtils works out the total from unit price and quantity, for example 19.9 with
        // quantity 2.
        parameter.setTotalPrice(AppUtils.calculateTotalPrice(activity.presentPrice, activity.quantity));
        parameter.setTotalCount(activity.quantity);
        // Order type 4 matches the type sent in the share link of shareGoods.
        parameter.setOrderType(4);
        AppUtils.startSubmitOrder(activity, parameter, false);
    }
}
