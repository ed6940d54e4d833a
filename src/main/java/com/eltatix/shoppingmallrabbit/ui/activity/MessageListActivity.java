/*
 * Shows a pull-to-refresh, paged list of messages of one type, and opens a message's details when
 * a row is tapped. The type comes from the EXTRA_MSG_TYPE intent extra and also picks the toolbar
 * title. initData and the refresh and load-more callbacks ask the presenter for a page, and the
 * presenter answers through showMessageList, which fills messages and advances page. The row last
 * opened is kept in clickedPosition so that a later bus event can mark it read.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MessageListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MessageListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.MessageListPresenter;
import app.contract.MessageListView;
import app.presenter.MessagePresenter;
import app.mvp.MvpPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageListActivity extends BaseMvpActivity implements MessageListView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Null until the first result arrives, then reused for every later batch.
     */
    public MessageListAdapter messageAdapter;
    public List<MessageListModel.ResultBean> messages = new ArrayList<>();
    /**
     * Next page number to request. It starts at 1 and is raised only after a non-empty batch
     * arrives.
     */
    public int page = 1;
    public int messageType;
    /**
     * Adapter position of the row tapped last, read back by handleEvent.
     */
    public int clickedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new MessagePresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Requests page 1 for messageType, which initToolbar reads from the intent. If the extra
        // was not read, the value is still 0.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((MessageListPresenter) presenter).loadMessages(messageType, page);
    }

    @Override
    public void initToolbar() {
        // Any type other than 1, 2 or 3, including the default 0 when the extra is missing, leaves
        // the title as the layout sets it.
        messageType = getIntent().getIntExtra("EXTRA_MSG_TYPE", 0);
        if (messageType == 1) {
            toolbarTitle.setText(R.string.msg_center_1);
        } else if (messageType == 2) {
            toolbarTitle.setText(R.string.msg_center_2);
        } else if (messageType == 3) {
            toolbarTitle.setText(R.string.msg_center_3);
        }
    }

    @Override
    public void handleEvent(PositionItem messageEvent) {
        // Only position 4 acts here. It relies on clickedPosition still indexing messages, since
        // it was set by the last row tap.
        if (messageEvent.position == 4) {
            messages.get(clickedPosition).setRead(true);
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示消息列表
     *
     * @param list
     */
    @Override
    public void showMessageList(List<MessageListModel.ResultBean> list) {
        // Starting at page 1, a batch of 10 clears the list, adds 10 rows and moves page to 2. A
        // later empty batch at page 2 only shows the end-of-data toast and keeps page at 2. An
        // empty batch at page 1 empties the list.
        if (page != 1 && list.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (page == 1 && list.size() == 0) {
            messages.clear();
        } else {
            if (page == 1) {
                messages.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            messages.addAll(list);
            page++;
        }
        // The adapter is built once over messages, so each later batch only needs a change
        // notification.
        if (messageAdapter == null) {
            messageAdapter = new MessageListAdapter(this, messages);
            mRecyclerView.setAdapter(messageAdapter);
            messageAdapter.setOnItemClickListener(itemClickListener);
        } else {
            messageAdapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Repeated fast taps are dropped, so one tap opens a single details screen.
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            clickedPosition = position;
            MessageListModel.ResultBean bean = messageAdapter.getData().get(position);
            Intent intent = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
            // The whole row bean travels in the EXTRA_MODEL extra, so it has to be Serializable or
            // Parcelable.
            intent.putExtra("EXTRA_MODEL", bean);
            startActivity(intent);
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((MessageListPresenter) presenter).loadMessages(messageType, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before the call makes showMessageList treat the answer as a first page
        // and replace the list.
        page = 1;
        ((MessageListPresenter) presenter).loadMessages(messageType, 1);
    }

    @Override
    public void showError(String message) {
        // Only stops the refresh or load-more animation. page is left as it was, so the next load
        // asks for the same page again.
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
}
