/*
 * Wraps BridabexMiscMod's NotifyMeHelper construction, which needs a PushSubscriptionService. Each
 * get() pulls the service from its provider, hands it to the module and checks the result for
 * null. The constructor and create only store the two arguments, so no service is resolved until
 * get() runs.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideNotifyMeHelperFactory
    implements Factory<NotifyMeHelper> {
  private final BridabexMiscMod module;
  private final Provider<PushSubscriptionService> pushSubscriptionServiceProvider;

  public BridabexMiscMod_ProvideNotifyMeHelperFactory(
      BridabexMiscMod module,
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider) {
    this.module = module;
    this.pushSubscriptionServiceProvider = pushSubscriptionServiceProvider;
  }

  @Override
  public NotifyMeHelper get() {
    // The service is fetched before the module call, so a failure inside the service provider
    // comes out of get() before any NotifyMeHelper is made.
    return Preconditions.checkNotNull(
        module.provideNotifyMeHelper(pushSubscriptionServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotifyMeHelper> create(
      BridabexMiscMod module,
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider) {
    return new BridabexMiscMod_ProvideNotifyMeHelperFactory(
        module, pushSubscriptionServiceProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideNotifyMeHelper(PushSubscriptionService)}. */
  public static NotifyMeHelper proxyProvideNotifyMeHelper(
      BridabexMiscMod instance, PushSubscriptionService pushSubscriptionService) {
    // Bypasses the provider and the null check.
    return instance.provideNotifyMeHelper(pushSubscriptionService);
  }
}
