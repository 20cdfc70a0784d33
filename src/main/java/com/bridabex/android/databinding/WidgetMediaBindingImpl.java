/*
 * Concrete binding for widget_media. The constructor resolves eight views into a slot array and
 * hands them to the base class. Because no expression targets any view, the dirty flag only
 * records that a first pass is pending, and executeBindings clears it without touching a view.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetMediaBindingImpl extends WidgetMediaBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven views found by id take slots 1 to 7. Slot 0 is the root card, so mapBindings is given
    // 8 slots.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.container_youtube, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.button, 7);
  }

  private long mDirtyFlags = -1L;

  public WidgetMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private WidgetMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that the id map assigned. For example, R.id.button went to slot 7
    // and becomes the button parameter.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root card's tag, since it is the only view not located by id.
    this.mediaCard.setTag(null);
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
      // Zeroing the flags is the whole binding step here. Afterwards hasPendingBindings reports
      // false.
      mDirtyFlags = 0;
    }
  }
}
