/*
 * A data-binding observable base that collects subscriptions through addDisposable. It has no
 * lifecycle of its own, so its owner must call destroy to dispose them.
 */
package com.bridabex.android.viewmodel

import androidx.databinding.BaseObservable
import com.bridabex.android.Disposer
import io.reactivex.disposables.Disposable

abstract class MemSafeViewModel : BaseObservable() {
    private var disposer: Disposer? = null

    fun addDisposable(disposable: Disposable) {
        if (disposer == null) disposer = Disposer()
        disposer!!.addDisposable(disposable)
    }

    /**
     * Subclasses that override this must call super, or their subscriptions are not disposed.
     */
    open fun destroy() {
        if (disposer != null) disposer!!.dispose()
    }
}
