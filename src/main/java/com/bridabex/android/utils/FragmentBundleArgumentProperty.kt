package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a fragment argument that must be present; the value is cached after the first read.
 */
class FragmentBundleArgumentProperty<T>(private val key: String) : ReadOnlyProperty<Fragment, T> {
    private var argument: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (argument == null) {
            argument = thisRef.requireArguments().get(key) as T
                ?: throw IllegalStateException("Fragment argument '$key' is missing")
        }
        return argument as T
    }
}
