package app.dialog;

/**
 * desc   : 签到弹窗事件监听
 */
public interface DailySignInListener {

}
