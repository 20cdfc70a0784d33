/*
 * Injects four dependencies into a LoveActivity's fields: a view-model provider factory creator,
 * cart actions, a menu options handler and an intent factory. The providers are fixed at
 * construction, either directly or through create. Each injectMembers call reads every provider
 * once, in that order, and assigns the results to the activity. A null activity is rejected with a
 * NullPointerException before any provider is consulted.
 */
package com.bridabex.android.activities;

import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.util.MenuOptionsHandler;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveActivity_MembersInjector implements MembersInjector<LoveActivity> {
  /**
   * Kept as a provider, with get deferred to injectMembers, so each injection obtains its value at
   * that moment.
   */
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<CartActionsProvider> cartActionsProvider;

  private final Provider<MenuOptionsHandler> menuOptionsHandlerProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public LoveActivity_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MenuOptionsHandler> menuOptionsHandlerProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.cartActionsProvider = cartActionsProvider;
    this.menuOptionsHandlerProvider = menuOptionsHandlerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<LoveActivity> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<CartActionsProvider> cartActionsProvider,
      Provider<MenuOptionsHandler> menuOptionsHandlerProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new LoveActivity_MembersInjector(viewModelProviderFactoryCreatorProvider, cartActionsProvider, menuOptionsHandlerProvider, intentFactoryProvider);}

  /**
   * Assignment goes field by field, so if a provider's get throws partway through, the fields
   * assigned before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.cartActionsProvider = cartActionsProvider.get();
    instance.menuOptionsHandler = menuOptionsHandlerProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();}
}
