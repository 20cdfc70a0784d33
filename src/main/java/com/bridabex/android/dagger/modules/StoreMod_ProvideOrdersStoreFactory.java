/*
 * Builds an OrdersStore by fetching an OrderService from its provider, passing it to
 * StoreMod.provideOrdersStore and checking the result for null. The provider stays unresolved
 * until get() runs, and each get() repeats both steps.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.store.OrdersStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideOrdersStoreFactory implements Factory<OrdersStore> {
  private final StoreMod module;

  /**
   * Provider of the OrderService argument, stored under the name mafiaFavoriteServiceProvider.
   * create() and the constructor both take it in this position.
   */
  private final Provider<OrderService> mafiaFavoriteServiceProvider;

  public StoreMod_ProvideOrdersStoreFactory(
      StoreMod module, Provider<OrderService> mafiaFavoriteServiceProvider) {
    this.module = module;
    this.mafiaFavoriteServiceProvider = mafiaFavoriteServiceProvider;
  }

  @Override
  public OrdersStore get() {
    // A null OrdersStore from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideOrdersStore(mafiaFavoriteServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersStore> create(
      StoreMod module, Provider<OrderService> mafiaFavoriteServiceProvider) {
    return new StoreMod_ProvideOrdersStoreFactory(module, mafiaFavoriteServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideOrdersStore(OrderService)}.
   */
  public static OrdersStore proxyProvideOrdersStore(StoreMod instance,
      OrderService mafiaFavoriteService) {
    return instance.provideOrdersStore(mafiaFavoriteService);
  }
}
