/*
 * Dagger members injector that sets CouponWidget's symphonyComponentStore field from a Provider.
 * injectMembers throws a NullPointerException for a null instance before assigning; the static
 * injectSymphonyComponentStore makes the same assignment without that check. Each call asks the
 * provider again, so whether instances are shared depends on how the provider is bound.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.store.SymphonyComponentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponWidget_MembersInjector implements MembersInjector<CouponWidget> {
  private final Provider<SymphonyComponentStore> symphonyComponentStoreProvider;

  public CouponWidget_MembersInjector(
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    this.symphonyComponentStoreProvider = symphonyComponentStoreProvider;
  }

  public static MembersInjector<CouponWidget> create(
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    return new CouponWidget_MembersInjector(symphonyComponentStoreProvider);
  }

  @Override
  public void injectMembers(CouponWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.symphonyComponentStore = symphonyComponentStoreProvider.get();
  }

  public static void injectSymphonyComponentStore(
      CouponWidget instance,
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    instance.symphonyComponentStore = symphonyComponentStoreProvider.get();
  }
}
