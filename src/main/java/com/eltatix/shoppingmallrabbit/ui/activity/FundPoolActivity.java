package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.FundPoolModel;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.FundRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.FundPoolContract;
import app.contract.FundPoolView;
import app.presenter.FundPoolPresenter;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金池
 */
public class FundPoolActivity extends BaseMvpActivity implements FundPoolView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mHelpView)
    public RecyclerView helpRV;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;//刷新布局控件
    @BindView(R.id.tv_Commission)
    public AppCompatTextView tvCommission;
    @BindView(R.id.tv_team)
    public AppCompatTextView tvTeam;
    /**
     * The next page to request. 1 means a fresh load, which makes onFundPoolLoaded replace the
     * list instead of appending to it.
     */
    public int pageNum = 1;//获取的页数
    /**
     * The list behind the adapter. It is changed in place, so notifyDataSetChanged is enough to
     * show updates.
     */
    public List<FundPoolModel.RecordlistBean> records = new ArrayList<>();

    public FundRecordAdapter recordAdapter;

    /**
     * Registers the activity as both refresh and load-more handler, then requests page 1.
     */
    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);//设置刷新监听器
        ((FundPoolContract) presenter).loadFundPool(pageNum);
    }

    @Override
    public void initToolbar() {
        this.toolbarTitle.setText("资金池");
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
    public void onRefreshFailed(String msg) {
        // Stops the refresh or load-more indicator on failure too, so it does not keep spinning.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onFundPoolLoaded(FundPoolModel model) {
        tvCommission.setText(AppUtils.formatAmount(model.getUserPool()));
        tvTeam.setText(model.getTotalCount() + "");
        // Three cases. First, a later page with no records shows the loading-complete toast; the
        // list and pageNum stay as they are, so the next load-more asks for the same page. Second,
        // an empty page 1 clears the list. Third, any other page appends its records, page 1
        // clearing first. Example: page 1 with 10 records leaves 10 records and pageNum 2.
        if (pageNum != 1 && model.getRecordlist().size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageNum == 1 && model.getRecordlist().size() == 0) {
            records.clear();
            showWarningToast("没有记录");
        } else {
            if (pageNum == 1) records.clear();
            helpRV.setVisibility(View.VISIBLE);
            records.addAll(model.getRecordlist());
            pageNum++;
        }
        // The adapter is created on the first result; every later result only refreshes it.
        if (recordAdapter == null) {
            recordAdapter = new FundRecordAdapter(this, records);
            helpRV.setAdapter(recordAdapter);
        } else recordAdapter.notifyDataSetChanged();
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onTeamDayLoaded(TeamDayModel model) {

    }

    @Override
    public MvpPresenter createPresenter2() {
        return new FundPoolPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((FundPoolContract) presenter).loadFundPool(pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes the response clear the old records instead of
        // appending to them.
        pageNum = 1;
        ((FundPoolContract) presenter).loadFundPool(1);
    }

    @Override
    public int getLayoutId() { return R.layout.activity_fund_pool; }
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
                // The right toolbar icon opens TeamDayRecordActivity.
                AppUtils.openActivity(this,TeamDayRecordActivity.class);
                break;
        }
    }
}
