/*
 * Logger that drops info, debug, verbose and warning messages and sends only errors to
 * CrashlyticsUtil; an error with a throwable records the message first, then the throwable.
 */
package com.bridabex.android.log;

import com.bridabex.android.util.CrashlyticsUtil;

public class ProductionLogger implements Logger {
    @Override
    public void i(String tag, String msg) {}

    @Override
    public void e(String tag, String msg, Throwable tr) {
        e(tag, msg);
        CrashlyticsUtil.nullSafeLogException(tr);
    }

    @Override
    public void e(String tag, String msg) {
        CrashlyticsUtil.nullSafeLog(android.util.Log.ERROR, tag, msg);
    }

    @Override
    public void d(String tag, String msg) {}

    @Override
    public void v(String tag, String msg) {}

    @Override
    public void w(String tag, String msg) {}

    @Override
    public void w(String tag, String msg, Throwable t) {}
}
