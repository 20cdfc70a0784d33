/*
 * Writes the single SymphonyComponentStore field of a CouponWidget from a stored provider, either
 * through Dagger's MembersInjector contract or through a static helper.
 */
package com.bridabex.android.widgets;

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

  /**
   * Does the same assignment as injectMembers but without the explicit null check. A null instance
   * therefore fails at the field write with a plain NullPointerException, and the provider is
   * resolved on each call.
   */
  public static void injectSymphonyComponentStore(
      CouponWidget instance, Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    instance.symphonyComponentStore = symphonyComponentStoreProvider.get();
  }
}
