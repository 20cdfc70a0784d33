/*
 * Binds a product summary to a card with three text views and an included image card binding,
 * tracking what needs redrawing in a set of dirty-flag bits. Setting the product or invalidating
 * marks bits and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock, reads price, image URL, name and brand from the product, and writes them into the
 * views and the nested image binding. The nested binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;

public class SimilarItemsCardBindingImpl extends SimilarItemsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, matching the count given to mapBindings. Slot 0, the root, hosts one
        // include of the image_card layout, and that include's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"image_card"},
            new int[] {4},
            new int[] {com.bridabex.android.bridabex_views.R.layout.image_card});
        // There is no view-id table, so every slot is filled from tagged views or the include.
        sViewsWithIds = null;
    }

    public SimilarItemsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the five-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private SimilarItemsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included image binding,
        // handled in onFieldChange. Slots go to the parameters in the order 1, 0, 4, 2, 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bridabex.android.bridabex_views.databinding.ImageCardBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The views are now held in fields, so their tags are cleared.
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with the catch-all bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4). Because executeBindings tests mask 0x6, this bit alone
                // forces all four values to be re-read, so replacing the other bits here loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are redrawn on the next pass.
        productImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer comes from the nested binding.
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
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false, telling the caller the variable
        // is not part of this layout. A value of another type fails at the cast.
        if (BR.product == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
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
            // Bit 1 (0x2) marks a new product.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the product property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        productImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included image binding, is the only observed field; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductImage((com.bridabex.android.bridabex_views.databinding.ImageCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductImage(com.bridabex.android.bridabex_views.databinding.ImageCardBinding ProductImage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productBrand = null;
        java.lang.String productPrice = null;
        java.lang.String imageUrl = null;
        java.lang.String productName = null;
        com.bridabex.android.model.ProductSummary product = mProduct;

        // Mask 0x6 covers bit 1 (new product) and bit 2 (invalidateAll). Bit 0 alone, a change in
        // the image binding, skips reading. Example: after setProduct the bits are 0x2, and 0x2 &
        // 0x6 = 2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null product all four values stay null, so the texts and the image URL
                // are set to null.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.imageUrl
                    imageUrl = product.getImageUrl();
                    // read product.plainTextProductName
                    productName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productBrand = product.getPlainTextBrandName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrand);
            this.productImage.setImageUrl(imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPrice);
        }
        // The nested binding runs its own pending work after receiving the URL, and it does so on
        // every pass, even when no local bit matched.
        executeBindingsOn(productImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productImage
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
