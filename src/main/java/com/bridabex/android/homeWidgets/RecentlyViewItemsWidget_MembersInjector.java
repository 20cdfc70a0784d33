/*
 * Sets the productStore field of a RecentlyViewItemsWidget from a provider. The constructor and
 * create only store the provider; each injectMembers or injectProductStore call asks it for a
 * value. injectMembers rejects a null widget with a NullPointerException.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.store.ProductStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewItemsWidget_MembersInjector implements MembersInjector<RecentlyViewItemsWidget> {
  private final Provider<ProductStore> productStoreProvider;

  public RecentlyViewItemsWidget_MembersInjector(Provider<ProductStore> productStoreProvider) {
    this.productStoreProvider = productStoreProvider;
  }

  public static MembersInjector<RecentlyViewItemsWidget> create(
      Provider<ProductStore> productStoreProvider) {
    return new RecentlyViewItemsWidget_MembersInjector(productStoreProvider);
  }

  @Override
  public void injectMembers(RecentlyViewItemsWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productStore = productStoreProvider.get();
  }

  public static void injectProductStore(RecentlyViewItemsWidget instance,
      Provider<ProductStore> productStoreProvider) {
    instance.productStore = productStoreProvider.get();
  }
}
