/*
 * Holds a breadcrumb's name plus its removeName and removeUrl, all non-null strings.
 */
package com.bridabex.android.model.calypso

data class Breadcrumb(val name: String,
                      val removeName: String,
                      val removeUrl: String)
