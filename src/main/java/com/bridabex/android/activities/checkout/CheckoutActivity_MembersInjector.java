/*
 * Dagger members injector for CheckoutActivity, built from nine providers that are stored at
 * construction and queried only in injectMembers. Injection rejects a null activity. It then sets
 * the two base-class fields through BaseActivity_MembersInjector's static helpers and assigns
 * seven fields directly, each from its provider's get(). titaniteServiceProvider is read by both
 * the base helper and the direct assignment, so one injection calls its get() twice.
 */
package com.bridabex.android.activities.checkout;

import com.bridabex.android.activities.BaseActivity_MembersInjector;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.DorteviaHelper;
import com.bridabex.android.listeners.ZFCAppLifecycleListener;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.CheckoutService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.viewmodel.ViewModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  /**
   * One provider per constructor parameter, in the same order; the order matters only to create
   * and to the caller that builds this injector.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<DorteviaHelper> dorteviaHelperProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ViewModelRepository> viewModelRepositoryProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<ZFCEventManager> zfcEventManagerProvider;

  private final Provider<ZFCAppLifecycleListener> zfcAppLifecycleListenerProvider;

  /**
   * Only stores the providers, so constructing the injector creates none of the services.
   */
  public CheckoutActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<DorteviaHelper> dorteviaHelperProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ViewModelRepository> viewModelRepositoryProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<ZFCAppLifecycleListener> zfcAppLifecycleListenerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.dorteviaHelperProvider = dorteviaHelperProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.viewModelRepositoryProvider = viewModelRepositoryProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.zfcAppLifecycleListenerProvider = zfcAppLifecycleListenerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order exactly; it returns the interface
   * type.
   */
  public static MembersInjector<CheckoutActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<DorteviaHelper> dorteviaHelperProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ViewModelRepository> viewModelRepositoryProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<ZFCAppLifecycleListener> zfcAppLifecycleListenerProvider) {
    return new CheckoutActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, dorteviaHelperProvider, orderServiceProvider, cartHelperProvider, viewModelRepositoryProvider, checkoutServiceProvider, zfcEventManagerProvider, zfcAppLifecycleListenerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Throws before any provider is touched when the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, through helpers that receive the provider rather than a
    // value.
    BaseActivity_MembersInjector.injectSearchService(instance, searchServiceProvider);
    BaseActivity_MembersInjector.injectTitaniteService(instance, titaniteServiceProvider);
    // Own fields follow, one get() call each, in the order the providers were declared.
    instance.dorteviaHelper = dorteviaHelperProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.cartHelper = cartHelperProvider.get();
    instance.viewModelRepository = viewModelRepositoryProvider.get();
    instance.checkoutService = checkoutServiceProvider.get();
    instance.zfcEventManager = zfcEventManagerProvider.get();
    // Second get() on the same provider in this method; it assigns whatever that call returns to
    // instance.titaniteService, after the base helper has run.
    instance.titaniteService = titaniteServiceProvider.get();
    instance.zfcAppLifecycleListener = zfcAppLifecycleListenerProvider.get();
  }
}
