/*
 * Sends an upvote for one review and reports the outcome as snackbar events posted on the global
 * EventBus. Dependencies are field-injected in init only when the Application implements
 * DaggerHolder. Otherwise reviewService and reviewsStore stay unset, and reviewUpvoteClick throws
 * on first access. Each click adds its subscription to a CompositeDisposable that onCleared
 * clears. A 200 response also clears the reviews store, while every other response or error only
 * maps to a message string.
 */
package com.bridabex.android.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.model.Review
import com.bridabex.android.model.SubmitReviewUpvoteRequest
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService
import com.bridabex.android.store.ReviewsStore
import com.bridabex.android.utils.toV2
import com.bridabex.android.utils.SnackBarUtil.SnackbarEvent
import com.bridabex.android.bridabex_pdp.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import javax.inject.Inject

class ReviewUpvoteViewModel(app: Application) : AndroidViewModel(app) {

    //Dagger initialization
    @Inject
    lateinit var reviewService: CloudReviewsService

    @Inject
    lateinit var reviewsStore: ReviewsStore

    private val compositeDisposable = CompositeDisposable()

    private val TAG = ReviewUpvoteViewModel::class.java.name
    /**
     * Holds the application context, not an activity, so it can be kept for the whole life of the
     * view model.
     */
    var context: Context

    init {
        context = app.applicationContext
        // Dagger injection
        if (app is DaggerHolder) {
            app.inject(this)
        }
    }

    fun reviewUpvoteClick(mReviews: List<Review>?, position: Int) {

        // A null list gives a null review id, which is still sent, while a position outside the
        // list throws before any request is made.
        val reviewId: String? = mReviews?.get(position)?.id
        //Formulating the request to post the review upvote.
        val request = SubmitReviewUpvoteRequest(reviewId)
        val upvoteSubmitted = reviewService.submitUpvote(request)
            .toV2()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        compositeDisposable.add(upvoteSubmitted.subscribe({
            if (it.code() == 200) {
                EventBus.getDefault().post(
                    SnackbarEvent.Builder(context.getString(R.string.review_upvote_success_msg)).duration(
                        0
                    ).build()
                )
                // Clears the reviews store only after a 200 response.
                reviewsStore.clear()
            } else {
                val jsonObject = it.errorBody()
                //Bad request: either the customer must log in or the review was already upvoted
                if (it.code() == 400) {
                    // The error body must be present and hold a JSON object with a message key,
                    // and only that exact text selects the login prompt.
                    if (JSONObject(jsonObject!!.string()).get("message") == "Customer null does not have a legacy customer ID") {
                        EventBus.getDefault().post(
                            SnackbarEvent.Builder(context.getString(R.string.review_upvote_login_msg)).duration(
                                0
                            ).build()
                        )
                    } else if (it.code() == 400) {
                        // Any other message on a 400 response shows the already-upvoted text.
                        EventBus.getDefault()
                            .post(
                                SnackbarEvent.Builder(context.getString(R.string.already_upvote_msg))
                                    .duration(0).build()
                            )
                    } else {
                        EventBus.getDefault()
                            .post(
                                SnackbarEvent.Builder(
                                    context.getString(R.string.review_upvote_error_msg)
                                ).duration(0).build()
                            )
                    }
                } else {
                    // Any status other than 200 or 400 shows the generic error message.
                    EventBus.getDefault()
                        .post(
                            SnackbarEvent.Builder(context.getString(R.string.review_upvote_error_msg))
                                .duration(
                                    0
                                ).build()
                        )
                }
            }

        }, {
            // Errors emitted by the stream itself land here and show the generic error message.
            EventBus.getDefault()
                .post(
                    SnackbarEvent.Builder(context.getString(R.string.review_upvote_error_msg)).duration(
                        0
                    ).build()
                )
        }))
    }

    override fun onCleared() {
        // Disposes all subscriptions still pending, so their callbacks no longer run after the
        // view model is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
