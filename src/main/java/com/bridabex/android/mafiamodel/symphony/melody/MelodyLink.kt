/*
 * Pairs a link with display text; both default to empty.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class MelodyLink( val link:String?="", val text:String?="" )
