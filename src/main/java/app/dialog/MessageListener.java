package app.dialog;

import app.mvp.AppDialog;

public interface MessageListener {
    /**
     * When dismissOnClick is true, this is called after the dismiss has been requested.
     */
    void onConfirm(AppDialog dialog);

    void onCancel(AppDialog dialog);
}
