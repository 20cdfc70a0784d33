/*
 * Binds a ProductSummary to the product card: setProduct stores the value, marks it dirty and
 * requests a rebind, and executeBindings later copies the brand name, product name and image URL
 * into the brand and name TextViews and the included image card. Pending changes are tracked in
 * the mDirtyFlags bit set under a lock on this, with one bit for the product, one for the included
 * image binding and one for a full invalidation. The included ImageCardBinding is treated as a
 * child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;

public class P13nRecoProductCardBindingImpl extends P13nRecoProductCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the eight views the constructor reads from bindings[0] to bindings[7];
        // the include entry places the image_card binding at index 3 under the root view at index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"image_card"}, new int[] {3}, new int[] {R.layout.image_card});
        // Views with ids but no bound expressions get fixed slots 4 to 7, which the constructor
        // casts to the add-button container, the add button, the price and the base price.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_button_container, 4);
        sViewsWithIds.put(com.bridabex.android.love.R.id.add_new, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.product_base_price, 7);
    }

    public P13nRecoProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the eight-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private P13nRecoProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included image binding, which onFieldChange
        // handles as local id 0; slots 0 to 3 come from tagged views and the include rather than
        // from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bridabex.android.bridabex_views.databinding.ImageCardBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the brand, card and name views.
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        // Registers the image card as a child binding so it is rebound along with this one.
        setContainedBinding(this.productImage);
        this.productName.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the full-invalidation bit
                // 0x4, which the 0x6 mask in executeBindings still picks up.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too because its dirty state lives in its own binding, not in
        // mDirtyFlags.
        productImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the child check below runs outside it and reports the
            // child's own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the product variable id; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // 69 is the generated id of the "product" variable
        if (69 == variableId) {
            setProduct((ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductSummary Product) {
        // null is accepted: executeBindings then skips the getters and passes null text to both
        // TextViews and a null URL to the image card.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the product property are notified before the rebind that applies the new
        // value is requested.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included image card uses the same lifecycle owner as this card.
        productImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included image binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductImage((com.bridabex.android.bridabex_views.databinding.ImageCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductImage(com.bridabex.android.bridabex_views.databinding.ImageCardBinding ProductImage, int fieldId) {
        // Only field id 0 of the child sets bit 0x1. That bit lies outside the 0x6 mask, so such a
        // change reruns only executeBindingsOn(productImage) and leaves the text views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while this pass runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImageImageAndDescImageUrl = null;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productPlainTextProductName = null;
        java.lang.String productPlainTextBrandName = null;

        // Mask 0x6 joins the product bit 0x2 and the full-invalidation bit 0x4. For example, after
        // setProduct the flags are 0x2, and 0x2 & 0x6 is non-zero, so the values are read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product the three locals stay null, so both TextViews are cleared
                // and the image card receives a null URL.
                if (product != null) {
                    // read product.imageUrl
                    productImageImageAndDescImageUrl = product.getImageUrl();
                    // read product.plainTextProductName
                    productPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productPlainTextBrandName = product.getPlainTextBrandName();
                }
        }
        // Same mask as above, so the views are written exactly when the values were recomputed;
        // productPrice and productBasePrice are not set here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productPlainTextBrandName);
            this.productImage.setImageUrl(productImageImageAndDescImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productPlainTextProductName);
        }
        // Runs the child's pending bindings on every pass, including passes triggered only by bit
        // 0x1.
        executeBindingsOn(productImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productImage.null
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
