/*
 * Dagger members injector for InStockPushNotificationHandler that fills two fields from Providers:
 * notificationManagerCompat, which the handler inherits from PushNotificationHandler, and the
 * handler's own cartHelper.
 */
package com.bridabex.android.receivers;

import androidx.core.app.NotificationManagerCompat;

import com.bridabex.android.daos.CartHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link InStockPushNotificationHandler}.
 */
public final class InStockPushNotificationHandler_MembersInjector
    implements MembersInjector<InStockPushNotificationHandler> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<CartHelper> cartHelperProvider;

  public InStockPushNotificationHandler_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  public static MembersInjector<InStockPushNotificationHandler> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new InStockPushNotificationHandler_MembersInjector(
        notificationManagerCompatProvider, cartHelperProvider);
  }

  @Override
  public void injectMembers(InStockPushNotificationHandler instance) {
    // A null target throws before either Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned directly, and each injection calls get() anew on its Provider.
    instance.notificationManagerCompat = notificationManagerCompatProvider.get();
    instance.cartHelper = cartHelperProvider.get();
  }

  /**
   * Static helper that sets only cartHelper and leaves notificationManagerCompat untouched. Unlike
   * injectMembers it has no null check, so a null instance throws on the assignment.
   */
  public static void injectCartHelper(
      InStockPushNotificationHandler instance, Provider<CartHelper> cartHelperProvider) {
    instance.cartHelper = cartHelperProvider.get();
  }
}
