package com.bridabex.android.store.wrapper

import io.reactivex.Single
import rx.Observable

/**
 * Lets RxJava 2 callers read a store: the store's first value is the Single's value, an error or an
 * empty store is the Single's error, and disposing the Single unsubscribes from the store.
 */
fun <T> Observable<T>.toV2Single(): Single<T> =
    Single.create { emitter ->
        val subscription = first().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { subscription.unsubscribe() }
    }
