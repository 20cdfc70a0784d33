package com.bridabex.android.log;

/**
 * Where Log sends its messages; DebugLogger writes them all, ProductionLogger only the errors.
 */
public interface Logger {
    void i(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void d(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable t);
}
