/*
 * Copies dependencies into an OrderDetailsFragment. The constructor, or create, keeps one Provider
 * per field, and injectMembers later reads from them and writes the fragment's fields directly.
 * Four fields get an instance at injection time, while the cart helper gets a Lazy wrapper.
 * Injection has to run before the fragment reads any of these fields.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.providers.ProductActionsProvider;
import com.bridabex.android.store.DropOffLocatorStore;
import com.bridabex.android.store.LabelStore;
import com.bridabex.android.store.OrderStore;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills OrderDetailsFragment's injectable fields from Providers; the cart helper is handed over
 * lazily, so it is built on its first use.
 */
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<OrderStore> orderStoreProvider;

  private final Provider<LabelStore> labelStoreProvider;

  private final Provider<DropOffLocatorStore> dropOffLocatorStoreProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<CartHelper> lazyCartHelperProvider;

  public OrderDetailsFragment_MembersInjector(Provider<OrderStore> orderStoreProvider,
      Provider<LabelStore> labelStoreProvider,
      Provider<DropOffLocatorStore> dropOffLocatorStoreProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<CartHelper> lazyCartHelperProvider) {
    this.orderStoreProvider = orderStoreProvider;
    this.labelStoreProvider = labelStoreProvider;
    this.dropOffLocatorStoreProvider = dropOffLocatorStoreProvider;
    this.productActionsProvider = productActionsProvider;
    this.lazyCartHelperProvider = lazyCartHelperProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderStore> orderStoreProvider,
      Provider<LabelStore> labelStoreProvider,
      Provider<DropOffLocatorStore> dropOffLocatorStoreProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<CartHelper> lazyCartHelperProvider) {
    return new OrderDetailsFragment_MembersInjector(
        orderStoreProvider,
        labelStoreProvider,
        dropOffLocatorStoreProvider,
        productActionsProvider,
        lazyCartHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four eager fields are filled in declaration order, so if a provider throws, the fields
    // after it keep their previous values.
    instance.orderStore = orderStoreProvider.get();
    instance.labelStore = labelStoreProvider.get();
    instance.dropOffLocatorStore = dropOffLocatorStoreProvider.get();
    instance.productActionsProvider = productActionsProvider.get();
    // DoubleCheck.lazy defers lazyCartHelperProvider.get() until the first Lazy.get() and caches
    // that result. Each injectMembers call makes a new Lazy, so injecting the same fragment twice
    // can yield two cart helpers.
    instance.lazyCartHelper = DoubleCheck.lazy(lazyCartHelperProvider);
  }
}
