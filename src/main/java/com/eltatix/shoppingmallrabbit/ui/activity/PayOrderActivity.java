/*
 * Shows an order's number and amount from the starting intent, lets the user pick WeChat, Alipay
 * or commission balance, and asks the presenter to pay. The presenter answers in onPayParameter:
 * WeChat and Alipay payloads are handed to tasks on new threads, and the balance answer counts as
 * success at once. Results come back by two routes: payHandler reads a result map sent as message
 * SDK_PAY_FLAG, and handleEvent reacts to an EventBus item with position 1001. Balance payment
 * first runs checkPayPasswordSet, whose answer in onPayPasswordChecked opens a password dialog
 * before payOrder(3, ...). Each success ends in showPaySuccess, which opens the success screen and
 * closes this one.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.PaymentParameterMode;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;

import app.util.AppUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.dialog.BaseDialog;
import app.mvp.MvpPresenter;
import app.contract.PaymentView;
import app.contract.PaymentParameterView;
import app.presenter.PayPresenter;
import app.listener2.AlipayTask;
import app.listener2.WechatPayTask;
import app.ui2.ActivityUtils;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.SpanTextBuilder;
import app.ui2.UserInfoStore;
import app.dialog.InputDialog;
import app.dialog.InputListener;
import app.dialog.MessageDialog;
import app.dialog.MessageListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;

public class PayOrderActivity extends BaseMvpActivity implements PaymentParameterView {

    /**
     * PayOrderSuccessedActivity reads the money extra by the literal "EXTRA_ORDER_MONEY", so this
     * value and that string must stay equal.
     */
    public static String EXTRA_ORDER_NUMBER_KEY = "EXTRA_ORDER_NUMBER";
    public static String EXTRA_ORDER_MONEY_KEY = "EXTRA_ORDER_MONEY";

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.orderNumberTv)
    public AppCompatTextView orderNumberTv;
    @BindView(R.id.payMoneyTv)
    public AppCompatTextView payMoneyTv;
    @BindView(R.id.viewBg)
    public View viewBg;
    @BindView(R.id.tabTypeTv)
    public AppCompatTextView tabTypeTv;
    @BindView(R.id.weChatRb)
    public AppCompatRadioButton weChatRb;
    @BindView(R.id.alipayRb)
    public AppCompatRadioButton alipayRb;
    @BindView(R.id.balanceRb)
    public AppCompatRadioButton balanceRb;

    public String orderNumber;
    public double orderMoney;
    /**
     * Created lazily by getWxApi and reused after that.
     */
    public IWXAPI wxApi;
    /**
     * The only Message.what value payHandler acts on; any other value is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage may show toasts and start activities even when the message
     * was sent from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map<String, String>. A null map leaves resultStatus empty,
                    // and that ends in the generic failure toast.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String resultInfo = "";
                    String resultStatus = "";
                    if (map != null) {
                        Set<String> keys = map.keySet();
                        // Only resultStatus decides the outcome below; "result" and "memo" write
                        // the same variable, so whichever key is iterated later wins.
                        for (String key : keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = map.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                resultInfo = map.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                resultInfo = map.get(key);
                            }
                        }
                    }
                    // Worked cases: "9000" goes to showPaySuccess, "6001" shows the cancel toast,
                    // "6002" shows the network error toast, and any other value, including "",
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showWarningToast("支付取消");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            showWarningToast("网络连接出错");
                        } else {
                            showWarningToast("支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_payorder;
    }

    @Override
    public void initViews() {
        // A missing order number extra gives null here; a missing amount gives 0, so the screen
        // shows a zero price.
        orderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER_KEY);
        orderMoney = getIntent().getDoubleExtra(EXTRA_ORDER_MONEY_KEY, 0);
        orderNumberTv.setText(String.format(getString(R.string.payment_order_1), orderNumber));
        // The span is built with two apply() calls: the first for the "¥ " prefix as given, the
        // second for the formatted amount, marked bold at 1.8 times size.
        SpanTextBuilder builder = AppUtils.getSpanBuilder("¥ ");
        String money = AppUtils.formatMoney(orderMoney);
        builder.apply();
        builder.text = money;
        builder.bold = true;
        builder.proportion = 1.8f;
        builder.apply();
        payMoneyTv.setText(builder.builder);


        // tabTypeTv is measured with UNSPECIFIED specs to get its natural size before layout.
        // viewBg then takes its full width and a third of its height; a 90px-tall label gives a
        // 30px-tall bar.
        ViewGroup.LayoutParams params = viewBg.getLayoutParams();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tabTypeTv.measure(w, h);
        params.width = tabTypeTv.getMeasuredWidth();
        params.height = tabTypeTv.getMeasuredHeight() / 3;
        viewBg.setLayoutParams(params);
    }

    /**
     * The click handlers and the password dialog cast presenter to PaymentView, so the presenter
     * used here must implement that interface.
     */
    @Override
    public MvpPresenter createPresenter2() {
        return new PayPresenter();
    }

    /**
     * Opts this screen into EventBus; the WeChat result reaches handleEvent this way.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_payment_order);
    }

    @Override
    public void handleEvent(PositionItem item) {
        // Resets the WeChat callback flag that onPayParameter set to 1 before launching the
        // payment, then takes the success path.
        if (item.position == 1001) {
            UserInfoStore.Holder.INSTANCE.preferences.put("KEY_WECHAT_CALLBACK_TYPE", 0);

            showPaySuccess();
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

    /**
     * Request failures show nothing on this screen; only payment failures raise a toast.
     */
    @Override
    public void onRequestFailure(String response) {
    }

    @Override
    public void onPayFailure(String responseString) {
        showWarningToast(responseString);
    }

    /**
     * Dispatches on payType: 1 parses sp.getSign() as WeChat JSON, 2 passes sp.getSign() unchanged
     * to the Alipay task, and 3 (balance) is already settled, so it goes straight to success. Any
     * other value does nothing.
     */
    @Override
    public void onPayParameter(PaymentParameterMode sp, int payType) {
        switch (payType) {
            case 1: {
                //微信支付
                UserInfoStore.Holder.INSTANCE.preferences.put("KEY_WECHAT_CALLBACK_TYPE", 1);

                // sp.getSign() must hold a JSON object with the WeChat fields read below; the
                // whole signed set is passed to WechatPayTask in this order.
                Gson gson = new Gson();
                PaymentParameterMode.WechatBean wechatParameterMode = gson.fromJson(sp.getSign(), PaymentParameterMode.WechatBean.class);
                String appid = wechatParameterMode.getAppid();
                String partnerid = wechatParameterMode.getPartnerid();
                String prepayid = wechatParameterMode.getPrepayid();
                String packageValue = wechatParameterMode.getPackageX();
                String noncestr = wechatParameterMode.getNoncestr();
                String timestamp = wechatParameterMode.getTimestamp();
                String sign = wechatParameterMode.getSign();
                WechatPayTask task = new WechatPayTask(this,
                        appid,
                        partnerid,
                        prepayid,
                        packageValue,
                        noncestr,
                        timestamp,
                        sign);
                // Both SDK tasks run on their own threads. Their outcomes return through
                // payHandler or handleEvent, never through this method.
                new Thread(task).start();
                break;
            }
            case 2: {
                //支付宝支付
                String resultInfo = sp.getSign();
                AlipayTask alipay = new AlipayTask(this, resultInfo);
                new Thread(alipay).start();
                break;
            }
            case 3:
                showPaySuccess();
                break;
        }
    }

    /**
     * The screen's WeChat API, made on first use; null when no WeChat client is installed.
     */
    public static IWXAPI getWxApi(PayOrderActivity activity) {
        // The instance stays cached even when null is returned, so every later call checks again
        // whether WeChat is installed.
        if (activity.wxApi == null) {
            activity.wxApi = WXAPIFactory.createWXAPI(activity, null);
        }
        return activity.wxApi.isWXAppInstalled() ? activity.wxApi : null;
    }

    /**
     * 展示支付成功
     */
    public final void showPaySuccess() {
        // Posts three EventBus items with positions 7, 3 and 9 and no payload, then opens the
        // success screen with only the amount. finish() takes this screen off the back stack, so
        // pressing back does not return to a paid order.
        showSuccessToast("支付成功");

        EventBus.getDefault().post(new PositionItem<>(7, null));
        EventBus.getDefault().post(new PositionItem<>(3, null));
        EventBus.getDefault().post(new PositionItem<>(9, null));

        Intent intent = new Intent(this, PayOrderSuccessedActivity.class);
        intent.putExtra(EXTRA_ORDER_MONEY_KEY, orderMoney);
        startActivity(intent);
        finish();
    }

    /**
     * isSet true opens a password dialog that cannot be dismissed by touch or back. Its confirm
     * button calls payOrder(3, orderNumber, password), and the presenter's reply arrives in
     * onPayParameter case 3. isSet false offers a jump to CommissionPasswordActivity instead.
     */
    @Override
    public void onPayPasswordChecked(boolean isSet) {
        if (isSet) {
            InputDialog dialog = new InputDialog(this);
            dialog.titleView.setText("输入支付密码");
            dialog.inputEdit.setHint("请输入佣金支付密码");
            // The class and variation flags combined make the entry a masked text password.
            dialog.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The entered text is passed exactly as typed; cancel leaves the screen as it was.
            dialog.listener = new InputListener() {
                @Override
                public void onConfirm(BaseDialog baseDialog, String inputText) {
                    ((PaymentView) presenter).payOrder(3, orderNumber, inputText);
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                }
            };
            dialog.show();
        } else {
            //还未设置密码
            MessageDialog dialog = new MessageDialog(this);
            dialog.titleView.setText("提示");
            dialog.messageView.setText("您还未设置佣金支付密码,是否去设置?");
            dialog.setCancelText("暂不设置");
            dialog.confirmView.setText("去设置");
            dialog.listener = new MessageListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(BaseDialog dialog) {
                    AppUtils.jumpActivity(PayOrderActivity.this, CommissionPasswordActivity.class);
                }
            };
            dialog.show();
        }

    }

    @Override
    public void onDestroy() {
        // Drops pending messages so a late payment result cannot run showPaySuccess or a toast
        // after the screen is destroyed.
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.toolbarBack, R.id.confirmBtn})
    public void onViewClicked(View view) {
        // Repeated fast taps are ignored, so one tap of confirm sends one payOrder request.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack: {
                // Leaving without paying posts items 7 and 9 but not 3, unlike showPaySuccess,
                // then returns to MainActivity.
                EventBus.getDefault().post(new PositionItem<>(7, null));
                EventBus.getDefault().post(new PositionItem<>(9, null));
                ActivityUtils.backToActivity(MainActivity.class);
                break;
            }
            case R.id.confirmBtn: {
                // Alipay is checked first, then WeChat, then balance; with no button checked, the
                // tap does nothing.
                if (alipayRb.isChecked()) {
                    //支付宝支付
                    ((PaymentView) presenter).payOrder(2, orderNumber, "");
                } else if (weChatRb.isChecked()) {
                    //微信支付
                    ((PaymentView) presenter).payOrder(1, orderNumber, "");
                } else if (balanceRb.isChecked()) {
                    //佣金余额支付
                    ((PaymentView) presenter).checkPayPasswordSet();
                }
                break;
            }
            default:
        }
    }

}
