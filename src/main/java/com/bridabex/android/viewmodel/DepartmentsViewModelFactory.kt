/*
 * Creates a DepartmentsViewModel from the selected nav text, context and application, whatever
 * modelClass is requested.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DepartmentsViewModelFactory(
    private val selectedSearch: String?,
    private val context: Context,
    private val app: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so requesting any other class fails later with a
        // ClassCastException in the caller.
        @Suppress("UNCHECKED_CAST")
        return DepartmentsViewModel(context, selectedSearch, app) as T
    }
}
