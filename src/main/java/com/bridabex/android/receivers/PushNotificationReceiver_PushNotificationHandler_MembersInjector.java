/*
 * Dagger members injector that sets the notificationManagerCompat field of
 * PushNotificationReceiver.PushNotificationHandler from a Provider. While that field is null, the
 * handler's closeNotification skips dismissing the notification.
 */
package com.bridabex.android.receivers;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for
 * {@link PushNotificationReceiver.PushNotificationHandler}.
 */
public final class PushNotificationReceiver_PushNotificationHandler_MembersInjector
    implements MembersInjector<PushNotificationReceiver.PushNotificationHandler> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public PushNotificationReceiver_PushNotificationHandler_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<PushNotificationReceiver.PushNotificationHandler> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new PushNotificationReceiver_PushNotificationHandler_MembersInjector(
        notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(PushNotificationReceiver.PushNotificationHandler instance) {
    // A null target throws NullPointerException before the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationManagerCompat = notificationManagerCompatProvider.get();
  }

  /**
   * Static form of the same assignment for callers that already hold the instance and the
   * Provider. It has no null check, so a null instance throws on the field write.
   */
  public static void injectNotificationManagerCompat(
      PushNotificationReceiver.PushNotificationHandler instance,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    instance.notificationManagerCompat = notificationManagerCompatProvider.get();
  }
}
