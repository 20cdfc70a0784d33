/*
 * Supplies the Volley RequestQueue for the graph by passing the provided application Context into
 * the module's provideRequestQueue on every get(). The factory itself holds no queue, so whether
 * one queue is shared depends on the module or on scoping around this factory.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final VolleyMod module;
  private final Provider<Context> applicationContextProvider;

  public VolleyMod_ProvideRequestQueueFactory(
      VolleyMod module,
      Provider<Context> applicationContextProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RequestQueue get() {
    RequestQueue provided = module.provideRequestQueue(applicationContextProvider.get());
    // A null queue stops here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestQueue> create(
      VolleyMod module,
      Provider<Context> applicationContextProvider) {
    return new VolleyMod_ProvideRequestQueueFactory(module, applicationContextProvider);
  }
}
