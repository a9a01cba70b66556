/*
 * Logging helpers whose record methods have empty bodies, so calls cost only argument evaluation;
 * only truncateForLog does any work.
 */
package app.core;

/**
 * 日志工具；日志输出处于关闭状态，记录方法均为空实现。
 */
public final class LogUtil {

    public static final boolean DEBUG = false;
    public static final int MAX_LOG_LENGTH = 127;

    public static void logMessage(String message) {
    }

    public static void logMessageWithArg(String message, Object arg0) {
    }

    public static void logMessageWithTwoArgs(String message, Object arg0, Object arg1) {
    }

    public static void logMessageWithThreeArgs(String message, Object arg0, Object arg1, Object arg2) {
    }

    public static void noOp() {
    }

    /**
     * A 200-character string comes back as its first 126 characters; strings of 127 or fewer are
     * returned unchanged.
     */
    public static String truncateForLog(String log) {
        return log.length() > MAX_LOG_LENGTH ? log.substring(0, MAX_LOG_LENGTH - 1) : log;
    }
}
