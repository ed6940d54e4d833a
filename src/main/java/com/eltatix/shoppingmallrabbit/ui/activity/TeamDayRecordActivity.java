/*
 * Shows one month of team daily records in a pull-to-refresh list and lets the user pick another
 * month. initData builds the current month key and asks the presenter for it. onTeamDayLoaded
 * replaces the list contents and shows the direct total. A pull to refresh reloads queryMonth, and
 * confirming a month in the picker updates queryMonth before it reloads. queryMonth and
 * selectedDate carry the chosen month between these steps.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.FundPoolModel;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.TeamDayRecordAdapter;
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
import java.util.Calendar;
import java.util.List;

public class TeamDayRecordActivity extends BaseMvpActivity implements FundPoolView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.integralRV)
    public RecyclerView integralRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_use)
    public AppCompatTextView tvUse;
    @BindView(R.id.tv_yue)
    public AppCompatTextView tvYue;
    /**
     * Created on the first load and reused afterwards, so it keeps pointing at teamDayList.
     */
    public TeamDayRecordAdapter adapter;

    /**
     * Month key sent to the presenter and shown in tvYue.
     */
    public String queryMonth;

    /**
     * Rebuilt on every tap of the month label.
     */
    public TimePickerView timePicker;
    /**
     * Lower bound of the picker's range, fixed in initData.
     */
    public Calendar startDate;
    /**
     * The month the picker opens on; it is updated after each selection, so reopening the picker
     * shows the last choice.
     */
    public Calendar selectedDate;
    public Calendar currentDate;

    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter sees new data
     * without getting a new list instance.
     */
    public List<TeamDayModel.ListBean> teamDayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_day_record;
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        startDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();
        currentDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January.
        startDate.set(2000, 0, 1);
        // Adds 1 to the zero-based month and does not pad it, so the fifth month gives year-5,
        // while the picker below formats the same month as year-05.
        queryMonth = currentDate.get(Calendar.YEAR) + "-" + (currentDate.get(Calendar.MONTH) + 1);
        tvYue.setText(queryMonth);
        ((FundPoolContract) presenter).loadTeamDay(queryMonth);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("团队日统计");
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
        // Only stops the refresh indicator; the list keeps its previous contents.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void onTeamDayLoaded(TeamDayModel teamDayModel) {
        // Old rows are cleared first, so an empty reply leaves an empty list and a toast rather
        // than stale rows.
        teamDayList.clear();
        tvUse.setText("直推 " + teamDayModel.getTotaldirect());
        if (teamDayModel.getList().size() == 0) {
            showToast("没有数据");
        } else {
            teamDayList.addAll(teamDayModel.getList());
        }
        teamDayList.toString();
        // The layout manager is set once, together with the adapter; later loads only notify the
        // adapter.
        if (adapter == null) {

            integralRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new TeamDayRecordAdapter(this, teamDayList);
            integralRV.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Ends the refresh indicator whether the load came from a refresh, from initData or from
        // the picker.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new FundPoolPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no paging: load-more ends at once without requesting anything.
        refreshLayout.finishLoadMore();
    }

    /**
     * Reloads the month last chosen, not the current month.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((FundPoolContract) presenter).loadTeamDay(queryMonth);
    }

    @OnClick({R.id.toolbarBack, R.id.tv_yue})
    public void onViewClicked(View view) {
        // Ignores a tap that follows the previous one too quickly.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.tv_yue:
                // The callback runs when the user confirms: it formats the date as yyyy-MM, shows
                // it, stores it in selectedDate and reloads. The type flags enable only the year
                // and month columns, and the range runs from startDate to the moment the picker is
                // built.
                timePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    queryMonth = AppUtils.formatDate(date, "yyyy-MM");
                    tvYue.setText(queryMonth);
                    selectedDate.setTime(date);
                    ((FundPoolContract) presenter).loadTeamDay(queryMonth);
                })
                        .setTitleText("选择日期")
                        .setTitleSize(15)
                        .setSubCalSize(15)
                        .setTitleColor(Color.parseColor("#FFA2A2A2"))
                        .setCancelColor(Color.parseColor("#FFA2A2A2"))
                        .setSubmitColor(Color.parseColor("#FFCDB375"))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setRangDate(startDate, Calendar.getInstance())
                        .setDate(selectedDate)
                        .isDialog(false)
                        .isAlphaGradient(true)
                        .build();
                // A new picker is built and shown on each tap.
                timePicker.show();
                break;
        }
    }

    @Override
    public void onFundPoolLoaded(FundPoolModel fundPoolModel) {}
}
