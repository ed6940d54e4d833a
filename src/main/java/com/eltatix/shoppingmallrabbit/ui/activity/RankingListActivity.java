/*
 * Shows a paged leaderboard with two tabs, a podium for the first three entries and a
 * pull-to-refresh list of all rows. Selecting a tab sets rankType and calls onRefresh, which
 * resets pageIndex to 1 and asks the presenter for that page. Loading more asks for the current
 * pageIndex. Results come back through showRankingList, which clears or extends rankingList, fills
 * the podium from a first page, advances pageIndex after any non-empty page and ends the refresh.
 * rankType and pageIndex are the state shared by the tab listener, the refresh callbacks and the
 * result handler.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.RankingListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.RankingListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.RankingListDataView;
import app.contract.RankingListView;
import app.presenter.ListPresenter;
import app.ui2.ContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * =====================================================
 * 描述:排行列表<br>
 * =====================================================<br>
 */

public class RankingListActivity extends BaseMvpActivity implements RankingListDataView, OnRefreshLoadMoreListener {

    @BindView(R.id.mTablayout)
    public TabLayout mTablayout;
    @BindView(R.id.RankingRV)
    public RecyclerView rankingRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Titles are added in this order, so position 0 is 日排行 and position 1 is 总排行; the tab listener
     * maps these positions to rankType.
     */
    public String[] tabTitles = new String[]{"日排行", "总排行"};
    /**
     * Ranking type sent to the presenter. The tab listener sets 2 for position 0 and 1 for
     * position 1, so the initial 2 matches position 0.
     */
    public int rankType = 2;
    /**
     * Next page to request, starting at 1. onRefresh resets it, and showRankingList advances it
     * after a non-empty page.
     */
    public int pageIndex = 1;
    public RankingListAdapter adapter;
    /**
     * Rows gathered across pages. They replace the old rows when a non-empty first page arrives,
     * and the list is emptied when an empty first page arrives.
     */
    public List<RankingListModel> rankingList = new ArrayList<>();
    @BindView(R.id.img_top1)
    public AppCompatImageView imgTop1;
    @BindView(R.id.img_top2)
    public AppCompatImageView imgTop2;
    @BindView(R.id.img_top3)
    public AppCompatImageView imgTop3;
    @BindView(R.id.img_top1_bg)
    public AppCompatImageView img_top1_bg;
    @BindView(R.id.img_top2_bg)
    public AppCompatImageView img_top2_bg;
    @BindView(R.id.ll_rank)
    public LinearLayout llRank;
    @BindView(R.id.tv_toptwo_name)
    public AppCompatTextView tvToptwoName;
    @BindView(R.id.tv_toptwo_num)
    public AppCompatTextView tvToptwoNum;
    @BindView(R.id.tv_topthree_name)
    public AppCompatTextView tvTopthreeName;
    @BindView(R.id.tv_topthree_num)
    public AppCompatTextView tvTopthreeNum;
    @BindView(R.id.tv_topone_name)
    public AppCompatTextView tvToponeName;
    @BindView(R.id.tv_topone_num)
    public AppCompatTextView tvToponeNum;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        // Only ends the refresh or load-more animation; msg is not shown here.
        finishRefreshLayout(refreshLayout);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rankinglist;
    }

    @Override
    public void initView() {

        refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置 Tab栏自定义样式显示
        for(String tabTitle: tabTitles){
            TabLayout.Tab tab = mTablayout.newTab();
            tab.setText(tabTitle);
            // The second argument is true only for the first tab added, so position 0 starts
            // selected. The listener is attached after this loop, so that selection triggers no
            // load.
            mTablayout.addTab(tab, mTablayout.getTabCount() == 0);
        }

        // These starting backgrounds match what the listener below sets for a selected position 0
        // and an unselected position 1.
        Objects.requireNonNull(mTablayout.getTabAt(0)).view.setBackground(ContextCompat.getDrawable(this, R.drawable.tablayout_inner_bg_left));
        Objects.requireNonNull(mTablayout.getTabAt(1)).view.setBackground(getDrawable(R.drawable.tablayout_inner_bg_right_sel));
        mTablayout.addOnTabSelectedListener(tabSelectedListener);
        // Each avatar is sized from its background view, less the two AppUtils.dp2px amounts, 7 for width
        // and 13 for height, once the backgrounds are laid out.
        img_top1_bg.post(() -> {
        ViewGroup.LayoutParams layoutParams1 = imgTop1.getLayoutParams();
        layoutParams1.width = img_top1_bg.getWidth()-AppUtils.dp2px(this,7);
        layoutParams1.height = img_top1_bg.getHeight()-AppUtils.dp2px(this,13);
        imgTop1.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = imgTop2.getLayoutParams();
        layoutParams2.width = img_top2_bg.getWidth()-AppUtils.dp2px(this,7);
        layoutParams2.height = img_top2_bg.getHeight()-AppUtils.dp2px(this,13);
        imgTop2.setLayoutParams(layoutParams2);
        // imgTop3 is given imgTop2's params object, so the third avatar takes the second
        // background's size; img_top3_bg is not measured.
        imgTop3.setLayoutParams(layoutParams2);
        });

        // Switching to position 1 fires the listener: position 0 gets its unselected background,
        // rankType becomes 1, and onRefresh loads page 1, which is the screen's first load.
        Objects.requireNonNull(mTablayout.getTabAt(1)).select();
    }


    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBar(this, 0);
    }


    /**
     * Keeps rankType and the tab backgrounds in step with the selection. Each new selection
     * restarts paging through onRefresh, and reselecting a tab does nothing.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    rankType = 2;
                    tab.view.setBackground(ContextCompat.getDrawable(RankingListActivity.this, R.drawable.tablayout_inner_bg_left));
                    break;
                case 1:
                    rankType = 1;
                    tab.view.setBackground(ContextCompat.getDrawable(RankingListActivity.this, R.drawable.tablayout_inner_bg_right));
                    break;

            }

            onRefresh(refreshLayout);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    tab.view.setBackground(ContextCompat.getDrawable(RankingListActivity.this, R.drawable.tablayout_inner_bg_left_sel));
                    break;
                case 1:
                    tab.view.setBackground(ContextCompat.getDrawable(RankingListActivity.this, R.drawable.tablayout_inner_bg_right_sel));
                    break;

            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public MvpPresenter createPresenter2() {
        return new ListPresenter();
    }


    @Override
    public void showRankingList(List<RankingListModel> rankingList1) {
        // Three cases. An empty later page only reports that loading is complete. An empty first
        // page hides the podium and the list and empties rankingList. Any non-empty page is
        // appended, after clearing the old rows when it is page 1. Example: page 1 with 20 rows
        // moves pageIndex to 2; an empty page 2 leaves it at 2, so the next load-more asks for
        // page 2 again.
        if (pageIndex != 1 && rankingList1.size() == 0) {
            Toast.makeText(ContextHolder.appContext, R.string.loading_complete, Toast.LENGTH_SHORT).show();
        } else if (pageIndex == 1 && rankingList1.size() == 0) {
            rankingRV.setVisibility(View.GONE);
            llRank.setVisibility(View.GONE);
            rankingList.clear();
            showToast("暂无数据");
        } else {
            if (pageIndex == 1) {
                rankingList.clear();
            }
            llRank.setVisibility(View.VISIBLE);
            rankingRV.setVisibility(View.VISIBLE);
            rankingList.addAll(rankingList1);

            // On a first page only, indices 0 to 2 of this response fill the top-three views; with
            // fewer rows the remaining views are not touched.
            for (int i=0;pageIndex == 1 && i<rankingList1.size();i++){

                if (i==0){
                    AppUtils.loadAvatar(this,rankingList1.get(i).getAvatar(),imgTop1);
                    tvToponeName.setText(rankingList1.get(i).getNickName());
                    // Concatenating with the empty string turns the total into text before it is
                    // passed to setText.
                    tvToponeNum.setText(""+rankingList1.get(i).getTotal());

                }else if (i==1){
                    AppUtils.loadAvatar(this,rankingList1.get(i).getAvatar(),imgTop2);
                    tvToptwoName.setText(rankingList1.get(i).getNickName());
                    tvToptwoNum.setText(""+rankingList1.get(i).getTotal());
                }else if (i==2){
                    AppUtils.loadAvatar(this,rankingList1.get(i).getAvatar(),imgTop3);
                    tvTopthreeName.setText(rankingList1.get(i).getNickName());
                    tvTopthreeNum.setText(""+rankingList1.get(i).getTotal());
                }
            }
            // Advanced only after a non-empty page, so onLoadMore asks for the page after the last
            // one received.
            pageIndex++;
        }
        // Runs in all three cases. The adapter is built once on the first result, and later
        // results only signal a change; the refresh animation is then stopped.
        if (adapter == null) {
            adapter = new RankingListAdapter(this, rankingList);
            rankingRV.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);

    }

    /**
     * Asks for the current pageIndex without changing it; showRankingList advances it when that
     * page has rows.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        ((RankingListView) presenter).loadPage(rankType, pageIndex);
    }

    /**
     * Always restarts from page 1 with the current rankType; showRankingList then replaces
     * rankingList if the page has rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        ((RankingListView) presenter).loadPage(rankType, pageIndex);
    }


}
