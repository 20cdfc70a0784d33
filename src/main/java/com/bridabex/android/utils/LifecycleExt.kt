package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view's lifecycle scope each time the view reaches state, and cancels it when
 * the view falls below it.
 */
fun Fragment.launchWhileAtLeast(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
