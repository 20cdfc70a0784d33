/*
 * Concrete binding for the return-item row: it locates the views once at construction and then has
 * nothing to bind, because it keeps no variables and observes no fields. The dirty flags are read
 * and written under the instance lock, so hasPendingBindings and executeBindings see a consistent
 * value across threads.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bridabex.android.R;

public class ListReturnItemBindingImpl extends ListReturnItemBinding {
  private static final IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0, the card, is not
   * listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit mask of pending work. The -1 start value is replaced when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.return_item_product_image, 1);
    sViewsWithIds.put(R.id.return_item_checkbox, 2);
    sViewsWithIds.put(R.id.return_item_purchase_price, 3);
    sViewsWithIds.put(R.id.return_item_product_brand, 4);
    sViewsWithIds.put(R.id.return_item_product_name, 5);
    sViewsWithIds.put(R.id.return_item_product_color, 6);
    sViewsWithIds.put(R.id.return_item_product_size, 7);
    sViewsWithIds.put(R.id.return_item_product_asin, 8);
    sViewsWithIds.put(R.id.return_reason_input, 9);
  }

  public ListReturnItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for a 10-slot array: the card in slot 0 plus the nine ids above in slots 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListReturnItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the superclass's argument order; for example, slot 8
    // (return_item_product_asin) becomes the third view argument. A local field count of 0 means
    // no object is observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.bridabex.android.views.CustomSpinner) bindings[9]
        );
    // Clears the card's binding tag before setRootTag records this binding on the root.
    this.returnItemCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is only one bit here, so any non-zero value means a rebind is pending.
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
    // Returns true for any id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so binding only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
}
