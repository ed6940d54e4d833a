/*
 * Share dialog callbacks: a platform code for the chosen target, or cancel.
 */
package app.dialog;


/**
 * desc   : 分享弹窗事件监听
 */
public interface ShareListener {

    /***
     * 分享到第三方平台
     */
    void onShareTo(BaseDialog dialog, int platform);

    void onCancel(BaseDialog dialog);
}
