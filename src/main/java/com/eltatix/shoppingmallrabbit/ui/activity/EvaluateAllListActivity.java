/*
 * Shows a paged, pull-to-refresh list of all reviews for one goods item, whose id comes from the
 * launching Intent extra "EXTRA_GOODS_ID". initData and the refresh-layout callbacks ask the
 * presenter for a page, and the presenter answers through showEvaluates. That callback merges the
 * page into the shared evaluateList, advances pageIndex and calls updateAdapter. updateAdapter
 * creates the adapter once around that same list and afterwards only notifies it. Tapping a row
 * opens MessageDetailsActivity, and tapping a picture inside a row previews that row's images.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.EvaluateAllModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.EvaluateAllAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import e.h.a.pager.PageChangeListener;
import app.contract.EvaluatePresenter;
import app.contract.EvaluateView;
import app.presenter.CouponPresenter;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAllListActivity extends BaseMvpActivity implements EvaluateView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public int goodsId;
    public List<EvaluateAllModel> evaluateList = new ArrayList<>();
    public EvaluateAllAdapter adapter;
    /**
     * Next page to request, 1-based. It only advances after a non-empty page arrives, so a
     * load-more that returns nothing asks for the same page again next time.
     */
    public int pageIndex = 1;
    public int screenWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_all;
    }

    @Override
    public void initData() {
        screenWidth = AppUtils.getScreenWidth(this);
        goodsId = getIntent().getIntExtra("EXTRA_GOODS_ID", 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((EvaluatePresenter) presenter).loadEvaluates(goodsId, pageIndex);
        updateAdapter();
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_all_evaluate);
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
    public MvpPresenter createPresenter2() {
        return new CouponPresenter();
    }

    @Override
    public void showEvaluates(List<EvaluateAllModel> evaluates) {
        // Trace: page 1 returns 10 items, so the list is cleared and refilled and pageIndex
        // becomes 2. Page 2 returns 0 items, so only the toast shows and pageIndex stays 2. A
        // refresh that returns 0 items clears the list, which empties the view.
        if (pageIndex != 1 && evaluates.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && evaluates.size() == 0) {
            evaluateList.clear();
        } else {
            if (pageIndex == 1) {
                evaluateList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            evaluateList.addAll(evaluates);
            pageIndex = pageIndex + 1;
        }
        updateAdapter();
    }

    @Override
    public void showEvaluateError(String error) {

    }

    /**
     * The adapter wraps evaluateList itself, so later changes only need notifyDataSetChanged;
     * reassigning evaluateList would detach it from the adapter. Every call also ends any running
     * refresh or load-more animation.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new EvaluateAllAdapter(this, evaluateList, screenWidth);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
            adapter.setmExpandOnItemClickListener(expandClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes showEvaluates clear the old rows when the response arrives,
        // instead of appending to them.
        pageIndex = 1;
        ((EvaluatePresenter) presenter).loadEvaluates(goodsId, pageIndex);
    }

    /**
     * Reuses the current pageIndex, which showEvaluates has already moved past the last page
     * loaded.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((EvaluatePresenter) presenter).loadEvaluates(goodsId, pageIndex);
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Repeated taps on the same view in quick succession are dropped, so only one detail
            // screen opens.
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            AppUtils.startActivity(EvaluateAllListActivity.this, MessageDetailsActivity.class);
        }
    };

    public PageChangeListener expandClickListener = new PageChangeListener() {
        @Override
        public void onPageScrolled(View view, int position, int index) {
            // position selects the review row, and index is the picture tapped within it, so the
            // preview opens at that picture.
            EvaluateAllModel model = (EvaluateAllModel) adapter.getData().get(position);
            AppUtils.previewImages(EvaluateAllListActivity.this, index, model.getImagesArr());
        }

        @Override
        public void onPageSelected(View view, int position) {
        }
    };
}
