/*
 * Shows a paged list of sales records with pull-to-refresh and load-more. Requests go through the
 * presenter cast to HomePresenter.loadAllGoods(pageNo), and createPresenter2 supplies a
 * ProductListPresenter for it. Replies arrive in showSaleRecords, which replaces or appends to
 * records, advances pageNo, and creates or refreshes a SalesRecordAdapter. onRefresh resets pageNo
 * to 1 before requesting, and toolbar clicks are handled in onViewClicked.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.SaleRecordListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.SalesRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.HomePresenter;
import app.contract.HomeView;
import app.presenter.ProductListPresenter;
import app.mvp.MvpPresenter;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesRecordsActivity extends BaseMvpActivity implements HomeView, OnRefreshLoadMoreListener {
  @BindView(R.id.mHelpView)
  public RecyclerView helpRV;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;

  /**
   * Next page to request; only the page number is sent, with no page size.
   */
  public int pageNo = 1;
  public List<SaleRecordListModel> records = new ArrayList<>();
  public SalesRecordAdapter adapter;

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_help;
  }

  @Override
  public void initData() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    ((HomePresenter) presenter).loadAllGoods(pageNo);
  }

  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @Override
  public void initToolbar() {
    toolbarTitle.setText("销售记录");
  }

  @Override
  public void showHomeError(String s) {
    // An error only ends the refresh/load-more animation.
    finishRefreshLayout(refreshLayout);
  }
  @Override
  public void showAllGoods(List<IndexAllGoodsModel> s) {
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new ProductListPresenter();
  }

  @Override
  public void showSaleRecords(List<SaleRecordListModel> s) {
    // An empty reply past page 1 marks the end of data and leaves pageNo unchanged, so the next
    // load-more repeats that page.
    if (pageNo != 1 && s.size() == 0) {
      //加载完成
      showToast(R.string.loading_complete);
    } else if (pageNo == 1 && s.size() == 0) {
      records.clear();
      showToast("没有数据");
    } else {
      // Page 1 replaces the list and later pages append. After non-empty pages 1 and 2, records
      // holds both and pageNo is 3.
      if (pageNo == 1) {
        records.clear();
      }
      helpRV.setVisibility(View.VISIBLE);
      records.addAll(s);
      pageNo++;
    }
    // The adapter is built once over the records list; later replies only notify it.
    if (adapter == null) {
      adapter = new SalesRecordAdapter(this, records);
      helpRV.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    //刷新组件是否需要重新设置状态
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    ((HomePresenter) presenter).loadAllGoods(pageNo);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting first makes the reply count as page 1, which clears the old records.
    pageNo = 1;
    ((HomePresenter) presenter).loadAllGoods(pageNo);
  }

  @OnClick({R.id.toolbarBack, R.id.toolbarRightImg})
  public void onViewClicked(View view) {
    // Fast repeated taps are dropped before the id is checked.
    if (DoubleClickUtils.isFastDoubleClick(view)) return;
    int i = view.getId();
    // toolbarRightImg is also routed here but has no branch, so its click does nothing.
    if (i == R.id.toolbarBack) {
      finish();
    }
  }
}
