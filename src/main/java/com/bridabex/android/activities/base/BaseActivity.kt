/*
 * Supplies activities with a ViewModel factory that sends each requested class either to a factory
 * built by the injected creator, when the creator lists it in supportedViewModels, or to
 * AppCompatActivity's default factory otherwise.
 */
package com.bridabex.android.activities.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import javax.inject.Inject

open class BaseActivity : AppCompatActivity {

    @JvmOverloads
    constructor()

    @JvmOverloads
    constructor(@LayoutRes layoutResID: Int) : super(layoutResID)

    @Inject
    lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator

    /**
     * Lazy, so viewModelProviderFactoryCreator is read only on the first ViewModel request, which
     * must come after injection has set the lateinit field.
     */
    private val viewModelProviderFactory: ViewModelProvider.Factory by lazy {
        object : ViewModelProvider.Factory {
            private val viewModelProviderFactory =
                viewModelProviderFactoryCreator.create(this@BaseActivity)

            /**
             * super@BaseActivity reaches the superclass factory; calling the overridden getter
             * here would return this factory and recurse.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (viewModelProviderFactoryCreator.supportedViewModels().contains(modelClass))
                    viewModelProviderFactory.create(modelClass)
                else
                    super@BaseActivity.getDefaultViewModelProviderFactory().create(modelClass)

            /**
             * Both overloads use the same membership check, so routing does not depend on which
             * one ViewModelProvider calls.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                if (viewModelProviderFactoryCreator.supportedViewModels().contains(modelClass))
                    viewModelProviderFactory.create(modelClass, extras)
                else
                    super@BaseActivity.getDefaultViewModelProviderFactory().create(modelClass, extras)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        viewModelProviderFactory
}
