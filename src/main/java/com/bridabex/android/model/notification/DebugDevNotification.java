package com.bridabex.android.model.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Chosen by PushNotificationHelper itself for the debug topic, so its topic is a plain value here and not the
 * type id that picks a model.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class DebugDevNotification extends BaseNotificationModel {

    public String styleId;
    public String productId;
    public String stockId;

    public String imageUrl;

    /**
     * Adds nothing beyond the base setup. styleId, productId, stockId and imageUrl are not used
     * here.
     */
    @Override
    protected NotificationCompat.Builder customizeNotification(Context context, NotificationCompat.Builder builder, RemoteMessage remoteMessage) {
        return builder;
    }
}
