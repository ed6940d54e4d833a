/*
 * Runs the commission withdrawal screen. It loads the withdrawable amount through the presenter,
 * lets the user pick Alipay or WeChat as the payout method, checks the entered amount and asks the
 * presenter to cash out. Presenter callbacks update the view: showCashoutInfo stores maxAmount,
 * which the withdraw button needs before it will submit. payType and the two check boxes are kept
 * in step by initData and the check box clicks. A successful cashout clears the input and reruns
 * initData, which reloads the amount and resets the choice to Alipay.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.CashwithdrawalModel;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.WithdrawalPresenter;
import app.contract.WithdrawalView;
import app.presenter.CashWithdrawPresenter;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import app.ui2.DoubleClickUtils;

@SuppressLint("Registered")
public class CommissionCashoutActivity extends BaseMvpActivity implements WithdrawalView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.tv_Amount)
    public AppCompatTextView tvAmount;
    @BindView(R.id.tv_Info)
    public AppCompatTextView tvInfo;
    /**
     * Bound to the id checkbox2 and used as the Alipay option (payType 2), while vxcheckbox below
     * holds the id checkbox and is the WeChat option.
     */
    @BindView(R.id.checkbox2)
    public AppCompatCheckBox checkbox;
    @BindView(R.id.checkbox)
    public AppCompatCheckBox vxcheckbox;
    @BindView(R.id.ed_money)
    public AppCompatEditText edMoney;
    @BindView(R.id.binding_wechat)
    public AppCompatTextView bindingWechat;
    @BindView(R.id.tv_bind)
    public AppCompatTextView tvBinding;
    /**
     * Stays null until showCashoutInfo runs; while it is null the withdraw button fetches the info
     * again instead of submitting.
     */
    public String maxAmount;
    public String inputMoney;

    public int payType = 2;//1微信，2支付宝

    @Override
    public void initData() {
        ((WithdrawalPresenter)presenter).getCashoutInfo();
        // After the info request, the selection is reset to Alipay, so the screen starts (and
        // restarts after a successful cashout) with payType 2 and only its check box ticked.
        payType = 2;
        checkbox.setChecked(true);
        vxcheckbox.setChecked(false);
        tvBinding.setText("支付宝");
        // The binding label shows cashout_5 while the user's Alipay id is empty, and "已绑定"
        // otherwise.
        if (UserInfoStore.Holder.INSTANCE.getUserInfo().getAliOpenId().isEmpty()) {
            bindingWechat.setText(R.string.cashout_5);

        } else {

            bindingWechat.setText("已绑定");


        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void onEventReceived(PositionItem positionItem) {
        // Event position 3 marks the label as bound whichever method is selected; other positions
        // leave the screen unchanged.
        if (positionItem.position == 3) {
            bindingWechat.setText("已绑定");

        }
    }

    @Override
    public void onCashoutSuccess(String value) {
        showSuccessToast("提现成功");
        edMoney.setText("");
        // Rerunning initData fetches maxAmount again, so the next check uses the new balance.
        initData();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onLoadFailed(String errorMessage) {

    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void initToolbar() {
        toolbarTitle.setText("佣金提现");

        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("提现记录");
        toolbarRightTv.setTextColor(getResources().getColor(R.color.colorBlue2));
    }
    @Override
    public MvpPresenter createPresenter2() {
        return new CashWithdrawPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_cashout;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void showCashoutInfo(CashwithdrawalModel model) {

        maxAmount = model.getAmount();
        tvInfo.setText(model.getInfo());
        tvAmount.setText(String.format(getString(R.string.cashout_2), model.getAmount()));
    }

    @Override
    public void onError(String e) {

    }

    @OnClick({R.id.toolbarBack, R.id.checkbox2, R.id.checkbox, R.id.cashBtn, R.id.binding_wechat,R.id.toolbarRightTv})
    public void onViewClicked(View v) {
        // Repeated taps on the same view are dropped before any case runs.
        if (DoubleClickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                Intent intent = new Intent(CommissionCashoutActivity.this, CommissionRecordActivity.class);
                // The record screen opens with commission_type 5.
                intent.putExtra("commission_type", 5);
                startActivity(intent);
                break;
            case R.id.binding_wechat:
                AppUtils.startActivity(this, AccountSecurityActivity.class);

                break;
            case R.id.checkbox2:

                payType = 2;
                checkbox.setChecked(true);
                vxcheckbox.setChecked(false);
                tvBinding.setText("支付宝");

                if (UserInfoStore.Holder.INSTANCE.getUserInfo().getAliOpenId().isEmpty()) {
                    bindingWechat.setText(R.string.cashout_5);

                } else {

                    bindingWechat.setText("已绑定");


                }
                break;
            case R.id.checkbox:
                // The WeChat option mirrors the Alipay one but tests getOpenId and uses cashout_8
                // as its unbound label.
                payType = 1;
                vxcheckbox.setChecked(true);
                checkbox.setChecked(false);
                tvBinding.setText("微信");
                if (UserInfoStore.Holder.INSTANCE.getUserInfo().getOpenId().isEmpty()) {
                    bindingWechat.setText(R.string.cashout_8);

                } else {

                    bindingWechat.setText("已绑定");


                }
                break;

            case R.id.cashBtn:
                // The request is sent only when every check passes and flag is set. Each failed
                // check shows its own message and leaves flag false.
                boolean flag = false;
                inputMoney = edMoney.getText().toString();
                // Checks run in order: empty text, missing maxAmount, amount above maxAmount, then
                // a chosen method and its binding. For example, input 50 with maxAmount 30.5 stops
                // at the third check with a warning, while 20 with Alipay chosen and a non-empty
                // Ali id sets flag.
                if (TextUtils.isEmpty(inputMoney)) {
                    showWarningToast("金额不能为空!");
                    edMoney.requestFocus();
                } else if (maxAmount == null) {
                    ((WithdrawalPresenter)presenter).getCashoutInfo();
                } else if (Double.parseDouble(inputMoney) > Double.parseDouble(maxAmount)) {
                    showWarningToast("大于可提现金额!");

                } else if (checkbox.isChecked() || vxcheckbox.isChecked()) {
                    //这里检测微信或支付宝绑定
                    if (payType == 1) {//微信
                        if (TextUtils.isEmpty(UserInfoStore.Holder.INSTANCE.getUserInfo().getOpenId())) {
                            showWarningToast("未绑定微信!");
                        } else {
                            flag = true;
                        }
                    } else if (payType == 2) {//支付宝
                        if (TextUtils.isEmpty(UserInfoStore.Holder.INSTANCE.getUserInfo().getAliOpenId())) {
                            showWarningToast("未绑定支付宝!");
                        } else {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                } else {
                    showWarningToast("请选择提现方式!");
                }
                //发布请求
                if (flag) {
                    ((WithdrawalPresenter)presenter).cashout(Double.parseDouble(inputMoney), payType);
                }
                break;

        }
    }


}
