/*
 * Concrete binding for the curated layout. It copies bgcolor, ctacopy, copy and title from the
 * MelodyProductSearchResponse into text views and a header background, and hands the whole
 * response to a RecyclerView helper and a link helper on LandingPageActivity. Setting the response
 * marks dirty bit 0x1, notifies property id 92 and requests a rebind, while invalidateAll instead
 * replaces the flags with 0x2. executeBindings takes and clears the flags under the object lock
 * and, if either bit is set, reads the fields and pushes them to all bound views at once.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public class ViewMelodyProductSearchCuratedBindingImpl extends ViewMelodyProductSearchCuratedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The spacer is located by its id into slot 6, while the other slots are filled from the
    // views' binding tags during mapBindings.
    sViewsWithIds.put(R.id.spacer, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView5;

  public ViewMelodyProductSearchCuratedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root LinearLayout, 1 the header background, 2 the heading, 3 the copy,
    // 4 the call to action, 5 the RecyclerView and 6 the spacer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewMelodyProductSearchCuratedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor's parameters; swapping slots 3 and 4, for
    // example, would put the copy text into the call-to-action field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    // Only views that executeBindings writes to get their tags cleared; the spacer, found by id,
    // is left untouched.
    this.melodySearchCuratedCallToAction.setTag(null);
    this.melodySearchCuratedCopy.setTag(null);
    this.melodySearchCuratedHeaderBackground.setTag(null);
    this.melodySearchCuratedHeading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, so a pending 0x1 is dropped, which is harmless because
        // either bit triggers the same full pass.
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
    // Only id 92 is handled and other ids return false; passing a non-response object with id 92
    // throws ClassCastException from the cast.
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
        // ORs in 0x1 so a pending 0x2 survives; for example, flags 0x2 become 0x3, and
        // executeBindings still sees (0x3 & 0x3) != 0.
        mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that id 92 changed, while the views
    // themselves update only when the requested rebind runs.
    notifyPropertyChanged(92);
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
      // Zeroing under the lock means a setter call made during this pass sets a fresh bit and
      // requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String melodyProductSearchResponseBgcolor = null;
    java.lang.String melodyProductSearchResponseCtacopy = null;
    // Read once into a local, so every view in this pass sees the same response even if the field
    // is replaced meanwhile.
    com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse melodyProductSearchResponse = mMelodyProductSearchResponse;
    java.lang.String melodyProductSearchResponseCopy = null;
    java.lang.String melodyProductSearchResponseTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null response the four strings stay null, and those nulls are what the text views
        // and helpers receive below.
        if (melodyProductSearchResponse != null) {
          // read melodyProductSearchResponse.bgcolor
          melodyProductSearchResponseBgcolor = melodyProductSearchResponse.getBgcolor();
          // read melodyProductSearchResponse.ctacopy
          melodyProductSearchResponseCtacopy = melodyProductSearchResponse.getCtacopy();
          // read melodyProductSearchResponse.copy
          melodyProductSearchResponseCopy = melodyProductSearchResponse.getCopy();
          // read melodyProductSearchResponse.title
          melodyProductSearchResponseTitle = melodyProductSearchResponse.getTitle();
        }
    }
    // Same mask test again: with flags 0x1, 0x2 or 0x3 the whole block runs, and with 0 no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {

        com.bridabex.android.activities.LandingPageActivity.setMelodyProductSearchCurated(this.mboundView5, melodyProductSearchResponse);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCallToAction, melodyProductSearchResponseCtacopy);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCopy, melodyProductSearchResponseCopy);
        // This is the app's own utils.DataBindingUtil, not the androidx class used elsewhere for
        // inflating.
        com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.melodySearchCuratedHeaderBackground, melodyProductSearchResponseBgcolor);
        // The header background receives both a color from bgcolor and this link helper, which
        // gets the full response.
        com.bridabex.android.activities.LandingPageActivity.followLink(this.melodySearchCuratedHeaderBackground, melodyProductSearchResponse);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedHeading, melodyProductSearchResponseTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): melodyProductSearchResponse
      flag 1 (0x2L): null
    flag mapping end*/
}
