/*
 * Gives each subclass a default ViewModel factory that builds classes listed in the injected
 * creator's supportedViewModels through the creator's factory, and builds any other class with the
 * fragment's own default factory. The combined factory is made lazily on first use. If injection
 * has not run by then, the plain default factory is kept for the fragment's life.
 */
package com.bridabex.android.utils

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Base for Kotlin dialog fragments: ViewModels whose classes the injected creator supports are
 * built by it, others by the fragment's own default factory.
 */
abstract class BaseDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator

    private val viewModelProviderFactory: ViewModelProvider.Factory by lazy {
        // super is needed: calling the override here would read this lazy value from inside its
        // own initializer.
        val fallback = super.getDefaultViewModelProviderFactory()
        if (!this::viewModelProviderFactoryCreator.isInitialized) {
            fallback
        } else object : ViewModelProvider.Factory {
            private val creatorFactory = viewModelProviderFactoryCreator.create(this@BaseDialogFragment)

            /**
             * Each request is checked against supportedViewModels, so a class missing from that
             * set never reaches creatorFactory.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (viewModelProviderFactoryCreator.supportedViewModels().contains(modelClass)) {
                    creatorFactory.create(modelClass)
                } else {
                    fallback.create(modelClass)
                }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelProviderFactory
}
