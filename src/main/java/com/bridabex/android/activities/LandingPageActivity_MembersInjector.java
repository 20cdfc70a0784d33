/*
 * Sets a LandingPageActivity's page store from a provider, either through an injector made by
 * create or the constructor, or through the static helper that takes the provider directly.
 */
package com.bridabex.android.activities;

import com.bridabex.android.store.SymphonyPageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public LandingPageActivity_MembersInjector(Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  public static MembersInjector<LandingPageActivity> create(
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    return new LandingPageActivity_MembersInjector(symphonyPageStoreProvider);
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // A null target fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so sharing an instance depends on its scope.
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }

  public static void injectSymphonyPageStore(LandingPageActivity instance,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }
}
