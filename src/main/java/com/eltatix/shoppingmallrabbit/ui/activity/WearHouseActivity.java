/*
 * Shows a paged, pull-to-refresh list of goods titled 个人仓库 and lets the user open a goods detail
 * or a sales-records screen. initData registers the activity as the refresh and load-more listener
 * and asks the presenter for page 1. Each page that arrives in showAllGoods is appended to
 * goodsList, which the adapter shares, and pageIndex moves to the next page. Refresh resets
 * pageIndex to 1, and load-more requests the current pageIndex.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.SaleRecordListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.WearGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.HomePresenter;
import app.contract.HomeView;
import app.presenter.ProductListPresenter;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人仓库列表
 */
public class WearHouseActivity extends BaseMvpActivity implements HomeView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mHelpView)
    public RecyclerView helpRV;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; it only advances after a non-empty page is received.
     */
    public int pageIndex = 1;
    public WearGoodsAdapter goodsAdapter;
    /**
     * Shared with goodsAdapter by reference, so clearing or appending here and then calling
     * notifyDataSetChanged updates the list on screen.
     */
    public List<IndexAllGoodsModel> goodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((HomePresenter) presenter).loadSaleRecords(pageIndex);

    }


    @Override
    public void initView() {
        toolbarTitle.setText("个人仓库");
        toolbarRightImg.setVisibility(View.VISIBLE);
        toolbarRightImg.setImageResource(R.drawable.sm_wear);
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
    public void showAllGoods(List<IndexAllGoodsModel> goodsModels) {
        // Example: page 1 returns 10 items, so the list holds 10 and pageIndex becomes 2.
        // Load-more then asks for page 2, and if that comes back empty only the completion toast
        // is shown and pageIndex stays 2.
        if (pageIndex != 1 && goodsModels.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && goodsModels.size() == 0) {
            goodsList.clear();
            showToast("没有数据");
        } else {//正常加载
            if (pageIndex == 1)goodsList.clear();
            helpRV.setVisibility(View.VISIBLE);
            goodsList.addAll(goodsModels);
            pageIndex++;
        }

        // The adapter is created on the first response only, and later responses just notify it.
        // An item click opens the goods detail for the entry at that position.
        if (goodsAdapter == null) {
            goodsAdapter = new WearGoodsAdapter(this, goodsList);
            helpRV.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> AppUtils.startGoodsDetail(WearHouseActivity.this,goodsList.get(position).getId(),0, false));
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        // Also called in showHomeError, so the layout's pending refresh or load-more is finished
        // on both success and error.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void showSaleRecords(List<SaleRecordListModel> saleRecordListModels) {

    }

    @Override
    public void showHomeError(String msg) {
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new ProductListPresenter();
    }


    @OnClick({R.id.toolbarBack, R.id.toolbarRightImg})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightImg:
                AppUtils.startActivity(this, SalesRecordsActivity.class);

                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((HomePresenter) presenter).loadSaleRecords(pageIndex);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        ((HomePresenter) presenter).loadSaleRecords(1);

    }
}
