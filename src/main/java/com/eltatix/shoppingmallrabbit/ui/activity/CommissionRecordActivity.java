/*
 * Lists commission records page by page for one month, either withdrawals (type 5) or commission
 * transfers (type 6), chosen by an intent extra. initData sets the title and the current month and
 * loads page 1. Pull-to-refresh and picking a new month reset to page 1, and load-more asks for
 * the current pageNum. showRecordList merges each result into the shared records list, advances
 * pageNum only when rows arrive, and builds the adapter once before only notifying it.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.CommissionRecordListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.CommissionRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.CommissionRecordPresenter;
import app.contract.CommissionRecordView;
import app.presenter.CommissionPresenter;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("Registered")
public class CommissionRecordActivity extends BaseMvpActivity implements CommissionRecordView, OnRefreshLoadMoreListener {
    /**
     * The next page to request. It starts at 1 and grows only after a non-empty page arrives.
     */
    public int pageNum = 1;
    /**
     * This one list instance is handed to the adapter and is cleared and appended in place, so
     * notifyDataSetChanged sees the changes.
     */
    public List<CommissionRecordListModel.BillDetailsListBean> records = new ArrayList<>();

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.integralRV)
    public RecyclerView integralRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_yue)
    public AppCompatTextView tvYue;
    @BindView(R.id.tv_yue_money)
    public AppCompatTextView tvYueMoney;
    public CommissionRecordAdapter adapter;
    public String yearMonth;
    public int commissionType;

    public TimePickerView timePicker;
    public Calendar startDate, selectedDate, currentDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_record;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // Any other value, including the default 0, leaves the title and the total text unset.
        commissionType = getIntent().getIntExtra("commission_type", 0);
        if (commissionType == 5) {
            toolbarTitle.setText("提现记录");
        } else if (commissionType == 6) {
            toolbarTitle.setText("佣金转账记录");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);


        startDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();
        currentDate = Calendar.getInstance();


        // The month argument is zero-based, so 0 is January; this is the earliest date the picker
        // allows.
        startDate.set(2000, 0, 1);

        // Calendar.MONTH is zero-based, hence the + 1. The month is not padded, so March gives
        // "-3" after the year, while the picker's yyyy-MM format later gives "-03".
        yearMonth = currentDate.get(Calendar.YEAR) + "-" + (currentDate.get(Calendar.MONTH) + 1);
        tvYue.setText(yearMonth);
        ((CommissionRecordPresenter) presenter).loadCommissionRecords(commissionType, yearMonth, pageNum);
    }

    @Override
    public MvpPresenter createPresenter() {
        return new CommissionPresenter();
    }

    @Override
    public void showRecordList(CommissionRecordListModel model) {
        if (commissionType == 5) {
            tvYueMoney.setText(String.format(getString(R.string.comm_1), model.getTotal()));
        } else if (commissionType == 6) {
            tvYueMoney.setText(String.format(getString(R.string.comm_2), model.getTotal()));
        }

        // There are three cases. A later page that comes back empty only toasts and keeps the
        // list. An empty first page clears the list. Otherwise page 1 replaces the list and later
        // pages append. For example, page 2 with 10 rows appends them and pageNum becomes 3.
        if (pageNum != 1 && model.getBillDetailsList().size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageNum == 1 && model.getBillDetailsList().size() == 0) {
            // Clearing here keeps a month with no records from still showing the rows of the month
            // viewed before it.
            records.clear();
            showToast("没有数据");
        } else {
            if (pageNum == 1) {
                records.clear();
            }
            integralRV.setVisibility(View.VISIBLE);
            records.addAll(model.getBillDetailsList());
            pageNum++;
        }

        // The adapter is created on the first result with the commission type fixed at that point;
        // later results only notify it.
        if (adapter == null) {
            adapter = new CommissionRecordAdapter(this, records, commissionType);
            integralRV.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more indicator in every case; onLoadFailed does the same on
        // errors.
        finishRefreshLayout(refreshLayout);
    }


    @OnClick({R.id.toolbarBack, R.id.tv_yue})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;

            case R.id.tv_yue:
                // A new picker is built on each tap. It shows only the year and month columns,
                // limits the range from startDate to now, and opens at selectedDate. A pick resets
                // to page 1, relabels tvYue and stores the date, so the next opening starts at
                // that month.
                timePicker = new TimePickerBuilder(this, (date, v) -> {
                    pageNum = 1;
                    yearMonth = AppUtils.formatDate(date, "yyyy-MM");
                    tvYue.setText(yearMonth);
                    selectedDate.setTime(date);

                    ((CommissionRecordPresenter) presenter).loadCommissionRecords(commissionType, yearMonth, pageNum);
                })
                        .setTitleText("选择日期")
                        .setTitleSize(15)
                        .setSubCalSize(15)
                        .setTitleColor(Color.parseColor("#FFA2A2A2"))
                        .setCancelColor(Color.parseColor("#FFA2A2A2"))
                        .setSubmitColor(Color.parseColor("#FFCDB375"))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setRangDate(startDate, Calendar.getInstance())//起始终止年月日设定
                        .setDate(selectedDate)
                        .isDialog(false)//是否显示为对话框样式
                        .isAlphaGradient(true)
                        .build();
                timePicker.show();
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((CommissionRecordPresenter) presenter).loadCommissionRecords(commissionType, yearMonth, pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes showRecordList replace the list instead of appending to it.
        pageNum = 1;
        ((CommissionRecordPresenter) presenter).loadCommissionRecords(commissionType, yearMonth, pageNum);
    }

    @Override
    public void onLoadFailed(String message) {
        // On failure pageNum and records stay as they were, so the next load-more asks for the
        // same page again.
        finishRefreshLayout(refreshLayout);
    }
}
