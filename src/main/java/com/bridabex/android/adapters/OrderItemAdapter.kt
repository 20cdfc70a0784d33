/*
 * Shows each line item of an order as a card in a RecyclerView, with product details, a status or
 * badge, a return-reason picker and action buttons. ListAdapter diffs each submitted list with
 * OrderItemDiffCallback, and onBindViewHolder passes the item at a position to
 * ItemViewHolder.bind. bind fills in the product info and the reason picker, then either switches
 * to a read-only confirmation look or sets the badge and the buttons. Each button sends its tap to
 * a constructor callback. Apart from the list that ListAdapter keeps, the adapter holds only those
 * callbacks and two flags fixed at construction.
 */
package com.bridabex.android.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.R
import com.bridabex.android.databinding.ListItemProductBinding
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.order.isSephora
import com.bridabex.android.mafiamodel.returns.ReturnReason
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.hide
import com.bridabex.android.utils.isGiftCardCert
import com.bridabex.android.utils.show

/**
 * Adapter to display list of LineItems for an order
 */
class OrderItemAdapter(
    private val isExchangeAvailable: Boolean,
    private val onProductClickListener: (item: LineItem) -> Unit,
    private val onReviewItemClick: (item: LineItem) -> Unit,
    private val onReturnItemClick: () -> Unit,
    private val onCancelItemClick: () -> Unit,
    private val onExchangeItemClick: (item: LineItem) -> Unit,
    private val onTrackItemClick: (item: LineItem) -> Unit,
    private val onReturnLabelClick: (url: String?, asin: String?, productId: String?, rmaId: String?) -> Unit,
    private val isFromConfirmation : Boolean = false
) : ListAdapter<LineItem, OrderItemAdapter.ItemViewHolder>(OrderItemDiffCallback()) {
    
    /**
     * Inner, so that bind can reach the adapter's callbacks and its isExchangeAvailable and
     * isFromConfirmation flags.
     */
    inner class ItemViewHolder(val binding: ListItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * The product may be null, so every field read goes through ?. and a missing product
         * leaves the texts null.
         */
        private fun setupItemInfo(lineItem: LineItem) {
            val item = lineItem.product
            val ctx = binding.root.context
            with(binding) {
                orderItemListItemImage.setImageUrl(item?.squareImageUrl)
                orderItemListItemBrand.text = item?.brand
                orderItemListItemPrice.text = lineItem.amount
                orderItemListItemProduct.text = item?.formattedProductName()
                // Color, size and ASIN rows are each shown only when their value is non-null; the
                // label text is set either way.
                if (item?.color == null) {
                    orderItemListItemColor.hide()
                } else {
                    orderItemListItemColor.show()
                }
                orderItemListItemColor.text = ctx?.getString(R.string.order_color_lbl, item?.color)
                if (item?.size == null) {
                    orderItemListItemSize.hide()
                } else {
                    orderItemListItemSize.show()
                }
                orderItemListItemSize.text = ctx?.getString(R.string.order_size_lbl, item?.size)
                
                if (item?.asin == null) {
                    orderItemListItemProductId.hide()
                } else {
                    orderItemListItemProductId.show()
                }
                // The label resource gets the literal "ASIN" as its first argument and the
                // product's asin as its second.
                orderItemListItemProductId.text = ctx?.getString(R.string.order_sku_asin_lbl, "ASIN", item?.asin)
                // Underscores become spaces, so a status such as "IN_TRANSIT" reads "IN TRANSIT".
                orderItemStatus.text = lineItem.compositeStatus?.replace('_', ' ')
            }
        }
        
        private fun setupOrderItemButtons(item: LineItem) {
            // When is6pm() is true, the review button is neither shown, hidden nor given a
            // listener here.
            if (!BuildConfigUtil.is6pm()) {
                val productSummary = item.product?.toProductSummary()
                // reviewed being null counts as not reviewed. A null product name counts as not a
                // gift card, so the review button shows.
                if (item.reviewed != true && !(productSummary?.productName?.let { isGiftCardCert(it) } ?: false)) {
                    binding.orderItemReviewButton.show()
                    binding.orderItemReviewButton.setOnClickListener {
                        onReviewItemClick(item)
                        // The tracking event is logged after the callback runs, keyed by the
                        // product's asin and productId.
                        AggregatedTracker.logEvent(
                            "Review Item Tapped",
                            "Order",
                            TrackerHelper.getProductIdentifierMap(item.product?.asin, item.product?.productId)
                        )
                    }
                } else {
                    binding.orderItemReviewButton.hide()
                }
            }
            // The track button depends only on the shipment having non-null tracking.
            if (item.shipment?.tracking != null) {
                binding.orderItemTrackButton.show()
                binding.orderItemTrackButton.setOnClickListener {
                    onTrackItemClick(item)
                }
            } else {
                binding.orderItemTrackButton.hide()
            }
            if (item.customerReturnable == true) {
                binding.orderItemReturnButton.show()
                binding.orderItemReturnButton.setOnClickListener {
                    onReturnItemClick()
                }
            } else {
                binding.orderItemReturnButton.hide()
            }
            if (item.customerCancellable == true) {
                binding.orderItemCancelButton.show()
                binding.orderItemCancelButton.setOnClickListener {
                    onCancelItemClick()
                }
            } else {
                binding.orderItemCancelButton.hide()
            }
            
            // Exchange needs all four: the adapter-wide flag, a non-Sephora item,
            // customerExchangeable true and stock above zero. A null stock counts as 0, so it
            // hides the button.
            if (isExchangeAvailable && !item.isSephora && item.customerExchangeable == true && (item.product?.stockAvailable ?: 0) > 0) {
                binding.orderItemExchangeButton.show()
                binding.orderItemExchangeButton.setOnClickListener {
                    onExchangeItemClick(item)
                }
            } else {
                binding.orderItemExchangeButton.hide()
            }
            
            // A return contract alone is not enough: plan "UPSBridabexPickup" hides the label
            // button. With no returnDetails, the comparison is null against the string, which is
            // false, so the button shows.
            if (item.returnContractId != null && !item.returnDetails?.planName.equals("UPSBridabexPickup")) {
                binding.orderItemReturnLabelButton.show()
                binding.orderItemReturnLabelButton.setOnClickListener {
                    // The URL is the return_label_url resource with rmaId appended. The rmaId is
                    // also passed on by itself.
                    val returnUrl = itemView.context.getString(R.string.return_label_url) + item.rmaId
                    onReturnLabelClick(returnUrl, item.product?.asin, item.product?.productId, item.rmaId)
                }
            } else {
                binding.orderItemReturnLabelButton.hide()
            }
        }
        
        private fun setupReturnReasonInput(lineItem: LineItem) {
            // The picker lists every ReturnReason except DEFAULT_REASON, in enum order. The
            // selected index maps back into this same options list.
            val options = ReturnReason.values().filterTo(ArrayList()) { it != ReturnReason.DEFAULT_REASON }
            binding.returnReasonInput.changeEntries(options.map { it.description })
            lineItem.returnReason?.let { returnReason ->
                val selectedIdx = options.indexOf(returnReason)
                binding.returnReasonInput.setSelectedItem(selectedIdx)
            }
            
            // The choice is written straight onto the LineItem, so it lives on the model object
            // that the list holds, not in the view holder.
            binding.returnReasonInput.doOnTextChanged = { selectedIdx ->
                lineItem.returnReason = options[selectedIdx]

                if(lineItem.isSephora && lineItem.returnReason?.invalidForSephora == true){
                    // The error is turned on only for a Sephora item whose chosen reason is
                    // invalidForSephora; nothing in this method turns it off.
                    binding.returnReasonInput.enableError()
                }
            }
        }
        
        /**
         * Info and the reason picker are set up for every row. The badge and the buttons are set
         * up only outside confirmation mode.
         */
        fun bind(lineItem: LineItem) {
            setupItemInfo(lineItem)
            setupReturnReasonInput(lineItem)
            
            binding.cardView.setOnClickListener {
                onProductClickListener(lineItem)
            }
            // In confirmation mode the status gives way to the chosen return reason, which is
            // shown but cannot be changed.
            if (isFromConfirmation) {
                with(binding) {
                    orderItemStatus.hide()
                    returnReasonInput.show()
                    returnReasonInput.isEnabled = false
                }
            } else {
                // Final sale is checked first, so an item that is both final sale and Sephora
                // shows the final-sale badge.
                with(binding.orderItemBadge) {
                    if (lineItem.finalSale == true) {
                        setTextColor(Color.parseColor("#FF000000"))
                        setText(R.string.return_final_sale)
                        visibility = View.VISIBLE
                    } else if (lineItem.isSephora) {
                        setTextColor(Color.WHITE)
                        background.setTint(Color.parseColor("#FF000000"))
                        text = "30 Day Return"
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }


                setupOrderItemButtons(lineItem)
            }
            
            
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = ListItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout's own bindings (the older item variable, unset here) run now, so that they
        // don't blank the texts that bind sets.
        binding.executePendingBindings()
        return ItemViewHolder(binding)
    }
    
    /**
     * getItem reads from the list last submitted through ListAdapter.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
}
