/*
 * Binds a gift-certificate cart row to an EGCCartItem, writing only the recipient-email line and
 * the price; the other views are located but never written here. setEgc and invalidateAll set bits
 * 0x1 and 0x2 of mDirtyFlags under the object lock and request a rebind. executeBindings then
 * clears the flags, reads the item once and writes both texts.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.giftcards.EGCCartItem;

public class ListItemCartGiftCertificateBindingImpl extends ListItemCartGiftCertificateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views found by id fill slots 3–7 of the 8-slot bindings array; slots 0, 1 and 2 hold the
    // tagged root, email and price views.
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.product_image, 4);
    // product_name resolves through the core module's R class, so that id must match the one used
    // in the layout.
    sViewsWithIds.put(com.bridabex.android.core.R.id.product_name, 5);
    sViewsWithIds.put(R.id.cart_list_item_qty_spinner, 6);
    sViewsWithIds.put(R.id.cart_oos_item_remove, 7);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout is kept here because the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemCartGiftCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemCartGiftCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
            (android.widget.Spinner) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[7],
            (androidx.constraintlayout.widget.Guideline) bindings[3],
            (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[2]);
    this.cartListItemEmail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending flags with 0x2, which executeBindings treats like a newly set egc.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 27 is handled and cast to EGCCartItem; other ids return false.
    if (27 == variableId) {
      setEgc((EGCCartItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setEgc(@Nullable EGCCartItem Egc) {
    // A null egc is allowed and binds as a null price plus an email line formatted with a null
    // address.
    this.mEgc = Egc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String priceString = null;
    EGCCartItem Egc = mEgc;
    java.lang.String recipientEmail = null;
    java.lang.String messageFormattedRecipientEmailValue = null;

    long dirtyFlagsOr = dirtyFlags & 0x3L;
    // Either bit 0x1 or bit 0x2 triggers the recompute; with no pending bits nothing is written.
    if (dirtyFlagsOr != 0) {
      if (Egc != null) {
        // read Egc.getRecipientEmail()
        recipientEmail = Egc.getRecipientEmail();
        // read Egc.getPriceString()
        priceString = Egc.getPriceString();
      }

      // The address is embedded in R.string.cart_item_email_to_lbl through getString, so the view
      // shows the formatted line rather than the raw address.
      messageFormattedRecipientEmailValue = this.cartListItemEmail.getResources().getString(R.string.cart_item_email_to_lbl, recipientEmail);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemEmail, messageFormattedRecipientEmailValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, priceString);
    }
  }
}
