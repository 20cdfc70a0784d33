package com.bridabex.android.activities;

import com.bridabex.android.providers.CartActionsProvider;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.util.MenuOptionsHandler;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CartActivity's four injected fields from the providers given at construction. Each
 * provider is read once per injectMembers call.
 */
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<MenuOptionsHandler> menuOptionsHandlerProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public CartActivity_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MenuOptionsHandler> menuOptionsHandlerProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.menuOptionsHandlerProvider = menuOptionsHandlerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MenuOptionsHandler> menuOptionsHandlerProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new CartActivity_MembersInjector(viewModelProviderFactoryCreatorProvider, cartActionsProvider, menuOptionsHandlerProvider, intentFactoryProvider);}

  @Override
  public void injectMembers(CartActivity instance) {
    // A null instance is rejected before any provider is called, so no provider work happens for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields before it are already set and
    // the ones after it stay unset.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.menuOptionsHandler = menuOptionsHandlerProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();}
}
