/*
 * Shows the VIP price passed in the vip_pic extra and pays it through a PaymentPresenter driven
 * via the ProfilePresenter contract, either by Alipay or from balance guarded by a payment
 * password. The confirm button chooses the path from the checked radio button, and the presenter
 * answers through onPayStep or showPasswordDialog. For payway 2, the data field of the returned
 * JSON is handed to an AlipayRunnable on a new thread, and mHandler interprets result maps sent to
 * it with what 1. Payway 3 counts as paid. Both success paths end in handlePaySuccess, which posts
 * an EventBus event and opens the success screen with the price.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.util.AppUtils;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import app.contract.ProfilePresenter;
import app.contract.ProfileView;
import app.presenter.PaymentPresenter;
import app.listener2.AlipayRunnable;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.dialog.InputDialog;
import app.dialog.InputListener;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyVipActivity extends BaseMvpActivity implements ProfileView {
    @BindView(R.id.alipayRb)
    public AppCompatRadioButton alipayRb;
    @BindView(R.id.balanceRb)
    public AppCompatRadioButton balanceRb;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.viewBg)
    public View viewBg;
    @BindView(R.id.tabTypeTv)
    public AppCompatTextView tabTypeTv;
    @BindView(R.id.vip_pic)
    public AppCompatTextView vipPic;
    /**
     * Filled by onPayStep from the data field of the payway-2 JSON, then passed to AlipayRunnable.
     */
    public String orderInfo;
    /**
     * Raw vip_pic extra. It is parsed to a double both for display in initViews and for the
     * success screen, so it must hold a numeric string when those run.
     */
    public String vipPrice;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // For what 1, obj is read as a Map of result fields; keys other than
                    // resultStatus, result and memo are skipped.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultInfo = null;
                    String resultStatus = null;
                    if (result != null) {
                        Set<String> keys = result.keySet();
                        for (String key : keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = result.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                resultInfo = result.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = result.get(key);
                            }
                        }
                    }
                    // Only resultStatus decides the outcome. "9000" goes to handlePaySuccess,
                    // "6001" and "6002" show their own warnings, and anything else shows the
                    // generic failure toast, including a null map, which leaves resultStatus null.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        handlePaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showWarningToast("支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        showWarningToast("网络连接出错");
                    } else {
                        showWarningToast("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void showError(String message) {
        showWarningToast(message);
    }

    @Override
    public void showMessage(String message) {
        showWarningToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initViews() {
        AppUtils.setupTabHeader(tabTypeTv, viewBg, this);
        // 获取传递过来的价格
        vipPrice = getIntent().getStringExtra("vip_pic");
        if (vipPrice != null) {
            // For example, an extra of "199" becomes 199.0 before AppUtils.formatMoney formats it;
            // a missing extra leaves the label as laid out.
            vipPic.setText(AppUtils.formatMoney(Double.parseDouble(vipPrice)));
        }
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("购买VIP会员");
    }

    @Override
    public MvpPresenter createPresenter() {
        return new PaymentPresenter();
    }

    @OnClick({R.id.toolbarBack, R.id.confirmBtn})
    public void onViewClicked(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view)) {
            switch (view.getId()) {
                case R.id.toolbarBack:
                    finish();
                    break;
                case R.id.confirmBtn:
                    // Alipay submits at once with payway 2 and an empty password. Balance first
                    // asks for the pay settings, and the password is submitted later from
                    // showPasswordDialog with payway 3. If neither radio button is checked,
                    // nothing happens.
                    if (alipayRb.isChecked()) {
                        ((ProfilePresenter) presenter).submitPayment(2, "");
                    } else if (balanceRb.isChecked()) {
                        ((ProfilePresenter) presenter).loadPaySetting();
                    }
                    break;
            }
        }
    }
    @Override
    public void onPayStep(String orderNo, int payway) {
        // payway picks the follow-up: 2 expects orderNo to be JSON with a string data field, and 3
        // goes straight to success. Other values are ignored.
        switch (payway) {
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(orderNo);
                    orderInfo = jsonObject.getString("data");
                } catch (JSONException e) {
                    // If parsing fails, orderInfo keeps its earlier value and the payment thread
                    // below still starts.
                    e.printStackTrace();
                }
                Runnable payRunnable = new AlipayRunnable(BuyVipActivity.this, orderInfo);
                // The payment runs on a new thread rather than on the thread that delivered this
                // callback.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case 3:
                handlePaySuccess();
                break;
        }
    }

    public final void handlePaySuccess() {
        showSuccessToast("支付成功");
        // Posts PositionItem(3, null) on the default EventBus before navigating, so subscribers
        // get it even though this screen finishes right after.
        EventBus.getDefault().post(new PositionItem<>(3, null));
        // Requires vipPrice to be numeric; the success screen receives the value as a double under
        // EXTRA_ORDER_MONEY.
        double vipMoney = Double.parseDouble(vipPrice);
        Intent intent = new Intent(BuyVipActivity.this, PayOrderSuccessedActivity.class);// 支付成功页面
        intent.putExtra("EXTRA_ORDER_MONEY", vipMoney);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPasswordDialog(boolean isHasPwd) {
        // With a password set, an input dialog collects it and onConfirm submits it with payway 3.
        // Without one, a prompt offers to open CommissionPasswordActivity.
        if (isHasPwd) {
            final InputDialog inputDialog = new InputDialog(this);
            inputDialog.titleView.setText("输入支付密码");
            inputDialog.inputEdit.setHint("请输入佣金支付密码");
            // The password variation masks the typed characters.
            inputDialog.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Neither back nor an outside touch dismisses the dialog, so only its own buttons
            // close it.
            inputDialog.setCancelable(false);
            inputDialog.setCanceledOnTouchOutside(false);
            inputDialog.listener = new InputListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                }

                @Override
                public void onConfirm(BaseDialog dialog, String password) {
                    ((ProfilePresenter) presenter).submitPayment(3, password);
                }
            };
            inputDialog.show();
        } else {
            final MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.titleView.setText("提示");
            messageDialog.messageView.setText("您还未设置佣金支付密码,是否去设置?");
            messageDialog.setCancelText("暂不设置");
            messageDialog.confirmView.setText("去设置");
            messageDialog.listener = new MessageListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(BaseDialog dialog) {
                    AppUtils.launchActivity(BuyVipActivity.this, CommissionPasswordActivity.class);
                }
            };
            messageDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending message and callback, so no payment result is
            // handled after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
