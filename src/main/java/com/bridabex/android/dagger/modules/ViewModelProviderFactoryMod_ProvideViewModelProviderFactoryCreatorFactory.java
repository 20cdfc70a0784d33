/*
 * Assembles a ViewModelProviderFactoryCreator from eighteen dependencies. They range from stores
 * such as ProductStore, OrderStore and LabelStore to services, helpers, a Jackson ObjectMapper and
 * a FeatureFlagRepository. The constructor and create() only record the module and the eighteen
 * providers, and nothing is resolved until get(). get() asks each provider once, in declaration
 * order, and passes all results by position to
 * ViewModelProviderFactoryMod.provideViewModelProviderFactoryCreator. Each get() repeats every
 * lookup, so any sharing of instances across calls depends on the providers passed in, not on this
 * class.
 */
package com.bridabex.android.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.SephoraService;
import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.store.DropOffLocatorStore;
import com.bridabex.android.store.LabelStore;
import com.bridabex.android.store.OrderStore;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.store.RewardsStore;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.util.SolraRenManager;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactoryMod_ProvideViewModelProviderFactoryCreatorFactory implements Factory<ViewModelProviderFactoryCreator> {
  /**
   * Module that builds the result. This class calls it but never writes to its fields.
   */
  private final ViewModelProviderFactoryMod module;

  /**
   * First of eighteen providers. The field order matches both the constructor parameters and the
   * argument order in get().
   */
  private final Provider<ProductStore> productStoreProvider;

  private final Provider<SephoraService> sephoraServiceProvider;

  private final Provider<RewardsStore> rewardsStoreProvider;

  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Yields an OrderStore, distinct from orderServiceProvider below, which yields an OrderService.
   * Both are passed to the module as separate arguments.
   */
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<DropOffLocatorStore> dropOffLocatorStoreProvider;

  private final Provider<OrderService> orderServiceProvider;

  /**
   * Supplies the Jackson ObjectMapper passed to the module as its twelfth argument.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ExchangeApiService> exchangeApiServiceProvider;

  private final Provider<StockIdToAsinStore> stockIdToAsinStoreProvider;

  private final Provider<LabelStore> labelStoreProvider;

  private final Provider<SolraRenManager> solraRenManagerProvider;

  private final Provider<AkitaService> akitaServiceProvider;

  /**
   * Last of the eighteen providers; its value is the final argument in get().
   */
  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public ViewModelProviderFactoryMod_ProvideViewModelProviderFactoryCreatorFactory(
      ViewModelProviderFactoryMod module, Provider<ProductStore> productStoreProvider,
      Provider<SephoraService> sephoraServiceProvider,
      Provider<RewardsStore> rewardsStoreProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<PreferencesProvider> preferencesProvider, Provider<CartHelper> cartHelperProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<DropOffLocatorStore> dropOffLocatorStoreProvider,
      Provider<OrderService> orderServiceProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ExchangeApiService> exchangeApiServiceProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<LabelStore> labelStoreProvider,
      Provider<SolraRenManager> solraRenManagerProvider,
      Provider<AkitaService> akitaServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    // Stores references only. Each of the eighteen provider slots has a distinct type argument, so
    // passing two providers in swapped positions fails to compile rather than wiring the wrong
    // dependency.
    this.module = module;
    this.productStoreProvider = productStoreProvider;
    this.sephoraServiceProvider = sephoraServiceProvider;
    this.rewardsStoreProvider = rewardsStoreProvider;
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.dropOffLocatorStoreProvider = dropOffLocatorStoreProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.exchangeApiServiceProvider = exchangeApiServiceProvider;
    this.stockIdToAsinStoreProvider = stockIdToAsinStoreProvider;
    this.labelStoreProvider = labelStoreProvider;
    this.solraRenManagerProvider = solraRenManagerProvider;
    this.akitaServiceProvider = akitaServiceProvider;
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  @Override
  public ViewModelProviderFactoryCreator get() {
    // Java evaluates the eighteen get() calls left to right, from productStoreProvider to
    // symphonyPageStoreProvider, before the module method runs. If one throws, later providers are
    // not asked and the module is never called. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModelProviderFactoryCreator(productStoreProvider.get(), sephoraServiceProvider.get(), rewardsStoreProvider.get(), listsCollectionHelperProvider.get(), searchServiceProvider.get(), preferencesProvider.get(), cartHelperProvider.get(), featureFlagRepositoryProvider.get(), orderStoreProvider.get(), dropOffLocatorStoreProvider.get(), orderServiceProvider.get(), objectMapperProvider.get(), exchangeApiServiceProvider.get(), stockIdToAsinStoreProvider.get(), labelStoreProvider.get(), solraRenManagerProvider.get(), akitaServiceProvider.get(), symphonyPageStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and the same eighteen providers in the
   * same order.
   */
  public static Factory<ViewModelProviderFactoryCreator> create(
      ViewModelProviderFactoryMod module, Provider<ProductStore> productStoreProvider,
      Provider<SephoraService> sephoraServiceProvider,
      Provider<RewardsStore> rewardsStoreProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<PreferencesProvider> preferencesProvider, Provider<CartHelper> cartHelperProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OrderStore> orderStoreProvider,
      Provider<DropOffLocatorStore> dropOffLocatorStoreProvider,
      Provider<OrderService> orderServiceProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ExchangeApiService> exchangeApiServiceProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<LabelStore> labelStoreProvider,
      Provider<SolraRenManager> solraRenManagerProvider,
      Provider<AkitaService> akitaServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    return new ViewModelProviderFactoryMod_ProvideViewModelProviderFactoryCreatorFactory(module, productStoreProvider, sephoraServiceProvider, rewardsStoreProvider, listsCollectionHelperProvider, searchServiceProvider, preferencesProvider, cartHelperProvider, featureFlagRepositoryProvider, orderStoreProvider, dropOffLocatorStoreProvider, orderServiceProvider, objectMapperProvider, exchangeApiServiceProvider, stockIdToAsinStoreProvider, labelStoreProvider, solraRenManagerProvider, akitaServiceProvider, symphonyPageStoreProvider);
  }
}
