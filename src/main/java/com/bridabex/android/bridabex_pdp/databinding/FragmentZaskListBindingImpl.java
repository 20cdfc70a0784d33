/*
 * Binds the inflated ask-list fragment layout to its views. The public constructor walks the view
 * tree through mapBindings into a nine-slot array. The private constructor passes those slots to
 * the superclass, clears tags and schedules a first rebind through invalidateAll. A view model can
 * be stored through setVariable or setViewModel, but executeBindings only clears the dirty flags
 * and pushes no value into any view.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class FragmentZaskListBindingImpl extends FragmentZaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 are absent here, so
        // mapBindings finds the root and the ConstraintLayout by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_questions_heading, 2);
        sViewsWithIds.put(R.id.zask_progress_bar, 3);
        sViewsWithIds.put(R.id.empty_state_dino, 4);
        sViewsWithIds.put(R.id.ask_search_ques, 5);
        sViewsWithIds.put(R.id.ask_question_label, 6);
        sViewsWithIds.put(R.id.ask_question_btn, 7);
        sViewsWithIds.put(R.id.bridabex_ask_list, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentZaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, covering indices 0 through 8, so the highest mapped index, 8 for
        // the list, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentZaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After mapBindings has placed each view in its slot, the binding tags are no longer
        // needed, so they are cleared.
        this.mboundView0.setTag(null);
        this.zaskQa.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules may read those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; executeBindings resets the flags to zero
                // without testing any bit.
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
        // Any variable id other than viewModel returns false, so the caller knows the value was
        // not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.bridabex.android.viewmodels.ZAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridabex.android.viewmodels.ZAskViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // a view model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock lets setters on other threads mark new changes for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
