/*
 * Shows one group-buy product. It reads the goods id, the group id (aabId) and an into flag from
 * the launching Intent, then asks GoodsDetailsPresenter for the details. When showGoodsDetails is
 * called back, it fills a snapping banner of video and images, the prices, a remaining-people
 * label, a countdown and a list of detail images. The bottom buttons come from showButtonsByType
 * while logged in, with the data requested on every resume; when logged out, onResume sets a fixed
 * layout. groupActive comes from the remaining time and is cleared when the countdown ends or
 * onGroupEnded runs; it gates sharing, cancelling and starting a group. Confirmed actions go back
 * to the presenter, and the video player follows the activity's pause, resume and destroy.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsGroupModel;
import com.eltatix.shoppingmallrabbit.model.GroupGoodsDetailsBtnModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupParameter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesGroupAdapter;
import com.eltatix.shoppingmallrabbit.widget.countdown.CountdownView;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import app.contract.GoodsDetailsView;
import app.contract.GoodsDetailsContract;
import app.presenter.GoodsDetailsPresenter;
import e.h.a.pager.SnapPageScrollListener;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.SpanTextBuilder;
import app.ui2.UserInfoStore;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @function 拼团商品详情页面
 */
public class GoodsGroupDetailsActivity extends BaseMvpActivity implements GoodsDetailsView {
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.bannerRecyclerView)
    public RecyclerView bannerRecyclerView;
    @BindView(R.id.goodsNameTv)
    public AppCompatTextView goodsNameTv;
    @BindView(R.id.goodsSellPriceTv)
    public AppCompatTextView goodsSellPriceTv;
    @BindView(R.id.goodsOriginalPriceTv)
    public AppCompatTextView goodsOriginalPriceTv;
    @BindView(R.id.sendAddressTv)
    public AppCompatTextView sendAddressTv;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView goodsDetailsRv;
    @BindView(R.id.inviteBtn)
    public AppCompatButton inviteBtn;
    @BindView(R.id.pageTv)
    public AppCompatTextView pageTv;
    @BindView(R.id.returnTopView)
    public AppCompatImageView returnTopView;
    @BindView(R.id.mScrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.goodsDetailsBg)
    public View goodsDetailsBg;
    @BindView(R.id.goodsDetailsTv)
    public AppCompatTextView goodsDetailsTv;
    @BindView(R.id.cancelGroupBtn)
    public AppCompatButton cancelGroupBtn;
    @BindView(R.id.goGroupBtn)
    public AppCompatButton goGroupBtn;
    @BindView(R.id.openGroupBtn)
    public AppCompatButton openGroupBtn;
    @BindView(R.id.surplusCountTv)
    public AppCompatTextView surplusCountTv;
    @BindView(R.id.countDownTip)
    public AppCompatTextView countDownTip;
    @BindView(R.id.countDownView)
    public CountdownView countDownView;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;

    /**
     * Null until showGoodsDetails runs. The click handlers and share() that need product data
     * return early while it is null.
     */
    public GoodsDetailsGroupModel goodsDetails;

    /**
     * Banner items in display order, with the video first when there is one. The same list backs
     * the banner adapter and the "current/total" page counter.
     */
    public List<GoodsBannerModel> bannerList = new ArrayList<>();
    /**
     * Passed to picturesAdapter once. Later loads must change this list in place, not replace it,
     * so that notifyDataSetChanged shows the new items.
     */
    public List<GoodsDetailsGroupModel.DetailListBean> detailList = new ArrayList<>();

    /**
     * Read from the Intent extras. A value of 0 means the extra was missing, and initViews then
     * stops before any setup or loading.
     */
    public int goodsId;
    public int aabId;
    /**
     * When true, the logged-out layout shows only the join button. While it is false, tapping the
     * join button does nothing.
     */
    public boolean isInto;
    /**
     * True while the group is still running. It is set when the remaining time is above zero and
     * cleared by the countdown end listener and by onGroupEnded. While it is false, the share,
     * cancel and start actions show a warning toast and do nothing else.
     */
    public boolean groupActive;

    /**
     * Created on the first details load; later loads only refresh it.
     */
    public GoodsDetailsPicturesGroupAdapter picturesAdapter;


    public NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The back-to-top button shows once the content has scrolled more than 10 pixels. For
            // example, scrollY 11 shows it and scrollY 10 hides it.
            if (scrollY > 10) {
                AppUtils.showView(returnTopView);
            } else {
                AppUtils.hideView(returnTopView);
            }
        }
    };

    /**
     * 分享回调接口
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        // Only a completed share gives feedback; errors and cancels are ignored silently.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showSuccessToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_group_details;
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_group_details);
        toolbarRightImg.setImageResource(R.drawable.toolbar_shared);
    }

    @Override
    public void initViews() {
        // The extras default to false and 0 when the caller leaves them out.
        isInto = getIntent().getBooleanExtra("EXTRA_INTO", false);
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        aabId = getIntent().getIntExtra("EXTRA_AAB_ID", 0);
        // Without a goods id nothing is set up: the banner, the details request and the scroll
        // listener are all skipped.
        if (goodsId == 0) {
            return;
        }

        // makeMeasureSpec(0, UNSPECIFIED) also yields 0, so both dimensions are measured without
        // limits. The text view then reports its natural size before layout has run.
        int w = 0;
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goodsDetailsTv.measure(w, h);

        // The background block takes the text's full measured width and one third of its height.
        // For example, text 60 px tall gives a block 20 px tall.
        ViewGroup.LayoutParams layoutParams = goodsDetailsBg.getLayoutParams();
        layoutParams.width = goodsDetailsTv.getMeasuredWidth();
        layoutParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
        goodsDetailsBg.setLayoutParams(layoutParams);

        //初始化轮播图片视图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        // A horizontal grid with a single span lays the banner out as one scrolling row.
        bannerRecyclerView.setLayoutManager(gridLayoutManager);

        // PagerSnapHelper makes the row stop on one item at a time. The scroll listener wraps the
        // same helper so it can report the snapped page to pageChangeListener.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bannerRecyclerView);
        bannerRecyclerView.addOnScrollListener(new SnapPageScrollListener(snapHelper, pageChangeListener));

        //获取商品详情数据
        ((GoodsDetailsContract) presenter).loadGoodsGroupDetails(goodsId, aabId);

        mScrollview.setOnScrollChangeListener(scrollListener);
    }

    /**
     * Only page selection is used here; the raw scroll callbacks are left empty.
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
            // Positions start at zero, so page 0 of a 4-item banner reads "1/4".
            pageTv.setText(String.format("%s/%s", (position + 1), bannerList.size()));
        }
    };

    /**
     * Every request this screen makes casts this presenter to GoodsDetailsContract.
     */
    @Override
    public MvpPresenter createPresenter2() {
        return new GoodsDetailsPresenter();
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
    public void showToast(String text) {
    }

    @Override
    public void showErrorTip(String text) {

    }

    @Override
    public void hideEmptyView(String text) {

    }

    @Override
    public void showGoodsDetails(GoodsDetailsGroupModel details) {
        // Kept so the click handlers and share() can read the product later.
        this.goodsDetails = details;
        //视频
        if (!TextUtils.isEmpty(details.getVideo())) {
            // A video takes banner slot 0, and the images follow it. Each image therefore sits one
            // slot later than its index in getProductImages.
            bannerList.add(new GoodsBannerModel(true, details.getVideo()));
            //图片地址
            for (String picture : details.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, picture));
            }
        } else {
            for (String picture : details.getProductImages()) {
                bannerList.add(new GoodsBannerModel(false, picture));
            }
        }
        //设置适配器
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(this, bannerList, AppUtils.getScreenWidth(this));
        bannerRecyclerView.setAdapter(bannerAdapter);
        // A banner click opens the image browser over the product images only. When a video fills
        // slot 0, the position is reduced by one, so banner slot 2 opens image 1.
        bannerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击图片，图片浏览器
            int current = !TextUtils.isEmpty(details.getVideo()) ? (position - 1) : position;
            AppUtils.openImageBrowser(this, current, details.getProductImages());
        });

        //轮播长度
        pageTv.setText(String.format("%s/%s", 1, bannerList.size()));

        //商品标题
        goodsNameTv.setText(details.getProductName());
        //拼团价格
        goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(details.getPresentPrice())));
        //商品原价
        goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(details.getOriginalPrice())));
        //商品原价价格中间的横线
        goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        sendAddressTv.setText(details.getSentFrom());

        //剩余拼团数量
        SpanTextBuilder spanBuilder = AppUtils.createSpanBuilder("还差");
        // The label is built from three apply() calls: the initial text, then the remaining count
        // with foregroundColor set to red, then the trailing text.
        String remainPerson = String.valueOf(details.getRemainPerson());
        spanBuilder.apply();
        spanBuilder.text = remainPerson;
        spanBuilder.foregroundColor = Color.RED;
        spanBuilder.apply();
        spanBuilder.text = "人";
        spanBuilder.apply();
        // The builder's builder field holds the combined spans shown in the label.
        surplusCountTv.setText(spanBuilder.builder);

        //倒计时
        countDownView.setTag(details.getId());
        // A remaining time above zero marks the group active and starts the countdown. Zero or
        // less stops the view and resets it. The end listener is registered before start, so a
        // countdown that runs out reaches countdownEndListener.
        groupActive = details.getRemainTime() > 0;
        countDownView.setOnCountdownEndListener(countdownEndListener);
        if (details.getRemainTime() > 0) {
            countDownView.start(details.getRemainTime());
        } else {
            countDownView.stop();
            countDownView.reset();
        }

        // Clearing and refilling keeps the same list instance that the adapter already holds.
        detailList.clear();
        detailList.addAll(details.getDetailList());
        if (picturesAdapter == null) {
            //设置详情列表
            picturesAdapter = new GoodsDetailsPicturesGroupAdapter(this, detailList);
            goodsDetailsRv.setAdapter(picturesAdapter);
            // The browser URLs are collected once, when the adapter is created. The click position
            // is used directly as an index into them.
            List<String> imageUrl = new ArrayList<>();
            for (GoodsDetailsGroupModel.DetailListBean model : detailList) {
                imageUrl.add(model.getImageUrl());
            }
            //设置点击事件
            picturesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //图片浏览器
                AppUtils.openImageBrowser(this, position, imageUrl);
            });
        } else {
            // Later loads reuse the existing adapter, which already refers to detailList.
            picturesAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.inviteBtn, R.id.toolbarBack, R.id.toolbarRightImg, R.id.returnTopView, R.id.goGroupBtn, R.id.cancelGroupBtn, R.id.openGroupBtn})
    public void onViewClicked(View view) {
        // A fast repeated tap on the same view is dropped before any action runs.
        if (DoubleClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.toolbarBack://返回
                finish();
                break;
            case R.id.inviteBtn://邀请好友
            // The invite button and the toolbar share icon open the same share dialog.
            case R.id.toolbarRightImg:
                if (checkLogin()) {
                    if (!groupActive) {
                        showWarningToast("拼团已结束");
                        return;
                    }
                    //弹出分享对话框，选择后回调分享方法
                    ShareDialog dialog = new ShareDialog(this);
                    // The dialog can only be closed through its own controls, not by back or by
                    // tapping outside it.
                    dialog.setTitleText(R.string.shared_title_group);
                    dialog.setCancelText(R.string.shared_cancel);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // The chosen dialog position goes to share(), which maps 0, 1 and 2 to
                    // different share calls.
                    dialog.listener = new ShareListener() {

                        @Override
                        public void onShareTo(BaseDialog dialog, int position) {
                            share(position);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
                    dialog.show();
                }
                break;
            case R.id.returnTopView://返回顶部
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.cancelGroupBtn://取消拼团
                // Cancelling needs an active group, loaded details and a confirmed dialog.
                // Confirming sends the request for aabId to the presenter.
                if (checkLogin()) {
                    if (!groupActive) {
                        showWarningToast("拼团已结束");
                        return;
                    }
                    if (goodsDetails == null) {
                        return;
                    }
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.titleView.setText("提示");
                    dialog.messageView.setText("是否取消此商品拼团活动?");
                    dialog.setCancelText("返回");
                    dialog.confirmView.setText("取消拼团");
                    dialog.listener = new MessageListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //取消拼团
                            ((GoodsDetailsContract) presenter).toggleFavorite(aabId);
                        }
                    };
                    dialog.show();
                }
                break;
            case R.id.goGroupBtn: //去开团
                if (checkLogin()) {
                    if (!groupActive) {
                        showWarningToast("拼团已结束");
                        return;
                    }
                    if (goodsDetails == null) {
                        return;
                    }
                    //开团
                    SubmitOrderGroupParameter parameter = new SubmitOrderGroupParameter();
                    // The order parameter carries the group id, the product fields and a fixed
                    // quantity of 1. It is handed to SubmitOrderGroupActivity as an Intent extra.
                    parameter.setAABId(aabId);
                    parameter.setGoodsId(goodsDetails.getId());
                    parameter.setGoodsName(goodsDetails.getProductName());
                    parameter.setGoodsImg(goodsDetails.getMasterImage());
                    parameter.setQuantity(1);
                    parameter.setPresentPrice(goodsDetails.getPresentPrice());
                    parameter.setOriginalPrice(goodsDetails.getOriginalPrice());
                    startActivity(new Intent(this, SubmitOrderGroupActivity.class)
                            .putExtra("EXTRA_GOODS_MODEL", parameter));
                }
                break;
            case R.id.openGroupBtn://参与拼团活动
                if (checkLogin()) {
                    // Joining is gated by isInto, not by groupActive. Confirming asks the
                    // presenter for the goods status by product id.
                    if (!isInto) {
                        return;
                    }
                    if (goodsDetails == null) {
                        return;
                    }
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.titleView.setText("提示");
                    dialog.messageView.setText("是否参与此商品拼团活动?");
                    dialog.setCancelText("取消");
                    dialog.confirmView.setText("去拼团");
                    dialog.listener = new MessageListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            //参与拼团
                            ((GoodsDetailsContract) presenter).loadGoodsStatus(goodsDetails.getId());
                        }
                    };
                    dialog.show();
                }
                break;
        }
    }

    private void share(int shareType) {
        // Nothing is shared before the details load, because the title and image come from
        // goodsDetails.
        if (goodsDetails == null) {
            return;
        }

        // The share link carries the goods id, the group id and the current user's invitation code
        // as query parameters.
        StringBuilder urlSB = new StringBuilder("http://page.mall.example/appview/appCommodity?type=4&productId=")
                .append(goodsId)
                .append("&aabid=")
                .append(aabId)
                .append("&inviteCode=").append(UserInfoStore.Holder.INSTANCE.getInvitationCode());
        //分享标题
        String title = goodsDetails.getProductName();
        //分享链接地址
        String titleUrl = urlSB.toString();
        //分享图片地址
        String imageUrl = new StringBuilder("http://img.mall.example")
                .append(goodsDetails.getMasterImage())
                .toString();
        //分享描述
        String text = goodsDetails.getProductName();
        //应用名称
        String site = getString(R.string.app_name);
        //分享图片地址
        String picUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg";

        // Cases 0 and 1 share the master image with a fixed host prefix. Case 2 instead passes the
        // site name, the fixed picUrl and the description, and gives the link both as the title
        // link and the page link. Any other position closes the activity.
        switch (shareType) {
            case 0:
                AppUtils.shareWithAppName(this, getString(R.string.app_name), title, titleUrl, imageUrl, shareListener);
                break;
            case 1:
                AppUtils.shareWithTitle(this, title, titleUrl, imageUrl, shareListener);
                break;
            case 2:
                AppUtils.shareWithSite(site, titleUrl, title, picUrl, text, titleUrl, shareListener);
                break;
            default:
                finish();
                break;
        }
    }


    @Override
    public void showButtonsByType(GroupGoodsDetailsBtnModel model) {
        // Types 1 to 4 each choose a button set, and any other type leaves the buttons as they
        // are. Type 1 shows start and invite, type 2 shows cancel and invite, type 3 shows invite
        // alone, and type 4 shows join alone with the count and countdown hidden.
        switch (model.getType()) {
            case 1:
                setButtonState(1, true, false, false, true);
                break;
            case 2:
                setButtonState(2, false, false, true, true);
                break;
            case 3:
                setButtonState(3, false, false, false, true);
                break;
            case 4:
                setButtonState(4, false, true, false, false);
                break;
        }
    }

    /**
     * isClose controls both the invite button and the toolbar share icon. actionType only picks
     * the invite background and decides whether the count and countdown rows show.
     */
    public final void setButtonState(int actionType, boolean isActionGoGroup, boolean isActionOpenGroup, boolean isActionCancelGroup, boolean isClose) {
        // Type 3 is the only case where invite is the sole button, and it gets the "_all" shape.
        // Every other type uses the "_right" shape.
        inviteBtn.setBackgroundResource(actionType == 3 ? R.drawable.shape_goods_yellow_all : R.drawable.shape_goods_yellow_right);

        goGroupBtn.setVisibility(isActionGoGroup ? View.VISIBLE : View.GONE);
        openGroupBtn.setVisibility(isActionOpenGroup ? View.VISIBLE : View.GONE);
        cancelGroupBtn.setVisibility(isActionCancelGroup ? View.VISIBLE : View.GONE);
        inviteBtn.setVisibility(isClose ? View.VISIBLE : View.GONE);

        toolbarRightImg.setVisibility(isClose ? View.VISIBLE : View.GONE);
        // Type 4 hides the remaining-count text, the countdown tip and the countdown view
        // together; every other type shows all three.
        surplusCountTv.setVisibility(actionType == 4 ? View.GONE : View.VISIBLE);

        countDownTip.setVisibility(actionType == 4 ? View.GONE : View.VISIBLE);
        countDownView.setVisibility(actionType == 4 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOpenGroupSuccess(String text) {
        showSuccessToast("开团成功");
        // Two PositionItem events, with codes 11 and 9 and no payload, go to the default EventBus
        // before the page moves on.
        EventBus.getDefault().post(new PositionItem<>(11, null));
        EventBus.getDefault().post(new PositionItem<>(9, null));
        //跳转到我的拼团页面
        AppUtils.startActivity(this, MyGroupBuyingActivity.class);
        // The details page closes right after MyGroupBuyingActivity opens, so pressing back does
        // not return here.
        finish();
    }

    @Override
    public void onCancelGroupSuccess(String text) {
        showSuccessToast("取消团成功");
        // Posts the same two events as a successful start, then closes without opening another
        // screen.
        EventBus.getDefault().post(new PositionItem<>(11, null));
        EventBus.getDefault().post(new PositionItem<>(9, null));
        finish();
    }

    public CountdownView.OnCountdownEndListener countdownEndListener = new CountdownView.OnCountdownEndListener() {
        @Override
        public void onEnd(CountdownView cv) {
            // Cleared first, so any button tapped while the dialog is showing is refused.
            groupActive = false;
            MessageDialog dialog = new MessageDialog(GoodsGroupDetailsActivity.this);
            dialog.titleView.setText("提示");
            dialog.messageView.setText("拼团活动已结束!");
            // Back and outside taps cannot dismiss this dialog. Only its confirm button closes it,
            // and that also finishes the page.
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

    @Override
    public void onGroupEnded(String text) {
        // Only the flag changes here; the countdown and the buttons stay as they are.
        groupActive = false;
    }

    @Override
    public void onBackPressed() {
        // 播放器已处理返回键时直接返回
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 当前界面被销毁时，释放资源
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 当前界面暂停时，则暂停播放器
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the buttons are refreshed whenever the user comes back to this
        // screen, for example after logging in.
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            //获取按钮显示状态
            ((GoodsDetailsContract) presenter).loadGroupBuyButton(aabId);
        } else {
            // When logged out, the into flag shows only the join button. Otherwise start and
            // invite show together, with the "_right" invite shape.
            if (isInto) {
                goGroupBtn.setVisibility(View.GONE);
                inviteBtn.setVisibility(View.GONE);
                cancelGroupBtn.setVisibility(View.GONE);
                openGroupBtn.setVisibility(View.VISIBLE);
            } else {
                inviteBtn.setBackgroundResource(R.drawable.shape_goods_yellow_right);
                goGroupBtn.setVisibility(View.VISIBLE);
                inviteBtn.setVisibility(View.VISIBLE);
                cancelGroupBtn.setVisibility(View.GONE);
                openGroupBtn.setVisibility(View.GONE);
            }
        }

        // 当前界面可见时，恢复播放器
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false);
    }
}
