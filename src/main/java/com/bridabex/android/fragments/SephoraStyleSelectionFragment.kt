/*
 * Renders a product's styles as grouped, wrapping rows of tappable swatch images and keeps one
 * swatch highlighted. When a product fetch succeeds, the styles are indexed by id, the groupings
 * are pruned to ids that have a known style, and then the groupings are drawn recursively into the
 * styles container. Each swatch is stored by style id, so both the click handlers and the
 * current-style observer can toggle its selected state. The activity-scoped style selection view
 * model holds the current style: clicks push a new style into it, and its observer moves the
 * highlight using the last selected id.
 */
package com.bridabex.android.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.Style
import com.bridabex.android.model.StyleGrouping
import com.bridabex.android.trackers.ImpressionTracker
import com.bridabex.android.BaseFragment
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.ProductImageUtils
import com.bridabex.android.viewmodels.PDPViewModel
import com.bridabex.android.viewmodels.StyleSelectionViewModel
import com.bridabex.android.views.SquareNetworkImageView
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentSephoraStyleSelectionBinding

class SephoraStyleSelectionFragment : BaseFragment(R.layout.fragment_sephora_style_selection) {


    private val binding by FragmentViewBindingProperty(this, FragmentSephoraStyleSelectionBinding::bind)

    private val styleSelectionViewModel: StyleSelectionViewModel by activityViewModels()
    private val pdpViewModel: PDPViewModel by activityViewModels()
    /**
     * Read from the fragment arguments and passed to every getStyles call, so it decides which
     * styles are indexed and drawn.
     */
    private val includeOos: Boolean by FragmentBundleArgumentProperty("include-oos")
    /**
     * Lets the current-style observer unselect the previously highlighted swatch when the style
     * changes.
     */
    private var lastSelectedStyleId: String? = null
    /**
     * Both borders are assigned in onViewCreated before the product observer can build swatches,
     * and swatch creation reads them.
     */
    private lateinit var circleGeneralBorder: GradientDrawable
    private lateinit var rectangularGeneralBorder: GradientDrawable
    /**
     * Filled while swatches are built; if the same style id appears in two groupings, the later
     * view replaces the earlier one here.
     */
    private val styleIdsToSwatchView: MutableMap<String, SquareNetworkImageView> = mutableMapOf()

    private val impressionTracker = ImpressionTracker("PDP")

    /**
     * For each grouping, adds a header text, then either a wrapping row of its style swatches or,
     * when it has no style ids, its subgroups through recursion; a grouping with style ids never
     * draws its subgroups.
     */
    private fun appendStyleGroupingToStylesContainer(
        styleIdToStyles: Map<String, Style>,
        styleGroupings: List<StyleGrouping>?,
        allHaveASwatchAvailable: Boolean,
        initialCall: Boolean
    ) {

        styleGroupings?.forEach { styleGroup ->
            binding.stylesContainer.addView(TextView(binding.stylesContainer.context).apply {
                // Only top-level headers are bold, because recursive calls pass initialCall as
                // false.
                setTypeface(null, if (initialCall) Typeface.BOLD else Typeface.NORMAL)
                textSize=16.0F
                text=styleGroup.name
                setTextColor(Color.BLACK)
            })
            val styleIds = styleGroup.styleIds
            if (!styleIds.isNullOrEmpty()) {
                FlexboxLayout(binding.stylesContainer.context).apply {
                    val styleIdsCopy = styleIds.toList()
                    styleIdsCopy.forEach { styleId ->
                        SquareNetworkImageView(context).apply {
                            // Swatches are round only when every style has a swatch image id;
                            // otherwise they are rectangular product images.
                            if (allHaveASwatchAvailable) makeItACircleActually()
                            // Converts dp to pixels: at density 2.0 the swatch is 88 px square
                            // with 8 px margins.
                            val widthPx =
                                (44 * resources.displayMetrics.density).toInt()
                            layoutParams = ViewGroup.MarginLayoutParams(
                                widthPx,
                                widthPx,
                            ).apply {
                                val marginPx = (4 * resources.displayMetrics.density).toInt()
                                setMargins(marginPx, marginPx, marginPx, marginPx)
                            }
                            setGeneralBorder(if (allHaveASwatchAvailable) circleGeneralBorder else rectangularGeneralBorder)
                            setBorderSizeDp(2)
                            // Once the image has loaded, mark it selected if it belongs to the current style
                            setNetworkImageListener {
                                // The current style is checked when the image finishes loading, so
                                // a late load still reflects the latest selection.
                                if (styleSelectionViewModel.getCurrentStyle().value?.styleId == styleId)
                                    setAsSelected()
                            }
                        }.let { view ->
                            styleIdToStyles[styleId]!!.apply {
                                val url: String
                                // Without swatches for all styles, the first image of type MAIN is
                                // used; otherwise the URL is built from the swatch image id.
                                if (!allHaveASwatchAvailable) {
                                    url = images.firstOrNull { it.type == "MAIN" }!!.imageUrl
                                } else {
                                    url = ProductImageUtils.amazonHighResUrl(
                                        swatchImageId, false
                                    )
                                }
                                view.setImageUrl(url)
                            }
                            styleIdsToSwatchView[styleId] = view
                            view.setOnClickListener { _ ->
                                styleIdsToSwatchView[styleSelectionViewModel.getCurrentStyle().value!!.styleId]!!.setAsUnselected()
                                view.setAsSelected()
                                styleSelectionViewModel.styleSelected(styleIdToStyles[styleId]!!)
                            }
                            addView(view)
                        }
                    }
                    flexWrap = FlexWrap.WRAP
                }.also {
                    binding.stylesContainer.addView(it)
                }
            } else {
                // A grouping whose style ids are null or empty is shown through its subgroups,
                // with non-bold headers.
                appendStyleGroupingToStylesContainer(
                    styleIdToStyles,
                    styleGroup.subgroups,
                    allHaveASwatchAvailable,
                    false
                )
            }
        }
    }

    // Keeps only style ids with a known style and drops groupings left without subgroups or style ids
    private fun filterStyleGroupings(
        styleGroupings: List<StyleGrouping>?,
        styleIdToStyles: Map<String, Style>
    ): List<StyleGrouping>? {
        // Filters children first, then this grouping's ids. For example, ids [a, x] with only a
        // known become [a]; a grouping left with no ids and no surviving subgroups maps to null
        // and is removed by filterNotNull.
        return styleGroupings?.map { styleGrouping ->
            val subGroups = filterStyleGroupings(styleGrouping.subgroups, styleIdToStyles)
            val styleIds = styleGrouping.styleIds?.filter { styleIdToStyles.containsKey(it) }
            if (subGroups.isNullOrEmpty().and(styleIds.isNullOrEmpty())) return@map null

            StyleGrouping(subGroups, styleGrouping.name, styleIds)
        }?.filterNotNull()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TrackerHelper.bindImpressionTracker(
            impressionTracker,
            binding.stylesContainer,
            "Styles"
        )

        circleGeneralBorder =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_style_border
            ) as GradientDrawable

        rectangularGeneralBorder =
            ContextCompat.getDrawable(requireContext(), R.drawable.style_border) as GradientDrawable

        // Seeds the last selected id so the first observed style does not unselect an unrelated
        // swatch.
        lastSelectedStyleId = styleSelectionViewModel.getCurrentStyle().value?.styleId

        pdpViewModel.productFetchState.observe(viewLifecycleOwner) {
            if (it !is PDPViewModel.ProductFetchState.Success) return@observe
            // An empty style list hides the whole styles section.
            if (it.product.getStyles(includeOos)?.isEmpty() == true) {
                binding.stylesContainer.visibility = View.GONE
                return@observe
            }

            val styleIdToStyles =
                it.product.getStyles(includeOos)!!.associateBy { it.styleId }
            // Decides for all swatches at once whether they are circles using swatch images or
            // rectangles using MAIN images.
            val allHaveASwatchAvailable =
                it.product.getStyles(includeOos)?.all { it.swatchImageId != null } ?: false
            val filteredStyleGroups = filterStyleGroupings(it.product.styleGroupings, styleIdToStyles)

            appendStyleGroupingToStylesContainer(styleIdToStyles,filteredStyleGroups, allHaveASwatchAvailable, true)

        }
        // Keeps the highlight in step with style changes that come from outside this fragment's
        // clicks.
        styleSelectionViewModel.getCurrentStyle().observe(viewLifecycleOwner) { style ->
            style?.also {
                if (it.styleId != lastSelectedStyleId) {
                    // The old swatch is unselected only when the id differs, so re-emitting the
                    // same style leaves it selected.
                    lastSelectedStyleId?.let { styleIdsToSwatchView[it] }?.setAsUnselected()
                }
                lastSelectedStyleId = it.styleId
                styleIdsToSwatchView[it.styleId]?.setAsSelected()
            }
        }
    }
}
