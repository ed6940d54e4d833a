/*
 * Searches goods by the text typed in an edit field and shows the results in a paged grid with
 * pull-to-refresh and load-more. Submitting from the keyboard or pulling to refresh resets page to
 * 1 and asks the presenter for that page, while load-more asks for the current page. The presenter
 * answers through showGoods or showError. showGoods merges each batch into the goods list, moves
 * page forward only after a non-empty batch, and builds the adapter when the first answer arrives.
 * Tapping a grid item opens that item's detail by its id.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.IndexAllGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.presenter.GoodsSearchPresenter;
import app.contract.GoodsSearchView;
import app.ui2.DoubleClickUtils;
import app.ui2.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BaseMvpActivity implements GoodsSearchView,OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.allGoodRV)
    public RecyclerView allGoodRV;
    @BindView(R.id.searchTv)
    public AppCompatEditText searchTv;
    /**
     * Next page to request. It starts at 1, grows only in showGoods after a non-empty batch, and
     * goes back to 1 on a new search or refresh.
     */
    public int page = 1;
    /**
     * Passed to the adapter when the adapter is created; later batches are cleared or appended
     * here before notifyDataSetChanged is called.
     */
    public List<IndexAllGoodsModel> goods = new ArrayList<>();
    public IndexAllGoodsAdapter goodsAdapter;
    public int statusBarHeight;
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search;
    }



    @Override
    public MvpPresenter createPresenter2() {
        return new GoodsSearchPresenter();
    }


    @OnClick({R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps so the screen is not finished twice.
        if (DoubleClickUtils.isFastDoubleClick(view)) return;
        int id = view.getId();
        if (id == R.id.toolbarBack) {
            finish();
        }
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        statusBarHeight = AppUtils.getStatusBarHeight(this);
        searchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Several action ids are accepted so that both the soft keyboard's search or send
                // action and an Enter key press start a search.
                if (i == EditorInfo.IME_ACTION_SEND || i == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_SEARCH
                        || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // An Enter key sends both a down and an up event; only the down event
                    // searches, and the up event is consumed so the query is not sent twice.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
                    //隐藏键盘
                    AppUtils.hideKeyboard(GoodsSearchActivity.this);
                    // Resetting to 1 makes showGoods replace the old results instead of appending
                    // to them.
                    page = 1;
                    ((GoodsSearchPresenter) presenter).searchGoods(searchTv.getText().toString(),page);
                    return true;
                }
                return false;
            }
        });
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
    public void showError(String errorMsg) {
        // Only stops the refresh or load-more indicator; page and goods are unchanged, so a retry
        // requests the same page.
        finishRefreshLayout(refreshLayout);
    }

    /**
     * page already points past the last loaded batch, e.g. it is 2 after page 1 filled, so this
     * requests the following page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((GoodsSearchPresenter) presenter).searchGoods(searchTv.getText().toString(),page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((GoodsSearchPresenter) presenter).searchGoods(searchTv.getText().toString(),page);
    }

    @Override
    public void showGoods(List<IndexAllGoodsModel> indexAllGoodsModels) {

        // Three cases: an empty later page shows a completion toast and keeps page as it is; an
        // empty first page clears the list; any other batch is appended, after a clear when it is
        // page 1. For example, page 1 with 10 items gives 10 goods and page becomes 2.
        if (page != 1 && indexAllGoodsModels.size() == 0) {
            showToast(R.string.loading_complete);
        } else {
            if (page == 1 && indexAllGoodsModels.size() == 0) {
                showToast("暂无数据");
                goods.clear();
            }else {
                if (page == 1) goods.clear();
                goods.addAll(indexAllGoodsModels);
                page++;
            }
        }

        // The decoration is added only when the adapter is created, because adding it on each
        // answer would stack the spacing.
        if (goodsAdapter == null) {
            allGoodRV.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dp2px(this, 10.0F), Color.parseColor("#FBFBFB")));
            goodsAdapter = new IndexAllGoodsAdapter(this, goods, AppUtils.getScreenWidth(this));
            allGoodRV.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(onItemClickListener);
        } else {
            goodsAdapter.notifyDataSetChanged();

        }
        // Runs in every branch so the refresh and load-more indicators always stop.
        finishRefreshLayout(refreshLayout);
    }

    public BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            if (DoubleClickUtils.isFastDoubleClick(view)) return;
            // i is the tapped position in the adapter's data, whose id selects the detail screen.
            AppUtils.startGoodsDetail(GoodsSearchActivity.this, goodsAdapter.getData().get(i).getId());
        }
    };
}
