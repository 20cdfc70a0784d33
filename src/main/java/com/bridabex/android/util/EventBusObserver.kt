package com.bridabex.android.util

/**
 * Marker interface for classes observing EventBus events.
 */
interface EventBusObserver
