/*
 * Dagger members injector that fills ACheckoutWizardActivity's injectable fields from eight
 * providers. The constructor and create only store the providers, and no provider is queried until
 * injectMembers runs. injectMembers first hands the two base-class fields to
 * BaseActivity_MembersInjector's static helpers. It then assigns the six fields declared for this
 * activity, calling get() on each provider at injection time. Whether get() returns a shared or a
 * fresh object depends on the binding's scope, not on this class.
 */
package com.bridabex.android.activities.checkout;

import com.bridabex.android.activities.BaseActivity_MembersInjector;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.DorteviaHelper;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACheckoutWizardActivity_MembersInjector implements MembersInjector<ACheckoutWizardActivity> {
  /**
   * Each provider field matches one constructor parameter and keeps its position, and each feeds
   * exactly one injected field.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;

  private final Provider<ZFCEventManager> zfcEventManagerProvider;

  private final Provider<DorteviaHelper> dorteviaHelperProvider;

  private final Provider<AuthenticationHandler> authenticationHandlerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  /**
   * Parameter order is the contract with create and the calling component. All eight types differ,
   * so a mismatch fails to compile rather than cross-wiring.
   */
  public ACheckoutWizardActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<DorteviaHelper> dorteviaHelperProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.dorteviaHelperProvider = dorteviaHelperProvider;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it does no more
   * than the constructor.
   */
  public static MembersInjector<ACheckoutWizardActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<DorteviaHelper> dorteviaHelperProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new ACheckoutWizardActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, mOrderServiceProvider, mafiaSessionInfoProvider, zfcEventManagerProvider, dorteviaHelperProvider, authenticationHandlerProvider, cartHelperProvider);
  }

  @Override
  public void injectMembers(ACheckoutWizardActivity instance) {
    // Fails before any provider is queried, so a null activity triggers no service creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through the superclass injector's helpers, which take the provider
    // itself and call get() inside.
    BaseActivity_MembersInjector.injectSearchService(instance, searchServiceProvider);
    BaseActivity_MembersInjector.injectTitaniteService(instance, titaniteServiceProvider);
    // From here on, each own field gets exactly one get() call per injection.
    instance.mOrderService = mOrderServiceProvider.get();
    instance.mafiaSessionInfo = mafiaSessionInfoProvider.get();
    instance.zfcEventManager = zfcEventManagerProvider.get();
    instance.dorteviaHelper = dorteviaHelperProvider.get();
    instance.authenticationHandler = authenticationHandlerProvider.get();
    instance.cartHelper = cartHelperProvider.get();
  }
}
