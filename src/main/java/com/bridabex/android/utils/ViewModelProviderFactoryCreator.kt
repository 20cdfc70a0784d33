package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The two create overloads build a factory for an activity owner or a fragment owner.
 */
interface ViewModelProviderFactoryCreator {
    fun create(owner: FragmentActivity): ViewModelProvider.Factory
    fun create(owner: Fragment): ViewModelProvider.Factory
    fun supportedViewModels(): Set<Class<out ViewModel>>
}

/**
 * An owner's default factory, as BaseFragment and activities.base.BaseActivity build theirs: the view models
 * that this creator supports come from [creatorFactory], the others from the owner's own [fallback].
 */
fun ViewModelProviderFactoryCreator.defaultFactory(
    creatorFactory: ViewModelProvider.Factory,
    fallback: ViewModelProvider.Factory
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (supportedViewModels().contains(modelClass)) creatorFactory else fallback).create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        (if (supportedViewModels().contains(modelClass)) creatorFactory else fallback).create(modelClass, extras)
}
