/*
 * Shows a list of reviews as rows in a RecyclerView, inflating one product_review layout per item.
 * Each bind fills in the reviewer name, location, a detail line, date, summary and rating. It then
 * hides the nested media list and shows it again only when the review has media. The media list is
 * built with BaseAdapter, which maps image and video items to their own layouts. Tapping an image
 * opens ProductEnhanceActivity at that image's index, and tapping a video opens
 * VideoPlayerActivity.
 */
package com.bridabex.android.fragments.review

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.log.Log
import com.bridabex.android.model.Review
import com.bridabex.android.model.review.ReviewImage
import com.bridabex.android.model.review.ReviewVideo
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.BridabexConstants
import com.bridabex.android.bridabex_pdp.BR
import com.bridabex.android.bridabex_pdp.R

import com.bridabex.android.activities.ProductEnhanceActivity
import com.bridabex.android.activities.VideoPlayerActivity
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.model.ProductImageMSA
import com.bridabex.android.model.review.ReviewMediaItem

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import android.content.Intent

class ReviewsRecyclerAdapter(val reviews: List<Review>)
    : RecyclerView.Adapter<ReviewsRecyclerAdapter.ViewHolder>() {

    companion object {
        val ANONYMOUS = "Anonymous"
        private val TAG = ReviewsRecyclerAdapter::class.java.name

        /**
         * Shared by every holder for parsing review dates. The pattern uses kk, which is the hour
         * from 1 to 24, so midnight reads as 24.
         */
        val STRING_TO_DATE_FORMATTER = SimpleDateFormat("MMM dd, yyyy kk:mm:ss", Locale.US)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsRecyclerAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.product_review, parent, false)
        return ReviewsRecyclerAdapter.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding relies on RecyclerView passing a position below reviews.size, which is what
        // getItemCount reports.
        holder.bindReview(reviews[position])
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        public fun bindReview(review: Review) {
            // The trim predicate drops spaces and control characters from both ends. A null or
            // empty name shows ANONYMOUS, but a name made only of spaces is not empty, so it trims
            // to a blank label.
            itemView.findViewById<TextView>(R.id.tv_review_name).text = if (!TextUtils.isEmpty(review.name)) review.name?.trim { it <= ' ' } else ANONYMOUS

            itemView.findViewById<TextView>(R.id.tv_review_location).text = if (!TextUtils.isEmpty(review.location)) review.location?.trim { it <= ' ' } else ""

            // When both flags are set, the loyalty-points text wins and the source text is never
            // shown.
            if (review.customerRewardReview || review.powerReview) {
                itemView.findViewById<TextView>(R.id.review_detail).visibility = View.VISIBLE
                if (review.customerRewardReview) {
                    itemView.findViewById<TextView>(R.id.review_detail).text = itemView.context.getString(R.string.review_was_rewarded_with_bridabex_loyalty_points)
                } else {
                    itemView.findViewById<TextView>(R.id.review_detail).text = itemView.context.getString(R.string.reviewed_at, review.source)
                }
            } else {
                itemView.findViewById<TextView>(R.id.review_detail).visibility = View.GONE
            }

            try {
                // A null date or a string not matching STRING_TO_DATE_FORMATTER throws. The catch
                // below turns that into a blank date instead of failing the bind.
                itemView.findViewById<TextView>(R.id.tv_review_date).text = BridabexConstants.DEFAULT_DATE_FORMAT.format(STRING_TO_DATE_FORMATTER.parse(review.date))
            } catch (e: Throwable) {
                Log.d(TAG, "Couldn't parse date from: " + review.date)
                itemView.findViewById<TextView>(R.id.tv_review_date).text = ""
            }

            itemView.findViewById<TextView>(R.id.tv_review_summary).text = HtmlUtils.fromHtml(review.summary?.trim { it <= ' ' })

            // The rating goes through its string form, so a value of 4 becomes "4" and then 4.0f.
            itemView.findViewById<RatingBar>(R.id.rb_review_ratings).rating = review.rating.toString().toFloat()

            // Holders are recycled, so the media list is hidden first. Otherwise a row reused from
            // a review with media would keep showing the old thumbnails.
            itemView.findViewById<RecyclerView>(R.id.review_media).visibility = View.GONE
            if (review.media.isNotEmpty()) renderReviewMedia(review, review)
        }

        private fun renderReviewMedia(thisReview: Review, review: Review) {

            itemView.findViewById<RecyclerView>(R.id.review_media).visibility = View.VISIBLE

            val context = itemView.findViewById<RecyclerView>(R.id.review_media).context

            // The layout manager and media adapter are rebuilt on every bind that has media.
            LayoutManagerBuilder(itemView.findViewById<RecyclerView>(R.id.review_media))
                    .orientation(LinearLayoutManager.HORIZONTAL)
                    .build(LinearLayoutManager::class.java)

            BaseAdapter.with(review.media)
                    .map(ReviewImage::class.java, R.layout.item_review_image, BR.reviewImage)
                    .map(ReviewVideo::class.java, R.layout.item_review_video, BR.reviewVideo)
                    .onClickListener(object: BaseAdapter.OnClickListener<ReviewMediaItem> {
                        override fun onClick(item: ReviewMediaItem, view: View, position: Int) {
                            if (item is ReviewImage) {
                                //  For index to be *correct* on image, skip over video
                                val location = if (review.reviewVideo != null) position-1 else position
                                val intent = Intent(context, ProductEnhanceActivity::class.java)
                                intent.putExtra("selected_index", location)
                                val images = mutableListOf<ProductImageMSA>()
                                // The viewer list is built from reviewImages, not from media, so
                                // the index above points into this list. Every image is tagged
                                // "MAIN". thisReview and review are the same object, as passed
                                // from bindReview.
                                thisReview.reviewImages.map { image ->images.add(ProductImageMSA("MAIN", image.imageUrl)) }
                                intent.putExtra("images", images as Serializable)
                                context.startActivity(intent)
                            }
                            else if (item is ReviewVideo) {
                                val intent = Intent(context, VideoPlayerActivity::class.java)
                                // Only the tapped video's URL is passed, under the key that
                                // VideoPlayerFragment defines.
                                intent.putExtra(VideoPlayerFragment.URL, item.videoUrl)
                                context.startActivity(intent)
                            }
                        }
            }).into(itemView.findViewById<RecyclerView>(R.id.review_media))
        }
    }
}
