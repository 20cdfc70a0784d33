/*
 * Takes three Providers at construction or through the static create factory. On each
 * injectMembers call it writes one value from each provider into the matching fields of a
 * GiftCardActivity. The Providers are final and serve every injection done by one injector
 * instance.
 */
package com.bridabex.android.activities;

import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects cart actions, Dortevia and Firebase into a GiftCardActivity. Each get() runs on every
 * injection, so reuse depends on how the providers are scoped.
 */
public final class GiftCardActivity_MembersInjector implements MembersInjector<GiftCardActivity> {
  /**
   * Kept for the life of this injector, and it is not asked for a value until injection.
   */
  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<DorteviaProvider> dorteviaProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  public GiftCardActivity_MembersInjector(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider) {
    this.cartActionsProvider = cartActionsProvider;
    this.dorteviaProvider = dorteviaProvider;
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<GiftCardActivity> create(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider) {
    return new GiftCardActivity_MembersInjector(
        cartActionsProvider, dorteviaProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(GiftCardActivity instance) {
    if (instance == null) {
      // A null activity fails before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order cart actions, Dortevia, then Firebase, so a get() that
    // throws leaves the remaining fields unset.
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.dorteviaProvider = dorteviaProvider.get();
    instance.firebaseProvider = firebaseProvider.get();
  }
}
