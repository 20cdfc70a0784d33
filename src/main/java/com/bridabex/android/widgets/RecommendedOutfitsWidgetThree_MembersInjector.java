/*
 * Injects seven dependencies into a RecommendedOutfitsWidgetThree: a lists helper, an auth
 * provider, an OutfitsService, a preferences provider, a product actions provider, a
 * TitaniteService and a PDP provider. The constructor and create store the providers unresolved.
 * injectMembers rejects a null widget, then resolves each provider and writes the value into the
 * widget's matching field in declaration order. It takes the same seven types, in the same order,
 * as the RecommendedOutfitsWidgetTwo injector.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.providers.ProductActionsProvider;
import com.bridabex.android.retrofit.service.outfits.OutfitsService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedOutfitsWidgetThree_MembersInjector implements MembersInjector<RecommendedOutfitsWidgetThree> {
  private final Provider<ListsCollectionHelper> listsCollectionHelperProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<OutfitsService> outfitsServiceProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<ProductActionsProvider> productActionsProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<PDPProvider> pdpProvider;

  /**
   * All seven parameter types differ, so arguments passed out of order fail to compile instead of
   * wiring the wrong dependency.
   */
  public RecommendedOutfitsWidgetThree_MembersInjector(
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<AuthProvider> authProvider,
      Provider<OutfitsService> outfitsServiceProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    this.listsCollectionHelperProvider = listsCollectionHelperProvider;
    this.authProvider = authProvider;
    this.outfitsServiceProvider = outfitsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.productActionsProvider = productActionsProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.pdpProvider = pdpProvider;
  }

  public static MembersInjector<RecommendedOutfitsWidgetThree> create(
      Provider<ListsCollectionHelper> listsCollectionHelperProvider,
      Provider<AuthProvider> authProvider,
      Provider<OutfitsService> outfitsServiceProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<ProductActionsProvider> productActionsProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<PDPProvider> pdpProvider) {
    return new RecommendedOutfitsWidgetThree_MembersInjector(
        listsCollectionHelperProvider,
        authProvider,
        outfitsServiceProvider,
        preferencesProvider,
        productActionsProvider,
        titaniteServiceProvider,
        pdpProvider);
  }

  /**
   * Each call resolves every provider again, so whether repeated injections share instances is
   * decided by the bindings, not by this class.
   */
  @Override
  public void injectMembers(RecommendedOutfitsWidgetThree instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly and must stay non-private on the widget. An exception from any
    // get() leaves the fields after it unassigned while those before it remain set.
    instance.listsCollectionHelper = listsCollectionHelperProvider.get();
    instance.authProvider = authProvider.get();
    instance.outfitsService = outfitsServiceProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
    instance.productActionsProvider = productActionsProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.pdpProvider = pdpProvider.get();
  }
}
