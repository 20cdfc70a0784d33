/*
 * Shows the physical gift card designs in a two-column grid and opens the product page for
 * whichever design is tapped. onCreateView inflates the data-bound layout, sets the action bar
 * title, attaches the gift card view model to the binding and asks it to load the designs, then
 * wires up the grid. setupGCDesigns reads the list from binding.viewModel, so it must run after
 * the view model is assigned. Each design is bound into the physical_gc_design layout through the
 * gcDesign binding variable.
 */
package com.bridabex.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.giftcards.GCDesignResponse
import com.bridabex.android.util.provideViewModelSafely
import com.bridabex.android.viewmodels.GiftCardViewModel
import com.bridabex.android.bridabex_pdp.BR
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentGcsendByMailBinding
import java.io.Serializable

class GCSendByMailFragment : Fragment() {
    companion object {
        val TAG = GCSendByMailFragment::class.java.name
    }

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGcsendByMailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_mail, container, false)

        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.supportActionBar?.title = getString(R.string.gc_send_by_mail)

        val model = provideViewModelSafely(activity, GiftCardViewModel::class)
        binding.viewModel = model
        // Requests the physical gift card designs shown in the grid
        model.getPhysicalGCDesigns()

        setupGCDesigns()

        return binding.root
    }

    private fun setupGCDesigns() {
        // With 2 spans, designs fill rows left to right, so five designs take three rows and the
        // last row holds one.
        binding.physicalGCDesigns.layoutManager = GridLayoutManager(activity, 2)

        BaseAdapter.with(binding.viewModel?.physicalGCDesigns)
            .map(GCDesignResponse.GCDesign::class.java, R.layout.physical_gc_design, BR.gcDesign)
            .onClickListener(R.id.physical_gc, BaseAdapter.OnClickListener<GCDesignResponse.GCDesign> { model, view, i ->
                val intent = Intent(activity, ProductActivity::class.java)
                // The tapped design's productId and asin are copied into a fresh ProductSummary,
                // which ProductActivity receives under the "product-summary" key; the cast makes
                // putExtra pick the Serializable overload.
                intent.putExtra("product-summary", ProductSummary().apply { productId = model.productId; asin = model.asin } as Serializable)
                startActivity(intent)
            })
            .into(binding.physicalGCDesigns)
    }

}
