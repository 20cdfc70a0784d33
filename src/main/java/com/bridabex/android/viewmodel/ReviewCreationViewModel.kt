/*
 * Holds the state of a multi-step review form and submits it. A ReviewStepperBuilder set by the
 * screen supplies the step titles, views and opening hooks. Spinner positions and ratings sit in
 * LiveData so steps can show them again, and the ratings and texts are also written into
 * reviewSubmission. submitReview first uploads any chosen images and video. It then copies the
 * returned hashes, the product ids and the email into reviewSubmission and posts it through
 * reviewService, all on the io scheduler. Results come back through onSubmitComplete and EventBus
 * events, not return values.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.event.RemoveReviewItem
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.MafiaSessionInfo
import com.bridabex.android.model.Product
import com.bridabex.android.model.ReviewSubmission
import com.bridabex.android.model.ReviewUploadItem
import com.bridabex.android.model.ReviewVideoUploadItem
import com.bridabex.android.model.review.ReviewMediaUploadRequest
import com.bridabex.android.model.review.ReviewMediaUploadResponseItem
import com.bridabex.android.retrofit.service.cloudCatalog.CCSubmitMediaService
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService
import com.bridabex.android.retrofit.service.patron.builder.ReviewQueryBuilder
import com.bridabex.android.retrofit.tools.RetrofitException
import com.bridabex.android.reviews.ReviewStepperBuilder
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.NetworkProgressManager
import com.bridabex.android.utils.SnackBarUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.schedulers.Schedulers

class ReviewCreationViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var reviewService: CloudReviewsService

    @Inject
    lateinit var submitMediaService: CCSubmitMediaService

    @Inject
    lateinit var mafiaSessionInfo: MafiaSessionInfo

    /**
     * Injection runs in the constructor, so the three services are set before any method can use
     * them.
     */
    init{
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }


    /**
     * Stays null until setStepperBuilder is called; until then the step methods give no titles, a
     * blank View or do nothing.
     */
    private var stepperBuilder: ReviewStepperBuilder? = null

    /**
     * These arrays are read once at creation from the application's resources, and they live as
     * long as the ViewModel does.
     */
    val sizeValues =  application.resources.getStringArray(R.array.review_size_values)
    val sizeEntries = application.resources.getStringArray(R.array.review_size_entries)
    val widthEntries = application.resources.getStringArray(R.array.review_width_entries)
    val supportEntries = application.resources.getStringArray(R.array.review_support_entries)

    var product: Product? = null

    val reviewImages: ObservableArrayList<ReviewUploadItem> = ObservableArrayList()
    var reviewVideo: ReviewVideoUploadItem? = null
    var reviewSubmission: ReviewSubmission = ReviewSubmission()
    /**
     * Runs on an io thread after a success or a 409 response, and does nothing until the screen
     * replaces it.
     */
    var onSubmitComplete: () -> Unit = { }

    /**
     * Reviewer texts and the shoe size as ReviewActivity saves them step by step; they are the
     * fields of reviewSubmission, so submitReview sends what was entered.
     */
    var reviewerName: String?
        get() = reviewSubmission.reviewerName
        set(value) { reviewSubmission.reviewerName = value }
    var reviewerLocation: String?
        get() = reviewSubmission.reviewerLocation
        set(value) { reviewSubmission.reviewerLocation = value }
    var otherShoes: String?
        get() = reviewSubmission.otherShoes
        set(value) { reviewSubmission.otherShoes = value }
    var summary: String?
        get() = reviewSubmission.summary
        set(value) { reviewSubmission.summary = value }
    var shoeSize: String?
        get() = reviewSubmission.shoeSize
        set(value) { reviewSubmission.shoeSize = value }

    /** Megabytes of media picked so far, held against the upload limits. */
    var effectiveUploadSize: Float = 0f

    /** Spinner positions and ratings, observed so a rebuilt step shows them again. */
    val sizePosition = MutableLiveData<Int>()
    val widthPosition = MutableLiveData<Int>()
    val supportPosition = MutableLiveData<Int>()
    val overallRating = MutableLiveData<Float>()
    val comfortRating = MutableLiveData<Float>()
    val styleRating = MutableLiveData<Float>()

    fun setSizePosition(position: Int) {
        sizePosition.value = position
    }

    fun setWidthPosition(position: Int) {
        widthPosition.value = position
    }

    fun setSupportPosition(position: Int) {
        supportPosition.value = position
    }

    // Ratings are sent as whole stars, as ReviewCreationActivity stores them.
    fun setOverallRating(rating: Float) {
        overallRating.value = rating
        // Example: 4.5 stars becomes "4", because toInt truncates.
        reviewSubmission.overallRating = rating.toInt().toString()
    }

    fun setComfortRating(rating: Float) {
        comfortRating.value = rating
        reviewSubmission.comfortRating = rating.toInt().toString()
    }

    fun setStyleRating(rating: Float) {
        styleRating.value = rating
        // The style rating is stored in the lookRating field.
        reviewSubmission.lookRating = rating.toInt().toString()
    }

    fun setStepperBuilder(stepperBuilder: ReviewStepperBuilder) {
        this.stepperBuilder = stepperBuilder
    }

    fun getStepTitles(context: Context): Array<String>{
        // Returns an empty array when no builder is set yet.
        return stepperBuilder?.getStepTitles(context) ?: arrayOf()
    }

    fun selectStepContentView(position: Int, stepperActions: com.bridabex.android.reviews.StepperActions, context: Context): View {
        // Returns a blank View built from context instead of null when no builder is set.
        return stepperBuilder?.createStepContentView(position, stepperActions) ?: View(context)
    }

    fun onStepOpening(position: Int, stepperActions: com.bridabex.android.reviews.StepperActions) {
        stepperBuilder?.onStepOpening(position, stepperActions)
    }

    /**
     * The media upload must finish first because the submission carries the returned hashes. With
     * no media, the chain goes straight to reviewService with an empty list. userEmail may be null
     * and is sent unchanged as reviewerEmail.
     */
    fun submitReview(userEmail: String?) {
        uploadToSophocles()
                .flatMap { reviewMediaUploadResponseItems ->
                    reviewSubmission.productId = product?.productId
                    reviewSubmission.brandId = product?.brandId
                    reviewSubmission.reviewerEmail = userEmail

                    // the video hash is the last item of the upload response
                    if (reviewVideo != null && reviewMediaUploadResponseItems.isNotEmpty()) {
                        reviewSubmission.video = reviewMediaUploadResponseItems[reviewMediaUploadResponseItems.size - 1].hashValue
                    }

                    // The first reviewImages.size response items are read as image hashes. For
                    // example, two images and a video give image hashes at 0 and 1 and the video
                    // hash at 2.
                    if (!reviewImages.isEmpty() && reviewMediaUploadResponseItems.isNotEmpty()) {
                        // A new list replaces any image hashes left from an earlier attempt.
                        reviewSubmission.images = ArrayList()
                        for (i in reviewImages.indices) {
                            reviewSubmission.images?.add(reviewMediaUploadResponseItems[i].hashValue)
                        }
                    }

                    // The submission is flattened into a query map, and the Observable from
                    // reviewService becomes the result of the whole chain.
                    val reviewPostMap = ReviewQueryBuilder().getSubmitReviewQueryMap(reviewSubmission)
                    reviewService.submitReview(reviewPostMap)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe ({
                    NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                    Dortevia.logEvent("reviewSubmitted")
                    AggregatedTracker.logEvent("Review Submitted", "Reviews", MParticle.EventType.Other)
                    onSubmitComplete.invoke()
                    EventBus.getDefault().post(RemoveReviewItem())
                    EventBus.getDefault().post(EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder("Review Submitted!").duration(0).style(SnackBarUtil.SnackbarManager.Style.INFO).build()))
                }) {
                    // A 409 response gets the same completion, removal event and confirmation as a
                    // success, but logs a warning instead of an error.
                    if(it is RetrofitException && it.response?.code() == 409){
                        onSubmitComplete.invoke()
                        EventBus.getDefault().post(RemoveReviewItem())
                        EventBus.getDefault().post(EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder("Review Submitted!").duration(0).style(SnackBarUtil.SnackbarManager.Style.INFO).build()))
                        Log.w(TAG, "Review already submitted.", it)
                    } else {
                        // Any other failure shows an alert snackbar and does not call
                        // onSubmitComplete.
                        Log.e(TAG, "Something went wrong with submitting the review", it)
                        EventBus.getDefault().post(EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder("Oh no! Review creation failed. Please try again later.")
                                .duration(0)
                                .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                .build()))
                    }
                    // Both failure branches dismiss the progress dialog here.
                    NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                }
    }

    // Uploads the review media, or emits an empty list when there is nothing to upload
    private fun uploadToSophocles(): Observable<List<ReviewMediaUploadResponseItem>> {
        val buildSophoclesRequestObject = buildSophoclesRequestObject()
        // Observable.just keeps the chain the same shape, so the flatMap still runs when there is
        // no media.
        return if(buildSophoclesRequestObject != null) submitMediaService.submitMedia(buildSophoclesRequestObject) else rx.Observable.just(emptyList())
    }


    private fun buildSophoclesRequestObject(): ReviewMediaUploadRequest? {
        // With no media there is no request, and uploadToSophocles then emits an empty list.
        if (reviewVideo == null && reviewImages.size == 0) {
            return null
        }

        // Without a product the media is skipped, and the review is submitted without any hashes.
        val product = this.product ?: return null

        val encodedThumbImages = ArrayList<String>()
        // Images are encoded in list order, and submitReview reads their hashes back by the same
        // index.
        reviewImages.forEach { item ->
            encodedThumbImages.add(item.getEncodedValue())
        }

        return ReviewMediaUploadRequest(product.productId, encodedThumbImages, reviewVideo?.getEncodedValue())
    }

    /**
     * Overrides five step factories and five checks from the parent interface and adds no members
     * of its own.
     */
    interface StepperActions : com.bridabex.android.reviews.StepperActions {
        override fun createFitStep(): View
        override fun createMediaStep(): View
        override fun createRatingStep(): View
        override fun createReviewerDetailsStep(): View
        override fun createSummaryStep(): View
        override fun checkFit()
        override fun checkMedia()
        override fun checkRating()
        override fun checkReviewerDetails()
        override fun checkSummary()
    }
    companion object {
        /**
         * Uses the full class name as the log tag.
         */
        private val TAG = ReviewCreationViewModel::class.java.name
    }

}
