/*
 * Input dialog callbacks: confirm with the entered text, or cancel.
 */
package app.dialog;


/**
 * desc   : 弹窗事件监听
 */
public interface InputListener {

    void onConfirm(BaseDialog dialog, String text);

    void onCancel(BaseDialog dialog);
}
