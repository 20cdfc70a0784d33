/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base.impl;

import com.nytimes.android.external.store.base.DiskRead;
import com.nytimes.android.external.store.base.DiskWrite;
import com.nytimes.android.external.store.base.Fetcher;
import com.nytimes.android.external.store.base.Parser;
import com.nytimes.android.external.store.base.Persister;
import com.nytimes.android.external.store.util.KeyParser;
import com.nytimes.android.external.store.util.NoopParserFunc;
import java.util.List;
import rx.Observable;

/** Collects a store's fetcher, persister, parser and policies, then opens a RealStore. */
public class RealStoreBuilder<Raw, Parsed, Key> {
    private Fetcher<Raw, Key> fetcher;
    private Persister<Raw, Key> persister;
    private Parser<Raw, Parsed> parser;
    private MemoryPolicy memoryPolicy;
    private StalePolicy stalePolicy = StalePolicy.UNSPECIFIED;

    public RealStoreBuilder<Raw, Parsed, Key> fetcher(Fetcher<Raw, Key> fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> persister(Persister<Raw, Key> persister) {
        this.persister = persister;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> persister(DiskRead<Raw, Key> diskRead, DiskWrite<Raw, Key> diskWrite) {
        this.persister = new Persister<Raw, Key>() {
            @Override
            public Observable<Raw> read(Key key) {
                return diskRead.read(key);
            }

            @Override
            public Observable<Boolean> write(Key key, Raw raw) {
                return diskWrite.write(key, raw);
            }
        };
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> parser(Parser<Raw, Parsed> parser) {
        this.parser = parser;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> parser(KeyParser<Key, Raw, Parsed> parser) {
        // Always throws in this stub, unlike Store's builder, which accepts a parser that is also
        // given the key.
        throw new UnsupportedOperationException("KeyParser");
    }

    @SuppressWarnings("unchecked")
    public RealStoreBuilder<Raw, Parsed, Key> parsers(List<Parser<?, ?>> parsers) {
        if (parsers.size() == 1) {
            this.parser = (Parser<Raw, Parsed>) parsers.get(0);
        } else if (!parsers.isEmpty()) {
            this.parser = raw -> {
                Object value = raw;
                for (Parser<?, ?> each : parsers) {
                    value = ((Parser<Object, Object>) each).call(value);
                }
                return (Parsed) value;
            };
        }
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> memoryPolicy(MemoryPolicy memoryPolicy) {
        this.memoryPolicy = memoryPolicy;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> refreshOnStale() {
        this.stalePolicy = StalePolicy.REFRESH_ON_STALE;
        return this;
    }

    public RealStoreBuilder<Raw, Parsed, Key> networkBeforeStale() {
        this.stalePolicy = StalePolicy.NETWORK_BEFORE_STALE;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Store<Parsed, Key> open() {
        if (fetcher == null) {
            throw new IllegalArgumentException("a store needs a fetcher");
        }
        Parser<Raw, Parsed> p = parser != null ? parser : (Parser<Raw, Parsed>) new NoopParserFunc<Raw>();
        return new RealStore<>(fetcher, persister, p, memoryPolicy, stalePolicy);
    }
}
