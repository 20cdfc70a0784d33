/*
 * Drives a widget that shows a suggested question for the signed-in user, takes an answer to it
 * and handles its dismissal. getZAskQuestion loads the question from the store, keeps it in
 * question and copies its fields into UIObservable, which also makes the widget visible. An answer
 * builds a request from that stored question and posts it; success disables the answer view and
 * posts true to answerSubmitted, failure re-enables it and posts false. Dismissal logs events,
 * fires a background delete of the question and posts true to widgetDismissed. Both answer and
 * dismissal read question, so before a load completes they pass null ids.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.BridabexApplication
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.model.SuggQuesDeleteResponse
import com.bridabex.android.model.ZAskGenericResponse
import com.bridabex.android.model.ZAskQARequest
import com.bridabex.android.model.SuggestedQuestion
import com.bridabex.android.retrofit.service.BridabexAskService
import com.bridabex.android.store.ZAskStore
import com.bridabex.android.store.model.ZAskLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.views.M2WidgetHeader
import com.bridabex.android.views.SubmitInputView
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ZAskWidgetViewModel(app: Application) : AndroidViewModel(app), M2WidgetHeader.OnWidgetDismissedCallback, SubmitInputView.OnAnswerInteractionsCallback {

    companion object {
        val TAG = ZAskWidgetViewModel::class.java.simpleName
    }

    @Inject lateinit var zAskService: BridabexAskService

    @Inject lateinit var zAskStore: ZAskStore

    private val ZASK_WIDGET_ANSWER_SUBMITTED = "zAsk Widget Answer Submitted"

    private val ZASK_WIDGET_DISMISSED = "zAsk Widget Dismissed"

    var question: SuggestedQuestion? = null

    var uiObservable: UIObservable = UIObservable()

    val answerSubmitted: MutableLiveData<Boolean> = MutableLiveData()

    val widgetDismissed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Injection happens only when the Application is a DaggerHolder; otherwise both lateinit
     * services stay unset and the first method touching them throws
     * UninitializedPropertyAccessException.
     */
    init {
        (app as? DaggerHolder)?.inject(this)
    }

    fun getZAskQuestion() {
        // The lookup is keyed by the current user's email; the store query runs on the IO
        // scheduler and results arrive on the main thread, where question and the UI state are
        // updated.
        zAskStore.get(ZAskLookupKey(BridabexApplication.getAuthHandler().userEmail))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1 { question ->
                            if (question != null) {
                                Log.v(TAG, "Successfully retrieved zAskQuestion: " + question.questionId)
                                this.question = question
                                uiObservable.setQuestionData(question)
                            } else {
                                Log.e(TAG, "Failed to retrieve zAskQuestion")
                            }
                        },
                        Action1 { e -> Log.e(TAG, "Failed to retrieve zAskQuestion", e) }
                )
    }

    private fun deleteQuestion() {
        // Results are observed on an IO thread, so the callbacks only log and touch no UI or
        // LiveData.
        zAskService.deleteSuggestedQuestion(question?.questionId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                object : Action1<SuggQuesDeleteResponse> {
                    override fun call(response: SuggQuesDeleteResponse) {
                        // A response with a non-empty error counts as a failed delete, but it is
                        // only logged; nothing is retried.
                        if (!TextUtils.isEmpty(response.error)) {
                            Log.e(TAG, "Failed to delete question:" + question?.questionId)
                        }
                    }
                },
                Action1 { e -> Log.e(TAG, "Failed to delete question:" + question?.questionId, e) }
        )
    }

    // SubmitInputView.OnAnswerInteractionsCallback Overrides

    override fun answerSubmitted(answer: String) {
        Log.v(TAG, "answer submitted: $answer")

        Dortevia.logEvent(ZASK_WIDGET_ANSWER_SUBMITTED)
        AggregatedTracker.logEvent(ZASK_WIDGET_ANSWER_SUBMITTED, "ZASK Widget", MParticle.EventType.Other)

        // Product and parent ids come from the loaded question and are null if none has loaded
        // yet.
        val request = ZAskQARequest.Builder()
                .setProductId(question?.productId)
                .setParentQAItemId(question?.questionId)
                .setQAText(answer)
                .build()

        zAskService.writeQAItem(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<ZAskGenericResponse> {
                    // TextUtils.isEmpty treats a null error as empty, so a missing error field is
                    // read as success.
                    if (TextUtils.isEmpty(it.error)) {
                        Log.v(TAG, "Successfully submitted answer for questionId: ${question?.questionId}")
                        uiObservable.setIsAnswerViewEnabled(false)
                        answerSubmitted.value = true
                    } else {
                        // A server-reported error takes the same path as a transport failure, just
                        // with no throwable to log.
                        handleAnswerFailedToSubmit(null)
                    }
                },
                        Action1<Throwable> {
                            handleAnswerFailedToSubmit(it)
                        })
    }

    /**
     * The shared failure path re-enables the answer view so the user can retry; setting value
     * directly works because both callers observe on the main thread.
     */
    private fun handleAnswerFailedToSubmit(throwable: Throwable?) {
        Log.e(TAG, "Failed to submit answer for questionId: ${question?.questionId}", throwable)
        uiObservable.setIsAnswerViewEnabled(true)
        answerSubmitted.value = false
    }

    // M2WidgetHeader.OnWidgetDismissedCallback Overrides

    override fun widgetDismissed() {
        Dortevia.logEvent(ZASK_WIDGET_DISMISSED)
        AggregatedTracker.logEvent(ZASK_WIDGET_DISMISSED, "ZASK Widget", MParticle.EventType.Other)
        // The delete is fire-and-forget: widgetDismissed is set at once, before any delete
        // response arrives.
        deleteQuestion()
        widgetDismissed.value = true
    }

    // nested class

    class UIObservable internal constructor() : BaseObservable() {

        /**
         * Starts true, so the answer view is enabled until a submit succeeds.
         */
        private var isAnswerViewEnabled = true

        fun getIsAnswerViewEnabled(): Boolean = isAnswerViewEnabled

        fun setIsAnswerViewEnabled(enabled: Boolean) {
            isAnswerViewEnabled = enabled
            notifyChange()
        }

        /**
         * Every setter calls notifyChange, which tells data binding that all properties changed,
         * not only this one.
         */
        var questionText = ""
            set(s) {
                field = s
                notifyChange()
            }

        var brandName = ""
            set(name) {
                field = name
                notifyChange()
            }

        var productName = ""
            set(name) {
                field = name
                notifyChange()
            }

        var imageUrl = ""
            set(url) {
                field = url
                notifyChange()
            }

        /**
         * The widget stays GONE until setShowWidget runs; nothing in this class sets showWidget
         * back to false.
         */
        val widgetVisibility: Int
            get() = if (showWidget) View.VISIBLE else View.GONE

        private var showWidget = false

        /**
         * The display event is logged on every call, so each successful load counts as one
         * display.
         */
        fun setShowWidget() {
            Dortevia.logEvent("zAsk Widget Displayed")
            AggregatedTracker.logEvent("zAsk Widget Displayed", "ZASK Widget", MParticle.EventType.Other)

            showWidget = true
            notifyChange()
        }

        fun setQuestionData(question: SuggestedQuestion) {
            setShowWidget()

            // A null field keeps the previous value, an empty string at first, instead of clearing
            // it.
            if (question.text != null) {
                questionText = question.text!!
            }
            if (question.brandName != null) {
                brandName = question.brandName!!
            }
            if (question.productName != null) {
                productName = question.productName!!
            }
            if (question.imageUrl != null) {
                imageUrl = question.imageUrl!!
            }
        }
    }
}
