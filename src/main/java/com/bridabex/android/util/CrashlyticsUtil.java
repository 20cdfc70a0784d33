package com.bridabex.android.util;

import com.crashlytics.android.Crashlytics;
import com.bridabex.android.log.Log;

/**
 * Falls back to local logging when Crashlytics throws IllegalStateException because it is not yet
 * initialized.
 */
public class CrashlyticsUtil {

	private static final String TAG = CrashlyticsUtil.class.getName();

	/**
	 * Handle event when Crashlytics SDK not ready and call fails
	 */
	public static void nullSafeLog(String message) {
		// Only IllegalStateException is caught; any other exception reaches the caller.
		try {
			Crashlytics.log(message);
		} catch (IllegalStateException e) {
			logCrashlyticsNotReady(message);
		}
	}

	/**
	 * Put Crashlytics SDK not ready message in log
	 * @param message message to be placed into log
	 */
	private static void logCrashlyticsNotReady(String message) {
		Log.w(TAG, "Crashlytics not initialized. Failed to send message: " + message);
	}

	/**
	 * Handle event when Crashlytics SDK not ready and call fails
	 */
	public static void nullSafeLogException(Throwable throwable) {
		try {
			Crashlytics.logException(throwable);
		} catch (IllegalStateException e) {
			// getMessage may be null, in which case fixed text is logged instead.
			logCrashlyticsNotReady(throwable.getMessage() == null ? "Unknown error" : throwable.getMessage());
		}
	}

	/**
	 * Handle event when Crashlytics SDK not ready and call fails
	 */
	public static void nullSafeLog(int level, String tag, String message) {
		try {
			Crashlytics.log(level, tag, message);
		} catch (IllegalStateException e) {
			logCrashlyticsNotReady(message);
		}
	}
}
