/*
 * Drives the home screen. initData sizes the banner and sets up the horizontal limited-time list
 * and the paged recommended grid, then asks the presenter for banners, limited-time goods and
 * goods types. The presenter answers through the show callbacks, which refill the fragment's own
 * lists and either create each adapter on the first result or notify it on later ones. Selecting a
 * category tab resets pageIndex to 1 and requests that type's first goods page, and onLoadMore
 * requests the page pageIndex points at, so tab selection, onLoadMore and showGoodsPage share
 * pageIndex and currentGoodsTypeId. Pull-to-refresh repeats the initial loads, plus messages when
 * logged in, and refreshAllGoods ends the refresh indicator.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.listener.AppBarStateChangeListener;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.model.IndexGoodsTypeModel;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsLimitTimeDetailsActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.GoodsSearchActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LimitTimeShoppingActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.MessageCenterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ZeroGroupShoppingActivity;
import com.eltatix.shoppingmallrabbit.ui.adapter.IndexAllGoodsAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.IndexGroupsGoodsAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.IndexLimitGoodsAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.IndexRecommendGoodsAdapter;
import com.eltatix.shoppingmallrabbit.widget.LoopViewPager;
import com.eltatix.shoppingmallrabbit.widget.indicator.CircleIndicator;
import com.eltatix.shoppingmallrabbit.widget.indicator.PageIndicatorView;
import com.eltatix.shoppingmallrabbit.widget.page.PagerGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.BaseMvpFragment;
import app.contract.IndexPresenter;
import app.contract.IndexView;
import app.presenter.HomePresenter;
import shop.ui.listener.BannerPagerAdapter;
import app.ui2.DoubleClickUtils;
import app.ui2.GridSpacingItemDecoration;
import app.ui2.PositionItem;
import app.ui2.SpanTextBuilder;
import app.ui2.UserInfoStore;
import app.mall.core.widget.decoration.ItemSpacingDecoration;
import app.mall.core.widget.snap.PagerSnapHelperCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * des: 首页
 */
public class IndexFragment extends BaseMvpFragment<IndexPresenter> implements IndexView, OnRefreshLoadMoreListener {

    /**
     * The view fields below are assigned by IndexFragment_ViewBinding and set back to null by its
     * unbind, so they can be used only while the view is bound.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.appbarLayout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.messageCountTv)
    public AppCompatTextView messageCountTv;
    @BindView(R.id.bannerLayout)
    public FrameLayout bannerLayout;
    @BindView(R.id.mBannerViewPager)
    public LoopViewPager mBannerViewPager;
    @BindView(R.id.mBannerIndicator)
    public CircleIndicator mBannerIndicator;
    @BindView(R.id.limitRecyclerview)
    public RecyclerView limitRecyclerview;
    @BindView(R.id.groupGoodsRV)
    public RecyclerView groupGoodsRV;
    @BindView(R.id.recommendGoodsRV)
    public RecyclerView recommendGoodsRV;
    @BindView(R.id.recommendIndicator)
    public PageIndicatorView recommendIndicator;
    @BindView(R.id.mTablayout)
    public TabLayout mTablayout;
    @BindView(R.id.allGoodRV)
    public RecyclerView allGoodRV;


    /**
     * The callbacks clear and refill these same list instances rather than replacing them, then
     * notify the adapter that received the instance when it was created.
     */
    public IndexLimitGoodsAdapter limitAdapter;
    public List<LimitTimeShoppingModel> limitGoods = new ArrayList<>();
    public IndexGroupsGoodsAdapter groupAdapter;
    public List<IndexBannerGroupRecommendModel.AABListBean> groupGoods = new ArrayList<>();
    public IndexRecommendGoodsAdapter recommendAdapter;
    public List<IndexBannerGroupRecommendModel.TJProductListBean> recommendGoods = new ArrayList<>();
    public List<IndexGoodsTypeModel> goodsTypes = new ArrayList<>();
    public List<IndexAllGoodsModel> allGoods = new ArrayList<>();

    /**
     * Next goods page to request, starting at 1. Tab selection resets it to 1, and only
     * showGoodsPage advances it, and only after a non-empty page, so onLoadMore always asks for
     * the page after the last one that returned goods.
     */
    public int pageIndex = 1;
    public IndexAllGoodsAdapter allGoodsAdapter;
    /**
     * Goods type of the selected tab; onLoadMore reuses it so that later pages stay in the same
     * category.
     */
    public int currentGoodsTypeId;
    /**
     * Set in initData before any request is made, because the banner height and every adapter
     * built in the callbacks depend on it.
     */
    public int screenWidth;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void lazyLoad() {
        // Only a logged-in user's message count is requested.
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            presenter.loadMessages();
        }
    }

    @Override
    public IndexPresenter createPresenter3() {
        return new HomePresenter();
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // This must be read before the banner is sized below and before any presenter callback
        // builds an adapter.
        screenWidth = AppUtils.getScreenWidth(activity);
        appbarLayout.addOnOffsetChangedListener(appBarListener);
        //banner尺寸
        ViewGroup.LayoutParams layoutParams = mBannerViewPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Dividing by 1f forces floating-point division, so the height is width / 2.8, truncated;
        // for example, a width of 1080 gives (int) 385.7 = 385.
        layoutParams.height = (int) (screenWidth / 1f / 2.8);
        mBannerViewPager.setLayoutParams(layoutParams);

        //限时购物，横向滑动并自动对齐
        LinearLayoutManager llManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        limitRecyclerview.setLayoutManager(llManager);
        // After a fling, the snap helper settles the list with a single item aligned.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(limitRecyclerview);//将recyclerview加入
        limitRecyclerview.addItemDecoration(new ItemSpacingDecoration());

//        推荐商品，使用PagerGridLayoutManager实现
        PagerGridLayoutManager pageLayoutManager = new PagerGridLayoutManager(1, 2, 1);
        pageLayoutManager.pageListener = pagerListener;
        recommendGoodsRV.setLayoutManager(pageLayoutManager);
        //滑动后自动对齐页
        PagerSnapHelperCompat pagerSnapHelperCompat = new PagerSnapHelperCompat();
        pagerSnapHelperCompat.attachToRecyclerView(recommendGoodsRV);//将recyclerview加入
        int spacing = AppUtils.dp2px(activity, 10f);
        // Two-column spacing of 10 dp, converted to pixels for the current density.
        recommendGoodsRV.addItemDecoration(new GridSpacingItemDecoration(2, spacing, Color.parseColor("#FBFBFB")));

        // The three requests are independent; their results arrive through showBanners,
        // showLimitTime and showGoodsTypes in whatever order the presenter delivers them.
        presenter.loadBanners();
        presenter.loadLimitTime(1);
        presenter.loadGoodsTypes();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(PositionItem item) {
        // Only an event with position 11 triggers a banner reload; every other position is
        // ignored.
        if (item.position == 11) {
            presenter.loadBanners();
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessages(MessageCenterModel data) {
        int newCount1 = data.getNewCount1();
        int newCount2 = data.getNewCount2();
        int newCount3 = data.getNewCount3();
        // The badge shows the sum of the three counts; for example, 50 + 40 + 20 = 110 is shown as
        // "99+", while 7 is shown as "7".
        int messageCount = newCount1 + newCount2 + newCount3;
        //没有新消息时隐藏数量
        messageCountTv.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
        if (messageCount > 99) {
            messageCountTv.setText("99+");
        } else {
            messageCountTv.setText(String.valueOf(messageCount));
        }
    }

    @Override
    public void showMessageError(String errorMsg) {

    }

    @Override
    public void showBanners(IndexBannerGroupRecommendModel data) {

        //首页banner
        ArrayList<String> bannerList = new ArrayList<>();
        //banner
        if (!data.getBannerList().isEmpty()) {
            bannerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getBannerList().size(); i++) {
                IndexBannerGroupRecommendModel.BannerListBean item = data.getBannerList().get(i);
                // Each banner path is appended to a fixed host prefix to form the image address
                // that the pager adapter loads.
                bannerList.add("http://media.example" + item.getUrl());
            }
            // A new pager adapter is built each time banners arrive, unlike the group and
            // recommended lists, which reuse their adapters.
            BannerPagerAdapter mImagePagerAdapter = new BannerPagerAdapter(activity, bannerList, screenWidth);
            //为viewPager设置适配器
            mBannerViewPager.setAdapter(mImagePagerAdapter);
            mBannerIndicator.setViewPager(mBannerViewPager);
            // The indicator observes the adapter so that its dots follow later changes to the
            // banner data.
            mImagePagerAdapter.registerDataSetObserver(mBannerIndicator.getDataSetObserver());
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        //拼团商品
        groupGoods.clear();
        // Clearing before adding replaces the previous result instead of appending to it.
        groupGoods.addAll(data.getAABList());
        // The adapter and its click listener are attached once; later results only notify it,
        // because it already holds groupGoods.
        if (groupAdapter == null) {
            groupAdapter = new IndexGroupsGoodsAdapter(activity, groupGoods, screenWidth);
            groupGoodsRV.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(groupItemClickListener);
        } else {
            groupAdapter.notifyDataSetChanged();
        }

        //推荐商品
        recommendGoods.clear();
        recommendGoods.addAll(data.getTJProductList());
        if (recommendAdapter == null) {
            recommendAdapter = new IndexRecommendGoodsAdapter(activity, recommendGoods, screenWidth);
            recommendGoodsRV.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener(recommendItemClickListener);
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        // Pages hold two items and are rounded up: 5 items give ceil(2.5) = 3 dots, and 0 items
        // give no dots.
        int pageSize = (int) Math.ceil(recommendAdapter.getItemCount() / 2.0);
        //按页数重建指示器，第一页选中
        List<View> indicatorViews = recommendIndicator.indicatorViews;
        // On the first call the indicator list is created; on later calls both the stored views
        // and the indicator's children are cleared, so the dots are rebuilt rather than added to
        // the old ones.
        if (indicatorViews == null) {
            recommendIndicator.indicatorViews = new ArrayList<>();
        } else {
            indicatorViews.clear();
            recommendIndicator.removeAllViews();
        }
        for (int i = 0; i < pageSize; i++) {
            // The first page's dot starts in the selected drawable and every other dot starts
            // unselected.
            if (i == 0) {
                recommendIndicator.indicatorViews.add(recommendIndicator.createIndicator(R.drawable.indicator_radius_square_yellow, true));
            } else {
                recommendIndicator.indicatorViews.add(recommendIndicator.createIndicator(R.drawable.indicator_radius_circle_gray, false));
            }
        }
    }

    @Override
    public void showBannerError(String errorMsg) {

    }

    @Override
    public void showGoodsTypes(List<IndexGoodsTypeModel> data) {
        goodsTypes.clear();
        // Removing the old tabs first keeps the tab positions aligned with the refilled
        // goodsTypes, which onTabSelected and updateTabStyle index by position.
        mTablayout.removeAllTabs();
        goodsTypes.addAll(data);
        //        设置TAB
        mTablayout.addOnTabSelectedListener(tabListener);
        for (int i = 0; i < goodsTypes.size(); i++) {
            // Only the first tab added has getTabCount() == 0, so it is added already selected;
            // this fires onTabSelected at once, before custom views exist, which skips the styling
            // and requests page 1 of the first type.
            mTablayout.addTab(mTablayout.newTab(), mTablayout.getTabCount() == 0);
        }
        for (int i = 0; i < goodsTypes.size(); i++) {
            TabLayout.Tab tab = mTablayout.getTabAt(i);
            // A missing tab ends the styling loop early, leaving the remaining tabs without custom
            // views.
            if (tab == null) {
                return;
            }
            View tabView = LayoutInflater.from(activity).inflate(R.layout.tab_index_googs_type, null);
            AppCompatTextView tabTypeTv = (AppCompatTextView) tabView.findViewById(R.id.tabTypeTv);
            View viewBg = tabView.findViewById(R.id.viewBg);
            // Tab 0 is styled as selected here, because its selection happened while it had no
            // custom view.
            updateTabStyle(i, tabTypeTv, viewBg, i == 0);
            tab.setCustomView(tabView);
        }
        //默认选择第一项
        if (goodsTypes.size() > 0) {
            // Tab 0 is already selected by addTab, so this counts as a reselection, which
            // onTabReselected ignores.
            Objects.requireNonNull(mTablayout.getTabAt(0)).select();
        }
    }

    /**
     * Restyles tabs as the selection changes and, on selection, switches the goods list to the
     * selected tab's type.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                AppCompatTextView tabTypeTv = (AppCompatTextView) tabView.findViewById(R.id.tabTypeTv);
                View viewBg = tabView.findViewById(R.id.viewBg);
                // The tab's position is used as the index into goodsTypes, so tab order must match
                // the list order.
                updateTabStyle(tab.getPosition(), tabTypeTv, viewBg, false);
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                AppCompatTextView tabTypeTv = (AppCompatTextView) tabView.findViewById(R.id.tabTypeTv);
                View viewBg = tabView.findViewById(R.id.viewBg);
                updateTabStyle(tab.getPosition(), tabTypeTv, viewBg, true);
            }
            int position = tab.getPosition();
            // This guard keeps goodsTypes.get(position) from running against an empty list.
            if (goodsTypes.size() > 0) {
                currentGoodsTypeId = goodsTypes.get(position).getId();
                //加载商品
                pageIndex = 1;
                // An empty keyword and page 1 make showGoodsPage replace the list instead of
                // appending to it.
                presenter.loadGoodsPage(currentGoodsTypeId, "", pageIndex);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Selected tabs get bold text at 1.5 times the size in color0, plus a background sized to the
     * text: text measuring 120 by 45 gives a 120 by 15 background. Unselected tabs get normal-size
     * text in color6 and the background is hidden.
     */
    public final void updateTabStyle(int position, AppCompatTextView tabTypeTv, View viewBg, boolean isSelect) {
        ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
        String name = goodsTypes.get(position).getTypeName();
        if (isSelect) {
            SpanTextBuilder stb = AppUtils.newSpanBuilder(name);
            stb.bold = true;
            stb.proportion = 1.5f;
            stb.foregroundColor = ContextCompat.getColor(activity, R.color.color0);
            stb.apply();
            tabTypeTv.setText(stb.builder);
            // Measuring with UNSPECIFIED lets the text report its natural size, which then sizes
            // the background.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabTypeTv.measure(w, w);
            layoutParams.width = tabTypeTv.getMeasuredWidth();
            layoutParams.height = tabTypeTv.getMeasuredHeight() / 3;
            viewBg.setLayoutParams(layoutParams);
            viewBg.setVisibility(View.VISIBLE);
        } else {
            SpanTextBuilder stb = AppUtils.newSpanBuilder(name);
            stb.proportion = 1f;
            stb.foregroundColor = ContextCompat.getColor(activity, R.color.color6);
            stb.apply();
            tabTypeTv.setText(stb.builder);
            viewBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsError(String errorMsg) {
        // On a failed goods load the list is emptied, so goods of the previous type are not left
        // showing, and refreshAllGoods also stops the refresh indicator.
        allGoods.clear();
        refreshAllGoods();
    }

    @Override
    public void showLimitTime(List<LimitTimeShoppingModel> data) {
        // Same pattern as the group list: refill in place, and create the adapter once or notify
        // it.
        limitGoods.clear();
        limitGoods.addAll(data);
        if (limitAdapter == null) {
            limitAdapter = new IndexLimitGoodsAdapter(activity, limitGoods);
            limitRecyclerview.setAdapter(limitAdapter);
            limitAdapter.setOnItemClickListener(limitItemClickListener);
        } else {
            limitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLimitError(String errorMsg) {

    }

    @Override
    public void showTypeError(String errorMsg) {
        // A failed type load can produce no goods request, so the refresh indicator is stopped
        // here directly.
        finishRefreshing(refreshLayout);
    }

    @Override
    public void showGoodsPage(List<IndexAllGoodsModel> data) {
        // There are four cases. A later page that is empty shows a toast and keeps both the list
        // and pageIndex. A first page that is empty clears the list. A first page with goods
        // replaces the list and sets pageIndex to 2. A later page with goods is appended, so page
        // 3 with 10 items leaves pageIndex at 4.
        if (pageIndex != 1 && data.size() == 0) {
            showToast(R.string.loading_complete);
        } else {
            if (pageIndex == 1 && data.size() == 0) {
                allGoods.clear();
            } else {
                if (pageIndex == 1) {
                    allGoods.clear();
                }
                allGoods.addAll(data);
                pageIndex++;
            }
        }
        // Called in every branch, so both the refresh indicator and the load-more indicator always
        // finish.
        refreshAllGoods();
    }

    public final void refreshAllGoods() {
        // The decoration and the adapter are added only on the first call; on later calls the
        // adapter is notified, which keeps decorations from stacking.
        if (allGoodsAdapter == null) {
            int spacing = AppUtils.dp2px(activity, 10f);
            allGoodRV.addItemDecoration(new GridSpacingItemDecoration(2, spacing, Color.parseColor("#FBFBFB")));
            allGoodsAdapter = new IndexAllGoodsAdapter(activity, allGoods, screenWidth);
            allGoodRV.setAdapter(allGoodsAdapter);
            allGoodsAdapter.setOnItemClickListener(allItemClickListener);
        } else {
            allGoodsAdapter.notifyDataSetChanged();
        }
        finishRefreshing(refreshLayout);
    }

    @OnClick({R.id.searchTv, R.id.messageLayout, R.id.groupLayout, R.id.limit_more_tv})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too quickly, before any screen is opened.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.searchTv://搜索
                AppUtils.startActivity(activity, GoodsSearchActivity.class);
                break;
            case R.id.messageLayout://消息
                // Without a login, the message entry opens the login screen instead.
                if (UserInfoStore.Holder.INSTANCE.loggedIn) {
                    AppUtils.startActivity(activity, MessageCenterActivity.class);
                } else {
                    AppUtils.startActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.groupLayout://0元拼团
                AppUtils.startActivity(activity, ZeroGroupShoppingActivity.class);
                break;
            case R.id.limit_more_tv://限时购物更多
                AppUtils.startActivity(activity, LimitTimeShoppingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 拼团商品点击
     */
    public BaseQuickAdapter.OnItemClickListener groupItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // The position comes from the adapter that was clicked and is read from the adapter's
            // own data.
            IndexBannerGroupRecommendModel.AABListBean item = groupAdapter.getData().get(position);
            AppUtils.startGroupGoodsDetails(activity, false, item.getProductId(), item.getId());
        }
    };
    /**
     * 限时购物
     */
    public BaseQuickAdapter.OnItemClickListener limitItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            LimitTimeShoppingModel item = limitAdapter.getData().get(position);
            Activity context = activity;
            int goodsId = item.getGoodsId();
            Intent intent = new Intent(context, GoodsLimitTimeDetailsActivity.class);
            // The goods id is passed under the extra key EXTRA_GOODS_ID, which the receiving
            // screen has to read under the same key.
            intent.putExtra("EXTRA_GOODS_ID", goodsId);
            context.startActivity(intent);
        }
    };
    /**
     * 推荐商品
     */
    public BaseQuickAdapter.OnItemClickListener recommendItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            IndexBannerGroupRecommendModel.TJProductListBean item = recommendAdapter.getData().get(position);
            AppUtils.startGoodsDetail(getRecommendContext(IndexFragment.this), item.getId());
        }
    };
    /**
     * 所有商品
     */
    public BaseQuickAdapter.OnItemClickListener allItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            IndexAllGoodsModel item = allGoodsAdapter.getData().get(position);
            AppUtils.startGoodsDetail(getAllGoodsContext(IndexFragment.this), item.getId());
        }
    };

    /**
     * Returns the fragment's activity field, which the click listeners use to start screens.
     */
    public static FragmentActivity getAllGoodsContext(IndexFragment indexFragment) {
        return indexFragment.activity;
    }

    public static FragmentActivity getRecommendContext(IndexFragment indexFragment) {
        return indexFragment.activity;
    }

    /**
     * 推荐商品翻页监听
     */
    public PagerGridLayoutManager.PageListener pagerListener = new PagerGridLayoutManager.PageListener() {
    };
    public AppBarStateChangeListener appBarListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
            // getActivity() is null while the fragment is detached, and the cast requires the host
            // to be a MainActivity.
            MainActivity activity = (MainActivity) getActivity();
            if (activity == null) {
                return;
            }
            // Only the fully collapsed state marks the page as scrolled and shows the
            // return-to-top control; every other state clears both.
            if (state == State.COLLAPSED) {
                //已经收起
                activity.hasScrolled = true;
                activity.updateReturnTopVisibility(true);
            } else {
                //已经展开
                activity.hasScrolled = false;
                activity.updateReturnTopVisibility(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("params");
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex already points at the next page that has not been loaded, and the request
        // keeps the current type and the empty keyword.
        presenter.loadGoodsPage(currentGoodsTypeId, "", pageIndex);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goods are not requested here; they reload when showGoodsTypes rebuilds the tabs and the
        // first tab is selected again.
        presenter.loadLimitTime(1);
        presenter.loadBanners();
        presenter.loadGoodsTypes();
        if (UserInfoStore.Holder.INSTANCE.loggedIn) {
            presenter.loadMessages();
        }
    }
}
