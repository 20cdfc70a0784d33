package com.bridabex.android.utils

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the activity's content view, found by its root id, on first read and keeps the binding.
 */
class ActivityViewBindingProperty<T : ViewBinding>(
    private val bind: (View) -> T,
    @IdRes private val rootId: Int
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: bind(thisRef.findViewById(rootId)).also { binding = it }
}
