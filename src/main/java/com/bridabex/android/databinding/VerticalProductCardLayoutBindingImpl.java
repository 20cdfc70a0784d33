/*
 * Keeps the product card's views in sync with its ProductSummary and click listener by using a bit
 * mask of pending changes. Setters store the variable, OR in a dirty bit under the object lock and
 * call requestRebind. executeBindings later takes and clears the mask, reads the product's fields
 * once, and writes the text, the image URL and the discount visibility. The root's click listener
 * is installed only on a full invalidation. It forwards clicks through _internalCallbackOnClick to
 * whatever listener is current at click time. After construction, mDirtyFlags is read and written
 * only inside synchronized(this) blocks.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class VerticalProductCardLayoutBindingImpl extends VerticalProductCardLayoutBinding implements com.bridabex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public VerticalProductCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns 7 views: index 0 is the root and indices 1
        // to 6 are the card's child views, which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerticalProductCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: index 2 is the brand and index 1 is the image.
        // Each cast must stay paired with the index mapBindings used.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productBrand.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPercentOff.setTag(null);
        this.productPrice.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bridabex.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with only the 0x4 bit and schedules the first
        // pass. Because 0x4 & 0x5 is non-zero, that pass binds every product view as well as the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already triggers both binding blocks, so any
                // earlier pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has left a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the same one setProduct passes to notifyPropertyChanged. A non-ProductSummary
        // value makes the cast throw ClassCastException.
        if (4 == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else if (95 == variableId) {
            setClickListener((com.bridabex.android.listeners.OnProductClickListener) variable);
        }
        else {
            // Unknown ids store nothing and return false, so callers can tell that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bridabex.android.model.ProductSummary Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 selects the product block. For example, a new product with no other pending
            // bits gives 0x1 & 0x5 = 0x1, so all six card views rebind, but 0x1 & 0x4 = 0, so the
            // click listener is not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // collapse into one pass over the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.bridabex.android.listeners.OnProductClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 falls outside both 0x5 and 0x4, so a listener change alone rewrites no view.
            // It still takes effect because _internalCallbackOnClick reads mClickListener on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one lock means a setter that runs during this pass
            // sets its bit on the fresh mask and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productGetPrice = null;
        com.bridabex.android.model.ProductSummary product = mProduct;
        boolean productGetDiscount = false;
        int productGetDiscountViewVISIBLEViewINVISIBLE = 0;
        java.lang.String productProductBrandGetPlainTextBrandName = null;
        java.lang.String productGetPlainTextProductName = null;
        java.lang.String productOriginalPriceResourcesGetString = null;
        java.lang.String productGetPercentOff = null;
        java.lang.String productGetOriginalPrice = null;
        java.lang.String productGetImageUrl = null;
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product every local keeps its default: texts and image URL stay null
                // and discount stays false, which makes the percent-off view invisible below.
                if (product != null) {
                    // read product.price
                    productGetPrice = product.getPrice();
                    // read product.isDiscounted(root context)
                    productGetDiscount = product.isDiscounted(getRoot().getContext());
                    // read product.getPercentOff(root context)
                    productGetPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.getPlainTextProductName()
                    productGetPlainTextProductName = product.getPlainTextProductName();
                    // read product.getPlainTextBrandName()
                    productProductBrandGetPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.getOriginalPrice()
                    productGetOriginalPrice = product.getOriginalPrice();
                    // read product.getImageUrl()
                    productGetImageUrl = product.getImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(productGetDiscount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read product.isDiscounted(root context) ? View.VISIBLE : View.INVISIBLE
                productGetDiscountViewVISIBLEViewINVISIBLE = ((productGetDiscount) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read productOriginalPrice.getResources().getString(R.string.original_price_msrp, product.getOriginalPrice())
                productOriginalPriceResourcesGetString = productOriginalPrice.getResources().getString(R.string.original_price_msrp, productGetOriginalPrice);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation because the callback object never changes;
            // listener swaps are picked up at click time instead.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productProductBrandGetPlainTextBrandName);
            // Image loading is left to SquareNetworkImageView.setImageUrl, which receives the URL
            // as read, null included.
            this.productImage.setImageUrl(productGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productGetPlainTextProductName);
            // The original price shown is the R.string.original_price_msrp format string filled
            // with getOriginalPrice(), taken from this view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPercentOff, productGetPercentOff);
            // INVISIBLE, unlike GONE, keeps the percent-off view's space, so the card's layout
            // does not shift between discounted and full-price products.
            this.productPercentOff.setVisibility(productGetDiscountViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productGetPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.bridabex.android.model.ProductSummary product = mProduct;
        // clickListener
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The null check and the call both use the local copies, so they see the same listener
        // even if a setter runs in between.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // sourceId is not checked because this binding registers only one callback. The
            // product passed on may be null if none has been set.
            clickListener.onClick(product, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): product not discounted
        flag 4 (0x10L): product discounted
    flag mapping end*/
}
