/*
 * Binds an address form two ways to an AmazonAddress and an LCEViewModel. Setting either variable,
 * through setVariable or its setter, records a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock. It then copies the address fields into six
 * text inputs and a checkbox, and sets the inner LinearLayout's clickability from the view model's
 * observable flag. User edits flow back through the inverse listeners, which write each view's
 * current text or checked state into whatever address is held at that moment. The included buttons
 * binding is invalidated, checked for pending work, rebound and given the lifecycle owner along
 * with this binding.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddUpdateShippingAddressBindingImpl extends FragmentAddUpdateShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses 19 binding slots; slot 1, the LinearLayout, hosts the included buttons
        // layout, whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_add_update_buttons"},
            new int[] {9},
            new int[] {com.bridabex.android.R.layout.include_add_update_buttons});
        // Views that carry no binding expressions are found by id and placed in slots 10 to 18 of
        // the array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_name, 10);
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_line1, 11);
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_line2, 12);
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_zip, 13);
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_city, 14);
        sViewsWithIds.put(com.bridabex.android.R.id.state_view, 15);
        sViewsWithIds.put(com.bridabex.android.R.id.dropdown_state, 16);
        sViewsWithIds.put(com.bridabex.android.R.id.country_view, 17);
        sViewsWithIds.put(com.bridabex.android.R.id.add_update_shipping_address_input_layout_for_phone, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the city input's text changes and copies the text into the current address's
        // city.
        @Override
        public void onChange() {
            // Inverse of detailedAddress.city
            //         is detailedAddress.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressCity);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            // mDetailedAddress is read once into a local, so a concurrent setDetailedAddress
            // cannot swap it between the null check and the write; with no address set, the edit
            // stays only in the view.
            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same read, check, write sequence as the city listener, feeding the first address line input
     * into setAddress1.
     */
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressLine1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.address1
            //         is detailedAddress.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressLine1);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds the second address line input into setAddress2; nothing is written while no address is
     * set.
     */
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressLine2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.address2
            //         is detailedAddress.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressLine2);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds the name input into setDisplayName on the address held at the moment of the edit.
     */
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.displayName
            //         is detailedAddress.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressName);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setDisplayName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds the phone input into setPhoneNumber; the text is passed on as typed, with no parsing
     * or checks here.
     */
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.phoneNumber
            //         is detailedAddress.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressPhone);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds the zip input into setPostalCode, skipping the write when no address is set.
     */
    private androidx.databinding.InverseBindingListener addUpdateShippingAddressAddressZipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.postalCode
            //         is detailedAddress.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdateShippingAddressAddressZip);
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                detailedAddress.setPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when the checkbox toggles; its checked state, not text, is the value written back.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedAddress.isDefaultShippingAddress
            //         is detailedAddress.isDefaultShippingAddress = callbackArg_0
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // detailedAddress != null
            boolean detailedAddressJavaLangObjectNull = false;
            // detailedAddress
            com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;



            detailedAddressJavaLangObjectNull = (detailedAddress) != (null);
            if (detailedAddressJavaLangObjectNull) {




                // Assigns the public field directly, so no setter logic on the address runs for
                // this value.
                detailedAddress.isDefaultShippingAddress = callbackArg_0;
            }
        }
    };
    // End Inverse Binding Event Handlers
    public FragmentAddUpdateShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array using the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddUpdateShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the view model's clickability and 1 for
        // the included buttons binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag of each mapped view once mapping is done.
        this.addUpdateShippingAddressAddressCity.setTag(null);
        this.addUpdateShippingAddressAddressLine1.setTag(null);
        this.addUpdateShippingAddressAddressLine2.setTag(null);
        this.addUpdateShippingAddressAddressName.setTag(null);
        this.addUpdateShippingAddressAddressPhone.setTag(null);
        this.addUpdateShippingAddressAddressZip.setTag(null);
        // Links the included buttons binding to this one as its container.
        setContainedBinding(this.addUpdateShippingAddressButtons);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every branch of executeBindings due, including the one-time listener setup
        // guarded by bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x14, 0x10, 0x19) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so both are fully rebound in the same pass.
        addUpdateShippingAddressButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included buttons counts as pending for this binding.
        if (addUpdateShippingAddressButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable does not belong here; a
        // value of the wrong type fails at the cast with ClassCastException.
        if (20 == variableId) {
            setDetailedAddress((com.bridabex.android.mafiamodel.address.AmazonAddress) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bridabex.android.viewmodel.LCEViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailedAddress(@Nullable com.bridabex.android.mafiamodel.address.AmazonAddress DetailedAddress) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mDetailedAddress = DetailedAddress;
        synchronized(this) {
            // Bit 0x4 is picked up through mask 0x14, which re-reads all seven address values and
            // rewrites their views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bridabex.android.viewmodel.LCEViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is picked up through mask 0x19, which re-reads clickability and moves the
            // observer to the new view model's flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addUpdateShippingAddressButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0) or the contained binding (1);
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddUpdateShippingAddressButtons((com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickability(androidx.databinding.ObservableBoolean ViewModelClickability, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddUpdateShippingAddressButtons(com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding AddUpdateShippingAddressButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the buttons change as bit 0x2 and reports it handled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits that lead to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the address or view model is null: every text becomes null,
        // the checkbox is unchecked and the layout is not clickable.
        java.lang.String detailedAddressCity = null;
        com.bridabex.android.viewmodel.LCEViewModel viewModel = mViewModel;
        com.bridabex.android.mafiamodel.address.AmazonAddress detailedAddress = mDetailedAddress;
        boolean detailedAddressIsDefaultShippingAddress = false;
        java.lang.String detailedAddressDisplayName = null;
        androidx.databinding.ObservableBoolean viewModelClickability = null;
        java.lang.String detailedAddressPhoneNumber = null;
        boolean viewModelClickabilityGet = false;
        java.lang.String detailedAddressAddress1 = null;
        java.lang.String detailedAddressAddress2 = null;
        java.lang.String detailedAddressPostalCode = null;

        // 0x14 is the address bit 0x4 plus the full-rebind bit 0x10. setDetailedAddress alone
        // leaves 0x4, and 0x4 & 0x14 = 0x4, so the fields are read; a clickability change alone
        // gives 0x1 & 0x14 = 0, so they are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (detailedAddress != null) {
                    // read detailedAddress.city
                    detailedAddressCity = detailedAddress.getCity();
                    // read detailedAddress.displayName
                    detailedAddressDisplayName = detailedAddress.getDisplayName();
                    // read detailedAddress.isDefaultShippingAddress
                    detailedAddressIsDefaultShippingAddress = detailedAddress.isDefaultShippingAddress;
                    // read detailedAddress.phoneNumber
                    detailedAddressPhoneNumber = detailedAddress.getPhoneNumber();
                    // read detailedAddress.address1
                    detailedAddressAddress1 = detailedAddress.getAddress1();
                    // read detailedAddress.address2
                    detailedAddressAddress2 = detailedAddress.getAddress2();
                    // read detailedAddress.postalCode
                    detailedAddressPostalCode = detailedAddress.getPostalCode();
                }
        }
        // 0x19 is clickability 0x1, view model 0x8 and full rebind 0x10. For example, setViewModel
        // leaves 0x8, and 0x8 & 0x19 = 0x8.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickability
                    viewModelClickability = viewModel.getClickability();
                }
                // Moves slot 0's observer to the current observable and drops the previous one;
                // with no view model, null is passed and nothing stays observed.
                updateRegistration(0, viewModelClickability);


                if (viewModelClickability != null) {
                    // read viewModel.clickability.get()
                    viewModelClickabilityGet = viewModelClickability.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressCity, detailedAddressCity);
            // TextViewBindingAdapter.setText skips a view whose text already matches, so writing
            // back the value an edit just produced does not loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressLine1, detailedAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressLine2, detailedAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressName, detailedAddressDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressPhone, detailedAddressPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdateShippingAddressAddressZip, detailedAddressPostalCode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, detailedAddressIsDefaultShippingAddress);
        }
        // Text watchers and the checkbox listener are attached only on a full rebind (bit 0x10),
        // that is after construction or invalidateAll, not on every address change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressCity, null, null, null, addUpdateShippingAddressAddressCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressLine1, null, null, null, addUpdateShippingAddressAddressLine1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressLine2, null, null, null, addUpdateShippingAddressAddressLine2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressName, null, null, null, addUpdateShippingAddressAddressNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressPhone, null, null, null, addUpdateShippingAddressAddressPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdateShippingAddressAddressZip, null, null, null, addUpdateShippingAddressAddressZipandroidTextAttrChanged);
            // Only the inverse listener is given; the plain checked-change listener slot is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
        // Clickability is only reapplied when the view model, its flag or the full-rebind bit
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setClickable(viewModelClickabilityGet);
        }
        // The included buttons run their own pending bindings last, within this same pass.
        executeBindingsOn(addUpdateShippingAddressButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickability
        flag 1 (0x2L): addUpdateShippingAddressButtons
        flag 2 (0x4L): detailedAddress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
