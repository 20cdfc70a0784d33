/*
 * Property delegate that reads one value from a fragment's arguments by key and caches it once it
 * is non-null; a missing key reads null and is looked up again each time.
 */
package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NullableFragmentBundleArgumentProperty<T>(private val key: String) : ReadOnlyProperty<Fragment, T> {
    private var argument: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (argument == null) {
            argument = thisRef.arguments?.get(key) as T
        }
        return argument as T
    }
}
