/*
 * Base view model for screens with loading, content and empty/error states. It exposes the
 * LiveData and ObservableBoolean those views bind to and owns a Disposer for RxJava subscriptions.
 * Subclasses register subscriptions through addDisposable, and all of them are disposed when the
 * view model is cleared.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bridabex.android.Disposer
import com.bridabex.android.MemSafeDisposables
import com.bridabex.android.livedata.EmptyErrorMessageLiveData
import com.bridabex.android.bridabex_views.R

import io.reactivex.disposables.Disposable

abstract class LCEViewModel(
    app: Application,
    emptyTextResId: Int = R.string.empty_state_text,
    errorTextResId: Int = R.string.generic_error_message,
    shouldInitializeEmpty: Boolean = true)
    : AndroidViewModel(app), MemSafeDisposables {

    val helperText = EmptyErrorMessageLiveData(emptyTextResId, errorTextResId, shouldInitializeEmpty)
    val helperTextVisibility = MutableLiveData<Int>()
    val recyclerViewVisibility = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val clickability = ObservableBoolean(true)

    private val disposer = Disposer()

    /**
     * These use postValue, not setValue, so the defaults reach the fields later on the main
     * thread, and a value set directly before then is overwritten by them.
     */
    init {
        recyclerViewVisibility.postValue(View.VISIBLE)
        helperTextVisibility.postValue(View.GONE)
        loading.postValue(false)
    }

    override fun addDisposable(disposable: Disposable) {
        disposer.addDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposer.dispose()
    }

}
