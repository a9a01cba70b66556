/*
 * Forwards to android.util.Log only when the DEBUG constant is true; with it set to false, every
 * method returns without logging anything.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具；DEBUG 为 false 时不输出日志。
 */
public final class LogUtil {

    public static final boolean DEBUG = false;

    public static void debug(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (DEBUG) Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, msg);
    }

    /**
     * Reads tr.getMessage() only when DEBUG is true, so a null tr fails only in that case.
     */
    public static void error(String tag, Throwable tr) {
        if (DEBUG) Log.e(tag, tr.getMessage(), tr);
    }

    /**
     * Takes an Exception and passes it on unchanged as a Throwable.
     */
    public static void errorWithException(String tag, String msg, Exception e) {
        errorWithThrowable(tag, msg, e);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (DEBUG) Log.e(tag, msg, tr);
    }
}
