package app.log;

/**
 * 描    述：log日志统一管理类
 */
public class LogUtils {

    public static boolean DEBUG = true;
    public static String defaultTag = "body";

    /**
     * Error 信息
     *
     * @param e Throwable
     */
    public static void logError(Throwable e) {
        // Stack traces print only while DEBUG is true; otherwise the error is dropped.
        if (DEBUG)
            e.printStackTrace();
    }

}
