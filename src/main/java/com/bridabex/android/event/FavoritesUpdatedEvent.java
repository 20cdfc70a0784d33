/*
 * Field-less event whose type alone signals that favorites were updated.
 */
package com.bridabex.android.event;

public class FavoritesUpdatedEvent {
}
