// Stand-in for the Dortevia experiment SDK's facade (com.dortevia.sdk.Dortevia, whose code is missing from the
// tree): startDortevia and startNewSession fetch the experiment values from the stand-in server's
// "<dortevia_uri>experiments", which answers a JSON object of variable name -> value, and keep them for DorteviaVar;
// events and links are logged.
package com.dortevia.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Dortevia {
    private static final String TAG = "Dortevia";
    private static volatile Context context;
    private static volatile Map<String, Object> values = Collections.emptyMap();
    private static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });

    public interface ExperimentsListener {
        void onExperiments(Map<String, String> experimentsAndVariations);
    }

    /** Starts a session: drops the values of an earlier process, fetches the server's, then runs onStarted. */
    public static void startDortevia(Context context, String sdkKey, Map options, Runnable onStarted) {
        Dortevia.context = context.getApplicationContext();
        values = Collections.emptyMap();
        Log.i(TAG, "started with options " + options);
        executor.execute(() -> {
            fetch();
            if (onStarted != null) onStarted.run();
        });
    }

    /** Variable name to value for every variable the server set, as fetched. */
    public static void getRunningExperimentsAndVariations(ExperimentsListener listener) {
        Map<String, String> running = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) running.put(entry.getKey(), String.valueOf(entry.getValue()));
        listener.onExperiments(running);
    }

    /** A new session fetches the server's values again. */
    public static void startNewSession(DorteviaNewSessionListener listener) {
        if (context == null) {
            listener.onError();
            return;
        }
        executor.execute(() -> {
            if (fetch()) listener.onNewSession();
            else listener.onError();
        });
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

    /** The fetched value of a variable, or null. */
    static Object value(String name) {
        return values.get(name);
    }

    private static boolean fetch() {
        try {
            int id = context.getResources().getIdentifier("dortevia_uri", "string", context.getPackageName());
            if (id == 0) throw new IllegalStateException("no dortevia_uri resource");
            Request request = new Request.Builder().url(context.getString(id) + "experiments").build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IllegalStateException("experiments answered " + response.code());
                JSONObject json = new JSONObject(response.body().string());
                Map<String, Object> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, json.get(key));
                }
                values = fetched;
                return true;
            }
        } catch (Exception e) {
            Log.w(TAG, "fetching experiments failed: " + e);
            return false;
        }
    }
}
