/*
 * Shows a product's styles as a horizontal list and keeps the current style highlighted. Styles
 * come from the activity-scoped PDP view model's fetch state. Taps go to the shared
 * style-selection view model, whose current style then sets the adapter's highlighted position and
 * scroll. Both view models are scoped to the activity, so the selection persists across this
 * fragment's view recreation.
 */
package com.bridabex.android.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridabex.android.adapters.StyleRecyclerAdapter
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.ImpressionTracker
import com.bridabex.android.BaseFragment
import com.bridabex.android.utils.FragmentBundleArgumentProperty
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.viewmodels.PDPViewModel
import com.bridabex.android.viewmodels.StyleSelectionViewModel
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentStyleSelectionBinding

class StyleSelectionFragment : BaseFragment(R.layout.fragment_style_selection) {

    // region Local Variables & Constants
    private val binding by FragmentViewBindingProperty(this, FragmentStyleSelectionBinding::bind)

    private val styleSelectionViewModel by activityViewModels<StyleSelectionViewModel>()
    private val pdpViewModel by activityViewModels<PDPViewModel>()

    /**
     * Read from the fragment arguments under "include-oos" and passed to getStyles on every
     * successful fetch to decide whether out-of-stock styles are listed.
     */
    private val includeOos by FragmentBundleArgumentProperty<Boolean>("include-oos")

    private val impressionTracker = ImpressionTracker("PDP")
    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvStylesContainer.layoutManager = manager

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.style_border
        ) as GradientDrawable

        val styleAdapter =
            StyleRecyclerAdapter(
                drawable,
                resources.getDimensionPixelSize(R.dimen.border_stroke_width)
            ) {
                // The tap callback only reports the style; the highlight changes later, when the
                // currentStyle observer runs.
                styleSelectionViewModel.styleSelected(it)
            }

        binding.rvStylesContainer.adapter = styleAdapter

        TrackerHelper.bindImpressionTracker(
            impressionTracker,
            binding.rvStylesContainer,
            "Styles"
        )

        pdpViewModel.productFetchState.observe(viewLifecycleOwner) {
            if (it is PDPViewModel.ProductFetchState.Success) {
                val styles = it.product.getStyles(includeOos)
                // Only a non-null empty list hides the list; a null result takes the else branch
                // and is submitted to the adapter as is.
                if (styles != null && styles.isEmpty()) {
                    binding.rvStylesContainer.visibility = View.GONE
                } else {
                    binding.rvStylesContainer.visibility = View.VISIBLE
                    styleAdapter.submitList(it.product.getStyles(includeOos))
                }
            }
        }

        styleSelectionViewModel.currentStyle.observe(viewLifecycleOwner) { style ->
            style?.let {
                // If the style is not in the submitted list, such as before the product loads,
                // indexOf gives -1 and that value becomes the highlighted position.
                val currentIndex = styleAdapter.currentList.indexOf(it)
                val lastIndex = styleAdapter.highlightedPosition
                // Redraws the old row only when a highlight existed and has moved. For example, if
                // the highlight moves from 2 to 4, row 2 is refreshed and the highlighted position
                // becomes 4.
                if (lastIndex != -1 && lastIndex != currentIndex) {
                    styleAdapter.notifyItemChanged(lastIndex)
                }
                styleAdapter.highlightedPosition = currentIndex
                binding.rvStylesContainer.layoutManager?.scrollToPosition(currentIndex)
            }
        }
    }
    // endregion
}
