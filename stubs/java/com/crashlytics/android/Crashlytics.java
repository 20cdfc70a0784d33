// Stand-in for Crashlytics (com.crashlytics.sdk.android, not served): logs crash keys, messages and exceptions
// locally. Its log calls throw IllegalStateException until Fabric.with has started it, as the app's
// CrashlyticsUtil expects.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    private static void check() {
        if (!Fabric.isInitialized()) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    public static void log(String message) {
        check();
        Log.i(TAG, message);
    }

    public static void log(int priority, String tag, String message) {
        check();
        Log.println(priority, tag, message);
    }

    public static void logException(Throwable throwable) {
        check();
        Log.e(TAG, "logged exception", throwable);
    }

    /**
     * Unlike Crashlytics, which throws the same IllegalStateException from its key setters before
     * Fabric.with has run, these setters write to logcat even then.
     */
    public static void setString(String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public static void setInt(String key, int value) {
        setString(key, String.valueOf(value));
    }

    public static void setUserIdentifier(String identifier) {
        setString("user", identifier);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
