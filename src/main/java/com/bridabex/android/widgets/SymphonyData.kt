/*
 * One symphony content entry, holding its ordered key-value data, its content type and a consumed
 * flag.
 */
package com.bridabex.android.widgets

import com.bridabex.android.mafiamodel.symphony.symphonyContentType

class SymphonyData (
        val symphonyData: LinkedHashMap<String, String> = linkedMapOf(),
        val symphonyContentType: symphonyContentType,
        var consumed: Boolean
) : Data("", "", "", mapOf())
