/*
 * Connects the payment method layout to a PaymentInstrument in both directions. executeBindings
 * pushes the instrument's name and primaryPaymentMethod into the name field and the checkbox, and
 * two inverse listeners write user edits back into the same instrument. Changes are tracked as
 * bits in mDirtyFlags: invalidateAll, setDetailedPayment and the included-buttons callback set
 * them under the object's lock, and executeBindings clears them in one step. Invalidation, pending
 * checks, the lifecycle owner and every binding pass are also forwarded to the included buttons
 * binding. Only the card name and the checkbox are bound; the other views are just exposed as
 * fields.
 */
package com.bridabex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public class FragmentAddUpdatePaymentMethodBindingImpl extends FragmentAddUpdatePaymentMethodBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 18 slots, indices 0 to 17. The include entry says the view in slot 1
    // contains the buttons layout, whose binding lands in slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"include_add_update_buttons"},
        new int[] {4}, new int[] {R.layout.include_add_update_buttons});
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here and
    // are found through binding tags instead, which the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.add_update_payment_layout_for_number, 5);
    sViewsWithIds.put(R.id.add_update_payment_method_card_number, 6);
    sViewsWithIds.put(R.id.add_update_payment_layout_for_expiry, 7);
    sViewsWithIds.put(R.id.expiry_layout, 8);
    sViewsWithIds.put(R.id.payment_expiry_month, 9);
    sViewsWithIds.put(R.id.dropdown1, 10);
    sViewsWithIds.put(R.id.payment_expiry_year, 11);
    sViewsWithIds.put(R.id.dropdown2, 12);
    sViewsWithIds.put(R.id.add_update_payment_layout_for_name, 13);
    sViewsWithIds.put(R.id.billing_address, 14);
    sViewsWithIds.put(R.id.b_address, 15);
    sViewsWithIds.put(R.id.dropdown3, 16);
    // This id comes from com.bridabex.android.love.R, not the app's R.
    sViewsWithIds.put(com.bridabex.android.love.R.id.add_new, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
    private InverseBindingListener addUpdatePaymentMethodCardNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the card name field. If no payment is set, the typed text is
        // not stored anywhere; it stays only in the view and is read again on the next change.
        @Override
        public void onChange() {
            // Inverse of mDetailedPayment.getName()
            //         is mDetailedPayment.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addUpdatePaymentMethodCardName);
            // localize variables for thread safety
            // mDetailedPayment != null
            boolean mDetailedPaymentJavaLangObjectNull = false;
            // mDetailedPayment
            PaymentInstrument mDetailedPayment = FragmentAddUpdatePaymentMethodBindingImpl.this.mDetailedPayment;



            mDetailedPaymentJavaLangObjectNull = (mDetailedPayment) != (null);
            if (mDetailedPaymentJavaLangObjectNull) {




                mDetailedPayment.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the checkbox state straight into the public primaryPaymentMethod field. Like the name
     * listener, it drops the change when no payment is set.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailedPayment.primaryPaymentMethod
            //         is mDetailedPayment.primaryPaymentMethod = (boolean) callbackArg_0
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // mDetailedPayment != null
            boolean mDetailedPaymentJavaLangObjectNull = false;
            // mDetailedPayment
            PaymentInstrument mDetailedPayment = FragmentAddUpdatePaymentMethodBindingImpl.this.mDetailedPayment;



            mDetailedPaymentJavaLangObjectNull = (mDetailedPayment) != (null);
            if (mDetailedPaymentJavaLangObjectNull) {




                mDetailedPayment.primaryPaymentMethod = ((boolean) callbackArg_0);
            }
        }
    };

  public FragmentAddUpdatePaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 18-slot array from the binding tags and
    // the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentAddUpdatePaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local objects, namely the included buttons binding tracked as
    // local field 0. Each array index must match the slot assigned in the static block, or the
    // casts fail.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[17]
      , (android.widget.TextView) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      );
    // Links the included binding to this one, so rebind requests raised inside it are routed
    // through this binding.
    setContainedBinding(this.addUpdatePaymentMethodButtons);
    // Clears the tags that were used to find these views, so the views carry no tag once they are
    // mapped.
    this.addUpdatePaymentMethodCardName.setTag(null);
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first pass,
    // which both fills the views and installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough. executeBindings tests 0x6 for values and 0x4 for listeners, and 0x4
        // & 0x6 = 0x4, which is non-zero, so both run.
        mDirtyFlags = 0x4L;
    }
    addUpdatePaymentMethodButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a binding pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (addUpdatePaymentMethodButtons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the same id that setDetailedPayment passes to notifyPropertyChanged. Any other id
    // returns false so the caller knows this binding has no such variable, and a value of another
    // type fails the cast with ClassCastException.
    if (21 == variableId) {
      setDetailedPayment((com.bridabex.android.mafiamodel.payments.PaymentInstrument) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailedPayment(@Nullable com.bridabex.android.mafiamodel.payments.PaymentInstrument DetailedPayment) {
    // The field is assigned before the bit is set, so a pass triggered by that bit reads the new
    // value. Null is allowed, and the next pass then empties the name and unchecks the box.
    this.mDetailedPayment = DetailedPayment;
    synchronized(this) {
        // 0x2 alone refreshes the values but keeps the listeners from the first pass, since 0x2 &
        // 0x4 is zero.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    addUpdatePaymentMethodButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included buttons binding. Any other id returns false, which asks
        // for no rebind.
        return onChangeAddUpdatePaymentMethodButtons((com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddUpdatePaymentMethodButtons(com.bridabex.android.databinding.IncludeAddUpdateButtonsBinding AddUpdatePaymentMethodButtons, int fieldId) {
    // Only fieldId 0 sets the 0x1 bit. executeBindings makes no view change for that bit alone;
    // the included binding is refreshed by executeBindingsOn on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // mDetailedPayment.getName()
    java.lang.String detailedPaymentName = null;
    // mDetailedPayment != null
    boolean mDetailedPaymentJavaLangObjectNull = false;
    // detailedPayment.primaryPaymentMethod
    boolean detailedPaymentPrimaryPaymentMethod = false;
    // mDetailedPayment
    PaymentInstrument mDetailedPayment = this.mDetailedPayment;

    if ((dirtyFlags & 0x6L) != 0) {

    // With a null payment the defaults stay, a null name and false, so the field is emptied and
    // the box is unchecked.
    mDetailedPaymentJavaLangObjectNull = (mDetailedPayment) != (null);
    if (mDetailedPaymentJavaLangObjectNull) {




        detailedPaymentName = mDetailedPayment.getName();
        detailedPaymentPrimaryPaymentMethod = mDetailedPayment.primaryPaymentMethod;
    }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The adapters skip values equal to what the view already shows, so writing back text the
        // user just typed does not fire the text listener again in a loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdatePaymentMethodCardName, detailedPaymentName);
        CompoundButtonBindingAdapter.setChecked(this.checkBox, detailedPaymentPrimaryPaymentMethod);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are set only on passes carrying 0x4, which means the first pass and any pass
        // after invalidateAll, not on each payment change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdatePaymentMethodCardName, null, null, null, addUpdatePaymentMethodCardNameandroidTextAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
    }
    // Runs the included binding's pending pass every time, whatever bits were set here.
    executeBindingsOn(addUpdatePaymentMethodButtons);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addUpdatePaymentMethodButtons
      flag 1 (0x2L): detailedPayment
      flag 2 (0x4L): null
  flag mapping end*/
}
