/*
 * Fills a clickable card from a SymphonyItemSummary: the title and subtitle texts, and an image
 * loaded from the summary's src. The constructor maps five views, including the container, which
 * is found by its id, clears the tags of the bound views and invalidates all bindings.
 * setSymphonyItemSummary, or setVariable with id 97, stores the summary, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and writes the
 * three values. mDirtyFlags is the state these calls share, and each access synchronizes on this.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public class ItemClickMeBindingImpl extends ItemClickMeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container has no bound value, so it is located by its view id instead. This table maps
     * R.id.click_me_container to slot 4, and mapBindings places that view there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.click_me_container, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemClickMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: four views that carry values plus the container found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClickMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, 1 the image, 2 the title, 3 the subtext, and 4 the
        // container from the id table.
        super(bindingComponent, root, 0, (CardView) bindings[0]
            , (RelativeLayout) bindings[4]
            , (SquareNetworkImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The container, found by id, is the one mapped view whose tag is not cleared here.
        this.clickMeCard.setTag(null);
        this.clickMeImage.setTag(null);
        this.subtext.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x2 forces the next executeBindings to rewrite
                // the image and both texts.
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
        // Only id 97 is accepted; any other id returns false, and a wrong-typed value passed with
        // id 97 throws ClassCastException.
        boolean variableSet = true;
        // 97 is the binding id of the "symphonyItemSummary" variable
        if (97 == variableId) {
            setSymphonyItemSummary((SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSymphonyItemSummary(SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 97 are notified before the rebind is queued.
        notifyPropertyChanged(97);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock, so a summary set during binding
            // causes another pass.
            mDirtyFlags = 0;
        }
        SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        String symphonyItemSummarySubtitle = null;
        String symphonyItemSummarySrc = null;
        String symphonyItemSummaryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null summary, the title, subtitle and src all stay null and are written
                // as null to their views.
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
            // The image address goes to the custom view's setImageUrl, while the two texts go
            // through TextViewBindingAdapter; all three are written only when 0x1 or 0x2 was set.
            this.clickMeImage.setImageUrl(symphonyItemSummarySrc);
            TextViewBindingAdapter.setText(this.subtext, symphonyItemSummarySubtitle);
            TextViewBindingAdapter.setText(this.title, symphonyItemSummaryTitle);
        }
    }
}
