/*
 * Fills the three dependency fields of a BaseProductListWidget through Dagger's MembersInjector
 * contract. The constructor and the static create factory only store the three providers. Nothing
 * is resolved until injectMembers, which calls get() on each provider and writes the result
 * straight into the widget's fields.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.providers.PDPProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductListWidget_MembersInjector implements MembersInjector<BaseProductListWidget> {
  private final Provider<ListsCollectionHelper> listsCollectionsHelperProvider;

  private final Provider<PDPProvider> pdpProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public BaseProductListWidget_MembersInjector(
      Provider<ListsCollectionHelper> listsCollectionsHelperProvider,
      Provider<PDPProvider> pdpProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.listsCollectionsHelperProvider = listsCollectionsHelperProvider;
    this.pdpProvider = pdpProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<BaseProductListWidget> create(
      Provider<ListsCollectionHelper> listsCollectionsHelperProvider,
      Provider<PDPProvider> pdpProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new BaseProductListWidget_MembersInjector(
        listsCollectionsHelperProvider, pdpProvider, intentFactoryProvider);
  }

  /**
   * Each call resolves the providers again, so whether two widgets share an instance depends on
   * how each provider is bound. The fields are written directly from this class, so they must stay
   * non-private in the widget, which sits in the same package.
   */
  @Override
  public void injectMembers(BaseProductListWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listsCollectionsHelper = listsCollectionsHelperProvider.get();
    instance.pdpProvider = pdpProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();
  }
}
