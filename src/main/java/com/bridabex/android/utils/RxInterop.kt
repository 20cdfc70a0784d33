package com.bridabex.android.utils

import io.reactivex.Observable

/**
 * Hands on a stream of an RxJava 1 service (the Retrofit services return rx.Observable) as an
 * RxJava 2 Observable, for the view models that compose and dispose with RxJava 2. Disposing the
 * result unsubscribes from the source.
 */
fun <T : Any> rx.Observable<T>.toV2(): Observable<T> = Observable.create { emitter ->
    val subscription = subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
    emitter.setCancellable { subscription.unsubscribe() }
}
