package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The two create overloads build a factory for an activity owner or a fragment owner.
 */
interface ViewModelProviderFactoryCreator {
    fun create(owner: FragmentActivity): ViewModelProvider.Factory
    fun create(owner: Fragment): ViewModelProvider.Factory
    fun supportedViewModels(): Set<Class<out ViewModel>>
}
