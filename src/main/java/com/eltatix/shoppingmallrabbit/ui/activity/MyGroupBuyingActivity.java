/*
 * Screen for the user's group buys, built from two lists: a horizontal pager of group buys in
 * progress that snaps one card per screen, and a paged, pull-to-refresh list of ended ones that
 * can be edited, checked and deleted. onResume while logged in, pull-to-refresh and a position-9
 * bus event each ask the presenter for the first ended page, the item list and the counts. Results
 * come back through showGroupBuyingList, showEndedList and showOrderCount, and page tracks the
 * next ended page. Tapping invite on a card opens a share dialog, and the chosen target is passed
 * to shareGroupBuying.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyGroupBuyEndAdapter;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyGroupBuyingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.contract.MyGroupBuyEndView;
import app.contract.MyOrderView;
import app.presenter.OrderListPresenter;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import e.h.a.pager.SnapPageScrollListener;
import app.mall.core.widget.decoration.ItemSpacingDecoration;
import app.dialog.ShareDialog;
import app.dialog.ShareListener;
import app.ui2.ContextHolder;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyGroupBuyingActivity extends BaseMvpActivity implements MyGroupBuyEndView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.llBuying)
    public LinearLayout llBuying;
    @BindView(R.id.llPin)
    public LinearLayout llPin;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.checkAllCb)
    public AppCompatCheckBox checkAllCb;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Replaced on every in-progress result. The detail and invite handlers read the tapped card
     * from it.
     */
    public MyGroupBuyingAdapter groupBuyingAdapter;
    /**
     * Screen width in pixels, handed to the in-progress adapter so each card can span one snapped
     * page.
     */
    public int itemWidth;
    /**
     * Next ended page to request. It starts at 1 and advances only after a non-empty ended page.
     */
    public int page = 1;
    public List<MyGroupBuyingListModel> groupBuyingList = new ArrayList<>();
    @BindView(R.id.tabTypeTv)
    public AppCompatTextView tabTypeTv;
    @BindView(R.id.viewBg2)
    public View viewBg2;
    @BindView(R.id.myGroupBuyEndRv)
    public RecyclerView myGroupBuyEndRv;
    @BindView(R.id.tvTvaab)
    public AppCompatTextView tvTvaab;
    /**
     * Null until the first ended result arrives. Edit mode, the check-all box and deletion all
     * depend on it.
     */
    public MyGroupBuyEndAdapter endedAdapter;
    public List<MyGroupBuyEndListModel> endedList = new ArrayList<>();
    /**
     * Items that were checked when deletion was last confirmed. These are also the items removed
     * from the ended list.
     */
    public List<MyGroupBuyEndListModel> selectedItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buying;
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new OrderListPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        itemWidth = AppUtils.getScreenWidth(this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal layout combined with PagerSnapHelper makes the in-progress list settle on
        // one card after each fling.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        SnapHelper snapHelper2 = new PagerSnapHelper();
        snapHelper2.attachToRecyclerView(mRecyclerView);
        ItemSpacingDecoration decoration1 = new ItemSpacingDecoration();
        mRecyclerView.addItemDecoration(decoration1);
        mRecyclerView.addOnScrollListener(new SnapPageScrollListener(snapHelper2, pageListener));
        // The listener is attached before setChecked(false), so that call reaches it. isPressed is
        // false at that moment, so no item is changed.
        checkAllCb.setOnCheckedChangeListener(checkAllListener);
        checkAllCb.setChecked(false);
        AppUtils.setTabStyle(tabTypeTv, viewBg2, this);
    }

    public SnapPageScrollListener.OnPageListener pageListener = new SnapPageScrollListener.OnPageListener() {
        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    };

    /**
     * 全选
     */
    public CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed separates a real tap from setChecked calls made in code, so resetting the
            // box programmatically never rewrites every item's check state.
            if (buttonView.isPressed()) {
                if (endedAdapter == null) {
                    return;
                }
                MyGroupBuyEndAdapter adapter = endedAdapter;
                // Every loaded ended item gets the new state, including rows that are not on
                // screen.
                for (MyGroupBuyEndListModel bean : adapter.getData()) {
                    bean.setCheck(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @OnClick({R.id.toolbarBack, R.id.deleteTv, R.id.toolbarRightTv, R.id.open_groupbuy})
    public void onViewClicked(View view) {
        // A fast repeated tap on any of the four views is dropped before the switch.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.open_groupbuy:
                // Posts a position-5 event and then closes. This screen's own handleEvent acts
                // only on 9, so it does not react to this event.
                EventBus.getDefault().post(new PositionItem<String>(5, ""));
                finish();
                break;
            case R.id.deleteTv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定要删除选中的数据吗?");
                // Deletion runs only when the user confirms. The negative button just closes the
                // dialog.
                builder.setPositiveButton("确定", this::deleteSelected);
                builder.setNegativeButton("返回", null);
                builder.show();
                break;
            case R.id.toolbarRightTv:
                // The toggle keys on the label text. Edit mode turns on only while the label reads
                // exactly 编辑, the text initToolbar sets, so R.string.toolbar_edit has to hold that
                // same text for a later tap to turn edit mode on again.
                String editTitle = toolbarRightTv.getText().toString();
                if ("编辑".equals(editTitle)) {
                    toolbarRightTv.setText(R.string.toolbar_complete);
                    setEditMode(true);
                } else {
                    toolbarRightTv.setText(R.string.toolbar_edit);
                    setEditMode(false);
                }
                break;
        }
    }

    public void setEditMode(boolean editMode) {
        // Before the first ended result there is no adapter, so nothing changes here even though
        // the toolbar label has already flipped.
        if (endedAdapter == null) {
            return;
        }
        bottomLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        endedAdapter.editMode = editMode;
        // Setting the flag alone redraws nothing. The full notify rebinds every row.
        endedAdapter.notifyDataSetChanged();
    }

    public void deleteSelected(DialogInterface dialog, int which) {
        // Gathers the checked items in adapter order.
        ArrayList<MyGroupBuyEndListModel> checkedItems = new ArrayList<>();
        for (MyGroupBuyEndListModel bean : endedAdapter.getData()) {
            if (bean.isCheck()) {
                checkedItems.add(bean);
            }
        }
        selectedItems = checkedItems;

        selectedItems.toString();
        if (!selectedItems.isEmpty()) {
            StringBuilder aabIds = new StringBuilder();
            for (MyGroupBuyEndListModel bean : selectedItems) {
                // For AABIDs 3 and 7 the builder holds "3,7,", and the substring below cuts the
                // trailing comma to give "3,7". The non-empty check guarantees there is a comma to
                // cut.
                aabIds.append(bean.getAABID()).append(",");
            }
            String ids = aabIds.toString();
            ids = ids.substring(0, ids.length() - 1);
            ((MyOrderView) presenter).searchOrders(ids);
        }
        // Checked rows leave the list immediately, without waiting for the presenter's answer.
        // When nothing is checked, removeAll changes nothing.
        endedAdapter.getData().removeAll(selectedItems);
        endedAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * 我的拼团
     *
     * @param orderListModels
     */
    @Override
    public void showGroupBuyingList(List<MyGroupBuyingListModel> orderListModels) {
        // The in-progress list is not paged. Each result replaces it whole and a fresh adapter is
        // built, which is why the child-click listener is attached again every time.
        groupBuyingList.clear();
        // An empty result hides the llBuying section but still installs an empty adapter.
        if (orderListModels.size() == 0) {
            llBuying.setVisibility(View.GONE);
        } else {
            llBuying.setVisibility(View.VISIBLE);
            groupBuyingList.addAll(orderListModels);
        }
        groupBuyingAdapter = new MyGroupBuyingAdapter(this, groupBuyingList, itemWidth);
        mRecyclerView.setAdapter(groupBuyingAdapter);
        groupBuyingAdapter.setOnItemChildClickListener(itemChildClickListener);
    }

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (DoubleClickUtils.isFastDoubleClick(view)) {
                return;
            }
            switch (view.getId()) {
                // Opens the details for the tapped card, passing its product id and its group-buy
                // id.
                case R.id.rl_goodinfo: {
                    AppUtils.startGroupGoodsDetails(MyGroupBuyingActivity.this,
                            false,
                            groupBuyingAdapter.getData().get(position).getProductId(),
                            groupBuyingAdapter.getData().get(position).getId());
                    break;
                }
                case R.id.inviteBtn:
                    // Held as final so the share callback uses the tapped card even if the list
                    // reloads before a target is picked.
                    final MyGroupBuyingListModel finalItem =
                            groupBuyingAdapter.getData().get(position);
                    ShareDialog shareDialog = new ShareDialog(MyGroupBuyingActivity.this);
                    shareDialog.setTitleText(R.string.shared_title_group);
                    shareDialog.setCancelText(R.string.shared_cancel);
                    // Back presses and touches outside the dialog do not dismiss it.
                    shareDialog.setCancelable(false);
                    shareDialog.setCanceledOnTouchOutside(false);
                    shareDialog.listener = new ShareListener() {
                        @Override
                        public void onShareTo(BaseDialog dialog, int which) {
                            // which is the index of the chosen share target and is passed on
                            // unchanged.
                            shareGroupBuying(MyGroupBuyingActivity.this,
                                    finalItem.getProductId(),
                                    finalItem.getId(),
                                    finalItem.getProductName(),
                                    finalItem.getProductImage(),
                                    which);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    };
                    shareDialog.show();
                    break;
            }
        }
    };

    /**
     * Only a completed share gives feedback. Errors and cancellations stay silent.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showSuccessToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    /**
     * Builds one share link and one image address, then picks the channel by which. The link's
     * query carries type 5, the product id, the group-buy id as aabid and the current user's
     * invitation code, so product 12 and group buy 34 give productId=12&aabid=34. Indexes 0, 1 and
     * 2 go to three different AppUtils helpers, and any other value closes the activity instead of
     * sharing.
     */
    public static void shareGroupBuying(MyGroupBuyingActivity activity, int productId, int aabid,
                                        String productName, String productImage, int which) {
        String shareWx = "http://pages.shop.example/appview/appGroupBooking?type=5&productId="
                + productId
                + "&aabid="
                + aabid
                + "&inviteCode="
                + UserInfoStore.Holder.INSTANCE.getInvitationCode();
        // Joined without a separator, so productImage has to supply its own leading slash.
        String imagePath = "http://files.shop.example"
                + productImage;
        switch (which) {
            case 0: {
                String appName = activity.getString(R.string.app_name);
                AppUtils.shareWithAppName(activity, appName, productName, shareWx, imagePath, activity.shareListener);
                break;
            }
            case 1: {
                String appName = activity.getString(R.string.app_name);
                AppUtils.shareWithTitle(activity, productName, shareWx, imagePath, activity.shareListener);
                break;
            }
            case 2: {
                String appName = activity.getString(R.string.app_name);
                // This channel shares a fixed image address instead of the product image.
                String imageUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1576660546201&di=53ae096ed8eda2d9cb475c54d5d411c8&imgtype=0&src=http%3A%2F%2Fp6.qhmsg.com%2Ft01881c5f2a2e59c916.jpg";
                AppUtils.shareWithSite(appName,
                        shareWx,
                        productName,
                        imageUrl,
                        productName, shareWx,
                        activity.shareListener
                );
                break;
            }
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void showEndedList(List<MyGroupBuyEndListModel> orderListModels) {
        // A first page of 5 clears endedList, adds 5 items and sets page to 2. An empty answer for
        // page 2 only shows the end-of-data toast and keeps page at 2. An empty first page hides
        // the ended list and clears it.
        if (page != 1 && orderListModels.size() == 0) {
            Toast.makeText(ContextHolder.appContext, R.string.loading_complete, Toast.LENGTH_SHORT).show();
        } else if (page == 1 && orderListModels.size() == 0) {
            myGroupBuyEndRv.setVisibility(View.GONE);
            endedList.clear();
        } else {
            if (page == 1) {
                endedList.clear();
            }
            myGroupBuyEndRv.setVisibility(View.VISIBLE);
            endedList.addAll(orderListModels);
            page++;
        }
        // The ended adapter is built once over endedList, so later pages only notify it.
        if (endedAdapter == null) {
            endedAdapter = new MyGroupBuyEndAdapter(this, endedList);
            myGroupBuyEndRv.setAdapter(endedAdapter);
        } else {
            endedAdapter.notifyDataSetChanged();
        }
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void showOrderCount(CountByOrderStatusModel tabBedgeModel) {
        // The llPin row is hidden when the total is 0. Otherwise aab_3_18 receives the AAB total
        // first and the gift total second.
        llPin.setVisibility(tabBedgeModel.getRule_TotalAAB() == 0 ? View.GONE : View.VISIBLE);
        tvTvaab.setText(String.format(
                getResources().getString(R.string.aab_3_18),
                tabBedgeModel.getRule_TotalAAB(),
                tabBedgeModel.getRule_TotalGift())
        );

    }

    @Override
    public void onSuccessMessage(String message) {

    }

    @Override
    public void onFailureMessage(String message) {

    }

    @Override
    public void onWarningMessage(String message) {

    }

    @Override
    public void showError(String message) {
        // Stops the refresh or load-more spinner and leaves page where it was.
        finishRefreshLayout(refreshLayout);
    }

    @Override
    public void retryLoad(String message) {
        // Retrying reloads only the first ended page. The item list and the counts are not
        // requested again.
        page = 1;
        ((MyOrderView) presenter).loadOrderPage(1);
    }

    @Override
    public void initToolbar() {
        // The 編辑 label set here is the exact text onViewClicked compares against to enter edit
        // mode.
        toolbarTitle.setText("我的拼团");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("编辑");
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBar(MyGroupBuyingActivity.this, 0, null);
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
    public void handleEvent(PositionItem messageEvent) {
        int position = messageEvent.position;
        // Only position 9 acts here, running the same full reload as pull-to-refresh.
        if (position == 9) {
            onRefresh(refreshLayout);
        }
    }

    /**
     * Asks for the next ended page. page moves on only once showEndedList receives a non-empty
     * answer.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((MyOrderView) presenter).loadOrderPage(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page first makes the ended answer replace the list instead of appending to it.
        page = 1;
        ((MyOrderView) presenter).loadOrderPage(1);
        ((MyOrderView) presenter).loadItemList();
        ((MyOrderView) presenter).loadOrderCount();
    }

    /**
     * Runs on every return to the screen, including right after creation, so the lists and counts
     * are refetched each time while the user is logged in. While logged out, nothing loads here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts paging, so the ended result replaces the list as a first page.
        if (shouldReloadOnResume()) {
            page = 1;
            ((MyOrderView) presenter).loadOrderPage(1);
            ((MyOrderView) presenter).loadItemList();
            ((MyOrderView) presenter).loadOrderCount();
        }
    }

    /**
     * Reads the shared user store's logged-in flag at the moment of the call.
     */
    public boolean shouldReloadOnResume() {
        return UserInfoStore.Holder.INSTANCE.loggedIn;
    }
}
