/*
 * Dialog assembled by a self-typed Builder: setters store the content view, animation, cancel
 * rules and listeners, and create() makes a fresh AppDialog and applies them. The dialog calls its
 * AppDialog-typed dismiss listener after the framework dismiss, and the show listener is wrapped
 * so it receives the AppDialog. setLayout or setContentView has to come before findViewById and
 * create().
 */
package app.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * desc   : 对话框，由 Builder 设置布局、动画、取消方式和显示/消失监听后创建
 */
public class AppDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public OnDismissListener dismissListener;

    public AppDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Mirrors the flag into the public field so it can be read back.
        cancelable = flag;
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() also ends in dismiss(), so back-key and outside-touch cancels reach the
        // listener too.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(AppDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(AppDialog dialog);
    }

    public static class Builder<B extends Builder> {
        public final Context context;
        public AppDialog dialog;
        public View contentView;
        public int animStyle;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public OnShowListener showListener;
        public OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public B setLayout(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching lets the layout's root
            // keep its layout_width and layout_height params.
            return (B) setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public View findViewById(int id) {
            // Needs a content view first; it searches that view, not the dialog window.
            return contentView.findViewById(id);
        }

        public B setAnimStyle(int style) {
            animStyle = style;
            return (B) this;
        }

        public B setCancelable(boolean flag) {
            cancelable = flag;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean flag) {
            canceledOnTouchOutside = flag;
            return (B) this;
        }

        public B setOnShowListener(OnShowListener listener) {
            showListener = listener;
            return (B) this;
        }

        public B setOnDismissListener(OnDismissListener listener) {
            dismissListener = listener;
            return (B) this;
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            // Posts on the main looper whatever thread calls it, and returns Handler.postDelayed's
            // result.
            return new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
        }

        public AppDialog create() {
            // Each call makes a new dialog and replaces the stored one, so dismiss() reaches only
            // the latest.
            dialog = new AppDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // A non-cancelable dialog never closes on an outside touch, whatever
            // canceledOnTouchOutside says.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.getWindow().setWindowAnimations(animStyle);
            dialog.dismissListener = dismissListener;
            if (showListener != null) {
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface d) {
                        showListener.onShow(dialog);
                    }
                });
            }
            return dialog;
        }

        public void dismiss() {
            // Before create() there is no dialog and this does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
