/*
 * Holds the transfer screen, the receiving account and the amount as final public fields for the
 * commission transfer callback; it declares no methods of its own.
 */
package app.dialog;

import com.eltatix.shoppingmallrabbit.ui.activity.CommissionTransferActivity;

/**
 * desc   : 佣金转出弹窗的支付监听：转出界面、收款账户和转出金额
 */
public class DialogClickListener implements CommissionTransferListener {
    public final CommissionTransferActivity activity;
    public final String account;
    public final String money;

    public DialogClickListener(CommissionTransferActivity activity, String account, String money) {
        this.activity = activity;
        this.account = account;
        this.money = money;
    }
}
