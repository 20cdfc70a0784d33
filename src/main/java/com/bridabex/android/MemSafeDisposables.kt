package com.bridabex.android

import io.reactivex.disposables.Disposable

/**
 * Interface that will be attached to LifeCycle classes.
 * MemSafeDisposables will hold all Disposables (eg: API Calls),
 * when Memory needs to be cleared up, the Disposables can be cancelled/eliminated
 */
interface MemSafeDisposables {
    /**
     * Add a Disposable to the Disposable holder
     * @param disposable: the Disposable to add to the holder
     */
    fun addDisposable(disposable: Disposable)
}
