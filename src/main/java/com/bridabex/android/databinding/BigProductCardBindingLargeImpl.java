/*
 * Carries five variables into a card built from a CardView and a LinearLayout that includes
 * banner, product-layout and footer child bindings. Setters record each change as a bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes those bits, forwards each changed value
 * to the children that use it, sets the CardView's visibility from the click handler, and then
 * executes the children. The click handler is the only observed variable, so its change notices
 * come back in through onFieldChange.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class BigProductCardBindingLargeImpl extends BigProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 2 is the LinearLayout that holds the includes. Their child bindings are stored at
        // indexes 3, 4 and 5 of the six-entry array built by mapBindings.
        sIncludes.setIncludes(2,
            new String[]{"home_symphony_card_banner","big_product_card_layout","home_symphony_card_footer"},
            new int[]{3,4,5},
            new int[]{R.layout.home_symphony_card_banner,
                R.layout.big_product_card_layout,
                R.layout.home_symphony_card_footer});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    /**
     * These children are driven entirely from this binding: values are pushed in by
     * executeBindings, and invalidate, pending checks and lifecycle owner are passed down.
     */
    private final com.bridabex.android.databinding.HomeSymphonyCardBannerBinding mboundView21;
    private final com.bridabex.android.databinding.BigProductCardLayoutBinding mboundView22;
    private final com.bridabex.android.databinding.HomeSymphonyCardFooterBinding mboundView23;

    public BigProductCardBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BigProductCardBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single updateRegistration slot used by
        // setClickHandler.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.departmentButtonCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.bridabex.android.databinding.HomeSymphonyCardBannerBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.bridabex.android.databinding.BigProductCardLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.bridabex.android.databinding.HomeSymphonyCardFooterBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        // The constructor ends by marking everything dirty. This overwrites the all-ones initial
        // flags with 0x40, which every executeBindings test contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Using plain assignment instead of OR clears any partial bits. The next pass then
                // resends every variable whether or not it changed.
                mDirtyFlags = 0x40L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding reports pending work while any of its own bits remain or while any child
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and leave the binding untouched. A known id with a mistyped
        // value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else if (95 == variableId) {
            setClickListener((com.bridabex.android.listeners.OnProductClickListener) variable);
        }
        else if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else if (84 == variableId) {
            setClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) variable);
        }
        else if (80 == variableId) {
            setMaxPercentOff((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.bridabex.android.listeners.OnProductClickListener ClickListener) {
        // Worked case: 0x4 is set, and only the 0x44 test matches. The listener goes to the
        // product layout, and the banner, footer and card visibility are left alone.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSymphonyItemSummary(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler ClickHandler) {
        // Registering before storing the value means later notices from this handler set bits
        // through onChangeClickHandler. Passing null stops observation.
        updateRegistration(0, ClickHandler);
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMaxPercentOff(@Nullable java.lang.String MaxPercentOff) {
        this.mMaxPercentOff = MaxPercentOff;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets them observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickHandler(com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler ClickHandler, int fieldId) {
        // Returning true means the change was recorded and a rebind is needed. Any field id other
        // than 0 or 106 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked block, so a set that races with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.ProductSummary product = mProduct;
        com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler clickHandler = mClickHandler;
        // This defaults to 0, which is View.VISIBLE, when the handler is null or the 0x61 bits are
        // clear. The visibility write is also skipped in that case.
        int clickHandlerVisibilityForCard = 0;
        java.lang.String maxPercentOff = mMaxPercentOff;

        if ((dirtyFlags & 0x61L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler.visibilityForCard
                    clickHandlerVisibilityForCard = clickHandler.getVisibilityForCard();
                }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView23.setClickHandler(clickHandler);
        }
        // The same item summary feeds both the banner and the footer.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView21.setSymphonyItemSummary(symphonyItemSummary);
            this.mboundView23.setSymphonyItemSummary(symphonyItemSummary);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView21.setMaxPercentOff(maxPercentOff);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView22.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView22.setProduct(product);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.departmentButtonCard.setVisibility(clickHandlerVisibilityForCard);
        }
        // Executing the children here applies the values just pushed in without waiting for their
        // own scheduled pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): product
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): symphonyItemSummary
        flag 4 (0x10L): maxPercentOff
        flag 5 (0x20L): clickHandler.visibilityForCard
        flag 6 (0x40L): null
    flag mapping end*/
}
