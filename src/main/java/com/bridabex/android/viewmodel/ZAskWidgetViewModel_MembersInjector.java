/*
 * Supplies a ZAskWidgetViewModel with its store and its ask service. The injector stores two
 * providers. Each injectMembers call asks both providers for a value and assigns the results
 * directly to the view model's fields, so these fields must be visible from this package.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.store.ZAskStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZAskWidgetViewModel_MembersInjector implements MembersInjector<ZAskWidgetViewModel> {
  private final Provider<ZAskStore> zAskStoreProvider;

  private final Provider<BridabexAskService> zAskServiceProvider;

  public ZAskWidgetViewModel_MembersInjector(Provider<ZAskStore> zAskStoreProvider,
      Provider<BridabexAskService> zAskServiceProvider) {
    this.zAskStoreProvider = zAskStoreProvider;
    this.zAskServiceProvider = zAskServiceProvider;
  }

  public static MembersInjector<ZAskWidgetViewModel> create(
      Provider<ZAskStore> zAskStoreProvider, Provider<BridabexAskService> zAskServiceProvider) {
    return new ZAskWidgetViewModel_MembersInjector(zAskStoreProvider, zAskServiceProvider);
  }

  @Override
  public void injectMembers(ZAskWidgetViewModel instance) {
    // A null target throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The store is set before the service. If the service provider throws, the store field has
    // already been set.
    instance.zAskStore = zAskStoreProvider.get();
    instance.zAskService = zAskServiceProvider.get();
  }
}
