/*
 * Binds a ProductSummary and an OnProductClickListener to a product card showing an image, brand,
 * name, price and a percent-off label. The setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and pushes only the
 * affected values into the views. Bit 0x1 marks the product, 0x2 the click listener and 0x4 a full
 * invalidation. Clicks on the root layout go through one callback that reads the current product
 * and listener at click time, so a listener change never needs a view update.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.generated.callback.OnClickListener;

public class BigProductCardLayoutBindingLandImpl extends BigProductCardLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts product_originalPrice in slot 6 of the 7-slot bindings array; that view is found by its
     * id rather than by a binding tag, and its tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_originalPrice, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BigProductCardLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BigProductCardLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate these views are cleared once they are mapped, which leaves the
        // view tags free for other use.
        this.constraintLayout.setTag(null);
        this.productBrand.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPercentOff.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click callback is created just above with source id 1 before this call, so the first
        // executeBindings has a listener to attach to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier product bit is replaced by 0x4; the 0x5
                // mask in executeBindings still covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 95 match those passed to notifyPropertyChanged in the setters. Any other id
        // returns false with no effect, and a value of the wrong type fails the cast with a
        // ClassCastException.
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
        // Observers are notified first; requestRebind then schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.bridabex.android.listeners.OnProductClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags in one synchronized block means a setter racing with
        // binding sets a fresh bit and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productBrandName = null;
        java.lang.String productPriceComputedPrice = null;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productName = null;
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
        java.lang.String productImageUrl = null;
        java.lang.String productProductPercentOff = null;
        boolean productIsDiscounted = false;
        int productPercentOffAndroidVis = 0;

        // Mask 0x5 means the product changed or everything was invalidated. After only setProduct
        // the flags are 0x1, 0x1 & 0x5 = 1, so the texts refresh. After only setClickListener they
        // are 0x2, which fails both this test and the 0x4 test, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product every string stays null and productIsDiscounted stays false,
                // so the texts are cleared and the percent-off label is hidden.
                if (product != null) {
                    // read product.price
                    productPriceComputedPrice = product.getPrice();
                    // read product.isDiscounted(?)
                    productIsDiscounted = product.isDiscounted(getRoot().getContext());
                    // read product.getPercentOff(?)
                    productProductPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.plainTextProductName
                    productName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productBrandName = product.getPlainTextBrandName();
                    // read product.getImageUrl()
                    productImageUrl = product.getImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(productIsDiscounted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (product.isDiscounted(?)) ? (View.VISIBLE) : (View.INVISIBLE)
                productPercentOffAndroidVis = (productIsDiscounted) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The click listener is attached only on a full invalidation, which the constructor always
        // triggers; it never needs replacing because it delegates to _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.productBrand, productBrandName);
            this.productImage.setImageUrl(productImageUrl);
            TextViewBindingAdapter.setText(this.productName, productName);
            TextViewBindingAdapter.setText(this.productPercentOff, productProductPercentOff);
            // INVISIBLE rather than GONE keeps the label's space in the layout when the product is
            // not discounted.
            this.productPercentOff.setVisibility(productPercentOffAndroidVis);
            TextViewBindingAdapter.setText(this.productPrice, productPriceComputedPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.bridabex.android.model.ProductSummary product = mProduct;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;



        // A null listener turns the click into a no-op; a null product is still passed to a
        // non-null listener.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(product, callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // this always returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
