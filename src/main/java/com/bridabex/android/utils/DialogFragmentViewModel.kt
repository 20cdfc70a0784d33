package com.bridabex.android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * The state of one dialog fragment, kept under the dialog's tag so that its owner can tell whether
 * the dialog still has to be shown, is showing, or is gone, across configuration changes and
 * process death.
 */
class DialogFragmentViewModel(private val handle: SavedStateHandle) : ViewModel() {

    sealed class State : Serializable {
        object NeedsToBeShown : State() {
            private fun readResolve(): Any = NeedsToBeShown
        }

        object Shown : State() {
            private fun readResolve(): Any = Shown
        }

        object Gone : State() {
            private fun readResolve(): Any = Gone
        }
    }

    val state: LiveData<State> = handle.getLiveData(STATE_KEY, State.Gone)

    fun changeState(newState: State) {
        handle.set(STATE_KEY, newState)
    }

    companion object {
        private const val STATE_KEY = "dialog_state"
    }
}
