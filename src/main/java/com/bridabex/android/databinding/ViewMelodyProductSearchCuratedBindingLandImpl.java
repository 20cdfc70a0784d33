/*
 * Binding variant of the curated layout whose only bound view is a RecyclerView root. The base
 * type's five view fields are all set to null here, so code reading them through this class gets
 * null. The response setter marks bit 0x1, notifies id 92 and requests a rebind. executeBindings
 * clears the flags under the lock and, when bit 0x1 or 0x2 was set, hands the root RecyclerView
 * and the response to LandingPageActivity.setMelodyProductSearchCurated, the same helper
 * ViewMelodyProductSearchCuratedBindingImpl calls for its list.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public class ViewMelodyProductSearchCuratedBindingLandImpl extends ViewMelodyProductSearchCuratedBinding  {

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
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public ViewMelodyProductSearchCuratedBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, where index 0 is the root RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewMelodyProductSearchCuratedBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes null for each of the five views the base class declares, since this layout binds only
    // its root.
    super(bindingComponent, root, 0
        , null
        , null
        , null
        , null
        , null
        );
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, and a later setter call ORs in 0x1 to give 0x3.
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
    // Only id 92 is accepted; other ids return false without touching the response.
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
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The response may be null and is passed on unchecked, since no field of it is read in this
    // pass.
    com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse melodyProductSearchResponse = mMelodyProductSearchResponse;

    if ((dirtyFlags & 0x3L) != 0) {

        com.bridabex.android.activities.LandingPageActivity.setMelodyProductSearchCurated(this.mboundView0, melodyProductSearchResponse);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): melodyProductSearchResponse
      flag 1 (0x2L): null
    flag mapping end*/
}
