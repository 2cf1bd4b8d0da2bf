package norrotec.com.imachinetool.tools;

/**
 * Calls are discarded, so nothing is logged.
 */
public class LogUtil {
    /**
     * 日志输出，当前为空实现
     * @param context Context对象
     * @param msg 错误信息
     */
    public static void log(Object context, String msg) {
    }
}
