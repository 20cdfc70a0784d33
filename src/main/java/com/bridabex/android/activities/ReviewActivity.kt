/*
 * Runs a signed-in review form for one product as a vertical stepper: ratings, fit (shoes only),
 * reviewer details, optional photo and video uploads, and a summary, then submits it and shows a
 * thank-you state. All setup waits for onUserAuthenticated, which reads the product from the
 * intent, picks a shoe or default stepper builder and builds the form. The form asks for each step
 * view through the create methods, and each input listener calls the matching check method to mark
 * the active step complete or incomplete. Entered values and a running upload size in megabytes
 * live in ReviewCreationViewModel, and LiveData observers write them back into recreated views.
 * Media is picked through the system chooser, loaded and size-checked on an io thread, and added
 * to the view model on the main thread.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.adapters.StepperArrayAdapter
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.AlertDialogEvent
import com.bridabex.android.log.Log
import com.bridabex.android.Disposer
import com.bridabex.android.model.Product
import com.bridabex.android.model.ReviewUploadItem
import com.bridabex.android.model.ReviewVideoUploadItem
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.util.MenuOptionsHandler
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import com.bridabex.android.reviews.DefaultReviewStepperBuilder
import com.bridabex.android.reviews.ShoeReviewStepperBuilder
import com.bridabex.android.reviews.StepperActions
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.NavigationPageType
import com.bridabex.android.util.NetworkProgressManager
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.utils.ZStringUtils
import com.bridabex.android.viewmodel.ReviewCreationViewModel
import com.bridabex.android.views.ZVerticalStepperFormLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Serves as the stepper's form callbacks, the StepperActions target, and the listener for rating
 * bars, fit spinners and thumbnail remove buttons, so one instance handles every input on the
 * screen.
 */
class ReviewActivity : BaseAuthenticatedActivity(), ZVerticalStepperFormLayout.ZVerticalStepperForm,
    StepperActions, RatingBar.OnRatingBarChangeListener, AdapterView.OnItemSelectedListener, BaseAdapter.OnClickListener<ReviewUploadItem> {

  /**
   * Holds every entered value and the upload size across configuration changes; the views in this
   * activity only mirror it.
   */
  private val viewModel: ReviewCreationViewModel by viewModels()

  // The cart-count badge of this screen's bottom navigation, set once the layout is in.
  private var badge: BadgeDrawable? = null

  /**
   * Collects the media-load subscriptions so onDestroy can cancel any that are still running.
   */
  private val disposer = Disposer()

  /**
   * Chooses which bottom navigation tab is shown checked; stays HOME unless the intent carries
   * nav_page_type.
   */
  private var pageType = NavigationPageType.HOME

  /**
   * Each step view is null until its create method runs, so the check methods use safe calls and
   * do nothing for a step that was never built.
   */
  private var reviewFitRatingView: View? = null
  private var reviewRatingView: View? = null
  private var reviewerDetailsView: View? = null
  private var reviewerMediaUploadView: View? = null
  private var reviewSummaryView: View? = null
  /**
   * Built over viewModel.reviewImages itself, so changes to that list show once the adapter is
   * notified.
   */
  private var reviewImagesAdapter: BaseAdapter<ReviewUploadItem>? = null

  @Inject
  lateinit var intentFactoryProvider: IntentFactoryProvider

  // Set by the members injector (menu and deep-link handling, view-model factories).
  @Inject
  lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator
  @Inject
  lateinit var menuItemClickHandler: MenuOptionsHandler
  @Inject
  lateinit var branchDeepLinkHandler: BranchDeepLinkHandler

  /**
   * sizeValues is indexed by the same spinner position as sizeEntries; onItemSelected reads the
   * stored size value at the chosen entry's position.
   */
  private val sizeValues by lazy { resources.getStringArray(R.array.review_size_values) }
  private val sizeEntries by lazy { resources.getStringArray(R.array.review_size_entries) }
  private val widthEntries by lazy { resources.getStringArray(R.array.review_width_entries) }
  private val supportEntries by lazy { resources.getStringArray(R.array.review_support_entries) }

  /**
   * Looked up again on every access rather than cached, so it needs the content view to be set
   * first.
   */
  private val verticalStepperForm: ZVerticalStepperFormLayout
    get() = findViewById(R.id.review_vertical_stepper_form)

  /**
   * Compares the product's default type with "Shoes" ignoring case; a true result selects
   * ShoeReviewStepperBuilder in onUserAuthenticated.
   */
  private val isShoe: Boolean
    get() = ZStringUtils.equalsIgnoreCase("Shoes", viewModel.product?.defaultProductType)

  /**
   * Encodes the bitmap as JPEG at the given quality (GOOD_QUALITY for uploads, THUMBNAIL_QUALITY
   * for video thumbnails) and returns the encoded bytes.
   */
  private fun compressImage(rawBitmap: Bitmap, quality: Int): ByteArray {
    val resultBytes = ByteArrayOutputStream()
    rawBitmap.compress(Bitmap.CompressFormat.JPEG, quality, resultBytes)
    val compressedImageBytes = resultBytes.toByteArray()
    resultBytes.close()

    return compressedImageBytes
  }

  private fun releaseUploadSize(item: ReviewUploadItem) {
    // Subtracts the item's size in megabytes from the running total; an item with no bytes
    // subtracts 0. For example, 2,097,152 bytes lowers the total by 2.0.
    viewModel.effectiveUploadSize = viewModel.effectiveUploadSize - (item.byteArray?.size ?: 0) / 1024f / 1024f
  }

  private fun clearVideoUploadItem() {
    // Releases the video's megabytes before dropping it, so the freed space counts toward the next
    // video's 200 MB cap.
    viewModel.reviewVideo?.let { releaseUploadSize(it) }
    viewModel.reviewVideo = null
    checkMedia()
  }

  private fun openChooserWithVideoGallery() {
    // The dialog stays up until the picked media has loaded or failed, or the pick is cancelled.
    NetworkProgressManager.showNetworkActivityDialog(this, R.string.loading, R.string.dialog_message_wait)
    // The wildcard type with EXTRA_MIME_TYPES narrows the picker to images and videos. The
    // progress dialog opened here is dismissed from trySetMedia's callbacks, or in onActivityResult
    // when the pick is cancelled.
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    startActivityForResult(intent, MEDIA_REQUEST_CODE)
  }

  private fun saveReviewerDetails() {
    // Only non-empty fields are copied, so clearing a field in the UI leaves the earlier value in
    // the view model.
    reviewerDetailsView?.run {
      val reviewerName = findViewById<EditText>(R.id.review_name).text.toString()
      if (!ZStringUtils.isEmpty(reviewerName)) {
        viewModel.reviewerName = reviewerName
      }
      val reviewerLocation = findViewById<EditText>(R.id.review_location).text.toString()
      if (!ZStringUtils.isEmpty(reviewerLocation)) {
        viewModel.reviewerLocation = reviewerLocation
      }
      val otherShoes = findViewById<EditText>(R.id.review_other_brands).text.toString()
      if (!ZStringUtils.isEmpty(otherShoes)) {
        viewModel.otherShoes = otherShoes
      }
    }
  }

  // Copies the stream into the output, failing as soon as more than maxMB megabytes were read
  private fun meetsSizeRestrictions(maxMB: Int, inputStream: InputStream, outputStream: OutputStream): Boolean {
    // The first pass writes zero bytes; every later pass writes the chunk read on the pass before,
    // so a chunk that pushes the total over the limit is never written.
    val buffer = ByteArray(8192)
    // For example, maxMB 163 gives 163 × 1,048,576 = 170,917,888 bytes; a maxMB of 0 or less fails
    // on the first non-empty read.
    val maxBytes = maxMB * 1024f * 1024f
    var bytesRead = 0
    var totalBytes = 0
    while (bytesRead != -1) {
      outputStream.write(buffer, 0, bytesRead)
      bytesRead = inputStream.read(buffer)
      if (bytesRead != -1) totalBytes += bytesRead
      if (totalBytes > maxBytes) {
        return false
      }
    }
    // Only a stream that passes adds its size to the running total; on failure the total is left
    // unchanged.
    viewModel.effectiveUploadSize = viewModel.effectiveUploadSize + totalBytes / 1024f / 1024f
    return true
  }

  private fun trySetImage(rawBitmap: Bitmap): ReviewUploadItem {
    val compressedBytes = compressImage(rawBitmap, GOOD_QUALITY)
    val sizeInMB = compressedBytes.size / 1024f / 1024f
    Log.d(TAG, "Compressed bitmap size $sizeInMB")
    // Rejects one image over 8 MB after compression, or any image once more than 180 MB is already
    // counted. A 3.5 MB image with 100 MB counted passes and brings the total to 103.5 MB.
    if (sizeInMB > 8f || viewModel.effectiveUploadSize > 180f) {
      val message = resources.getString(R.string.reviews_image_too_big)
      // The alert is posted sticky for whatever shows dialogs, and the thrown exception ends in
      // trySetMedia's error callback, which logs it and closes the progress dialog.
      EventBus.getDefault().postSticky(AlertDialogEvent.Builder(message).positiveButton(R.string.btn_txt_ok, null).build())
      throw IllegalArgumentException(message)
    }
    viewModel.effectiveUploadSize = viewModel.effectiveUploadSize + sizeInMB
    return ReviewUploadItem(compressedBytes)
  }

  private fun trySetMedia(data: Intent) {
    // A result with no Uri does nothing here.
    data.data?.let { uri ->
      val observable: Observable<ReviewUploadItem> = Observable.fromCallable<ReviewUploadItem> {
        // Decoding as an image is tried first; only a null bitmap sends the Uri down the video
        // path.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        if (bitmap != null) trySetImage(bitmap) else trySetVideo(uri)
      }
      // The decoding and size checks run on the io scheduler; the result is handled on the main
      // thread, where the view model and views are changed.
      disposer.addDisposable(observable
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ item ->
            NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
            if (item is ReviewVideoUploadItem) {
              // A new video takes the place of any video already in the view model.
              viewModel.reviewVideo = item
            } else if (viewModel.reviewImages.size < 4) {
              viewModel.reviewImages.add(item)
            } else {
              releaseUploadSize(item)
            }
            checkMedia()
          }, { e ->
            Log.e(TAG, "Error occurred during review media file load", e)
            NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
          }))
    }
  }

  private fun trySetVideo(uri: Uri): ReviewVideoUploadItem {
    // Only content the resolver reports as video/mp4 is accepted; anything else posts an alert and
    // throws.
    if ("video/mp4" != contentResolver.getType(uri)) {
      val message = resources.getString(R.string.reviews_video_type_unsupported)
      EventBus.getDefault().postSticky(AlertDialogEvent.Builder(message).positiveButton(R.string.btn_txt_ok, null).build())
      throw IllegalArgumentException(message)
    }
    val output = ByteArrayOutputStream()
    val inputStream = contentResolver.openInputStream(uri)
    // The video may use whatever is left under 200 MB, with the current total truncated to whole
    // megabytes: 37.8 MB counted gives a 163 MB cap.
    val maxVideoSize = 200 - viewModel.effectiveUploadSize.toInt()
    if (!inputStream!!.use { meetsSizeRestrictions(maxVideoSize, it, output) }) {
      val message = resources.getString(R.string.reviews_video_too_big)
      EventBus.getDefault().postSticky(AlertDialogEvent.Builder(message).positiveButton(R.string.btn_txt_ok, null).build())
      throw IllegalArgumentException(message)
    }
    inputStream.close()
    val retriever = MediaMetadataRetriever()
    // The retriever is released in the finally block whether or not a frame could be read.
    val thumbnail = try {
      retriever.setDataSource(this, uri)
      retriever.getFrameAtTime(-1L)!!
    } finally {
      retriever.release()
    }
    // The thumbnail is compressed at quality 10 and its bytes are not added to the running upload
    // size.
    val thumbnailBytes = compressImage(thumbnail, THUMBNAIL_QUALITY)
    return ReviewVideoUploadItem(output.toByteArray(), thumbnailBytes)
  }

  override fun checkFit() {
    reviewFitRatingView?.run {
      val shoeSizePosition = findViewById<Spinner>(R.id.review_fit_rating_size).selectedItemPosition
      val shoeWidthPosition = findViewById<Spinner>(R.id.review_fit_rating_width).selectedItemPosition
      val shoeSupportPosition = findViewById<Spinner>(R.id.review_fit_rating_support).selectedItemPosition
      // Position 0 in each spinner counts as no choice made, so the step is complete only when all
      // three spinners are past it.
      if (shoeSizePosition != 0 && shoeWidthPosition != 0 && shoeSupportPosition != 0) {
        verticalStepperForm.setActiveStepAsCompleted()
      } else {
        verticalStepperForm.setActiveStepAsUncompleted(null)
      }
    }

    AggregatedTracker.logEvent("Fit rating added to review", "Reviews")
  }

  override fun checkMedia() {
    // Saves the reviewer fields first, since this runs from media callbacks while those fields may
    // hold unsaved edits.
    saveReviewerDetails()
    // The media step is optional, so it is marked complete whatever was added.
    verticalStepperForm.setActiveStepAsCompleted()

    // Step 0's subtitle shows the limit message once four images are held or a video is present,
    // and is cleared otherwise.
    if (viewModel.reviewImages.size == 4 || viewModel.reviewVideo != null) {
      verticalStepperForm.setStepSubtitle(0, "Maximum of 4 images and 1 video!")
    } else {
      verticalStepperForm.setStepSubtitle(0, null)
    }

    reviewerMediaUploadView?.run {
      val videoThumbnailContainer = findViewById<FrameLayout>(R.id.video_thumbnail_container)
      videoThumbnailContainer?.run {
        val reviewVideo = viewModel.reviewVideo?.byteArray
        if (reviewVideo != null) {
          visibility = View.VISIBLE
          // The video item is shown through the same Glide loader as the image thumbnails.
          loadMediaUploadImage(this.findViewById(R.id.video_thumbnail), viewModel.reviewVideo as ReviewVideoUploadItem)
        } else {
          visibility = View.GONE
        }
      }
    }

    AggregatedTracker.logEvent("Media added to review", "Reviews")
  }

  override fun checkRating() {
    reviewRatingView?.run {
      val overallRating = findViewById<RatingBar>(R.id.review_overall_rating).rating
      val comfortRating = findViewById<RatingBar>(R.id.review_comfort_rating).rating
      val styleRating = findViewById<RatingBar>(R.id.review_style_rating).rating
      // A product that is not wearable needs only an overall rating above 0. A wearable one needs
      // overall, comfort and style all non-zero; for it the first branch is skipped even with an
      // overall rating.
      if (overallRating > 0 && viewModel.product?.isWearable != true) {
        verticalStepperForm.setActiveStepAsCompleted()
      } else if (overallRating != 0F && comfortRating != 0F && styleRating != 0F) {
        verticalStepperForm.setActiveStepAsCompleted()
      } else {
        verticalStepperForm.setActiveStepAsUncompleted(null)
      }
    }

    AggregatedTracker.logEvent("Rating added to review", "Reviews")
  }

  override fun checkReviewerDetails() {
    // Every reviewer field is optional, so this step is always marked complete.
    verticalStepperForm.setActiveStepAsCompleted()
    saveReviewerDetails()

    AggregatedTracker.logEvent("User details added to review", "Reviews")
  }

  override fun checkSummary() {
    // A blank summary keeps the step incomplete; if the view or field is missing, the step state
    // is left unchanged.
    reviewSummaryView?.findViewById<EditText>(R.id.review_summary)?.text?.run {
      if (isBlank()) {
        verticalStepperForm.setActiveStepAsUncompleted(null)
      } else {
        verticalStepperForm.setActiveStepAsCompleted()
      }
    }
  }

  override fun createFitStep(): View {
    // Inflated without a parent; the stepper form is expected to attach the returned view.
    val v = layoutInflater.inflate(R.layout.step_review_fit_rating, null)
    reviewFitRatingView = v

    val shoeSizeSpinner = v.findViewById<Spinner>(R.id.review_fit_rating_size)
    val shoeWidthSpinner = v.findViewById<Spinner>(R.id.review_fit_rating_width)
    val shoeSupportSpinner = v.findViewById<Spinner>(R.id.review_fit_rating_support)

    // The activity listens to all three spinners and tells them apart by view id in
    // onItemSelected.
    shoeSizeSpinner.onItemSelectedListener = this
    shoeWidthSpinner.onItemSelectedListener = this
    shoeSupportSpinner.onItemSelectedListener = this

    shoeSizeSpinner.adapter = StepperArrayAdapter(layoutInflater.context, sizeEntries)
    shoeWidthSpinner.adapter = StepperArrayAdapter(layoutInflater.context, widthEntries)
    shoeSupportSpinner.adapter = StepperArrayAdapter(layoutInflater.context, supportEntries)

    // These observers put the stored positions back into the spinners, looking up the current fit
    // view each time.
    viewModel.sizePosition.observe(this, Observer {
      reviewFitRatingView?.findViewById<Spinner>(R.id.review_fit_rating_size)?.setSelection(it)
    })

    viewModel.widthPosition.observe(this, Observer {
      reviewFitRatingView?.findViewById<Spinner>(R.id.review_fit_rating_width)?.setSelection(it)
    })

    viewModel.supportPosition.observe(this, Observer {
      reviewFitRatingView?.findViewById<Spinner>(R.id.review_fit_rating_support)?.setSelection(it)
    })

    return reviewFitRatingView!!
  }

  override fun createMediaStep(): View {
    val v = layoutInflater.inflate(R.layout.step_review_media_upload, null)
    reviewerMediaUploadView = v

    v.run {
      // Removing the video releases its size and refreshes the media step through
      // clearVideoUploadItem.
      findViewById<MaterialButton>(R.id.video_remove_button).setOnClickListener { clearVideoUploadItem() }

      findViewById<MaterialButton>(R.id.upload_media_button).setOnClickListener { openChooserWithVideoGallery() }
      val recyclerView = findViewById<RecyclerView>(R.id.image_thumbnail_recycler)
      LayoutManagerBuilder(recyclerView)
          .orientation(LinearLayoutManager.HORIZONTAL)
          .hasFixedSize(false)
          .build(LinearLayoutManager::class.java)
      reviewImagesAdapter = BaseAdapter
          .with(viewModel.reviewImages)
          // 79 is the data-binding variable id used by the thumbnail item layout
          .map(ReviewUploadItem::class.java, R.layout.item_review_media_thumbnail, 79)
          .onClickListener(R.id.image_remove_button, this@ReviewActivity)
          .into(recyclerView)
    }

    return reviewerMediaUploadView!!
  }

  override fun createRatingStep(): View {
    val v = layoutInflater.inflate(R.layout.step_review_rating, null)
    reviewRatingView = v

    val overallRating = v.findViewById<RatingBar>(R.id.review_overall_rating)
    val comfortRating = v.findViewById<RatingBar>(R.id.review_comfort_rating)
    val styleRating = v.findViewById<RatingBar>(R.id.review_style_rating)

    overallRating.onRatingBarChangeListener = this
    comfortRating.onRatingBarChangeListener = this
    styleRating.onRatingBarChangeListener = this

    // Comfort and style bars are hidden for products that are not wearable, which matches
    // checkRating needing only the overall rating for them.
    if (viewModel.product?.isWearable != true) {
      v.findViewById<Group>(R.id.group_rating_comfort).visibility = View.GONE
      v.findViewById<Group>(R.id.group_rating_style).visibility = View.GONE
    }

    return reviewRatingView!!
  }

  override fun createReviewerDetailsStep(): View {
    val v = layoutInflater.inflate(R.layout.step_review_reviewer_details, null)
    reviewerDetailsView = v

    v.run {
      // Pre-fills the fields from the view model so a rebuilt step keeps earlier input.
      findViewById<EditText>(R.id.review_name).setText(viewModel.reviewerName)
      findViewById<EditText>(R.id.review_location).setText(viewModel.reviewerLocation)
      findViewById<EditText>(R.id.review_other_brands).setText(viewModel.otherShoes)
    }

    return reviewerDetailsView!!
  }

  /**
   * Which step view to build for a number is left to the view model, which gets this activity for
   * both of its callback arguments.
   */
  override fun createStepContentView(stepNumber: Int): View = viewModel.selectStepContentView(stepNumber, this, this)

  override fun createSummaryStep(): View {
    reviewSummaryView = layoutInflater.inflate(R.layout.step_review_summary, null)
    val textChangedListener = object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Every edit is stored right away, so the summary survives the view being rebuilt.
        viewModel.summary = s.toString()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Completion is checked again on every change, so clearing the text makes the step
        // incomplete again.
        checkSummary()
      }
    }

    reviewSummaryView?.run {
      findViewById<EditText>(R.id.review_summary)?.run {
        // Attach the watcher and restore the saved summary once the view is posted
        post {
          // Adding the watcher before setText runs the restored text through it, which stores the
          // summary again and runs checkSummary.
          addTextChangedListener(textChangedListener)
          setText(viewModel.summary)
        }
      }
    }

    return reviewSummaryView!!
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A cancelled pick or a result without data only dismisses the progress dialog.
    if (requestCode == MEDIA_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      trySetMedia(data)
    } else if (requestCode == MEDIA_REQUEST_CODE) {
      NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
    }
  }

  override fun onAllStepsComplete() {
    // The stepper calls these two methods as its steps become complete or incomplete, so the
    // submit button is enabled only when every required step is done.
    findViewById<MaterialButton>(R.id.submit_review).isEnabled = true
  }

  override fun onAllStepsNotComplete() {
    findViewById<MaterialButton>(R.id.submit_review).isEnabled = false
  }

  /**
   * Returns true without inflating any items.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean = true

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
    // The fit step is checked again before the null-view return, so an empty selection still
    // updates the step state.
    checkFit()

    view ?: return

    // Positions are stored only once the fit step exists; the size spinner also stores the
    // matching value from sizeValues.
    if (reviewFitRatingView != null) {
      when (parent?.id) {
        R.id.review_fit_rating_size -> {
          viewModel.setSizePosition(position)
          viewModel.shoeSize = sizeValues[position]
        }
        R.id.review_fit_rating_width -> viewModel.setWidthPosition(position)
        R.id.review_fit_rating_support -> viewModel.setSupportPosition(position)
      }
    }
  }

  override fun onNothingSelected(view: AdapterView<*>?) {
    checkFit()
  }

  override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
    // The rating is stored only once the rating step exists, but the step is checked again on
    // every change.
    if (reviewRatingView != null) {
      when (ratingBar?.id) {
        R.id.review_overall_rating -> viewModel.setOverallRating(rating)
        R.id.review_comfort_rating -> viewModel.setComfortRating(rating)
        R.id.review_style_rating -> viewModel.setStyleRating(rating)
      }
    }

    checkRating()
  }

  override fun onStepOpening(stepNumber: Int) {
    // Opening a step is handed to the view model along with this activity.
    viewModel.onStepOpening(stepNumber, this)
  }

  override fun onUserAuthenticated() {
    super.onUserAuthenticated()

    (applicationContext as? DaggerHolder)?.inject(this)
    setContentView(R.layout.activity_review_creation)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    if (intent.hasExtra("product")) {
      // The product must be set before isShoe is read when choosing the stepper builder further
      // down.
      viewModel.product = intent.getSerializableExtra("product") as Product
      //Only updating the title value
      supportActionBar?.title = viewModel.product?.productName
    }

    if (intent.hasExtra("nav_page_type")) {
      pageType = intent.getSerializableExtra("nav_page_type") as NavigationPageType
    }

    badge = findViewById<BottomNavigationView>(R.id.bottom_nav).getOrCreateBadge(R.id.cartFragment)
    // The badge stays hidden unless the intent has a cart count; updateBadge shows it even for a
    // count of 0.
    badge?.isVisible = false
    if (intent.hasExtra("cart_item_count")) {
      updateBadge(intent.getIntExtra("cart_item_count", 0))
    }

    when (pageType) {
      NavigationPageType.HOME -> findViewById<BottomNavigationView>(R.id.bottom_nav).menu.findItem(R.id.homeFragment).isChecked = true
      NavigationPageType.ACCOUNT -> findViewById<BottomNavigationView>(R.id.bottom_nav).menu.findItem(R.id.accountFragment).isChecked = true
      NavigationPageType.CART -> findViewById<BottomNavigationView>(R.id.bottom_nav).menu.findItem(R.id.cartFragment).isChecked = true
      NavigationPageType.FAVORITE -> findViewById<BottomNavigationView>(R.id.bottom_nav).menu.findItem(R.id.favoriteFragment).isChecked = true
      else -> findViewById<BottomNavigationView>(R.id.bottom_nav).menu.findItem(R.id.homeFragment).isChecked = true
    }

    // Each tab starts its screen with no transition and finishes this one; returning true marks
    // the tab as selected, and other items return false.
    findViewById<BottomNavigationView>(R.id.bottom_nav).setOnItemSelectedListener { item ->
      when (item.itemId) {
        R.id.homeFragment -> {
          intentFactoryProvider.startHomeActivity(findViewById<BottomNavigationView>(R.id.bottom_nav).context)
          overridePendingTransition(0, 0)
          finish()
          true
        }

        R.id.cartFragment -> {
          finish()
          intentFactoryProvider.startCartActivity(findViewById<BottomNavigationView>(R.id.bottom_nav).context)
          overridePendingTransition(0, 0)
          finish()
          true
        }

        R.id.accountFragment -> {
          intentFactoryProvider.startMyAccount(findViewById<BottomNavigationView>(R.id.bottom_nav).context)
          overridePendingTransition(0, 0)
          finish()
          true
        }

        R.id.favoriteFragment -> {
          intentFactoryProvider.startLoveActivity(findViewById<BottomNavigationView>(R.id.bottom_nav).context)
          overridePendingTransition(0, 0)
          finish()
          true
        }

        else -> false
      }
    }

    // On success the stepper and submit button are swapped for the thank-you views and a continue
    // button that closes the screen. The view model calls back on its io thread, so the views change on the main one.
    viewModel.onSubmitComplete = { runOnUiThread {
      toolbar.title = "Thank You!"
      toolbar.subtitle = ""
      verticalStepperForm.visibility = View.GONE
      findViewById<MaterialButton>(R.id.submit_review).visibility = View.GONE
      findViewById<LottieAnimationView>(R.id.anim_view).playAnimation()
      findViewById<TextView>(R.id.thank_you_text).visibility = View.VISIBLE
      findViewById<TextView>(R.id.thank_you_sub_text).visibility = View.VISIBLE
      findViewById<MaterialButton>(R.id.continue_shopping).visibility =
          View.VISIBLE
      findViewById<MaterialButton>(R.id.continue_shopping).setOnClickListener {
        finish()
        overridePendingTransition(0, 0)
      }
    } }

    // The remote config flag decides whether either builder includes the media step; its key comes
    // from a string resource.
    val isMediaEnabled = FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.review_media_upload_enabled))
    // The builder is set before the form is built with the view model's step titles just below.
    viewModel.setStepperBuilder(if (isShoe) ShoeReviewStepperBuilder(
        isMediaEnabled) else DefaultReviewStepperBuilder(isMediaEnabled))

    val primaryColor = ContextCompat.getColor(applicationContext, R.color.mainflavor_color_1)
    val primaryColorDark = ContextCompat.getColor(applicationContext, R.color.mainflavor_color_1_dark)
    // The form's own bottom navigation and confirmation step are turned off; submitting goes
    // through the submit_review button and sendData.
    ZVerticalStepperFormLayout
        .ZBuilder(verticalStepperForm, viewModel.getStepTitles(this), this, this)
        .primaryColor(primaryColor)
        .primaryDarkColor(primaryColorDark)
        .materialDesignInDisabledSteps(true)
        .showVerticalLineWhenStepsAreCollapsed(true)
        .displayBottomNavigation(false)
        .showConfirmationStep(false)
        .init()

    findViewById<MaterialButton>(R.id.submit_review).setOnClickListener { sendData() }
    findViewById<EditText>(R.id.review_name).setText(userName)

    // Like the spinner observers, these write the stored ratings back into the bars of whichever
    // rating view exists at the time.
    viewModel.overallRating.observe(this, Observer {
      reviewRatingView?.findViewById<RatingBar>(R.id.review_overall_rating)?.rating = it
    })

    viewModel.comfortRating.observe(this, Observer {
      reviewRatingView?.findViewById<RatingBar>(R.id.review_comfort_rating)?.rating = it
    })

    viewModel.styleRating.observe(this, Observer {
      reviewRatingView?.findViewById<RatingBar>(R.id.review_style_rating)?.rating = it
    })
  }

  override fun onDestroy() {
    // Cancels media loads still running before the activity goes away, so their callbacks do not
    // touch a destroyed screen.
    disposer.dispose()
    super.onDestroy()
  }

  override fun onUserAuthenticationCanceled() {
    super.onUserAuthenticationCanceled()
    // The form needs a signed-in user, so a cancelled, failed or invalidated sign-in closes the
    // screen.
    finish()
  }

  override fun onUserAuthenticationFailed() {
    super.onUserAuthenticationFailed()
    finish()
  }

  override fun onUserAuthenticationInvalidated() {
    super.onUserAuthenticationInvalidated()
    // The toast event is posted sticky, so it can still be shown after this screen has finished.
    EventBus.getDefault().postSticky(ToastUtil.ToastEvent.Builder("Please re-login before leaving a review").duration(Toast.LENGTH_SHORT).build())
    finish()
  }

  override fun sendData() {
    // The dialog covers the screen while the view model submits the review for the signed-in
    // user's email.
    NetworkProgressManager.showNetworkActivityDialog(this, R.string.review_title_processing, R.string.dialog_message_wait)

    viewModel.submitReview(userEmail)
  }

  fun updateBadge(count: Int) {
    // Sets the count, shows the badge and applies the secondary call-to-action color, whatever the
    // count is.
    badge?.number = count
    badge?.isVisible = true
    badge?.backgroundColor = ContextCompat.getColor(applicationContext, R.color.mainflavor_text_color_secondary_cta)
  }

  override fun onClick(item: ReviewUploadItem, view: View, position: Int) {
    // The size is released only when the item was really in the list, so a repeated tap on an item
    // already removed does not subtract twice.
    if (viewModel.reviewImages.remove(item)) releaseUploadSize(item)
    reviewImagesAdapter?.notifyDataSetChanged()
  }

  companion object {
    val TAG: String = ReviewActivity::class.java.simpleName

    /**
     * JPEG quality for uploaded images; video thumbnails use the much lower THUMBNAIL_QUALITY.
     */
    const val GOOD_QUALITY = 90
    const val THUMBNAIL_QUALITY = 10
    /**
     * Lets onActivityResult recognise the result of the media chooser.
     */
    const val MEDIA_REQUEST_CODE = 2

    /**
     * Layouts bind the glideUploadBytes attribute to this loader, and checkMedia calls it directly
     * for the video thumbnail.
     */
    @BindingAdapter("glideUploadBytes")
    @JvmStatic
    fun loadMediaUploadImage(view: ImageView, reviewUploadItem: ReviewUploadItem) {
      // Glide decodes the item's bytes as a bitmap, center-crops it into the view and shows the
      // placeholder drawable until the bitmap is ready.
      Glide
          .with(view.context)
          .asBitmap()
          .load(reviewUploadItem.byteArray)
          .apply(RequestOptions().centerCrop()
              .placeholder(R.drawable.image_placeholder))
          .into(view)
    }
  }
}
