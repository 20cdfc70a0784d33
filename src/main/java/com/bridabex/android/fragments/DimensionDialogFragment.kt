/*
 * Runs the size picker for one product in a dialog. It either binds the Product and Style passed
 * in at once, or first fetches the product for a ProductSummary on an io thread and binds it on
 * the main thread. Binding fills the header views and builds a ZSizingPresenter, which reads
 * product, style, spinners, adapters and selected dimensions back through the ZProductPresentation
 * getters. updateButtonState copies the presenter's selected stock into the field that onAction
 * later reads. The dialog closes itself after an action or a failed load, and tells a
 * DimensionListener host whenever it closes.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.presenters.ZProductPresentation
import com.bridabex.android.activities.presenters.ZSizingPresenter
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentDimensionBinding
import com.bridabex.android.event.AddToCartTappedEvent
import com.bridabex.android.event.CTLAddToCartTappedEvent
import com.bridabex.android.event.SetPendingFavoriteEvent
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.trackers.MParticleTracker
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Size selection for one product style. ZSizingPresenter fills dimensionContainer with one spinner
 * per sizing dimension and calls updateButtonState as the choice changes. The action button then
 * asks the host for a review, or posts the chosen stock as a pending favorite or as an add to cart
 * (CTLAddToCartTappedEvent for the complete-the-look flow). A dialog opened from a ProductSummary
 * loads its product through productStore first.
 */
class DimensionDialogFragment : DialogFragment(), ZProductPresentation {

    /** Implemented by the host activity. */
    interface DimensionListener {
        fun onWriteReview()
        fun onDismissFragment()
    }

    /**
     * Set in onAttach by the app component; used only on the ProductSummary path.
     */
    @Inject
    lateinit var productStore: ProductStore

    private var binding: FragmentDimensionBinding? = null
    private var presenter: ZSizingPresenter? = null
    private var product: Product? = null
    private var style: Style? = null
    private var stock: SizingModel.StockDescriptor? = null
    /**
     * Replaced by the caller's map on the Product path; on the summary path it stays this empty
     * map.
     */
    private var selectedDimensions = HashMap<Int, SizingModel.Value>()
    /**
     * Filled by the presenter through getDimensionAdapters; this fragment only hands it out.
     */
    private val dimensionAdapters = HashMap<Int, ArrayAdapter<*>>()
    private val dimensionSpinners = HashMap<Int, ViewGroup>()
    private val tracker = MParticleTracker()
    private var subscription: Subscription? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView, which reads productStore for a summary.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDimensionBinding.inflate(inflater, container, false)
        this.binding = binding
        // Review wins over favorites, the same order onAction checks. With neither flag the button
        // reads add to cart, also in the complete-the-look flow.
        binding.btnAction.setText(when {
            requireArguments().getBoolean(ARG_WRITE_REVIEW) -> R.string.write_a_review
            requireArguments().getBoolean(ARG_ADD_TO_FAVORITES) -> R.string.add_to_favorites
            else -> R.string.add_to_cart
        })
        binding.btnAction.setOnClickListener { onAction() }
        val summary = requireArguments().getSerializable(ARG_SUMMARY) as ProductSummary?
        if (summary == null) {
            // The nullable read is cast to a non-null map, so a missing argument fails here.
            @Suppress("UNCHECKED_CAST")
            selectedDimensions = requireArguments().getSerializable(ARG_SELECTED_DIMENSIONS) as HashMap<Int, SizingModel.Value>
            bind(requireArguments().getSerializable(ARG_PRODUCT) as Product, requireArguments().getSerializable(ARG_STYLE) as Style)
        } else {
            // Only the asin and product id of the summary form the lookup key.
            subscription = productStore[ProductLookupKey(null, summary.asin, null, summary.productId)]
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    val style = loaded.styles?.firstOrNull { it.styleId == summary.styleId } ?: loaded.styles?.firstOrNull()
                    if (style != null) bind(loaded, style) else dismiss()
                }, { e ->
                    Log.e(TAG, "Unable to load the product for the size selection", e)
                    dismiss()
                })
        }
        return binding.root
    }

    private fun bind(product: Product, style: Style) {
        // Product and style are stored before the presenter exists, because it reads them back
        // through getProduct and getStyle.
        this.product = product
        this.style = style
        binding?.apply {
            productBrand.text = product.brandName
            productName.text = product.productName
            productPrice.text = style.price
            tvOriginalPrice.text = style.originalPrice
            imageView.setImageUrl(style.imageUrl)
        }
        presenter = ZSizingPresenter(this, requireContext()).apply {
            calculateAvailable()
            setupSpinners(true)
        }
        // Syncs stock and the button right after the spinners are built, so the button reflects
        // whatever the presenter selects at start.
        updateButtonState()
    }

    private fun onAction() {
        // Both guards return without closing the dialog when nothing is loaded or no size is
        // chosen yet.
        val product = product ?: return
        val stock = stock ?: return
        // The first true flag wins: review, then favorites, then complete the look, else add to
        // cart. Favorites and add to cart are posted sticky, so a subscriber that registers later
        // still gets the last one. Complete the look is a plain post that reaches current
        // subscribers only.
        when {
            requireArguments().getBoolean(ARG_WRITE_REVIEW) -> (activity as? DimensionListener)?.onWriteReview()
            requireArguments().getBoolean(ARG_ADD_TO_FAVORITES) -> EventBus.getDefault().postSticky(SetPendingFavoriteEvent(stock))
            requireArguments().getBoolean(ARG_COMPLETE_THE_LOOK) -> EventBus.getDefault().post(CTLAddToCartTappedEvent(product, stock))
            else -> EventBus.getDefault().postSticky(AddToCartTappedEvent(product, stock))
        }
        // Every branch closes the dialog, the review request included.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DimensionListener)?.onDismissFragment()
    }

    override fun onDestroyView() {
        // Stops a pending load so a late result cannot bind or dismiss after the view is gone.
        subscription?.unsubscribe()
        binding = null
        super.onDestroyView()
    }

    override fun getDimensionSpinners(): Map<Int, ViewGroup> = dimensionSpinners

    @Suppress("UNCHECKED_CAST")
    override fun getDimensionAdapters(): HashMap<Int, ArrayAdapter<Any?>> = dimensionAdapters as HashMap<Int, ArrayAdapter<Any?>>

    override fun getDimensionsLayout(): LinearLayout? = binding?.dimensionContainer

    override fun getProduct(): Product? = product

    override fun getStyle(): Style? = style

    override fun getTracker(): MParticleTracker = tracker

    /** The action needs a chosen stock with at least one item on hand. */
    override fun updateButtonState() {
        // The stock comes from the presenter, not from setStockId. It is null before bind.
        stock = presenter?.selectedItem
        binding?.btnAction?.isEnabled = stock?.let { it.onHand > 0 } ?: false
    }

    override fun getSelectedDimensions(): HashMap<Int, SizingModel.Value> = selectedDimensions

    override fun setStockId(sotckId: String?) {
        // The chosen stock is read from the presenter in updateButtonState.
    }

    companion object {
        private val TAG = DimensionDialogFragment::class.java.simpleName
        private const val ARG_PRODUCT = "product"
        private const val ARG_STYLE = "style"
        private const val ARG_SUMMARY = "product-summary"
        private const val ARG_SELECTED_DIMENSIONS = "selectedDimension"
        private const val ARG_ADD_TO_FAVORITES = "addToFavorites"
        private const val ARG_WRITE_REVIEW = "writeReview"
        private const val ARG_COMPLETE_THE_LOOK = "completeTheLook"

        /**
         * The selected-dimensions map is kept by reference while the arguments are not parceled,
         * so the presenter's choices reach the caller's map.
         */
        @JvmStatic
        fun newInstance(product: Product, style: Style, selectedDimensions: HashMap<Int, SizingModel.Value>,
                        addToFavorites: Boolean, writeReview: Boolean) = DimensionDialogFragment().apply {
            // No complete-the-look flag is stored here, so it reads false and onAction never posts
            // CTLAddToCartTappedEvent for these dialogs.
            arguments = Bundle().apply {
                putSerializable(ARG_PRODUCT, product)
                putSerializable(ARG_STYLE, style)
                putSerializable(ARG_SELECTED_DIMENSIONS, selectedDimensions)
                putBoolean(ARG_ADD_TO_FAVORITES, addToFavorites)
                putBoolean(ARG_WRITE_REVIEW, writeReview)
            }
        }

        @JvmStatic
        fun newInstance(productSummary: ProductSummary, addToFavorites: Boolean, completeTheLook: Boolean) =
            DimensionDialogFragment().apply {
                // No product, style or selected dimensions are stored. onCreateView loads the
                // product and keeps its own empty map, and the review flag reads false.
                arguments = Bundle().apply {
                    putSerializable(ARG_SUMMARY, productSummary)
                    putBoolean(ARG_ADD_TO_FAVORITES, addToFavorites)
                    putBoolean(ARG_COMPLETE_THE_LOOK, completeTheLook)
                }
            }
    }
}
