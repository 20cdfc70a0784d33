/*
 * Concrete binding for widget_melody_cat. The constructor resolves four views into a slot array
 * and passes them to the base class. No expression writes to any view, so the dirty flag only
 * marks the first pass, and executeBindings clears it without changing any view.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetMelodyCatBindingImpl extends WidgetMelodyCatBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three views found by id fill slots 1 to 3. Slot 0 is the root card, which gives the 4 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.cat_heading, 1);
    sViewsWithIds.put(R.id.cat_container, 2);
    sViewsWithIds.put(R.id.cat_list, 3);
  }

  private long mDirtyFlags = -1L;

  public WidgetMelodyCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private WidgetMelodyCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the id map: slot 2 is the container, 0 the root card, 1 the heading and 3
    // the list.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the root card's tag, since it is the only view not located by id.
    this.catFullContainer.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, which only clears it.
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
      // Zeroing the flags is the whole binding step. Afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
