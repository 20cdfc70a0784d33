/*
 * Binds the vertical_product_card layout: one CardView shown or hidden through the click handler,
 * and a LinearLayout of five included layouts (a banner, three product cards and a footer). A
 * setter stores its value, sets a dirty bit under a lock, notifies property listeners and asks for
 * a rebind. executeBindings copies and clears the bits, then hands only the affected values to the
 * child bindings and runs their bindings. The click handler is observed, so either replacing it or
 * a change to its property 106 reaches the card's visibility. Invalidation, the pending-binding
 * check and the lifecycle owner are all passed on to the five children.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bridabex.android.R;
import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.ProductSummary;

@SuppressWarnings("unchecked")
public class VerticalProductCardBindingLargeImpl extends VerticalProductCardBinding {

    /**
     * Lists which included layouts sit inside which parent view, for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight mapped slots, 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The parent is slot 2 (the LinearLayout); its five includes become slots 3 to 7 as
        // banner, card, card, card, footer.
        sIncludes.setIncludes(2,
            new String[]{"home_symphony_card_banner", "vertical_product_card_layout", "vertical_product_card_layout", "vertical_product_card_layout", "home_symphony_card_footer"},
            new int[]{3, 4, 5, 6, 7},
            new int[]{R.layout.home_symphony_card_banner, R.layout.vertical_product_card_layout, R.layout.vertical_product_card_layout, R.layout.vertical_product_card_layout, R.layout.home_symphony_card_footer});
        // No id-based lookups are needed besides the tagged views and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.bridabex.android.databinding.HomeSymphonyCardBannerBinding mboundView21;
    @NonNull
    private final com.bridabex.android.databinding.VerticalProductCardLayoutBinding mboundView22;
    @NonNull
    private final com.bridabex.android.databinding.VerticalProductCardLayoutBinding mboundView23;
    @NonNull
    private final com.bridabex.android.databinding.VerticalProductCardLayoutBinding mboundView24;
    @NonNull
    private final com.bridabex.android.databinding.HomeSymphonyCardFooterBinding mboundView25;

    /**
     * Bit meanings are in the flag mapping at the end; -1 (every bit) only lasts until
     * invalidateAll sets 0x100 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VerticalProductCardBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the eight bound objects by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerticalProductCardBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local slot is reserved, used by setClickHandler at index 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The tag served only to locate this view during mapping, so it is cleared.
        this.departmentButtonCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.bridabex.android.databinding.HomeSymphonyCardBannerBinding) bindings[3];
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.bridabex.android.databinding.VerticalProductCardLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.bridabex.android.databinding.VerticalProductCardLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.bridabex.android.databinding.VerticalProductCardLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.bridabex.android.databinding.HomeSymphonyCardFooterBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        setRootTag(root);
        // Called after all final fields are set, so the first full bind never sees a null child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each executeBindings mask contains 0x100, so this single bit makes the next pass
                // push every variable to the children.
                mDirtyFlags = 0x100L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are nonzero or any child still has bindings to run,
        // stopping at the first hit.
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
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a known id with a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (95 == variableId) {
            setClickListener((OnProductClickListener) variable);
        }
        else if (97 == variableId) {
            setSymphonyItemSummary((SymphonyItemSummary) variable);
        }
        else if (84 == variableId) {
            setClickHandler((SymphonySearchFragment.ClickHandler) variable);
        }
        else if (57 == variableId) {
            setProduct2((ProductSummary) variable);
        }
        else if (64 == variableId) {
            setProduct3((ProductSummary) variable);
        }
        else if (58 == variableId) {
            setProduct1((ProductSummary) variable);
        }
        else if (80 == variableId) {
            setMaxPercentOff((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnProductClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: this bit alone (0x2) meets only the 0x102 mask, so executeBindings just
            // hands the listener to the three product cards.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setSymphonyItemSummary(@Nullable SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable SymphonySearchFragment.ClickHandler ClickHandler) {
        // Swaps the observed object in local slot 0 before storing the field; passing null only
        // unregisters the previous handler.
        updateRegistration(0, ClickHandler);
        this.mClickHandler = ClickHandler;
        // Replacing the handler uses bit 0x1, the same bit a whole-object change notification sets
        // in onChangeClickHandler.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setProduct2(@Nullable ProductSummary Product2) {
        this.mProduct2 = Product2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setProduct3(@Nullable ProductSummary Product3) {
        this.mProduct3 = Product3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setProduct1(@Nullable ProductSummary Product1) {
        this.mProduct1 = Product1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setMaxPercentOff(@Nullable String MaxPercentOff) {
        this.mMaxPercentOff = MaxPercentOff;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
     {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickHandler((SymphonySearchFragment.ClickHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickHandler(SymphonySearchFragment.ClickHandler ClickHandler, int fieldId) {
        // Id 0 means the whole object changed and sets 0x1; id 106 sets 0x80; other ids change
        // nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so changes made while binding runs set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnProductClickListener clickListener = mClickListener;
        SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        SymphonySearchFragment.ClickHandler clickHandler = mClickHandler;
        ProductSummary product2 = mProduct2;
        ProductSummary product3 = mProduct3;
        ProductSummary product1 = mProduct1;
        String maxPercentOff = mMaxPercentOff;

        // Stays 0 (View.VISIBLE) when there is no handler, so a null handler shows the card.
        int clickHandlerVisibility = 0;

        // Example: a property-106 change alone gives 0x80; 0x80 & 0x181 is nonzero, so visibility
        // is read from the handler again and applied.
        if ((dirtyFlags & 0x181L) != 0) {
            if (clickHandler != null) {
                clickHandlerVisibility = clickHandler.getVisibilityForCard();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.departmentButtonCard.setVisibility(clickHandlerVisibility);
        }
        // Bit 0x4 or a full invalidation sends the summary to both banner and footer.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView21.setSymphonyItemSummary(symphonyItemSummary);
            this.mboundView25.setSymphonyItemSummary(symphonyItemSummary);
        }
        // Only the banner receives maxPercentOff, gated by bit 0x40.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView21.setMaxPercentOff(maxPercentOff);
        }
        // All three product cards share the single click listener.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView22.setClickListener(clickListener);
            this.mboundView23.setClickListener(clickListener);
            this.mboundView24.setClickListener(clickListener);
        }
        // Slots 4, 5 and 6 receive product1, product2 and product3, each updated only when its own
        // bit (0x20, 0x8, 0x10) or 0x100 is set.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView22.setProduct(product1);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView23.setProduct(product2);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView24.setProduct(product3);
        }
        // 0x80 is not in this mask, so a property change on the same handler leaves the footer's
        // variable alone.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView25.setClickHandler(clickHandler);
        }
        // The children's own pending bindings run now, after they received their new variables, so
        // the whole card updates in one pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): symphonyItemSummary
        flag 3 (0x8L): product2
        flag 4 (0x10L): product3
        flag 5 (0x20L): product1
        flag 6 (0x40L): maxPercentOff
        flag 7 (0x80L): clickHandler property 106 changed
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
