/*
 * Searches the user's team by the text typed in searchTv and shows the results as a paged list
 * with pull-to-refresh and load-more. The team_type intent extra picks the presenter call: 0 loads
 * team info, 1 loads the team list, and any other value sends nothing. The search box, onRefresh
 * and onLoadMore all send pageNum with the request, and showTeamList advances it after each
 * non-empty page. A new search or refresh resets it to 1. Tapping a row's phone icon asks for
 * confirmation before dialling.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MyTeamInfoModel;
import com.eltatix.shoppingmallrabbit.model.MyTeamListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyTeamAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.TeamPresenter;
import app.contract.TeamView;
import app.listener2.DialogCloseListener;
import app.ui2.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyteamSearchActivity extends BaseMvpActivity implements TeamView, OnRefreshLoadMoreListener {

    public MyTeamAdapter adapter;

    /**
     * Read once in initView from the team_type extra, defaulting to 0 when the extra is absent.
     */
    public int teamType;
    @BindView(R.id.myTeamRV)
    public RecyclerView myTeamRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.searchTv)
    public AppCompatEditText searchTv;

    /**
     * Next page to request. Example: a search sends 1, and a non-empty first page makes it 2, so
     * the next load-more asks for page 2. An empty page leaves it unchanged.
     */
    public int pageNum = 1;
    /**
     * The adapter is built around this same list object, so the list must be cleared and refilled
     * in place rather than replaced.
     */
    public List<MyTeamListModel> teamList = new ArrayList();
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
            // The phone number is read here, before the dialog, so later list changes cannot shift it.
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // Only the phone icon child reacts. Confirming the dialog dials the stored number, and
            // the cancel button uses the shared DialogCloseListener.
            if (view.getId() == R.id.img_phone) {
                final String phone = MyteamSearchActivity.this.adapter.getData().get(position).getPhone();
                AlertDialog.Builder builder = new AlertDialog.Builder(MyteamSearchActivity.this);
                builder.setTitle("提示").setMessage("确定拨打此电话?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        AppUtils.callPhone(MyteamSearchActivity.this, phone);
                    }
                }).setNegativeButton("取消", DialogCloseListener.instance).show();
            }
        }
    };

    @Override
    public void initToolbar() {
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new app.presenter.TeamPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team_search;
    }

    @Override
    public void initView() {
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.teamType = getIntent().getIntExtra("team_type", 0);
        this.searchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // send, enter key code, search or unspecified action
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // When a key event comes with the action, only its down event starts a search.
                    // The up event is consumed without sending a second request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    AppUtils.hideKeyboard(MyteamSearchActivity.this);
                    // a new search starts again from the first page
                    pageNum = 1;
                    // Types 0 and 1 choose the request; any other type still consumes the action
                    // but requests nothing.
                    if (teamType == 0) {
                        ((TeamPresenter) presenter).loadTeamInfo(searchTv.getText().toString(), pageNum);
                        return true;
                    } else if (teamType == 1) {
                        ((TeamPresenter) presenter).loadTeamList(searchTv.getText().toString(), pageNum);
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.toolbarBack})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.toolbarBack) {
            finish();
        }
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
    public void showTeamInfo(MyTeamInfoModel model) {
    }

    @Override
    public void showTeamError(String msg) {
    }

    @Override
    public void showTeamList(List<MyTeamListModel> list) {
        // There are three cases. An empty later page only reports that loading is complete. An
        // empty first page clears earlier results and reports no data. A non-empty page replaces
        // the list if it is page 1, or appends to it otherwise, and then advances pageNum.
        if (this.pageNum != 1 && list.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (this.pageNum == 1 && list.size() == 0) {
            this.teamList.clear();
            showToast("没有数据");
        } else {
            if (this.pageNum == 1) {
                this.teamList.clear();
            }
            this.myTeamRV.setVisibility(View.VISIBLE);
            this.teamList.addAll(list);
            this.pageNum++;
        }
        MyTeamAdapter myTeamAdapter = this.adapter;
        // The adapter is created on the first result and reused afterwards, so the child click
        // listener is attached only once.
        if (myTeamAdapter == null) {
            this.adapter = new MyTeamAdapter(this, this.teamList);
            this.adapter.setOnItemChildClickListener(this.itemChildClickListener);
            this.myTeamRV.setAdapter(this.adapter);
        } else {
            myTeamAdapter.notifyDataSetChanged();
        }
        // This is reached on every success, and showTeamListError does the same on failure, so
        // each request the layout started ends with finishRefreshLayout.
        finishRefreshLayout(this.refreshLayout);
    }

    @Override
    public void showTeamListError(String msg) {
        finishRefreshLayout(this.refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the current search text with pageNum, which showTeamList has already advanced. The
        // char expression below is true only when teamType is 1, so other types request nothing.
        if (this.teamType == 0) {
            ((TeamPresenter) this.presenter).loadTeamInfo(this.searchTv.getText().toString(), this.pageNum);
        } else if ((this.teamType != 1 ? (char) 0 : (char) 1) == 1) {
            ((TeamPresenter) this.presenter).loadTeamList(this.searchTv.getText().toString(), this.pageNum);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so showTeamList replaces the list instead of appending to
        // it.
        this.pageNum = 1;
        if (this.teamType == 0) {
            ((TeamPresenter) this.presenter).loadTeamInfo(this.searchTv.getText().toString(), this.pageNum);
        } else if ((this.teamType != 1 ? (char) 0 : (char) 1) == 1) {
            ((TeamPresenter) this.presenter).loadTeamList(this.searchTv.getText().toString(), this.pageNum);
        }
    }
}
