/*
 * Maps the departments widget's views and holds no bound state. The constructor collects nine
 * views into slots, casts them into the base class fields and clears the container's tag. With no
 * variables and no observable fields, the flag word holds a single refresh bit set by
 * invalidateAll, and executeBindings only clears it.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public class WidgetDepartmentsBindingImpl extends WidgetDepartmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The widget has no included layouts.
        sIncludes = null;
        // Slot 0, the ConstraintLayout root, is not listed; slots 1 to 8 are the banner, the
        // banner button and the six category buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_departments_banner, 1);
        sViewsWithIds.put(R.id.category_women, 2);
        sViewsWithIds.put(R.id.category_men, 3);
        sViewsWithIds.put(R.id.category_kids, 4);
        sViewsWithIds.put(R.id.home_departments_banner2, 5);
        sViewsWithIds.put(R.id.category_shoes, 6);
        sViewsWithIds.put(R.id.category_clothing, 7);
        sViewsWithIds.put(R.id.category_btn6, 8);
    }

    /**
     * The constructor's invalidateAll immediately replaces this with 1.
     */
    private long mDirtyFlags = -1; // set all bits (dirty)

    public WidgetDepartmentsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WidgetDepartmentsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root
            , @NonNull final Object[] bindings) {
        // Slot order differs from parameter order; for example, categoryBtn6 is slot 8 and
        // categoryWomen is slot 2.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[7]
                , (Button) bindings[4], (Button) bindings[3], (Button) bindings[6], (Button) bindings[2]
                , (ConstraintLayout) bindings[0], (TextView) bindings[1]
                , (BannerButtonView) bindings[5]);
        this.departmentsWidgetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
