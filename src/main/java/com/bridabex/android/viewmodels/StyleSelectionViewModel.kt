/*
 * Keeps the style the user last picked and exposes it as read-only LiveData, which has no value
 * until styleSelected is first called. styleSelected sets value directly, so it must be called on
 * the main thread.
 */
package com.bridabex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bridabex.android.model.Style
import kotlinx.coroutines.CoroutineDispatcher

class StyleSelectionViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _currentStyle = MutableLiveData<Style>()

    fun styleSelected(style: Style) {
        _currentStyle.value = style
    }

    /**
     * Returns the currently selected [Style].
     */
    fun getCurrentStyle(): LiveData<Style> = _currentStyle

    companion object {

        const val STYLE_SELECTION_VIEW_MODEL_KEY = "style_selection_view_model_key"
    }
}
