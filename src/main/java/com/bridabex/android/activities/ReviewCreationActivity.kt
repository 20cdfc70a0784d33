/*
 * Runs a multi-step product review form. Once the user is signed in, it picks a shoe or default
 * step builder and builds a vertical stepper. The view model then creates each step's view and
 * calls back into the create and check hooks below. Each check method reads its step's inflated
 * view, marks the active step completed or not, and copies the values into
 * viewModel.reviewSubmission, which sendData submits. Media picked through a system chooser goes
 * from onActivityResult to trySetMedia, which tries it as an image and then as a video on a
 * background scheduler, applying size, type and count limits.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.adapters.StepperArrayAdapter
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.event.AlertDialogEvent
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.ReviewUploadItem
import com.bridabex.android.model.ReviewVideoUploadItem
import com.bridabex.android.reviews.DefaultReviewStepperBuilder
import com.bridabex.android.reviews.ShoeReviewStepperBuilder
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.NetworkProgressManager
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.utils.ZStringUtils
import com.bridabex.android.viewmodel.ReviewCreationViewModel
import com.bridabex.android.views.ZVerticalStepperFormLayout

import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements the stepper form callbacks itself and also listens to the rating bars, fit spinners
 * and thumbnail remove buttons, so one instance routes every step event to the matching check
 * method.
 */
class ReviewCreationActivity : BaseAuthenticatedActivity(), AdapterView.OnItemSelectedListener,
        RatingBar.OnRatingBarChangeListener, BaseAdapter.OnClickListener<ReviewUploadItem>, ReviewCreationViewModel.StepperActions,
        ZVerticalStepperFormLayout.ZVerticalStepperForm {


    /**
     * Assigned in onUserAuthenticated; reading it from any callback before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var viewModel: ReviewCreationViewModel

    /**
     * Inflated step roots stay null until the matching create method runs. checkRating, checkFit,
     * checkReviewerDetails and checkMedia skip their view reads while theirs is null, but
     * checkSummary needs its view to exist.
     */
    private var reviewRatingView: View? = null
    private var reviewFitRatingView: View? = null
    private var reviewerDetailsView: View? = null
    private var reviewerMediaUploadView: View? = null
    /**
     * Adapter over viewModel.reviewImages, set in createMediaStep and notified after a thumbnail
     * is removed.
     */
    private var reviewImagesAdapter: BaseAdapter<ReviewUploadItem>? = null
    private var reviewSummaryView: View? = null


    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        // The steps run in a set order. The view model is fetched before the product is stored,
        // and the product is stored before isShoe is read to choose the step builder. The builder
        // is set before the form asks the view model for step titles.
        setContentView(R.layout.activity_review_creation)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white)
        }

        viewModel = ViewModelProviders.of(this).get(ReviewCreationViewModel::class.java)
        // Without a product extra the view model keeps whatever product it already holds, and
        // isShoe decides from that.
        if (intent.hasExtra("product")) {
            viewModel.product = intent.getSerializableExtra("product") as Product
            supportActionBar?.apply {
                subtitle = viewModel.product?.productName
            }
        }

        // The screen closes only when the view model invokes this after a submission.
        viewModel.onSubmitComplete = {
            finish()
        }

        // The flag is read each time authentication succeeds and passed to the chosen builder; a
        // product whose default type is "SHOES" gets the shoe builder.
        val reviewMediaUploadEnabled = FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.review_media_upload_enabled))
        viewModel.setStepperBuilder(if (isShoe) ShoeReviewStepperBuilder(reviewMediaUploadEnabled) else DefaultReviewStepperBuilder(reviewMediaUploadEnabled))

        val primaryColor = ContextCompat.getColor(applicationContext, R.color.mainflavor_color_1)
        val primaryDarkColor = ContextCompat.getColor(applicationContext, R.color.mainflavor_color_1_dark)

        // Bottom navigation and the confirmation step are turned off, so submitting happens only
        // through the separate submit button, whose enabled state onAllStepsComplete and
        // onAllStepsNotComplete toggle.
        ZVerticalStepperFormLayout.ZBuilder(
                findViewById(R.id.review_vertical_stepper_form),
                viewModel.getStepTitles(this),
                this as VerticalStepperForm,
                this as Activity)
                .primaryColor(primaryColor)
                .primaryDarkColor(primaryDarkColor)
                .materialDesignInDisabledSteps(true)
                .showVerticalLineWhenStepsAreCollapsed(true)
                .displayBottomNavigation(false)
                .showConfirmationStep(false)
                .init()

        findViewById<Button>(R.id.submit_review).setOnClickListener() {
            sendData()
        }
    }

    override fun onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated()
        // The toast is sent through the event bus rather than this activity's context, and the
        // form closes right after.
        EventBus.getDefault().post(ToastUtil.ToastEvent.Builder("Please re-login before leaving a review").duration(Toast.LENGTH_SHORT).build())
        finish()
    }

    /**
     * A failed or cancelled sign-in closes the form without any message.
     */
    override fun onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed()
        finish()
    }

    override fun onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled()
        finish()
    }

    /**
     * Case-insensitive match against "Shoes", recomputed on every read from the view model's
     * current product.
     */
    private val isShoe: Boolean
        get() = ZStringUtils.equalsIgnoreCase("Shoes", viewModel.product?.defaultProductType)

    override fun createStepContentView(stepNumber: Int): View {
        // The view model decides which create method to call for this step number, and this
        // activity is passed in both argument positions.
        return viewModel.selectStepContentView(stepNumber, this, this)
    }

    override fun onStepOpening(stepNumber: Int) {
        // Step opening is handed straight to the view model together with this activity.
        viewModel.onStepOpening(stepNumber, this)
    }

    override fun sendData() {
        // Shows a blocking progress dialog, then submits with the signed-in user's email; the
        // screen closes through onSubmitComplete.
        NetworkProgressManager.showNetworkActivityDialog(
                this,
                R.string.review_title_processing,
                R.string.dialog_message_wait
        )

        viewModel.submitReview(userEmail)
    }

    override fun onAllStepsComplete() {
        // These two hooks keep the submit button's enabled state in step with the form's overall
        // completion.
        findViewById<Button>(R.id.submit_review).isEnabled = true
    }

    override fun onAllStepsNotComplete() {
        findViewById<Button>(R.id.submit_review).isEnabled = false
    }


    /************************************************************
     * -------Rating step setup, event handling, hooks
     */

    override fun createRatingStep(): View {
        // Inflated without a parent; the stepper receives it as the returned view.
        reviewRatingView = layoutInflater.inflate(R.layout.step_review_rating, null)

        reviewRatingView!!.run {
            // All three bars share this activity as their listener, so any change rechecks the
            // whole step.
            findViewById<RatingBar>(R.id.review_overall_rating).apply {
                onRatingBarChangeListener = this@ReviewCreationActivity
            }
            findViewById<RatingBar>(R.id.review_comfort_rating).apply {
                onRatingBarChangeListener = this@ReviewCreationActivity
            }
            findViewById<RatingBar>(R.id.review_style_rating).apply {
                onRatingBarChangeListener = this@ReviewCreationActivity
            }
        }

        return reviewRatingView!!
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        checkRating()
    }

    /**
     * The step stays uncompleted while any of the three ratings is zero. Ratings are truncated to
     * whole numbers before storing, so 4.5 stars is stored as "4".
     */
    override fun checkRating() {
        reviewRatingView?.let {
            val overall = it.findViewById<RatingBar>(R.id.review_overall_rating).rating
            val comfort = it.findViewById<RatingBar>(R.id.review_comfort_rating).rating
            val style = it.findViewById<RatingBar>(R.id.review_style_rating).rating

            //ui
            if (overall.equals(0.0f) || comfort.equals(0.0f) || style.equals(0.0f)) {
                findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsUncompleted(null)
            } else {
                findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsCompleted()
            }

            //model
            viewModel.reviewSubmission.apply {
                overallRating = overall.toInt().toString()
                comfortRating = comfort.toInt().toString()
                lookRating = style.toInt().toString()
            }
        }

        // Both analytics events are logged on every check, including repeated changes and calls
        // made before the view exists.
        Dortevia.logEvent("reviewRatingReached")
        AggregatedTracker.logEvent("Rating added to review", "Reviews", MParticle.EventType.Other)
    }


    /************************************************************
     *-------Fit step setup, event handling, hooks
     */

    override fun createFitStep(): View {
        reviewFitRatingView = layoutInflater.inflate(R.layout.step_review_fit_rating, null)

        reviewFitRatingView!!.run {
            findViewById<Spinner>(R.id.review_fit_rating_size).apply {
                onItemSelectedListener = this@ReviewCreationActivity
                // Each spinner's adapter is built from the view model's entry list, and checkFit
                // treats position 0 as no choice made.
                adapter = StepperArrayAdapter(layoutInflater.context, viewModel.sizeEntries)
            }

            findViewById<Spinner>(R.id.review_fit_rating_width).apply {
                onItemSelectedListener = this@ReviewCreationActivity
                adapter = StepperArrayAdapter(layoutInflater.context, viewModel.widthEntries)
            }

            findViewById<Spinner>(R.id.review_fit_rating_support).apply {
                onItemSelectedListener = this@ReviewCreationActivity
                adapter = StepperArrayAdapter(layoutInflater.context, viewModel.supportEntries)
            }
        }

        return reviewFitRatingView!!
    }

    /**
     * The step completes only when all three spinners are past position 0, and the nested when
     * stops at the first spinner still at 0. Only the size is stored, looked up in sizeValues by
     * the size spinner's position, so sizeEntries and sizeValues must line up index by index. With
     * size at 3 and width at 0, the step stays uncompleted but sizeValues[3] is still stored.
     */
    override fun checkFit() {

        reviewFitRatingView?.let {
            val sizeSpinner = it.findViewById<Spinner>(R.id.review_fit_rating_size)
            val pos = sizeSpinner.selectedItemPosition
            when (pos) {
                0 -> findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsUncompleted(null)
                else -> {
                    when (it.findViewById<Spinner>(R.id.review_fit_rating_width).selectedItemPosition) {
                        0 -> findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsUncompleted(null)
                        else -> {
                            when (it.findViewById<Spinner>(R.id.review_fit_rating_support).selectedItemPosition) {
                                0 -> findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsUncompleted(null)
                                else -> {
                                    findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsCompleted()
                                }
                            }
                        }
                    }
                }
            }
            viewModel.reviewSubmission.apply {
                shoeSize = viewModel.sizeValues[pos]
            }
        }

        Dortevia.logEvent("reviewFitRatingReached")
        AggregatedTracker.logEvent("Fit rating added to review", "Reviews", MParticle.EventType.Other)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Clearing a selection runs the same check as choosing one.
        checkFit()
    }

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        checkFit()

        // With no selected view the label update is skipped, after the step check above has
        // already run.
        if (v == null) return
        (v as TextView).apply {
            when (v.id) {
                R.id.review_fit_rating_size -> {
                    text = viewModel.sizeEntries?.get(pos)
                    visibility = View.VISIBLE
                }
                R.id.review_fit_rating_width -> {
                    text = viewModel.widthEntries?.get(pos)
                    visibility = View.VISIBLE
                }
                R.id.review_fit_rating_support -> {
                    text = viewModel.supportEntries?.get(pos)
                    visibility = View.VISIBLE
                }
            }
        }
    }


    /************************************************************
     * -------Media upload step setup, view binding, utility/handler methods
     */

    override fun createMediaStep(): View {
        reviewerMediaUploadView = layoutInflater.inflate(R.layout.step_review_media_upload, null)

        reviewerMediaUploadView!!.run {
            // Removing the video clears it from the view model and reruns checkMedia, which hides
            // the video thumbnail.
            findViewById<Button>(R.id.video_remove_button).setOnClickListener {
                clearVideoUploadItem()
            }
            // Opens the system chooser; the picked item comes back through onActivityResult.
            findViewById<Button>(R.id.upload_media_button).setOnClickListener {
                openChooserWithVideoGallery()
            }
            findViewById<RecyclerView>(R.id.image_thumbnail_recycler).apply {
                // Thumbnails scroll horizontally in a list whose size is not fixed, since images
                // are added and removed.
                LayoutManagerBuilder(this)
                        .orientation(RecyclerView.HORIZONTAL)
                        .hasFixedSize(false)
                        .build(LinearLayoutManager::class.java)
            }
            // 109 is the data-binding variable id of the thumbnail item
            reviewImagesAdapter = BaseAdapter.with(viewModel.reviewImages)
                    .map(ReviewUploadItem::class.java, R.layout.item_review_media_thumbnail, 109)
                    .onClickListener(R.id.image_remove_button, this@ReviewCreationActivity)
                    .into(findViewById(R.id.image_thumbnail_recycler))
        }

        return reviewerMediaUploadView!!
    }

    private fun openChooserWithVideoGallery() {
        // The progress dialog opened here stays up until onActivityResult or the trySetMedia
        // callbacks dismiss it.
        NetworkProgressManager.showNetworkActivityDialog(this, R.string.loading, R.string.dialog_message_wait)
        // Intent.ACTION_GET_CONTENT allows the user to choose a gallery application rather than open
        // fixed application.
        if (Build.VERSION.SDK_INT < 19) {
            // Older platforms get a single type string. Newer ones open to any type and narrow the
            // choice with EXTRA_MIME_TYPES to images and videos.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/* video/*"
            startActivityForResult(intent, MEDIA_REQUEST_CODE)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            val mimetypes = arrayOf<String?>("image/*", "video/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            startActivityForResult(intent, MEDIA_REQUEST_CODE)
        }
    }

    override fun onClick(item: ReviewUploadItem?, v: View?, position: Int) {
        // Deletes the tapped item from the list shared with the view model and redraws the whole
        // list; position is not used.
        viewModel.reviewImages.remove(item)
        reviewImagesAdapter?.notifyDataSetChanged()
    }

    private fun clearVideoUploadItem() {
        viewModel.reviewVideo = null
        checkMedia()
    }


    /************************************************************
     * ----------Summary step setup, event handling, hooks
     */

    override fun createSummaryStep(): View {
        reviewSummaryView = layoutInflater.inflate(R.layout.step_review_summary, null)

        // The text watcher is attached once the summary field has been posted to its view.
        val textChangedListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change reruns checkSummary; the other two callbacks are left empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSummary()
            }
        }

        val summaryEdit = reviewSummaryView!!.findViewById<EditText>(R.id.review_summary)
        summaryEdit.post {
            reviewSummaryView!!.findViewById<EditText>(R.id.review_summary).addTextChangedListener(textChangedListener)
        }

        return reviewSummaryView!!
    }

    override fun createReviewerDetailsStep(): View {
        // No listeners are attached; its fields are read only when checkReviewerDetails runs.
        reviewerDetailsView = layoutInflater.inflate(R.layout.step_review_reviewer_details, null)

        return reviewerDetailsView!!
    }

    /**
     * Must run after createSummaryStep, because casting a null view to EditText throws.
     * Whitespace-only text such as "   " leaves the step uncompleted, yet the raw text is still
     * stored.
     */
    override fun checkSummary() {
        val text = (reviewSummaryView?.findViewById<EditText>(R.id.review_summary) as EditText).text

        if (text.isNotBlank()) {
            findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsCompleted()
        } else {
            findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsUncompleted(null)
        }

        viewModel.reviewSubmission.summary = text.toString()
    }

    override fun checkReviewerDetails() {
        // Details are optional, so the step is marked completed unconditionally. Whatever the
        // three fields hold, empty strings included, is copied into the submission.
        findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).setActiveStepAsCompleted()

        //model
        reviewerDetailsView?.let {
            viewModel.reviewSubmission.apply {
                reviewerName = it.findViewById<EditText>(R.id.review_name).text.toString()
                reviewerLocation = it.findViewById<EditText>(R.id.review_location).text.toString()
                otherShoes = it.findViewById<EditText>(R.id.review_other_brands).text.toString()
            }
        }

        Dortevia.logEvent("reviewUserDetailsReached")
        AggregatedTracker.logEvent("User details added to review", "Reviews", MParticle.EventType.Other)

    }

    override fun checkMedia() {
        // Media is optional, so the step always completes. The hint shows when the image list
        // holds 4 or a video is stored: 2 images and no video clears it, while 2 images and a
        // video show it.
        findViewById<ZVerticalStepperFormLayout>(R.id.review_vertical_stepper_form).apply {
            setActiveStepAsCompleted()

            //A hint to the user
            when {
                viewModel.reviewImages.size == 4 -> setStepSubtitle(0, "Maximum of 4 images and 1 video!")
                viewModel.reviewVideo == null -> setStepSubtitle(0, null)
                else -> setStepSubtitle(0, "Maximum of 4 images and 1 video!")
            }
        }

        // The video container is shown only when the stored video has byte data, and its image is
        // loaded with the same helper that data binding uses for the thumbnail list.
        reviewerMediaUploadView?.run {
            val videoThumbnailView = findViewById<FrameLayout>(R.id.video_thumbnail_container)
            videoThumbnailView?.run {
                if (viewModel.reviewVideo?.byteArray != null) {
                    visibility = View.VISIBLE
                    loadMediaUploadImage(findViewById(R.id.video_thumbnail), viewModel.reviewVideo!!)
                } else {
                    visibility = View.GONE
                }
            }
        }

        Dortevia.logEvent("reviewUploadMediaReached")
        AggregatedTracker.logEvent("Media added to review", "Reviews", MParticle.EventType.Other)

    }


    /************************************************************
     * -------Video / image related handling
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser only dismisses the progress dialog; foreign results are ignored.
        if (requestCode == MEDIA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                trySetMedia(it)
            }
        } else if (requestCode == MEDIA_REQUEST_CODE) {
            NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
        }
    }

    /**
     * If a bitmap can be decoded from the uri, it is handled as an image. Otherwise, or when the
     * uri cannot be read, the elvis branch treats the same uri as a video. Both paths do their
     * work on the computation scheduler and deliver the result on the main thread. Both dismiss
     * the progress dialog opened by openChooserWithVideoGallery, on success and on error.
     */
    private fun trySetMedia(data: Intent) {
        data.data?.let {
            // getBitmap runs here on the main thread, before any scheduler is involved.
            val bitmap = try { MediaStore.Images.Media.getBitmap(contentResolver, it) } catch (e: IOException) { null }
            bitmap?.let {
                addSubscription(
                        Observable.fromCallable {
                            trySetImage(bitmap)
                        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { item: ReviewUploadItem ->
                                            NetworkProgressManager.fireDismissNetworkProgressDialogEvent()

                                            // trySetImage returns plain items, so this adds to the
                                            // image list. Images beyond 4 are not added, and
                                            // checkMedia runs either way to refresh the hint.
                                            if (item is ReviewVideoUploadItem) {
                                                viewModel.reviewVideo = item
                                            } else {
                                                if (viewModel.reviewImages.size < 4) {
                                                    viewModel.reviewImages.add(item)
                                                }
                                            }
                                            checkMedia()
                                        },
                                        { error ->
                                            Log.e(TAG, "Error occurred during review media file load", error)
                                            // The IllegalArgumentException that trySetImage throws
                                            // after posting its alert arrives here, so the alert
                                            // is shown and the dialog still closes.
                                            NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                                        }
                                ))

            } ?: addSubscription(
                    Observable.fromCallable {
                        // Here it refers to the uri from data.data, since the elvis sits outside
                        // the inner let.
                        trySetVideo(it)
                    }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { item: ReviewUploadItem ->
                                        NetworkProgressManager.fireDismissNetworkProgressDialogEvent()

                                        if (item is ReviewVideoUploadItem) {
                                            // trySetVideo returns a video item, so this branch
                                            // stores it and replaces any earlier video.
                                            viewModel.reviewVideo = item
                                        } else {
                                            if (viewModel.reviewImages.size < 4) {
                                                viewModel.reviewImages.add(item)
                                            }
                                        }
                                        checkMedia()
                                    },
                                    { error ->
                                        Log.e(TAG, "Error occurred during review media file load", error)
                                        // Type and size rejections from trySetVideo end here after
                                        // their alert has been posted.
                                        NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                                    }
                            ))

        }
    }

    /**
     * Try to create a ReviewUploadItem from the given bitmap.
     * @param bitmap
     * @throws IllegalArgumentException when the compressed image is larger than 8 MB
     */
    @Throws(IOException::class)
    internal fun trySetImage(bitmap: Bitmap): ReviewUploadItem {
        // Compresses to JPEG at quality 90 and converts bytes to megabytes. For example, 9,437,184
        // bytes is 9.0 MB and is rejected, while 8,388,608 bytes is exactly 8.0 MB and passes.
        val compressedBitmap = compressImage(bitmap, GOOD_QUALITY)
        val compressedBitmapSizeMB = (compressedBitmap.size / 1024.0f) / 1024.0f


        Log.d(TAG, "Compressed bitmap size $compressedBitmapSizeMB")

        return if (compressedBitmapSizeMB > 8.0f) {
            val message = resources.getString(R.string.reviews_image_too_big)

            // The alert is posted before the throw because the subscriber's error branch only logs
            // and dismisses the dialog.
            EventBus.getDefault()
                    .post(AlertDialogEvent.Builder(message)
                            .positiveButton(R.string.btn_txt_ok, null)
                            .build())

            throw IllegalArgumentException(message)
        } else {
            ReviewUploadItem(compressedBitmap)
        }
    }

    @Throws(IOException::class)
    private fun compressImage(bitmap: Bitmap, quality: Int): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val byteArray = stream.toByteArray()
        stream.close()
        return byteArray
    }

    /**
     * Try to create a ReviewVideoUploadItem from the given uri.
     * @param uri
     * @throws IllegalArgumentException when the video is not an mp4 or is too large
     */
    @Throws(IOException::class)
    internal fun trySetVideo(uri: Uri?): ReviewVideoUploadItem {
        // Only an exact video/mp4 type passes; any other or missing type is rejected before the
        // stream is opened.
        if ("video/mp4" != contentResolver.getType(uri)) {
            val message = resources.getString(R.string.reviews_video_type_unsupported)

            EventBus.getDefault()
                    .post(AlertDialogEvent.Builder(message)
                            .positiveButton(R.string.btn_txt_ok, null)
                            .build())

            throw IllegalArgumentException(message)
        }


        // This buffer receives the copied video while the size check counts it, so the file is
        // read only once. The 200 MB limit equals 209,715,200 bytes.
        val videoBaos = ByteArrayOutputStream()
        //not performed on the main thread
        val meetsSizeRestriction = meetsSizeRestrictions(200, contentResolver.openInputStream(uri), videoBaos)

        if (!meetsSizeRestriction) {
            val message = resources.getString(R.string.reviews_video_too_big)

            EventBus.getDefault()
                    .post(AlertDialogEvent.Builder(message)
                            .positiveButton(R.string.btn_txt_ok, null)
                            .build())

            throw IllegalArgumentException(message)
        }

        // A frame is taken with a negative time, leaving the choice of frame to the retriever, and
        // compressed at quality 10 to keep the thumbnail small.
        val compressedImage: ByteArray = MediaMetadataRetriever().run {
            setDataSource(this@ReviewCreationActivity, uri)
            getFrameAtTime(-1)
        }.run {
            compressImage(this, THUMBNAIL_QUALITY)
        }

        //video byte array
        val videoByteArray = videoBaos.toByteArray()

        // Returns the full video bytes together with the thumbnail JPEG.
        return ReviewVideoUploadItem(videoByteArray, compressedImage)
    }

    @Throws(IOException::class)
    private fun meetsSizeRestrictions(maxFileSizeMb: Int, inputStream: InputStream, sizeChecker: OutputStream): Boolean {
        val buffer = ByteArray(8192)
        var totalByteMarker = 0
        var byteMarker = 0
        val maxByteMarker = maxFileSizeMb * 1048576f

        while (byteMarker != -1) {
            // The first pass writes zero bytes, since nothing has been read yet.
            sizeChecker.write(buffer, 0, byteMarker)
            byteMarker = inputStream.read(buffer)
            totalByteMarker += byteMarker
            if (totalByteMarker > maxByteMarker) {
                return false
            }
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without inflating anything, so the action bar shows no menu items.
        return true
    }

    companion object {
        val TAG = ReviewCreationActivity::class.java.simpleName
        /**
         * Identifies the chooser's result in onActivityResult.
         */
        const val MEDIA_REQUEST_CODE = 2
        /**
         * JPEG quality for video thumbnails; GOOD_QUALITY below is used for uploaded images.
         */
        const val THUMBNAIL_QUALITY = 10
        const val GOOD_QUALITY = 90

        /**
         * Static so data binding can call it for the reviewUploadItem attribute, and checkMedia
         * also calls it directly for the video thumbnail. The item's byte array is decoded as a
         * bitmap, fitted centered, and a placeholder shows while it loads.
         */
        @JvmStatic
        @BindingAdapter("reviewUploadItem")
        fun loadMediaUploadImage(view: ImageView, reviewUploadItem: ReviewUploadItem) {
            Glide.with(view.context)
                    .asBitmap()
                    .load(reviewUploadItem.byteArray)
                    .apply(RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.image_placeholder))
                    .into(view)
        }
    }
}
