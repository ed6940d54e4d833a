package app.listener;

/**
 * 表示层辅助类的标记接口
 */
public interface AppListener {
}
