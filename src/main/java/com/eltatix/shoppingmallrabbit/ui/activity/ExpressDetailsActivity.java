/*
 * Shows the tracking history of one parcel, identified by an express number and a company read
 * from the Intent. initData and pull-to-refresh both ask the presenter for the full record. The
 * presenter answers with showExpressDetails on success or onRequestComplete otherwise. Each result
 * replaces the traces list, which the adapter wraps once. Both callbacks end the refresh
 * animation. Load-more does nothing because the whole history arrives in one response.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.ExpressDetailsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.MvpPresenter;
import app.contract.ExpressDetailsDataView;
import app.contract.ExpressDetailsView;
import app.presenter.ExpressDetailsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpressDetailsActivity extends BaseMvpActivity implements ExpressDetailsDataView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public ExpressDetailsAdapter adapter;
    public List<ExpressDetailsModel.TracesBean> traces = new ArrayList<>();
    public String expressNo;
    public String expressCompany;
    /**
     * Intent extra keys that launchers must use to pass the express number and company read in
     * initData.
     */
    public static String EXTRA_EXPRESS_NO = "express_no";
    public static String EXTRA_EXPRESS_COMPANY = "express_company";

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_details;
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        expressNo = getIntent().getStringExtra(EXTRA_EXPRESS_NO);
        expressCompany = getIntent().getStringExtra(EXTRA_EXPRESS_COMPANY);
        ((ExpressDetailsView) presenter).loadExpressDetails(expressNo, expressCompany);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_express);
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
        return new ExpressDetailsPresenter();
    }

    @Override
    public void showExpressDetails(ExpressDetailsModel data) {
        // Shows the response's reason text as a toast on every successful load, including
        // refreshes.
        showToast(data.getReason());
        traces.clear();
        // Reverses the model's own list in place before copying, so the rows appear in the
        // opposite order to the one the response gives.
        Collections.reverse(data.getTraces());
        traces.addAll(data.getTraces());
        // The adapter keeps a reference to traces, which is cleared and refilled rather than
        // replaced, so notifying is enough after the first load.
        if (adapter == null) {
            adapter = new ExpressDetailsAdapter(ExpressDetailsActivity.this, traces);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);
    }

    /**
     * Ends the refresh spinner when no data callback did, so a pull-to-refresh does not stay
     * stuck.
     */
    @Override
    public void onRequestComplete(String results) {
        finishRefreshLayout(refreshLayout);
    }

    /**
     * A refresh reloads the whole record; showExpressDetails clears traces before adding, so no
     * rows are duplicated.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((ExpressDetailsView) presenter).loadExpressDetails(expressNo, expressCompany);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
