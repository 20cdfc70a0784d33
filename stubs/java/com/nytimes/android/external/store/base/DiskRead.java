/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface DiskRead<Raw, Key> {
    Observable<Raw> read(Key key);
}
