/*
 * Concrete binding for view_melody_product_search, whose only bound view is a ConstraintLayout
 * root. Pending work is tracked in a dirty-flag word: the constructor calls invalidateAll, which
 * sets bit 0x2 and requests a rebind, and executeBindings later takes and clears that word under
 * the object lock. The response setter here only stores the field: it marks no flag and requests
 * no rebind, and executeBindings writes nothing to any view.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public class ViewMelodyProductSearchBindingImpl extends ViewMelodyProductSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewMelodyProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array from the view tree, with slot 0 being the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewMelodyProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has located it, and setRootTag then ties the root
    // view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, so the initial all-ones value is dropped
        // and only 0x2 remains.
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
    // 92 is the only variable id handled, and any other id returns false so the caller knows it
    // was not applied.
    if (92 == variableId) {
      setMelodyProductSearchResponse((MelodyProductSearchResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMelodyProductSearchResponse(@Nullable MelodyProductSearchResponse MelodyProductSearchResponse) {
    this.mMelodyProductSearchResponse = MelodyProductSearchResponse;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means hasPendingBindings reports false as soon as this
      // pass has started.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): melodyProductSearchResponse
      flag 1 (0x2L): null
    flag mapping end*/
}
