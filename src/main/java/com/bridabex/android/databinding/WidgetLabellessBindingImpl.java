/*
 * Fills the labelless widget's views from a LabellessUIModel. setInfo stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and is also called by the
 * constructor, so one binding pass runs even if no model is ever set. executeBindings takes and
 * clears the flags under the instance lock, reads the code URL, expiry date and order id, formats
 * two strings through the text views' resources, and writes the image URL and both texts. The two
 * buttons are only looked up by id and get no values here.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;

public class WidgetLabellessBindingImpl extends WidgetLabellessBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two buttons, found by id, go into bindings slots 4 and 5. Slots 0 to 3 hold the views
    // that receive values, which gives the 6 slots passed to mapBindings.
    sViewsWithIds.put(R.id.button2, 4);
    sViewsWithIds.put(R.id.button1, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll replaces
   * it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public WidgetLabellessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private WidgetLabellessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes button1 and slot 4 becomes button2, matching the id map above. Slots 2 and 3
    // are the image and time views.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.bridabex.android.views.SquareNetworkImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the root, title, image and time views once each is held in a field.
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, so the title and time texts
    // are set even if setInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, which drops a pending 0x1 bit. The 0x3 mask in
        // executeBindings still matches 0x2, so the rebind still reads mInfo.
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
    // Only variable id 45 is accepted, the same id that setInfo reports through
    // notifyPropertyChanged. Any other id returns false and stores nothing, and a value that is
    // not a LabellessUIModel fails the cast.
    if (45 == variableId) {
      setInfo((com.bridabex.android.widgets.LabellessWidget.LabellessUIModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.bridabex.android.widgets.LabellessWidget.LabellessUIModel Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners for id 45 before requesting the rebind. requestRebind
    // folds repeated requests into one pending executeBindings pass.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observable field is tracked and no
    // change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside one synchronized block. A setInfo that arrives
      // during binding therefore sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfRtbsModelGetExpiryDate = null;
    com.bridabex.android.widgets.LabellessWidget.LabellessUIModel info = mInfo;
    java.lang.String androidWidgetTextViewResourcesGetStringReturnLabellessTimestampStringValueOfRtbsModelGetExpiryDate = null;
    java.lang.String codeUrlInfo = null;
    java.lang.String androidWidgetTextViewResourcesGetStringReturnLabellessWidgetTitleStringValueOfRtbsModelGetOrderId = null;
    android.content.res.Resources androidWidgetTextViewResourcesTime = null;
    android.content.res.Resources androidWidgetTextViewResourcesMboundView1 = null;
    java.lang.String orderIdInfo = null;

    // The 0x3 mask covers both the setInfo bit and the invalidateAll bit. For example, right after
    // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs with info still null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (info != null) {
          // read codeUrl
          codeUrlInfo = info.getCodeUrl();
          stringValueOfRtbsModelGetExpiryDate = info.getExpiryDate();

          androidWidgetTextViewResourcesGetStringReturnLabellessTimestampStringValueOfRtbsModelGetExpiryDate = stringValueOfRtbsModelGetExpiryDate;

          orderIdInfo = info.getOrderId();

          androidWidgetTextViewResourcesGetStringReturnLabellessWidgetTitleStringValueOfRtbsModelGetOrderId = orderIdInfo;
        }
        // the strings are formatted even without info, with null arguments
        androidWidgetTextViewResourcesTime = time.getResources();
        androidWidgetTextViewResourcesGetStringReturnLabellessTimestampStringValueOfRtbsModelGetExpiryDate = androidWidgetTextViewResourcesTime.getString(R.string.return_labelless_timestamp, androidWidgetTextViewResourcesGetStringReturnLabellessTimestampStringValueOfRtbsModelGetExpiryDate);
        androidWidgetTextViewResourcesMboundView1 = mboundView1.getResources();
        androidWidgetTextViewResourcesGetStringReturnLabellessWidgetTitleStringValueOfRtbsModelGetOrderId = androidWidgetTextViewResourcesMboundView1.getString(R.string.return_labelless_widget_title, androidWidgetTextViewResourcesGetStringReturnLabellessWidgetTitleStringValueOfRtbsModelGetOrderId);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // When info is null, codeUrlInfo stays null and that null goes to setImageUrl unchanged.
      this.image.setImageUrl(codeUrlInfo);
      TextViewBindingAdapter.setText(this.mboundView1, androidWidgetTextViewResourcesGetStringReturnLabellessWidgetTitleStringValueOfRtbsModelGetOrderId);
      TextViewBindingAdapter.setText(this.time, androidWidgetTextViewResourcesGetStringReturnLabellessTimestampStringValueOfRtbsModelGetExpiryDate);
    }
  }
}
