/*
 * Bottom sheet base that collects Rx disposables passed to addDisposable in one Disposer and calls
 * its dispose in onStop, tying those subscriptions to the sheet being started.
 */
package com.bridabex.android.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridabex.android.Disposer
import com.bridabex.android.MemSafeDisposables

import io.reactivex.disposables.Disposable

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), MemSafeDisposables {

    private val disposer = Disposer()

    override fun addDisposable(disposable: Disposable) {
        disposer.addDisposable(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        disposer.dispose()
    }

}
