/*
 * Assigns the adapter's two injected service fields from providers, calling get on each provider
 * to obtain the instance. injectMembers fills both fields and throws a NullPointerException for a
 * null target, while each static helper sets only its own field. create builds the same object the
 * constructor does.
 */
package com.bridabex.android.adapters;

import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultAdapterBridabex_MembersInjector implements MembersInjector<SearchResultAdapterBridabex> {
  private final Provider<CCListService> listCloudServiceProvider;

  private final Provider<CCProductService> productCloudServiceProvider;

  public SearchResultAdapterBridabex_MembersInjector(
      Provider<CCListService> listCloudServiceProvider,
      Provider<CCProductService> productCloudServiceProvider) {
    this.listCloudServiceProvider = listCloudServiceProvider;
    this.productCloudServiceProvider = productCloudServiceProvider;
  }

  public static MembersInjector<SearchResultAdapterBridabex> create(
      Provider<CCListService> listCloudServiceProvider,
      Provider<CCProductService> productCloudServiceProvider) {
    return new SearchResultAdapterBridabex_MembersInjector(
        listCloudServiceProvider, productCloudServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultAdapterBridabex instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The list service is assigned before the product service. Each provider is called once per
      // injection.
      instance.listCloudService = listCloudServiceProvider.get();
      instance.productCloudService = productCloudServiceProvider.get();
    }
  }

  /**
   * Sets only listCloudService and leaves productCloudService as it was.
   */
  public static void injectListCloudService(
      SearchResultAdapterBridabex instance, Provider<CCListService> listCloudServiceProvider) {
    instance.listCloudService = listCloudServiceProvider.get();
  }

  public static void injectProductCloudService(
      SearchResultAdapterBridabex instance, Provider<CCProductService> productCloudServiceProvider) {
    instance.productCloudService = productCloudServiceProvider.get();
  }
}
