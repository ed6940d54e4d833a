/*
 * Wraps an AppDialog in a DialogFragment and suppresses show calls that repeat the same tag within
 * 500 ms or come after the state has been saved. The Builder creates the AppDialog, wraps it,
 * copies its cancelable flag and shows it under the builder's class name.
 */
package app.mvp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

public class LoadingDialog extends androidx.fragment.app.DialogFragment {
    public AppDialog dialog;
    /**
     * Static, so every instance in the process shares the same debounce.
     */
    public static String lastTag;
    public static long lastTime;

    public LoadingDialog() {
    }

    // 判断是否在500毫秒内以相同的Tag重复显示
    public boolean isRepeatedTag(String tag) {
        // Example: tag X at uptime 1000, then X at 1300, is repeated (300 < 500); X again at 1900
        // is not, because the time was updated at 1300. tag must be non-null.
        boolean validate = tag.equals(lastTag) && (android.os.SystemClock.uptimeMillis() - lastTime) < 500;
        lastTag = tag;
        lastTime = android.os.SystemClock.uptimeMillis();
        return validate;
    }

    @SuppressLint("ValidFragment")
    public LoadingDialog(AppDialog dialog) {
        this.dialog = dialog;
        if (this.dialog == null) {
            throw  new IllegalArgumentException("The dialog box cannot be empty");
        }
    }

    // 防止show代码重复调用
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 instead of a back-stack id when the call is skipped.
        return (isRepeatedTag(tag) || isStateSaved()) ? -1 : super.show(transaction, tag);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        if (isRepeatedTag(tag) || manager.isStateSaved()) {
            return;
        }

        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // 没有指定对话框时不以对话框形式显示
        if (dialog == null) {
            setShowsDialog(false);
        }

        super.onActivityCreated(savedInstanceState);

        if (dialog == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    public static class Builder<B extends LoadingDialog.Builder> extends AppDialog.Builder<B> {

        public LoadingDialog dialogFragment;
        public final FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public AppDialog show() {
            AppDialog dialog = create();
            dialogFragment = new LoadingDialog(dialog);
            dialogFragment.setCancelable(dialog.cancelable);
            dialogFragment.show(activity.getSupportFragmentManager(), getClass().getName());
            return dialog;
        }
    }
}
