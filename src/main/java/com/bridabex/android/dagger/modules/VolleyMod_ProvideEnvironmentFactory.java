/*
 * Supplies VolleyMod's Environment. Each get() calls provideEnvironment again and throws a
 * NullPointerException rather than returning null.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.environment.Environment;

import dagger.internal.Factory;

public final class VolleyMod_ProvideEnvironmentFactory implements Factory<Environment> {
  private final VolleyMod module;

  public VolleyMod_ProvideEnvironmentFactory(VolleyMod module) {
    // This assert is skipped unless assertions are enabled, so a null module then fails only in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Environment get() {
    Environment provided = module.provideEnvironment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Environment> create(VolleyMod module) {
    return new VolleyMod_ProvideEnvironmentFactory(module);
  }
}
