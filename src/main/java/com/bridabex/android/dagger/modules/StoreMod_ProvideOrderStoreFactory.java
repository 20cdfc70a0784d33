/*
 * Adapts StoreMod.provideOrderStore to Dagger's Factory, keeping its OrderService provider in
 * mafiaFavoriteServiceProvider. Each get() resolves that provider, lets the module build an
 * OrderStore and checks for null; the static proxy reaches the module method without the check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.store.OrderStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideOrderStoreFactory implements Factory<OrderStore> {
  private final StoreMod module;
  /**
   * Despite its name, this field holds the provider of OrderService, the type provideOrderStore
   * needs.
   */
  private final Provider<OrderService> mafiaFavoriteServiceProvider;

  public StoreMod_ProvideOrderStoreFactory(StoreMod module, Provider<OrderService> mafiaFavoriteServiceProvider) {
    this.module = module;
    this.mafiaFavoriteServiceProvider = mafiaFavoriteServiceProvider;
  }

  @Override
  public OrderStore get() {
    // The provider and module method run again on every call.
    OrderStore result = module.provideOrderStore(mafiaFavoriteServiceProvider.get());
    // A null store becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderStore> create(StoreMod module, Provider<OrderService> mafiaFavoriteServiceProvider) {
    return new StoreMod_ProvideOrderStoreFactory(module, mafiaFavoriteServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideOrderStore(OrderService)}.
   */
  public static OrderStore proxyProvideOrderStore(StoreMod instance, OrderService mafiaOrderService) {
    // No null check here, unlike get().
    return instance.provideOrderStore(mafiaOrderService);
  }
}
