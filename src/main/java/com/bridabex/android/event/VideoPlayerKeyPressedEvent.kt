/*
 * Pairs an Android KeyEvent with a handled flag; plain class, identity equality.
 */
package com.bridabex.android.event

import android.view.KeyEvent

class VideoPlayerKeyPressedEvent(val event: KeyEvent, val handled: Boolean)
