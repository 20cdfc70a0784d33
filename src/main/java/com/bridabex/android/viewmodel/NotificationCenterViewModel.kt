/*
 * Loads the push-notification topics and toggles one topic at a time. The first load fetches the
 * topics from the service and caches them. When no account is logged in, only topics that do not
 * require auth are kept. Later loads replay the cache until a successful toggle empties it, which
 * forces the next load to fetch again. The public observables add io subscription and main-thread
 * delivery to the helper ones.
 */
package com.bridabex.android.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.mafiamodel.push.PushSubscribeTopic
import com.bridabex.android.mafiamodel.push.SubscriptionDetails
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService
import com.bridabex.android.bridabex_providers.AuthProvider

import java.util.Collections

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotificationCenterViewModel(app: Application) : AndroidViewModel(app) {
    @Inject lateinit var pushSubscriptionService: PushSubscriptionService
    @Inject lateinit var authProvider: AuthProvider

    var subscriptionCache = mutableListOf<SubscriptionDetails>()

    init {
        (app as? DaggerHolder)?.inject(this)
    }

    fun getPushPrefObservableHelper(): Observable<List<SubscriptionDetails>> {
        // A non-empty cache skips the network. An empty server result leaves the cache empty, so
        // every call fetches again.
        if(subscriptionCache.isNotEmpty()){
            return Observable.from(subscriptionCache).toList()
        }
        else{
            // A null response or a null subscription list returns the current cache unchanged.
            return pushSubscriptionService.getPushSubscriptions().map { pushSubscription ->
                if(pushSubscription != null){
                    pushSubscription.subscriptions?.let { pushSubscriptionList ->
                        // precache only topics that match login state
                        // ex. if user logged in, show all. If user logged out, show non-auth.
                        subscriptionCache = pushSubscriptionList.takeIf { authProvider.bridabexAccount == null }?.filter {
                            it.requiresAuth == false
                        }?.toMutableList() ?: pushSubscriptionList
                    }
                    return@map subscriptionCache
                }
                return@map subscriptionCache
            }
        }
    }

    /**
     * Each read of this property builds a new observable chain.
     */
    val pushPrefObservable: Observable<List<SubscriptionDetails>>
        get() = getPushPrefObservableHelper().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getSubUpdateObservableHelper(prefKey: String, newValue: Boolean): Observable<Unit> {
        // True subscribes by sending a PushSubscribeTopic body; false unsubscribes by the key
        // alone.
        val pushResponse = if(newValue) pushSubscriptionService.subscribeTopic(PushSubscribeTopic(prefKey)) else pushSubscriptionService.unsubscribeTopic(prefKey)
        return pushResponse.map { info ->
            if (info.message.toLowerCase().contains("success")) {
                Observable.just(null)
                // Emptying the cache makes the next `pushPrefObservable` fetch fresh subscription
                // states.
                subscriptionCache = Collections.emptyList()
                return@map
            }
            // Any other message throws inside `map`, which reaches the subscriber as onError.
            throw Exception()
        }
    }

    fun getSubUpdateObservable(prefKey: String, newValue: Boolean): Observable<Unit> {
        return getSubUpdateObservableHelper(prefKey, newValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
