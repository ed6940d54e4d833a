/*
 * Lists the points records for one chosen month, with paging, pull-to-refresh and a year-month
 * picker. initData sets the picker's date bounds, shows the current month in tvYue and requests
 * page 1. The presenter answers with showIntegralRecord or showError. Each successful answer
 * rewrites the earned and used totals, then merges the page into dataList: an empty first page
 * empties the list, an empty later page only shows a notice, and a page with items is appended and
 * pageNum advances. Picking a month or pulling to refresh resets pageNum to 1, so the next answer
 * replaces the list.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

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
import com.eltatix.shoppingmallrabbit.model.IntegralRecordListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.IntegralRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.IntegralRecordView;
import app.contract.IntegralView;
import app.presenter.IntegralPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IntegralRecordActivity extends BaseMvpActivity implements IntegralView, OnRefreshLoadMoreListener {
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;

  @BindView(R.id.integralRV)
  public RecyclerView integralRV;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.tv_yue)
  public AppCompatTextView tvYue;

  @BindView(R.id.tv_get)
  public AppCompatTextView tvGet;

  @BindView(R.id.tv_use)
  public AppCompatTextView tvUse;

  //当前请求的页面
  public int pageNum = 1;

  /**
   * The adapter reads this list directly, so the list is changed in place and then notified, never
   * replaced.
   */
  public List<IntegralRecordListModel.DataBean> dataList = new ArrayList<>();

  public IntegralRecordAdapter integralAdapter;
  //开始日期
  public Calendar startDate;
  //当前日期
  public Calendar currentDate;
  //周期对话框
  public TimePickerView timePicker;
  //选中月份
  public String selectedMonth;

  //滑动日期初始值
  public Calendar selectedDate;

  @Override
  public int getLayoutId() {
    return R.layout.activity_integral_record;
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new IntegralPresenter();
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void initData() {
    //监听刷新或加载更多
    refreshLayout.setOnRefreshLoadMoreListener(this);
    //初始化日期
    startDate = Calendar.getInstance();
    // selectedDate starts at now and is updated by each pick, so the picker reopens on the last
    // chosen month.
    selectedDate = Calendar.getInstance();
    currentDate = Calendar.getInstance();
    // Month index 00 is the first month in Calendar, so the earliest selectable month is the first
    // month of 2000.
    startDate.set(2000, 00, 1);
    //目前只限定了年月
    selectedMonth = currentDate.get(Calendar.YEAR) + "-" + (currentDate.get(Calendar.MONTH) + 1);
    // selectedMonth adds one to Calendar's zero-based month. In March, get(MONTH) is 2, so the
    // text ends in "-3" with no leading zero, whereas a picked month is formatted with "yyyy-MM"
    // and ends in "-03".
    tvYue.setText(selectedMonth);
    //默认
    ((IntegralRecordView) presenter).getIntegralRecordList(selectedMonth, pageNum);
  }

  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @Override
  public void initTitle() {
    toolbarTitle.setText("积分记录");
  }

  /**
   * On error only the refresh state ends; the totals, the list and pageNum stay as they were.
   */
  @Override
  public void showError(String errorMsg) {
    finishRefreshLayout(refreshLayout);
  }

  /**
   * The totals are rewritten on every answer, including empty pages and load-more pages.
   */
  @Override
  public void showIntegralRecord(IntegralRecordListModel model) {
    SpanTextBuilder spanBuilder = AppUtils.createSpan("获取 ");
    // String concatenation accepts whatever type getReceive returns.
    String receiveText = "" + model.getReceive();
    // apply() is called once before text and foregroundColor change and once after. This keeps
    // the label and the count apart, so only the count is red.
    spanBuilder.apply();
    spanBuilder.text = receiveText;
    spanBuilder.foregroundColor = getResources().getColor(R.color.colorRed);
    spanBuilder.apply();
    tvGet.setText(spanBuilder.builder);
    tvUse.setText("使用 " + model.getUse());
    //判断当前模块有没有更多数据
    if (pageNum != 1 && model.getData().size() == 0) {
      // Reached only on load-more, because a refresh or a new month sets pageNum to 1 first.
      // pageNum is not advanced, so further load-more calls ask for the same page again.
      showToast(R.string.loading_complete);
    } else if (pageNum == 1 && model.getData().size() == 0) {
      // An empty first page still reaches the adapter notice below, so rows from the previously
      // shown month disappear.
      dataList.clear();
      showToast("没有数据");
    } else {
      //加载之前先判断当前是不是第一页
      if (pageNum == 1) {
        dataList.clear();
      }
      integralRV.setVisibility(View.VISIBLE);
      dataList.addAll(model.getData());
      // pageNum becomes the next page to ask for. After page 1 with items it is 2, and onLoadMore
      // then sends 2 with the same selectedMonth.
      pageNum++;
    }
    // Created on the first answer and reused afterwards, because it holds the same dataList
    // reference.
    if (integralAdapter == null) {
      integralAdapter = new IntegralRecordAdapter(this, dataList);
      integralRV.setAdapter(integralAdapter);
    } else {
      integralAdapter.notifyDataSetChanged();
    }
    finishRefreshLayout(refreshLayout);
  }

  /**
   * 加载更多
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    ((IntegralRecordView) presenter).getIntegralRecordList(selectedMonth, pageNum);
  }

  /**
   * 下拉刷新
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting to 1 makes showIntegralRecord clear the list before it adds the first page again.
    pageNum = 1;
    ((IntegralRecordView) presenter).getIntegralRecordList(selectedMonth, pageNum);
  }

  @OnClick({
          R.id.toolbarBack, R.id.tv_yue
  })
  public void onViewClicked(View view) {
    if (DoubleClickUtils.isFastDoubleClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_yue:
        // A new picker is built on each tap. The type array shows only the year and month columns,
        // the range runs from startDate to the moment of the tap, and setDate opens the picker at
        // selectedDate.
        timePicker = new TimePickerBuilder(this, (date, v) -> {
          //选中的日期
          pageNum = 1;
          // pageNum was reset to 1 on the line above, so the answer replaces the old month's rows
          // instead of appending to them. The "yyyy-MM" format drops the day, which matches the
          // year-month columns.
          selectedMonth = AppUtils.date2String(date, "yyyy-MM");
          tvYue.setText(selectedMonth);
          // Stored so that the next tap opens the picker on this month.
          selectedDate.setTime(date);
          ((IntegralRecordView) presenter).getIntegralRecordList(selectedMonth, pageNum);
        })
                .setTitleText("选择日期")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleColor(Color.parseColor("#FFA2A2A2"))//标题文字颜色
                .setCancelColor(Color.parseColor("#FFA2A2A2"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#FFCDB375"))//确定按钮文字颜色
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(selectedDate)
                .isDialog(false)//是否生成dialog
                .isAlphaGradient(true)//是否渐变透明
                .build();
        // The callback above runs only when the user confirms a choice; cancelling leaves the
        // month and the list unchanged.
        timePicker.show();
        break;
      case R.id.toolbarBack:
        finish();
        break;
    }
  }
}
