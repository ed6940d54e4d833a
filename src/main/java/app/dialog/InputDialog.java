/*
 * Dialog with a title, a text field and cancel and confirm buttons. The constructor registers
 * itself for clicks, show and dismiss: the keyboard is requested for the field 500 ms after
 * showing and hidden on dismiss. A click on either button first dismisses when dismissOnClick is
 * set, then, if a listener exists, reports confirm with the current field text or reports cancel.
 */
package app.dialog;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.AppDialog;

public final class InputDialog
        extends BaseDialog<InputDialog>
        implements View.OnClickListener,
        AppDialog.OnDismissListener,
        AppDialog.OnShowListener {

    public final TextView titleView;
    public final EditText inputEdit;
    public final TextView cancelView;
    public final TextView confirmView;

    public boolean dismissOnClick = true;
    public InputListener listener;

    public InputDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_input);
        setAnimStyle(R.style.IOSAnimStyle);

        titleView = (TextView) findViewById(R.id.tv_input_title);
        inputEdit = (EditText) findViewById(R.id.tv_input_message);
        cancelView = (TextView) findViewById(R.id.tv_input_cancel);
        findViewById(R.id.v_input_line);
        confirmView = (TextView) findViewById(R.id.tv_input_confirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        setOnDismissListener(this);
        setOnShowListener(this);
    }

    @Override
    public void onDismiss(AppDialog dialog) {
        ContextCompat.getSystemService(context, InputMethodManager.class)
                .hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    @Override
    public void onShow(AppDialog dialog) {
        // The request is posted with a delay rather than sent at once, giving the dialog window
        // time to appear and focus the field.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ContextCompat.getSystemService(context, InputMethodManager.class)
                        .showSoftInput(inputEdit, 0);
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener check, so the buttons close the dialog even with no
        // listener; the text is read afterwards from the still-existing view.
        if (dismissOnClick) {
            dialogFragment.dismissAllowingStateLoss();
        }
        if (listener == null) {
            return;
        }
        if (view == confirmView) {
            listener.onConfirm(this, inputEdit.getText().toString());
        } else if (view == cancelView) {
            listener.onCancel(this);
        }
    }

}
