package com.bridabex.android.dagger.modules

import android.content.Context

import com.bridabex.android.dagger.AppScope
import com.bridabex.android.helpers.SolraRenAppLifecycleObserver
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.util.SolraRenManager

import dagger.Module
import dagger.Provides

/**
 * Wires the SolraRen manager and the app lifecycle observer into the app-scoped graph.
 */
@Module
class SolraRenMod {

    @AppScope
    @Provides
    fun provideSolraRenManager(featureFlagRepository: FeatureFlagRepository, appContext: Context): SolraRenManager {
        return SolraRenManager(featureFlagRepository, appContext)
    }

    /**
     * The observer gets the same app-scoped SolraRenManager that view models receive, so both
     * act on one instance.
     */
    @AppScope
    @Provides
    fun provieSolraRenAppLifecycleObserver(solraRenManager: SolraRenManager, authProvider: AuthProvider): SolraRenAppLifecycleObserver {
        return SolraRenAppLifecycleObserver(solraRenManager, authProvider)
    }
}
