/*
 * Concrete binding for dummy_views, a layout with no variables. The constructor collects the root
 * LinearLayout, clears its layout tag and schedules one binding pass. executeBindings then only
 * resets the dirty flags, because there is nothing to push into the views.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DummyViewsBindingImpl extends DummyViewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  public DummyViewsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one bound view; with no includes and no id table, slot 0 holds the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
        sViewsWithIds));
  }
  private DummyViewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout tag is no longer needed once DataBinderMapperImpl has matched it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return true;
      }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a flag set by another thread during a
    // pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag: all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
