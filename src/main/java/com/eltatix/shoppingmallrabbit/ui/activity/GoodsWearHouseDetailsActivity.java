/*
 * Shows a warehouse goods item with a banner (an optional video followed by images), name, prices,
 * stock and detail pictures. It offers either buying through a spec dialog or sharing, depending
 * on the EXTRA_IS_BUY intent flag. initViews reads the extras, sets up the paging banner and the
 * scroll listener, and asks the presenter for spec data. The showSpecs callback fills the views
 * and stores goodsDetails; the buy dialog and shareGoods do nothing while it is still null. isBuy
 * also picks the share button label, whether the toolbar share icon shows, and the id passed to
 * selectSpec. Video playback follows the activity lifecycle through GSYVideoManager.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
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
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesSpecAdapter;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import app.contract.GoodsDetailsPresenter;
import app.contract.GoodsDetailsView2;
import app.presenter.GoodsSpecsPresenter;
import app.listener2.GoodsWearHouseSpecListener;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;
import app.dialog.GoodsSpecsDialog;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import e.h.a.pager.SnapPageScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsWearHouseDetailsActivity extends BaseMvpActivity implements GoodsDetailsView2 {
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
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.goodsDetailsTv)
  public AppCompatTextView goodsDetailsTv;
  @BindView(R.id.goodsDetailsRv)
  public RecyclerView goodsDetailsRv;
  @BindView(R.id.goodStokeTv)
  public AppCompatTextView goodStokeTv;
  @BindView(R.id.returnTopView)
  public AppCompatImageView returnTopView;
  @BindView(R.id.shareBtn)
  public AppCompatButton shareBtn;
  @BindView(R.id.goodsDetailsBg)
  public View goodsDetailsBg;
  @BindView(R.id.mScrollview)
  public NestedScrollView mScrollview;

  /**
   * A goodsId of 0 means the intent carried no goods, and initViews stops early. supplierId is
   * sent to selectSpec only in buy mode.
   */
  public int goodsId, supplierId;
  /**
   * Starting count handed to the spec dialog together with the stock limit.
   */
  public int quantity = 1;

  public boolean isBuy;

  /**
   * Holds the banner entries, with the video first when there is one. Its size is the total shown
   * in pageTv.
   */
  public List<GoodsBannerModel> bannerList = new ArrayList<>();

  public GoodsDetailsSpecsModel goodsDetails;
  public double presentPrice;
  public List<GoodsDetailsSpecsModel.DetailListBean> detailList = new ArrayList<>();
  public GoodsDetailsPicturesSpecAdapter picturesSpecAdapter;

  /**
   * Shows the return-to-top button once the scroll position passes 10 pixels. A scrollY of 11
   * shows it; a scrollY of 10 or less hides it.
   */
  public NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      if (scrollY > 10) {
        AppUtils.showView(returnTopView);
      } else {
        AppUtils.hideView(returnTopView);
      }
    }
  };


  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_goods_wearhouse_details;
  }

  @Override
  public void initViews() {
    Intent intent = getIntent();
    goodsId = intent.getIntExtra("EXTRA_GOODS_ID",0);
    supplierId = intent.getIntExtra("EXTRA_SUPPLIERID",0);
    isBuy = intent.getBooleanExtra("EXTRA_IS_BUY",false);

    // The same button means buy now in buy mode and share-to-sell otherwise. onViewClicked
    // branches on isBuy in the same way.
    shareBtn.setText(isBuy? "立即购买" :"分享出售");

    // With no goods id, no spec request is sent, and the banner pager and scroll listener are
    // never set up.
    if (goodsId == 0) {
      return;
    }
    // Measures the details title with UNSPECIFIED specs to get its natural size before layout. The
    // background takes that width and one third of the height: a measured 300x90 gives a 300x30
    // background.
    int w = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED);
    int h = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED);
    goodsDetailsTv.measure(w, h);
    ViewGroup.LayoutParams layoutParams = goodsDetailsBg.getLayoutParams();
    layoutParams.width = goodsDetailsTv.getMeasuredWidth();
    layoutParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
    goodsDetailsBg.setLayoutParams(layoutParams);

    // A one-row horizontal grid with PagerSnapHelper pages the banner one item at a time.
    // SnapPageScrollListener reports the settled page to pageChangeListener.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
    bannerRecyclerView.setLayoutManager(layoutManager);
    // new SnapHelper操作实例对象
    SnapHelper pageSnap = new PagerSnapHelper();
    // 设置 RecyclerView 对齐方式
    pageSnap.attachToRecyclerView(bannerRecyclerView);
    // Snap 页面滚动监听
    bannerRecyclerView.addOnScrollListener(new SnapPageScrollListener(pageSnap, pageChangeListener));
    // Buy mode queries the specs under the supplier id from the intent; otherwise it uses the
    // logged-in user's id.
    if (isBuy) {
      ((GoodsDetailsPresenter) presenter).selectSpec(goodsId,supplierId);
    } else {
      ((GoodsDetailsPresenter) presenter).selectSpec(goodsId,UserInfoStore.Holder.INSTANCE.getUserId());
    }

    mScrollview.setOnScrollChangeListener(scrollListener);
  }

  /**
   * Adding to the cart gets no response on this screen.
   */
  @Override
  public void onAddCartSuccess(String message) {

  }


  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @Override
  public MvpPresenter createPresenter() {
    return new GoodsSpecsPresenter();
  }

  @Override
  public void initToolbar() {
    toolbarTitle.setText(R.string.toolbar_wear_details);
    // The toolbar share icon shows only outside buy mode; in buy mode the bottom button buys
    // instead.
    toolbarRightImg.setVisibility(isBuy ? View.GONE: View.VISIBLE);
    toolbarRightImg.setImageResource(R.drawable.toolbar_shared);
  }

  /**
   * recyclerView page change listener
   */
  public SnapPageScrollListener.OnPageListener pageChangeListener = new SnapPageScrollListener.OnPageListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i1) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

    }

    @Override
    public void onPageSelected(int position) {
      // Pages are shown 1-based: position 0 with 4 banner entries shows "1/4".
      pageTv.setText(String.format("%s/%s", position + 1, bannerList.size()));
    }
  };

  /**
   * 监听返回键
   */
  @Override
  public void onBackPressed() {
    // If a video is full screen, back leaves full screen and keeps the activity open.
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
    super.onResume();
    GSYVideoManager.onResume(false);
  }

  /**
   * A single handler for all four clickable views, dispatched by view id.
   */
  @OnClick({
      R.id.toolbarBack, R.id.returnTopView,R.id.toolbarRightImg,R.id.shareBtn
  })
  public void onViewClicked(View view) {
    if (DoubleClickUtils.isFastDoubleClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.toolbarBack:
        finish();
        break;
      case R.id.toolbarRightImg:
        // Sharing from the toolbar icon or the share button happens only after checkLogin passes.
        if (checkLogin()) {
          shareSixGoods();
        }
        break;
      case R.id.shareBtn:
        if (checkLogin()) {
          if (isBuy) {
            // Until showSpecs has delivered data, the buy button does nothing.
            if (goodsDetails == null) {
              return;
            }

            // The spec dialog is built and filled from goodsDetails on the first tap. Later taps
            // reuse it, and GoodsWearHouseSpecListener handles its actions.
            if (shareDialog == null) {
              shareDialog = new GoodsSpecsDialog(this);
              shareDialog.setSingleActionLayout(true);
              shareDialog.setCountButtonsVisible(false);
              shareDialog.loadGoodsImage("http://img.mall.example" + goodsDetails.getMasterImage());
              shareDialog.goodsNameTv.setText(goodsDetails.getProductName());
              shareDialog.setPrice(goodsDetails.getPresentPrice());
              // An empty spec name shows blank text; otherwise the text reads "选择" followed by the
              // name.
              String describe = goodsDetails.getSpecificationName().isEmpty() ? "" : String.format("选择 %s", goodsDetails.getSpecificationName());
              shareDialog.specNameTv.setText(describe);
              shareDialog.setCount(quantity, goodsDetails.getStock());
              shareDialog.listener = new GoodsWearHouseSpecListener(this);
            }

            shareDialog.show();
          } else {
            // In sell mode a new share dialog is built on every tap. The chosen target id goes to
            // shareGoods.
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setTitleText(R.string.shared_friends);
            shareDialog.setCancelText(R.string.shared_cancel);
            shareDialog.setCancelable(false);
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.listener = new ShareListener() {
              @Override
              public void onShareTo(BaseDialog dialog, int id) {
                shareGoods(id);
              }

              @Override
              public void onCancel(BaseDialog dialog) {

              }
            };
            shareDialog.show();
          }
        }
        break;
      case R.id.returnTopView:
        mScrollview.smoothScrollTo(0, 0);
        break;
    }
  }

  public GoodsSpecsDialog shareDialog;

  /**
   * Builds the share link from the goods id, the user's invitation code and the user's id (sent as
   * SupplierId). Ids 0, 1 and 2 each pick a different AppUtils sharing call; any other id closes
   * the activity. Nothing happens while goodsDetails is null.
   */
  private void shareGoods(int id) {
    int goodsId = this.goodsId;
    if (goodsDetails == null) {
      return;
    }
    String url = "http://web.mall.example/appview/appCommodity?type=6&productId=" + goodsId + "&inviteCode=" + UserInfoStore.Holder.INSTANCE.getInvitationCode()
        + "&SupplierId=" + UserInfoStore.Holder.INSTANCE.getUserId();
    String title = goodsDetails.getProductName();
    String content = goodsDetails.getProductName();
    String imageUrl = "http://img.mall.example" + goodsDetails.getMasterImage();
    String imagePath = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg";
    switch (id) {
      case 0:
        AppUtils.shareLinkWithApp(GoodsWearHouseDetailsActivity.this, getString(R.string.app_name), title, url, imageUrl, shareListener);
        break;
      case 1:
        AppUtils.shareLinkSimple(GoodsWearHouseDetailsActivity.this, title, url, imageUrl, shareListener);
        break;
      case 2:
        AppUtils.shareLinkFull(getString(R.string.app_name), url, title, imagePath, content, url, shareListener);
        break;
      default:
        finish();
    }
  }

  /**
   * Opens the same share dialog as the sell-mode button, triggered from the toolbar icon.
   */
  private void shareSixGoods() {
    ShareDialog shareDialog = new ShareDialog(this);
    shareDialog.setTitleText(R.string.shared_friends);
    shareDialog.setCancelText(R.string.shared_cancel);
    shareDialog.setCancelable(false);
    shareDialog.setCanceledOnTouchOutside(false);
    shareDialog.listener = new ShareListener() {
      @Override
      public void onShareTo(BaseDialog dialog, int id) {
        shareGoods(id);
      }

      @Override
      public void onCancel(BaseDialog dialog) {

      }
    };
    shareDialog.show();
  }

  /**
   * Only a completed share gives feedback, as a success toast; errors and cancels are silent.
   */
  public PlatformActionListener shareListener = new PlatformActionListener() {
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


  /**
   * 购物车信息
   */
  public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> shoppingCartGoods = new ArrayList<>();

  /**
   * 规格信息
   *
   * @param specs 商品规格
   */
  @Override
  public void showSpecs(GoodsDetailsSpecsModel specs) {
    // Stored so the buy dialog can read the product, price and stock later.
    goodsDetails = specs;
    presentPrice = specs.getPresentPrice();

    // 视频为空，只显示图片；视频不为空，先添加视频，再添加图片
    if (!TextUtils.isEmpty(specs.getVideo())) {
      bannerList.add(new GoodsBannerModel(true, specs.getVideo()));
      for (String img : specs.getProductImages()) {
        bannerList.add(new GoodsBannerModel(false, img));
      }
    } else {
      for (String img : specs.getProductImages()) {
        bannerList.add(new GoodsBannerModel(false, img));
      }
    }

    // The item width passed to the adapter is the screen width. When a video occupies position 0,
    // image preview subtracts one from the position: with a video, tapping position 2 previews
    // productImages index 1.
    GoodsBannerAdapter adapter = new GoodsBannerAdapter(this, bannerList, AppUtils.getScreenWidth(this));
    bannerRecyclerView.setAdapter(adapter);
    // 大图预览
    adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> AppUtils.previewImages(GoodsWearHouseDetailsActivity.this, !TextUtils.isEmpty(specs.getVideo()) ? position - 1 : position, specs.getProductImages()));

    // 初始化页码
    pageTv.setText(String.format("%s/%s", 1, bannerList.size()));
    // 设置商品名称
    goodsNameTv.setText(specs.getProductName());
    // 设置销售价格
    goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(specs.getPresentPrice())));
    // 设置原价价格
    goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(specs.getOriginalPrice())));
    //划线
    goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    //库存显示
    goodStokeTv.setVisibility(View.VISIBLE);
    goodStokeTv.setText("库存：" + specs.getStock());

    // The list is refilled in place because the adapter keeps this same list. The first call
    // creates the adapter; later calls only notify it.
    detailList.clear();
    detailList.addAll(specs.getDetailList());
    if (picturesSpecAdapter == null) {
      picturesSpecAdapter = new GoodsDetailsPicturesSpecAdapter(GoodsWearHouseDetailsActivity.this, detailList);
      goodsDetailsRv.setAdapter(picturesSpecAdapter);
      // 商品详情图片大图预览
      List<String> goodsDetailsPictures = new ArrayList<>();
      // The preview URL list is collected once, when the adapter is created.
      for (GoodsDetailsSpecsModel.DetailListBean bean : detailList) {
        goodsDetailsPictures.add(bean.getImageUrl());
      }
      picturesSpecAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
        AppUtils.previewImages(GoodsWearHouseDetailsActivity.this, position, goodsDetailsPictures);
      });
    } else {
      picturesSpecAdapter.notifyDataSetChanged();
    }
  }

  /**
   * No action is taken for a single spec id.
   */
  @Override
  public void showSpec(String productID) {

  }

  /**
   * Errors from the presenter are not shown on this screen.
   */
  @Override
  public void showError(String errorMsg) {
  }


}
