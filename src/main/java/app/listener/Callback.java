package app.listener;

/**
 * 回调接口
 */
public interface Callback {

    /**
     * 任务开始
     */
    void onStart();

    /**
     * 任务完成
     */
    void onFinish();
}
