/*
 * Exposes ZMod.provideNotificationManagerCompat as a Factory that needs only the module. The proxy
 * method calls the module method directly.
 */
package com.bridabex.android.dagger.modules;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZMod_ProvideNotificationManagerCompatFactory
    implements Factory<NotificationManagerCompat> {
  private final ZMod module;

  public ZMod_ProvideNotificationManagerCompatFactory(ZMod module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    // Each call asks the module again, which calls NotificationManagerCompat.from on the
    // Application. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationManagerCompat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManagerCompat> create(ZMod module) {
    return new ZMod_ProvideNotificationManagerCompatFactory(module);
  }

  /** Proxies {@link ZMod#provideNotificationManagerCompat()}. */
  public static NotificationManagerCompat proxyProvideNotificationManagerCompat(ZMod instance) {
    // Returns the module's result without the null check.
    return instance.provideNotificationManagerCompat();
  }
}
