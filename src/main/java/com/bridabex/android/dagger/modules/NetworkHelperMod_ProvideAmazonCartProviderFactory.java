/*
 * Exposes CartHelper as CartProvider. get() takes a CartHelper from its provider and passes it to
 * NetworkHelperMod.provideAmazonCartProvider, which returns it unchanged.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.bridabex_providers.CartProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideAmazonCartProviderFactory implements Factory<CartProvider> {
  private final NetworkHelperMod module;
  private final Provider<CartHelper> cartHelperProvider;

  public NetworkHelperMod_ProvideAmazonCartProviderFactory(NetworkHelperMod module,
      Provider<CartHelper> cartHelperProvider) {
    this.module = module;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public CartProvider get() {
    // Because the module returns its argument as is, this null check also catches a null
    // CartHelper coming from the provider.
    return Preconditions.checkNotNull(
        module.provideAmazonCartProvider(
            cartHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartProvider> create(NetworkHelperMod module,
      Provider<CartHelper> cartHelperProvider) {
    return new NetworkHelperMod_ProvideAmazonCartProviderFactory(module, cartHelperProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideAmazonCartProvider(CartHelper)}. */
  public static CartProvider proxyProvideAmazonCartProvider(NetworkHelperMod instance,
      CartHelper cartHelper) {
    // No null check on this path, so a null cartHelper comes straight back.
    return instance.provideAmazonCartProvider(cartHelper);
  }
}
