/*
 * Exposes a string resource ID that switches between an empty-state and an error message.
 */
package com.bridabex.android.livedata

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

class EmptyErrorMessageLiveData(
    @StringRes private val emptyText: Int,
    @StringRes private val errorText: Int,
    shouldInitializeEmpty: Boolean = true
) : LiveData<Int>() {
    /**
     * Setting value directly requires construction on the main thread.
     */
    init {
        if (shouldInitializeEmpty) {
            value = emptyText
        }
    }

    fun useEmptyMessage() = postValue(emptyText)
    fun useErrorMessage() = postValue(errorText)
}
