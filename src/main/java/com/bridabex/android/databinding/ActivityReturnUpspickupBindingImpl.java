/*
 * Concrete binding for activity_return_upspickup. sViewsWithIds gives each named view a slot,
 * mapBindings fills a thirteen-entry array in one walk of the root, and the private constructor
 * passes those slots to the parent in parameter order. The layout binds no variables, so the dirty
 * flag only records a pending first pass, and executeBindings clears it without updating views.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReturnUpspickupBindingImpl extends ActivityReturnUpspickupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 12 follow the order of the puts below, not the order of the fields. Slot 0 holds
    // the root ScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bridabex.android.R.id.textView3, 1);
    sViewsWithIds.put(com.bridabex.android.R.id.pickup_date_wrapper, 2);
    sViewsWithIds.put(com.bridabex.android.R.id.pickup_date, 3);
    sViewsWithIds.put(com.bridabex.android.R.id.textView6, 4);
    sViewsWithIds.put(com.bridabex.android.R.id.pickup_address, 5);
    sViewsWithIds.put(com.bridabex.android.R.id.textView4, 6);
    sViewsWithIds.put(com.bridabex.android.R.id.special_instructions, 7);
    sViewsWithIds.put(com.bridabex.android.R.id.special_instructions_edittext, 8);
    sViewsWithIds.put(com.bridabex.android.R.id.textView8, 9);
    sViewsWithIds.put(com.bridabex.android.R.id.textView7, 10);
    sViewsWithIds.put(com.bridabex.android.R.id.items, 11);
    sViewsWithIds.put(com.bridabex.android.R.id.submit, 12);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityReturnUpspickupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 is one more than the highest slot, 12, so every mapped view fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityReturnUpspickupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument pulls a slot by index; for example, pickupAddress comes from slot 5
    // (pickup_address) and textView3 from slot 1. Changing a put above requires changing the
    // matching index here.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Spinner) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Clearing the root's tag removes the layout marker, and setRootTag then stores this binding
    // on root for later lookup.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag 0x1, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id and stores nothing, because this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flag under the same lock that invalidateAll uses. No view is updated
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
