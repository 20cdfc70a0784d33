/*
 * One event's data map plus a startsView flag that defaults to false, constructible only within
 * this module.
 */
package com.bridabex.android.retrofit.service.titanite.models

data class AmethystEvent internal constructor(val startsView: Boolean = false,
                                              val eventData: Map<String, *>? = null)
