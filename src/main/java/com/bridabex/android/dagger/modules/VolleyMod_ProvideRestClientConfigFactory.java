/*
 * Supplies VolleyMod's RestClientConfig. Each get() calls provideRestClientConfig again and throws
 * a NullPointerException rather than returning null.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.network.RestClientConfig;

import dagger.internal.Factory;

public final class VolleyMod_ProvideRestClientConfigFactory implements Factory<RestClientConfig> {
  private final VolleyMod module;

  public VolleyMod_ProvideRestClientConfigFactory(VolleyMod module) {
    // This assert is skipped unless assertions are enabled, so a null module then fails only in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RestClientConfig get() {
    RestClientConfig provided = module.provideRestClientConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestClientConfig> create(VolleyMod module) {
    return new VolleyMod_ProvideRestClientConfigFactory(module);
  }
}
