package com.bridabex.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue().
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor(value: T) : super(value)
    constructor() : super()

    /**
     * Per observer: true while a set value is still undelivered.
     */
    private val map = HashMap<Observer<in T>, AtomicBoolean>()

    /**
     * Per observer: the wrapper registered with the internal MutableLiveData.
     */
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Once destroyed, drop the flag and this lifecycle observer.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    map.remove(observer)
                    wrappers.remove(observer)
                    owner.lifecycle.removeObserver(this)
                }
            }
        })

        // Observe the internal MutableLiveData
        map.put(observer, AtomicBoolean(false))
        // A new false flag skips the already-held value on re-observe, e.g. after rotation; each
        // set reaches an observer at most once.
        val wrapper = Observer<T> { t ->
            if (map[observer]?.compareAndSet(true, false) == true) {
                observer.onChanged(t)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        map.remove(observer)
        val registered: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    override fun setValue(t: T?) {
        // Raise flags before super.setValue dispatches.
        for ((_, value) in map) {
            value.set(true)
        }

        super.setValue(t)
    }
}
