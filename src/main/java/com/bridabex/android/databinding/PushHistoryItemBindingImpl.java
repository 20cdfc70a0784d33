/*
 * Binds one push-history row: it holds the seven views of the row layout and copies a
 * PushHistoryResponse.PushHistoryItem into them. Setting the item, directly or through setVariable
 * with id 65, stores it, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears those flags under the object's lock. It then
 * reads the item's title, timestamp, HTML message, arrival date and two visibility values and
 * pushes them into the text views, the ETA label and the arrow. A null item leaves the texts null
 * and both visibilities at 0.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.push.PushHistoryResponse;

public class PushHistoryItemBindingImpl extends PushHistoryItemBinding  {

    /**
     * No layouts are included into this row, so mapBindings gets null for included-layout
     * handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider is the only view located by its id; it goes into slot 6 of the bindings
        // array, and the constructor passes that slot on as the divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind was asked for. Starting at -1
     * sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PushHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, one for each view handed to the superclass constructor,
        // with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PushHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag cleared after mapping, which leaves the tags free for other
        // use.
        this.containerPushHistoryItem.setTag(null);
        this.eta.setTag(null);
        this.message.setTag(null);
        this.rightArrow.setTag(null);
        this.timeSent.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with bit 0x2 set, so the first bind pass fills every view even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 from field initialisation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted, and for it the value is cast to PushHistoryItem, so a value of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (65 == variableId) {
            setPushHistoryItem((PushHistoryResponse.PushHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushHistoryItem(@Nullable PushHistoryResponse.PushHistoryItem PushHistoryItem) {
        this.mPushHistoryItem = PushHistoryItem;
        // The bit is set under the same lock executeBindings uses to read and clear it, so a
        // change made during a bind pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 65 before the rebind is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means an item set after this point sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pushHistoryItemETAVisibility = 0;
        int pushHistoryItemNavigationArrowVisibility = 0;
        PushHistoryResponse.PushHistoryItem pushHistoryItem = mPushHistoryItem;
        java.lang.String pushHistoryItemMetadataArrivalDate = null;
        java.lang.String pushHistoryItemTimeStamp = null;
        com.bridabex.android.mafiamodel.push.PushHistoryResponse.PushHistoryItem.Metadata pushHistoryItemMetadata = null;
        java.lang.String pushHistoryItemTitle = null;
        android.text.Spanned pushHistoryItemFormattedHtmlMessage = null;

        // The mask 0x3 covers both the item bit and the full-rebind bit, so either one refreshes
        // every view. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the texts stay null and both visibilities stay 0, which is
                // View.VISIBLE.
                if (pushHistoryItem != null) {
                    // read pushHistoryItem.eTAVisibility
                    pushHistoryItemETAVisibility = pushHistoryItem.getETAVisibility();
                    // read pushHistoryItem.navigationArrowVisibility
                    pushHistoryItemNavigationArrowVisibility = pushHistoryItem.getNavigationArrowVisibility();
                    // read pushHistoryItem.metadata
                    pushHistoryItemMetadata = pushHistoryItem.getMetadata();
                    // read pushHistoryItem.timeStamp
                    pushHistoryItemTimeStamp = pushHistoryItem.getTimeStamp();
                    // read pushHistoryItem.formattedHtmlMessage
                    pushHistoryItemFormattedHtmlMessage = pushHistoryItem.getFormattedHtmlMessage();
                    // read pushHistoryItem.title
                    pushHistoryItemTitle = pushHistoryItem.getTitle();
                }


                // The metadata may be null even when the item is not, and then arrivalDate stays
                // null.
                if (pushHistoryItemMetadata != null) {
                    // read pushHistoryItem.metadata.arrivalDate
                    pushHistoryItemMetadataArrivalDate = pushHistoryItemMetadata.getArrivalDate();
                }
                // read ("ETA: ") + (pushHistoryItem.metadata.arrivalDate)
                pushHistoryItemMetadataArrivalDate = "ETA: " + pushHistoryItemMetadataArrivalDate;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eta, pushHistoryItemMetadataArrivalDate);
            this.eta.setVisibility(pushHistoryItemETAVisibility);
            // The message is passed as a Spanned, so any styling spans it carries are kept in the
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, pushHistoryItemFormattedHtmlMessage);
            this.rightArrow.setVisibility(pushHistoryItemNavigationArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSent, pushHistoryItemTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pushHistoryItemTitle);
        }
    }
}
