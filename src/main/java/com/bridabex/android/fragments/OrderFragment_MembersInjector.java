/*
 * Dagger members injector for OrderFragment: it holds one Provider per injected field.
 * injectMembers pulls a value from each provider and assigns it to the matching field of the given
 * fragment. create is a static factory with the same parameters as the constructor. Providers are
 * queried only when injection runs, so whether a value is shared or new is decided by each
 * provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.OrderStore;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.bridabex_providers.ProductActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<ProductStore> productStoreProvider;

  private final Provider<ReturnService> returnServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  /**
   * The parameter order is the same as in create, and both must stay in step with the order in
   * which the providers are passed in.
   */
  public OrderFragment_MembersInjector(Provider<OrderStore> orderStoreProvider,
      Provider<ProductStore> productStoreProvider,
      Provider<ReturnService> returnServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.orderStoreProvider = orderStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.returnServiceProvider = returnServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.productActionsProvider = productActionsProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<OrderFragment> create(
      Provider<OrderStore> orderStoreProvider,
      Provider<ProductStore> productStoreProvider,
      Provider<ReturnService> returnServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new OrderFragment_MembersInjector(
        orderStoreProvider,
        productStoreProvider,
        returnServiceProvider,
        orderServiceProvider,
        productActionsProvider,
        titaniteServiceProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Fails at once with a clear message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are written directly, so they must not be private and must be visible from this
    // package.
    instance.orderStore = orderStoreProvider.get();
    instance.productStore = productStoreProvider.get();
    instance.returnService = returnServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    // This instance field holds the ProductActionsProvider value, while the same name on this
    // class is its Provider.
    instance.productActionsProvider = productActionsProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
