/*
 * Hub screen whose three rows each open a commission sub-screen (detail, transfer and cash-out)
 * through AppUtils.launchActivity, plus a back button that finishes it. It extends BaseActivity
 * without a presenter and does nothing in initViews.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;

import app.util.AppUtils;
import app.ui2.DoubleClickUtils;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText("佣金");
    }

    @OnClick({R.id.toolbarBack, R.id.ll_commission_detail, R.id.ll_commission_Transfer, R.id.ll_commission_cashout})
    public void onViewClicked(View view) {
        // Taps that DoubleClickUtils flags as too fast are ignored, so a quick double tap does not
        // launch a row's screen twice.
        if (!DoubleClickUtils.isFastDoubleClick(view)) {
            switch (view.getId()) {
                case R.id.toolbarBack:
                    finish();
                    break;
                case R.id.ll_commission_detail:
                    AppUtils.launchActivity(this, CommissionDetailedActivity.class);
                    break;
                case R.id.ll_commission_Transfer:
                    AppUtils.launchActivity(this, CommissionTransferActivity.class);
                    break;
                case R.id.ll_commission_cashout:
                    AppUtils.launchActivity(this, CommissionCashoutActivity.class);
                    break;
            }
        }
    }

}
