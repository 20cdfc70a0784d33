/*
 * Concrete binding for widget_lists. It locates five views once at construction and afterwards
 * only tracks a dirty flag, because no expression writes values into any view. executeBindings
 * just clears the flag, so hasPendingBindings returns false after the first pass.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetListsBindingImpl extends WidgetListsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four views are found by id and placed in slots 1 to 4. Slot 0 is the root card, which gives
    // the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.full_container, 1);
    sViewsWithIds.put(R.id.home_lists_banner, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.list_recycler, 4);
  }

  private long mDirtyFlags = -1L;

  public WidgetListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private WidgetListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the id map: slot 3 is container, 1 is fullContainer, 2 is the banner, 4
    // is the recycler and 0 is the root card.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.bridabex.android.views.BannerButtonView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Clears the root card's tag. The other four views were found by id.
    this.loveWidgetContainer.setTag(null);
    setRootTag(root);
    // Sets the flag so that the first scheduled pass runs, and that pass only clears it.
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
    synchronized(this) {
      // There is nothing to bind. Zeroing the flags is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
