/*
 * Nested sizing values for FSEventItem; each measurement is a nullable string.
 */
package com.bridabex.android.model

data class FSSizing(var size: String?, var width: String?, var inseam: String?)
