/*
 * Holds one process-wide FirebaseAnalytics instance plus an on/off flag, and runs analytics calls
 * through it only when the flag is set and an instance is present.
 */
package com.bridabex.android.util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridabex.android.log.Log;

import rx.functions.Action1;

public class FBAnalyticsWrapper {
  public static final String TAG = FBAnalyticsWrapper.class.getName();
  private static boolean activated;
  private static FirebaseAnalytics instance;

  /**
   * Only the first call with a non-null instance takes effect; later calls are ignored, including
   * any change to activated.
   */
  public static void set(FirebaseAnalytics instance, boolean activated) {
    if(FBAnalyticsWrapper.instance == null) {
      FBAnalyticsWrapper.activated = activated;
      FBAnalyticsWrapper.instance = instance;
    }
  }

  /**
   * Runtime exceptions from the action are logged and swallowed, so analytics runtime failures
   * don't reach the caller; when inactive or unset, the call is dropped with a warning.
   */
  public static void call(Action1<FirebaseAnalytics> methodExecution) {
    if (activated && instance != null) {
      try {
        methodExecution.call(instance);
      } catch (RuntimeException e) {
        Log.e(TAG, "FirebaseAnalytics call failed", e);
      }
    } else {
      Log.w(TAG, "FirebaseAnalytics not initialized. Aborting call.");
    }
  }
}
