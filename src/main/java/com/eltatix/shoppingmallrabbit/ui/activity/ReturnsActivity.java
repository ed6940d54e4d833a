/*
 * Lists the user's orders under an after-sale title, loading them page by page from OrderPresenter
 * with pull-to-refresh and load-more. initData registers this activity as the refresh/load-more
 * listener and requests the first page. Each reply arrives in onOrderListLoaded, which replaces or
 * appends to orders, advances pageNo, and creates or notifies the adapter. onRefresh resets pageNo
 * to 1 before requesting, while onLoadMore reuses pageNo, which already points at the next
 * unfetched page.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyOrderAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.MyOrderListView;
import app.presenter.OrderPresenter;
import app.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReturnsActivity extends BaseMvpActivity implements MyOrderListView, OnRefreshLoadMoreListener {
  /**
   * Page size sent with every request.
   */
  public int pageSize = 6;
  /**
   * Next page to request; starts at 1 and grows by one after each non-empty reply.
   */
  public int pageNo = 1;
  @BindView(R.id.myOrderRV)
  public RecyclerView myOrderRV;
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  public List<MyOrderListModel> orders = new ArrayList<>();
  public MyOrderAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_returns;
  }

  @Override
  public void initData() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    ((OrderPresenter) presenter).loadOrderList(pageSize, pageNo);
  }

  @Override
  public void initToolbar() {
    toolbarTitle.setText("退款/售后");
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
  public void onOrderUpdated(String info) {

  }

  @Override
  public void onOperationFailed(String warning) {

  }

  @Override
  public void onLoadFailed(String errorMsg) {
    // A failure only ends the refresh/load-more animation; nothing is shown and pageNo is
    // unchanged.
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new OrderPresenter();
  }

  @Override
  public void onOrderListLoaded(List<MyOrderListModel> s) {
    // An empty reply past page 1 means no more data; pageNo is not advanced, so a later load-more
    // asks for the same page again.
    if (pageNo != 1 && s.size() == 0) {
      //加载完成
      showToast(R.string.loading_complete);
    } else if (pageNo == 1 && s.size() == 0) {
      orders.clear();
      showToast("没有数据");
    } else {
      // Page 1 replaces the list and later pages append: a first reply of 6 orders clears, adds 6
      // and sets pageNo to 2, so load-more then fetches page 2 and appends it.
      if (pageNo == 1) {
        orders.clear();
      }
      myOrderRV.setVisibility(View.VISIBLE);
      orders.addAll(s);
      pageNo++;
    }
    // The adapter is created on the first reply over the same orders list, so later replies only
    // need notifyDataSetChanged.
    if (adapter == null) {
      adapter = new MyOrderAdapter(this, orders, this);
      myOrderRV.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    //刷新组件是否需要重新设置状态
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    ((OrderPresenter) presenter).loadOrderList(pageSize, pageNo);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Reset before requesting, so onOrderListLoaded treats the reply as a fresh first page.
    pageNo = 1;
    ((OrderPresenter) presenter).loadOrderList(pageSize, pageNo);
  }
}
