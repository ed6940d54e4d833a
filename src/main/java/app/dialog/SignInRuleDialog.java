/*
 * Scale-animated sign-in rule dialog whose only clickable view is the sign button. A click
 * dismisses when dismissOnClick is set, then, with a listener present, triggers signIn on the
 * presenter of the listener's activity.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;

import app.contract.SignPresenter;
import app.listener2.DailySignInViewListener;
import app.mvp.AppDialog;

public final class SignInRuleDialog
        extends BaseDialog<SignInRuleDialog>
        implements View.OnClickListener {
    public final TextView titleView;
    public final Button signButton;

    public boolean dismissOnClick = true;
    public SignInRuleListener listener;

    public SignInRuleDialog(FragmentActivity activity) {
        super(activity);
        setLayout(R.layout.dialog_sign_in_rule);
        setAnimStyle(R.style.ScaleAnimStyle);
        titleView = (TextView) findViewById(R.id.titleTv);
        signButton = (Button) findViewById(R.id.QianBtn);
        signButton.setOnClickListener(this);
    }

    @Override
    public AppDialog create() {
        return super.create();
    }

    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // The listener must be a DailySignInViewListener and its activity's presenter a
        // SignPresenter; otherwise the casts throw ClassCastException after the dialog has already
        // been dismissed.
        if (listener != null && view == signButton) {
            ((SignPresenter) ((DailySignInViewListener) listener).activity.presenter).signIn();
        }
    }

}
