/*
 * Keeps one cart row in step with a ProductSummary. setProduct or setVariable stores the product,
 * sets a dirty bit and asks for a rebind, and a later executeBindings pass shows the thumbnail URL
 * in the product image and passes the same product to the details and price included layouts. The
 * dirty bits are read and written under synchronized(this). Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to the two includes.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class CartListItemBindingImpl extends CartListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots hold the root at 0, the product image at 1, the id-mapped views at 2 to
        // 10 and the two included layouts at 12 and 13, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at slot 2 and land in slots 12 and 13.
        sIncludes.setIncludes(2, new String[] {"include_cart_list_item_details", "include_cart_list_item_price"}, new int[] {12, 13}, new int[] {R.layout.include_cart_list_item_details, R.layout.include_cart_list_item_price});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to its slot. The product image has no entry here, so it is
        // found through its binding tag.
        sViewsWithIds.put(R.id.product_info, 2);
        sViewsWithIds.put(R.id.cart_oos_item_message, 3);
        sViewsWithIds.put(R.id.cart_list_item_qty_spinner, 4);
        sViewsWithIds.put(R.id.cart_list_item_qty_text, 5);
        sViewsWithIds.put(R.id.cart_oos_cta_section, 6);
        sViewsWithIds.put(R.id.cart_oos_item_notify_me, 7);
        sViewsWithIds.put(R.id.cart_oos_item_remove, 8);
        sViewsWithIds.put(R.id.add_cart_favs_to_cart, 9);
        sViewsWithIds.put(R.id.oos_move_to_favs, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CartListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.bridabex.android.databinding.IncludeCartListItemDetailsBinding) bindings[12]
            , (com.bridabex.android.databinding.IncludeCartListItemPriceBinding) bindings[13]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views at slots 0 and 1 were located through binding tags, which are cleared once
        // they are mapped.
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no product has been set. The includes are
                // invalidated as well, so they rebind alongside this row.
                mDirtyFlags = 0x2L;
        }
        cartListItemDetails.invalidateAll();
        cartListItemPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole row.
        if (cartListItemDetails.hasPendingBindings()) {
            return true;
        }
        if (cartListItemPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartListItemDetails.setLifecycleOwner(lifecycleOwner);
        cartListItemPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable is accepted. Any other id returns false and changes nothing.
        if (com.bridabex.android.BR.product == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bridabex.android.model.ProductSummary product) {
        this.mProduct = product;
        synchronized(this) {
            // Bit 0x1 records a new product. The lock stops this from racing with executeBindings
            // while it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the views are
            // being updated then sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.ProductSummary product = mProduct;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // even a null product is bound: the image gets a null URL and the includes get a null
        // product.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String productThumbnailImageUrl = null;
            if (product != null) {
                productThumbnailImageUrl = product.getThumbnailImageUrl();
            }
            this.productImage.setImageUrl(productThumbnailImageUrl);
            this.cartListItemDetails.setProduct(product);
            this.cartListItemPrice.setProduct(product);
        }
        // The includes run their pending bindings now, in the same pass, so the product just
        // handed to them reaches their views.
        executeBindingsOn(cartListItemDetails);
        executeBindingsOn(cartListItemPrice);
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
