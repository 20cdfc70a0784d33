/*
 * Keeps the shipping and payments views in step with an LCEViewModel. Setting the model, or a
 * change in any of its four LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits, re-registers observers on the model's current
 * LiveData objects, reads their values and writes only the view properties whose bits were set.
 * The loading flag drives the swipe refresh spinner, two Integer values set the visibility of the
 * list and of the empty-state text, and the helper text value is applied to that text view.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.R;

public class FragmentShippingAndPaymentsBindingImpl extends FragmentShippingAndPaymentsBinding {

    /**
     * No other layouts are included, so mapBindings has no included bindings to fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Has mapBindings fill slot 3 of the bindings array by finding R.id.generic_add_to_fab in
        // the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generic_add_to_fab, 3);
    }

    public FragmentShippingAndPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 slots: slots 0 to 2 from views carrying
        // binding tags, slot 3 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShippingAndPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match mapBindings: 0 swipe refresh, 1 recycler, 2 empty text, 3 add
        // button; a mismatch makes these casts fail.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the binding tags left on the views once mapping is done; setRootTag then ties the
        // root view to this binding.
        this.recyclerViewFragmentEmpty.setTag(null);
        this.recyclerViewFragmentRecycler.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which lies inside every section mask in executeBindings, so the first
        // pass writes all four view properties even before any model is set, with null values
        // unboxing to false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but since 0x20 is in every mask the next pass still
                // refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, meaning a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id leaves variableSet false, so the caller learns this binding does
        // not hold that variable.
        boolean variableSet = true;
        // 111 is the id of the viewModel variable
        if (111 == variableId) {
            setViewModel((com.bridabex.android.viewmodel.LCEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is part of every section mask, so a new model, or null, refreshes all four
     * properties and re-registers all four observers on the next pass.
     */
    public void setViewModel(@Nullable com.bridabex.android.viewmodel.LCEViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the @Bindable field under the same id that setVariable accepts.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // loading, 1 recycler visibility, 2 helper text, 3 helper visibility. Each slot only ever
        // registers that type, which keeps the casts valid, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHelperText((com.bridabex.android.livedata.EmptyErrorMessageLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHelperTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 marks a change of the observed object as a whole; any other id returns false
        // and sets no flag. The three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelperText(com.bridabex.android.livedata.EmptyErrorMessageLiveData ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelperTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHelperTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRecyclerViewVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.bridabex.android.viewmodel.LCEViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHelperTextGetValue = null;
        com.bridabex.android.livedata.EmptyErrorMessageLiveData viewModelHelperText = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecyclerViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHelperTextVisibility = null;
        java.lang.Integer viewModelHelperTextVisibilityGetValue = null;

        // 0x3f covers all six flags; when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 plus 0x10 plus the loading bit 0x1. For example, when only the loading
            // LiveData changes, onChangeViewModelLoading sets 0x1, so only this section and
            // setRefreshing below run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when viewModelLoading is null, so slot 0 stops observing the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                // When the LiveData or its value is null, viewModelLoadingGetValue stays false, so
                // the spinner is turned off.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewVisibility
                        viewModelRecyclerViewVisibility = viewModel.getRecyclerViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelRecyclerViewVisibility);


                if (viewModelRecyclerViewVisibility != null) {
                    // read viewModel.recyclerViewVisibility.getValue()
                    viewModelRecyclerViewVisibilityGetValue = viewModelRecyclerViewVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helperText
                        viewModelHelperText = viewModel.getHelperText();
                    }
                    updateLiveDataRegistration(2, viewModelHelperText);


                if (viewModelHelperText != null) {
                    // read viewModel.helperText.getValue()
                    viewModelHelperTextGetValue = viewModelHelperText.getValue();
                }
            }
            // For example, a helper visibility change sets 0x8, so only this section and the empty
            // text's setVisibility run; the other three properties are left as they are.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helperTextVisibility
                        viewModelHelperTextVisibility = viewModel.getHelperTextVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelHelperTextVisibility);


                if (viewModelHelperTextVisibility != null) {
                    // read viewModel.helperTextVisibility.getValue()
                    viewModelHelperTextVisibilityGetValue = viewModelHelperTextVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox yields an int, so the TextView setText(int) overload is used, which takes
            // the value as a string resource id.
            this.recyclerViewFragmentEmpty.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelperTextGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE.
            this.recyclerViewFragmentEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelperTextVisibilityGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the same unboxing as the empty text, so a null value leaves the list visible.
            this.recyclerViewFragmentRecycler.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecyclerViewVisibilityGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the boolean already unboxed above, so a missing model or value means not
            // refreshing.
            this.swipeRefresh.setRefreshing(viewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.recyclerViewVisibility
        flag 2 (0x4L): viewModel.helperText
        flag 3 (0x8L): viewModel.helperTextVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
