/*
 * Keeps the banner card's views in step with a CouponBannerViewModel whose title, type and
 * onClickAction are observable fields. Dirty bits in mDirtyFlags record what changed:
 * setCouponBannerInfo and the three onChange handlers set bits under the object lock, and the
 * setter requests a rebind. executeBindings later takes and clears the bits in one step, rereads
 * only the affected fields and pushes them into the views. All three buttons share the title text
 * and click listener, while the type drives visibility.
 */
package com.bridabex.android.coupons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.coupons.BR;
import com.bridabex.android.coupons.CouponBannerViewModel;

public class CouponBannerCardBindingImpl extends CouponBannerCardBinding {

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
  private final CardView mboundView0;

  /**
   * Bits: 0x1 title, 0x2 type, 0x4 onClickAction, 0x8 the view model itself, 0x10 full refresh.
   * The constructor replaces the initial -1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public CouponBannerCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the card root plus three TextViews (4 views) into an array indexed 0 to 3, which
    // the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CouponBannerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable fields this binding listens to. It matches the local field
    // ids 0 to 2 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.couponBannerPercentOffButton.setTag(null);
    this.couponBannerTargetedButton.setTag(null);
    this.couponBannerTieredButton.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass applies the type tags and every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 16 alone reaches every branch of executeBindings
        // through the masks.
        mDirtyFlags = 16L;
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
    // Ids other than couponBannerInfo are reported as unhandled. A value of the wrong type makes
    // the cast throw ClassCastException.
    if (BR.couponBannerInfo == variableId) {
      setCouponBannerInfo((CouponBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCouponBannerInfo(@Nullable CouponBannerViewModel CouponBannerInfo) {
    this.mCouponBannerInfo = CouponBannerInfo;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new model, or null, causes title, type and click
      // action to be reread and their listeners re-registered. The tags stay as they are.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.couponBannerInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCouponBannerInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCouponBannerInfoType((androidx.databinding.ObservableField<com.bridabex.android.model.CouponBanner.Type>) object, fieldId);
      case 2 :
        return onChangeCouponBannerInfoOnClickAction((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCouponBannerInfoTitle(androidx.databinding.ObservableField<java.lang.String> CouponBannerInfoTitle, int fieldId) {
    // Only the BR._all notification marks the title dirty. Any other id is returned as unhandled
    // and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCouponBannerInfoType(androidx.databinding.ObservableField<com.bridabex.android.model.CouponBanner.Type> CouponBannerInfoType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCouponBannerInfoOnClickAction(androidx.databinding.ObservableField<android.view.View.OnClickListener> CouponBannerInfoOnClickAction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a change that arrives while the views update sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String couponBannerTitle = null;
    android.view.View.OnClickListener couponBannerOnClickAction = null;
    com.bridabex.android.model.CouponBanner.Type couponBannerType = null;
    com.bridabex.android.coupons.CouponBannerViewModel couponBannerInfo = mCouponBannerInfo;
    androidx.databinding.ObservableField<java.lang.String> couponBannerInfoTitle = null;
    java.lang.String couponBannerInfoTitleGet = null;
    androidx.databinding.ObservableField<com.bridabex.android.model.CouponBanner.Type> couponBannerInfoType = null;
    androidx.databinding.ObservableField<android.view.View.OnClickListener> couponBannerInfoOnClickAction = null;
    com.bridabex.android.model.CouponBanner.Type couponBannerInfoTypeGet = null;
    android.view.View.OnClickListener couponBannerInfoOnClickActionGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 covers title, model or full refresh. Example: a title change alone leaves flags at
        // 0x1, so only this block and the setText block run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (couponBannerInfo != null) {
                    // read couponBannerInfo.title
                    couponBannerInfoTitle = couponBannerInfo.title;
                }
                // Moves listener slot 0 to the current title field, or drops it when the model is
                // null, so a replaced model's old field no longer triggers rebinds.
                updateRegistration(0, couponBannerInfoTitle);

                if (couponBannerInfoTitle != null) {
                    // read couponBannerInfo.title.get()
                    couponBannerInfoTitleGet = couponBannerInfoTitle.get();
                }
            couponBannerTitle = couponBannerInfoTitleGet;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (couponBannerInfo != null) {
                    // read couponBannerInfo.type
                    couponBannerInfoType = couponBannerInfo.type;
                }
                updateRegistration(1, couponBannerInfoType);

                if (couponBannerInfoType != null) {
                    // read couponBannerInfo.type.get()
                    couponBannerInfoTypeGet = couponBannerInfoType.get();
                }
            couponBannerType = couponBannerInfoTypeGet;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (couponBannerInfo != null) {
                    // read couponBannerInfo.onClickAction
                    couponBannerInfoOnClickAction = couponBannerInfo.onClickAction;
                }
                updateRegistration(2, couponBannerInfoOnClickAction);

                if (couponBannerInfoOnClickAction != null) {
                    // read couponBannerInfo.onClickAction.get()
                    couponBannerInfoOnClickActionGet = couponBannerInfoOnClickAction.get();
                }
            couponBannerOnClickAction = couponBannerInfoOnClickActionGet;
        }
    }
    // One listener, possibly null, serves all three buttons and the card itself.
    if ((dirtyFlags & 0x1cL) != 0) {

      this.couponBannerPercentOffButton.setOnClickListener(couponBannerOnClickAction);
      this.couponBannerTargetedButton.setOnClickListener(couponBannerOnClickAction);
      this.couponBannerTieredButton.setOnClickListener(couponBannerOnClickAction);
      this.mboundView0.setOnClickListener(couponBannerOnClickAction);
    }
    // Tags each button with its fixed CouponBanner.Type only on a full refresh. These tags do not
    // depend on the model.
    if ((dirtyFlags & 0x10L) != 0) {

      this.couponBannerPercentOffButton.setTag(com.bridabex.android.model.CouponBanner.Type.PERCENTOFF);
      this.couponBannerTargetedButton.setTag(com.bridabex.android.model.CouponBanner.Type.TARGETED);
      this.couponBannerTieredButton.setTag(com.bridabex.android.model.CouponBanner.Type.TIERED);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBannerPercentOffButton, couponBannerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBannerTargetedButton, couponBannerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBannerTieredButton, couponBannerTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.bridabex.android.coupons.CouponBannerView.setVisibilityForButton(this.couponBannerPercentOffButton, couponBannerType);
      com.bridabex.android.coupons.CouponBannerView.setVisibilityForButton(this.couponBannerTargetedButton, couponBannerType);
      com.bridabex.android.coupons.CouponBannerView.setVisibilityForButton(this.couponBannerTieredButton, couponBannerType);
      // With a null model, couponBannerType is null and is still passed to these visibility
      // setters.
      com.bridabex.android.coupons.CouponBannerView.setVisibilityForType(this.mboundView0, couponBannerType);
    }
  }
}
