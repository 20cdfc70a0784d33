/*
 * Runs a fit-survey widget. `getFitSurvey` fetches pending survey events, stores the first event's
 * item in `fsEventItem` and pushes it to `uiObservable`. The answer buttons are mapped to a fit
 * code and sent through `submitFitHelper`, whose outcome is published on `fitSurveySubmitted`.
 * Dismissing the widget publishes `widgetDismissed` and asks the server to delete the event.
 * Because `fsEventItem` is lateinit, `submitFit` and `widgetDismissed` throw
 * UninitializedPropertyAccessException if they run before a successful fetch has set it.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.model.FSEventItem
import com.bridabex.android.model.FitDTO
import com.bridabex.android.retrofit.service.CronkiteService
import com.bridabex.android.retrofit.service.OpalService2
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.uiobservables.FitUIObs
import com.bridabex.android.views.M2WidgetHeader

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FitSurveyViewModel(app: Application) : AndroidViewModel(app), M2WidgetHeader.OnWidgetDismissedCallback {

    val uiObservable: FitUIObs = FitUIObs()
    val widgetDismissed = MutableLiveData<Boolean>()
    val fitSurveySubmitted = MutableLiveData<Boolean>()
    private val ZASK_WIDGET_DISMISSED = "Fit Survey Widget Dismissed"

    @Inject
    lateinit var opalService: OpalService2
    @Inject
    lateinit var cronkiteService: CronkiteService

    lateinit var fsEventItem: FSEventItem

    /**
     * The services are only injected when the Application implements DaggerHolder; otherwise their
     * first use throws because they are lateinit.
     */
    init {
        (app as? DaggerHolder)?.inject(this)
    }

    fun getFitSurvey() {
        cronkiteService.getFitSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fitSurveyResponse ->
                    if (fitSurveyResponse?.fsEvents.isNullOrEmpty()) {
                        Log.e(TAG, "No fit survey available!")
                        return@subscribe
                    }

                    Log.v(TAG, "Successfully retrieved FitSurveyResponse")

                    // Only the first event is used. If its item is null, the UI is not updated and
                    // `fsEventItem` keeps its previous state.
                    fitSurveyResponse.fsEvents?.get(0)?.fsEventItem?.let { eventItem ->
                        fsEventItem = eventItem
                        Dortevia.logEvent("FitSurvey Widget Displayed")
                        AggregatedTracker.logEvent("FitSurvey Widget Displayed", "Fit Survey Widget", MParticle.EventType.Other)
                        uiObservable.setFitSurveyData(eventItem)
                    } ?: return@subscribe
                }, { error ->
                    Log.e(TAG, "Failed to retrieve fit survey response", error)
                })
    }

    override fun widgetDismissed() {
        Dortevia.logEvent(ZASK_WIDGET_DISMISSED)
        AggregatedTracker.logEvent(ZASK_WIDGET_DISMISSED, "ZASK Widget", MParticle.EventType.Other)
        // The dismissal is published before the delete request, so the UI reacts whether or not
        // the delete succeeds.
        widgetDismissed.value = true
        val orderItemId = fsEventItem.orderItemId

        // No delete request is sent when the item has no order id. The result is only logged, so
        // it is observed on the io scheduler.
        orderItemId?.let {orderItemId ->
            cronkiteService.deleteFitSurvey(orderItemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        Log.v(TAG, "Successfully deleted fit survey event item")
                    }, { error ->
                        Log.e(TAG, "Failed to delete fit survey event item", error)
                    })
        }
    }

    fun submitFit(view: View){
        // `btn_perfect` maps to "0" and `btn_too_big` to "1"; any other view id is sent as "-1".
        var fit = "-1"

        if(view.id == R.id.btn_perfect){
            fit = "0"
        }
        else if(view.id == R.id.btn_too_big){
            fit = "1"
        }

        val fitDTO = FitDTO(fsEventItem.asin, fit)

        submitFitHelper(fitDTO)
    }

    fun submitFitHelper(fitDTO: FitDTO){
        opalService.submitFit(fitDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.v(TAG, "Successfully submitted Fit Survey")
                    // The result is observed on the main thread, which is where LiveData's value
                    // setter must be called.
                    fitSurveySubmitted.value = true
                }, { error ->
                    Log.e(TAG, "Failed to submit Fit Survey", error)
                    fitSurveySubmitted.value = false
                })
    }

    companion object {
        val TAG = FitSurveyViewModel::class.java.simpleName
    }
}
