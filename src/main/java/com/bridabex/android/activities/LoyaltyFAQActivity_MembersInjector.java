/*
 * Dagger members injector for LoyaltyFAQActivity: it keeps one provider from its constructor and
 * writes a SymphonyPageStore taken from that provider into the activity's symphonyPageStore field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.store.SymphonyPageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyFAQActivity_MembersInjector implements MembersInjector<LoyaltyFAQActivity> {
  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public LoyaltyFAQActivity_MembersInjector(Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  public static MembersInjector<LoyaltyFAQActivity> create(
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    return new LoyaltyFAQActivity_MembersInjector(symphonyPageStoreProvider);
  }

  @Override
  public void injectMembers(LoyaltyFAQActivity instance) {
    // The null check runs before the provider is called, so a null instance fails with this
    // message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }

  /**
   * Injects the one field without building an injector; there is no null check here, so a null
   * instance fails at the assignment.
   */
  public static void injectSymphonyPageStore(LoyaltyFAQActivity instance,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }
}
