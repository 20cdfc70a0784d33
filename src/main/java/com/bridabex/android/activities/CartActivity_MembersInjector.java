package com.bridabex.android.activities;

import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.providers.IntentFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CartActivity's injected fields, its own intent factory and the cart actions it inherits
 * from CartNavActivity, from the providers given at construction. Each provider is read once per
 * injectMembers call.
 */
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public CartActivity_MembersInjector(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.cartActionsProvider = cartActionsProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new CartActivity_MembersInjector(cartActionsProvider, intentFactoryProvider);}

  @Override
  public void injectMembers(CartActivity instance) {
    // A null instance is rejected before any provider is called, so no provider work happens for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields before it are already set and
    // the ones after it stay unset.
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();}
}
