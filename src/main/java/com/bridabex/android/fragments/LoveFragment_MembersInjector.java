/*
 * Dagger members injector that fills five dependency fields of LoveFragment: the view-model
 * factory creator, auth, PDP, lists-collection helper and preferences. The constructor and create
 * only hold the providers. injectMembers pulls one value from each provider and assigns it
 * straight onto the fragment's fields, in the order the providers were passed.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injection calls get on all five providers again, so a fragment receives whatever its
 * provider's binding supplies at that moment, shared or new.
 */
public final class LoveFragment_MembersInjector implements MembersInjector<LoveFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<PDPProvider> pdpProvider;

  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * The parameter order here must match create and the injection order; swapping two providers of
   * different types fails to compile, but the field mapping is fixed by name below.
   */
  public LoveFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.authProvider = authProvider;
    this.pdpProvider = pdpProvider;
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoveFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<AuthProvider> authProvider, Provider<PDPProvider> pdpProvider,
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    // Static entry point that only builds the injector; no provider is called yet.
    return new LoveFragment_MembersInjector(viewModelProviderFactoryCreatorProvider, authProvider, pdpProvider, listsCollectionHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LoveFragment instance) {
    // A null fragment throws NullPointerException before any provider is touched, so no field is
    // half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes mean these fields must be visible from this package, and each must have
    // a type the matching provider yields.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.authProvider = authProvider.get();
    instance.pdpProvider = pdpProvider.get();
    instance.listsCollectionHelper = listsCollectionHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
