/*
 * Shows the account security screen: the stored phone number, the WeChat and Alipay binding
 * states, and rows that open the phone, password and commission-password screens. For WeChat,
 * bindWechat sends an auth request through the WeChat SDK. A later event with position 10 carrying
 * a String code goes to the presenter's loadCouponByCode, and showCoupon then marks WeChat as
 * bound. For Alipay, the presenter's auth info arrives in showDefaultAddress, AuthTask runs on a
 * worker thread, and authHandler brings the result back to the main thread. There the auth code is
 * parsed and passed to loadCodeInfo, and showCodeInfo then marks Alipay as bound. Both success
 * paths post a position-3 event.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.mvp.MvpPresenter;
import app.contract.AddressEditView;
import app.contract.AdminAddressView;
import app.presenter.AddressPresenterImpl;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.shared.core.util.alipay.AuthResult;

import app.util.AppUtils;

import java.util.Map;

public class AccountSecurityActivity extends BaseMvpActivity implements AddressEditView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_bind)
    public TextView tvBind;
    @BindView(R.id.tv_bind_ali)
    public TextView tvBindAli;


    @Override
    public void initData() {
        tvPhone.setText(UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone());
        // An empty openId shows the unbound string resource, and any non-empty value shows bound.
        // The Alipay check below follows the same rule with aliOpenId.
        if (UserInfoStore.Holder.INSTANCE.getUserInfo().getOpenId().isEmpty()) {
            tvBind.setText(R.string.account_1);
        } else {
            tvBind.setText("已绑定");
        }
        if (UserInfoStore.Holder.INSTANCE.getUserInfo().getAliOpenId().isEmpty()) {
            tvBindAli.setText(R.string.account_1);
        } else {
            tvBindAli.setText("已绑定");
        }
    }

    @Override
    public void initToolbarTitle() {
        toolbarTitle.setText("账户安全");
    }


    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(PositionItem event) {
        // Only position 10 is handled here; for that position the item must be a String, or the
        // cast throws.
        if (event.position == 10) {
            String code = (String) event.item;
            ((AdminAddressView) presenter).loadCouponByCode(code);
        }
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new AddressPresenterImpl();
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
     * Presenter errors are ignored on this screen, and no message or state change follows.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showCodeInfo(String message) {
        showToast("绑定成功");
        tvBindAli.setText("已绑定");
        // Posts a position-3 event with an empty item, the same as after a WeChat bind, so other
        // screens can react to the change.
        AppUtils.postEvent(new PositionItem<>(3, ""));
    }

    @Override
    public void showCoupon(String message) {
        showToast("绑定成功");
        tvBind.setText("已绑定");
        AppUtils.postEvent(new PositionItem<>(3, ""));
    }

    @Override
    public void showDefaultAddress(String authInfo) {
        // Stored before the thread starts, because authRunnable reads the field rather than taking
        // a parameter. Every call starts a new thread.
        this.authInfo = authInfo;
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    @OnClick({R.id.toolbarBack, R.id.ll_change_phone, R.id.ll_reset_password, R.id.ll_binding_wechat, R.id.ll_binding_ali, R.id.ll_commission_password})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.ll_change_phone:
                AppUtils.startActivity(AccountSecurityActivity.this, ChangePhoneActivity.class);
                break;
            case R.id.ll_reset_password:
                AppUtils.startActivity(AccountSecurityActivity.this, ResttingPasswordActivity.class);
                break;
            case R.id.ll_commission_password:
                AppUtils.startActivity(AccountSecurityActivity.this, CommissionPasswordActivity.class);
                break;
            case R.id.ll_binding_wechat:
                bindWechat(Wechat.NAME);
                break;
            case R.id.ll_binding_ali:
                ((AdminAddressView) presenter).loadDefaultAddress();
                break;

        }
    }

    /**
     * platformName is used only for the installed-client check. The auth request itself always
     * goes through the WeChat API.
     */
    public final void bindWechat(String platformName) {
        //1.首先需要进行授权，授权到我们的个人信息
        Platform platform = ShareSDK.getPlatform(platformName);
        if (!platform.isClientValid()) {//判断是否存在微信客户端
            showWarningToast("未安装客户端!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo_test";
        // Nothing here records that a request is pending. The only follow-up handled in this class
        // is a position-10 event.
        WXAPIFactory.createWXAPI(this, null).sendReq(req);

    }


    /**
     * Written on the main thread by showDefaultAddress and read on the worker thread by
     * authRunnable.
     */
    public String authInfo = "";
    /**
     * authV2 blocks until the Alipay flow returns, so it runs off the main thread, and its result
     * map is handed to authHandler rather than used here.
     */
    public Runnable authRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(AccountSecurityActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            // The what value 3 must match the check in authHandler, or the result is dropped
            // without any message.
            msg.what = 3;
            msg.obj = result;
            authHandler.sendMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                if (TextUtils.equals(authResult.resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")) {
                    String resultInfo = authResult.result;
                    String authCode = "";
                    // Example: a result of success=true&auth_code="abc"&result_code=200 gives the
                    // segment auth_code="abc". substring(10) removes the ten characters
                    // auth_code=, leaving "abc", and the two quote checks then reduce it to abc.
                    String[] strings = resultInfo.split("&");
                    for (String s : strings
                    ) {
                        // The substring assumes the key is followed by an equals sign. If no
                        // segment matches, authCode stays empty and is still sent; if several
                        // match, the last one wins.
                        if (s.startsWith("auth_code")) {
                            authCode = s.substring(10, s.length());

                            if (!TextUtils.isEmpty(authCode)) {
                                if (authCode.startsWith(
                                        "\"")) {
                                    authCode = authCode.replaceFirst("\"", "");
                                }
                                //也可以顺便一起把最后的双引号去掉
                                if (authCode.endsWith(
                                        "\"")) {
                                    authCode = authCode.substring(0, authCode.length() - 1);
                                }
                            }
                        }
                    }

                    ((AdminAddressView) presenter).loadCodeInfo(authCode);
                } else {
                    // 其他状态值则为授权失败
                    if (TextUtils.equals(authResult.resultStatus, "6001")) {
                        showToast("取消授权");
                    } else if (TextUtils.equals(authResult.resultStatus, "6002")) {
                        showToast("网络连接出错");

                    } else {
                        showToast(("授权失败" + String.format("错误码:%s", authResult.memo)));

                    }
                }
            }
        }
    };


}
