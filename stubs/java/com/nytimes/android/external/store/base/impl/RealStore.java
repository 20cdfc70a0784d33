/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base.impl;

import com.nytimes.android.external.store.base.Fetcher;
import com.nytimes.android.external.store.base.Parser;
import com.nytimes.android.external.store.base.Persister;
import com.nytimes.android.external.store.base.RecordProvider;
import com.nytimes.android.external.store.base.RecordState;
import com.nytimes.android.external.store.util.NoopPersister;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Serves a key from memory while its entry is younger than the memory policy allows; else reads the
 * persister and parses; else fetches, writes the raw value to the persister and serves it from there.
 */
public class RealStore<Parsed, Key> implements Store<Parsed, Key> {
    private final Fetcher<Object, Key> fetcher;
    private final Persister<Object, Key> persister;
    private final Parser<Object, Parsed> parser;
    private final StalePolicy stalePolicy;
    private final long expireAfterMillis;
    private final long maxSize;
    private final Map<Key, Entry<Parsed>> memory = new LinkedHashMap<>(16, 0.75f, true);
    private final PublishSubject<Parsed> subject = PublishSubject.create();

    private static class Entry<Parsed> {
        final Parsed value;
        final long time;

        Entry(Parsed value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    @SuppressWarnings("unchecked")
    public RealStore(Fetcher<?, Key> fetcher, Persister<?, Key> persister, Parser<?, Parsed> parser,
                     MemoryPolicy memoryPolicy, StalePolicy stalePolicy) {
        MemoryPolicy policy = memoryPolicy != null ? memoryPolicy : MemoryPolicy.builder().build();
        this.fetcher = (Fetcher<Object, Key>) fetcher;
        this.persister = persister != null ? (Persister<Object, Key>) persister : NoopPersister.create(policy);
        this.parser = (Parser<Object, Parsed>) parser;
        this.stalePolicy = stalePolicy != null ? stalePolicy : StalePolicy.UNSPECIFIED;
        this.expireAfterMillis = policy.getExpireAfterTimeUnit().toMillis(policy.getExpireAfter());
        this.maxSize = policy.getMaxSize();
    }

    @Override
    public Observable<Parsed> get(final Key key) {
        return Observable.defer(() -> {
            Parsed cached = fromMemory(key);
            if (cached != null) {
                return Observable.just(cached);
            }
            RecordState state = persister instanceof RecordProvider
                    ? ((RecordProvider<Key>) persister).getRecordState(key) : RecordState.FRESH;
            if (state == RecordState.STALE && stalePolicy == StalePolicy.NETWORK_BEFORE_STALE) {
                return fetchAndPersist(key).onErrorResumeNext(e -> disk(key));
            }
            if (state == RecordState.STALE && stalePolicy == StalePolicy.REFRESH_ON_STALE) {
                return disk(key).doOnCompleted(() -> fetchAndPersist(key).subscribe(v -> { }, e -> { }));
            }
            return disk(key).switchIfEmpty(fetchAndPersist(key));
        });
    }

    private Observable<Parsed> disk(Key key) {
        return persister.read(key)
                .onErrorResumeNext(Observable.empty())
                .map(parser::call)
                .doOnNext(parsed -> remember(key, parsed));
    }

    private Observable<Parsed> fetchAndPersist(Key key) {
        // Each get fetches anew, so two gets of one key in flight together both call the fetcher.
        // This stub shares no pending request between them, unlike Store, which reuses an
        // in-flight fetch for the same key.
        return Observable.defer(() -> fetcher.fetch(key))
                .flatMap(raw -> persister.write(key, raw))
                .flatMap(written -> persister.read(key))
                .map(parser::call)
                .doOnNext(parsed -> remember(key, parsed));
    }

    private synchronized Parsed fromMemory(Key key) {
        Entry<Parsed> entry = memory.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() - entry.time > expireAfterMillis) {
            memory.remove(key);
            return null;
        }
        return entry.value;
    }

    private void remember(Key key, Parsed parsed) {
        synchronized (this) {
            memory.put(key, new Entry<>(parsed, System.currentTimeMillis()));
            Iterator<Key> eldest = memory.keySet().iterator();
            while (memory.size() > maxSize && eldest.hasNext()) {
                eldest.next();
                eldest.remove();
            }
        }
        subject.onNext(parsed);
    }

    @Override
    public Observable<Parsed> stream() {
        return subject.asObservable();
    }

    @Override
    public synchronized void clear() {
        for (Key key : memory.keySet()) {
            clearPersisted(key);
        }
        memory.clear();
    }

    @Override
    public synchronized void clear(Key key) {
        memory.remove(key);
        clearPersisted(key);
    }

    /** A store without a disk persister keeps its values in a NoopPersister, which is memory too. */
    private void clearPersisted(Key key) {
        if (persister instanceof NoopPersister) {
            ((NoopPersister<Object, Key>) persister).clear(key);
        }
    }
}
