// Stand-in for Anko's alert {} (org.jetbrains.anko:anko-commons, not served).
package org.jetbrains.anko

import android.content.Context

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder {
    return AlertBuilder(this).apply {
        if (title != null) builder.setTitle(title)
        builder.setMessage(message)
        if (init != null) init()
    }
}
