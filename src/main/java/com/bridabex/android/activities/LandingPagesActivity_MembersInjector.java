/*
 * Sets a LandingPagesActivity's pages store from a provider, either through an injector made by
 * create or the constructor, or through the static helper that takes the provider directly.
 */
package com.bridabex.android.activities;

import com.bridabex.android.store.SymphonyPagesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPagesActivity_MembersInjector implements MembersInjector<LandingPagesActivity> {
  private final Provider<SymphonyPagesStore> symphonyPagesStoreProvider;

  public LandingPagesActivity_MembersInjector(
      Provider<SymphonyPagesStore> symphonyPagesStoreProvider) {
    this.symphonyPagesStoreProvider = symphonyPagesStoreProvider;
  }

  public static MembersInjector<LandingPagesActivity> create(
      Provider<SymphonyPagesStore> symphonyPagesStoreProvider) {
    return new LandingPagesActivity_MembersInjector(symphonyPagesStoreProvider);
  }

  @Override
  public void injectMembers(LandingPagesActivity instance) {
    // A null target fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so sharing an instance depends on its scope.
    instance.symphonyPagesStore = symphonyPagesStoreProvider.get();
  }

  public static void injectSymphonyPagesStore(LandingPagesActivity instance,
      Provider<SymphonyPagesStore> symphonyPagesStoreProvider) {
    instance.symphonyPagesStore = symphonyPagesStoreProvider.get();
  }
}
