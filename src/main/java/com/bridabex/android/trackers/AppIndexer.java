/*
 * Reports an app screen to Firebase App Indexing: startView adds the screen's title and URI to the
 * on-device index and opens a view user action, and endView closes that action. Both do nothing
 * when Google Play Services is missing. The start and end steps build the view action from the
 * same title and URI, so a screen should call endView with the values it passed to startView. Each
 * task logs its success or failure, and the listeners are registered against the activity, so they
 * are dropped when that activity stops.
 */
package com.bridabex.android.trackers;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.PlayServicesUtilKt;

public class AppIndexer {

    public static final String TAG = AppIndexer.class.getCanonicalName();

    public void startView(String title, String appUri, Activity activity) {
        if (PlayServicesUtilKt.hasPlayServices(activity)) {
            // The index update and the view action are started one after the other without waiting
            // for each other; each task reports on its own.
            updateIndex(title, appUri, activity);
            logViewStartAction(title, appUri, activity);
        }
    }

    /**
     * No index update happens on the way out; only the view action is ended.
     */
    public void endView(String title, String appUri, Activity activity) {
        if (PlayServicesUtilKt.hasPlayServices(activity)) {
            logViewEndAction(title, appUri, activity);
        }
    }

    private void updateIndex(final String title, final String appUri, final Activity activity) {
        // An empty title or URI is logged as an error and leaves the index untouched. startView
        // still goes on to the view action, which makes the same check.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(appUri)) {
            Log.e(TAG, "App Indexing API: Failed to add item to index. title or appUri is null.");
            return;
        }
        Indexable item = new Indexable.Builder().setName(title).setUrl(appUri).build();

        // update runs asynchronously, so this method returns before the outcome is known, and that
        // outcome only reaches the log.
        Task<Void> task = FirebaseAppIndex.getInstance().update(item);

        task.addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "App Indexing API: Successfully added " + title + " to index");
            }
        });

        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "App Indexing API: Failed to add " + title + " to index. " + exception.getMessage());
            }
        });
    }

    private void logViewStartAction(final String title, final String appUri, final Activity activity) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(appUri)) {
            Log.e(TAG, "App Indexing API: Failed to add item to index. title or appUri is null.");
            return;
        }
        Task<Void> task = FirebaseUserActions.getInstance().start(Actions.newView(title, appUri));

        task.addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "App Indexing API: Successfully started view action on " + title);
            }
        });

        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "App Indexing API: Failed to start view action on " + title + ". " + exception.getMessage());
            }
        });
    }

    private void logViewEndAction(final String title, final String appUri, final Activity activity) {
        // The title and URI go to Actions.newView without the empty check made on the start path.
        Task<Void> task = FirebaseUserActions.getInstance().end(Actions.newView(title, appUri));

        task.addOnSuccessListener(activity, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "App Indexing API: Successfully ended view action on " + title);
            }
        });

        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "App Indexing API: Failed to end view action on " + title + ". " + exception.getMessage());
            }
        });
    }

}
