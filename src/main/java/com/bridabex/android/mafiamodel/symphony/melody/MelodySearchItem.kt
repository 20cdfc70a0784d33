/*
 * Marker interface with no members, implemented by MelodyProduct and MelodySearchItemHeader.
 */
package com.bridabex.android.mafiamodel.symphony.melody

interface MelodySearchItem
