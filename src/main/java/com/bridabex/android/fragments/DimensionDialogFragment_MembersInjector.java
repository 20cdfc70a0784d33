/*
 * Dagger uses this class to set the product store field on a dimension dialog fragment that
 * already exists, taking the value from a provider given at construction.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.store.ProductStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DimensionDialogFragment_MembersInjector implements MembersInjector<DimensionDialogFragment> {
  // Kept as a provider, not a store, so the lookup happens at each injection.
  private final Provider<ProductStore> productStoreProvider;

  public DimensionDialogFragment_MembersInjector(Provider<ProductStore> productStoreProvider) {
    this.productStoreProvider = productStoreProvider;
  }

  public static MembersInjector<DimensionDialogFragment> create(
      Provider<ProductStore> productStoreProvider) {
    return new DimensionDialogFragment_MembersInjector(productStoreProvider);
  }

  @Override
  public void injectMembers(DimensionDialogFragment instance) {
    // A null target throws before any store is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether dialogs share one store depends on the provider's scope.
    instance.productStore = productStoreProvider.get();
  }
}
