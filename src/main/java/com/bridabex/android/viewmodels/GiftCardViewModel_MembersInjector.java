/*
 * Fills the three injectable fields of a GiftCardViewModel from Dagger providers. The providers
 * are held from construction, and each injectMembers call takes one value from each and assigns it
 * straight to the view model's fields, so those fields must stay visible to this package.
 */
package com.bridabex.android.viewmodels;

import com.bridabex.android.retrofit.service.mafia.GiftCardService;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardViewModel_MembersInjector implements MembersInjector<GiftCardViewModel> {
  private final Provider<GiftCardService> giftCardServiceProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<CartProvider> cartProvider;

  public GiftCardViewModel_MembersInjector(
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<CartProvider> cartProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.firebaseProvider = firebaseProvider;
    this.cartProvider = cartProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<GiftCardViewModel> create(
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<CartProvider> cartProvider) {
    return new GiftCardViewModel_MembersInjector(
        giftCardServiceProvider, firebaseProvider, cartProvider);
  }

  @Override
  public void injectMembers(GiftCardViewModel instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field order. Whether the same object
    // comes back on every call depends on how that provider is bound.
    instance.giftCardService = giftCardServiceProvider.get();
    instance.firebaseProvider = firebaseProvider.get();
    instance.cartProvider = cartProvider.get();
  }
}
