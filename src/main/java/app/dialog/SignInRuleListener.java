package app.dialog;

/**
 * desc   : 签到规则弹窗事件监听
 */
public interface SignInRuleListener {

}
