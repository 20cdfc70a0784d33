/*
 * Static logging facade in which each method passes its arguments to the Logger installed by
 * setLogger, so that implementation decides what is kept.
 */
package com.bridabex.android.log;

public class Log {
    /**
     * Null until setLogger runs; every logging method dereferences it, so it must be set before
     * the first log call.
     */
    static Logger logger;

    public static void setLogger(Logger logger) {
        Log.logger = logger;
    }

    public static void i(String tag, String msg) {
        logger.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        logger.e(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        logger.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        logger.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        logger.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable t) {
        logger.w(tag, msg, t);
    }
}
