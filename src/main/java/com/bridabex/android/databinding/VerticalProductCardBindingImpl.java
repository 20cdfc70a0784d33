/*
 * Binds one vertical product card: a CardView whose visibility follows a click handler, and a
 * LinearLayout holding five included layouts (a banner, three product cards and a footer). Each
 * setter stores its value, sets one bit in mDirtyFlags under a lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the changed
 * values down to the child bindings. The click handler is the one observed variable, so a property
 * change on it also leads to a rebind. Invalidation, the pending-work check and the lifecycle
 * owner are passed on to all five children.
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
public class VerticalProductCardBindingImpl extends VerticalProductCardBinding {

    /**
     * Describes the included layouts so mapBindings can create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of slots in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 2, the LinearLayout, holds five includes whose bindings fill slots 3 to 7 in order:
        // the banner, three product cards, then the footer.
        sIncludes.setIncludes(2,
            new String[]{"home_symphony_card_banner", "vertical_product_card_layout", "vertical_product_card_layout", "vertical_product_card_layout", "home_symphony_card_footer"},
            new int[]{3, 4, 5, 6, 7},
            new int[]{R.layout.home_symphony_card_banner, R.layout.vertical_product_card_layout, R.layout.vertical_product_card_layout, R.layout.vertical_product_card_layout, R.layout.home_symphony_card_footer});
        // Null means no views are looked up by id; only the tagged views and the includes are
        // mapped.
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
     * Bits follow the flag mapping at the end of the class; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public VerticalProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerticalProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable locals; only the click handler is registered, as local 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag used to find the view during mapping.
        this.departmentButtonCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.bridabex.android.databinding.HomeSymphonyCardBannerBinding) bindings[3];
        // Marks the child as contained by this binding, so its rebind requests are routed through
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
        // Runs last, after every final field is assigned, so the first scheduled bind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings includes it, so a
                // full pass rewrites every child variable.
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
        // Own flags are checked under the lock, then each child in order, returning at the first
        // one with work.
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
        // Known ids dispatch to the typed setters and unknown ids return false; a wrong-typed
        // value for a known id throws ClassCastException at the cast.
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
            // Example: after only this setter, mDirtyFlags is 0x2, which matches just the 0x102
            // mask, so only the three product cards get the listener.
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
        // Registers the new handler as observable local 0 and drops the old handler's listener, so
        // later property changes reach onFieldChange; null just removes the registration.
        updateRegistration(0, ClickHandler);
        this.mClickHandler = ClickHandler;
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
        // Field id 0 signals a change to the whole object and reuses the replacement bit 0x1;
        // property 106 sets 0x80; any other id returns false and causes no rebind.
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
        // Taking and clearing the flags together under the lock means a setter called during this
        // pass sets fresh bits for the next pass instead of being lost.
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

        // When the handler is null the card is set to 0, which is View.VISIBLE.
        int clickHandlerVisibility = 0;

        // Example: if only product1 changed (0x20), 0x20 & 0x181 is 0, so getVisibilityForCard is
        // not called and the card is left as it is.
        if ((dirtyFlags & 0x181L) != 0) {
            if (clickHandler != null) {
                clickHandlerVisibility = clickHandler.getVisibilityForCard();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.departmentButtonCard.setVisibility(clickHandlerVisibility);
        }
        // Example: setMaxPercentOff sets 0x40, and 0x40 & 0x140 is nonzero, so the banner receives
        // the new string.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView21.setMaxPercentOff(maxPercentOff);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The same summary goes to both the banner and the footer.
            this.mboundView21.setSymphonyItemSummary(symphonyItemSummary);
            this.mboundView25.setSymphonyItemSummary(symphonyItemSummary);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView22.setClickListener(clickListener);
            this.mboundView23.setClickListener(clickListener);
            this.mboundView24.setClickListener(clickListener);
        }
        // product1 goes to the first card (slot 4), product2 to the second and product3 to the
        // third, each gated by its own bit.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView22.setProduct(product1);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView23.setProduct(product2);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView24.setProduct(product3);
        }
        // The footer is reset only on 0x101; a property-106 change (0x80) updates the card
        // visibility but does not pass the handler to the footer again.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView25.setClickHandler(clickHandler);
        }
        // Runs after the child variables are set, so the children apply them in this same pass, in
        // the order banner, three cards, footer.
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
