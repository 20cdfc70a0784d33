package com.bridabex.android.store.wrapper

import io.reactivex.Single
import rx.Emitter
import rx.Observable

/**
 * Lets a store fetch through a service that answers with an RxJava 2 Single: the value is emitted
 * once and completes, an error is passed on, and unsubscribing disposes the Single.
 */
fun <T> Single<T>.toV1Observable(): Observable<T> =
    Observable.create({ emitter ->
        val disposable = subscribe({ emitter.onNext(it); emitter.onCompleted() }, { emitter.onError(it) })
        emitter.setCancellation { disposable.dispose() }
    }, Emitter.BackpressureMode.BUFFER)
