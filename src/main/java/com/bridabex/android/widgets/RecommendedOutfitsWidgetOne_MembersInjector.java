/*
 * Injects nine dependencies into a RecommendedOutfitsWidgetOne: list, auth, preference and
 * product-action helpers, an orders store, an outfits store, a reviews service, a TitaniteService
 * and a PDP provider. The constructor and the static create method take the providers in one fixed
 * order and store them unresolved. injectMembers first rejects a null widget, then calls get() on
 * each provider and assigns the result straight to the widget's field, in declaration order. The
 * Two and Three injectors take an OutfitsService, but this one takes OrdersStore, OutfitsStore and
 * CloudReviewsService instead.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.providers.ProductActionsProvider;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.OrdersStore;
import com.bridabex.android.store.OutfitsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedOutfitsWidgetOne_MembersInjector implements MembersInjector<RecommendedOutfitsWidgetOne> {
  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<OrdersStore> ordersStoreProvider;

  private final Provider<OutfitsStore> outfitsStoreProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<CloudReviewsService> reviewServiceProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<PDPProvider> pdpProvider;

  /**
   * Every parameter has a distinct type, so a caller that swaps two of them gets a compile error
   * rather than a mis-wired widget.
   */
  public RecommendedOutfitsWidgetOne_MembersInjector(
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<AuthProvider> authProvider,
      Provider<OrdersStore> ordersStoreProvider,
      Provider<OutfitsStore> outfitsStoreProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.authProvider = authProvider;
    this.ordersStoreProvider = ordersStoreProvider;
    this.outfitsStoreProvider = outfitsStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.productActionsProvider = productActionsProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.pdpProvider = pdpProvider;
  }

  public static MembersInjector<RecommendedOutfitsWidgetOne> create(
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<AuthProvider> authProvider,
      Provider<OrdersStore> ordersStoreProvider,
      Provider<OutfitsStore> outfitsStoreProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    return new RecommendedOutfitsWidgetOne_MembersInjector(
        listsCollectionHelperProvider,
        authProvider,
        ordersStoreProvider,
        outfitsStoreProvider,
        preferencesProvider,
        reviewServiceProvider,
        productActionsProvider,
        titaniteServiceProvider,
        pdpProvider);
  }

  /**
   * No caching happens here. Each call resolves all nine providers again, so injecting the same
   * widget twice may replace its fields with other instances, depending on each provider's
   * binding.
   */
  @Override
  public void injectMembers(RecommendedOutfitsWidgetOne instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If a get() throws, the fields above it are already set and
    // those below keep their previous values.
    instance.listsCollectionHelper = listsCollectionHelperProvider.get();
    instance.authProvider = authProvider.get();
    instance.ordersStore = ordersStoreProvider.get();
    instance.outfitsStore = outfitsStoreProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
    instance.reviewService = reviewServiceProvider.get();
    instance.productActionsProvider = productActionsProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.pdpProvider = pdpProvider.get();
  }
}
