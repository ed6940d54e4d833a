/*
 * Paged list of zero-group goods with pull-to-refresh and load-more. Each load goes through the
 * presenter from createPresenter2, cast to ZeroGroupPresenter. Results return to showZeroGroup,
 * and failures return to showZeroGroupError. pageIndex is shared by every path: it always holds
 * the next page to request, resets to 1 on refresh, and advances only when a page brings items.
 * Tapping an item opens the group-goods detail for it.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.ZeroGroupShoppingModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.ZeroGroupShoppingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.ZeroGroupPresenter;
import app.contract.ZeroGroupView;
import app.presenter.OrderListPresenter2;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/** 零元购页面 */
public class ZeroGroupShoppingActivity extends BaseMvpActivity implements ZeroGroupView, OnRefreshLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;

    public List<ZeroGroupShoppingModel> dataList = new ArrayList<>();
    public ZeroGroupShoppingAdapter adapter;
    /**
     * Next page to fetch; pages start at 1.
     */
    public int pageIndex = 1;

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((ZeroGroupPresenter) presenter).loadZeroGroup(pageIndex);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_zero_group);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_group_shopping;
    }

    @NonNull
    @Override
    public MvpPresenter createPresenter2() {
        return new OrderListPresenter2();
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
    public void showZeroGroup(final List<ZeroGroupShoppingModel> data) {
        // Three cases. A later page that comes back empty shows a toast and leaves list and page
        // alone. An empty first page clears the list. Otherwise a first page clears before
        // appending, and pageIndex advances. Example: page 1 with 10 items leaves 10 rows and
        // pageIndex 2; an empty page 2 then toasts and pageIndex stays 2.
        if (pageIndex != 1 && data.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && data.size() == 0) {
            dataList.clear();
        } else {
            if (pageIndex == 1) {
                dataList.clear();
            }
            // The list is made visible only when items arrive; an empty first page does not change
            // visibility.
            mRecyclerView.setVisibility(View.VISIBLE);

            dataList.addAll(data);
            pageIndex++;
        }
        // The adapter is created on the first result around dataList; later results only tell it
        // the data changed.
        if (adapter == null) {
            adapter = new ZeroGroupShoppingAdapter(this, dataList);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(onItemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more animation whichever branch ran.
        finishRefreshLayout(refreshLayout);
    }

    public BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) return;

            // The clicked row's product id and its own id are passed as the group-goods detail
            // arguments.
            List<ZeroGroupShoppingModel> data = adapter.getData();
            ZeroGroupShoppingModel goodsZeroGroup = data.get(position);
            AppUtils.startGroupGoodsDetails(ZeroGroupShoppingActivity.this, false, goodsZeroGroup.getProductId(), goodsZeroGroup.getId());
        }
    };

    @Override
    public void showZeroGroupError(String error) {
        // On failure the list and pageIndex stay as they were, so the next load-more asks for the
        // same page again.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((ZeroGroupPresenter) presenter).loadZeroGroup(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next showZeroGroup clear the old rows before adding new ones.
        pageIndex = 1;
        ((ZeroGroupPresenter) presenter).loadZeroGroup(pageIndex);
    }
}
