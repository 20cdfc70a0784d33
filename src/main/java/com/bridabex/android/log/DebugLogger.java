/*
 * Logger that forwards every call to android.util.Log at the same level, with the same tag,
 * message and throwable, so messages of all levels reach logcat.
 */
package com.bridabex.android.log;

public class DebugLogger implements Logger {
    @Override
    public void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
        android.util.Log.w(tag, msg, t);
    }
}
