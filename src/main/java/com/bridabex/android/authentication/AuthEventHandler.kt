/*
 * Turns sticky EventBus authentication events into calls on an AuthEventCallbacks. Each of the
 * four handlers first consumes its event by removing the sticky copy. It then calls the matching
 * callback if the callbacks object is still reachable.
 */
package com.bridabex.android.authentication

import com.bridabex.android.event.AuthenticationCanceledEvent
import com.bridabex.android.event.AuthenticationFailedEvent
import com.bridabex.android.event.AuthenticationInvalidatedEvent
import com.bridabex.android.event.AuthenticationSuccessfulEvent
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.utils.WeakRefDelegate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class AuthEventHandler(authEventCallbacks: AuthEventCallbacks) : BaseEventHandler(authEventCallbacks) {

    /**
     * Held through a weak reference so the handler doesn't keep the callbacks alive; once they are
     * collected, events are still consumed but nothing is called.
     */
    private val authCallbacksRef by WeakRefDelegate(authEventCallbacks)

    @Subscribe(sticky = true)
    fun handle(event: AuthenticationSuccessfulEvent) {
        // Sticky events reach subscribers that register later, so removing it here stops one
        // outcome from being delivered again.
        EventBus.getDefault().removeStickyEvent(event)
        authCallbacksRef?.onUserAuthenticated()
    }

    @Subscribe(sticky = true)
    fun handle(event: AuthenticationFailedEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        authCallbacksRef?.onUserAuthenticationFailed()
    }

    @Subscribe(sticky = true)
    fun handle(event: AuthenticationCanceledEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        authCallbacksRef?.onUserAuthenticationCanceled()
    }

    @Subscribe(sticky = true)
    fun handle(event: AuthenticationInvalidatedEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        authCallbacksRef?.onUserAuthenticationInvalidated()
    }
}
