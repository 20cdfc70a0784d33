// Stand-in for the Dortevia experiment SDK's facade (com.dortevia.sdk.Dortevia, whose code is missing from the
// tree): no experiment server here, so no experiments run; events and links are logged.
package com.dortevia.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

public class Dortevia {
    private static final String TAG = "Dortevia";
    private static volatile boolean started;

    public interface ExperimentsListener {
        void onExperiments(Map<String, String> experimentsAndVariations);
    }

    public static void startDortevia(Context context, String sdkKey, Map options, Runnable onStarted) {
        started = true;
        Log.i(TAG, "started with options " + options);
        if (onStarted != null) onStarted.run();
    }

    /** Experiment name to variation name for every running experiment: none without the experiment server. */
    public static void getRunningExperimentsAndVariations(ExperimentsListener listener) {
        listener.onExperiments(Collections.<String, String>emptyMap());
    }

    public static void startNewSession(DorteviaNewSessionListener listener) {
        if (started) {
            listener.onNewSession();
        } else {
            listener.onError();
        }
    }

    public static void logEvent(String name) {
        Log.i(TAG, "event " + name);
    }

    public static void logEvent(String name, double value) {
        Log.i(TAG, "event " + name + " value " + value);
    }

    public static void deviceLink(String link) {
        Log.i(TAG, "device link " + link);
    }
}
