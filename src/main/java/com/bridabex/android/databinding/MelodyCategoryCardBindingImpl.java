/*
 * Implements the category card binding. setMelCat stores the category, sets dirty bit 0x1 and
 * schedules a rebind; executeBindings then reads the name and image URL and pushes them into the
 * text and image views. Bit 0x2 marks a full invalidation, and both bits are read and cleared
 * under the instance lock. setVariable routes a numeric variable id to setMelCat.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory;

public class MelodyCategoryCardBindingImpl extends MelodyCategoryCardBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the container is located by id, into slot 3. The card, image and name are in slots 0 to
    // 2, found by their binding tags.
    sViewsWithIds.put(R.id.cat_container, 3);
  }

  public MelodyCategoryCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: card 0, image 1, name 2, container 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MelodyCategoryCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags of the views found through them, then marks the root with this
    // binding.
    this.catCard.setTag(null);
    this.catImage.setTag(null);
    this.catName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2; both 0x1 and 0x2 pass the 0x3 mask, so every view is
        // refreshed.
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
    // Only id 51 is accepted, matching the id that setMelCat notifies. A wrong value type throws a
    // ClassCastException; any other id returns false.
    if (51 == variableId) {
      setMelCat((com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMelCat(@Nullable MelodyCategory MelCat) {
    this.mMelCat = MelCat;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property listeners, then defers the view update to executeBindings.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags together, so a setMelCat that runs during binding leaves its
      // bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String melCatName = null;
    java.lang.String melCatImage = null;
    com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory melCat = mMelCat;

    // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, which is non-zero, so the
    // category is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null category leaves both strings null, so the views are handed null.
        if (melCat != null) {
          // read melCat.name
          melCatName = melCat.getName();
          // read melCat.image
          melCatImage = melCat.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.catImage.setImageUrl(melCatImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, melCatName);
    }
  }
}
