/*
 * Turns a set of long-lived app dependencies into ViewModelProvider factories for activities and
 * fragments. Each public create overload wraps the owner in an AbstractSavedStateViewModelFactory.
 * The owner's intent extras or fragment arguments seed every SavedStateHandle. Every view model
 * request is routed into the internal create, which matches the requested class exactly and calls
 * its constructor with the stored dependencies and, where taken, Dispatchers.IO. The supported
 * class set and the branches of that when must list the same 14 classes, so adding a view model
 * means editing both.
 */
package com.bridabex.android.dagger.viewmodel

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fasterxml.jackson.databind.ObjectMapper
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.fragments.AccountViewModel
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.retrofit.service.SephoraService
import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService
import com.bridabex.android.retrofit.service.mafia.AkitaService
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.store.DropOffLocatorStore
import com.bridabex.android.store.LabelStore
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.RewardsStore
import com.bridabex.android.store.StockIdToAsinStore
import com.bridabex.android.store.SymphonyPageStore
import com.bridabex.android.util.SolraRenManager
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import com.bridabex.android.viewmodel.CancelItemsViewModel
import com.bridabex.android.viewmodel.CartViewModel
import com.bridabex.android.viewmodel.ExchangeItemViewModel
import com.bridabex.android.viewmodel.LoyaltyViewModel
import com.bridabex.android.viewmodel.OrderDetailsViewModel
import com.bridabex.android.viewmodel.ReturnItemsViewModel
import com.bridabex.android.viewmodel.SearchViewModel
import com.bridabex.android.viewmodels.LoveSharedViewModel
import com.bridabex.android.viewmodels.PDPViewModel
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.viewmodels.StyleSelectionViewModel

import kotlinx.coroutines.Dispatchers

/**
 * Only holds references to the dependencies it is given. Every view model it builds receives these
 * same instances instead of copies.
 */
class InjectedViewModelProviderFactoryCreator(
        private val productStore: ProductStore,
        private val sephoraService: SephoraService,
        private val rewardsStore: RewardsStore,
        private val listsCollectionHelper: ListsCollectionHelper,
        private val searchService: SearchService,
        private val preferencesProvider: PreferencesProvider,
        private val cartHelper: CartHelper,
        private val featureFlagRepository: FeatureFlagRepository,
        private val orderStore: OrderStore,
        private val dropOffLocatorStore: DropOffLocatorStore,
        private val orderService: OrderService,
        private val objectMapper: ObjectMapper,
        private val exchangeService: ExchangeApiService,
        private val stockIdToAsinStore: StockIdToAsinStore,
        private val labelStore: LabelStore,
        private val solraRenManager: SolraRenManager,
        private val akitaService: AkitaService,
        private val symphonyPageStore: SymphonyPageStore
) : ViewModelProviderFactoryCreator {

    companion object {
        /**
         * Lists exactly the classes the internal create can build; a class listed here but missing
         * from the when would throw at creation time.
         */
        private val supportedViewModels = setOf<Class<*>>(
                StyleSelectionViewModel::class.java,
                PDPViewModel::class.java,
                SephoraViewModel::class.java,
                AccountViewModel::class.java,
                LoveSharedViewModel::class.java,
                DialogFragmentViewModel::class.java,
                SearchViewModel::class.java,
                CartViewModel::class.java,
                ReturnItemsViewModel::class.java,
                CancelItemsViewModel::class.java,
                SolraRenViewModel::class.java,
                ExchangeItemViewModel::class.java,
                OrderDetailsViewModel::class.java,
                LoyaltyViewModel::class.java
        )
    }


    /**
     * Uses the activity as the saved-state registry owner, so any keys in its launch intent extras
     * become initial values in each view model's SavedStateHandle.
     */
    override fun create(owner: FragmentActivity): ViewModelProvider.Factory {
        return object : AbstractSavedStateViewModelFactory(owner, owner.intent.extras) {
            /**
             * The key is ignored, so two view models of the same class under different keys are
             * built identically apart from their handles.
             */
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return create(owner.application, modelClass, handle)
            }

        }
    }

    /**
     * The cast is not checked at runtime because of type erasure. Callers receive the very same
     * set, typed as view model classes.
     */
    override fun supportedViewModels(): Set<Class<ViewModel>> {
        return supportedViewModels as Set<Class<ViewModel>>
    }

    /**
     * Uses the fragment as the saved-state registry owner, with its arguments, or null when it has
     * none, as the defaults for the handle.
     */
    override fun create(owner: Fragment): ViewModelProvider.Factory {
        return object : AbstractSavedStateViewModelFactory(owner, owner.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // requireActivity throws IllegalStateException if the fragment is not attached at
                // the moment the view model is created.
                return create(owner.requireActivity().application, modelClass, handle)
            }

        }
    }

    /**
     * Compares classes by equality, so a subclass of a listed view model does not match and falls
     * through to the exception. For example, CartViewModel::class.java builds a CartViewModel from
     * the application, cartHelper and listsCollectionHelper. The handle is not used in that
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : ViewModel> create(application: Application, modelClass: Class<T>, handle: SavedStateHandle): T {
        val model = when {
            // Dispatchers.IO is supplied as the default dispatcher to every view model here that
            // takes one.
            StyleSelectionViewModel::class.java == modelClass -> StyleSelectionViewModel(
                    defaultDispatcher = Dispatchers.IO,
                    savedStateHandle = handle
            )
            PDPViewModel::class.java == modelClass -> PDPViewModel(
                    productStore = productStore,
                    defaultDispatcher = Dispatchers.IO,
                    savedStateHandle = handle
            )
            SephoraViewModel::class.java == modelClass -> SephoraViewModel(
                    sephoraService = sephoraService,
                    featureFlagRepository = featureFlagRepository,
                    defaultDispatcher = Dispatchers.IO,
                    savedStateHandle = handle
            )
            AccountViewModel::class.java == modelClass -> AccountViewModel(
                    defaultDispatcher = Dispatchers.IO,
                    featureFlagRepository = featureFlagRepository,
                    app = application,
                    rewardsStore = rewardsStore,
                    savedStateHandle = handle
            )
            // LoveSharedViewModel, SearchViewModel and CartViewModel get the application but no
            // SavedStateHandle, so extras or arguments do not reach them through this path.
            LoveSharedViewModel::class.java == modelClass ->
                LoveSharedViewModel(application,
                        listsCollectionHelper
                )
            SearchViewModel::class.java == modelClass ->
                SearchViewModel(
                        application,
                        searchService,
                        listsCollectionHelper,
                        preferencesProvider,
                        featureFlagRepository
                )
            CartViewModel::class.java == modelClass ->
                CartViewModel(
                        app = application,
                        cartHelper = cartHelper,
                        listsCollectionHelper = listsCollectionHelper
                )
            // Receives nothing but the handle, so its state comes only from saved state and the
            // owner's extras or arguments.
            DialogFragmentViewModel::class.java == modelClass -> {
                DialogFragmentViewModel(handle)
            }
            // Return and cancel flows share the single orderStore instance with exchange and
            // details flows through this creator.
            ReturnItemsViewModel::class.java == modelClass -> {
                ReturnItemsViewModel(
                    defaultDispatcher = Dispatchers.IO,
                    orderStore = orderStore,
                    dropOffLocatorStore = dropOffLocatorStore
                )
            }
            CancelItemsViewModel::class.java == modelClass -> {
                CancelItemsViewModel(
                        defaultDispatcher = Dispatchers.IO,
                        orderStore = orderStore,
                        orderService = orderService,
                        objectMapper = objectMapper
                )
            }
            ExchangeItemViewModel::class.java == modelClass -> {
                ExchangeItemViewModel(
                    exchangeService = exchangeService,
                    productStore = productStore,
                    stockIdToAsinStore = stockIdToAsinStore,
                    orderStore = orderStore,
                    defaultDispatcher = Dispatchers.IO
                )
            }
            // Gets the app-scoped manager, so the view model acts on the instance other holders of
            // SolraRenManager use.
            SolraRenViewModel::class.java == modelClass->{
                SolraRenViewModel(
                        solraRenManager = solraRenManager
                )
            }
            OrderDetailsViewModel::class.java == modelClass->{
                OrderDetailsViewModel(
                        labelStore = labelStore,
                        defaultDispatcher = Dispatchers.IO
                )
            }
            // LoyaltyViewModel shares rewardsStore with AccountViewModel, so both read from the
            // same store.
            LoyaltyViewModel::class.java == modelClass ->{
                LoyaltyViewModel(
                        rewardsStore = rewardsStore,
                        akitaService = akitaService,
                        symphonyPageStore = symphonyPageStore,
                        featureFlagRepository = featureFlagRepository
                )
            }
            else -> {
                // Reached for any class outside the when. The exception propagates out of the
                // ViewModelProvider lookup that requested it.
                throw RuntimeException("Unsupported ViewModel")
            }
        }

        // Each branch builds an instance of exactly modelClass, so this unchecked cast to T
        // matches the created object.
        return model as T
    }

}
