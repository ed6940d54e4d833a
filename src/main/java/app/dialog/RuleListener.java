package app.dialog;

/**
 * desc   : 弹窗事件监听
 */
public interface RuleListener {

}
