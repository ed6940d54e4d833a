/*
 * Message dialog callbacks for its confirm and cancel buttons.
 */
package app.dialog;


public interface MessageListener {
    void onConfirm(BaseDialog dialog);

    void onCancel(BaseDialog dialog);
}
