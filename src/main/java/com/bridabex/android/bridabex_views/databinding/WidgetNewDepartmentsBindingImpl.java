/*
 * Concrete binding for the new departments widget layout, which declares no variables. The
 * constructor maps the tree into a twenty-slot array and hands all twenty views, root included, to
 * the base constructor. Any variable set is refused and nothing is observed. The dirty mask has a
 * single invalidate-all bit, so a binding pass only clears that bit. The mask is still guarded by
 * synchronized(this) and drained in one locked step.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_views.R;

public class WidgetNewDepartmentsBindingImpl extends WidgetNewDepartmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 19: the button at 1, six cards at 2 to 7, six labels at 8 to 13
        // and six images at 14 to 19. Slot 0 is the root.
        sViewsWithIds.put(R.id.browse_all_departments, 1);
        sViewsWithIds.put(R.id.card_clothing, 2);
        sViewsWithIds.put(R.id.card_kids, 3);
        sViewsWithIds.put(R.id.card_men, 4);
        sViewsWithIds.put(R.id.card_sale, 5);
        sViewsWithIds.put(R.id.card_shoes, 6);
        sViewsWithIds.put(R.id.card_women, 7);
        sViewsWithIds.put(R.id.category_clothing, 8);
        sViewsWithIds.put(R.id.category_kids, 9);
        sViewsWithIds.put(R.id.category_men, 10);
        sViewsWithIds.put(R.id.category_sale, 11);
        sViewsWithIds.put(R.id.category_shoes, 12);
        sViewsWithIds.put(R.id.category_women, 13);
        sViewsWithIds.put(R.id.image_clothing, 14);
        sViewsWithIds.put(R.id.image_kids, 15);
        sViewsWithIds.put(R.id.image_men, 16);
        sViewsWithIds.put(R.id.image_sale, 17);
        sViewsWithIds.put(R.id.image_shoes, 18);
        sViewsWithIds.put(R.id.image_women, 19);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetNewDepartmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the 19 id views plus the root. A new id needs both a new index above and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WidgetNewDepartmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so the root from slot 0 goes between the
        // labels and the images, not first. The cards share one type, as do the labels and the
        // images, so swapping two indices within a group still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the root's tag after mapping; setRootTag then ties root to this binding so a
        // later bind can find it.
        this.containerNewDepts.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. Assigning it also replaces the all-ones start
                // value.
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
        // Every id is refused with false, since this binding has no variables to set.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no callback can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Drained under the lock, so an invalidateAll made during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
