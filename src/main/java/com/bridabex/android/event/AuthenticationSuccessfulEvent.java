/*
 * Groups two event types under one name: a rewards subscription that carries an event category,
 * and an email subscription with no fields.
 */
package com.bridabex.android.event;

import androidx.annotation.NonNull;

public class AuthenticationSuccessfulEvent {

    public static class SubscribeToRewards {

        public final String eventCategory;

        public SubscribeToRewards(@NonNull final String eventCategory) {
            this.eventCategory = eventCategory;
        }
    }

    public static class SubscribeToEmail {

    }
}
