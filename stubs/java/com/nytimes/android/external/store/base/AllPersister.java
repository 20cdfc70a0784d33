/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

import java.io.FileNotFoundException;
import rx.Observable;

/** A persister that can also list and erase every entry under a path. */
public interface AllPersister<Raw, Key> extends Persister<Raw, Key> {
    Observable<Raw> readAll(String path) throws FileNotFoundException;

    Observable<Boolean> deleteAll(String path);
}
