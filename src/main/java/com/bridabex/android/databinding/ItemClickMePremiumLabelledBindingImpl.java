/*
 * Fills the labelled premium item's image and two text views from a SymphonyItemSummary's src,
 * subtitle and title. Pending work lives in a long bit mask: the setter sets 0x1, invalidateAll
 * sets 0x2, and each asks for a rebind. executeBindings takes and clears the mask under the object
 * lock and, if either bit was set, reads the three fields and writes them to the views.
 * hasPendingBindings reports true while the mask is non-zero.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClickMePremiumLabelledBindingImpl extends ItemClickMePremiumLabelledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClickMePremiumLabelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views into an array indexed by tag number, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClickMePremiumLabelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices come from the layout's tag numbers, not field order: index 2 is title and
        // index 3 is subtext.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags frees the views' tags. setRootTag then lets a later bind() on
        // the root find this binding.
        this.clickMeContainer.setTag(null);
        this.clickMeImage.setTag(null);
        this.subtext.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so all four views are written on the first pass, even with a
        // null summary.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 rather than adding to it, which is harmless because
                // both bits trigger the same full refresh.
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
        // 97 is the only accepted id. Anything else returns false, and a wrong type passed with 97
        // throws ClassCastException.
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
            // The bit is updated under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        // Notification happens first, and the views change only when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a setter call during this pass sets its
            // bit again for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String symphonyItemSummarySrc = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummaryTitle = null;
        java.lang.String symphonyItemSummarySubtitle = null;

        // For example, after the setter the mask is 0x1, and 0x1 & 0x3 = 1, so all three fields
        // are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary, all three strings stay null and are still written, leaving
                // the image and texts set from null.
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

            // The image goes through the app's setImageSource helper. The text adapter may skip
            // setText if the new text matches the current text.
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
