/*
 * Fills the cart price layout from a ProductSummary: the current price text, and an original-price
 * line built from a string resource that is shown only when the product reports a discount. The
 * constructor maps three views, clears their tags and invalidates all bindings. setProduct sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * reads the product and writes both text views. mDirtyFlags, guarded by synchronizing on this, is
 * the state shared between these calls.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;

public class IncludeCartListItemPriceBindingImpl extends IncludeCartListItemPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root FrameLayout is held here because the base class exposes only the two text views;
     * here it is used only to clear its tag.
     */
    private final FrameLayout containerLayout;

    private long mDirtyFlags = -1L;

    public IncludeCartListItemPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCartListItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cartListItemOriginalPrice and slot 2 becomes productPrice, matching the
        // order of the base constructor; slot 0 is the root.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cartListItemOriginalPrice.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x2 makes the next executeBindings refresh both
                // views whatever else changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 4 is the product id, the same one the details binding uses; any other id returns
        // false.
        boolean variableSet = true;
        // 4 is the binding id of the "product" variable
        if (4 == variableId) {
            setProduct((ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(ProductSummary Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made during binding
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productGetPrice = null;
        String cartListItemOriginalPriceAndroidStringOriginalPriceMsrpIntegerValueOfProductGetOriginalPrice = null;
        int productIsDiscountedViewGONEViewVISIBLE = 0;
        ProductSummary product = mProduct;
        String productGetOriginalPrice = null;
        boolean productIsDiscounted = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the price stays null and the discount flag stays false, so
                // the original price is hidden. The resource string is still formatted, with a
                // null argument.
                if (product != null) {
                    // read product.getPrice()
                    productGetPrice = product.getPrice();
                    // read product.isDiscounted(getRoot().getContext())
                    productIsDiscounted = product.isDiscounted(getRoot().getContext());
                    // read product.originalPrice
                    productGetOriginalPrice = product.getOriginalPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsDiscounted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (product.isDiscounted(getRoot().getContext())) ? (View.VISIBLE) : (View.GONE)
                productIsDiscountedViewGONEViewVISIBLE = ((productIsDiscounted) ? (View.VISIBLE) : (View.GONE));
                // read cartListItemOriginalPrice.getResources().getString(R.string.original_price_msrp, product.originalPrice)
                cartListItemOriginalPriceAndroidStringOriginalPriceMsrpIntegerValueOfProductGetOriginalPrice = cartListItemOriginalPrice.getResources().getString(R.string.original_price_msrp, productGetOriginalPrice);
        }
        // Both texts are rewritten only when 0x1 or 0x2 was set, and only the original-price view
        // changes visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cartListItemOriginalPrice, cartListItemOriginalPriceAndroidStringOriginalPriceMsrpIntegerValueOfProductGetOriginalPrice);
            this.cartListItemOriginalPrice.setVisibility(productIsDiscountedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.productPrice, productGetPrice);
        }
    }
}
