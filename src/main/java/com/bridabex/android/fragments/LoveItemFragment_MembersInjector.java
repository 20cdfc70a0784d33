/*
 * Dagger members injector that fills four dependency fields of LoveItemFragment: the view-model
 * factory creator, auth, PDP and cart providers. The constructor and create just keep the
 * providers. injectMembers then pulls one value from each provider and writes it onto the matching
 * fragment field.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveItemFragment_MembersInjector implements MembersInjector<LoveItemFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<PDPProvider> pdpProvider;

  private final Provider<CartProvider> cartProvider;

  public LoveItemFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<CartProvider> cartProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.authProvider = authProvider;
    this.pdpProvider = pdpProvider;
    this.cartProvider = cartProvider;
  }

  /**
   * Builds the injector only; values are fetched later, once for each injectMembers call.
   */
  public static MembersInjector<LoveItemFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<CartProvider> cartProvider) {
    return new LoveItemFragment_MembersInjector(viewModelProviderFactoryCreatorProvider, authProvider, pdpProvider, cartProvider);
  }

  @Override
  public void injectMembers(LoveItemFragment instance) {
    // Rejects a null fragment with NullPointerException before asking any provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned from a fresh get call on its provider, so the fields must be
    // reachable from this package and named as written here.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.authProvider = authProvider.get();
    instance.pdpProvider = pdpProvider.get();
    instance.cartProvider = cartProvider.get();
  }
}
