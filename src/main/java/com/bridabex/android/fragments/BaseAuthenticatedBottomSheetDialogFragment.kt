/*
 * Base bottom sheet for screens that need a signed-in user. onCreate subscribes to the auth
 * handler's access-token stream off the main thread, and for each emitted token it starts the
 * initial login on the main thread. onDestroy drops that subscription. Between onResume and
 * onPause an inner handler listens on the default EventBus and routes the four auth events to the
 * AuthenticationCallbacks methods, which here only log. The user getters consult the auth handler
 * only while the fragment has an activity.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import com.bridabex.android.BridabexApplication
import com.bridabex.android.authentication.AuthenticationCallbacks
import com.bridabex.android.event.AuthenticationCanceledEvent
import com.bridabex.android.event.AuthenticationFailedEvent
import com.bridabex.android.event.AuthenticationInvalidatedEvent
import com.bridabex.android.event.AuthenticationSuccessfulEvent
import com.bridabex.android.log.Log
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The bottom-sheet form of BaseAuthenticatedDialogFragment: once the access token is read, login
 * starts, and the auth events of the bus reach the callbacks while the sheet is resumed. A
 * canceled login closes the sheet.
 */
abstract class BaseAuthenticatedBottomSheetDialogFragment : BottomSheetDialogFragment(), AuthenticationCallbacks {

    private val eventHandler = EventHandler()
    private var tokenSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // subscribeOn(io) keeps token retrieval off the main thread, and observeOn(mainThread)
        // lets doInitialLogin work with the activity; an error is only logged and ends the stream.
        tokenSubscription = BridabexApplication.getAuthHandler().accessTokenObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ BridabexApplication.getAuthHandler().doInitialLogin(activity) },
                { Log.w(TAG, "unexpected exception during auth token retrieval", it) })
    }

    override fun onDestroy() {
        // Unsubscribing keeps a late token from starting a login for a destroyed fragment.
        tokenSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only events posted while the sheet is resumed reach the handler, because its @Subscribe
        // methods are not marked sticky.
        EventBus.getDefault().register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(eventHandler)
    }

    override fun onUserAuthenticated() {
        Log.i(TAG, "onUserAuthenticated")
    }

    override fun onUserAuthenticationInvalidated() {
        Log.i(TAG, "onUserAuthenticationInvalidated")
    }

    override fun onUserAuthenticationFailed() {
        Log.i(TAG, "onUserAuthenticationFailed")
    }

    override fun onUserAuthenticationCanceled() {
        Log.i(TAG, "onUserAuthenticationCanceled")
    }

    /**
     * Returns null while detached, without asking the auth handler.
     */
    override fun getUserName(): String? = activity?.let { BridabexApplication.getAuthHandler().userName }

    override fun getUserEmail(): String? = activity?.let { BridabexApplication.getAuthHandler().userEmail }

    /**
     * False while detached, whatever the stored VIP status.
     */
    override fun userIsVIP(): Boolean = activity != null && BridabexApplication.getAuthHandler().userVIPStatus

    private inner class EventHandler {
        @Subscribe
        fun handle(event: AuthenticationSuccessfulEvent) {
            onUserAuthenticated()
        }

        @Subscribe
        fun handle(event: AuthenticationFailedEvent) {
            // Removing the sticky copy keeps this failure from being delivered again to sticky
            // subscribers that register later.
            EventBus.getDefault().removeStickyEvent(event)
            onUserAuthenticationFailed()
        }

        @Subscribe
        fun handle(event: AuthenticationCanceledEvent) {
            EventBus.getDefault().removeStickyEvent(event)
            // The sheet is dismissed before the callback runs, so an override of
            // onUserAuthenticationCanceled runs after the dismiss was requested.
            dismiss()
            onUserAuthenticationCanceled()
        }

        @Subscribe
        fun handle(event: AuthenticationInvalidatedEvent) {
            EventBus.getDefault().removeStickyEvent(event)
            onUserAuthenticationInvalidated()
        }
    }

    private companion object {
        val TAG: String = BaseAuthenticatedBottomSheetDialogFragment::class.java.simpleName
    }
}
