/*
 * Bottom-animated dialog that asks for a password before commission is transferred out. The
 * constructor looks up the money, password, cancel and pay views and registers itself for clicks,
 * show and dismiss, so the keyboard opens for the password field half a second after showing and
 * closes on dismiss. A pay click dismisses only when a password is present, then either toasts for
 * an empty password or calls transferCommission on the listener activity's presenter with account,
 * password and money. Cancel only dismisses.
 */
package app.dialog;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionTransferActivity;

import app.contract.ShareListView;
import app.mvp.AppDialog;

/**
 * desc   : 佣金转出弹窗
 */
public final class CommissionTransferDialog
        extends BaseDialog<CommissionTransferDialog>
        implements View.OnClickListener,
        AppDialog.OnDismissListener,
        AppDialog.OnShowListener {
    public final TextView moneyView;
    public final EditText passwordEdit;
    public final ImageView cancelImage;
    public final Button payButton;

    /**
     * Setting this to false stops both buttons from dismissing; the pay path still toasts or
     * submits.
     */
    public boolean dismissOnClick = true;
    public CommissionTransferListener listener;

    public CommissionTransferDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_commission_transfer);
        setAnimStyle(R.style.BottomAnimStyle);

        moneyView = (TextView) findViewById(R.id.tv_money);
        passwordEdit = (EditText) findViewById(R.id.ed_psw);
        cancelImage = (ImageView) findViewById(R.id.cancelImg);
        payButton = (Button) findViewById(R.id.payBtn);

        cancelImage.setOnClickListener(this);
        payButton.setOnClickListener(this);

        setOnDismissListener(this);
        setOnShowListener(this);
    }

    @Override
    public void onDismiss(AppDialog dialog) {
        ContextCompat.getSystemService(context, InputMethodManager.class)
                .hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    @Override
    public void onShow(AppDialog dialog) {
        // The keyboard request is posted after 500 ms instead of being sent at once, so it runs
        // once the dialog window is on screen and can give focus to the field.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ContextCompat.getSystemService(context, InputMethodManager.class)
                        .showSoftInput(passwordEdit, 0);
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, neither button reacts, so even cancel leaves the dialog open.
        if (listener == null) {
            return;
        }
        // The pay path casts listener to DialogClickListener, so any other
        // CommissionTransferListener throws ClassCastException.
        if (view == payButton) {
            // An empty password keeps the dialog open, so the toast shows over it and the user can
            // retry.
            if (!passwordEdit.getText().toString().isEmpty() && dismissOnClick) {
                dialogFragment.dismissAllowingStateLoss();
            }
            // 密码为空时提示，否则提交转出
            DialogClickListener transferListener = (DialogClickListener) listener;
            // The password is read after the dismiss. A non-numeric money makes Double.parseDouble
            // throw.
            String password = passwordEdit.getText().toString();
            if (password.isEmpty()) {
                transferListener.activity.showToast("请输入密码!");
            } else {
                ((ShareListView) transferListener.activity.presenter)
                        .transferCommission(transferListener.account, password, Double.parseDouble(transferListener.money));
            }
        } else if (view == cancelImage) {
            if (dismissOnClick) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

}
