/*
 * Shows one review card: an image, name, question, rating, emoji and a button. The constructor
 * reads six attributes by their index in the styleable and hands each one to the matching public
 * setter. Callers can also call these setters later to change the card. The text setters ignore
 * null and keep the view's current content. The image is always requested through Glide.
 * setButtonClickListener makes the button start a given Intent.
 */
package com.bridabex.android.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridabex.android.R

class ReviewOrderItemView : FrameLayout {

    /**
     * With null attrs, nothing is set, so the defaults apply: strings are null, the rating is 0f
     * and the emoji code is 0.
     */
    internal constructor(context: Context) : this(context, null)

    internal constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.review_order_item_view, this, true)
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.ReviewOrderItemView)

        // Attribute indices within R.styleable.ReviewOrderItemView
        val itemImageUrl = styledAttr.getString(1)
        val itemName = styledAttr.getString(3)
        val itemQuestion = styledAttr.getString(4)
        // The 0f default means setRatingBar still runs when the attribute is absent and shows an
        // empty bar.
        val itemRating = styledAttr.getFloat(5, 0f)
        // getInt never returns null, so setEmoji always sets text. An absent attribute gives code
        // 0, which becomes a one-character NUL string.
        val itemEmojiCode = styledAttr.getInt(0, 0)
        val itemButtonText = styledAttr.getString(2)

        setImage(itemImageUrl)
        setName(itemName)
        setQuestion(itemQuestion)
        setRatingBar(itemRating)
        setEmoji(itemEmojiCode)
        setButtonText(itemButtonText)

        // All six values are read before this point, since the TypedArray can't be used after
        // recycle.
        styledAttr.recycle()
    }

    /**
     * The intent is captured as given and started from this view's context. Calling this again
     * replaces the previous listener.
     */
    fun setButtonClickListener(intent: Intent) {
        val btn = findViewById<Button>(R.id.review_item_contribute_more_btn)

        btn.setOnClickListener(object: OnClickListener{
            override fun onClick(p0: View?) {
                context.startActivity(intent)
            }
        })
    }

    /**
     * A null argument leaves the button's current text unchanged. setQuestion and setName follow
     * the same pattern.
     */
    fun setButtonText(text: String?) {
        if (text != null){
            val button : Button = findViewById<View>(R.id.review_item_contribute_more_btn) as Button
            button.text = text
        }
    }

    fun setEmoji(emoji : Int?) {
        if (emoji != null){
            val emojiView : TextView = findViewById<View>(R.id.review_item_emoji) as TextView
            // toChars turns a code point into one char or a surrogate pair; for example, 0x1F600
            // becomes two chars. A value outside the valid code point range throws
            // IllegalArgumentException.
            val emojiText = String(Character.toChars(emoji))
            emojiView.text = emojiText
        }
    }

    fun setRatingBar(rating : Float?) {
        if (rating != null){
            val ratingBar : RatingBar = findViewById<View>(R.id.review_item_rating) as RatingBar
            ratingBar.rating = rating
        }
    }

    fun setQuestion(question: String?) {
        if (question != null) {
            val questionView: TextView = findViewById<View>(R.id.review_item_question) as TextView
            questionView.text = question
        }
    }

    fun setName(itemName: String?) {
        if (itemName != null) {
            val nameView: TextView = findViewById<View>(R.id.review_item_name) as TextView
            nameView.text = itemName
        }
    }

    /**
     * Unlike the other setters, this one has no null check, so every call starts a Glide load into
     * the view.
     */
    fun setImage(image: String?) {
        val imageView: ImageView = findViewById<View>(R.id.review_item_image) as ImageView
        // centerCrop fills the view and trims the overflow. The placeholder drawable is shown
        // while the load is in progress.
        Glide.with(context)
                .load(image)
                .apply(RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.image_placeholder))
                .into(imageView)
    }

}
