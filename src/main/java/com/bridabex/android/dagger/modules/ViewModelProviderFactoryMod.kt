/*
 * Builds the app-scoped factory creator that view models come from, and also supplies the JSON
 * mapper the creator needs. Dagger resolves every dependency listed on the provider method from
 * the graph. For example, SephoraService can come from a binding like SephoraMod's, and
 * SolraRenManager from SolraRenMod's. Each value is handed once to
 * InjectedViewModelProviderFactoryCreator, which keeps it for every view model it builds later.
 * Because the creator is app-scoped, all activities and fragments share those same instances.
 */
package com.bridabex.android.dagger.modules

import com.fasterxml.jackson.databind.ObjectMapper
import com.bridabex.android.dagger.AppScope
import com.bridabex.android.dagger.viewmodel.InjectedViewModelProviderFactoryCreator
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.helpers.RecommendationsHelper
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
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.util.SolraRenManager
import com.bridabex.android.utils.ViewModelProviderFactoryCreator

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ViewModelProviderFactoryMod {

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var listsCollectionHelper: ListsCollectionHelper

    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    @Inject
    lateinit var recommendationsHelper: RecommendationsHelper

    @Inject
    lateinit var searchService: SearchService

    /**
     * The app's one shared mapper, for the view models that read or write JSON themselves.
     */
    @Provides
    fun provideObjectMapper(): ObjectMapper = ObjectMapperFactory.getObjectMapper()

    @AppScope
    @Provides
    fun provideViewModelProviderFactoryCreator(
            productStore: ProductStore,
            sephoraService: SephoraService,
            rewardsStore: RewardsStore,
            listsCollectionHelper: ListsCollectionHelper,
            searchService: SearchService,
            preferencesProvider: PreferencesProvider,
            cartHelper: CartHelper,
            featureFlagRepository: FeatureFlagRepository,
            orderStore: OrderStore,
            dropOffLocatorStore: DropOffLocatorStore,
            orderService: OrderService,
            objectMapper: ObjectMapper,
            exchangeApiService: ExchangeApiService,
            stockIdToAsinStore: StockIdToAsinStore,
            labelStore: LabelStore,
            solraRenManager: SolraRenManager,
            akitaService: AkitaService,
            symphonyPageStore: SymphonyPageStore
    ): ViewModelProviderFactoryCreator {
        // Arguments are passed by name. Each one maps to the constructor parameter of the same
        // name, except exchangeApiService, which becomes the creator's exchangeService.
        return InjectedViewModelProviderFactoryCreator(
                productStore = productStore,
                sephoraService = sephoraService,
                rewardsStore = rewardsStore,
                listsCollectionHelper = listsCollectionHelper,
                searchService = searchService,
                preferencesProvider = preferencesProvider,
                cartHelper = cartHelper,
                featureFlagRepository = featureFlagRepository,
                orderStore = orderStore,
                dropOffLocatorStore = dropOffLocatorStore,
                orderService = orderService,
                objectMapper = objectMapper,
                exchangeService = exchangeApiService,
                stockIdToAsinStore = stockIdToAsinStore,
                labelStore = labelStore,
                solraRenManager = solraRenManager,
                akitaService = akitaService,
                symphonyPageStore = symphonyPageStore
        )
    }

}
