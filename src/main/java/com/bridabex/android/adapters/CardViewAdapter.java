/*
 * Base RecyclerView adapter that shows product summaries as cards. Subclasses supply the items
 * through getItem and may rewrite image addresses through constructImageUrl. onCreateViewHolder
 * inflates the card layout chosen by KillSwitchUtilKt and wraps it in a ViewHolder that reports
 * taps, with the adapter position, to the shared click listener. defaultViewBind fills a holder
 * from the item at a position: texts, discount, price, rating, image, shared-element transition
 * names, an asynchronous in-cart check and the out-of-stock label. It returns the ProductSummary
 * so a subclass can bind more on top. The price paint flags seen on the first bind are kept and
 * reapplied on every later bind.
 */
package com.bridabex.android.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.helpers.ProductFlavorHelper;
import com.bridabex.android.helpers.ProductPriceHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.util.KillSwitchUtilKt;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;

public abstract class CardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CardViewAdapter.class.getName();
    /**
     * Measured in dp; the constructor converts it to pixels, so at density 2.0 mImageHeightPixels
     * becomes 320.
     */
    private static final int IMAGE_HEIGHT = 160;

    protected ViewHolderViewClickListener mClickListener;
    /**
     * Integer.MIN_VALUE means the default flags have not been captured yet; defaultViewBind fills
     * this in once.
     */
    protected int mDefaultPaintFlags = Integer.MIN_VALUE;
    protected LayoutInflater mLayoutInflater;
    protected int mImageHeightPixels;
    protected Resources mResources;
    /**
     * Starts at 0 and this class never writes it; only subclasses can change the value reported by
     * getZoomLevel.
     */
    protected int zoomInLevel;

    public CardViewAdapter(Context context, ViewHolderViewClickListener clickListener) {
        super();
        mImageHeightPixels = MeasureUtils.dpToPixels(IMAGE_HEIGHT, context);
        mLayoutInflater = LayoutInflater.from(context);
        mClickListener = clickListener;
        mResources = context.getResources();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from KillSwitchUtilKt.getCardLayout, so different card layouts can be
        // chosen per context; attachToRoot is false because RecyclerView adds the view itself.
        View view = mLayoutInflater.inflate(KillSwitchUtilKt.getCardLayout(parent.getContext()), parent, false);
        return new ViewHolder(view, mClickListener);
    }

    @TargetApi(21)
    public final ProductSummary defaultViewBind(final ViewHolder holder, final int position) {
        ProductSummaryTransformable item = getItem(position);
        if (item == null) {
            return null;
        }
        ProductSummary product = item.toProductSummary();

        holder.brandName.setText(HtmlUtils.fromHtml(product.realmGet$brandName()));
        holder.productName.setText(HtmlUtils.fromHtml(product.realmGet$productName()));

        // Captures the price view's flags from the first bound holder, before anything on this
        // adapter has changed them; every holder shares one value afterwards.
        if (mDefaultPaintFlags == Integer.MIN_VALUE) {
            mDefaultPaintFlags = holder.price.getPaintFlags();
        }

        ProductPriceHelper priceHelper = new ProductPriceHelper();
        priceHelper.displayDiscounts(product.realmGet$originalPrice(), product.realmGet$price(),
                holder.percentOff, holder.originalPrice, mResources);

        holder.price.setText(product.realmGet$price());
        // Restores the captured flags on every bind, so flag changes made to a recycled price view
        // do not carry over to the next product.
        holder.price.setPaintFlags(mDefaultPaintFlags);
        ProductFlavorHelper.setRating(holder.ratingBar, product.realmGet$productRating());

        String imageUrl = product.getImageUrl();
        holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.image.setImageUrl(constructImageUrl(imageUrl));

        // Transition names include the position, for example "grid:image:3", so each card's views
        // have unique names for shared-element transitions.
        ViewCompat.setTransitionName(holder.image, "grid:image:" + position);
        ViewCompat.setTransitionName(holder.brandName, "grid:brand:" + position);
        ViewCompat.setTransitionName(holder.productName, "grid:product:" + position);
        ViewCompat.setTransitionName(holder.price, "grid:price:" + position);

        if (holder.cartIcon != null) {
            // Cancels the lookup started for the product this recycled holder showed before, so a
            // late answer cannot toggle the icon for the wrong product.
            if (holder.cartSubscription != null) {
                holder.cartSubscription.unsubscribe();
            }
            // The cart lookup runs on the io scheduler and reports on the main thread, because the
            // result changes view visibility.
            holder.cartSubscription = BridabexAppUtils.isItemInCart(product.realmGet$asin(), product.realmGet$stockId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isInCart -> {
                                holder.cartIcon.setVisibility(isInCart ? View.VISIBLE : View.GONE);
                            },
                            throwable -> Log.e(TAG, "Unable to determine if item is in cart. stockId: " + product.realmGet$stockId()));

        }
        toggleOutOfStockView(holder, product);

        return product;
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so in-stock and out-of-stock cards keep
     * the same layout.
     */
    private static void toggleOutOfStockView(ViewHolder holder, ProductSummary product) {
        if (holder.outOfStock != null) {
            holder.outOfStock.setVisibility(product.isInStock() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public abstract ProductSummaryTransformable getItem(int position);

    public int getZoomLevel() {
        return zoomInLevel;
    }

    /**
     * Returns the address unchanged; subclasses override this to add sizing or other parameters.
     */
    protected String constructImageUrl(String imageUrl) {
        return imageUrl;
    }

    public interface ViewHolderViewClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds one card's views; the constructor binds the annotated fields, then looks up moreBtn
     * separately and makes the whole card clickable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.select_background)
        View selectBackgroundView;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_brand)
        TextView brandName;
        @BindView(R.id.product_price)
        TextView price;
        @BindView(R.id.product_originalPrice)
        TextView originalPrice;
        @BindView(R.id.product_rating)
        TextView ratingBar;
        @BindView(R.id.product_card)
        CardView productCard;
        @BindView(R.id.search_grid_item_new_indicator)
        TextView newIndicator;
        @BindView(R.id.save_to_fav_collection_btn)
        TextView saveToFavCollectionBtn;
        @BindView(R.id.item_cart_icon)
        ImageView cartIcon;
        @BindView(R.id.item_out_of_stock)
        TextView outOfStock;
        @BindView(R.id.product_discount)
        TextView percentOff;
        @BindView(R.id.product_size)
        TextView productSize;
        @BindView(R.id.item_almost_oos)
        TextView itemAlmostOOS;
        @BindView(R.id.divider)
        TextView divider;
        @BindView(R.id.product_image)
        public SquareNetworkImageView image;
        /** The card's overflow button; null on cards that have none. */
        View moreBtn;
        ViewHolderViewClickListener listener;
        /**
         * The pending cart-lookup subscription for this holder, replaced on each defaultViewBind.
         */
        Subscription cartSubscription;


        ViewHolder(final View itemView, ViewHolderViewClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // Looked up by hand rather than through the annotations, so a layout without more_btn
            // leaves this null instead of failing.
            moreBtn = itemView.findViewById(R.id.more_btn);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener turns taps into no-ops; the position passed on is whatever
            // RecyclerView reports at tap time.
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
