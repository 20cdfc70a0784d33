/*
 * Binds a ProductSummary onto a cart item details layout: the brand, the name, a color line and
 * two dimension lines, each with a value and a label. The constructor maps nine views from the
 * root, clears their tags and calls invalidateAll, which marks every binding dirty and schedules a
 * rebind. setProduct, reached directly or through setVariable with id 4, stores the product, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads every value from the product and writes text and visibility to the views.
 * mDirtyFlags is the only state shared between these steps, and each access to it synchronizes on
 * this.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.model.ProductSummary;

public class IncludeCartListItemDetailsBindingImpl extends IncludeCartListItemDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the product changed and bit 0x2 means a full invalidation. The starting value
     * of -1 has every bit set, so hasPendingBindings reports true until the first executeBindings
     * has run.
     */
    private long mDirtyFlags = -1L;

    public IncludeCartListItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array with nine slots, one for each bound view. Both static tables
        // are null because this layout has no included layouts and no views that are located only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeCartListItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects. If a slot held a
        // different kind of view, the cast would throw ClassCastException while the binding is
        // being built.
        super(bindingComponent, root, 0, (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cartListItemColor.setTag(null);
        this.cartListItemColorLbl.setTag(null);
        this.cartListItemDetails.setTag(null);
        this.cartListItemDimension1.setTag(null);
        this.cartListItemDimension1Lbl.setTag(null);
        this.cartListItemDimension2.setTag(null);
        this.cartListItemDimension2Lbl.setTag(null);
        this.productBrand.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // Scheduling a rebind at construction means the views are written on the first pass even
        // when no product has been set yet. In that case every text is null and every optional
        // line is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so any pending bits are replaced
                // with 0x2. That still falls inside the 0x3 mask, so executeBindings rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and a bit set by setProduct
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 4 returns false, telling the caller that this binding has no such
        // variable. A value that is not a ProductSummary but is passed with id 4 throws
        // ClassCastException at the cast.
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
        // The product field is written outside the lock; only the change to the flags is
        // synchronized.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about id 4 before the rebind is scheduled, so they see the
        // new value in mProduct.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them in one locked step means a setProduct that arrives
        // during binding sets a fresh bit and causes another pass, so that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productIsSizeAvailableViewGONEViewVISIBLE = 0;
        String productSecondDimensionValue = null;
        boolean productIsSizeAvailable = false;
        String productGetColor = null;
        ProductSummary product = mProduct;
        String productGetSecondDimensionLabel = null;
        int productIsSecondDimensionAvailableViewGONEViewVISIBLE = 0;
        int productColorNullViewGONEViewVISIBLE = 0;
        String productGetSizeDimension = null;
        String productPlainTextProductName = null;
        String productColor = null;
        boolean productColorNull = false;
        String productPlainTextBrandName = null;
        boolean productIsSecondDimensionAvailable = false;

        // Either 0x1 or 0x2 triggers a refresh. After setProduct alone the flags are 0x1, and 0x1
        // & 0x3 gives 1, so the values are read; if both bits are clear, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every string stays null and every boolean stays false. The
                // color line and both dimension lines then become GONE, and the brand and name are
                // set to null text.
                if (product != null) {
                    // read product.isSizeAvailable()
                    productIsSizeAvailable = product.isSizeAvailable();
                    // read product.secondDimensionValue
                    productSecondDimensionValue = product.getSecondDimensionValue();
                    // read product.isSecondDimensionAvailable()
                    productIsSecondDimensionAvailable = product.isSecondDimensionAvailable();
                    // read product.color
                    productGetColor = product.getColor();
                    // read product.secondDimensionLabel
                    productGetSecondDimensionLabel = product.getSecondDimensionLabel();
                    // read product.sizeDimension
                    productGetSizeDimension = product.getSizeDimension();
                    // read product.plainTextProductName
                    productPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.color
                    productColor = product.getColor();
                }
            // Bits 0x20/0x10, 0x8/0x4 and 0x80/0x40 record which branch each condition took. They
            // are set only on the local copy, so mDirtyFlags is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsSizeAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsSecondDimensionAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (product.isSizeAvailable()) ? (View.VISIBLE) : (View.GONE)
                productIsSizeAvailableViewGONEViewVISIBLE = ((productIsSizeAvailable) ? (View.VISIBLE) : (View.GONE));
                // read (product.isSecondDimensionAvailable()) ? (View.VISIBLE) : (View.GONE)
                productIsSecondDimensionAvailableViewGONEViewVISIBLE = ((productIsSecondDimensionAvailable) ? (View.VISIBLE) : (View.GONE));
                // read (product.color) != (null)
                productColorNull = (productColor) != (null);
            // The color is read twice: getColor supplies the text, and the second read decides
            // whether the color value and its label are shown together.
            if((dirtyFlags & 0x3L) != 0) {
                if(productColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (product.color)!=(null)? View.VISIBLE : View.GONE
                productColorNullViewGONEViewVISIBLE = productColorNull? View.VISIBLE : View.GONE;
        }
        // The first dimension label receives only a visibility value, so its text is whatever the
        // layout sets. The second dimension label takes its text from the product.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cartListItemColor, productGetColor);
            this.cartListItemColor.setVisibility(productColorNullViewGONEViewVISIBLE);
            this.cartListItemColorLbl.setVisibility(productColorNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cartListItemDimension1, productGetSizeDimension);
            this.cartListItemDimension1.setVisibility(productIsSizeAvailableViewGONEViewVISIBLE);
            this.cartListItemDimension1Lbl.setVisibility(productIsSizeAvailableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cartListItemDimension2, productSecondDimensionValue);
            this.cartListItemDimension2.setVisibility(productIsSecondDimensionAvailableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cartListItemDimension2Lbl, productGetSecondDimensionLabel);
            this.cartListItemDimension2Lbl.setVisibility(productIsSecondDimensionAvailableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.productBrand, productPlainTextBrandName);
            TextViewBindingAdapter.setText(this.productName, productPlainTextProductName);
        }
    }
}
