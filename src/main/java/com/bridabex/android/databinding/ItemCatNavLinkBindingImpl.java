/*
 * Shows the text of a category navigation link in a heading view. The constructor maps two views,
 * clears their tags and invalidates all bindings. setSymphonyCatNavLink, or setVariable with id
 * 83, stores the link, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and writes the link's text field to the heading. mDirtyFlags is shared
 * between these calls and is synchronized on this.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse;

public class ItemCatNavLinkBindingImpl extends ItemCatNavLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemCatNavLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the heading
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCatNavLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.catNavLinkContainer.setTag(null);
        this.textHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced with 0x2, which falls inside the 0x3 mask checked
                // by executeBindings, so the heading is rewritten on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 83 is accepted; any other id returns false. A value of the wrong type passed
        // with id 83 throws ClassCastException.
        boolean variableSet = true;
        // 83 is the binding id of the "symphonyCatNavLink" variable
        if (83 == variableId) {
            setSymphonyCatNavLink((SymphonyCatNavResponse.Link) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSymphonyCatNavLink(SymphonyCatNavResponse.Link SymphonyCatNavLink) {
        this.mSymphonyCatNavLink = SymphonyCatNavLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 83 are notified before the rebind is queued.
        notifyPropertyChanged(83);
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
            // The flags are snapshotted and reset together, so a link set during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyCatNavResponse.Link symphonyCatNavLink = mSymphonyCatNavLink;
        String symphonyCatNavLinkText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null link leaves the text null, so the heading is cleared.
                if (symphonyCatNavLink != null) {
                    // read symphonyCatNavLink.text
                    symphonyCatNavLinkText = symphonyCatNavLink.text;
                }
        }
        // The heading is written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textHeading, symphonyCatNavLinkText);
        }
    }
}
