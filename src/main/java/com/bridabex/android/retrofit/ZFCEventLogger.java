/*
 * Sends a tracking event to a logging service, either through an alternate base URL read from a
 * string resource or through the default endpoint. The outcome is only written to the local log.
 */
package com.bridabex.android.retrofit;

import android.content.Context;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.R;
import com.bridabex.android.retrofit.service.patron.EventLoggerService;
import com.bridabex.android.trackers.ZFCLogger;

import rx.schedulers.Schedulers;

public class ZFCEventLogger implements ZFCLogger {
    private static final String TAG = ZFCEventLogger.class.getName();

    private final EventLoggerService eventLoggerService;

    /**
     * Read once in the constructor, so the Context is not held after construction.
     */
    private final String akamaiUrl;

    public ZFCEventLogger(EventLoggerService service, Context context) {
        this.eventLoggerService = service;
        akamaiUrl = context.getString(R.string.akamai_uri);
    }

    @Override
    public void log(EventLog eventLog) {
        (eventLog.isAkamai
                ? eventLoggerService.logEventViaAkamai(akamaiUrl, eventLog.name)
                : eventLoggerService.logEvent(eventLog.name))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Log.d(TAG, "Successfully logged " + response),
                        e -> Log.e(TAG, "An error occurred while trying to log " + eventLog, e));
    }
}
