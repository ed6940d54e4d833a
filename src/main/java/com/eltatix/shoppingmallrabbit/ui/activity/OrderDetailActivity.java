/*
 * Shows one order's details and offers the actions its state allows. initData reads the order id
 * from the launching intent and hands it to the presenter. Results come back through the OrderView
 * callbacks: showOrders fills the address, times, goods list and state buttons, and showExpress
 * fills the delivery card. onViewClicked branches on the orderState that showOrders stored, and
 * its dialogs call presenter methods with orderId. After showCancelResult the screen closes for
 * states 7 to 9, and for other states it repeats the initData call with the same id.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.app.AlertDialog;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.OrderGoodsAdapter;

import app.contract.OrderPresenter2;
import app.contract.OrderView;
import app.presenter.OrderActionPresenter;
import app.dialog.BaseDialog;
import app.dialog.InputDialog;
import app.dialog.InputListener;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

public class OrderDetailActivity extends BaseMvpActivity<OrderPresenter2> implements OrderView {

    /**
     * Rebuilt on every showOrders call from that model's goods list.
     */
    public OrderGoodsAdapter goodsAdapter;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.orderGoodsRV)
    public RecyclerView orderGoodsRV;
    @BindView(R.id.tv_addressname)
    public TextView tvAddressname;
    @BindView(R.id.tv_addressphone)
    public TextView tvAddressphone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_outTradeNo)
    public TextView tvOutTradeNo;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    public TextView tvPayTime;
    @BindView(R.id.tv_deliveryTime)
    public TextView tvDeliveryTime;
    @BindView(R.id.tv_tuikuan)
    public TextView tvTuikuan;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.tv_pingjia)
    public TextView tvPingjia;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.ll_state)
    public LinearLayout llState;
    @BindView(R.id.tv_wuliu)
    public TextView tvWuliu;
    @BindView(R.id.tv_wuliutime)
    public TextView tvWuliutime;
    @BindView(R.id.cv_wuliu)
    public CardView cvWuliu;

    /**
     * State code from the last showOrders. It is 0 until then, and 0 matches no branch in
     * onViewClicked, so the state buttons do nothing before an order arrives.
     */
    public int orderState;
    /**
     * Kept from the model so the pay button can pass AppUtils.add(price, freight) to the payment
     * screen.
     */
    public double price, freight;
    /**
     * orderId comes from the intent in initData. expressNo and expressCompany come from showOrders
     * and feed both the express request and AppUtils.toLogistics.
     */
    public String orderId,expressNo,expressCompany;
    /**
     * Read by the tv_pingjia tap for the goods list and order id, so that tap needs showOrders to
     * have run first.
     */
    public MyOrderListModel orderModel;

    /*
    展示订单
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showOrders(MyOrderListModel model) {
        // The fields are stored before any view work, so later taps act on this model.
        orderModel = model;
        orderState = model.getState();
        expressNo = model.getExpressNo();
        expressCompany = model.getExpressCompany();
        // States 1, 2 and 8 hide the delivery card and skip the express request. Every other state
        // shows the card and calls presenter.applyRefund with the express number and company.
        if (model.getState() == 1 || model.getState() == 2 || model.getState() == 8) {
            cvWuliu.setVisibility(View.GONE);
        } else {
            cvWuliu.setVisibility(View.VISIBLE);
            presenter.applyRefund(expressNo,expressCompany);
        }
        tvAddressname.setText(model.getConsignee());
        tvAddressphone.setText(model.getPhone());
        price = model.getPrice();
        freight = model.getFreight();
        tvAddress.setText(new StringBuilder("收货地址：").append(model.getAddress()).toString());
        tvOutTradeNo.setText(new StringBuilder("订单编号：").append(model.getOrderId()).toString());
        // Each time label is left empty when the AppUtils.formatTime result ends in 00:00:00. The check starts
        // at the raw string's length minus 8, for example index 11 for a 19-character value. A
        // null value, or one shorter than 8 characters, makes this line throw.
        tvPayTime.setText(new StringBuilder("付款时间：").append(AppUtils.formatTime(model.getPayTime()).substring(model.getPayTime().length() - 8).contentEquals("00:00:00")?"":AppUtils.formatTime(model.getPayTime())).toString());
        tvCreateTime.setText(new StringBuilder("创建时间：").append(AppUtils.formatTime(model.getCreateTime()).substring(model.getCreateTime().length() - 8).contentEquals("00:00:00")?"":AppUtils.formatTime(model.getCreateTime())).toString());
        tvDeliveryTime.setText(new StringBuilder("配送时间：").append(AppUtils.formatTime(model.getDeliverTime()).substring(model.getDeliverTime().length() - 8).contentEquals("00:00:00")?"":AppUtils.formatTime(model.getDeliverTime())).toString());
        // A new adapter replaces any earlier one, so a repeated showOrders shows only the new
        // goods list.
        goodsAdapter = new OrderGoodsAdapter(this, model.getGoodsInfo());
        orderGoodsRV.setAdapter(goodsAdapter);
        // tvPingjia is hidden first, and only state 4 shows it again. Other views change only in
        // their own state's branch and are never reset, so a second showOrders keeps earlier
        // changes; for example, llState stays hidden after state 2.
        tvPingjia.setVisibility(View.GONE);
        if (model.getState() == 1) {
            tvState.setText("待付款");
            tvTuikuan.setText("取消订单");
            tvEvaluate.setText("去付款");
        } else if (model.getState() == 2) {
            tvState.setText("待发货");
            llState.setVisibility(View.GONE);
        } else if (model.getState() == 3) {
            tvState.setText("待收货");
            tvEvaluate.setText("确认收货");
        } else if (model.getState() == 4) {
            // In state 4 the return/exchange button is visible only when getSupplierId() is 0.
            tvEvaluate.setVisibility(model.getSupplierId() == 0?View.VISIBLE:View.GONE);
            tvState.setText("待评价");
            tvEvaluate.setText("退/换货");
            tvPingjia.setVisibility(View.VISIBLE);
        } else if (model.getState() == 5) {
            tvState.setText("已评价");
            tvEvaluate.setText("退/换货");
        } else if (model.getState() == 6) {
            tvState.setText("退换货中");
            llState.setVisibility(View.GONE);
        } else if (model.getState() == 7 || model.getState() == 8 || model.getState() == 9) {
            if (model.getState() == 7) {
                tvState.setText("交易完成");
            } else if (model.getState() == 8) {
                tvState.setText("交易取消");
            } else if (model.getState() == 9) {
                tvState.setText("退换货完成");
            }
            tvTuikuan.setVisibility(View.GONE);
            tvEvaluate.setText("删除订单");
            tvEvaluate.setTextColor(getResources().getColor(R.color.colorRed));
            tvEvaluate.setBackground(getResources().getDrawable(R.drawable.bg_order_red));
        }
    }

    @OnClick({R.id.toolbarBack, R.id.wuliuLayout, R.id.tv_tuikuan, R.id.tv_evaluate, R.id.tv_pingjia})
    public void onViewClicked(View view) {
        // Drops a tap that DoubleClickUtils reports as too fast for this view, on top of the
        // binding's debouncing listener.
        if (DoubleClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.wuliuLayout:
                // start 物流
                AppUtils.toLogistics(this, expressNo, expressCompany);
                break;
            // State 1 asks for an optional cancel reason. States 3 to 5 pass the express number
            // and company to AppUtils.toLogistics. Other states ignore the tap.
            case R.id.tv_tuikuan: {
                if (orderState == 1) {
                    InputDialog input = new InputDialog(this);
                    input.titleView.setText("取消订单");
                    input.inputEdit.setHint("请输入取消原因（选填）");
                    input.setCancelable(false);
                    input.setCanceledOnTouchOutside(false);
                    input.listener = new InputListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            // The optional reason may be empty; it is passed as entered, with
                            // orderId, to presenter.confirmReceipt.
                            presenter.confirmReceipt(orderId,content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
                    input.show();
                } else if (orderState == 3 || orderState == 4 || orderState == 5) {
                    AppUtils.toLogistics(this,expressNo,expressCompany);
                }
                break;
            }
            case R.id.tv_pingjia: {
                // Needs orderModel from showOrders. The goods list is cast to Serializable so it
                // can travel as an intent extra; the cast throws if the list object is not
                // Serializable.
                List<MyOrderListModel.GoodsInfoBean> goods = orderModel.getGoodsInfo();
                String id = orderModel.getOrderId();
                Intent intent = new Intent(this,EvaluatePublishActivity.class);
                intent.putExtra("EXTRA_GOODS_MODEL", (Serializable) goods);
                intent.putExtra("EXTRA_ORDER_ID", id);
                startActivity(intent);
                break;
            }
            case R.id.tv_evaluate: {
                // Acts only for states 1, 3, 4, 5, 7, 8 and 9; states 2 and 6, and any other
                // value, fall through and do nothing.
                if (orderState == 1) {
                    // Opens payment with orderId and AppUtils.add of the price and freight that
                    // showOrders stored.
                    AppUtils.toPayment(this, orderId, AppUtils.add(price, freight));
                } else if (orderState == 3) {
                    // 确认收货提示框
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确定收货吗?");
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    // Confirming receipt calls presenter.queryExpress with orderId; the negative
                    // button only dismisses.
                    builder.setPositiveButton("确定", (dialog, which) -> presenter.queryExpress(orderId));
                    builder.show();
                } else if (orderState == 4 || orderState == 5) {
                    InputDialog dialog = new InputDialog(this);
                    dialog.titleView.setText("申请退/换货");
                    dialog.inputEdit.setHint("请输入退/换货原因（必填）");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.listener = new InputListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            // Here the reason is required. An empty string shows a toast and sends
                            // nothing; otherwise orderId and the reason go to presenter.payOrder.
                            if (content.isEmpty()) {
                                showToast("未输入退/换货原因");
                            } else {
                                presenter.payOrder(orderId, content);
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    };
                    dialog.show();
                } else if (orderState == 7 || orderState == 8 || orderState == 9) {
                    // 删除订单提示框
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除此订单?");
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    // Deletion through presenter.deleteOrder runs only after the user confirms.
                    builder.setPositiveButton("确定", (dialog, which) -> presenter.deleteOrder(orderId));
                    builder.show();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showExpress(ExpressDetailsModel model) {
        // A failed result, or a successful one with no traces, shows getReason() in tvWuliu and
        // hides the time line.
        if (model.isSuccess()) {
            if (!model.getTraces().isEmpty()) {
                // Uses the last trace in the list for both the station text and its time; with
                // three traces, that is index 2.
                tvWuliu.setText(model.getTraces().get(model.getTraces().size() - 1).getAcceptStation());
                tvWuliutime.setText(model.getTraces().get(model.getTraces().size() - 1).getAcceptTime());
            } else {
                tvWuliu.setText(model.getReason());
                tvWuliutime.setVisibility(View.GONE);
            }
        } else {
            tvWuliu.setText(model.getReason());
            tvWuliutime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public OrderPresenter2 createPresenter2() {
        // Returns a new OrderActionPresenter on each call.
        return new OrderActionPresenter();
    }

    @Override
    public void initData() {
        // orderId stays null if the intent carries no order_id extra, and every later presenter
        // call uses it.
        orderId = getIntent().getStringExtra("order_id");
        // showCancelResult repeats this same call for states outside 7 to 9.
        presenter.cancelOrder(orderId);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("订单详情");
    }

    @Override
    public void showOrderError(String error) {

    }

    @Override
    public void showDeleteResult(String msg) {

    }

    @Override
    public void showRefundResult(String msg) {

    }

    @Override
    public void showCancelResult(String msg) {
        // Posts a PositionItem built from 8 and null to the default EventBus before deciding
        // whether to close.
        EventBus.getDefault().post(new PositionItem<>(8, null));
        // In states 7 to 9 the screen finishes; otherwise it runs the initData presenter call
        // again with orderId.
        if (orderState == 7 || orderState == 8 || orderState == 9) {
            finish();
        } else {
            presenter.cancelOrder(orderId);
        }
    }

    @Override
    public void showLoading() {
        // The loading callbacks map onto the base activity's dialog helpers.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

}
