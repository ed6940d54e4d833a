/*
 * Bottom-animated share sheet with three platform entries and a cancel entry. A click dismisses
 * first when dismissOnClick is set, then, if a listener is present, maps the tapped view to a
 * platform code for onShareTo or to onCancel.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.shoppingmallrabbit.R;

import app.mvp.AppDialog;

public final class ShareDialog
        extends BaseDialog<ShareDialog>
        implements View.OnClickListener {
    public final TextView titleView;
    public final TextView wechatView;
    public final TextView momentsView;
    public final TextView qqView;
    public final TextView cancelView;

    public boolean dismissOnClick = true;
    public ShareListener listener;

    public ShareDialog(FragmentActivity activity) {
        super(activity);

        setLayout(R.layout.dialog_shared);
        setAnimStyle(R.style.BottomAnimStyle);

        titleView = (TextView) findViewById(R.id.titleTv);
        wechatView = (TextView) findViewById(R.id.sharedWechatTv);
        momentsView = (TextView) findViewById(R.id.sharedWechatMomentsTv);
        qqView = (TextView) findViewById(R.id.sharedQQTv);
        cancelView = (TextView) findViewById(R.id.cancelTv);

        wechatView.setOnClickListener(this);
        momentsView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public AppDialog create() {
        return super.create();
    }

    /**
     * Both setters resolve a string resource through the builder's context and return this for
     * chaining; an unknown id throws Resources.NotFoundException.
     */
    public ShareDialog setTitleText(int resId) {
        String text = context.getString(resId);
        titleView.setText(text);
        return this;
    }

    public ShareDialog setCancelText(int resId) {
        String text = context.getString(resId);
        cancelView.setText(text);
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
        // Platform codes are fixed here: 0 for wechatView, 1 for momentsView and 2 for qqView, and
        // listeners must switch on these same numbers.
        if (view == wechatView) {
            listener.onShareTo(this, 0);
        } else if (view == momentsView) {
            listener.onShareTo(this, 1);
        } else if (view == qqView) {
            listener.onShareTo(this, 2);
        } else if (view == cancelView) {
            listener.onCancel(this);
        }
    }

}
