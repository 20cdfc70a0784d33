/*
 * Dagger factory for HelperMod.provideNotificationHelper; it takes no providers because the module
 * supplies its own Activity or Context, and each get call asks the module for a new
 * PushNotificationHelper.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.PushNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperMod_ProvideNotificationHelperFactory implements Factory<PushNotificationHelper> {
  private final HelperMod module;

  public HelperMod_ProvideNotificationHelperFactory(HelperMod module) {
    this.module = module;
  }

  @Override
  public PushNotificationHelper get() {
    // If the module returns null, get throws NullPointerException, while the proxy below returns
    // the null as is.
    return
        Preconditions.checkNotNull(
            module.provideNotificationHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationHelper> create(HelperMod module) {
    return new HelperMod_ProvideNotificationHelperFactory(module);
  }

  public static PushNotificationHelper proxyProvideNotificationHelper(HelperMod instance) {
    return instance.provideNotificationHelper();
  }
}
