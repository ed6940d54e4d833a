package app.dialog;

import app.mvp.AppDialog;

/**
 * desc   : 分享弹窗事件监听
 */
public interface ShareListener {

    /***
     * 分享到第三方平台
     */
    void onShareTo(AppDialog dialog, int platform);

    /**
     * Called only for the cancel view, not for other ways of closing.
     */
    void onCancel(AppDialog dialog);
}
