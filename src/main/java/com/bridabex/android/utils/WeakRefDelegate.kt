package com.bridabex.android.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
* WeakRefDelegate allows for a variable to be added in a class that holds
* a property delegate with a nullable and weak referenced object using the delegation way.
*
* Read and write operations are allowed to a view model or view fields outside the onCreate
* of the activity or fragment
*/

class WeakRefDelegate<T>(initialValue: T? = null) :
    ReadWriteProperty<Any, T?> {

    /**
     * Only a weak reference is held, so reads return null once the value has been garbage
     * collected.
     */
    var reference = WeakReference(initialValue)
        private set

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return reference.get()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Every write replaces the reference, so assigning null clears it.
        reference = WeakReference(value)
    }
}
