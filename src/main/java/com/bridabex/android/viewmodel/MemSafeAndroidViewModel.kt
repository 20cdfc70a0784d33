/*
 * An AndroidViewModel base that collects the subscriptions passed to addDisposable and disposes
 * all of them when the ViewModel is cleared.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bridabex.android.Disposer
import io.reactivex.disposables.Disposable

/**
 * Automatically dispose of any subscriptions made by this ViewModel
 */
abstract class MemSafeAndroidViewModel(app: Application) : AndroidViewModel(app) {
    private var disposer: Disposer? = null

    fun addDisposable(disposable: Disposable) {
        // The Disposer is created on first use, so a subclass that never subscribes allocates
        // none, and onCleared skips disposal.
        if (disposer == null) disposer = Disposer()
        disposer!!.addDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        if (disposer != null) disposer!!.dispose()
    }
}
