/*
 * Dialog with a title, a message and confirm and cancel buttons separated by a divider line.
 * create refuses to build while the message view's text is empty, so that text must be set before
 * create. A button click dismisses first when dismissOnClick is set, then reports confirm or
 * cancel to the listener if one is present.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.AppDialog;

/**
 * desc   : 带确认/取消按钮的提示弹窗
 */
public final class MessageDialog
        extends BaseDialog<MessageDialog>
        implements View.OnClickListener {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelView;
    public final View lineView;
    public final TextView confirmView;

    public boolean dismissOnClick = true;
    public MessageListener listener;

    public MessageDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_message);
        setAnimStyle(R.style.IOSAnimStyle);

        titleView = (TextView) findViewById(R.id.tv_message_title);
        messageView = (TextView) findViewById(R.id.tv_message_message);
        cancelView = (TextView) findViewById(R.id.tv_message_cancel);
        lineView = findViewById(R.id.v_message_line);
        confirmView = (TextView) findViewById(R.id.tv_message_confirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

    }

    @Override
    public AppDialog create() {
        // Example: building with no message text throws IllegalArgumentException; a single space
        // passes, because only the exact empty string is rejected.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    /**
     * Passing "" leaves a lone confirm button; any other text shows the cancel view and the
     * divider again, so the call can be repeated either way.
     */
    public MessageDialog setCancelText(CharSequence text) {
        cancelView.setText(text);
        // Empty cancel text hides the divider line and the cancel view. A null text
        // throws here.
        cancelView.setVisibility("".equals(text.toString()) ? View.GONE : View.VISIBLE);
        lineView.setVisibility("".equals(text.toString()) ? View.GONE : View.VISIBLE);
        return this;
    }


    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dialogFragment.dismissAllowingStateLoss();
        }
        if (listener == null) {
            return;
        }
        if (view == confirmView) {
            listener.onConfirm(this);
        } else if (view == cancelView) {
            listener.onCancel(this);
        }
    }

}
