/*
 * Keeps a single Google Analytics Tracker built from the global_tracker XML config and runs
 * actions against it. set must run before call; until then each call is logged as a warning and
 * dropped.
 */
package com.bridabex.android.trackers;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.bridabex.android.log.Log;
import com.bridabex.android.bridabex_analytics.R;

import rx.functions.Action1;

public class GoogleAnalyticsLoggerWrapper {
	private static final String TAG = GoogleAnalyticsLoggerWrapper.class.getName();

	private static Tracker tracker;

	public static void set(Context context) {
		tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
	}

	public static void call(Action1<Tracker> call) {
		if (tracker != null) {
			try {
				call.call(tracker);
			} catch (RuntimeException e) {
				Log.e(TAG, "GoogleAnalytics call failed", e);
			}
		} else {
			Log.w(TAG, "GoogleAnalytics not initialized. Aborting call.");
		}
	}
}
