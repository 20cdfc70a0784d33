/*
 * Shows product summaries as search result cards in a RecyclerView and reports taps through two
 * LiveData fields that the adapter owns and hands to every holder it creates. Each holder fills a
 * card from one ProductSummary, then builds a row of color swatches for the product and its
 * related styles. Tapping a swatch runs changeSelectedItem, which redraws price, stock, hearts,
 * rating, image and badge for that style and moves the selection highlight. The selected style is
 * kept in lastClickedItem, so a later tap on the card or on the more-swatches icon opens the
 * detail view for whichever style is shown.
 */
package com.bridabex.android.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.common.primitives.Floats
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.views.SquareNetworkImageView
import com.bridabex.android.bridabex_search.R
import com.bridabex.android.bridabex_views.databinding.ProductCardM2Binding

class SearchResultListAdapter : ListAdapter<ProductSummary, SearchResultListAdapter.SearchResultItemViewHolder>(SearchResultDiffCallback())  {

    /**
     * Posts (new hearted state, the changed summary, its adapter position) each time a card's
     * heart is toggled; the summary already carries the updated count and flag.
     */
    val heartCheckData = MutableLiveData<Triple<Boolean, ProductSummary, Int>>()

    /**
     * Receives a PDPClickItem when a card or its more-swatches icon is tapped; includeOos is false
     * on both paths in this adapter.
     */
    val pdpClickListener = MutableLiveData<PDPClickItem>()

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultItemViewHolder {
        val inflatedBinding = ProductCardM2Binding.inflate(LayoutInflater.from(parent.context))
        // Every holder gets the adapter's own two LiveData fields, so all cards post to the same
        // observers.
        return SearchResultItemViewHolder(inflatedBinding, pdpClickListener, heartCheckData)
    }

    override fun onBindViewHolder(holder: SearchResultItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Carries the summary to open, the tapped view (the card root on both click paths), the
     * adapter position captured at bind time and the includeOos flag.
     */
    data class PDPClickItem(
        val productSummary: ProductSummary,
        val view: View,
        val position: Int,
        val includeOos: Boolean
    )

    class SearchResultItemViewHolder(
        private val binding: ProductCardM2Binding,
        private val pdpClickListener: MutableLiveData<PDPClickItem>,
        private val heartData: MutableLiveData<Triple<Boolean, ProductSummary, Int>>
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * The style currently shown on the card; set in bind, replaced on each swatch tap, and
         * read on card clicks so the detail view opens on that style.
         */
        private lateinit var lastClickedItem: ProductSummary
        /**
         * Maps style ids to their swatch views so changeSelectedItem can unhighlight the previous
         * style; entries are added on each bind and never removed here.
         */
        private val styleIdToImageView = mutableMapOf<String, SquareNetworkImageView>()

        fun bind(item: ProductSummary, position: Int) {
            binding.productPrice.text = item.price
            binding.productImage.setImageUrl(item.imageUrl)
            binding.product = item
            lastClickedItem = item

            // The listener reads lastClickedItem at tap time rather than the item bound here, so
            // an earlier swatch choice is what gets opened.
            binding.root.setOnClickListener {
                pdpClickListener.value = PDPClickItem(lastClickedItem, it, position, false)
            }

            // Passing null shows the base style without highlighting any swatch; this call also
            // fills every field that depends on the chosen style.
            changeSelectedItem(item, null)

            //SwatchImage
            binding.swatchImagesContainer.removeAllViews()
            // One border drawable is fetched per bind and handed to every swatch created below.
            val swatchBorder = ContextCompat.getDrawable(binding.swatchImagesContainer.context,
                com.bridabex.android.bridabex_pdp.R.drawable.circle_style_border
            ) as GradientDrawable
            // The base style only gets a swatch when it has a swatch image and at least one
            // related style exists; it is highlighted once its image finishes loading.
            if (item.swatchUrl != null && item.relatedStyles.isNotEmpty()) {
                //Constructs a custom NetworkImageView that we will implement onClick functionality in
                val baseStyleIV = createSwatch(swatchBorder, borderSizeDp = 1)

                styleIdToImageView[item.styleId] = baseStyleIV
                baseStyleIV.setNetworkImageListener { baseStyleIV.setAsSelected() }
                baseStyleIV.setImageUrl(item.swatchUrl)
                baseStyleIV.setOnClickListener { changeSelectedItem(item, baseStyleIV) }
                binding.swatchImagesContainer.addView(baseStyleIV)
            }

            // At most four related styles are taken, and any without a swatch image are skipped,
            // so the row may hold fewer than four of them.
            val relatedItems = item.relatedStyles.take(NUMBER_OF_RELATED_ITEMS)
            relatedItems.forEach { swatchProductSummary ->
                swatchProductSummary.swatchUrl?.let { _ ->
                    //Constructs a custom NetworkImageView that we will implement onClick functionality in
                    val relatedStyleIV = createSwatch(swatchBorder, borderSizeDp = 1)
                    styleIdToImageView[swatchProductSummary.styleId] = relatedStyleIV
                    relatedStyleIV.setImageUrl(swatchProductSummary.swatchUrl)
                    relatedStyleIV.setOnClickListener {
                        changeSelectedItem(swatchProductSummary, relatedStyleIV)
                    }

                    binding.swatchImagesContainer.addView(relatedStyleIV)
                }
            }

            if (BuildConfigUtil.isBridabex()) {
                // The icon appears when related styles exist and some cannot be shown as swatches:
                // more than four, a base style without an image, or a related style without one.
                // Example: six related styles with images give four swatches plus the icon; a base
                // and three related styles, all with images, give no icon.
                val showSwatchMore = item.relatedStyles.isNotEmpty() &&
                        (item.relatedStyles.size > NUMBER_OF_RELATED_ITEMS ||
                                item.swatchUrl == null ||
                                item.relatedStyles.any { it.swatchUrl == null })
                if (showSwatchMore) {
                    val iv = ImageView(binding.swatchImagesContainer.context)
                    iv.setImageResource(R.drawable.ic_additional_swatches)
                    applySwatchDimens(iv)
                    // Opens the detail view for the currently selected style, passing the card
                    // root as the view.
                    iv.setOnClickListener {
                        pdpClickListener.value = PDPClickItem(lastClickedItem, binding.root, position, false)
                    }
                    binding.swatchImagesContainer.addView(iv)
                }
            } else {
               // Outside Bridabex builds the swatch row is hidden entirely.
               binding.swatchImagesScrollView.visibility = View.GONE
            }

            setBadgeIfExists(item)
        }

        /**
         * Redraws every style-dependent field of the card for item and moves the swatch highlight
         * to swatchView, which is null on the first call from bind.
         */
        private fun changeSelectedItem(item: ProductSummary, swatchView: SquareNetworkImageView?) {

            binding.productPrice.text = item.price

            // With a threshold of five, onHand 4 shows the low-stock badge and onHand 5 hides it.
            if (item.onHand < LOW_STOCK_THRESHOLD) {
                binding.lowStockBadge.visibility = View.VISIBLE
            } else {
                binding.lowStockBadge.visibility = View.GONE
            }

            //Price
            if (item.isDiscounted(binding.root.context)) {
                // Discounted styles get a red price and an original price line; the else branch
                // resets both, because this holder may have shown a discounted style before.
                binding.productPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.productPrice.context,
                        R.color.apple_red
                    )
                )

                binding.productOriginalPrice.visibility = View.VISIBLE
                binding.productOriginalPrice.text = binding.root.context.getString(
                    R.string.original_price_msrp,
                    item.originalPrice
                )
            } else {
                binding.productPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.productPrice.context,
                        R.color.mainflavor_color_2
                    )
                )
                binding.productOriginalPrice.visibility = View.GONE
            }

            //Heart Counts
            if (item.heartCount >= 0) {
                // A negative heartCount hides the heart; zero or more shows it.
                binding.heartsView.visibility = View.VISIBLE
                binding.heartsView.setIsHearted(item.isHearted)

                // The listener closes over this item, so after a swatch tap it toggles the newly
                // selected style. It changes heartCount and isHearted on the summary object itself
                // before posting to heartData.
                binding.heartsView.setOnClickListener {
                    if (!item.isHearted) {
                        //UNHEARTED -> HEARTED
                        item.heartCount += 1
                        binding.heartsView.setIsHearted(true)
                        item.isHearted = true

                        heartData.value = Triple(true, item, position)
                    } else {
                        //HEARTED -> UNHEARTED
                        item.heartCount -= 1
                        binding.heartsView.setIsHearted(false)
                        item.isHearted = false

                        heartData.value = Triple(false, item, position)
                    }
                }
            } else {
                binding.heartsView.visibility = View.GONE
            }

            //Rating
            if (item.hasRatings() && BuildConfigUtil.isBridabex()) {
                binding.rbRatingsCard.visibility = View.VISIBLE
                binding.rbRatingsCount.visibility = View.VISIBLE
                // Floats.tryParse returns null for text that is not a float, which falls back to a
                // zero-star rating; a null totalReviews shows as empty parentheses.
                binding.rbRatingsCard.rating = Floats.tryParse(item.getProductRatingString()) ?: 0f
                binding.rbRatingsCount.text =
                    "(${item.reviewSummary.totalReviews ?: ""})"
            } else {
                binding.rbRatingsCard.visibility = View.GONE
                binding.rbRatingsCount.visibility = View.GONE
            }

            // Unhighlights the previously selected style's swatch before lastClickedItem moves on;
            // on the call from bind both are the same item.
            styleIdToImageView[lastClickedItem.styleId]?.setAsUnselected()
            lastClickedItem = item

            binding.productImage.setImageUrl(item.imageUrl)
            setBadgeIfExists(item)

            swatchView?.setAsSelected()
        }

        private fun applySwatchDimens(view: View) {
            // Sizes convert dp to pixels with the screen density and truncate: at density 2.0 a
            // swatch is 66 px square with 5 px margins on each side; at 3.0 it is 99 px with 7 px
            // margins, 7.5 truncated.
            val imageSizePx = (SWATCH_IMAGE_SIZE_DIP * view.resources.displayMetrics.density)
            val imageSpacingPx = (SWATCH_IMAGE_SPACE_DIP * view.resources.displayMetrics.density)
            val imageMarginLayoutParams = ViewGroup.MarginLayoutParams(imageSizePx.toInt(), imageSizePx.toInt())
            imageMarginLayoutParams.marginStart = imageSpacingPx.toInt()
            imageMarginLayoutParams.marginEnd = imageSpacingPx.toInt()
            view.layoutParams = imageMarginLayoutParams
        }

        private fun createSwatch(
            generalBorder: GradientDrawable,
            borderSizeDp: Int
        ): SquareNetworkImageView {
            // Builds a circular swatch that fits its image inside the circle, draws the passed
            // border at the given width and takes the standard swatch size and spacing.
            return SquareNetworkImageView(binding.swatchImagesContainer.context).apply {
                makeItACircleActually()
                setAdjustViewBounds(true)
                setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                setGeneralBorder(generalBorder)
                setBorderSizeDp(borderSizeDp)
                applySwatchDimens(this)
            }
        }

        private fun setBadgeIfExists(item: ProductSummary) {
            // Hidden first so a card with no badge, or whose first badge has no text, does not
            // keep a badge left from an earlier item.
            binding.searchBadge.visibility = View.GONE
            val firstBadge = item.badges?.getOrNull(0) ?: return
            if (firstBadge.text() == null) {
                return
            }
            // Only the first badge is shown; its corners are rounded by 25% of the badge's shorter
            // side and it is filled with that badge's background color.
            val shapeAppearanceModel = ShapeAppearanceModel
                .builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(RelativeCornerSize(0.25f))
                .build()
            val drawable = MaterialShapeDrawable(shapeAppearanceModel)
            drawable.fillColor = ColorStateList.valueOf(firstBadge.backgroundColor())
            binding.searchBadge.background = drawable
            binding.searchBadge.text = firstBadge.text()
            binding.searchBadge.visibility = View.VISIBLE
        }
    }

    /**
     * NUMBER_OF_RELATED_ITEMS caps the related swatches, the two DIP values set swatch size and
     * spacing in dp, and LOW_STOCK_THRESHOLD is the onHand count below which the low-stock badge
     * shows.
     */
    companion object {
        private const val NUMBER_OF_RELATED_ITEMS = 4
        private const val SWATCH_IMAGE_SIZE_DIP = 33
        private const val SWATCH_IMAGE_SPACE_DIP = 2.5
        private const val LOW_STOCK_THRESHOLD = 5
    }
}
