/*
 * Shows review items in a RecyclerView. Each row has an image, a name, a button that opens
 * ReviewCreationActivity for that product, and a rating bar. Changing the rating posts a sticky
 * SubmitReview event on the default EventBus carrying the product, the rating and the row view,
 * and shows an emoji for whole-star ratings. Rows are removed either at once or after a fade. In
 * both cases the RecyclerView is told of the removal and of the rows shifted below it.
 */
package com.bridabex.android.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridabex.android.R
import com.bridabex.android.activities.ReviewCreationActivity
import com.bridabex.android.event.SubmitReview
import com.bridabex.android.model.Product
import com.bridabex.android.model.ReviewResponseItem
import com.bridabex.android.utils.AnimatorUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

import rx.functions.Action1

class ReviewOrderItemAdapter(val products: ArrayList<ReviewResponseItem>) : RecyclerView.Adapter<ReviewOrderItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.review_order_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = products[position]
        holder.bindProducts(item)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Fades the row for 500 ms, then hides it and drops the item that was at the given position
     * when the fade began.
     */
    fun removeItem(position: Int, itemView: View) {
        val item = products[position]
        AnimatorUtils.fadeViewOut(itemView, 500, Action1<View> {
            it.visibility = View.GONE
            // Looks the item up again by identity, because other removals during the fade may have
            // moved it. If it is already gone, nothing is removed.
            val current = products.indexOfFirst { p -> p === item }
            if (current >= 0) removeItem(current)
        })
    }

    fun removeItem(position: Int) {
        products.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one now sit at new positions, so they are rebound.
        notifyItemRangeChanged(position, itemCount)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Code points that setEmojiTextView turns into text with Character.toChars, one for each
         * whole-star rating.
         */
        private val FIVE_STAR_EMOJI = 0x1F60D
        private val FOUR_STAR_EMOJI = 0x1F642
        private val THREE_STAR_EMOJI = 0x1f610
        private val TWO_STAR_EMOJI = 0x1f641
        private val ONE_STAR_EMOJI = 0x1F61E

        fun bindProducts(product: ReviewResponseItem) {
            if (product.imageId != null) {
                bindImage(product.imageId)
            } else {
                // Clearing cancels any pending load on a recycled row, so the previous product's
                // image does not stay.
                Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.review_item_image))
            }

            itemView.findViewById<TextView>(R.id.review_item_name).text = product.productName

            itemView.findViewById<Button>(R.id.review_item_contribute_more_btn)
                    .setOnClickListener({ v -> itemView.context.startActivity(Intent(itemView.context, ReviewCreationActivity::class.java).putExtra("product", Product().let {
                        it.asin = product.asin
                        it.productId = product.productId
                        it.productName = product.productName
                        it.brandId = product.brandId
                        it.colorId = product.colorId
                        it
                    } as Serializable)) })

            val ratingBar = itemView.findViewById<RatingBar>(R.id.review_item_rating)
            // The listener is removed before the rating is reset to 0, so rebinding a recycled row
            // does not post a SubmitReview event for the previous product. The emoji is cleared to
            // match.
            ratingBar.onRatingBarChangeListener = null
            ratingBar.rating = 0f
            itemView.findViewById<TextView>(R.id.review_item_emoji).text = ""

            itemView.findViewById<RatingBar>(R.id.review_item_rating).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                    // Fires for user and programmatic changes alike, since fromUser is not
                    // checked.
                    EventBus.getDefault().postSticky(SubmitReview(product, rating, itemView))
                    setEmojiTextView(rating)
                }
            }
        }

        private fun bindImage(imageId: String?) {
            if (imageId != null) {
                // imageId fills the single %s in a fixed image URL. A placeholder shows until the
                // centre-cropped image loads.
                val url = String.format("https://images-na.ssl-images-amazon.com/images/I/%s.jpg", imageId)
                Glide.with(itemView.context).load(url)
                        .apply(RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder))
                        .into(itemView.findViewById<ImageView>(R.id.review_item_image))
            }
        }

        fun setEmojiTextView(rating: Float) {
            // Only the exact values 1 to 5 change the text. Any other rating, such as 2.5, leaves
            // the current emoji in place.
            if (rating == 1f) {
                itemView.findViewById<TextView>(R.id.review_item_emoji).text = String(Character.toChars(ONE_STAR_EMOJI))
            } else if (rating == 2f) {
                itemView.findViewById<TextView>(R.id.review_item_emoji).text = String(Character.toChars(TWO_STAR_EMOJI))
            } else if (rating == 3f) {
                itemView.findViewById<TextView>(R.id.review_item_emoji).text = String(Character.toChars(THREE_STAR_EMOJI))
            } else if (rating == 4f) {
                itemView.findViewById<TextView>(R.id.review_item_emoji).text = String(Character.toChars(FOUR_STAR_EMOJI))
            } else if (rating == 5f) {
                itemView.findViewById<TextView>(R.id.review_item_emoji).text = String(Character.toChars(FIVE_STAR_EMOJI))
            }
        }
    }
}
