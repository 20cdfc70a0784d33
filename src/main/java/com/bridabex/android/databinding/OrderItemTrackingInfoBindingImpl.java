/*
 * Implements the item tracking row. It keeps a bit mask of pending changes, and executeBindings
 * turns the current OrderItem into text and visibility values for the labels, the bottom divider
 * and the included progress bar. setItem and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock and writes the views only when
 * the item bit or the invalidate bit is set. The included progress-bar binding is invalidated,
 * given the lifecycle owner and flushed together with this one, and a change it reports is
 * recorded as bit 0x1.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bridabex.android.R;
import com.bridabex.android.fragments.OrderFragmentKt;
import com.bridabex.android.model.OrderItem;

public class OrderItemTrackingInfoBindingImpl extends OrderItemTrackingInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // mapBindings fills six slots. Layout index 0 includes tracking_progress_bar into slot 4, and
    // the divider, found by id, lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"tracking_progress_bar"}, new int[] {4}, new int[] {R.layout.tracking_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the progress bar changed, 0x2 means an item was set, and 0x4 means a full
   * invalidate. The mask starts at -1 (all bits set) until the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OrderItemTrackingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OrderItemTrackingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed slot 0 for the included progress bar, and that is
    // the slot onFieldChange matches.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TrackingProgressBarBinding) bindings[4]
        );
    // Tags are cleared only on the views mapBindings located by tag. The divider, which is found
    // by id, is left as it is.
    this.dividerBottom.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.packageCount.setTag(null);
    this.trackingNumberLbl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier bits are replaced by 0x4, which the 0x6
        // mask in executeBindings still catches.
        mDirtyFlags = 0x4L;
    }
    trackingProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too, even when this binding's
    // own mask is zero.
    if (trackingProgressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 70, the same id that setItem passes to notifyPropertyChanged, is accepted. Any other
    // id returns false and changes nothing.
    if (70 == variableId) {
      setItem((OrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OrderItem Item) {
    // The field is written before the bit is set, so the pass that the bit triggers reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    trackingProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTrackingProgressBar((TrackingProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrackingProgressBar(TrackingProgressBarBinding TrackingProgressBar,
      int fieldId) {
    // Only field id 0 is recorded as bit 0x1. Other ids return false and leave the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask inside the lock means a change made while the views are being
      // written sets fresh bits and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsOnlyPackage = false;
    java.lang.String itemPackageNameFormatted = null;
    android.text.SpannableString itemTrackingNumberFormatted = null;
    com.bridabex.android.model.OrderItem item = mItem;
    boolean itemHasTrackingOrCancellable = false;
    int trackingNumGone = 0;
    int packagingGone = 0;

    // The 0x6 mask covers an item being set or a full invalidate. A change to the progress bar
    // alone (0x1) skips the item views. With a null item, every value keeps its default: both
    // texts are null and both visibilities are VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {

      if (item != null) {
        // read item.isOnlyPackage
        itemIsOnlyPackage = item.isOnlyPackage;
        // read item.packageNameFormatted
        itemPackageNameFormatted = item.getPackageNameFormatted();
        // read item.trackingNumberFormatted
        itemTrackingNumberFormatted = item.getTrackingNumberFormatted();
        // read item.hasTrackingOrCancellable
        itemHasTrackingOrCancellable = item.hasTrackingOrCancellable();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(itemIsOnlyPackage) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(itemHasTrackingOrCancellable) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // For example, isOnlyPackage true gives GONE for packageCount and dividerBottom, and
      // hasTrackingOrCancellable true hides the progress bar's root view.
      packagingGone = itemIsOnlyPackage ? View.GONE : View.VISIBLE;
      trackingNumGone = itemHasTrackingOrCancellable ? View.GONE : View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      this.dividerBottom.setVisibility(packagingGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageCount, itemPackageNameFormatted);
      this.packageCount.setVisibility(packagingGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumberLbl, itemTrackingNumberFormatted);
      // This runs on every item or invalidate pass, with the current item, which may be null.
      OrderFragmentKt.onTrackingNumberClicked(this.trackingNumberLbl, item);
      this.trackingProgressBar.getRoot().setVisibility(trackingNumGone);
      this.trackingProgressBar.setItem(item);
    }
    // This runs on every pass, even when only bit 0x1 was set, so the included layout applies its
    // own pending changes.
    executeBindingsOn(trackingProgressBar);
  }
}
