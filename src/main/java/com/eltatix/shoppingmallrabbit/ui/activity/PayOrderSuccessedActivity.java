/*
 * Shows the amount just paid, read from the starting intent, with the same "¥" span style as the
 * payment screen. Both the toolbar back button and the return button go back to MainActivity.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseActivity;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;

import app.util.AppUtils;
import app.ui2.ActivityUtils;
import app.ui2.DoubleClickUtils;
import app.ui2.SpanTextBuilder;

public class PayOrderSuccessedActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.payMoneyTv)
    public AppCompatTextView payMoneyTv;

    public double orderMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payorder_successed;
    }

    @Override
    public void initViews() {
        // The literal must match PayOrderActivity.EXTRA_ORDER_MONEY_KEY's value; if the extra is
        // missing, 0 is formatted and shown.
        orderMoney = getIntent().getDoubleExtra("EXTRA_ORDER_MONEY", 0);
        // Two apply() calls: the currency prefix first, then the amount in bold at 1.8 times size.
        SpanTextBuilder builder = AppUtils.getSpanBuilder("¥ ");
        String money = AppUtils.formatMoney(orderMoney);
        builder.apply();
        builder.text = money;
        builder.bold = true;
        builder.proportion = 1.8f;
        builder.apply();
        payMoneyTv.setText(builder.builder);
    }

    @Override
    public void initToolbar() {
        toolbarTitle.setText(R.string.toolbar_payment_order_successed);
    }

    @OnClick({R.id.toolbarBack, R.id.returnMainBtn})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Both ids fall through to the same branch, so either button leaves the same way.
            case R.id.returnMainBtn:
            case R.id.toolbarBack: {
                ActivityUtils.backToActivity(MainActivity.class);
            }
            break;
        }
    }
}
