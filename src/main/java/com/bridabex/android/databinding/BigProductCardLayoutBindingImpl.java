/*
 * Fills the product card. When the product changes, it reads price, name, brand, image URL,
 * percent off and a discount test from the product and writes them into the views. The percent-off
 * text is shown only for discounted items. Clicks on the container go through one callback object
 * created in the constructor and attached on the first pass. That callback reads the current
 * listener and product when clicked, so changing the listener needs no view update.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class BigProductCardLayoutBindingImpl extends BigProductCardLayoutBinding implements com.bridabex.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // product_originalPrice is located by id into slot 6, and the other views fill slots 0 to
        // 5. executeBindings writes nothing to slot 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_originalPrice, 6);
    }

    public BigProductCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BigProductCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintLayout.setTag(null);
        this.productBrand.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPercentOff.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.bridabex.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click callback, and it is also part of the 0x5
                // mask. A full invalidate therefore both rewires the click and rewrites every
                // product view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (4 == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else if (95 == variableId) {
            setClickListener((com.bridabex.android.listeners.OnProductClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bridabex.android.model.ProductSummary Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.bridabex.android.listeners.OnProductClickListener ClickListener) {
        // This sets 0x2, which no test in executeBindings checks, so the rebind writes no views.
        // The new listener is read at the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.ProductSummary product = mProduct;
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
        int productViewVisibility = 0;
        java.lang.String productViewProductPrice = null;
        java.lang.String productViewProductBrandPlainTextBrandName = null;
        java.lang.String productViewProductPercentOff = null;
        boolean productViewProductIsDiscounted = false;
        java.lang.String productViewProductImageUrl = null;
        java.lang.String productViewProductPlainTextProductName = null;

        // This block runs when the product changed (0x1) or after a full invalidate (0x4). With a
        // null product every string stays null and the discount test stays false, so all texts are
        // cleared and the percent-off view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.price
                    productViewProductPrice = product.getPrice();
                    // read product.isDiscounted(productView.context)
                    productViewProductIsDiscounted = product.isDiscounted(getRoot().getContext());
                    // read product.percentOff(productView.context)
                    productViewProductPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.plainTextProductName
                    productViewProductPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productViewProductBrandPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.imageUrl
                    productViewProductImageUrl = product.getImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(productViewProductIsDiscounted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isDiscounted ? View.VISIBLE : View.INVISIBLE
                productViewVisibility = ((productViewProductIsDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The callback is attached only on passes that carry 0x4. The same object is reused, so
        // later product changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productViewProductBrandPlainTextBrandName);
            // The image URL, null included, is handed straight to
            // SquareNetworkImageView.setImageUrl.
            this.productImage.setImageUrl(productViewProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productViewProductPlainTextProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPercentOff, productViewProductPercentOff);
            this.productPercentOff.setVisibility(productViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productViewProductPrice);
        }
    }
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The fields are copied into locals first, so the listener checked for null is the same one
     * that gets called. A null listener makes the click do nothing, while a null product is still
     * passed on together with the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.bridabex.android.model.ProductSummary product = mProduct;
        // clickListener
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(product, callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): product.isDiscounted(context) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): product.isDiscounted(context) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
