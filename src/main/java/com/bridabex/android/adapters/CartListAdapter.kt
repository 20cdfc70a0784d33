/*
 * Shows a shopping cart as a RecyclerView list, picking one of four row layouts for each item by
 * its runtime subtype or by the adapter's default view type. submitCart stores the total active
 * quantity and submits active items followed by saved items, and ListAdapter diffs them through
 * CartDiffCallback. onCreateViewHolder wires the shared SingleLiveEvent fields into each holder,
 * so every row posts its user actions to the same observable events rather than calling back into
 * the screen. Holders with a quantity spinner share QuantityModifiableViewHolder, which caps the
 * cart at 50 units using the total saved at bind time.
 */
package com.bridabex.android.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bridabex.android.R
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.databinding.ListItemCartBinding
import com.bridabex.android.databinding.ListItemCartFavsBinding
import com.bridabex.android.databinding.ListItemCartGiftCertificateBinding
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnCartItemClickListener
import com.bridabex.android.mafiamodel.cart.Cart
import com.bridabex.android.mafiamodel.cart.CartItem
import com.bridabex.android.mafiamodel.cart.CartOOSItem
import com.bridabex.android.model.giftcards.EGCCartItem
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.utils.UIUtils

/**
 * defaultViewType applies to every item that is neither a CartOOSItem nor an EGCCartItem, so one
 * adapter class serves both the cart list (VIEW_TYPE_CART_ITEM) and the favorites list
 * (VIEW_TYPE_FAVORITE).
 */
class CartListAdapter(
        private val activity: Activity,
        private val authProvider: AuthProvider,
        private val defaultViewType: Int = VIEW_TYPE_CART_ITEM)
    :
    ListAdapter<CartItem, RecyclerView.ViewHolder>(CartDiffCallback()) {

    /**
     * Source-only IntDef naming the four view type constants below, so lint can check Int
     * arguments marked with it.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(VIEW_TYPE_CART_ITEM, VIEW_TYPE_EGC, VIEW_TYPE_OOS_AMZN_PRODUCT, VIEW_TYPE_FAVORITE)
    internal annotation class CartViewTypes

    /**
     * Sum of active item quantities from the last submitCart, not a row count; passed into each
     * bind so the spinner can enforce the 50-unit cap.
     */
    private var activeItemsSize: Int = 0

    /**
     * Subtype checks run before the default, so a CartOOSItem or EGCCartItem gets its own layout
     * even in an adapter built with VIEW_TYPE_FAVORITE.
     */
    override fun getItemViewType(position: Int): Int {
        val cartItem = getItem(position)
        return when (cartItem) {
            is CartOOSItem -> VIEW_TYPE_OOS_AMZN_PRODUCT
            is EGCCartItem -> VIEW_TYPE_EGC
            else -> defaultViewType
        }
    }

    /**
     * Each branch casts the holder and item to the types onCreateViewHolder and getItemViewType
     * pair with that view type; the else branch also covers VIEW_TYPE_CART_ITEM.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            VIEW_TYPE_EGC -> {
                val egcHolder = holder as GiftCardItemViewHolder
                val egcItem = getItem(position) as EGCCartItem
                egcHolder.bind(egcItem, activeItemsSize)
            }
            VIEW_TYPE_OOS_AMZN_PRODUCT -> {
                val cartOOSItemViewHolder = holder as CartOOSItemViewHolder
                val cartOOSItem = getItem(position) as CartOOSItem
                cartOOSItemViewHolder.bind(cartOOSItem, authProvider)
            }
            VIEW_TYPE_FAVORITE -> {
                val favoriteHolder = holder as FavoriteItemViewHolder
                val cartItem = getItem(position)
                favoriteHolder.bind(cartItem)
            }
            else -> {
                val normalItemViewHolder = holder as CartItemViewHolder
                val cartItem = getItem(position)
                normalItemViewHolder.bind(cartItem, activeItemsSize, authProvider)
            }
        }
    }

    /**
     * Carries (new quantity, item); the quantity is -1 when a change was refused for passing the
     * 50-unit cap.
     */
    val modifyQuantity = SingleLiveEvent<Pair<Int, CartItem>>()
    val notifyMeListener = SingleLiveEvent<CartItem>()
    val removeListener = SingleLiveEvent<CartItem>()
    val moveToFavsListener = SingleLiveEvent<CartItem>()
    val moveToCartListener = SingleLiveEvent<CartItem>()

    /**
     * The OOS and normal cart rows inflate the same ListItemCartBinding layout and differ only in
     * what their bind shows or hides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            VIEW_TYPE_EGC -> {
                val binding = ListItemCartGiftCertificateBinding.inflate(inflater, parent, false)
                GiftCardItemViewHolder(binding, modifyQuantity, removeListener)
            }
            VIEW_TYPE_OOS_AMZN_PRODUCT -> {
                val binding = ListItemCartBinding.inflate(inflater, parent, false)
                CartOOSItemViewHolder(activity, binding, notifyMeListener, removeListener, moveToFavsListener)
            }
            VIEW_TYPE_FAVORITE -> {
                val binding = ListItemCartFavsBinding.inflate(inflater, parent, false)
                FavoriteItemViewHolder(activity, binding, moveToCartListener)
            }
            else -> {
                val binding = ListItemCartBinding.inflate(inflater, parent, false)
                CartItemViewHolder(activity, binding, modifyQuantity, removeListener, moveToFavsListener)
            }
        }
    }

    /**
     * activeItemsSize is set before submitList so rows bound from the new list see the new total;
     * active items come first, so saved items always follow them in the list.
     */
    fun submitCart(cart: Cart) {
        activeItemsSize = cart.activeItemTotalQuantity
        submitList(cart.activeItems + cart.savedItems)
    }

    /**
     * Base for rows that edit quantity; modify is the adapter's shared modifyQuantity event.
     */
    abstract class QuantityModifiableViewHolder(itemView: View,
                                                internal val modify: SingleLiveEvent<Pair<Int, CartItem>>) : RecyclerView.ViewHolder(itemView) {
        /**
         * Spinner entries are the quantities 1 to item.onHand, so position p means quantity p + 1;
         * an onHand of 0 gives an empty spinner.
         */
        protected fun setupQuantitySpinner(spinner: Spinner, item: CartItem, activeCartItemCount: Int) {
            val context = spinner.context
            val spinnerAdapter = CartItemQuantitySpinnerAdapter(context, (1..item.onHand).toList())
            spinner.adapter = spinnerAdapter
            // Selection is set before the listener is attached, so restoring the current quantity
            // on bind posts no event.
            spinner.setSelection(item.quantity - 1, true)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Ignores selections equal to the current quantity, such as a re-selection of
                    // the same entry.
                    if (item.quantity != position + 1) {
                        // 50 cap cart limit
                        val newQuantity = position + 1
                        // Example: quantity 2 with 48 units in the cart; choosing 5 gives 3 + 48 =
                        // 51, so the spinner snaps back to position 1 and -1 is posted, while
                        // choosing 4 gives 50 and posts 4. activeCartItemCount is the value
                        // captured at bind time.
                        if ((newQuantity - item.quantity) + activeCartItemCount > 50) { // TODO: declare this limit somewhere else?
                            parent?.setSelection(item.quantity - 1)
                            modify.postValue(Pair(-1, item))
                        } else {
                            modify.postValue(Pair(position + 1, item))
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }


    }

    class GiftCardItemViewHolder(
            private val binding: ListItemCartGiftCertificateBinding,
            modify: SingleLiveEvent<Pair<Int, CartItem>>,
            private val removeListener: SingleLiveEvent<CartItem>)
        : QuantityModifiableViewHolder(binding.root, modify) {

        /**
         * Tapping the row opens GiftCardActivity with the item's asin under the "asin" extra; the
         * remove button and quantity spinner work as on normal cart rows.
         */
        fun bind(item: EGCCartItem, cartItemCount: Int) {
            binding.egc = item
            binding.root.setOnClickListener {
                val context = binding.root.context
                val intent = Intent(binding.root.context, GiftCardActivity::class.java)
                intent.putExtra("asin", item.asin)
                context.startActivity(intent)
            }

            binding.cartOosItemRemove.visibility = View.VISIBLE
            binding.cartOosItemRemove.setOnClickListener { removeListener.postValue(item) }
            // quantity data
            binding.cartListItemQtySpinner.apply { setupQuantitySpinner(this, item, cartItemCount) }
        }
    }

    class CartOOSItemViewHolder(
        private val activity: Activity,
        private val binding: ListItemCartBinding,
        private val notifyMeListener: SingleLiveEvent<CartItem>,
        private val removeListener: SingleLiveEvent<CartItem>,
        private val moveToFavsListener: SingleLiveEvent<CartItem>)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Out-of-stock rows hide the quantity spinner and show the OOS text, so no quantity change
         * can be posted from them.
         */
        fun bind(item: CartOOSItem, authProvider: AuthProvider) {
            binding.item = item
            binding.cartListItemQtySpinner.visibility = View.GONE
            binding.oosText.visibility = View.VISIBLE

            // final sale items show the final sale label, items of this vendor code the 30-day return label
            if(item.finalSale) {
                binding.finalSale.visibility = View.VISIBLE
                binding.thirtyDayReturn.visibility = View.GONE
            } else if (item.vendorCode == "VU6YE") {
                binding.finalSale.visibility = View.GONE
                binding.thirtyDayReturn.visibility = View.VISIBLE
            } else {
                binding.finalSale.visibility = View.GONE
                binding.thirtyDayReturn.visibility = View.GONE
            }

            // The move-to-favorites button is shown only with an account available, though its
            // click listener is set either way.
            if (!authProvider.isAccountAvailable) {
                binding.oosMoveToFavs.visibility = View.GONE
            } else {
                binding.oosMoveToFavs.visibility = View.VISIBLE
            }
            binding.oosMoveToFavs.setOnClickListener { moveToFavsListener.postValue(item) }

            binding.cartOosItemRemove.visibility = View.VISIBLE
            binding.cartOosItemRemove.setOnClickListener { removeListener.postValue(item) }

            // Opens the product page via OnCartItemClickListener with position -1.
            binding.productContainer.setOnClickListener {
                OnCartItemClickListener(activity).onClick(item.toProductSummary(), binding.root, -1)
            }

        }
    }

    class CartItemViewHolder(
            private val activity: Activity,
            private val binding: ListItemCartBinding,
            modify: SingleLiveEvent<Pair<Int, CartItem>>,
            private val removeListener: SingleLiveEvent<CartItem>,
            private val moveToFavsListener: SingleLiveEvent<CartItem>)
            : QuantityModifiableViewHolder(binding.root, modify) {

        fun bind(item: CartItem, cartItemCount: Int, authProvider: AuthProvider) {
            // Holders are recycled, so the selected state from an earlier item is cleared before
            // binding.
            binding.productContainer.isSelected = false
            binding.item = item

            // handle showing either keyword
            if(item.finalSale) {
                binding.finalSale.visibility = View.VISIBLE
                binding.thirtyDayReturn.visibility = View.GONE
            } else if (item.vendorCode == "VU6YE") {
                binding.finalSale.visibility = View.GONE
                binding.thirtyDayReturn.visibility = View.VISIBLE
            } else {
                binding.finalSale.visibility = View.GONE
                binding.thirtyDayReturn.visibility = View.GONE
            }

            // Opens the product with no transition animation and logs a "Product clicked" event
            // for the "Cart" screen keyed by the item's asin.
            binding.productContainer.setOnClickListener {
                OnCartItemClickListener(activity).onClick(item.toProductSummary(), binding.root, -1)
                activity.overridePendingTransition(0,0)
                AggregatedTracker.logEvent("Product clicked",
                    "Cart",
                    TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, item.asin))
            }

            binding.cartOosItemRemove.visibility = View.VISIBLE
            binding.cartOosItemRemove.setOnClickListener { removeListener.postValue(item) }

            // Low-stock notice: onHand 3 shows it, onHand 5 hides it.
            binding.itemLeft.visibility = if (item.onHand < 5) View.VISIBLE else View.GONE

            if (!authProvider.isAccountAvailable) {
                binding.oosMoveToFavs.visibility = View.GONE
            } else {
                binding.oosMoveToFavs.visibility = View.VISIBLE
            }
            binding.oosMoveToFavs.setOnClickListener { moveToFavsListener.postValue(item) }

            // quantity data
            binding.cartListItemQtySpinner.apply { setupQuantitySpinner(this, item, cartItemCount) }
        }
    }

    /**
     * Row for the favorites list; its only action posts the item to moveToCartListener, and
     * tapping the product opens it without a transition.
     */
    class FavoriteItemViewHolder(private val activity: Activity,
                                 private val binding: ListItemCartFavsBinding,
                                 private val moveToCartListener: SingleLiveEvent<CartItem>) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartItem) {
            binding.item = item
            binding.addCartFavsToCart.visibility = View.VISIBLE
            binding.addCartFavsToCart.setOnClickListener { moveToCartListener.postValue(item) }
            binding.productContainer.setOnClickListener {
                OnCartItemClickListener(activity).onClick(item.toProductSummary(), binding.root, -1)
                activity.overridePendingTransition(0,0)
            }
        }
    }

    /**
     * areContentsTheSame uses the item's equals. areItemsTheSame also compares quantity, so a
     * quantity change counts as a different item rather than a changed one.
     */
    class CartDiffCallback : DiffUtil.ItemCallback<CartItem>() {
        override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem.cartItemId == newItem.cartItemId && oldItem.quantity == newItem.quantity
        }
    }

    /**
     * Spinner adapter over quantities; every row's text is computed from position + 1, not from
     * the stored Int.
     */
    private class CartItemQuantitySpinnerAdapter(context: Context, objects: List<Int>) : BaseArrayAdapter<Int>(context, android.R.layout.simple_spinner_item, objects) {

        /**
         * Tinted checkmark for the selected drop-down row; null when the vector resource fails to
         * load.
         */
        val checkedDrawable: Drawable?
        private var spinner: Spinner? = null

        init {
            setDropDownViewResource(UIUtils.getDefaultSpinnerListemItem(context))
            val drawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_check, null)
            if (drawable != null) {
                checkedDrawable = DrawableCompat.wrap(drawable)
                // mutate() keeps the dark_gray tint from altering other users of the same
                // drawable.
                val mutate = checkedDrawable.mutate()
                DrawableCompat.setTint(mutate, ContextCompat.getColor(context, R.color.dark_gray))
            } else {
                checkedDrawable = null
            }
        }

        /**
         * The spinner reference is only set once getView has run with the Spinner as parent; until
         * then no drop-down row gets the checkmark.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            if (view is TextView) {
                val textView = view
                textView.text = context.resources.getQuantityString(R.plurals.items, position + 1, position + 1)
                //Show the check only on the selected item
                if (spinner == null || spinner!!.selectedItemPosition != position) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    if (checkedDrawable != null) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkedDrawable, null)
                    }
                }
            }
            return view
        }

        /**
         * Draws the collapsed spinner: centered plural text such as the label for 3, with
         * everything after the first space shrunk to 70% size.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            // Saves the owning Spinner so getDropDownView can read its selected position.
            if (parent is Spinner) {
                spinner = parent
            }
            if (view is TextView) {
                //Center layout text
                val textView = view
                textView.gravity = Gravity.CENTER
                //Build custom text
                val text = context.resources.getQuantityString(R.plurals.items, position + 1, position + 1)
                val spannableString = SpannableString(text)
                //Apply a smaller font to the text after the first space
                spannableString.setSpan(RelativeSizeSpan(0.7f), spannableString.indexOf(" ") + 1, spannableString.length, 0)
                textView.text = spannableString
            }
            return view
        }
    }

    /**
     * VIEW_TYPE_CART_ITEM and VIEW_TYPE_FAVORITE are public so callers can pass them as
     * defaultViewType; the other two are only chosen from item subtypes.
     */
    companion object {
        const val VIEW_TYPE_CART_ITEM = 3
        private const val VIEW_TYPE_EGC = 6
        private const val VIEW_TYPE_OOS_AMZN_PRODUCT = 9
        const val VIEW_TYPE_FAVORITE = 11
    }
}
