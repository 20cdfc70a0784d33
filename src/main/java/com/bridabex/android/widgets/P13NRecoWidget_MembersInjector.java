/*
 * Injects six dependencies into a P13NRecoWidget: the lists helper, PDP provider and intent
 * factory provider, then a P13NService, an AuthProvider and a ProductStore. Construction and
 * create only keep the providers. injectMembers resolves each one with get() and writes the result
 * into the widget field of the matching name. The first three fields are the same ones
 * BaseProductListWidget_MembersInjector fills, in the same order.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.retrofit.service.janus.P13NService;
import com.bridabex.android.store.ProductStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P13NRecoWidget_MembersInjector implements MembersInjector<P13NRecoWidget> {
  private final Provider<ListsCollectionHelper> listsCollectionsHelperProvider;

  private final Provider<PDPProvider> pdpProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  private final Provider<P13NService> p13NServiceProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<ProductStore> productStoreProvider;

  public P13NRecoWidget_MembersInjector(
      Provider<ListsCollectionHelper> listsCollectionsHelperProvider,
      Provider<PDPProvider> pdpProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider,
      Provider<P13NService> p13NServiceProvider,
      Provider<AuthProvider> authProvider,
      Provider<ProductStore> productStoreProvider) {
    this.listsCollectionsHelperProvider = listsCollectionsHelperProvider;
    this.pdpProvider = pdpProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.p13NServiceProvider = p13NServiceProvider;
    this.authProvider = authProvider;
    this.productStoreProvider = productStoreProvider;
  }

  public static MembersInjector<P13NRecoWidget> create(
      Provider<ListsCollectionHelper> listsCollectionsHelperProvider,
      Provider<PDPProvider> pdpProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider,
      Provider<P13NService> p13NServiceProvider,
      Provider<AuthProvider> authProvider,
      Provider<ProductStore> productStoreProvider) {
    return new P13NRecoWidget_MembersInjector(
        listsCollectionsHelperProvider,
        pdpProvider,
        intentFactoryProvider,
        p13NServiceProvider,
        authProvider,
        productStoreProvider);
  }

  /**
   * A null widget is rejected before any provider is touched. An exception from a provider stops
   * injection part-way, leaving later fields such as productStore unset.
   */
  @Override
  public void injectMembers(P13NRecoWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These field names must match the widget's non-private fields exactly, because the
    // assignments are direct field writes from the same package. Each call resolves all six
    // providers again.
    instance.listsCollectionsHelper = listsCollectionsHelperProvider.get();
    instance.pdpProvider = pdpProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();
    instance.p13NService = p13NServiceProvider.get();
    instance.authProvider = authProvider.get();
    instance.productStore = productStoreProvider.get();
  }
}
