/*
 * Reaction payload of entity type, ID and value; tenant is "bridabex" unless overridden.
 */
package com.bridabex.android.ugc

data class PutDeleteReactionRequest(
    val entityType: String,
    val entityId: String,
    val value: String,
    val tenant: String = "bridabex"
)
