/*
 * Dagger members injector that sets DeepLinkRouter's simpleHttpService field from a provider. It
 * calls the provider's get on every injection, so whether routers share one service depends on how
 * that provider is scoped.
 */
package com.bridabex.android.helpers;

import com.bridabex.android.retrofit.service.SimpleHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRouter_MembersInjector implements MembersInjector<DeepLinkRouter> {
  private final Provider<SimpleHttpService> simpleHttpServiceProvider;

  public DeepLinkRouter_MembersInjector(Provider<SimpleHttpService> simpleHttpServiceProvider) {
    this.simpleHttpServiceProvider = simpleHttpServiceProvider;
  }

  public static MembersInjector<DeepLinkRouter> create(
      Provider<SimpleHttpService> simpleHttpServiceProvider) {
    return new DeepLinkRouter_MembersInjector(simpleHttpServiceProvider);
  }

  @Override
  public void injectMembers(DeepLinkRouter instance) {
    // A null target fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.simpleHttpService = simpleHttpServiceProvider.get();
  }
}
