/*
 * Shows the user's team: a title with the total count, an avatar and phone number, and two tabs
 * for direct and indirect members, each labelled with its count, above a paged, refreshable list.
 * TeamPresenter does the loading; results return through the TeamView callbacks, which rewrite the
 * titles or merge pages into teamList. Tab 0 loads with loadTeamInfo and tab 1 with loadTeamList.
 * Both share one pageNo counter, which a tab change or a refresh resets to 1. The search icon
 * opens a search screen for the current tab, and the phone icon in a row offers to call that
 * member.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;



import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MyTeamInfoModel;
import com.eltatix.shoppingmallrabbit.model.MyTeamListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyTeamAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.TeamView;
import app.mvp.MvpPresenter;
import app.presenter.TeamPresenter;
import app.listener2.DialogDismissListener;
import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseMvpActivity implements OnRefreshLoadMoreListener, TeamView {

  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.toolbarRightImg)
  public AppCompatImageView toolbarRightImg;
  @BindView(R.id.mTablayout)
  public TabLayout mTablayout;
  @BindView(R.id.head)
  public AppCompatImageView head;
  @BindView(R.id.name)
  public AppCompatTextView name;
  @BindView(R.id.myTeamRV)
  public RecyclerView myTeamRV;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  /**
   * Tracked separately so showTeamCounts knows which tab keeps the selected style when it rewrites
   * every title.
   */
  public int selectedTab = 0;
  public List<String> tabTitles = new ArrayList<>();
  /**
   * Next page to request; 1 means the list is replaced rather than extended.
   */
  public int pageNo = 1;
  public MyTeamAdapter adapter;
  /**
   * The same list object is handed to the adapter, so it is changed in place and the adapter is
   * only notified.
   */
  public List<MyTeamListModel> teamList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_team;
  }

  @Override
  public void initToolbar() {
    toolbarTitle.setText("我的团队");
    toolbarRightImg.setVisibility(View.VISIBLE);
    toolbarRightImg.setImageDrawable(getDrawable(R.drawable.ic_search_black));
  }

  @Override
  public void initData() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    // Zero counts are placeholders until the presenter reports real numbers.
    toolbarTitle.setText("我的团队(0)");
    tabTitles.clear();
    tabTitles.add("直接推广(0)");
    tabTitles.add("间接推广(0)");

    for (int i = 0; i < tabTitles.size(); i++) {
      mTablayout.addTab(mTablayout.newTab(), mTablayout.getTabCount() == 0);
    }
    for (int i = 0; i < tabTitles.size(); i++) {
      TabLayout.Tab tabItem = mTablayout.getTabAt(i);
      if (tabItem == null) break;
      View tabView = LayoutInflater.from(this).inflate(R.layout.tab_index_googs_type, null);
      AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
      tabTypeTv.setTextSize(14);
      View viewBg = tabView.findViewById(R.id.viewBg);
      updateTabView(i, tabTypeTv, viewBg, i == 0);
      tabItem.setCustomView(tabView);
    }
    // The listener is added after the first tab is already selected, so no tab callback fires; the
    // first loads are started directly below instead.
    mTablayout.addOnTabSelectedListener(tabSelectedListener);

    ((TeamPresenter) presenter).loadTeamCount();
    ((TeamPresenter) presenter).loadTeamInfo("", pageNo);
  }

  @Override
  public MvpPresenter createPresenter2() {
    return new TeamPresenter();
  }

  public final void updateTabView(int position, AppCompatTextView tabTypeTv, View viewBg, boolean isSelected) {
    ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
    String title = tabTitles.get(position);
    if (isSelected) {
      SpanTextBuilder span2 = AppUtils.buildSpan(title);
      span2.bold = true;
      span2.proportion = 1.1f;
      span2.foregroundColor = ContextCompat.getColor(this, R.color.color0);
      span2.apply();
      tabTypeTv.setText(span2.builder);
      int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      tabTypeTv.measure(w, w);
      layoutParams.width = tabTypeTv.getMeasuredWidth();
      // A one-third height bar under the text: a label measuring 120 by 36 px gets a bar 120 by 12
      // px.
      layoutParams.height = tabTypeTv.getMeasuredHeight() / 3;
      viewBg.setLayoutParams(layoutParams);
      viewBg.setVisibility(View.VISIBLE);
    } else {
      SpanTextBuilder span2 = AppUtils.buildSpan(title);
      span2.proportion = 1.0f;
      span2.foregroundColor = ContextCompat.getColor(this, R.color.color6);
      span2.apply();
      tabTypeTv.setText(span2.builder);
      viewBg.setVisibility(View.GONE);
    }
  }

  public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
      updateTabStatic(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // Stored before the restyle so a later showTeamCounts restyles the same tab.
      selectedTab = tab.getPosition();
      updateTabStatic(tab, true);
      // A tab change always restarts paging; each loader is asked for page 1 explicitly.
      pageNo = 1;
      switch (tab.getPosition()) {
        case 0:
          ((TeamPresenter) presenter).loadTeamInfo("", 1);
          break;
        case 1:
          ((TeamPresenter) presenter).loadTeamList("", 1);
          break;
        default:
      }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
  };

  /**
   * 更新TabLayout每一项的状态
   */
  public final void updateTabStatic(TabLayout.Tab tab, boolean isSelected) {
    View tabView = tab.getCustomView();
    if (tabView == null) {
      return;
    }
    AppCompatTextView tabTypeTv = tabView.findViewById(R.id.tabTypeTv);
    View viewBg = tabView.findViewById(R.id.viewBg);
    updateTabView(tab.getPosition(), tabTypeTv, viewBg, isSelected);
  }

  @Override
  public void showTeamInfo(MyTeamInfoModel myTeamInfoModel) {
    // Passes the four values and the avatar path straight into the shared count display.
    showTeamCounts(myTeamInfoModel.getTotalCount(), myTeamInfoModel.getDirectCount(), myTeamInfoModel.getInDirectCount(), myTeamInfoModel.getAvatar(), myTeamInfoModel.getPhone());
  }

  @Override
  public void showTeamError(String errorMsg) {
    // On failure the title and tabs fall back to zero counts, with an empty avatar path and phone.
    showTeamCounts(0, 0, 0, "", "");
  }

  public final void showTeamCounts(int total, int direct, int inDirect, String file, String phone) {
    // Total 12, direct 5 and indirect 7 give "我的团队(12)", "直接推广(5)" and "间接推广(7)".
    toolbarTitle.setText("我的团队(" + total + ")");
    tabTitles.clear();
    tabTitles.add("直接推广(" + direct + ")");
    tabTitles.add("间接推广(" + inDirect + ")");
    // Titles are read by tab position, so the restyle runs only when both tabs exist.
    if (mTablayout.getTabCount() >= 2) {
      for (int i = 0; i < tabTitles.size(); i++) {
        if (mTablayout.getTabAt(i) == null) {
          // A missing tab returns early, which also skips the avatar and name updates below.
          return;
        }
        updateTabStatic(mTablayout.getTabAt(i), i == selectedTab);
      }
    }
    // The avatar is loaded from file appended to a fixed base address.
    AppUtils.loadImage(this, "http://media.example" + file, head);
    name.setText(phone);
  }

  @Override
  public void showTeamList(List<MyTeamListModel> myTeamListModel) {
    // An empty later page only shows "loading complete" and leaves the list and pageNo as they
    // are.
    if (pageNo != 1 && myTeamListModel.size() == 0) {
      showToast(R.string.loading_complete);
    } else if (pageNo == 1 && myTeamListModel.size() == 0) {
      teamList.clear();
      showToast("没有数据");
    } else {
      if (pageNo == 1) {
        teamList.clear();
      }
      myTeamRV.setVisibility(View.VISIBLE);
      teamList.addAll(myTeamListModel);
      // pageNo rises only when rows arrive: 10 rows on page 1 leave 10 rows and pageNo 2, so the
      // next load-more asks for page 2.
      pageNo++;
    }
    // The adapter is built on the first list result and reused after that.
    if (adapter == null) {
      adapter = new MyTeamAdapter(this, teamList);
      adapter.setOnItemChildClickListener(itemChildClickListener);
      myTeamRV.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    // Called on every path so the refresh or load-more spinner always stops.
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public void showTeamListError(String errorMsg) {
    // pageNo is left unchanged, so the next load-more asks for the same page again.
    finishRefreshLayout(refreshLayout);
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    dismissDialog();
  }

  @OnClick({R.id.toolbarBack, R.id.toolbarRightImg})
  public void onViewClicked(View v) {
    if (DoubleClickUtils.isFastDoubleClick(v)) return;
    switch (v.getId()) {
      case R.id.toolbarBack:
        finish();
        break;
      case R.id.toolbarRightImg:
        int currIndex = mTablayout.getSelectedTabPosition();
        Intent intent = new Intent(this, MyteamSearchActivity.class);
        // The search screen gets the selected tab position (0 direct, 1 indirect) as "team_type".
        intent.putExtra("team_type", currIndex);
        startActivity(intent);
        break;
      default:
        break;
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Asks the selected tab's loader for pageNo, the page after the last one that returned rows.
    if (mTablayout.getSelectedTabPosition() == 0) {
      ((TeamPresenter) presenter).loadTeamInfo("", pageNo);
    } else if (mTablayout.getSelectedTabPosition() == 1) {
      ((TeamPresenter) presenter).loadTeamList("", pageNo);
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A refresh restarts from page 1 and reloads the counts in the titles as well as the list.
    pageNo = 1;
    ((TeamPresenter) presenter).loadTeamCount();
    if (mTablayout.getSelectedTabPosition() == 0) {
      ((TeamPresenter) presenter).loadTeamInfo("", pageNo);
    } else if (mTablayout.getSelectedTabPosition() == 1) {
      ((TeamPresenter) presenter).loadTeamList("", pageNo);
    }
  }

  public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      if (DoubleClickUtils.isFastDoubleClick(view)) return;
      // Only the phone icon in a row opens the call prompt. The number is read here, before the
      // dialog, so later list changes cannot shift it.
      if (view.getId() == R.id.img_phone) {
        String phone = MyTeamActivity.this.adapter.getData().get(position).getPhone();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyTeamActivity.this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定拨打此电话?");
        alertDialog.setNegativeButton("取消", DialogDismissListener.instance);
        // The lambda captures phone, so confirming dials the number read when the dialog opened;
        // cancelling only closes the dialog.
        alertDialog.setPositiveButton("确定", (dialog, which) -> callPhone(phone, dialog, which));
        alertDialog.show();
      }
    }

    public void callPhone(String phone, DialogInterface dialog, int which) {
      AppUtils.callPhone(MyTeamActivity.this, phone);
    }
  };

}
