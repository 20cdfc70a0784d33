// Stand-in for firebase-appindexing's FirebaseUserActions (not served): logs the start and end of each action.
package com.google.firebase.appindexing;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * start and end return finished tasks at once; the library's tasks complete later.
 */
public class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public Task<Void> start(Action action) {
        Log.d("FirebaseUserActions", "start " + action.type + " " + action.name + " " + action.url);
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        Log.d("FirebaseUserActions", "end " + action.type + " " + action.name + " " + action.url);
        return Tasks.forResult(null);
    }
}
