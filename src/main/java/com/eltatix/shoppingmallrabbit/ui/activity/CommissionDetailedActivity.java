/*
 * Shows commission detail lists under four tabs, with pull-to-refresh and paging. initData builds
 * the tabs with custom title views and requests page 1 of the first tab. Tab selection, refresh
 * and load-more each ask the presenter for the selected tab's type at pageIndex. onListLoaded
 * merges the returned page into commissionList, advances pageIndex and refreshes a single adapter.
 * Tab positions map to request types as 0→1, 1→2, 2→9 and 3→7, and pageIndex is shared state that
 * is reset to 1 on a tab change and on refresh.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.CommissionDetailListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.CommissionDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.CommissionDetailPresenter;
import app.contract.CommissionDetailView;
import app.presenter.PagedListPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommissionDetailedActivity extends BaseMvpActivity implements CommissionDetailView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mTablayout)
    public TabLayout mTablayout;
    @BindView(R.id.commissionRV)
    public RecyclerView commissionRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Titles are indexed by tab position and read back by updateTabStyle, so each tab needs
     * exactly one entry here.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and grows only when a page brings rows.
     */
    public int pageIndex = 1;
    public CommissionDetailAdapter adapter;
    public List<CommissionDetailListModel> commissionList = new ArrayList<>();

    @Override
    public void initData() {
        // The activity itself handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tabTitles.add("升级");
        tabTitles.add("拼团");
        tabTitles.add("商品");
        tabTitles.add("支出");

        for (int i = 0; i < tabTitles.size(); i++) {
            // The second argument is true only for the first tab added, so tab 0 starts selected.
            mTablayout.addTab(mTablayout.newTab(), mTablayout.getTabCount() == 0);
        }

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = mTablayout.getTabAt(i);
            // If a tab is missing, initData returns here, so neither the tab listener nor the
            // first load is set up.
            if (tab == null) {
                return;
            }
            // Each tab gets its own inflated title view and underline, and tab 0 is styled as
            // selected.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_index_googs_type, null);
            AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
            tabTypeTv.setTextSize(14);
            View viewBg = tabView.findViewById(R.id.viewBg);
            updateTabStyle(i, tabTypeTv, viewBg, i == 0);
            tab.setCustomView(tabView);
        }


        // The listener is added after the tabs exist, so tab 0's initial selection does not
        // trigger onTabSelected; the load request that follows covers it, with type 0+1=1.
        mTablayout.addOnTabSelectedListener(tabSelectedListener);
        ((CommissionDetailPresenter)presenter).loadCommissionDetail(mTablayout.getSelectedTabPosition() + 1, pageIndex);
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
        toolbarTitle.setText("佣金明细");
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new PagedListPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_details;
    }

    @Override
    public void onRefreshError(String e) {
        // Only ends the refresh or load-more animation; the list keeps its current rows.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onListLoaded(List<CommissionDetailListModel> models) {
        // There are three cases. An empty later page means the end (toast only). An empty first
        // page clears the list and reports no data. Otherwise page 1 replaces the list, later
        // pages append, and pageIndex advances; for example, page 1 with 10 rows leaves 10 rows
        // and pageIndex 2.
        if (pageIndex != 1 && models.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && models.size() == 0) {
            commissionList.clear();
            showToast("没有数据");

        } else {
            if (pageIndex == 1) {
                commissionList.clear();
            }
            commissionRV.setVisibility(View.VISIBLE);
            commissionList.addAll(models);
            pageIndex++;
        }
        // The adapter is created on the first reply and reused afterwards; its listType follows
        // the selected tab position (0–3), not the request type.
        if (adapter == null) {
            adapter = new CommissionDetailAdapter(this, commissionList, mTablayout.getSelectedTabPosition());
            commissionRV.setAdapter(adapter);
        } else {
            adapter.listType = mTablayout.getSelectedTabPosition();
            adapter.notifyDataSetChanged();
        }
        // Runs in every case, so the refresh header or footer always stops.
        finishRefreshLayout(refreshLayout);
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // 重复选中的tab
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //选中的tab
            updateTabView(CommissionDetailedActivity.this, tab, true);

            // Starting the new tab at page 1 lets onListLoaded replace the previous tab's rows;
            // for example, selecting position 2 requests type 9, page 1.
            pageIndex = 1;
            if (tab.getPosition() == 3) {
                ((CommissionDetailPresenter)presenter).loadCommissionDetail(7, pageIndex);

            } else if (tab.getPosition() == 2) {
                ((CommissionDetailPresenter)presenter).loadCommissionDetail(9, pageIndex);
            } else {
                ((CommissionDetailPresenter)presenter).loadCommissionDetail(tab.getPosition() + 1, pageIndex);

            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //被取消选中的tab
            updateTabView(CommissionDetailedActivity.this, tab, false);
        }
    };

    /**
     * Used by the tab listener; a tab without a custom view is left as it is.
     */
    public static void updateTabView(CommissionDetailedActivity activity, TabLayout.Tab tab, boolean selected) {
        View tabView = tab.getCustomView();
        if (tabView == null) {
            return;
        }
        AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
        View viewBg = tabView.findViewById(R.id.viewBg);
        activity.updateTabStyle(tab.getPosition(), tabTypeTv, viewBg, selected);
    }

    /**
     * 更新tab的样式
     */
    public final void updateTabStyle(int position, AppCompatTextView tabTypeTv, View viewBg, boolean selected) {
        ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
        String title = tabTitles.get(position);

        if (selected) {
            SpanTextBuilder builder = AppUtils.newSpanBuilder(title);
            builder.bold = true;
            builder.proportion = 1.1F;
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color0);
            builder.apply();
            tabTypeTv.setText(builder.builder);

            // Measuring with UNSPECIFIED specs gives the text's natural size, which sets the
            // underline's width to the text width and its height to a third of the text height;
            // for example, 60px tall text gives a 20px bar.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabTypeTv.measure(w, h);
            layoutParams.width = tabTypeTv.getMeasuredWidth();
            layoutParams.height = tabTypeTv.getMeasuredHeight() / 3;
            viewBg.setLayoutParams(layoutParams);
            viewBg.setVisibility(View.VISIBLE);

        } else {
            // An unselected tab gets normal size, color6 and a hidden underline.
            SpanTextBuilder builder = AppUtils.newSpanBuilder(title);
            builder.proportion = 1.0F;
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color6);
            builder.apply();

            tabTypeTv.setText(builder.builder);
            viewBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps pageIndex, which onListLoaded has already moved to the next page, and
        // uses the same position-to-type mapping.
        if (mTablayout.getSelectedTabPosition() == 3) {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(7, pageIndex);

        } else if (mTablayout.getSelectedTabPosition() == 2) {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(9, pageIndex);
        } else {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(mTablayout.getSelectedTabPosition() + 1, pageIndex);

        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so the reply replaces the list instead of appending to it.
        pageIndex = 1;
        if (mTablayout.getSelectedTabPosition() == 3) {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(7, pageIndex);
        } else if (mTablayout.getSelectedTabPosition() == 2) {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(9, pageIndex);
        } else {
            ((CommissionDetailPresenter)presenter).loadCommissionDetail(mTablayout.getSelectedTabPosition() + 1, pageIndex);
        }

    }

    @OnClick({R.id.toolbarBack})
    public void onViewClicked(View v) {
        // A fast repeat tap on the back button is ignored.
        if (DoubleClickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }
}
