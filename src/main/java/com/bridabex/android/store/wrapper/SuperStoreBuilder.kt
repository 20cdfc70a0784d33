/*
 * Builder that records a fetcher, persister, parser, memory policy and stale policy, then opens a
 * SuperStore instead of a plain RealStore, so the result supports readAll and deleteAll. Each
 * setter stores its value and returns the same builder for chaining. open requires a fetcher and
 * fills a missing persister or parser with a no-op default.
 */
package com.bridabex.android.store.wrapper

import com.nytimes.android.external.store.base.DiskRead
import com.nytimes.android.external.store.base.DiskWrite
import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.Parser
import com.nytimes.android.external.store.base.Persister
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.StalePolicy
import com.nytimes.android.external.store.base.impl.Store
import com.nytimes.android.external.store.util.KeyParser
import com.nytimes.android.external.store.util.NoopParserFunc
import com.nytimes.android.external.store.util.NoopPersister
import rx.Observable

class SuperStoreBuilder<Raw, Parsed, Key> : RealStoreBuilder<Raw, Parsed, Key>() {

    companion object {

        /**
         * Raw and Parsed are the same type here, so a store without a parser can pass fetched
         * values through unchanged.
         */
        fun <Key, Parsed> key(): SuperStoreBuilder<Parsed, Parsed, Key> {
            return SuperStoreBuilder()
        }

        /**
         * Returns the same builder, typed as RealStoreBuilder with separate Raw and Parsed types.
         */
        fun <Key, Raw, Parsed> parsedWithKey(): RealStoreBuilder<Raw, Parsed, Key> {
            return SuperStoreBuilder()
        }
    }

    private var fetcher: Fetcher<Raw, Key>? = null
    private var persister: Persister<Raw, Key>? = null
    private var parser: Parser<Raw, Parsed>? = null
    private var memoryPolicy: MemoryPolicy? = null
    /**
     * Stays UNSPECIFIED unless refreshOnStale or networkBeforeStale is called; the last of those
     * calls wins.
     */
    private var stalePolicy = StalePolicy.UNSPECIFIED

    override fun fetcher(fetcher: Fetcher<Raw, Key>): RealStoreBuilder<Raw, Parsed, Key> {
        this.fetcher = fetcher
        return this
    }

    override fun persister(persister: Persister<Raw, Key>): RealStoreBuilder<Raw, Parsed, Key> {
        this.persister = persister
        return this
    }

    override fun persister(diskRead: DiskRead<Raw, Key>, diskWrite: DiskWrite<Raw, Key>): RealStoreBuilder<Raw, Parsed, Key> {
        // Adapts separate read and write functions into one Persister. A later call to either
        // persister overload replaces it.
        this.persister = object : Persister<Raw, Key> {
            override fun read(key: Key): Observable<Raw> {
                return diskRead.read(key)
            }

            override fun write(key: Key, raw: Raw): Observable<Boolean> {
                return diskWrite.write(key, raw)
            }
        }
        return this
    }

    override fun parser(parser: Parser<Raw, Parsed>): RealStoreBuilder<Raw, Parsed, Key> {
        this.parser = parser
        return this
    }

    override fun parser(parser: KeyParser<Key, Raw, Parsed>): RealStoreBuilder<Raw, Parsed, Key> {
        throw NullPointerException("KeyParser is not sup.")
    }

    override fun parsers(parsers: List<Parser<*, *>>): RealStoreBuilder<Raw, Parsed, Key> {
        // Returns the builder without storing the list, so open only uses the single parser field.
        return this
    }

    override fun memoryPolicy(memoryPolicy: MemoryPolicy): RealStoreBuilder<Raw, Parsed, Key> {
        this.memoryPolicy = memoryPolicy
        return this
    }

    override fun refreshOnStale(): RealStoreBuilder<Raw, Parsed, Key> {
        this.stalePolicy = StalePolicy.REFRESH_ON_STALE
        return this
    }

    override fun networkBeforeStale(): RealStoreBuilder<Raw, Parsed, Key> {
        this.stalePolicy = StalePolicy.NETWORK_BEFORE_STALE
        return this
    }

    override fun open(): Store<Parsed, Key> {
        if (fetcher == null) {
            throw NullPointerException("Did you forget to add a fetcher to your store? I think you did.")
        }

        if (persister == null) {
            // The no-op persister receives the memory policy, which is still null if memoryPolicy
            // was never called.
            persister = NoopPersister.create<Raw, Key>(memoryPolicy) as Persister<Raw, Key>
        }

        if (parser == null) {
            // Goes through parser() so that the field is set before it is cast and passed below.
            this.parser(NoopParserFunc<Parsed>() as Parser<Raw, Parsed>)
        }
        // SuperStore receives a null memory policy when none was set.
        return SuperStore<Key, Raw, Parsed>(fetcher as Fetcher<Raw, Key>, persister, parser as Parser<Raw, Parsed>,
            memoryPolicy, stalePolicy)
    }
}
