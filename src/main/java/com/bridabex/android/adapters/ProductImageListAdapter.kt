/*
 * Shows product summaries as image tiles. Each bind wraps the summary in a CollectionsListItem for
 * the layout. A tap opens the product page through the injected PDPProvider and then logs a "List
 * item Clicked" event. The adapter passes the provider to every holder it creates. Rows are diffed
 * on styleId plus asin.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.helpers.TrackerHelper
// The app module's binding of list_item_image: the one layout that both modules name comes back with it.
import com.bridabex.android.databinding.ListItemImageBinding
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.trackers.AggregatedTracker

class ProductImageListAdapter(
    private val pdpProvider: PDPProvider
) : ListAdapter<ProductSummary, ProductImageListAdapter.ItemViewHolder>(
    ProdImageDiffCallback()
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, pdpProvider)
    }

    class ItemViewHolder(
        private val binding: ListItemImageBinding,
        private val pdpProvider: PDPProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(productSummary: ProductSummary) {
            // A new wrapper is built on each bind, so the layout always reflects the summary at
            // this position.
            binding.listItem = CollectionsListItem(productSummary)

            // The listener is replaced on every bind, so a recycled tile opens the product it now
            // shows. The tapped view is passed along to startProductActivity.
            binding.root.setOnClickListener { view ->
                pdpProvider.startProductActivity(productSummary, view)
                // The event's title value is built from asin and productId by
                // getProductIdentifier. It is logged after navigation has been started.
                AggregatedTracker.logEvent(
                    "List item Clicked",
                    "My Lists",
                    TrackerHelper.createEventMap(
                        TrackerHelper.EventMapKeys.TITLE,
                        TrackerHelper.getProductIdentifier(productSummary.asin, productSummary.productId)
                    )
                )
            }
        }
    }
}
