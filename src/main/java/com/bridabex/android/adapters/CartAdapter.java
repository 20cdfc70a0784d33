/*
 * Feeds a RecyclerView with one row per cart item plus a final footer row that shows the subtotal,
 * savings and the empty or logged-out messages. Items arrive through add, addAll or clear, and
 * each of these refreshes the whole list. setCartDetails, setTotalsViewHolderVisibility and
 * setQuantitySelectionEnabled store state that is read when rows are bound. Item rows show name,
 * brand, prices, sizing and a quantity spinner whose choices are capped by stock and a 50-item
 * cart limit. Choosing a quantity, or Remove in the long-press dialog, goes to the app's cart
 * helper.
 */
package com.bridabex.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.fragments.CartFragment;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.listeners.OnCartItemClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.giftcards.EGCCartItem;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_providers.AuthProvider;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for cart item
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType returns 4 for the last position, 3 for any other position
     * that holds a non-null item, and -1 otherwise. onCreateViewHolder maps every code except 1
     * and 4 to the product row.
     */
    public static final int VIEW_TYPE_PRODUCT = 0;
    private static final int VIEW_TYPE_GIFT_CERT = 1;
    private static final int VIEW_TYPE_GIFT_CARD = 2;
    public static final int VIEW_TYPE_AMZN_PRODUCT = 3;
    private static final int VIEW_TYPE_FOOTER = 4;

    private static final String TAG = CartAdapter.class.toString();
    private final boolean isXLTablet;
    private final AuthProvider authProvider;
    private ArrayList<CartItem> mCartItems;
    /**
     * Weak references so the adapter does not keep the activity or fragment alive; get() can
     * return null once they are gone, which item click handlers check.
     */
    private WeakReference<Activity> mActivityRef;
    private WeakReference<CartFragment> mFragmentRef;
    private boolean mQuantitySelectionEnabled;

    // Whether the cart totals section is made visible when the footer is bound.
    private boolean mTotalsVisible = false;
    /**
     * Replaced each time onCreateViewHolder creates a footer holder, so it is the most recently
     * created footer, or null before the first one.
     */
    private CartTotalsViewHolder mCartTotalHolder;
    /**
     * Totals read by bindCartDetails; the footer's contents are left untouched while this is null.
     * setCartDetails does not notify the list, so a new value appears on the next bind of the
     * footer.
     */
    private Cart mCartDetailsToBind;
    private AggregatedTracker mTracker;

    public CartAdapter(Activity activity, CartFragment fragment, final AggregatedTracker mTracker, AuthProvider authProvider) {
        mCartItems = new ArrayList<>();
        mActivityRef = new WeakReference<>(activity);
        mFragmentRef = new WeakReference<>(fragment);
        isXLTablet = DeviceUtils.isXLargeScreen(activity);
        this.mTracker = mTracker;
        this.authProvider = authProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds them itself. Type 1
        // gets the gift certificate row, type 4 the totals footer, and every other code, including
        // -1, the shared product row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_GIFT_CERT:
                view = inflater.inflate(R.layout.cart_list_item_gift_certificate, parent, false);
                return new GiftCertViewHolder(view);
            case VIEW_TYPE_FOOTER:
                view = inflater.inflate(R.layout.cart_totals, parent, false);
                // Kept so getTotalViewHolder can hand the footer to callers outside the bind
                // cycle.
                mCartTotalHolder = new CartTotalsViewHolder(view);
                return mCartTotalHolder;
            case VIEW_TYPE_GIFT_CARD:
            case VIEW_TYPE_AMZN_PRODUCT:
            case VIEW_TYPE_PRODUCT:
            default:
                view = inflater.inflate(R.layout.cart_list_item, parent, false);
                return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();

        // Every non-footer holder is treated as a ProductViewHolder; this matches getItemViewType,
        // which never yields type 1.
        if (itemViewType != VIEW_TYPE_FOOTER) {
            bindProductOrGiftCardView((ProductViewHolder) holder, position);
        } else {
            CartTotalsViewHolder totalsHolder = ((CartTotalsViewHolder) holder);
            // The totals are only ever switched to visible here. Setting mTotalsVisible back to
            // false does not hide a footer that is already showing.
            if (mTotalsVisible) {
                totalsHolder.mCartTotals.setVisibility(View.VISIBLE);
            }
            bindCartDetails(totalsHolder);
        }
    }

    public CartTotalsViewHolder getTotalViewHolder() {
        return mCartTotalHolder;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty cart still has one row, and position 0 is then
        // the footer.
        return mCartItems.size() + 1;
    }

    public int getCartItemCount() {
        return mCartItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 items, getItemCount is 4, so position 3
        // is the footer and positions 0 to 2 return 3, provided the stored item is non-null.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        } else if (position >= 0 && position < getItemCount() &&
                getItem(position) instanceof CartItem) {
            return VIEW_TYPE_AMZN_PRODUCT;
        }

        // Reached for a negative position or a null stored item; onCreateViewHolder treats -1 as a
        // product row.
        return -1;
    }

    public void setQuantitySelectionEnabled(boolean quantitySelectionEnabled) {
        mQuantitySelectionEnabled = quantitySelectionEnabled;
        // Rebinds every row so each quantity spinner's enabled state follows the new flag.
        notifyDataSetChanged();
    }

    public CartItem getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for the footer position or beyond, so
        // callers must pass item positions only.
        return mCartItems.get(position);
    }

    public void clear() {
        mCartItems.clear();
        notifyDataSetChanged();
    }

    public void add(CartItem item) {
        mCartItems.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<CartItem> list) {
        mCartItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the ID, so an ID belongs to a slot, not to a particular item.
        return i;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_brand)
        TextView brandName;

        @BindView(R.id.product_name)
        TextView productName;

        @BindView(R.id.cart_list_item_color_lbl)
        TextView colorLbl;

        @BindView(R.id.cart_list_item_color)
        TextView color;

        @BindView(R.id.product_price)
        TextView price;

        @BindView(R.id.cart_list_item_originalPrice)
        TextView originalPrice;

        @BindView(R.id.product_image)
        SquareNetworkImageView image;

        @BindView(R.id.cart_list_item_qty_spinner)
        Spinner quantitySpinner;

        @BindView(R.id.add_cart_favs_to_cart)
        Button addCartFavsToCartButton;

        @BindView(R.id.cart_list_item_dimension_1)
        TextView dimension1;

        @BindView(R.id.cart_list_item_dimension_2)
        TextView dimension2;

        @BindView(R.id.cart_list_item_dimension_1_lbl)
        TextView dimension1Label;

        @BindView(R.id.cart_list_item_dimension_2_lbl)
        TextView dimension2Label;

        ProductViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                Activity activity = mActivityRef.get();

                if (activity == null) {
                    Log.d(TAG, "onItemClick failed: CartFragment not attached to ACTIVITY");
                    return;
                }

                // NO_POSITION means the row is being removed or the data changed since layout; in
                // that case the click is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                CartItem cartItem = getItem(position);

                // Electronic gift card items open GiftCardActivity with the item's asin instead of
                // the product page, and they are not logged as product clicks.
                if (cartItem instanceof EGCCartItem) {
                    final Intent intent = new Intent(activity, GiftCardActivity.class);
                    intent.putExtra("asin", cartItem.asin);
                    activity.startActivity(intent);
                } else {
                    new OnCartItemClickListener(activity).onClick(cartItem.toProductSummary(), view,
                            position);
                    AggregatedTracker.logEvent("Product clicked",
                            "Cart",
                            TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID,
                                    cartItem.asin),
                            MParticle.EventType.UserContent);
                }
            });

            // OnLongClick
            itemView.setOnLongClickListener(view -> {
                // Bail if the activity is no longer available
                if (mActivityRef.get() == null) {
                    return false;
                }

                // getItemViewType returns 3 for item rows, so any bound item row passes the check
                // below.
                final int viewType = getItemViewType();

                if (viewType == VIEW_TYPE_PRODUCT || viewType == VIEW_TYPE_AMZN_PRODUCT) {
                    final int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        // Casts the activity to AppCompatActivity to reach its support fragment
                        // manager, so this adapter must be hosted by one. The item is handed over
                        // through the dialog's arguments.
                        CartContextMenuDialogFragment.newInstance(getItem(position))
                                .show(((AppCompatActivity) mActivityRef.get()).
                                                getSupportFragmentManager(),
                                        "cart-context-dialog");

                        return true;
                    }
                }

                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    /**
     * Holder for the gift certificate layout, created only for view type 1.
     */
    class GiftCertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_list_item_email)
        TextView emailTo;

        @BindView(R.id.product_price)
        TextView price;

        @BindView(R.id.cart_list_item_qty_spinner)
        Spinner quantitySpinner;

        @BindView(R.id.product_image)
        ImageView image;

        GiftCertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public, with public fields, so hosting code can reach the footer views through
     * getTotalViewHolder.
     */
    public class CartTotalsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_empty_view)
        public TextView mCartEmptyView;

        @BindView(R.id.cart_totals)
        public LinearLayout mCartTotals;

        @BindView(R.id.cart_logged_out_empty_view)
        public ViewGroup mLoggedOutEmptyView;

        @BindView(R.id.cart_login_button)
        public Button mLoginBtn;

        @BindView(R.id.cart_subtotal)
        public TextView totalExcludingTax;

        @BindView(R.id.your_savings_price)
        public TextView mYourSavingsPrice;

        @BindView(R.id.savings_tag)
        public LinearLayout mSavingsTags;

        @BindView(R.id.savings_tag_wrapper)
        public LinearLayout mSavingsTagWrapper;

        CartTotalsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mLoginBtn.setOnClickListener(view -> {
                // Passes whatever the weak reference holds, which is null if the activity is gone.
                authProvider.doInitialLogin(mActivityRef.get());
                AggregatedTracker.logEvent("Login from cart clicked", "Cart", MParticle.EventType.Transaction);
            });
        }
    }

    /**
     * Static, with the item passed in the arguments Bundle rather than the constructor, so the
     * framework can recreate the dialog with its no-argument constructor.
     */
    public static class CartContextMenuDialogFragment extends DialogFragment {

        private static final String STATE_CART_ITEM = "cartItem";

        private CartItem mCartItem;

        public static CartContextMenuDialogFragment newInstance(CartItem cartItem) {
            Bundle args = new Bundle();
            args.putSerializable(STATE_CART_ITEM, cartItem);

            CartContextMenuDialogFragment cartContextMenuDialogFragment = new CartContextMenuDialogFragment();
            cartContextMenuDialogFragment.setArguments(args);

            return cartContextMenuDialogFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The item is read from the arguments on each creation, so it is still available when
            // the dialog is recreated.
            mCartItem = (CartItem) getArguments().getSerializable(STATE_CART_ITEM);

            return new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                    .setMessage("Would you like to remove item from the cart?")
                    .setTitle(R.string.cart_remove_item)
                    .setPositiveButton("Remove", (dialog, which) -> {
                        // Removal goes through the app-wide cart helper; this dialog does not
                        // touch the adapter's list.
                        BridabexApplication.getCartHelper().removeItemToCart(mCartItem);
                        AggregatedTracker.logEvent("Remove Item via Context Menu", "Cart", MParticle.EventType.Transaction);
                    })
                    .setNegativeButton("Cancel", null)
                    .setCancelable(true)
                    .create();
        }
    }

    /**
     * Spinner adapter over the quantities 0 to max, where position equals quantity and position 0
     * stands for removal.
     */
    private static class QuantitySpinnerAdapter extends BaseArrayAdapter<Integer> {
        private LayoutInflater mInflater;
        private Spinner mSpinner;

        public QuantitySpinnerAdapter(Context context, Spinner spinner, List<Integer> maxQuantities) {
            super(context, R.layout.cart_list_item_quantity, maxQuantities);
            mInflater = LayoutInflater.from(context);
            mSpinner = spinner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cart_list_item_quantity, null);
            }

            TextView itemText = (TextView) getView(convertView, R.id.cart_list_item_quantity);
            // The closed spinner shows the selected position, which equals the chosen quantity
            // because the list starts at 0.
            itemText.setText(String.valueOf(mSpinner.getSelectedItemPosition()));
            return convertView;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.quantity_spinner_row, null);
            }

            TextView valueText = (TextView) getView(convertView, R.id.quantity_spinner_value_text);
            ImageView checkMark = (ImageView) getView(convertView, R.id.quantity_spinner_checkbox);
            // Row 0 shows the remove label. Any other row uses the items plural with its position
            // as the count, so row 3 uses count 3.
            final String valueString = position == 0 ? getContext().getString(R.string.cart_remove_item)
                    : getContext().getResources().getQuantityString(R.plurals.items, position, position);
            valueText.setText(valueString);

            // Only the currently selected quantity shows the check mark; INVISIBLE rather than
            // GONE keeps the row layout steady.
            checkMark.setVisibility(position == mSpinner.getSelectedItemPosition() ? View.VISIBLE : View.INVISIBLE);

            return convertView;
        }
    }

    /**
     * Method that will size populate the cart item to show sizing etc, for the amazon items
     */
    private void setupAmazonCartItemDimens(ProductViewHolder holder, CartItem cartItem) {
        // Without sizing, the dimension views stay hidden as bindProductOrGiftCardView left them.
        if (cartItem.sizing == null) {
            return;
        }

        if (!TextUtils.isEmpty(cartItem.sizing.realmGet$size())) {
            holder.dimension1.setVisibility(View.VISIBLE);
            holder.dimension1Label.setVisibility(View.VISIBLE);
            holder.dimension1Label.setText(R.string.cart_size);
            holder.dimension1.setText(cartItem.sizing.realmGet$size());
        }

        // The second dimension shows width when present, otherwise inseam; an item with both shows
        // only width.
        if (!TextUtils.isEmpty(cartItem.sizing.realmGet$width())) {
            holder.dimension2.setVisibility(View.VISIBLE);
            holder.dimension2Label.setVisibility(View.VISIBLE);
            holder.dimension2Label.setText(R.string.cart_width);
            holder.dimension2.setText(cartItem.sizing.realmGet$width());
        } else if (!TextUtils.isEmpty(cartItem.sizing.realmGet$inseam())) {
            holder.dimension2.setVisibility(View.VISIBLE);
            holder.dimension2Label.setVisibility(View.VISIBLE);
            holder.dimension2Label.setText(R.string.cart_inseam);
            holder.dimension2.setText(cartItem.sizing.realmGet$inseam());
        }
    }

    public void setTotalsViewHolderVisibility(boolean visible) {
        mTotalsVisible = visible;
    }

    public void setCartDetails(Cart cartDetails) {
        mCartDetailsToBind = cartDetails;
    }

    /**
     * Skipped until setCartDetails has supplied a cart, so the footer views keep their previous
     * state.
     */
    private void bindCartDetails(CartTotalsViewHolder viewHolder) {
        if (mCartDetailsToBind == null) {
            return;
        }

        if ("sixpmFlavor".equals("sixpmFlavor")) {
            // Savings tags are hidden for an empty cart, and their wrapper is also hidden when the
            // summed savings are zero.
            viewHolder.mSavingsTags.setVisibility(getCartItemCount() == 0 ? View.GONE : View.VISIBLE);
            BigDecimal savingsTotal = getSavingsTotal();
            // BigDecimal.equals also compares scale, but getSavingsTotal returns the ZERO constant
            // itself when nothing was saved, so this check matches that case.
            if (savingsTotal.equals(BigDecimal.ZERO)) {
                viewHolder.mSavingsTagWrapper.setVisibility(View.GONE);
            } else {
                viewHolder.mSavingsTagWrapper.setVisibility(View.VISIBLE);
                viewHolder.mYourSavingsPrice.setText(CurrencyUtil.getCurrencyValue(savingsTotal, true));
            }
        }

        viewHolder.totalExcludingTax.setText(formatCurrency(mCartDetailsToBind.getSubTotal()));
        // The logged-out message needs both no account and no items. A logged-in user with an
        // empty cart sees only mCartEmptyView.
        viewHolder.mLoggedOutEmptyView.setVisibility(authProvider.getBridabexAccount() == null && getCartItemCount() == 0 ? View.VISIBLE : View.GONE);
        viewHolder.mCartEmptyView.setVisibility(getCartItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private BigDecimal getSavingsTotal() {
        // Sums (original − unit) × quantity over discounted items. For example, original 50, unit
        // 40 and quantity 2 add 20. Items whose product summary lacks either price string are
        // skipped, as are items not priced below their original.
        float savingsTotal = 0;
        for (int i = 0; i < mCartItems.size(); i++) {
            ProductSummary cartItemPSummary = getItem(i).toProductSummary();
            if (TextUtils.isEmpty(cartItemPSummary.realmGet$price()) || TextUtils.isEmpty(cartItemPSummary.realmGet$originalPrice())) {
                continue;
            }

            float price = getItem(i).getUnitPrice().floatValue();
            float orgPrice = getItem(i).getOriginalPrice().floatValue();
            if (price < orgPrice) {
                savingsTotal += (orgPrice - price) * getItem(i).getQuantity();
            }
        }

        // The result is never negative. When nothing was saved, the method returns the
        // BigDecimal.ZERO constant that bindCartDetails compares against.
        if (savingsTotal > 0) {
            return BigDecimal.valueOf(savingsTotal);
        }

        return BigDecimal.ZERO;
    }

    /**
     * Helper method to ensure the price is always formatted correctly
     *
     * @param total amount to format, null is treated as zero
     * @return the formatted currency value
     */
    private String formatCurrency(BigDecimal total) {
        if (total == null) total = BigDecimal.ZERO;

        return CurrencyUtil.getCurrencyValue(total, false);
    }

    public boolean hasFreshData(Cart cart) {
        // A null or empty cart never counts as fresh, even when the adapter holds no items either.
        if (cart == null || cart.getCartItems().size() == 0) {
            return false;
        }

        return CollectionUtils.isEqualCollection(cart.getCartItems(), mCartItems);
    }

    private void bindProductOrGiftCardView(ProductViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        boolean isGiftCardView = itemViewType == VIEW_TYPE_GIFT_CARD;
        holder.quantitySpinner.setEnabled(mQuantitySelectionEnabled);
        final CartItem cartItem = getItem(position);
        // Gift cards are recognised by a case-insensitive match on the product name. They hide
        // brand and color and show a fixed drawable instead of a loaded image.
        boolean isGiftCard = cartItem != null && ZStringUtils.equalsIgnoreCase(cartItem.getProductName(), "Bridabex gift card");
        holder.productName.setText(HtmlUtils.fromHtml(cartItem.getProductName()));

        if (isGiftCard) {
            holder.brandName.setVisibility(View.GONE);
            holder.color.setVisibility(View.GONE);
            holder.colorLbl.setVisibility(View.GONE);
        } else {
            holder.brandName.setText(HtmlUtils.fromHtml(cartItem.getBrandName()));
            holder.color.setText(HtmlUtils.fromHtml(cartItem.getColor()));
        }

        BigDecimal unitPrice = cartItem.getUnitPrice();
        if (unitPrice != null) {
            holder.price.setText(CurrencyUtil.getCurrencyValue(unitPrice, true));
        }

        BigDecimal originalPrice = cartItem.getOriginalPrice();
        // The original price is shown only when the unit price is strictly below it. For example,
        // unit 40 against original 50 shows it, while equal prices or a missing price hide it.
        if (unitPrice != null && originalPrice != null && unitPrice.compareTo(originalPrice) < 0) {
            holder.originalPrice.setText(holder.originalPrice.getContext().getString(R.string.original_price_msrp,
                    CurrencyUtil.getCurrencyValue(originalPrice, true)));
            holder.originalPrice.setVisibility(View.VISIBLE);
        } else {
            holder.originalPrice.setText("");
            holder.originalPrice.setVisibility(View.GONE);
        }

        // Rows are recycled, so every dimension view is hidden first, and
        // setupAmazonCartItemDimens shows again only those this item has data for.
        holder.dimension1.setVisibility(View.GONE);
        holder.dimension2.setVisibility(View.GONE);
        holder.dimension1Label.setVisibility(View.GONE);
        holder.dimension2Label.setVisibility(View.GONE);

        if (isGiftCardView) {
            holder.colorLbl.setVisibility(View.GONE);
        }

        setupAmazonCartItemDimens(holder, cartItem);

        holder.price.setVisibility(View.VISIBLE);
        // Derived from the text set above, so the view is visible exactly when an original price
        // was written.
        holder.originalPrice.setVisibility(TextUtils.isEmpty(holder.originalPrice.getText()) ? View.GONE : View.VISIBLE);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (isGiftCard) {
            holder.image.setDrawable(holder.image.getContext().getResources().getDrawable(R.drawable.bg_gift_card));
        } else {
            String url = cartItem.getImageUrl();
            holder.image.setImageUrl(url);
        }

        // The cart-wide count from the cart helper, read fresh on each bind, so quantity caps
        // reflect the cart at bind time.
        final int actualCartSize = getActualCartSize();
        final int onHand = cartItem.onHand;

        int maxQuantity;

        // The cart holds at most 50 items in total
        int diff = 50 - actualCartSize;

        // Example: cart size 45 gives diff 5. With onHand 10 and quantity 2, max is min(10, 2 + 5)
        // = 7, so the item can grow only by the 5 free slots. With onHand 3, the stock limit of 3
        // applies directly.
        if (onHand > diff) {
            maxQuantity = Math.min(onHand, cartItem.getQuantity() + diff);
        } else {
            maxQuantity = cartItem.onHand;
        }

        // A quantity already above the cap stays selectable, so setSelection below has a valid
        // position. For example, quantity 8 with a cap of 7 raises the cap to 8.
        if (cartItem.getQuantity() > maxQuantity) {
            maxQuantity = cartItem.getQuantity();
        }

        List<Integer> maxQuantities = new ArrayList<>(maxQuantity);
        // Entries run from 0 to maxQuantity inclusive, so a spinner position is the quantity
        // itself; a cap of 7 gives 8 entries.
        for (int i = 0; i <= maxQuantity; i++) {
            maxQuantities.add(i);
        }
        QuantitySpinnerAdapter quantityAdapter = new QuantitySpinnerAdapter(holder.quantitySpinner.getContext(), holder.quantitySpinner, maxQuantities);
        holder.quantitySpinner.setAdapter(quantityAdapter);
        // The selection comes from the item's current quantity, and the listener is attached only
        // after it.
        holder.quantitySpinner.setSelection(cartItem.getQuantity());
        holder.quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Prevent onItemSelected() from firing when setSelection is called.
                if (i != cartItem.getQuantity()) {
                    // Passes the old quantity explicitly, because modifyCartItemQuantity
                    // overwrites it on the item.
                    modifyCartItemQuantity(cartItem.getQuantity(), i, cartItem);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });
    }

    /**
     * A new quantity of 0 removes the item. Otherwise the item is updated in place, and the helper
     * receives the previous quantity along with it.
     */
    private void modifyCartItemQuantity(int oldQuantity,int newQuantity, CartItem cartItem) {
        if (newQuantity == 0) {
            AggregatedTracker.logEvent("Remove Item", "Cart", MParticle.EventType.Transaction);
            BridabexApplication.getCartHelper().removeItemToCart(cartItem);
        } else {
            cartItem.setQuantity(newQuantity);
            BridabexApplication.compHolder().zAppComponent().getCartHelper().modifyItemQuantity(oldQuantity, cartItem);
        }
    }

    public int getActualCartSize() {
        return BridabexApplication.compHolder().zAppComponent().getCartHelper().getActualSize();
    }
}
