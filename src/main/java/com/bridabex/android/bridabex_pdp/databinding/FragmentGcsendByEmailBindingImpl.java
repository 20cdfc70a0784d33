/*
 * Binds the gift-card email layout to a GiftCardViewModel and holds the layout's views. Its only
 * binding sets the visibility of the progress bar, the designs list and the empty-state image from
 * the view model's EGC UI observable. setViewModel and changes on that observable set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * three visibilities, and re-registers the observable as local field 0. That registration routes
 * the observable's property changes into onFieldChange.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.R;

public class FragmentGcsendByEmailBindingImpl extends FragmentGcsendByEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root
        // ScrollView, so the 22 ids take slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.eGCDesigns, 2);
        sViewsWithIds.put(R.id.egc_progress_bar, 3);
        sViewsWithIds.put(R.id.empty_state_dino, 4);
        sViewsWithIds.put(R.id.et_delivery_date, 5);
        sViewsWithIds.put(R.id.et_gc_amount, 6);
        sViewsWithIds.put(R.id.et_gift_message, 7);
        sViewsWithIds.put(R.id.et_recipient_email, 8);
        sViewsWithIds.put(R.id.et_recipient_name, 9);
        sViewsWithIds.put(R.id.et_sender_email, 10);
        sViewsWithIds.put(R.id.et_sender_name, 11);
        sViewsWithIds.put(R.id.il_delivery_date, 12);
        sViewsWithIds.put(R.id.il_gc_amount, 13);
        sViewsWithIds.put(R.id.il_gift_message, 14);
        sViewsWithIds.put(R.id.il_recipient_email, 15);
        sViewsWithIds.put(R.id.il_recipient_name, 16);
        sViewsWithIds.put(R.id.il_sender_email, 17);
        sViewsWithIds.put(R.id.il_sender_name, 18);
        sViewsWithIds.put(R.id.select_design, 19);
        sViewsWithIds.put(R.id.selected_egc, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.text2, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGcsendByEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGcsendByEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, namely local field 0, the
        // EGC UI observable; the views follow in slot order.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be found from its view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough: executeBindings redoes its whole body when either flag
                // is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is while a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.bridabex.android.bridabex_pdp.BR.viewModel == variableId) {
            setViewModel((com.bridabex.android.viewmodels.GiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridabex.android.viewmodels.GiftCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0 marks a new view model; the views are not touched until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.bridabex_pdp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the observable registered in executeBindings; any property change on it
            // sets flag 1, and returning true asks for a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Other field ids report no change, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving while the views
            // update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.viewmodels.GiftCardViewModel viewModel = mViewModel;

        // 0x3 covers both flags: a new view model (0x1), or an observable change or invalidateAll
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.bridabex.android.viewmodels.GiftCardViewModel.EGCUIObservable viewModelEgcUIObservable = null;
            // These GONE defaults hide all three views when there is no view model or no
            // observable.
            int eGCSLoading = android.view.View.GONE;
            int eGCSLoaded = android.view.View.GONE;
            int eGCSErrored = android.view.View.GONE;
            if (viewModel != null) {
                viewModelEgcUIObservable = viewModel.getEgcUIObservable();
            }
            // the loading, loaded and errored states come from the observable, so its changes rebind
            updateRegistration(0, viewModelEgcUIObservable);
            // The observable's getters return View visibility constants, which go straight to
            // setVisibility below.
            if (viewModelEgcUIObservable != null) {
                eGCSLoading = viewModelEgcUIObservable.getEGCSLoading();
                eGCSLoaded = viewModelEgcUIObservable.getEGCSLoaded();
                eGCSErrored = viewModelEgcUIObservable.getEGCSErrored();
            }
            this.egcProgressBar.setVisibility(eGCSLoading);
            this.eGCDesigns.setVisibility(eGCSLoaded);
            this.emptyStateDino.setVisibility(eGCSErrored);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
