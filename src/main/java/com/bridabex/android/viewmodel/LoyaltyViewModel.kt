/*
 * Backs the loyalty screen by loading a rewards balance, redeemable point increments and FAQ HTML,
 * and publishing each through LiveData for the UI to observe. Each request runs on the io
 * scheduler and delivers its result on the main thread. A redemption needs two earlier steps:
 * loadRedeemablePoints must fill redeemableOptions, and incrementSelected must pick an increment
 * from it. The rewards and redemption subscriptions are kept in one CompositeDisposable, which is
 * cleared together with the ViewModel.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.RedeemPointsRequest
import com.bridabex.android.mafiamodel.RewardsRedeemableOptions
import com.bridabex.android.mafiamodel.RewardsResponseWrapper
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.retrofit.service.mafia.AkitaService
import com.bridabex.android.store.RewardsStore
import com.bridabex.android.store.SymphonyPageStore
import com.bridabex.android.utils.toV2
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.utils.SnackBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LoyaltyViewModel(private val rewardsStore: RewardsStore,
                       private val akitaService: AkitaService,
                       private val symphonyPageStore: SymphonyPageStore,
                       featureFlagRepository: FeatureFlagRepository) : ViewModel() {
    /**
     * Set only by incrementSelected; while it is null, redeemPoints does nothing.
     */
    private var selectedIncrement: RewardsRedeemableOptions.RedeemableOptions.RedemptionIncrement? = null
    val rewards: MutableLiveData<RewardsResponseWrapper.RewardsResponse> = MutableLiveData()
    val redeemableOptions: MutableLiveData<RewardsRedeemableOptions> = MutableLiveData()
    /**
     * A SingleLiveEvent, so each redemption result is delivered once as an event: true on success,
     * false on any error.
     */
    val redemptionSuccessful: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val faqHtmlString: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false. It is written with postValue from the doOnSubscribe, doOnComplete and
     * doOnError hooks of the rewards and redemption loads, so the write is valid from any thread.
     */
    val loading = MutableLiveData(false)

    private val disposables = CompositeDisposable()

    companion object {
        const val TAG = "LoyaltyViewModel"
    }

    val nextDayShippingEnabled = featureFlagRepository.getNextDayShippingEnabled()

    override fun onCleared() {
        // clear() disposes every pending request added to disposables, so none of them writes to
        // LiveData after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun incrementSelected(position: Int) {
        // position indexes the redemption_increments list that was last loaded. If the options or
        // the list are not loaded yet, the selection becomes null, and an index past the end
        // throws from get.
        selectedIncrement = redeemableOptions.value?.data?.redemption_increments?.get(position)
    }

    fun loadFaqFromPages() {
        symphonyPageStore.get("vip-faqs")
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val responseContent = response.getSlotData("primary-1") as? SymphonyPageContentResponse
                    // Only a changed body is pushed, so observers are not notified again with
                    // identical HTML. A missing slot, or a slot of another type, yields null,
                    // which replaces a body that was set before.
                    if (faqHtmlString.value != responseContent?.pageContent?.body) {
                        faqHtmlString.setValue(responseContent?.pageContent?.body)
                    }
                },
                        { e ->
                            Log.e(TAG, "Failed to retrieve terms and conditions", e)
                        }
                )
    }

    fun loadRedeemablePoints() {
        disposables.add(akitaService.redeemableOptions
                .toV2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ redeemableOptions.value = it },
                    { Log.e(TAG, "Unable to fetch redeemable options") }))
    }

    fun loadRewardPoints() {
        disposables.add(rewardsStore.get(0)
                .toV2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe({ loading.postValue(true) })
                .doOnComplete({ loading.postValue(false) })
                .doOnError({ loading.postValue(false)})
                .subscribe(
                        { rewards.value = it },
                        {
                            // On failure, a snackbar is posted through the EventBus and rewards
                            // keeps its previous value.
                            EventBus.getDefault()
                                .post(SnackBarUtil.SnackbarEvent
                                    .Builder("Oh no! Your VIP Dashboard can't be retrieved. Please try again later.")
                                    .duration(0)
                                    .build())
                            Log.e(TAG, "Failed to load loyalty profile", it)
                        }
                ))
    }

    fun redeemPoints() {
        // Sends the spend_points of the selected increment. With nothing selected, no request is
        // made and redemptionSuccessful is not set.
        selectedIncrement?.let { increment ->
            disposables.add(akitaService.submitPointsToRedeem(RedeemPointsRequest(increment.spend_points))
                    .toV2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe({ loading.postValue(true)})
                    .doOnNext({
                        // The store is cleared before success is signalled, so the reload that
                        // success starts fetches the new balance; on error it is left as it was.
                        rewardsStore.clear()
                    })
                    .doOnComplete({ loading.postValue(false) })
                    .doOnError({ loading.postValue(false) })
                    .subscribe(
                            { redemptionSuccessful.value = true},
                            { redemptionSuccessful.value = false}
                    ))
        }
    }
}
