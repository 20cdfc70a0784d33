/*
 * Concrete binding for the grid layout. It puts the response's title and ctacopy into two text
 * views, loads image into an image view with alt as its content description, and hands the product
 * list to LandingPageActivity.setMelodyProductSearchGrid for the RecyclerView. The call-to-action
 * view also receives the whole response through LandingPageActivity.followLink. Setting the
 * response marks dirty bit 0x1, notifies id 92 and requests a rebind, while invalidateAll replaces
 * the flags with 0x2. executeBindings clears them under the lock and, when either bit was set,
 * updates every bound view in one pass.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public class ViewMelodyProductSearchGridBindingImpl extends ViewMelodyProductSearchGridBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewMelodyProductSearchGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 the heading, 2 the call to action, 3 the image and 4 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewMelodyProductSearchGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No slot is mapped for the Guideline, so null goes in its place; the remaining arguments must
    // follow the base constructor's order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , null
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.categoriesRecyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.melodySearchCuratedCallToAction.setTag(null);
    this.melodySearchCuratedHeading.setTag(null);
    this.melodySearchGridImage.setTag(null);
    // setRootTag ties the root view to this binding, and invalidateAll then schedules the first
    // full binding pass with flags 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so a pending 0x1 becomes 0x2, which still passes the 0x3 test.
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
    // Id 92 is the only one handled: another id returns false, and a wrong object type for 92
    // fails the cast.
    if (92 == variableId) {
      setMelodyProductSearchResponse((MelodyProductSearchResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMelodyProductSearchResponse(@Nullable MelodyProductSearchResponse MelodyProductSearchResponse) {
    this.mMelodyProductSearchResponse = MelodyProductSearchResponse;
    synchronized(this) {
        // ORs in 0x1 so an earlier 0x2 is kept, leaving the flags at 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding with the same id 92 that setVariable accepts.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setter call made during this pass set a new bit and
      // request another rebind.
      mDirtyFlags = 0;
    }
    java.lang.String melodyProductSearchResponseCtacopy = null;
    java.lang.String melodyProductSearchResponseAlt = null;
    // Snapshot of the field, so every view in this pass uses one response.
    com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse melodyProductSearchResponse = mMelodyProductSearchResponse;
    java.lang.String melodyProductSearchResponseTitle = null;
    java.lang.String melodyProductSearchResponseImage = null;
    java.util.List<com.bridabex.android.mafiamodel.symphony.melody.MelodyProduct> melodyProductSearchResponseProducts = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null response leaves the strings and the product list null, and those nulls go to the
        // helpers and text views unchanged.
        if (melodyProductSearchResponse != null) {
          // read melodyProductSearchResponse.ctacopy
          melodyProductSearchResponseCtacopy = melodyProductSearchResponse.getCtacopy();
          // read melodyProductSearchResponse.alt
          melodyProductSearchResponseAlt = melodyProductSearchResponse.getAlt();
          // read melodyProductSearchResponse.title
          melodyProductSearchResponseTitle = melodyProductSearchResponse.getTitle();
          // read melodyProductSearchResponse.image
          melodyProductSearchResponseImage = melodyProductSearchResponse.getImage();
          // read melodyProductSearchResponse.products
          melodyProductSearchResponseProducts = melodyProductSearchResponse.getProducts();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the product list goes to the grid helper, whereas the curated bindings pass the
        // whole response to their list helper.
        com.bridabex.android.activities.LandingPageActivity.setMelodyProductSearchGrid(this.categoriesRecyclerView, melodyProductSearchResponseProducts);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCallToAction, melodyProductSearchResponseCtacopy);
        com.bridabex.android.activities.LandingPageActivity.followLink(this.melodySearchCuratedCallToAction, melodyProductSearchResponse);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedHeading, melodyProductSearchResponseTitle);
        // This is the app's own utils.DataBindingUtil, which takes the image string as it is.
        com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.melodySearchGridImage, melodyProductSearchResponseImage);
        // The content description is applied only when the build SDK level is at least 4; below
        // that, the alt text is read but not set.
        if (getBuildSdkInt() >= 4) {
            this.melodySearchGridImage.setContentDescription(melodyProductSearchResponseAlt);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): melodyProductSearchResponse
      flag 1 (0x2L): null
    flag mapping end*/
}
