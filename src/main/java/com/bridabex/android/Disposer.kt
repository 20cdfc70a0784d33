package com.bridabex.android

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class Disposer: MemSafeDisposables {
    private var compositeDisposable : CompositeDisposable? = null
    /**
     * Synchronized so that concurrent first calls create only one CompositeDisposable.
     */
    @Synchronized
    override fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    /**
     * Does nothing while no composite has been created.
     */
    @Synchronized
    fun dispose() {
        compositeDisposable?.dispose()
        // A disposed composite disposes whatever is added to it later, so the next add starts a
        // new one.
        compositeDisposable = null
    }
}
