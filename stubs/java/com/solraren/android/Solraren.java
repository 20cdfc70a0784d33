// Stand-in for the Solraren session-replay SDK's facade (com.solraren.android.Solraren, missing from the tree):
// records nothing; each call is logged and the opt-in/tracking state is kept.
package com.solraren.android;

import android.content.Context;
import android.util.Log;

import com.solraren.android.api.model.CustomVar;
import com.solraren.android.api.model.Transaction;

import java.util.Arrays;
import java.util.UUID;

public class Solraren {
    private static final String TAG = "Solraren";
    private static final String USER_ID = UUID.randomUUID().toString();
    private static volatile boolean optedIn = true;
    private static volatile boolean tracking;

    public static void start(Context context) {
        tracking = optedIn;
        Log.i(TAG, "start, tracking " + tracking);
    }

    public static void stopTracking() {
        tracking = false;
        Log.i(TAG, "stop tracking");
    }

    public static void resumeTracking() {
        tracking = optedIn;
        Log.i(TAG, "resume tracking " + tracking);
    }

    public static void optIn(Context context) {
        optedIn = true;
        Log.i(TAG, "opt in");
    }

    public static void optOut(Context context) {
        optedIn = false;
        tracking = false;
        Log.i(TAG, "opt out");
    }

    public static void forgetMe() {
        Log.i(TAG, "forget me" + (optedIn ? "" : " (opted out: nothing to forget)"));
    }

    public static String getUserId() {
        return USER_ID;
    }

    public static void sendScreenName(String name) {
        if (tracking) Log.i(TAG, "screen " + name);
    }

    public static void sendScreenName(String name, CustomVar... customVars) {
        if (tracking) Log.i(TAG, "screen " + name + " " + Arrays.toString(customVars));
    }

    public static void sendDynamicVariable(String key, String value) {
        if (tracking) Log.i(TAG, "dynamic variable " + key + "=" + value);
    }

    public static void sendUserIdentifier(String identifier) {
        if (tracking) Log.i(TAG, "user identifier " + identifier);
    }

    public static void send(Transaction transaction) {
        if (tracking) Log.i(TAG, "transaction " + transaction);
    }
}
