/*
 * Dagger members injector that fills six fields of a WriteReviewWidget, covering review, order,
 * product action, Titanite and PDP dependencies. The constructor, or the static create factory,
 * keeps one provider per field. injectMembers asks each provider for a value and assigns it to the
 * widget, in the order the fields are declared.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.ProductActionsProvider;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.OrdersStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewWidget_MembersInjector implements MembersInjector<WriteReviewWidget> {
  private final Provider<ReviewProductService> reviewProductServiceProvider;

  private final Provider<OrdersStore> ordersStoreProvider;

  private final Provider<CloudReviewsService> reviewServiceProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<PDPProvider> pdpProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public WriteReviewWidget_MembersInjector(
      Provider<ReviewProductService> reviewProductServiceProvider,
      Provider<OrdersStore> ordersStoreProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    this.reviewProductServiceProvider = reviewProductServiceProvider;
    this.ordersStoreProvider = ordersStoreProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.productActionsProvider = productActionsProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.pdpProvider = pdpProvider;
  }

  public static MembersInjector<WriteReviewWidget> create(
      Provider<ReviewProductService> reviewProductServiceProvider,
      Provider<OrdersStore> ordersStoreProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    return new WriteReviewWidget_MembersInjector(
        reviewProductServiceProvider,
        ordersStoreProvider,
        reviewServiceProvider,
        productActionsProvider,
        titaniteServiceProvider,
        pdpProvider);
  }

  @Override
  public void injectMembers(WriteReviewWidget instance) {
    // A null widget throws before any provider is asked for a value, so no dependency is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers calls get again on every provider. Whether that yields a fresh
    // object or a shared one depends on how each binding is scoped in the Dagger graph.
    instance.reviewProductService = reviewProductServiceProvider.get();
    instance.ordersStore = ordersStoreProvider.get();
    instance.reviewService = reviewServiceProvider.get();
    instance.productActionsProvider = productActionsProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.pdpProvider = pdpProvider.get();
  }
}
