/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.util;

import com.nytimes.android.external.store.base.Persister;
import com.nytimes.android.external.store.base.impl.MemoryPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import rx.Observable;

/** Keeps raw values in memory when a store has no disk persister. */
public class NoopPersister<Raw, Key> implements Persister<Raw, Key> {
    private final Map<Key, Raw> values = new ConcurrentHashMap<>();

    public static <Raw, Key> NoopPersister<Raw, Key> create(MemoryPolicy memoryPolicy) {
        return new NoopPersister<>();
    }

    @Override
    public Observable<Raw> read(Key key) {
        Raw raw = values.get(key);
        return raw == null ? Observable.<Raw>empty() : Observable.just(raw);
    }

    /** Drops a key's value, as clearing a store clears what it keeps in memory. */
    public void clear(Key key) {
        values.remove(key);
    }

    @Override
    public Observable<Boolean> write(Key key, Raw raw) {
        values.put(key, raw);
        return Observable.just(true);
    }
}
