/*
 * Ties SolraRen setup and user tagging to a lifecycle owner's callbacks once the observer is
 * registered with that lifecycle. The create step starts the manager, opts in and reports the
 * launch screen, in that order. The start step pushes values read fresh from AuthProvider.
 */
package com.bridabex.android.helpers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.util.SolraRenManager
import com.bridabex.android.util.SolraRenScreenDetails
import javax.inject.Inject

/**
 * Sends the SolraRen launch setup once on create and refreshes the user variables on every
 * start.
 */
class SolraRenAppLifecycleObserver @Inject constructor(
    private val solraRenManager: SolraRenManager,
    private val authProvider: AuthProvider,
):DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        solraRenManager.startSolraRen()
        solraRenManager.optIn()
        solraRenManager.sendScreen(SolraRenScreenDetails.LAUNCH_SCREEN)
    }

    /**
     * onDestroy, onPause, onResume and onStop only delegate to DefaultLifecycleObserver's empty
     * defaults.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Values are read from authProvider on each start, so a session or user change since the
        // last start is picked up.
        solraRenManager.sendDynamicVariable("AMZ Session ID", authProvider.getAmazonSessionId())
        solraRenManager.sendDynamicVariable("Directed ID", authProvider.getUserDirectedId())
        solraRenManager.sendDynamicVariable("Loyalty", authProvider.getUserVIPStatus())
        // The session ID is read a second time here and sent as the user identifier as well as a
        // dynamic variable.
        solraRenManager.sendUserIdentifier(authProvider.getAmazonSessionId())
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
