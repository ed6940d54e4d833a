/*
 * Shows a paged list of limited-time goods with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. initData registers this activity as the refresh and load-more
 * listener, then asks the presenter for page pageIndex. The outcome comes back through
 * showLimitTimeShopping or showError, and both end the refresh animation. The models list is
 * shared with the adapter, so each page is added to it or cleared from it in place, and the
 * adapter is then told to redraw. pageIndex is the next page to request: a refresh sets it back to
 * 1, and each non-empty page moves it forward by one.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.LimitTimeShoppingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.LimitTimeShoppingDataView;
import app.contract.LimitTimeShoppingView;
import app.mvp.MvpPresenter;
import app.presenter.GoodsListPresenterImpl;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitTimeShoppingActivity extends BaseMvpActivity implements LimitTimeShoppingDataView, OnRefreshLoadMoreListener {


    /**
     * Backing list handed to the adapter; this class only changes its contents in place and never
     * reassigns it, so notifyDataSetChanged picks up the new rows.
     */
    public List<LimitTimeShoppingModel> models = new ArrayList<>();

    /**
     * Next page to request, starting at 1. It is raised only after a non-empty page arrives, so an
     * empty or failed load leaves it pointing at the same page.
     */
    public int pageIndex = 1;
    public LimitTimeShoppingAdapter adapter;
    /**
     * Ignores rapid repeat taps, then starts GoodsLimitTimeDetailsActivity with the tapped row's
     * goods id under EXTRA_GOODS_ID.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            LimitTimeShoppingModel model = LimitTimeShoppingActivity.this.adapter.getData().get(position);
            Intent intent = new Intent(LimitTimeShoppingActivity.this, GoodsLimitTimeDetailsActivity.class);
            intent.putExtra("EXTRA_GOODS_ID", model.getGoodsId());
            LimitTimeShoppingActivity.this.startActivity(intent);
        }
    };
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public void setToolbarTitle() {
        toolbarTitle.setText(R.string.toolbar_limit_time);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new GoodsListPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_time_shopping;
    }

    @Override
    public void initData() {
        // The first load requests page 1, because nothing has advanced pageIndex yet.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((LimitTimeShoppingView)presenter).loadGoodsList(pageIndex);
    }

    /**
     * Requests pageIndex as it stands; showLimitTimeShopping already moved it past the last page
     * that loaded.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        ((LimitTimeShoppingView)presenter).loadGoodsList(pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting before the request makes the reply take the page-1 branch, so it replaces the
        // list instead of appending to it.
        pageIndex = 1;
        ((LimitTimeShoppingView)presenter).loadGoodsList(pageIndex);
    }

    @Override
    public void showError(String msg) {
        // Only stops the refresh or load-more animation. The list and pageIndex stay unchanged, so
        // the next pull retries the same page.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void showLimitTimeShopping(List<LimitTimeShoppingModel> data) {
        // An empty later page means the end was reached, so a toast shows and the list is
        // unchanged. An empty first page empties the list. Otherwise page 1 replaces the list and
        // later pages are appended. Example: pages 1 and 2 return 10 items each, so models holds
        // 20 and pageIndex is 3; a refresh sets pageIndex to 1, its reply clears models, adds 10
        // items and sets pageIndex to 2.
        if (pageIndex != 1 && data.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && data.size() == 0) {
            models.clear();
        } else {
            if (pageIndex == 1) {
                models.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            models.addAll(data);
            pageIndex++;
        }
        // The adapter is built on the first result, and the click listener is attached only then;
        // later results just redraw it.
        if (adapter == null) {
            adapter = new LimitTimeShoppingAdapter(this, models);
            mRecyclerView.setAdapter(adapter);
            /*Item点击事件*/
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);
    }
}
