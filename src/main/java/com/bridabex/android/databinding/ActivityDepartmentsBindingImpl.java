/*
 * Concrete binding for activity_departments. A static map from view ids to array slots lets
 * mapBindings collect all nine views in one walk of the tree, and the private constructor passes
 * those slots to the parent in parameter order. With no variables or observed fields, the dirty
 * flag only records that a first pass is pending, and executeBindings clears it without touching
 * any view.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDepartmentsBindingImpl extends ActivityDepartmentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the array index it fills. Slot 0 is reserved for the root view, so indices
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bridabex.android.R.id.app_bar_layout, 1);
    sViewsWithIds.put(com.bridabex.android.R.id.departments_collapsing_toolbar, 2);
    sViewsWithIds.put(com.bridabex.android.R.id.departments_toolbar_image, 3);
    sViewsWithIds.put(com.bridabex.android.R.id.departments_toolbar, 4);
    sViewsWithIds.put(com.bridabex.android.R.id.search_bread_crumb_scroll, 5);
    sViewsWithIds.put(com.bridabex.android.R.id.search_bread_crumb_cont, 6);
    sViewsWithIds.put(com.bridabex.android.R.id.departments_fragment_container, 7);
    // This id comes from the bridabex_pdp R class, so the progress bar in the layout must carry that
    // same id to be found.
    sViewsWithIds.put(com.bridabex.android.bridabex_pdp.R.id.progress_bar, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityDepartmentsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and puts each view whose id appears in sViewsWithIds at its
    // index. The size 9 is one more than the largest index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityDepartmentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[5]
        );
    // The root is kept as a CoordinatorLayout. Clearing its tag removes the layout marker that
    // mapBindings read, and setRootTag then stores this binding on root so a later bind can find
    // it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings reports work until the first executeBindings
    // runs.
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
    // Returns true for any id and stores nothing, because no variables are declared for this
    // layout.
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
      // The flag is read and cleared under the lock, so a concurrent invalidateAll is not lost.
      // There is nothing to push into views afterwards.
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
