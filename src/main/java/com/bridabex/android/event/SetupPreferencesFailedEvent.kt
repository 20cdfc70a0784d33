/*
 * Field-less marker type; it holds nothing beyond its class.
 */
package com.bridabex.android.event

class SetupPreferencesFailedEvent
