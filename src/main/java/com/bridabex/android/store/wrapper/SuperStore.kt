/*
 * Extends RealStore with operations over every persisted record. It keeps its own references to
 * the persister and parser so that readAll can parse each raw record the same way a single-key
 * read is parsed. Both bulk operations need the persister to be an AllPersister; otherwise they
 * fall back to an empty stream or to false.
 */
package com.bridabex.android.store.wrapper

import com.nytimes.android.external.store.base.AllPersister
import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.Parser
import com.nytimes.android.external.store.base.Persister
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.nytimes.android.external.store.base.impl.RealStore
import com.nytimes.android.external.store.base.impl.StalePolicy
import rx.Observable
import rx.exceptions.Exceptions
import rx.functions.Func1
import java.io.FileNotFoundException

class SuperStore<Key, Raw, Parsed> : RealStore<Parsed, Key> {
    private val persister: Persister<Raw, Key>?
    private val parser: Parser<Raw, Parsed>

    constructor(fetcher: Fetcher<Raw, Key>, persister: Persister<Raw, Key>?, parser: Parser<Raw, Parsed>,
                memoryPolicy: MemoryPolicy?, stalePolicy: StalePolicy) : super(fetcher, persister, parser, memoryPolicy,
        stalePolicy) {
        this.persister = persister
        this.parser = parser
    }

    @Throws(FileNotFoundException::class)
    fun readAll(): Observable<Parsed> {
        // FileSystemPersister does not use the path argument and picks the directory from its
        // resolver. Each raw record emitted is converted by the parser, and errors are rethrown
        // through Exceptions.propagate.
        return if (persister is AllPersister<*, *>) (persister as AllPersister<Raw, Key>).readAll("ignored")
            .doOnError { e ->
                // propagate the error
                throw Exceptions.propagate(e)
            }
            .map(Func1<Raw, Parsed> { rawBufferedSource -> parser.call(rawBufferedSource) }) else Observable.empty<Parsed>()
    }

    fun deleteAll(): Observable<Boolean> {
        return if (persister is AllPersister<*, *>) (persister as AllPersister<Raw, Key>).deleteAll("ignored") else Observable
            .just(false)
    }
}
