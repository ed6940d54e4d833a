/*
 * Transfers commission to another account named by a mobile number. initData asks the presenter
 * whether a pay password is set, and the answer arrives through showProgress. It also watches the
 * account field and starts a user search whenever the whole text is a valid number; the result's
 * path comes back through showRegisterError and loads the avatar. Submit checks the account, the
 * amount and the password flag. Without a password it offers to set one, and otherwise it opens a
 * confirmation dialog that carries the account and the amount.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.ShareListView;
import app.contract.AuthView;
import app.presenter.TransferPresenter;
import app.listener2.CommissionTransferListener;
import app.ui2.DoubleClickUtils;
import app.dialog.CommissionTransferDialog;
import app.dialog.DialogClickListener;
import app.dialog.MessageDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CommissionTransferActivity extends BaseMvpActivity implements AuthView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.ed_account)
    public AppCompatEditText edAccount;
    @BindView(R.id.ed_money)
    public AppCompatEditText edMoney;
    @BindView(R.id.img_head)
    public AppCompatImageView imgHead;

    /**
     * Stays false until the presenter answers through showProgress, so a submit before that answer
     * takes the set-password path.
     */
    public boolean hasPayPassword;


    @Override
    public int getLayoutId() {
        return R.layout.activity_commission_transfer;
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("佣金转账");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("转账记录");
        toolbarRightTv.setTextColor(getResources().getColor(R.color.colorBlue2));

    }


    @Override
    public void initData() {
        ((ShareListView) presenter).checkPayPasswordSet();
        edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Look up the account once a complete mobile number has been typed
                if (isValidPhone(s.toString())) {
                    ((ShareListView) presenter).searchUser(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The whole string must match: one of the listed three-digit prefixes followed by exactly 8
     * digits, 11 digits in total. Anything shorter, longer or with other characters fails. The
     * pattern is compiled again on each call.
     */
    public static boolean isValidPhone(String mobile) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])|(18[0-9])|(19[8,9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    @Override
    public MvpPresenter createPresenter() {
        return new TransferPresenter();
    }

    @Override
    public void showProgress(boolean hasPayPassword) {
        // Only stores the flag; the psw_Btn branch reads it when the user submits.
        this.hasPayPassword = hasPayPassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the window's decor view right after super.onCreate, so the fields are set
        // before any later use.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void showLoginError(String message) {

    }

    @Override
    public void showRegisterError(String message) {
        // The message is appended to a fixed host prefix to form the avatar URL, which is loaded
        // into imgHead.
        AppUtils.loadAvatar(this, "http://assets.example" + message, imgHead);
    }

    @Override
    public void showResetResult(String message) {
        // Only a toast: the fields are not cleared and the screen stays open.
        showSuccessToast("转账成功");
    }

    @Override
    public void showCodeResult(String message) {
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.psw_Btn})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        boolean isChecked = true;
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                Intent commissionIntent = new Intent(CommissionTransferActivity.this, CommissionRecordActivity.class);
                // Type 6 selects the transfer-record title and total format on
                // CommissionRecordActivity.
                commissionIntent.putExtra("commission_type", 6);
                startActivity(commissionIntent);
                break;
            case R.id.psw_Btn:
                String account = edAccount.getText().toString();
                String money = edMoney.getText().toString();
                // The checks run in order (account, then amount, then password flag), and only the
                // first failing check acts.
                if (TextUtils.isEmpty(account)) {
                    isChecked = false;
                    showWarningToast("账户不能为空!");
                    edAccount.requestFocus();
                } else if (TextUtils.isEmpty(money)) {
                    isChecked = false;
                    showWarningToast("金额不能为空!");
                    edMoney.requestFocus();
                } else if (!hasPayPassword) {
                    isChecked = false;
                    MessageDialog messageDialog = new MessageDialog(this);
                    messageDialog.titleView.setText("提示");
                    messageDialog.messageView.setText("您还未设置佣金支付密码,是否去设置?");
                    messageDialog.setCancelText("暂不设置");
                    messageDialog.confirmView.setText("去设置");
                    messageDialog.listener = new CommissionTransferListener(CommissionTransferActivity.this);
                    messageDialog.show();
                }
                if (isChecked) {
                    // setCancelable(false) blocks the back key and
                    // setCanceledOnTouchOutside(false) blocks outside taps. The account and amount
                    // are passed to the listener as the raw text read at tap time, and the amount
                    // is not parsed here.
                    CommissionTransferDialog dialog = new CommissionTransferDialog(this);
                    dialog.moneyView.setText(money);
                    dialog.passwordEdit.setHint("请输入密码");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.listener = new DialogClickListener(CommissionTransferActivity.this, account, money) {
                    };

                    dialog.show();
                }
                break;
        }
    }
}
