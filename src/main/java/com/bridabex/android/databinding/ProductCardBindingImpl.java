/*
 * Fills a product card from a ProductSummary. setProduct stores the summary and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the summary once, derives texts and
 * visibilities, and writes them to the card's views. Stock, sizing, color, discount and low-stock
 * booleans on the summary decide which views show. The on-hand count and original price are
 * formatted through string resources. The mDirtyFlags bits, guarded by synchronizing on this, are
 * the only state shared between setters and the binding pass, and mapBindings must fill the
 * 18-slot array before the private constructor casts it.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;

public class ProductCardBindingImpl extends ProductCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 12 to 17. Slots 0 to 11 hold the
        // root card and the views whose tags are cleared in the private constructor.
        sViewsWithIds.put(R.id.product_container, 12);
        sViewsWithIds.put(R.id.search_grid_item_new_indicator, 13);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 14);
        sViewsWithIds.put(R.id.item_cart_icon, 15);
        sViewsWithIds.put(R.id.product_rating, 16);
        sViewsWithIds.put(R.id.select_background, 17);
    }

    public ProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 18 views indexed by slot, 0 to 17. It
        // runs as an argument of this(), so the array exists before any cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException. Arguments follow ProductCardBinding's constructor order: for
        // example, slot 9 becomes divider and slot 15 becomes itemCartIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the lookup tags on the twelve expression-bound views in slots 0 to 11. The root
        // then carries this binding through setRootTag.
        this.divider.setTag(null);
        this.itemAlmostOos.setTag(null);
        this.itemOutOfStock.setTag(null);
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productColor.setTag(null);
        this.productDiscount.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productSize.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set. If no product has been set by then, the first pass writes every view
        // from null, false and 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any prior bits with the full-rebind bit, which the 0x3 mask in
            // executeBindings matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id accepted here. Other ids return false and leave mProduct
        // unchanged.
        if (4 == variableId) {
            setProduct((ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductSummary Product) {
        // Only the flag update is inside the lock. notifyPropertyChanged(4) reaches property
        // observers before the rebind is requested.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the super call passes a count of 0, so field changes
        // never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step lets a setProduct arriving
            // mid-pass set a new bit and schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSummary product = mProduct;
        java.lang.String productGetPrice = null;
        java.lang.String productGetDimensions = null;
        java.lang.String productGetPlainTextBrandName = null;
        boolean productIsSizingAvailable = false;
        java.lang.String productGetPercentOff = null;
        java.lang.String productGetPlainTextProductName = null;
        boolean productIsInStock = false;
        int productGetOnHand = 0;
        boolean productHasPercentOff = false;
        java.lang.String productGetColor = null;
        boolean productLessThanThreeOnHand = false;
        java.lang.String productGetOriginalPrice = null;
        java.lang.String productGetImageUrl = null;
        boolean productIsColorAvailable = false;
        int productIsSizingAvailableVISIBLEGONE = 0;
        int productIsInStockGONEVISIBLE = 0;
        java.lang.String stringFormatItemAlmostOos = null;
        int productHasPercentOffVISIBLEGONE = 0;
        int productLessThanThreeOnHandVISIBLEGONE = 0;
        java.lang.String originalPriceMsrp = null;
        int productIsColorAvailableVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves strings null, booleans false and onHand 0. The card then
                // shows the out-of-stock label and hides color, size, divider, discount and the
                // almost-out-of-stock text, which is still formatted with 0.
                if (product != null) {
                    // read product.price
                    productGetPrice = product.getPrice();
                    // read product.dimensions
                    productGetDimensions = product.getDimensions();
                    // read product.plainTextBrandName
                    productGetPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.isSizingAvailable
                    productIsSizingAvailable = product.isSizingAvailable();
                    // read product.getPercentOff(getRoot().Context)
                    productGetPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.plainTextProductName
                    productGetPlainTextProductName = product.getPlainTextProductName();
                    // read product.isInStock
                    productIsInStock = product.isInStock();
                    // read product.onHand
                    productGetOnHand = product.getOnHand();
                    // read product.hasPercentOff
                    productHasPercentOff = product.hasPercentOff();
                    // read product.color
                    productGetColor = product.getColor();
                    // read product.lessThanThreeOnHand
                    productLessThanThreeOnHand = product.lessThanThreeOnHand();
                    // read product.originalPrice
                    productGetOriginalPrice = product.getOriginalPrice();
                    // read product.imageUrl
                    productGetImageUrl = product.getImageUrl();
                    // read product.isColorAvailable
                    productIsColorAvailable = product.isColorAvailable();
                }


            // Each of these five blocks records, in the local copy only, which side of one boolean
            // was taken. That uses two bits per flag: 0x4/0x8 for percent off, 0x10/0x20 for
            // color, 0x40/0x80 for low stock, 0x100/0x200 for stock and 0x400/0x800 for sizing.
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsSizingAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsInStock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasPercentOff) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productLessThanThreeOnHand) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsColorAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (product.isSizingAvailable) ? (View.VISIBLE) : (View.GONE)
                productIsSizingAvailableVISIBLEGONE = ((productIsSizingAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (product.isInStock) ? (View.GONE) : (View.VISIBLE)
                productIsInStockGONEVISIBLE = ((productIsInStock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read String.format(@string/favorites_item_almost_oos, product.onHand)
                stringFormatItemAlmostOos = String.format(this.itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos), Integer.valueOf(productGetOnHand));

                // read (product.hasPercentOff) ? (View.VISIBLE) : (View.GONE)
                productHasPercentOffVISIBLEGONE = ((productHasPercentOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (product.lessThanThreeOnHand) ? (View.VISIBLE) : (View.GONE)
                productLessThanThreeOnHandVISIBLEGONE = ((productLessThanThreeOnHand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read @string/original_price_msrp
                originalPriceMsrp = this.productOriginalPrice.getResources().getString(R.string.original_price_msrp, productGetOriginalPrice);

                // read (product.isColorAvailable) ? (View.VISIBLE) : (View.GONE)
                productIsColorAvailableVISIBLEGONE = ((productIsColorAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Sizing availability drives both the divider and productSize, so they appear or vanish
        // together. Stock is inverted: itemOutOfStock shows only when isInStock is false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(productIsSizingAvailableVISIBLEGONE);
            TextViewBindingAdapter.setText(this.itemAlmostOos, stringFormatItemAlmostOos);
            // The low-stock text is formatted even when hidden. For example, onHand 5 with
            // lessThanThreeOnHand false still gets a formatted string but GONE visibility.
            this.itemAlmostOos.setVisibility(productLessThanThreeOnHandVISIBLEGONE);
            this.itemOutOfStock.setVisibility(productIsInStockGONEVISIBLE);
            TextViewBindingAdapter.setText(this.productBrand, productGetPlainTextBrandName);
            TextViewBindingAdapter.setText(this.productColor, productGetColor);
            this.productColor.setVisibility(productIsColorAvailableVISIBLEGONE);
            TextViewBindingAdapter.setText(this.productDiscount, productGetPercentOff);
            this.productDiscount.setVisibility(productHasPercentOffVISIBLEGONE);
            // The URL is handed to setImageUrl as read, null included, with no check in this
            // method.
            this.productImage.setImageUrl(productGetImageUrl);
            TextViewBindingAdapter.setText(this.productName, productGetPlainTextProductName);
            // The text comes from getString(R.string.original_price_msrp, originalPrice) through
            // the view's Resources. It is set whether or not a discount is shown.
            TextViewBindingAdapter.setText(this.productOriginalPrice, originalPriceMsrp);
            TextViewBindingAdapter.setText(this.productPrice, productGetPrice);
            TextViewBindingAdapter.setText(this.productSize, productGetDimensions);
            this.productSize.setVisibility(productIsSizingAvailableVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
