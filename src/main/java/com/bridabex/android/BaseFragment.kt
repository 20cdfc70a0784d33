/*
 * A Fragment base class that holds RxJava Disposables until onStop and routes ViewModel creation
 * through an injected creator. ViewModel classes listed by supportedViewModels() are built by a
 * factory that the creator makes for this fragment. All other classes go to Fragment's own default
 * factory. The lazy factory reads viewModelProviderFactoryCreator, so injection must finish before
 * the default factory is first requested.
 */
package com.bridabex.android

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.bridabex.android.utils.ViewModelProviderFactoryCreator

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Base Fragment class, is used to add memory safety to all Fragments used in the app
 */
abstract class BaseFragment : Fragment, MemSafeDisposables {
    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException. The first read happens when the lazy factory below is
     * built.
     */
    @Inject
    lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator

    /**
     * Collects every Disposable passed to addDisposable. onStop disposes all of them together.
     */
    private val disposer = Disposer()

    /**
     * Built once per fragment, on first access. After that, every request gets the same factory
     * instance.
     */
    private val viewModelProviderFactory: ViewModelProvider.Factory by lazy {
        object: ViewModelProvider.Factory {

            /**
             * Created once, when the anonymous factory is first built, with this fragment passed
             * to the creator.
             */
            private val creatorFactory = viewModelProviderFactoryCreator.create(this@BaseFragment)

            /**
             * The supported-class check runs again on every create call. It decides between the
             * creator's factory and Fragment's default.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (viewModelProviderFactoryCreator.supportedViewModels().contains(modelClass)) {
                    creatorFactory.create(modelClass)
                } else {
                    // Goes through fragmentDefaultFactory, which calls super. Calling
                    // getDefaultViewModelProviderFactory here would return this same factory and
                    // recurse without end.
                    fragmentDefaultFactory().create(modelClass)
                }

            /**
             * Makes the same choice as the overload above and passes the CreationExtras on to
             * whichever factory is picked.
             */
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T =
                if (viewModelProviderFactoryCreator.supportedViewModels().contains(modelClass)) {
                    creatorFactory.create(modelClass, extras)
                } else {
                    fragmentDefaultFactory().create(modelClass, extras)
                }
        }
    }

    /** Fragment's own default factory, for the classes the creator does not build. */
    private fun fragmentDefaultFactory(): ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()

    constructor(): super()
    constructor(@LayoutRes id:Int): super(id)

    override fun addDisposable(disposable: Disposable) {
        disposer.addDisposable(disposable)
    }

    /**
     * A ViewModelProvider built from this fragment without its own factory gets the lazy factory
     * above.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return viewModelProviderFactory
    }

    /**
     * Disposes everything added since the last stop. Disposer then drops its composite, so
     * disposables added after a later restart go into a new one.
     */
    override fun onStop() {
        super.onStop()
        disposer.dispose()
    }
}
