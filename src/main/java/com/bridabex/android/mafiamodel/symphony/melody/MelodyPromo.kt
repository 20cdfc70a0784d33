/*
 * Pairs an image source with alt text; both default to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class MelodyPromo( val src:String? = "", val alt:String?="")
