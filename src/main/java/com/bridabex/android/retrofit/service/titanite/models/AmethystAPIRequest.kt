/*
 * Request body that carries events as maps of field name to any value. It can only be constructed
 * within this module.
 */
package com.bridabex.android.retrofit.service.titanite.models

data class AmethystAPIRequest internal constructor(val events: List<Map<String, *>>? = null)
