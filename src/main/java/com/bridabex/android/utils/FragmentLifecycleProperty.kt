package com.bridabex.android.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value (typically a view binding) set in onCreateView for the life of that view: it is
 * dropped when the fragment's view is destroyed.
 */
class FragmentLifecycleProperty<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the view's lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@FragmentLifecycleProperty.value = null
            }
        })
    }
}
