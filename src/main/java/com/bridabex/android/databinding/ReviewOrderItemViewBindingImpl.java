/*
 * Concrete binding for review_order_item_view that finds its seven views and hands them to
 * ReviewOrderItemViewBinding. It declares no binding variables and observes no fields. As a
 * result, executeBindings only takes and clears the dirty flags and writes nothing into the views,
 * and the flags serve only to answer hasPendingBindings.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.sixpmFlavor.R;

public class ReviewOrderItemViewBindingImpl extends ReviewOrderItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are filled by id lookup, and slot 0 is the root card, which is passed to
        // the superclass as reviewWidgetCardView.
        sViewsWithIds.put(R.id.review_item_image, 1);
        sViewsWithIds.put(R.id.review_item_name, 2);
        sViewsWithIds.put(R.id.review_item_question, 3);
        sViewsWithIds.put(R.id.review_item_rating, 4);
        sViewsWithIds.put(R.id.review_item_emoji, 5);
        sViewsWithIds.put(R.id.review_item_contribute_more_btn, 6);
    }
    private long mDirtyFlags = -1L;

    public ReviewOrderItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewOrderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example, slot
        // 6, the contribute-more button, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Only the root card's tag is cleared here.
        this.reviewWidgetCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock is all a bind pass does here. After
            // it, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
