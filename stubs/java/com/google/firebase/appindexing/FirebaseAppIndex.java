// Stand-in for firebase-appindexing's FirebaseAppIndex (not served): keeps the indexed URLs in memory and logs them.
package com.google.firebase.appindexing;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * update returns an already finished task, unlike the library's, which completes only after the
 * on-device index has been updated.
 */
public class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();
    private final Map<String, String> index = new ConcurrentHashMap<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            if (indexable.url == null || indexable.name == null) {
                return Tasks.forException(new IllegalArgumentException("Indexable needs a name and a url"));
            }
            index.put(indexable.url, indexable.name);
            Log.d("FirebaseAppIndex", "indexed " + indexable.name + " " + indexable.url);
        }
        return Tasks.forResult(null);
    }
}
