/*
 * Shows a product's detail page: an image or video banner, price, origin, the top review, detail
 * pictures and a spec picker, with actions to share, buy or add to the cart. initViews reads the
 * product ID and asks the presenter to load it, and the presenter calls showSpecs with the result.
 * showSpecs fills the views and builds popupSpecs and the in-stock matchList. Taps on the spec
 * row, buy or cart button open one shared GoodsSpecsDialog, whose listener calls back into the
 * filter methods and addToCart. The spec fields, quantity and price are shared state between these
 * steps.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.GoodsBannerModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderShoppingCartParameter;
import com.eltatix.shoppingmallrabbit.model.PopupGoodsSpecsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsBannerAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.GoodsDetailsPicturesSpecAdapter;

import app.contract.GoodsDetailsPresenter;
import app.contract.GoodsDetailsView2;
import app.dialog.GoodsSpecsDialog;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;
import app.listener2.GoodsSpecSpecListener;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import e.h.a.pager.SnapPageScrollListener;
import app.presenter.GoodsSpecsPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsSpecDetailsActivity extends BaseMvpActivity implements GoodsDetailsView2 {

    /**
     * ButterKnife injects these views from the layout given by getLayoutId, so they are usable
     * only after binding and must match view IDs in that layout.
     */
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
    @BindView(R.id.specLayout)
    public LinearLayout specLayout;
    @BindView(R.id.specNameTv)
    public AppCompatTextView specNameTv;
    @BindView(R.id.evaluaterImage)
    public AppCompatImageView evaluaterImage;
    @BindView(R.id.evaluateNickTv)
    public AppCompatTextView evaluateNickTv;
    @BindView(R.id.evaluateRatingBar)
    public AppCompatRatingBar evaluateRatingBar;
    @BindView(R.id.evaluateDescribeTv)
    public AppCompatTextView evaluateDescribeTv;
    @BindView(R.id.evaluateCountTv)
    public AppCompatTextView evaluateCountTv;
    @BindView(R.id.evaluateLayout)
    public LinearLayout evaluateLayout;
    @BindView(R.id.goodsDetailsBg)
    public View goodsDetailsBg;
    @BindView(R.id.goodsDetailsTv)
    public AppCompatTextView goodsDetailsTv;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView goodsDetailsRv;
    @BindView(R.id.returnTopView)
    public AppCompatImageView returnTopView;

    /**
     * Outer scroll container; its scroll position drives the return-to-top button and is reset by
     * tapping that button.
     */
    @BindView(R.id.mScrollview)
    public NestedScrollView mScrollview;

    /**
     * Product ID from the launching intent; 0 means the extra was missing, and initViews then
     * stops early.
     */
    public int goodsId;
    /**
     * Banner entries in display order, with an optional video first and then every product image;
     * its size is the denominator of the page counter.
     */
    public List<GoodsBannerModel> banners = new ArrayList<>();
    public List<GoodsDetailsSpecsModel.DetailListBean> detailList = new ArrayList<>();
    /**
     * One entry per spec group (index 0 = first group, 1 = second), each value starting unchecked
     * and disabled until matched against an in-stock combination.
     */
    public List<PopupGoodsSpecsModel> popupSpecs = new ArrayList<>();
    public GoodsDetailsPicturesSpecAdapter picturesAdapter;
    public GoodsSpecsDialog specPopup;
    public GoodsDetailsSpecsModel goodsDetails;
    /**
     * Purchase count; starts at 1 and is sent as both item quantity and total count in addToCart.
     */
    public int quantity = 1;
    public double presentPrice;
    /**
     * True when the loaded product carries spec data; addToCart then builds a spec string from
     * selectedSpecs instead of sending an empty one.
     */
    public boolean hasSpecs;
    public String specification;

    /**
     * Builds the product's share link with the product ID and the current user's invitation code,
     * then picks a share helper by the dialog position: 0, 1 and 2 go to three different AppUtils
     * share calls, and any other position closes the activity. It reads goodsDetails, so it must
     * run only after showSpecs has stored the product.
     */
    public static void share(final GoodsSpecDetailsActivity instance, final int position) {
        String goodsUrl = "http://html.mall.example/appview/appCommodity?type=1&productId=" + instance.goodsId + "&inviteCode=" + UserInfoStore.Holder.INSTANCE.getInvitationCode();
        String goodsName = instance.goodsDetails.getProductName();
        String goodsImage = "http://word.mall.example" + instance.goodsDetails.getMasterImage();
        switch (position) {
            case 0:
                AppUtils.shareWithAppName(instance, instance.getString(R.string.app_name), goodsName, goodsUrl, goodsImage, instance.shareListener);
                break;
            case 1:
                AppUtils.shareWithTitle(instance, goodsName, goodsUrl, goodsImage, instance.shareListener);
                break;
            case 2:
                AppUtils.shareWithSite(instance.getString(R.string.app_name), goodsUrl, goodsName, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg", goodsName, goodsUrl, instance.shareListener);
                break;
            default:
                instance.finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_spec_details;
    }

    @Override
    public void showSpec(String s) {

    }

    /**
     * The base MVP activity uses this to create the presenter that initViews later casts and
     * calls.
     */
    @Override
    public MvpPresenter createPresenter2() {
        return new GoodsSpecsPresenter();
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
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_spec_details);
        toolbarRightImg.setImageResource(R.drawable.toolbar_shared);
        toolbarRightImg.setVisibility(View.VISIBLE);
    }

    /**
     * Broadcasts an event on the default EventBus so other screens can react to the cart change,
     * then shows a success toast.
     */
    @Override
    public void onAddCartSuccess(String str) {
        EventBus.getDefault().post(new PositionItem<>(7, null));
        showSuccessToast("添加成功");
    }

    @Override
    public void showError(String s) {

    }

    /**
     * Reads the product ID; with no ID, none of the views below are set up and no load is
     * requested.
     */
    @Override
    public void initViews() {
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        if (goodsId == 0) {
            return;
        }
        // Measures the title text at its natural size (UNSPECIFIED specs) so the decorative
        // background can be sized from it before layout.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goodsDetailsTv.measure(widthSpec, heightSpec);
        ViewGroup.LayoutParams layoutParams = goodsDetailsBg.getLayoutParams();
        layoutParams.width = goodsDetailsTv.getMeasuredWidth();
        // Background is as wide as the text and a third of its height, e.g. a text 90 px tall
        // gives a 30 px band.
        layoutParams.height = goodsDetailsTv.getMeasuredHeight() / 3;
        goodsDetailsBg.setLayoutParams(layoutParams);

        // A single-row horizontal grid acts as a horizontal list, and the PagerSnapHelper makes it
        // stop one banner per swipe, which the scroll listener reports as page changes.
        GridLayoutManager layoutManager = new GridLayoutManager(GoodsSpecDetailsActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
        bannerRecyclerView.setLayoutManager(layoutManager);

        androidx.recyclerview.widget.SnapHelper startSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(bannerRecyclerView);
        bannerRecyclerView.addOnScrollListener(new SnapPageScrollListener(startSnapHelper, pageListener));

        ((GoodsDetailsPresenter) presenter).setQuantity(goodsId);
        mScrollview.setOnScrollChangeListener(scrollListener);
    }


    /**
     * Shows the return-to-top button once the page has scrolled more than 10 px down and hides it
     * at 10 px or less.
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

    @OnClick({
            R.id.toolbarBack,
            R.id.toolbarRightImg,
            R.id.specLayout,
            R.id.evaluateMore,
            R.id.addShoppingCartBtn,
            R.id.buyBtn,
            R.id.returnTopView})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view within the double-click window, so dialogs and
        // screens are not opened twice.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightImg:
                // Sharing needs the product name and image, so nothing happens until showSpecs has
                // stored the product.
                if (goodsDetails == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(GoodsSpecDetailsActivity.this);
                shareDialog.setTitleText(R.string.shared_title_group);
                shareDialog.setCancelText(R.string.shared_cancel);
                shareDialog.setCanceledOnTouchOutside(false);
                shareDialog.setCancelable(false);
                // Each chosen share target goes to share(); cancelling only closes the dialog.
                shareDialog.listener = new ShareListener() {
                    @Override
                    public void onShareTo(BaseDialog dialog, int position) {
                        share(GoodsSpecDetailsActivity.this, position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                };
                shareDialog.show();
                break;
            case R.id.specLayout:
            case R.id.buyBtn:
            case R.id.addShoppingCartBtn:
                // Spec, buy and cart taps all need a logged-in user; checkLogin returning false
                // stops here.
                if (!checkLogin()) {
                    return;
                }
                if (goodsDetails != null) {
                    // The dialog is built on the first tap and reused afterwards; its image, name,
                    // price, spec label, count and spec groups are filled only at that creation.
                    if (specPopup == null) {
                        specPopup = new GoodsSpecsDialog(GoodsSpecDetailsActivity.this);
                        specPopup.loadGoodsImage("http://word.mall.example" + goodsDetails.getMasterImage());
                        specPopup.goodsNameTv.setText(goodsDetails.getProductName());
                        specPopup.setPrice(goodsDetails.getPresentPrice());
                        // With an empty spec name the label stays blank; otherwise it reads "选择
                        // <name>".
                        specPopup.specNameTv.setText(goodsDetails.getSpecificationName().isEmpty() ? "" : String.format("选择 %s", goodsDetails.getSpecificationName()));
                        specPopup.setCount(quantity, goodsDetails.getStock());
                        specPopup.setSpecs(popupSpecs);
                        specPopup.listener = new GoodsSpecSpecListener(GoodsSpecDetailsActivity.this);

                    }
                    specPopup.show();
                }
                break;
            case R.id.returnTopView:
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.evaluateMore:
                // Opens the full review list for this product with the same ID extra this screen
                // was started with.
                int goodsId = this.goodsId;
                Intent toEvaluateAllIntent = new Intent(this, EvaluateAllListActivity.class);
                toEvaluateAllIntent.putExtra("EXTRA_GOODS_ID", goodsId);
                startActivity(toEvaluateAllIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Called with the loaded product; stores it, fills the banner, prices, review and detail
     * pictures, then builds the spec groups and the in-stock combination list used by the dialog.
     */
    @Override
    public void showSpecs(GoodsDetailsSpecsModel object) {
        goodsDetails = object;
        presentPrice = object.getPresentPrice();
        // A video, when present, becomes the first banner, so image banners are shifted one place
        // to the right.
        if (!TextUtils.isEmpty(object.getVideo())) {
            banners.add(new GoodsBannerModel(true, object.getVideo()));
            for (String banner : object.getProductImages()) {
                banners.add(new GoodsBannerModel(false, banner));
            }
        } else {
            for (String banner : object.getProductImages()) {
                banners.add(new GoodsBannerModel(false, banner));
            }
        }
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(this, banners, AppUtils.getScreenWidth(this));
        bannerRecyclerView.setAdapter(bannerAdapter);
        // Opens the image previewer for a tapped banner; with a video in slot 0 the adapter
        // position is reduced by one, e.g. position 2 opens image index 1.
        bannerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //选中的索引
            AppUtils.previewImages(this, !TextUtils.isEmpty(object.getVideo()) ? position - 1 : position, object.getProductImages());
        });


        // The counter starts at page 1 of the banner count, e.g. "1/4" for a video plus three
        // images; pageListener updates it on swipes.
        pageTv.setText(String.format("%s/%s", 1, banners.size()));

        goodsNameTv.setText(object.getProductName());
        goodsSellPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(object.getPresentPrice())));
        goodsOriginalPriceTv.setText(String.format("¥ %s", AppUtils.formatPrice(object.getOriginalPrice())));
        // Adds strike-through to the existing paint flags so the original price shows crossed out
        // beside the selling price.
        goodsOriginalPriceTv.getPaint().setFlags(goodsOriginalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        sendAddressTv.setText(object.getSentFrom());
        specNameTv.setText(String.format("选择 %s", object.getSpecificationName()));

        presentPrice = object.getPresentPrice();

        //商品评论
        evaluateCountTv.setText(String.format("商品评论(%s)", object.getCommentCount()));
        GoodsDetailsSpecsModel.CommentInfoBean commentBean = object.getCommentInfo();
        // The review block is shown only when the product has a top review; the count line above
        // is always set.
        evaluateLayout.setVisibility(commentBean != null ? View.VISIBLE : View.GONE);
        if (commentBean != null) {
            AppUtils.loadAvatar(this, "http://word.mall.example" + commentBean.getHeadPic(), evaluaterImage);
            evaluateNickTv.setText(commentBean.getNickName());
            evaluateRatingBar.setRating(commentBean.getSatisfiedStar());
            evaluateDescribeTv.setText(commentBean.getContent());
        }

        //商品详细
        detailList.clear();
        detailList.addAll(object.getDetailList());
        // The adapter is created on the first call and keeps the detailList reference, so later
        // calls only need notifyDataSetChanged after the list is refilled.
        if (picturesAdapter == null) {
            picturesAdapter = new GoodsDetailsPicturesSpecAdapter(this, detailList);
            goodsDetailsRv.setAdapter(picturesAdapter);
            // URL list for the previewer, taken from detailList in the same order as the adapter
            // rows, so a tapped row position indexes the matching picture.
            List<String> picturesUrl = new ArrayList<>();
            for (GoodsDetailsSpecsModel.DetailListBean bean : detailList) {
                picturesUrl.add(bean.getImageUrl());
            }
            picturesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AppUtils.previewImages(GoodsSpecDetailsActivity.this, position, picturesUrl);
                }
            });
        } else {
            picturesAdapter.notifyDataSetChanged();
        }

        //商品规格
        popupSpecs.clear();
        // Without spec data the spec row is hidden and popupSpecs stays empty, so the dialog gets
        // no groups.
        hasSpecs = object.getSpecDatas() != null;
        specLayout.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);

        if (!hasSpecs) {
            return;
        }
        List<String> beanValues;
        // Copies each spec group and its values into dialog models; every value starts unchecked
        // and disabled.
        for (GoodsDetailsSpecsModel.SpecDatasBean.SpecListBean bean : object.getSpecDatas().getSpecList()) {
            PopupGoodsSpecsModel specsModel = new PopupGoodsSpecsModel();
            specsModel.setSpec_Name(bean.getSpec_Name());
            beanValues = bean.getSpec_Values();
            List<PopupGoodsSpecsModel.SpecValuesBean> values = new ArrayList<>();
            for (String value : beanValues) {
                PopupGoodsSpecsModel.SpecValuesBean bean2 = new PopupGoodsSpecsModel.SpecValuesBean();
                bean2.setSpecValue(value);
                bean2.setChecked(false);
                bean2.setEnable(false);
                values.add(bean2);
            }
            specsModel.setSpec_Values(values);
            popupSpecs.add(specsModel);
        }

        // Keeps only combinations with stock above 0, so sold-out pairs never enable a value or
        // appear in the filters.
        matchList.clear();
        for (GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean match : object.getSpecDatas().getMatchList()) {
            if (match.getStock() > 0) {
                matchList.add(match);
            }
        }
        // Enables a value when at least one in-stock combination uses it in its own position:
        // group 0 matches getFirst, group 1 matches getSecond. Groups at index 2 or higher stay
        // disabled. E.g. in-stock (Red,S) and (Blue,M) enable Red and Blue in group 0 and S and M
        // in group 1.
        for (int i = 0; i < popupSpecs.size(); i++) {
            PopupGoodsSpecsModel specsModel = popupSpecs.get(i);
            List<PopupGoodsSpecsModel.SpecValuesBean> specsValues = specsModel.getSpec_Values();
            for (PopupGoodsSpecsModel.SpecValuesBean value : specsValues) {
                for (GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean match : matchList) {
                    if (i == 0) {
                        if (value.getSpecValue().equals(match.getFirst())) {
                            value.setEnable(true);
                        }
                    } else if (i == 1) {
                        if (value.getSpecValue().equals(match.getSecond())) {
                            value.setEnable(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * In-stock spec combinations of the loaded product, each pairing a first-group value with a
     * second-group value; filled by showSpecs and read by the filter methods.
     */
    public List<GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean> matchList = new ArrayList<>();

    /**
     * Builds a one-item order payload from the loaded product, the current quantity, price and
     * chosen specs, then opens order submission with order type 1. It does nothing until
     * goodsDetails is loaded.
     */
    public static void addToCart(final GoodsSpecDetailsActivity instance) {
        if (instance.goodsDetails == null) {
            return;
        }
        // cartGoods is reused between calls, so clearing it keeps the payload to this single
        // product.
        instance.cartGoods.clear();
        SubmitOrderShoppingCartParameter p = new SubmitOrderShoppingCartParameter();
        SubmitOrderShoppingCartParameter.GoodsInfoBean goodsInfoBean = new SubmitOrderShoppingCartParameter.GoodsInfoBean();
        goodsInfoBean.setGoodsId(String.valueOf(instance.goodsDetails.getId()));
        goodsInfoBean.setGoodsName(instance.goodsDetails.getProductName());
        // The image is sent as the path the product returned, without the host prefix added where
        // images are displayed.
        goodsInfoBean.setGoodsImg(instance.goodsDetails.getMasterImage());
        goodsInfoBean.setQuantity(instance.quantity);
        if (instance.hasSpecs) {
            // Joins the selected values for keys 0 to size-1 with commas and drops the trailing
            // comma, e.g. {0:"Red", 1:"L"} gives "Red,L".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < instance.selectedSpecs.size(); i++) {
                buffer.append(instance.selectedSpecs.get(i));
                buffer.append(",");
            }
            instance.specification = buffer.substring(0, buffer.length() - 1);
            goodsInfoBean.setSpecification(instance.specification);
        } else {
            instance.specification = "";
            goodsInfoBean.setSpecification("");
        }
        goodsInfoBean.setPresentPrice(instance.presentPrice);
        goodsInfoBean.setOriginalPrice(instance.goodsDetails.getOriginalPrice());
        instance.cartGoods.add(goodsInfoBean);
        p.setGoodsInfoBean(instance.cartGoods);
        // Total price comes from AppUtils using the unit present price and the quantity; the total
        // count equals the quantity, since the payload holds one item.
        p.setTotalPrice(AppUtils.calculateTotalPrice(instance.presentPrice, instance.quantity));
        p.setTotalCount(instance.quantity);
        p.setOrderType(1);
        AppUtils.startSubmitOrder(instance, p, false);
    }

    /**
     * Chosen spec value per group, keyed by group index; addToCart reads it by keys 0 to size-1.
     */
    public SparseArray<String> selectedSpecs = new SparseArray<>();
    /**
     * Item list handed to the order parameter; addToCart clears and refills it on every call.
     */
    public ArrayList<SubmitOrderShoppingCartParameter.GoodsInfoBean> cartGoods = new ArrayList<>();

    /**
     * After a first-group value is picked, collects the second-group values that form an in-stock
     * pair with it, shows "已选 "<value>"" on both the page and dialog labels, and passes the list
     * to the dialog for group 1. E.g. pairs (Red,S) and (Blue,M) with first Red give ["S"].
     * specPopup must already exist.
     */
    public final void filterSecondsByFirst(String first) {
        ArrayList<String> filteredSecond = new ArrayList<>();
        for (GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean match : matchList) {
            if (match.getFirst().equals(first) && match.getStock() > 0) {
                filteredSecond.add(match.getSecond());
            }
        }
        String specNameString = String.format("已选 \"%s\"", first);
        specNameTv.setText(specNameString);
        specPopup.specNameTv.setText(specNameString);
        specPopup.selectSpecValues(filteredSecond, 1);
    }

    /**
     * Mirror of filterSecondsByFirst: given a second-group value, collects its in-stock
     * first-group partners and hands them to the dialog for group 0, updating both labels the same
     * way.
     */
    public final void filterFirstsBySecond(String second) {
        ArrayList<String> filteredFirst = new ArrayList<>();
        for (GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean match : matchList) {
            if (match.getSecond().equals(second) && match.getStock() > 0) {
                filteredFirst.add(match.getFirst());
            }
        }
        String specNameString = String.format("已选 \"%s\"", second);
        specNameTv.setText(specNameString);
        specPopup.specNameTv.setText(specNameString);
        specPopup.selectSpecValues(filteredFirst, 0);
    }

    /**
     * For group 0, returns the second values of every in-stock pair that uses any of the group's
     * values; for group 1, the first values. The result can repeat a value once per matching pair,
     * and the position must be a valid index into popupSpecs.
     */
    public final List<String> getOptionsForSpec(int position) {
        List<String> filteredOptions = new ArrayList<>();
        List<PopupGoodsSpecsModel.SpecValuesBean> filterOptions = popupSpecs.get(position).getSpec_Values();
        for (PopupGoodsSpecsModel.SpecValuesBean option : filterOptions) {
            for (GoodsDetailsSpecsModel.SpecDatasBean.MatchListBean match : matchList) {
                if (position == 0 && option.getSpecValue().equals(match.getFirst())) {
                    if (match.getStock() > 0) {
                        filteredOptions.add(match.getSecond());
                    }
                } else if (position == 1 && option.getSpecValue().equals(match.getSecond())) {
                    if (match.getStock() > 0) {
                        filteredOptions.add(match.getFirst());
                    }
                }
            }
        }
        return filteredOptions;
    }

    /**
     * Converts the snap helper's zero-based page to a one-based counter, e.g. page 2 of 4 banners
     * shows "3/4".
     */
    public SnapPageScrollListener.OnPageListener pageListener = new SnapPageScrollListener.OnPageListener() {
        @Override
        public void onPageSelected(int position) {
            pageTv.setText(String.format("%s/%s", position + 1, banners.size()));
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    };

    /**
     * If the video player was full-screen, back only leaves full-screen; otherwise the activity
     * closes as usual.
     */
    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases every video player when the screen is destroyed so playback does not outlive the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    /**
     * Pauses the video with the activity and resumes it in onResume, keeping playback tied to
     * visibility.
     */
    @Override
    public void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false);
    }

    /**
     * Passed to every share helper; a finished share shows a toast, while errors and cancels show
     * nothing.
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
}
