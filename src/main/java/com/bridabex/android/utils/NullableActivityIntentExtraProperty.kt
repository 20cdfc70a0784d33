/*
 * Property delegate that reads one extra from an activity's intent by key and caches it once it is
 * non-null; a missing extra reads null and is looked up again each time.
 */
package com.bridabex.android.utils

import androidx.fragment.app.FragmentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NullableActivityIntentExtraProperty<T>(private val key: String) : ReadOnlyProperty<FragmentActivity, T> {
    private var extra: T? = null

    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T {
        if (extra == null) {
            extra = thisRef.intent.extras?.get(key) as T
        }
        return extra as T
    }
}
