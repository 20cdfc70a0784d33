/*
 * Holds an event type and its item; the JSON key "item" binds to fsEventItem.
 */
package com.bridabex.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FSEvent(var type: String?, @JsonProperty("item") var fsEventItem: FSEventItem?)
