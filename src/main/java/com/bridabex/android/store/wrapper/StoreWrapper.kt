/*
 * Base class that wraps a Store and exposes its lookups, streaming and clearing, plus readAll and
 * deleteAll over the whole type. A subclass must assign mStore before any other member is called.
 * withPersistence is the shared way to configure a builder for that store. readAll and deleteAll
 * only work when the store is a SuperStore, which is what SuperStoreBuilder.open returns.
 */
package com.bridabex.android.store.wrapper

import com.nytimes.android.external.fs.filesystem.FileSystemFactory
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import com.nytimes.android.external.store.base.impl.Store
import com.nytimes.android.external.store.middleware.jackson.JacksonSourceParser
import com.bridabex.android.util.ObjectMapperFactory
import okio.BufferedSource
import rx.Observable
import java.io.File
import java.util.concurrent.TimeUnit

open class StoreWrapper<T, K> {

    /**
     * Because this is lateinit, reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mStore: Store<T, K>

    fun RealStoreBuilder<BufferedSource, T, K>.withPersistence(memoryPolicy: MemoryPolicy, type: Class<T>,
                                                               keyType: Class<K>, cacheDirectory: File): RealStoreBuilder<BufferedSource, T, K> {
        // Caches parsed values in memory, parses raw sources with Jackson, and persists raw data
        // to files in cacheDirectory. The file expiration is copied from the memory policy, so
        // memory and disk entries go stale after the same time. networkBeforeStale sets the stale
        // policy to NETWORK_BEFORE_STALE.
        return this.memoryPolicy(memoryPolicy)
            .parser(JacksonSourceParser<T>(ObjectMapperFactory.getObjectMapper(), type))
            .persister(FileSystemPersister(FileSystemFactory.create(cacheDirectory), TypeAndKeyPathResolver(keyType, type),
                memoryPolicy.expireAfter, memoryPolicy.expireAfterTimeUnit))
            .networkBeforeStale()
    }

    operator fun get(key: K): Observable<T> {
        return mStore[key]
    }

    fun readAll(): Observable<T> {
        // Any other Store type throws RuntimeException rather than returning an empty Observable.
        return if (mStore is SuperStore<*, *, *>) (mStore as SuperStore<K, *, T>).readAll() else throw RuntimeException(
            "readAll is only supported with Stores using persistence!!")
    }

    fun deleteAll(): Observable<Boolean> {
        return if (mStore is SuperStore<*, *, *>) (mStore as SuperStore<K, *, T>).deleteAll() else throw RuntimeException(
            "deleteAll is only supported with Stores using persistence!!")
    }

    fun stream(): Observable<T> {
        return mStore.stream()
    }

    fun clear() {
        mStore.clear()
    }

    fun clearWithKey(key: K) {
        mStore.clear(key)
    }

    /**
     * Each access builds a new policy, here 50 entries expiring after 1 hour. The policies below
     * differ only in size and lifetime; for example, tenDayMemoryPolicy keeps 10 entries for 10
     * days.
     */
    protected val defaultMemoryPolicy: MemoryPolicy
        get() {
        return MemoryPolicy
            .builder()
            .setMemorySize(50).setExpireAfter(1).setExpireAfterTimeUnit(TimeUnit.HOURS).build()
    }

    protected val oneDayMemoryPolicy: MemoryPolicy
        get() {
        return MemoryPolicy
            .builder()
            .setMemorySize(50).setExpireAfter(24).setExpireAfterTimeUnit(TimeUnit.HOURS).build()
    }

    protected val tenDayMemoryPolicy: MemoryPolicy
        get() {
        return MemoryPolicy
            .builder()
            .setMemorySize(10).setExpireAfter(10).setExpireAfterTimeUnit(TimeUnit.DAYS).build()
    }

    protected val fiveDayMemoryPolicy: MemoryPolicy
        get() {
        return MemoryPolicy
            .builder()
            .setMemorySize(10).setExpireAfter(5).setExpireAfterTimeUnit(TimeUnit.DAYS).build()
    }

}
