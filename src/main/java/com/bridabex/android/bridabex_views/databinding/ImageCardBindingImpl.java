/*
 * Concrete binding for image_card that pushes imageUrl into productImage. Two dirty bits drive it:
 * setImageUrl sets 0x1 and invalidateAll sets 0x2, and both call requestRebind. executeBindings
 * reads and clears the bits under a lock, then copies mImageUrl to the image view if either bit is
 * set.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_views.BR;

public class ImageCardBindingImpl extends ImageCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ImageCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: slot 0 is the CardView and slot 1 the product image, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }
  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (SquareNetworkImageView) bindings[1]
        );
    this.imageCard.setTag(null);
    this.productImage.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass still sends the current URL,
    // which may be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.imageUrl (2) is accepted and any other id returns false; a value that is not a
    // String fails the cast with ClassCastException.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the change before the view updates, because the rebind happens later.
    notifyPropertyChanged(BR.imageUrl);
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
    java.lang.String imageUrl = mImageUrl;

    // Example: after setImageUrl on a fresh binding the flags are 0x2 | 0x1 = 0x3; masking with
    // 0x3 gives a nonzero result, so the URL is applied once for both reasons.
    if ((dirtyFlags & 0x3L) != 0) {
      this.productImage.setImageUrl(imageUrl);
    }
  }
  // dirty flag: 0x1L imageUrl changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
