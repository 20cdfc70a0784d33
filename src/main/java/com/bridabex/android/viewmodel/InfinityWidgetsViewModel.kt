/*
 * Loads the home page's widget definitions from a JSON schema, taken either from a bundled raw
 * resource or from a Firebase Remote Config string, and exposes them read-only as widgets.
 * fetchInfinityWidgets runs an RxJava chain on the io scheduler that calls
 * getSchemaFromNetworkOrBackup, which may also start a background Remote Config fetch whose
 * success listener posts a second widget list later. If the first attempt errors, the chain
 * fetches and activates Remote Config and makes the same source choice once more. refresh and
 * refreshOutfits act on whatever list is current, so they do nothing before a value has arrived.
 */
package com.bridabex.android.viewmodel

import android.app.Application

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.log.Log
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.widgets.InfinitySchema
import com.bridabex.android.widgets.RecommendedOutfitsWidgetOne
import com.bridabex.android.widgets.RecommendedOutfitsWidgetThree
import com.bridabex.android.widgets.RecommendedOutfitsWidgetTwo
import com.bridabex.android.widgets.WidgetDefinition

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

class InfinityWidgetsViewModel(app: Application) : LCEViewModel(app) {

    enum class Type {
        HOME,
        SEARCH,
        PRODUCT
    }

    private val type: Type
    /**
     * This backs widgets and is written only through postValue, from the Rx subscriber and from
     * the Remote Config success listener.
     */
    private val widgetList = MutableLiveData<List<WidgetDefinition>>()
    @RawRes
    private val rawResource: Int
    @StringRes
    private val firebaseField: Int
    val widgets: LiveData<List<WidgetDefinition>> = widgetList

    private fun getSchemaFromFirebase(): InfinitySchema {
        // Reads the Remote Config value whose key is the string resource firebaseField and parses
        // it into InfinitySchema with the shared object mapper; an IOException from the parse is
        // caught by the callers.
        val s = FirebaseRemoteConfig.getInstance().getString(getApplication<BridabexApplication>().getString(firebaseField))
        return ObjectMapperFactory.getObjectMapper().readValue(s, InfinitySchema::class.java)
    }

    /**
     * Picks one source in this order: the bundled raw resource when homeSchemaUsage is set, then
     * the remote string when the last fetch succeeded (-1). Otherwise the bundled resource is returned at once
     * while fetchAndActivate() runs. An IOException becomes Observable.error instead of being thrown.
     */
    private fun getSchemaFromNetworkOrBackup(): Observable<InfinitySchema> {
        try {
            if (BridabexPreferences.get().homeSchemaUsage) {
                return Observable.just(ObjectMapperFactory.getObjectMapper().readValue(
                        getApplication<BridabexApplication>().resources.openRawResource(rawResource), InfinitySchema::class.java))

            } else if (FirebaseRemoteConfig.getInstance().info.lastFetchStatus == -1) {
                return Observable.just(getSchemaFromFirebase())
            } else {
                Log.d(TAG, "FireBase not initialized yet. Will try to init now. Using local defaults for now.")
                // When the fetch succeeds, the remote widgets are posted over the bundled ones. Whichever
                // postValue lands last wins.
                FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnSuccessListener {
                        // This listener runs outside the Rx chain, so a parse failure here is only
                        // logged and the bundled widgets stay in place.
                        try {
                            val schema = getSchemaFromFirebase()
                            if (schema != null) {
                                widgetList.postValue(schema.widgets)
                            }
                        } catch (e: IOException) {
                            Log.e(TAG, "Could not parse remote schema: " + e.message)
                        }
                    }
                    .addOnFailureListener {
                            e -> Log.e(TAG, "Could not fetch and activate FirebaseRemoteConfig: " + e.message)
                    }
                // The bundled schema is read synchronously on the calling thread, which is the io
                // scheduler when this is called from fetchInfinityWidgets.
                return Observable.just(ObjectMapperFactory.getObjectMapper().readValue(
                    getApplication<BridabexApplication>().resources.openRawResource(rawResource), InfinitySchema::class.java))
            }
        } catch (e: IOException) {
            return Observable.error(e)
        }
    }

    fun fetchInfinityWidgets() {
        // Once a list has been set, later calls do nothing; refresh and refreshOutfits then work
        // on that list.
        if (widgetList.value == null) {
            // The status is read when the chain is built, and concatMap ignores it; it only
            // supplies the single emission that starts the schema load.
            Observable.just(FirebaseRemoteConfig.getInstance().info.lastFetchStatus)
                .concatMap {
                    getSchemaFromNetworkOrBackup()
                }
                .onErrorResumeNext(
                    Observable.create<Any> { emitter ->
                        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                            .addOnSuccessListener { emitter.onNext(true); emitter.onComplete() }
                            .addOnFailureListener { e -> emitter.onError(e) }
                    }.flatMap {
                        // try again after fetching, or let the error reach the subscriber's error consumer
                        getSchemaFromNetworkOrBackup()
                    }
                )
                .doOnSubscribe {
                    // loading is LCEViewModel's flag: true when the chain subscribes, and false
                    // when it completes or errors, including after the retry.
                    loading.postValue(true)
                }
                .doOnTerminate {
                    loading.postValue(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // This runs on the main thread because of observeOn; a second list may still
                    // arrive later from the background fetch listener.
                    widgetList.postValue(it.widgets)
                }, {
                    // This is reached only when both the first attempt and the fetch-then-retry
                    // fail, and the widget list keeps its previous value, possibly none.
                    Log.e(TAG, "Unable to load infinity widgets for " + type, it)
                })
        }
    }

    fun refresh(fragment: Fragment) {
        // Each widget does its own refresh; nothing happens while no list has been set.
        widgetList.value?.forEach {
            it.refresh(fragment)
        }
    }
    fun refreshOutfits(homeWidgetName: String?, justUpdatedOutfit: Outfits?, outfitFavorited: Boolean) {
        // A null name targets no widget, so nothing is refreshed.
        homeWidgetName ?: return
        // A widget is refreshed only when its class matches and the name equals that class's
        // simple-name literal. For example, "RecommendedOutfitsWidgetTwo" refreshes every
        // RecommendedOutfitsWidgetTwo instance in the list and no other widget.
        widgetList.value?.forEach { widgetDef ->
            if (widgetDef is RecommendedOutfitsWidgetOne && homeWidgetName == "RecommendedOutfitsWidgetOne") {
                widgetDef.refreshOutfits(justUpdatedOutfit, outfitFavorited)
            }
            if (widgetDef is RecommendedOutfitsWidgetTwo && homeWidgetName == "RecommendedOutfitsWidgetTwo") {
                widgetDef.refreshOutfits(justUpdatedOutfit, outfitFavorited)
            }
            if (widgetDef is RecommendedOutfitsWidgetThree && homeWidgetName == "RecommendedOutfitsWidgetThree") {
                widgetDef.refreshOutfits(justUpdatedOutfit, outfitFavorited)
            }
        }
    }

    companion object {
        private const val TAG = "InfinityWidgetsViewModel"
    }

    /**
     * This runs after the property initializers above and must assign rawResource and
     * firebaseField, since they are vals without initializers. type is fixed to HOME, so both
     * resolve to the home schema resources.
     */
    init {
        type = Type.HOME

        when (type) {
            Type.HOME -> {
                rawResource = R.raw.home_schema
                firebaseField = R.string.home_schema
            }
            else -> {
                rawResource = R.raw.home_schema
                firebaseField = R.string.home_schema
            }
        }
    }
}
