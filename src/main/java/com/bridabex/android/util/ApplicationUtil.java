/*
 * Starts crash reporting and analytics at app launch. startFabric does its work on an RxJava io
 * worker and returns at once. That work initializes Fabric with a Crashlytics kit, tags reports
 * with the build's git hash, then installs a global RxJava error hook. startAnalytics sets up the
 * Firebase and Google Analytics wrappers only on devices with Play Services.
 */
package com.bridabex.android.util;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fasterxml.jackson.core.JsonParseException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridabex.android.log.Log;
import com.bridabex.android.trackers.GoogleAnalyticsLoggerWrapper;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.functions.Action1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

public class ApplicationUtil {
	public static final String TAG = ApplicationUtil.class.getName();

	public static void startFabric(final Context context, final String gitSha, final boolean release) {
		Schedulers.io().createWorker().schedule(() -> {
			Kit[] kits = new Kit[] {
					new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(!release).build()).build()
			};
			Fabric.with(context, kits);
			Crashlytics.setString("git_sha", gitSha);

			RxJavaHooks.setOnError((Action1<Throwable>) e -> {
				// Timeouts, unknown hosts, refused connections and JSON parse failures are logged
				// as warnings, and anything else is logged as an error.
				if (isNetworkOrJsonException(e)) {
					Log.w(TAG, "RxJava global error handler triggered", e);
				} else {
					Log.e(TAG, "RxJava global error handler triggered", e);
				}
			});
		});
	}

	private static boolean isNetworkOrJsonException(Throwable exception) {
		return exception instanceof SocketTimeoutException ||
				exception instanceof UnknownHostException ||
				exception instanceof JsonParseException ||
				exception instanceof ConnectException;
	}

	public static void startAnalytics(Context context, boolean playGiftCard) {
		if (PlayServicesUtilKt.hasPlayServices(context)) {
			FBAnalyticsWrapper.set(FirebaseAnalytics.getInstance(context), playGiftCard);
			GoogleAnalyticsLoggerWrapper.set(context);
		}
	}
}
