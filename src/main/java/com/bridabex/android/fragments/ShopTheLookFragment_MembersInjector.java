/*
 * Injects dependencies into the fields of a ShopTheLookFragment that already exists. The eight
 * Provider objects are stored when the injector is built, through the constructor or the static
 * create factory, and nothing is fetched until injectMembers runs. Each call then asks every
 * provider for a value and writes it straight into the fragment's fields. The fields are filled
 * only by that call, so it has to come before any code that reads them.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.retrofit.service.ugc.ReactionsService;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopTheLookFragment_MembersInjector implements MembersInjector<ShopTheLookFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<PDPProvider> pdpProvider;

  private final Provider<CartProvider> cartProvider;

  /**
   * One provider serves two fragment fields, corePreferencesProvider and preferencesProvider, both
   * of PreferencesProvider type.
   */
  private final Provider<PreferencesProvider> corePreferencesProviderAndPreferencesProvider;

  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<ReactionsService> reactionsServiceProvider;

  public ShopTheLookFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<CartProvider> cartProvider,
      Provider<PreferencesProvider> corePreferencesProviderAndPreferencesProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ReactionsService> reactionsServiceProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.authProvider = authProvider;
    this.pdpProvider = pdpProvider;
    this.cartProvider = cartProvider;
    this.corePreferencesProviderAndPreferencesProvider = corePreferencesProviderAndPreferencesProvider;
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.reactionsServiceProvider = reactionsServiceProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, holding the given providers
   * just as the constructor does.
   */
  public static MembersInjector<ShopTheLookFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<CartProvider> cartProvider,
      Provider<PreferencesProvider> corePreferencesProviderAndPreferencesProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ReactionsService> reactionsServiceProvider) {
    return new ShopTheLookFragment_MembersInjector(viewModelProviderFactoryCreatorProvider, authProvider, pdpProvider, cartProvider, corePreferencesProviderAndPreferencesProvider, listsCollectionHelperProvider, titaniteServiceProvider, reactionsServiceProvider);
  }

  @Override
  public void injectMembers(ShopTheLookFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A get() that throws stops injection partway, leaving the fields assigned above it set and
    // those below untouched.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.authProvider = authProvider.get();
    instance.pdpProvider = pdpProvider.get();
    instance.cartProvider = cartProvider.get();
    instance.corePreferencesProvider = corePreferencesProviderAndPreferencesProvider.get();
    instance.listsCollectionHelper = listsCollectionHelperProvider.get();
    // This is a second get() on the provider already used for corePreferencesProvider, so the two
    // fields share one object only if that provider returns the same instance on each call.
    instance.preferencesProvider = corePreferencesProviderAndPreferencesProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.reactionsService = reactionsServiceProvider.get();
  }
}
