/*
 * Shows a paged help list with pull-to-refresh and load-more. initData asks the presenter for page
 * pageNum, and the presenter answers through showHelpList or showHelpError. Both answers pass
 * refreshLayout to finishRefreshLayout. pageNum is the next page to request: it advances only when
 * a page brings items, and pull-to-refresh resets it to 1 so the next answer replaces the list
 * instead of appending to it.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.HelpListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.HelpAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.MvpPresenter;
import app.contract.HelpView;
import app.presenter.HelpPresenter;
import app.listener2.HelpItemClickListener;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:帮助中心
 */
public class HelpActivity extends BaseMvpActivity implements HelpView, OnRefreshLoadMoreListener {

  @BindView(R.id.mHelpView)
  public RecyclerView helpRV;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  //标题
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;

  //当前请求的页面
  public int pageNum = 1;

  /**
   * Shared with HelpAdapter by reference, so changes made here appear once notifyDataSetChanged is
   * called.
   */
  public List<HelpListModel.ResultBean> dataList = new ArrayList<>();

  public HelpAdapter helpAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_help;
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new HelpPresenter();
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  /**
   * Sends the first request, for pageNum 1, before registering the refresh and load-more listener.
   */
  @Override
  public void initData() {
    ((app.contract.HelpPresenter) presenter).loadHelpList(pageNum);
    //监听刷新或加载更多
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @Override
  public void initTitle() {
    toolbarTitle.setText("帮助中心");
  }

  /**
   * Handles three cases. An empty later page only reports completion and leaves pageNum unchanged.
   * An empty first page empties the list. Any other page is added and pageNum grows. For example,
   * a first page of 10 items clears the list, adds the 10 and sets pageNum to 2; a load-more that
   * then returns nothing keeps pageNum at 2.
   */
  @Override
  public void showHelpList(HelpListModel model) {
    //判断当前模块有没有更多数据
    if (pageNum != 1 && model.getResult().size() == 0) {
      showToast(R.string.loading_complete);
    } else if (pageNum == 1 && model.getResult().size() == 0) {
      dataList.clear();
      showToast("没有数据");
    } else {
      //加载之前先判断当前是不是第一页
      if (pageNum == 1) {
        dataList.clear();
      }
      helpRV.setVisibility(View.VISIBLE);
      dataList.addAll(model.getResult());
      pageNum++;
    }

    // The adapter is created on the first answer, even an empty one, and after that it is reused
    // with a change notice.
    if (helpAdapter == null) {
      helpAdapter = new HelpAdapter(this, dataList);
      helpRV.setAdapter(helpAdapter);
      helpAdapter.setOnItemChildClickListener(new HelpItemClickListener(this));
    } else {
      helpAdapter.notifyDataSetChanged();
    }
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public void showHelpError(String errorMsg) {
    // An error leaves dataList and pageNum unchanged, so a later load-more asks for the same page
    // again.
    finishRefreshLayout(refreshLayout);
  }

  /**
   * 加载更多
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    ((app.contract.HelpPresenter) presenter).loadHelpList(pageNum);
  }

  /**
   * 下拉刷新
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting to 1 makes showHelpList clear the list before it adds the fresh first page.
    pageNum = 1;
    ((app.contract.HelpPresenter) presenter).loadHelpList(pageNum);
  }

  @OnClick({
          R.id.toolbarRightImg, R.id.toolbarBack
  })
  public void onViewClicked(View view) {
    if (DoubleClickUtils.isFastDoubleClick(view)) {
      return;
    }
    // Only toolbarBack is handled here; a click on toolbarRightImg reaches this switch and does
    // nothing.
    switch (view.getId()) {
      case R.id.toolbarBack:
        finish();
        break;
    }
  }
}
