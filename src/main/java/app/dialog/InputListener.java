package app.dialog;

import app.mvp.AppDialog;

/**
 * desc   : 弹窗事件监听
 */
public interface InputListener {

    /**
     * text is the edit's raw content and may be empty.
     */
    void onConfirm(AppDialog dialog, String text);

    void onCancel(AppDialog dialog);
}
