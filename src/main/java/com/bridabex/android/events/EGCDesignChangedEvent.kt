/*
 * Stateless marker class with no fields; an instance carries only its type.
 */
package com.bridabex.android.events

class EGCDesignChangedEvent
