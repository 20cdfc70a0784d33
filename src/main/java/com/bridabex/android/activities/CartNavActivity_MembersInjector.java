/*
 * Fills the cart-actions field of a CartNavActivity from a Provider that the constructor or the
 * equivalent static create factory stores, and injectMembers must run before the activity reads
 * that field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartNavActivity_MembersInjector implements MembersInjector<CartNavActivity> {
  private final Provider<CartActionsProvider> cartActionsProvider;

  public CartNavActivity_MembersInjector(Provider<CartActionsProvider> cartActionsProvider) {
    this.cartActionsProvider = cartActionsProvider;
  }

  public static MembersInjector<CartNavActivity> create(
      Provider<CartActionsProvider> cartActionsProvider) {
    return new CartNavActivity_MembersInjector(cartActionsProvider);
  }

  @Override
  public void injectMembers(CartNavActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one CartActionsProvider depends
    // on how that provider is scoped.
    instance.cartActionsProvider = cartActionsProvider.get();
  }
}
