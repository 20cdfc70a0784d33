/*
 * Drives the push history screen's visibility from three ObservableBoolean flags of the view
 * model: showEmpty, showProgress and showError. setViewModel, and change callbacks from the
 * registered booleans, set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the flags that may have changed, moves the change listeners
 * to the current booleans and sets the visibility of each affected view. Each view is touched only
 * when a bit it depends on is set, so the masks in executeBindings must stay in step with the flag
 * mapping at the end.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPushHistoryBindingImpl extends FragmentPushHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookup, all six views are found through their binding tags,
        // at indices 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPushHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPushHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 for showEmpty, 1 for showProgress and 2 for showError.
        // This order must match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags once the views are mapped.
        this.emptyState.setTag(null);
        this.emptyStateDino.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.pushHistoryMessages.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Forces the first pass. The all-ones initial value of mDirtyFlags is replaced by 0x10
        // inside invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone means a full refresh. Every mask in executeBindings includes it,
                // so all five views are updated.
                mDirtyFlags = 0x10L;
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
        // Only variable id 14 is accepted, and setViewModel reports its changes under the same id.
        // Other ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (14 == variableId) {
            setViewModel((com.bridabex.android.viewmodel.PushHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridabex.android.viewmodel.PushHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. It is in every mask, so all three flags are re-read
            // and their listeners are moved to the new model's booleans.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each handler sets the
        // bit that matches its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Field id 0 means the boolean's value changed and sets this flag's bit. Other ids are
        // ignored here and in the two handlers below, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.bridabex.android.viewmodel.PushHistoryViewModel viewModel = mViewModel;
        int emptyStateVisibility = 0;
        int pushHistoryMessagesVisibility = 0;
        int emptyStateDinoVisibility = 0;
        int progressVisibility = 0;
        int textView9Visibility = 0;

        // 0x1f means any flag changed, the model changed, or a full refresh was requested.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers showEmpty, showError, the model and a refresh. Both flags are read
            // together because the list and textView9 depend on both. For example, a change to
            // showEmpty alone gives 0x1, and 0x1 & 0x1d is nonzero, so showError is re-read too.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
                androidx.databinding.ObservableBoolean viewModelShowError = null;

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // Moves each slot's listener to the current boolean, or drops it when the model or
                // the boolean is null, so later value changes reach onFieldChange.
                updateRegistration(0, viewModelShowEmpty);
                updateRegistration(2, viewModelShowError);

                // A missing model or boolean counts as false.
                boolean viewModelShowEmptyValue = false;
                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.a()
                    viewModelShowEmptyValue = viewModelShowEmpty.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelShowEmptyValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                boolean viewModelShowErrorValue = false;
                if (viewModelShowError != null) {
                    // read viewModel.showError.a()
                    viewModelShowErrorValue = viewModelShowError.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelShowErrorValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // emptyState follows showEmpty, and emptyStateDino follows showError. Each value
                // is used only under the same mask it is computed with, so the 0 fallback never
                // reaches a view.
                emptyStateVisibility = ((dirtyFlags & 0x19L) != 0) ? ((viewModelShowEmptyValue) ? View.VISIBLE : View.GONE) : 0;
                emptyStateDinoVisibility = ((dirtyFlags & 0x1cL) != 0) ? ((viewModelShowErrorValue) ? View.VISIBLE : View.GONE) : 0;

                // the header text replaces the message list while the list is empty or failed to load
                boolean viewModelShowErrorOrEmpty = viewModelShowErrorValue | viewModelShowEmptyValue;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelShowErrorOrEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // With no model, both flags are false, so the list is shown and textView9 is
                // hidden. Either flag being true swaps them.
                textView9Visibility = (viewModelShowErrorOrEmpty) ? View.VISIBLE : View.GONE;
                pushHistoryMessagesVisibility = (viewModelShowErrorOrEmpty) ? View.GONE : View.VISIBLE;
            }

            // 0x1a means showProgress changed, the model is new, or a refresh was requested.
            // showProgress is read on its own because only the progress bar depends on it.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowProgress = null;

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // The slot 1 listener follows the current showProgress boolean, or is dropped when
                // there is none.
                updateRegistration(1, viewModelShowProgress);

                boolean viewModelShowProgressValue = false;
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.a()
                    viewModelShowProgressValue = viewModelShowProgress.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelShowProgressValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // For example, with no model the value is false, so the progress bar is set to
                // GONE.
                progressVisibility = (viewModelShowProgressValue) ? View.VISIBLE : View.GONE;
            }
        }
        // Continuing the example, dirtyFlags 0x1 passes 0x19 and 0x1d but not 0x1c or 0x1a. So
        // emptyState, the list and textView9 are updated, while emptyStateDino and the progress
        // bar keep their current visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyState.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyStateDino.setVisibility(emptyStateDinoVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.pushHistoryMessages.setVisibility(pushHistoryMessagesVisibility);
            this.textView9.setVisibility(textView9Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
