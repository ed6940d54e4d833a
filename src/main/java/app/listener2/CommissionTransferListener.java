/*
 * Opens from the commission transfer confirmation dialog. Confirming starts the commission
 * password screen from the stored activity without dismissing the dialog. Cancelling only
 * dismisses the dialog.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.CommissionPasswordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionTransferActivity;

import app.dialog.MessageListener;
import app.dialog.BaseDialog;
import app.util.AppUtils;

public class CommissionTransferListener implements MessageListener {
    public final CommissionTransferActivity activity;

    public CommissionTransferListener(CommissionTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        AppUtils.startActivity(activity, CommissionPasswordActivity.class);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
