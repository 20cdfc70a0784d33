/*
 * Fills a ReturnUPSPickupActivity's dependencies from three providers. The search and Titanite
 * services go through the base activity's injection helpers, then the shipping holidays store is
 * assigned straight to the activity's field. The providers are kept and queried on every
 * injectMembers call, so whether repeated injections share instances depends on the providers' own
 * scoping.
 */
package com.bridabex.android.activities.returns;

import com.bridabex.android.activities.BaseActivity_MembersInjector;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.ShippingHolidaysStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnUPSPickupActivity_MembersInjector
        implements MembersInjector<ReturnUPSPickupActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<ShippingHolidaysStore> shippingHoldayStoreProvider;

  public ReturnUPSPickupActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ShippingHolidaysStore> shippingHoldayStoreProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.shippingHoldayStoreProvider = shippingHoldayStoreProvider;
  }

  /**
   * The static factory is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<ReturnUPSPickupActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ShippingHolidaysStore> shippingHoldayStoreProvider) {
    return new ReturnUPSPickupActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, shippingHoldayStoreProvider);
  }

  @Override
  public void injectMembers(ReturnUPSPickupActivity instance) {
    // The null check fails fast before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members are injected before the subclass field, so the holiday store is
    // assigned last.
    BaseActivity_MembersInjector.injectSearchService(instance, searchServiceProvider);
    BaseActivity_MembersInjector.injectTitaniteService(instance, titaniteServiceProvider);
    instance.shippingHoldayStore = shippingHoldayStoreProvider.get();
  }
}
