/*
 * Fills a melody search header card from a MelodySearchItemHeader by way of its
 * MelodyProductSearchResponse. The title, copy and call-to-action text go into three TextViews,
 * and bgcolor goes to a background helper on the inner layout. setMelodyHeader stores the header
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. The next executeBindings pass rereads
 * all four values, rewrites all four targets and clears both bits. A null header or a null
 * response gives null for every value.
 */
package com.bridabex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItemHeader;

public class ListItemMelodySearchHeaderBindingImpl extends ListItemMelodySearchHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The spacer is found by view id rather than by binding tag. It goes in slot 5, after the
        // five tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bridabex.android.R.id.spacer, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The inner layout from slot 1 receives the header's background color. The card in slot 0 is
     * held here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemMelodySearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the tagged views and 5 for the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMelodySearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the copy view is slot 3, the call-to-action
        // view is slot 4 and the heading is slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // The two private views are cast from their slots and have their tags cleared, along with
        // the public TextViews. The spacer, found by id, keeps its tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.melodySearchCuratedCopy.setTag(null);
        this.melodySearchCuratedItemCallToAction.setTag(null);
        this.melodySearchCuratedItemHeading.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the header unchanged.
        if (103 == variableId) {
            setMelodyHeader((com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItemHeader) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMelodyHeader(@Nullable MelodySearchItemHeader MelodyHeader) {
        this.mMelodyHeader = MelodyHeader;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees the new header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            // Copying and zeroing the flags in one locked step means a setter call during this
            // pass schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String melodyHeaderMelodyProductSearchResponseTitle = null;
        java.lang.String melodyHeaderMelodyProductSearchResponseCopy = null;
        java.lang.String melodyHeaderMelodyProductSearchResponseCtacopy = null;
        com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItemHeader melodyHeader = mMelodyHeader;
        java.lang.String melodyHeaderMelodyProductSearchResponseBgcolor = null;
        com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse melodyHeaderMelodyProductSearchResponse = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (melodyHeader != null) {
                    // read melodyHeader.melodyProductSearchResponse
                    melodyHeaderMelodyProductSearchResponse = melodyHeader.getMelodyProductSearchResponse();
                }


                // This is checked apart from the header because a header can hold a null response;
                // in that case all four strings stay null.
                if (melodyHeaderMelodyProductSearchResponse != null) {
                    // read melodyHeader.melodyProductSearchResponse.title
                    melodyHeaderMelodyProductSearchResponseTitle = melodyHeaderMelodyProductSearchResponse.getTitle();
                    // read melodyHeader.melodyProductSearchResponse.copy
                    melodyHeaderMelodyProductSearchResponseCopy = melodyHeaderMelodyProductSearchResponse.getCopy();
                    // read melodyHeader.melodyProductSearchResponse.ctacopy
                    melodyHeaderMelodyProductSearchResponseCtacopy = melodyHeaderMelodyProductSearchResponse.getCtacopy();
                    // read melodyHeader.melodyProductSearchResponse.bgcolor
                    melodyHeaderMelodyProductSearchResponseBgcolor = melodyHeaderMelodyProductSearchResponse.getBgcolor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the raw bgcolor string, which may be null, to the app's
            // backgroundColorFromHex helper. The target is the inner layout, not the card.
            com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.mboundView1, melodyHeaderMelodyProductSearchResponseBgcolor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCopy, melodyHeaderMelodyProductSearchResponseCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedItemCallToAction, melodyHeaderMelodyProductSearchResponseCtacopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedItemHeading, melodyHeaderMelodyProductSearchResponseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): melodyHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
