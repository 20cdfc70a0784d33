/*
 * Fills the banner's title and caption from a SymphonyItemSummary's title and subtitle fields. The
 * layout is bound across an array of root views and no observables are registered.
 * setSymphonyItemSummary marks bit 0x1 and requests a rebind, and executeBindings applies the text
 * when that bit or the invalidate-all bit 0x4 is set.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public class HomeSymphonyCardBannerBindingImpl extends HomeSymphonyCardBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeSymphonyCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps two views: in the constructor below, slot 0 becomes title and slot 1 becomes
        // caption.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private HomeSymphonyCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.caption.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask used by executeBindings, so the first pass after
                // construction writes both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 97 routes to the summary and id 80 to the max percent off; a value of the wrong type
        // fails its cast.
        if (97 == variableId) {
            setSymphonyItemSummary((SymphonyItemSummary) variable);
        }
        else if (80 == variableId) {
            setMaxPercentOff((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(@Nullable SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            // Bit 0x1 together with 0x4 forms the 0x5 mask, so a new summary rewrites the title,
            // the caption and the caption's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setMaxPercentOff(@Nullable String MaxPercentOff) {
        this.mMaxPercentOff = MaxPercentOff;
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
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummaryTitle = null;
        java.lang.String symphonyItemSummarySubtitle = null;

        // With a null summary both strings stay null and are still passed to the setters below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (symphonyItemSummary != null) {
                    // read symphonyItemSummary.title
                    symphonyItemSummaryTitle = symphonyItemSummary.title;
                    // read symphonyItemSummary.subtitle
                    symphonyItemSummarySubtitle = symphonyItemSummary.subtitle;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, symphonyItemSummarySubtitle);
            // The subtitle is also handed to the app's visibility helper for the caption, right
            // after it is set as the caption's text.
            com.bridabex.android.utils.DataBindingUtil.setVisibilityOfView(this.caption, symphonyItemSummarySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, symphonyItemSummaryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyItemSummary
        flag 2 (0x4L): null
    flag mapping end*/
}
