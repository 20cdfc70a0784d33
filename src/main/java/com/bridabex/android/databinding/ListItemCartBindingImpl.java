/*
 * Fills a cart row from its CartItem: setItem stores the item, sets a dirty bit and schedules a
 * rebind, and executeBindings later reads the item once and writes text, visibility and the image
 * into ten views. Bit 0x1 marks a changed item and bit 0x2 a full invalidation; executeBindings
 * does its work only when one of the two is set. The dirty flags are shared between the caller's
 * thread and the binding pass, so each read and write of them happens under the object's lock.
 * Views without expressions are only looked up by id and handed to the superclass.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.views.SquareNetworkImageView;

public class ListItemCartBindingImpl extends ListItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 11 to 19 are views with no expressions; slots 0 to 10 hold the root and the ten
        // views that receive values, whose tags the constructor clears below.
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.final_sale, 12);
        sViewsWithIds.put(R.id.thirty_day_return, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.cart_oos_item_remove, 15);
        sViewsWithIds.put(R.id.oos_move_to_favs, 16);
        sViewsWithIds.put(R.id.oos_text, 17);
        sViewsWithIds.put(R.id.cart_list_item_qty_spinner, 18);
        sViewsWithIds.put(R.id.add_cart_favs_to_cart, 19);
    }

    public ListItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, numbered 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[19]
            , (Barrier) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (Spinner) bindings[18]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[12]
            , (Guideline) bindings[11]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SquareNetworkImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        // Clears the view tags on slots 0 through 10, the root and the views the layout binds
        // values to.
        this.cartListItemColorLbl.setTag(null);
        this.cartListItemDimension1Lbl.setTag(null);
        this.cartListItemDimension2.setTag(null);
        this.cartListItemOriginalPrice.setTag(null);
        this.itemLeft.setTag(null);
        this.productAsin.setTag(null);
        this.productBrand.setTag(null);
        this.productContainer.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces the flags rather than ORing into
                // them, and both it and 0x1 pass the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id of the item variable
        if (46 == variableId) {
            setItem((CartItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CartItem Item) {
        // Stored before the dirty bit is set, so the pass triggered by the bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 46 changed; the views are written
        // later, by the scheduled executeBindings, not here.
        notifyPropertyChanged(46);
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
        // Copies and clears the flags in one locked step, so a setItem arriving during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a later setItem does not change what this pass writes.
        CartItem item = mItem;
        String productNameWithoutBrandName = null;
        String itemImageUrl = null;
        String itemBrandName = null;
        String itemPriceString = null;
        String colorText = null;
        String sizeText = null;
        String secondDimensionText = null;
        String originalPriceText = null;
        String asinText = null;
        String leftLbl = null;
        int colorVisibility = 0;
        int sizeVisibility = 0;
        int secondDimensionVisibility = 0;
        int originalPriceVisibility = 0;
        int productPriceVisibility = 0;

        // Any item change or full invalidation recomputes every value; nothing is split by which
        // property changed.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsEmptyPrice = false;
            boolean itemIsDiscounted = false;
            boolean secondDimensionAvailable = false;
            String secondDimensionValue = null;
            String originalPriceString = null;
            String asin = null;
            String secondDimensionLabel = null;
            String size = null;
            String color = null;
            int onHand = 0;

                // With a null item every value keeps its default: the price stays visible; the
                // original price, second dimension, size and color are hidden; and the stock label
                // reads 0 left.
                if (item != null) {
                    productNameWithoutBrandName = item.getProductNameWithoutBrandName();
                    itemIsEmptyPrice = item.isEmptyPrice();
                    itemImageUrl = item.getImageUrl();
                    itemBrandName = item.getBrandName();
                    itemIsDiscounted = item.isDiscounted();
                    secondDimensionValue = item.getSecondDimensionValue();
                    originalPriceString = item.getOriginalPriceString();
                    // Read as a field rather than through a getter.
                    asin = item.asin;
                    secondDimensionLabel = item.getSecondDimensionLabel();
                    onHand = item.getOnHand();
                    secondDimensionAvailable = item.isSecondDimensionAvailable();
                    itemPriceString = item.getPriceString();
                    size = item.getSize();
                    color = item.getColor();
                }
            // Records which side of each test was taken in the local copy of the flags; these bits
            // are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsEmptyPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDiscounted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondDimensionAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // An empty price hides the current price, and the original price is shown only for a
            // discounted item.
            productPriceVisibility = itemIsEmptyPrice ? View.GONE : View.VISIBLE;
            originalPriceVisibility = itemIsDiscounted ? View.VISIBLE : View.GONE;
            // The formatted strings are built even when their view ends up hidden, so a null
            // argument still reaches getString.
            originalPriceText = cartListItemOriginalPrice.getResources().getString(R.string.original_price_msrp, originalPriceString);
            asinText = productAsin.getResources().getString(R.string.cart_item_asin, asin);
            secondDimensionText = cartListItemDimension2.getResources()
                    .getString(R.string.cart_item_second_dimension_lbl, secondDimensionLabel, secondDimensionValue);
            secondDimensionVisibility = secondDimensionAvailable ? View.VISIBLE : View.GONE;
            // Visibility depends only on null, so an empty size or color string still shows its
            // label.
            boolean hasSize = size != null;
            sizeText = cartListItemDimension1Lbl.getResources().getString(R.string.cart_item_size_lbl, size);
            boolean hasColor = color != null;
            colorText = cartListItemColorLbl.getResources().getString(R.string.cart_item_color_lbl, color);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSize) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasColor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // For example, getOnHand() returning 3 gives the text 3 left; no check is made on the
            // count.
            leftLbl = onHand + " " + "left";
            sizeVisibility = hasSize ? View.VISIBLE : View.GONE;
            colorVisibility = hasColor ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as above, so views are written only in a pass that also computed the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cartListItemColorLbl, colorText);
            this.cartListItemColorLbl.setVisibility(colorVisibility);
            TextViewBindingAdapter.setText(this.cartListItemDimension1Lbl, sizeText);
            this.cartListItemDimension1Lbl.setVisibility(sizeVisibility);
            TextViewBindingAdapter.setText(this.cartListItemDimension2, secondDimensionText);
            this.cartListItemDimension2.setVisibility(secondDimensionVisibility);
            TextViewBindingAdapter.setText(this.cartListItemOriginalPrice, originalPriceText);
            this.cartListItemOriginalPrice.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.itemLeft, leftLbl);
            TextViewBindingAdapter.setText(this.productAsin, asinText);
            TextViewBindingAdapter.setText(this.productBrand, itemBrandName);
            // The image view receives the URL directly, and a null item passes null.
            this.productImage.setImageUrl(itemImageUrl);
            TextViewBindingAdapter.setText(this.productName, productNameWithoutBrandName);
            TextViewBindingAdapter.setText(this.productPrice, itemPriceString);
            this.productPrice.setVisibility(productPriceVisibility);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
