/*
 * Concrete binding for big_product_card, holding a root FrameLayout, the card, and a LinearLayout
 * with three included layouts whose bindings this one owns. Setters store a variable, set its
 * dirty bit and request a rebind. executeBindings then pushes only the changed variables into the
 * included bindings and the card's visibility, and runs those bindings in the same pass. The click
 * handler is also observed, so a change to the handler or its visibilityForCard property sets the
 * bits that refresh the card.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BigProductCardBindingImpl extends BigProductCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root, 1 the card, 2 the LinearLayout hosting the includes, and
    // 3 to 5 the included bindings. setIncludes on slot 2 pairs each included layout name with its
    // slot and layout resource. No id map is needed, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, new String[] {"home_symphony_card_banner", "big_product_card_layout", "home_symphony_card_footer"}, new int[] {3, 4, 5}, new int[] {com.bridabex.android.R.layout.home_symphony_card_banner, com.bridabex.android.R.layout.big_product_card_layout, com.bridabex.android.R.layout.home_symphony_card_footer});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.bridabex.android.databinding.HomeSymphonyCardBannerBinding mboundView21;
  @NonNull
  private final com.bridabex.android.databinding.BigProductCardLayoutBinding mboundView22;
  @NonNull
  private final com.bridabex.android.databinding.HomeSymphonyCardFooterBinding mboundView23;

  public BigProductCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BigProductCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count; slot 0 is used by the observed click handler.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    // Clearing tags removes the layout markers mapBindings read. setContainedBinding below ties
    // each included binding to this one, so their rebinds go through this binding.
    this.departmentButtonCard.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.bridabex.android.databinding.HomeSymphonyCardBannerBinding) bindings[3];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.bridabex.android.databinding.BigProductCardLayoutBinding) bindings[4];
    setContainedBinding(this.mboundView22);
    this.mboundView23 = (com.bridabex.android.databinding.HomeSymphonyCardFooterBinding) bindings[5];
    setContainedBinding(this.mboundView23);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is bit 6, which appears in every mask in executeBindings (0x61, 0x48, 0x50, 0x44,
        // 0x42 and 0x41). Setting it alone therefore forces every update on the next pass.
        mDirtyFlags = 0x40L;
    }
    // The included bindings track their own dirty flags, so each is invalidated here as well.
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    mboundView23.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding or any included binding has dirty flags; the checks stop at
    // the first one found.
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    if (mboundView23.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 4 product, 95 clickListener, 97 symphonyItemSummary, 84 clickHandler, 80 maxPercentOff
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id goes to its typed setter, and a value of the wrong type throws ClassCastException at
    // the cast. An unknown id changes nothing and returns false.
    if (4 == variableId) {
      setProduct((com.bridabex.android.model.ProductSummary) variable);
    }
    else if (95 == variableId) {
      setClickListener((com.bridabex.android.listeners.OnProductClickListener) variable);
    }
    else if (97 == variableId) {
      setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
    }
    else if (84 == variableId) {
      setClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) variable);
    }
    else if (80 == variableId) {
      setMaxPercentOff((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.bridabex.android.model.ProductSummary Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x2 appears only in mask 0x42, so this change runs only mboundView22.setProduct in the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable com.bridabex.android.listeners.OnProductClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x4 appears only in mask 0x44, so the listener reaches mboundView22 alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setSymphonyItemSummary(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary) {
    this.mSymphonyItemSummary = symphonyItemSummary;
    synchronized(this) {
      // Bit 0x8 appears only in mask 0x48, which sends the summary to both the banner and footer
      // bindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler clickHandler) {
    // updateRegistration moves the slot-0 listener from the previous handler to this one, so later
    // property changes on it arrive through onFieldChange. Null removes the registration.
    updateRegistration(0, clickHandler);
    this.mClickHandler = clickHandler;
    synchronized(this) {
      // Bit 0x1 appears in masks 0x61 and 0x41, so a new handler both recomputes the card's
      // visibility and is passed to the footer.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setMaxPercentOff(@Nullable java.lang.String maxPercentOff) {
    this.mMaxPercentOff = maxPercentOff;
    synchronized(this) {
      // Bit 0x10 appears only in mask 0x50, so only the banner receives the string.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to each included binding, because each one keeps its own.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    mboundView23.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable. Any other slot returns false, and no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) object, fieldId);
    }
    return false;
  }
  // field id 0 is the whole object, 106 is visibilityForCard
  private boolean onChangeClickHandler(com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler ClickHandler, int fieldId) {
    // A whole-object change sets 0x1, which also sends the handler to the footer again. A
    // visibilityForCard change sets only 0x20, which falls in mask 0x61 alone. Returning true lets
    // ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 106) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
      // fresh bit for the next pass instead of losing its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bridabex.android.model.ProductSummary product = mProduct;
    com.bridabex.android.listeners.OnProductClickListener clickListener = mClickListener;
    com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
    com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler clickHandler = mClickHandler;
    java.lang.String maxPercentOff = mMaxPercentOff;
    // Defaults to 0, which equals View.VISIBLE, so a null handler leaves the card shown.
    int clickHandlerVisibilityForCard = 0;

    // Mask 0x61 covers a new handler, a visibilityForCard change or a full invalidate. For
    // example, if only visibilityForCard changed, dirtyFlags is 0x20; 0x20 & 0x61 is nonzero, so
    // visibility is reread and applied while every later block is skipped.
    if ((dirtyFlags & 0x61L) != 0) {



        if (clickHandler != null) {
          // read clickHandler.visibilityForCard
          clickHandlerVisibilityForCard = clickHandler.getVisibilityForCard();
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.departmentButtonCard.setVisibility(clickHandlerVisibilityForCard);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      this.mboundView21.setSymphonyItemSummary(symphonyItemSummary);
      this.mboundView23.setSymphonyItemSummary(symphonyItemSummary);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      this.mboundView21.setMaxPercentOff(maxPercentOff);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      this.mboundView22.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      this.mboundView22.setProduct(product);
    }
    // 0x41 leaves out 0x20, so a change to visibility alone does not send the handler to the
    // footer again.
    if ((dirtyFlags & 0x41L) != 0) {

      this.mboundView23.setClickHandler(clickHandler);
    }
    // Runs the included bindings after their variables are set, so the new values reach their
    // views in this same pass.
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(mboundView23);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): product
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): symphonyItemSummary
      flag 4 (0x10L): maxPercentOff
      flag 5 (0x20L): clickHandler.visibilityForCard
      flag 6 (0x40L): null
    flag mapping end*/
}
