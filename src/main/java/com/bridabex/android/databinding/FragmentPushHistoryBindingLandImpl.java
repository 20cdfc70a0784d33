/*
 * Drives the visibility of a push history screen's views from three ObservableBoolean flags on a
 * PushHistoryViewModel: empty, progress and error. Setting the view model, or a change in any
 * observed flag, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose inputs changed.
 * updateRegistration registers each flag under local field ids 0 to 2, so its change events come
 * back through onFieldChange; the flag mapping at the end of the class names each bit.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPushHistoryBindingLandImpl extends FragmentPushHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentPushHistoryBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's six bound views into an array indexed 0 to 5, which the private
        // constructor then casts slot by slot to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPushHistoryBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot each for showEmpty, showProgress and
        // showError; the last view argument is passed as null.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            );
        // mapBindings has already located the views, so their tags are cleared and no binding
        // markers stay on them.
        this.emptyState.setTag(null);
        this.emptyStateDino.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.pushHistoryMessages.setTag(null);
        // Links the root view to this binding so a later lookup of the binding for this root finds
        // it.
        setRootTag(root);
        // Called last, once every view field is assigned, so the first bind pass can update all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is the invalidate-all bit, and every mask
                // in executeBindings (0x19, 0x1a, 0x1c, 0x1d) includes it, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from invalidateAll, a setter or an observer, still waits
            // for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, and any other id returns false with nothing changed. A value
        // that is not a PushHistoryViewModel fails the cast.
        if (14 == variableId) {
            setViewModel((com.bridabex.android.viewmodel.PushHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridabex.android.viewmodel.PushHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, or null, makes the next pass reread
            // all three flags and move their observers to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for showEmpty, 1 for
        // showProgress, 2 for showError. Any other slot returns false and no rebind follows.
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
        // Only a change reported with field id 0 marks bit 0x1. Returning true tells the framework
        // to schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Same rule as for showEmpty, marking bit 0x2 for the progress flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        // Same rule again, marking bit 0x4 for the error flag.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.viewmodel.PushHistoryViewModel viewModel = mViewModel;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowErrorViewModelShowEmptyViewGONEViewVISIBLE = 0;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowErrorGet = false;
        boolean viewModelShowProgressGet = false;
        boolean viewModelShowErrorViewModelShowEmpty = false;

        // 0x1f covers all five input bits; when none is set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d is showEmpty, showError, viewModel and invalidate-all. For example, a change of
            // showProgress alone (0x2) skips this block and leaves the empty, error and list views
            // untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                // With a null view model both observables stay null, so both values read as false
                // and the registrations below drop any earlier observers.
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // Registering on each recompute keeps the observers on the current view model's
                // objects, so a replaced model's flags are no longer tracked.
                updateRegistration(0, viewModelShowEmpty);
                updateRegistration(2, viewModelShowError);

                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Computed only under the same mask that gates the matching setter below, so the
                // default 0 is never written to a view.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read viewModel.showError.get() | viewModel.showEmpty.get()
                viewModelShowErrorViewModelShowEmpty = viewModelShowErrorGet | viewModelShowEmptyGet;
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelShowErrorViewModelShowEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the message list is hidden while the empty or error state is shown
                viewModelShowErrorViewModelShowEmptyViewGONEViewVISIBLE = ((viewModelShowErrorViewModelShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is showProgress, viewModel and invalidate-all, so the progress bar is
            // recomputed independently of the empty and error flags.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Slot 1 ties the progress flag's change events to onChangeViewModelShowProgress.
                updateRegistration(1, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter runs only under the mask its value was computed under, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyState.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The image and the text view at index 3 share the error visibility, so they always
            // show or hide together.
            this.emptyStateDino.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: with showError true and showEmpty false the OR is true, so the list is
            // GONE, the error image and text are VISIBLE and emptyState is GONE. With a null view
            // model every flag reads false, so only the list stays VISIBLE.
            this.pushHistoryMessages.setVisibility(viewModelShowErrorViewModelShowEmptyViewGONEViewVISIBLE);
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
        flag 5 (0x20L): viewModel.showError.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showError.get() | viewModel.showEmpty.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.showError.get() | viewModel.showEmpty.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
