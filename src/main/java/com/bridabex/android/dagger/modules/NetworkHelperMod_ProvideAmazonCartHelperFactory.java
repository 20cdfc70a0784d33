/*
 * Yields CartHelper by calling NetworkHelperMod.provideAmazonCartHelper with values pulled from
 * four providers. The constructor stores the module and the providers. get() resolves each
 * provider in the module method's parameter order and rejects a null result. The static proxy
 * calls the same module method with arguments the caller already holds.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.StockIdToAsinStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideAmazonCartHelperFactory implements Factory<CartHelper> {
  private final NetworkHelperMod module;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<StockIdToAsinStore> stockIdToAsinStoreProvider;
  private final Provider<FavoriteService> favoriteServiceProvider;
  private final Provider<TitaniteService> titaniteServiceProvider;

  public NetworkHelperMod_ProvideAmazonCartHelperFactory(NetworkHelperMod module,
      Provider<CartService> cartServiceProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.module = module;
    this.cartServiceProvider = cartServiceProvider;
    this.stockIdToAsinStoreProvider = stockIdToAsinStoreProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  /**
   * Each call asks every provider again and runs the module method anew. This factory keeps no
   * instance, so any single-instance behaviour must come from the providers or from a wrapper
   * around it. A null return raises NullPointerException with the message below.
   */
  @Override
  public CartHelper get() {
    return Preconditions.checkNotNull(
        module.provideAmazonCartHelper(
            cartServiceProvider.get(),
            stockIdToAsinStoreProvider.get(),
            favoriteServiceProvider.get(),
            titaniteServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory<CartHelper>.
   */
  public static Factory<CartHelper> create(NetworkHelperMod module,
      Provider<CartService> cartServiceProvider,
      Provider<StockIdToAsinStore> stockIdToAsinStoreProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new NetworkHelperMod_ProvideAmazonCartHelperFactory(module, cartServiceProvider, stockIdToAsinStoreProvider, favoriteServiceProvider, titaniteServiceProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideAmazonCartHelper(CartService, StockIdToAsinStore, FavoriteService, TitaniteService)}. */
  public static CartHelper proxyProvideAmazonCartHelper(NetworkHelperMod instance,
      CartService cartService, StockIdToAsinStore stockIdToAsinStore,
      FavoriteService favoriteService, TitaniteService titaniteService) {
    // Unlike get(), this path applies no null check to the module's result.
    return instance.provideAmazonCartHelper(cartService, stockIdToAsinStore, favoriteService, titaniteService);
  }
}
