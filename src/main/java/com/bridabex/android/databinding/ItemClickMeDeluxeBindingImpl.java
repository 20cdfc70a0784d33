/*
 * Copies a SymphonyItemSummary's src, subtitle and title onto the deluxe item's image and two text
 * views. A long bit mask records pending work: the setter sets 0x1, invalidateAll sets 0x2, and
 * each then asks for a rebind. executeBindings later takes and clears the mask under the object
 * lock and, when either bit was set, reads the three fields and pushes them to the views.
 * hasPendingBindings just reports whether the mask is still non-zero.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClickMeDeluxeBindingImpl extends ItemClickMeDeluxeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both left null, mapBindings gets no included layouts and no extra id-to-index
        // table, so it relies only on tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClickMeDeluxeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 views indexed by their tag numbers,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClickMeDeluxeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the layout's tag numbers, not field order: title comes from index 2
        // and subtext from index 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used frees the views' tags for other use. setRootTag
        // then links this binding to the root so a later bind() on the same view can find it.
        this.clickMeContainer.setTag(null);
        this.clickMeImage.setTag(null);
        this.subtext.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even if no summary has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is replaced. That is
                // harmless because executeBindings tests both bits together.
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
        // 97 is the only id this binding accepts. Any other id returns false, and a non-summary
        // object passed with 97 throws ClassCastException.
        if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and zeroes the mask
            // inside the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is scheduled. The views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one step means a setter call made during this pass
            // sets its bit again and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String symphonyItemSummarySrc = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummaryTitle = null;
        java.lang.String symphonyItemSummarySubtitle = null;

        // 0x3 covers both bits. For example, a mask of 0x1 or 0x2 gives a non-zero result and
        // refreshes the views, while a mask of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the summary is null, all three strings stay null, and those nulls are still
                // written to the views below.
                if (symphonyItemSummary != null) {
                    // read symphonyItemSummary.title
                    symphonyItemSummaryTitle = symphonyItemSummary.title;
                    // read symphonyItemSummary.subtitle
                    symphonyItemSummarySubtitle = symphonyItemSummary.subtitle;
                    // read symphonyItemSummary.src
                    symphonyItemSummarySrc = symphonyItemSummary.src;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // src goes to the app's setImageSource helper. The text adapter may skip setText when
            // the new text equals the current text.
            com.bridabex.android.utils.DataBindingUtil.setImageSource(this.clickMeImage, symphonyItemSummarySrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, symphonyItemSummarySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, symphonyItemSummaryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyItemSummary
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
