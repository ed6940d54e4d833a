/*
 * Shows one category of orders as a pull-to-refresh, load-more list and turns taps on each row's
 * buttons into order actions. The category comes from the "params" argument in onCreate. initData
 * and the refresh-layout callbacks ask the presenter for a page, and the presenter answers through
 * the MyOrderListView callbacks. onOrderListLoaded merges each page into the shared orders list
 * and advances pageIndex. Button taps branch on view id and row state; a reported update or a bus
 * event with position 8 reloads from page 1.
 */
package com.eltatix.shoppingmallrabbit.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyOrderAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;
import app.mvp.BaseMvpFragment;
import app.mvp.MvpPresenter;
import app.shop.core.mvp.contract.MyOrderListPresenter;
import app.contract.MyOrderListView;
import app.presenter.OrderPresenter;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.dialog.BaseDialog;
import app.dialog.InputDialog;
import app.dialog.InputListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseMvpFragment implements MyOrderListView, OnRefreshLoadMoreListener {
    @BindView(R.id.my_order_RV)
    public RecyclerView myOrderRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Filter passed to every loadOrderList call. It stays 0 when the fragment has no arguments or
     * no "params" key, since Bundle.getInt defaults to 0.
     */
    public int orderType;
    /**
     * Next page to request. It starts at 1, is reset to 1 by onRefresh and advances only after a
     * non-empty page arrives.
     */
    public int pageIndex = 1; // 页码
    /**
     * Backs the adapter. It is only cleared and appended to, never reassigned, so it stays the
     * instance handed to MyOrderAdapter.
     */
    public List<MyOrderListModel> orders = new ArrayList<>();
    /**
     * Null until the first page response arrives, when onOrderListLoaded creates it.
     */
    public MyOrderAdapter orderAdapter;

    /**
     * Every presenter call below casts to MyOrderListPresenter. The presenter returned here must
     * implement that type, or the first load throws ClassCastException.
     */
    @Override
    public MvpPresenter createPresenter3() {
        return new OrderPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(PositionItem event) {
        // Any other position is ignored. Position 8 does the same as a pull-to-refresh, including
        // the reset to page 1.
        if (event.position == 8) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            orderType=getArguments().getInt("params");
        }
    }

    @Override
    public void initData() {
        // The first request uses pageIndex, which is still 1 here, so its result is treated as a
        // fresh first page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((MyOrderListPresenter) presenter).loadOrderList(orderType, pageIndex);
    }

    /**
     * Requests pageIndex as it stands. After pages 1 and 2 have arrived it is 3, the next unloaded
     * page; an empty answer leaves it at 3, so the next load-more asks for page 3 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((MyOrderListPresenter) presenter).loadOrderList(orderType,pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before the request. onOrderListLoaded decides whether to clear the
        // list by checking pageIndex == 1 when the response arrives.
        pageIndex = 1;
        ((MyOrderListPresenter) presenter).loadOrderList(orderType, 1);
    }

    //获取到我的订单列表
    @Override
    public void onOrderListLoaded(List<MyOrderListModel> orderListModels) {
        // Three cases. An empty later page only shows the loading-complete toast. An empty first
        // page clears the list and shows a no-data toast. Otherwise the page is appended, after a
        // clear when it is page 1: for example, pageIndex 1 with 10 rows clears, adds 10 and moves
        // pageIndex to 2.
        if (pageIndex != 1 && orderListModels.size() == 0) {
            showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && orderListModels.size() == 0) {
            orders.clear();
            showDefaultToast("没有数据");
        } else {
            if (pageIndex == 1) {
                orders.clear();
            }
            myOrderRV.setVisibility(View.VISIBLE);
            orders.addAll(orderListModels);
            pageIndex++;
        }
        // The adapter is built on the first response, even an empty one. Later responses only
        // notify it that the shared list changed.
        if (orderAdapter == null) {
            orderAdapter = new MyOrderAdapter(activity, orders, activity);
            orderAdapter.setOnItemChildClickListener(itemChildClickListener);
            myOrderRV.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
        // Stops the refresh or load-more indicator. The two failure callbacks below do the same,
        // so each response ends the spinner.
        finishRefreshing(refreshLayout);
    }

    //修改成功
    @Override
    public void onOrderUpdated(String msg) {
        // After an order action the whole list is reloaded from page 1, so rows show their new
        // state.
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadFailed(String msg) {
        finishRefreshing(refreshLayout);
    }

    /**
     * A failed order action only stops the indicator; msg is not shown here.
     */
    @Override
    public void onOperationFailed(String msg) {
        finishRefreshing(refreshLayout);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * True (with the message shown) when the input is empty.
     */
    public boolean checkParam(String input, String message) {
        // Returning true means "stop": callers return early on null or empty input, after the
        // warning toast has been shown.
        if (TextUtils.isEmpty(input)) {
            showWarningToast(message);
            return true;
        }
        return false;
    }

    /**
     * Handles taps on buttons inside a row. position indexes orderAdapter.getData(), and each
     * branch reads that row's state to pick an action; a state without a branch does nothing.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener =
            (adapter, view1, position) -> {
                // Quick repeat taps that DoubleClickUtils flags are dropped before any dialog or
                // screen opens.
                if (DoubleClickUtils.isFastDoubleClick(view1)) {
                    return;
                }
                switch (view1.getId()) {
                    case R.id.tv_two:
                        // State 1 goes to payment. The amount is the row's price plus its freight,
                        // summed with AppUtils.add.
                        if (orderAdapter.getData().get(position).getState() == 1) {
                            //待付款
                            AppUtils.toPayment(activity,
                                    orderAdapter.getData().get(position).getOrderId(),
                                    AppUtils.add(
                                            orderAdapter.getData().get(position).getPrice(),
                                            orderAdapter.getData().get(position).getFreight()
                                    ));

                        } else if (orderAdapter.getData().get(position).getState() == 3) {
                            //待收货
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("提示");//设置标题
                            builder.setMessage("确定收货吗?");//设置内容
                            //设置取消按钮
                            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                            //设置确定按钮
                            builder.setPositiveButton("确定", (dialog, which) -> {
                                ((MyOrderListPresenter) presenter).confirmReceipt(orderAdapter.getData().get(position).getOrderId());
                            });
                            // State 3 shows a confirmation dialog; confirmReceipt runs only from
                            // its positive button.
                            builder.show();
                        } else if (orderAdapter.getData().get(position).getState() == 4 ||
                                orderAdapter.getData().get(position).getState() == 5) {
                            //申请退款
                            InputDialog inputDialog = new InputDialog(activity);
                            inputDialog.titleView.setText("申请退/换货");
                            inputDialog.inputEdit.setHint("请输入退/换货原因（必填）");
                            // The chained setters turn off cancelling by back press and by
                            // touching outside. Their result is cast back to InputDialog so the
                            // listener can be set.
                            InputDialog refundDialog = (InputDialog) ((InputDialog) inputDialog.setCancelable(false)).setCanceledOnTouchOutside(false);
                            refundDialog.listener = new InputListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog, String inputString) {
                                    // The return reason is required. Empty input shows a warning
                                    // and returns before dismiss, so the dialog stays open.
                                    if (checkParam(inputString, "请输入取消原因")) {
                                        return;
                                    }
                                    ((MyOrderListPresenter) presenter).applyRefund(orderAdapter.getData().get(position).getOrderId(), inputString);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            };
                            refundDialog.show();
                        } else if (orderAdapter.getData().get(position).getState() == 7 ||
                                orderAdapter.getData().get(position).getState() == 8||
                                orderAdapter.getData().get(position).getState() == 9) {
                            // 删除订单
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // Rows in state 7, 8 or 9 get this delete confirmation; deleteOrder
                            // runs only from the positive button.
                            builder.setTitle("提示");//设置标题
                            builder.setMessage("确定删除此订单?");//设置内容
                            //设置取消按钮
                            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                            //设置确定按钮
                            builder.setPositiveButton("确定", (dialog, which) -> {
                                ((MyOrderListPresenter) presenter).deleteOrder(orderAdapter.getData().get(position).getOrderId());
                            });
                            builder.show();
                        }

                        break;
                    case R.id.tv_wuliu:
                        // On this button, state 1 opens a cancel dialog, and states 3, 4 and 5
                        // open tracking with the row's express number and company.
                        if (orderAdapter.getData().get(position).getState() == 1) {
                            InputDialog inputDialog = new InputDialog(activity);
                            inputDialog.titleView.setText("取消订单");
                            inputDialog.inputEdit.setHint("请输入取消原因（选填）");
                            InputDialog cancelDialog = (InputDialog) ((InputDialog) inputDialog.setCancelable(false)).setCanceledOnTouchOutside(false);
                            cancelDialog.listener = new InputListener() {
                                // Unlike the return dialog, the reason is not checked here, so an
                                // empty string is passed to cancelOrder.
                                @Override
                                public void onConfirm(BaseDialog dialog, String inputString) {
                                    ((MyOrderListPresenter) presenter).cancelOrder(orderAdapter.getData().get(position).getOrderId(), inputString);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            };
                            cancelDialog.show();
                        } else if (orderAdapter.getData().get(position).getState() == 3 ||
                                orderAdapter.getData().get(position).getState() == 4 ||
                                orderAdapter.getData().get(position).getState() == 5 ) {
                            //物流
                            AppUtils.toLogistics(activity, orderAdapter.getData().get(position).getExpressNo(), orderAdapter.getData().get(position).getExpressCompany());
                        }
                        break;
                    case R.id.tv_pingjia:
                        // Review opens for any row state, because this button makes no state
                        // check.
                        AppUtils.toEvaluate(activity, orderAdapter.getData().get(position).getGoodsInfo(), orderAdapter.getData().get(position).getOrderId());
                        break;
                }
            };

}
