/*
 * Exposes the views of the fragment_gcsend_by_email layout as typed final fields, together with a
 * bindable GiftCardViewModel. The views include a RecyclerView, a progress bar, seven EditText
 * inputs, seven TextInputLayouts, a CardView, and several TextViews. The concrete subclass finds
 * the views, passes them to the protected constructor, and implements setViewModel so that
 * assigning the model can trigger a rebind; getViewModel only returns the stored field. Overloads
 * without a DataBindingComponent forward DataBindingUtil's default component, so every creation
 * path ends in DataBindingUtil.inflate or the inherited bind with this layout id.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.viewmodels.GiftCardViewModel;
import com.bridabex.android.bridabex_pdp.R;

public abstract class FragmentGcsendByEmailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView eGCDesigns;

  @NonNull
  public final ProgressBar egcProgressBar;

  @NonNull
  public final ImageView emptyStateDino;

  @NonNull
  public final EditText etDeliveryDate;

  @NonNull
  public final EditText etGcAmount;

  @NonNull
  public final EditText etGiftMessage;

  @NonNull
  public final EditText etRecipientEmail;

  @NonNull
  public final EditText etRecipientName;

  @NonNull
  public final EditText etSenderEmail;

  @NonNull
  public final EditText etSenderName;

  @NonNull
  public final TextInputLayout ilDeliveryDate;

  @NonNull
  public final TextInputLayout ilGcAmount;

  @NonNull
  public final TextInputLayout ilGiftMessage;

  @NonNull
  public final TextInputLayout ilRecipientEmail;

  @NonNull
  public final TextInputLayout ilRecipientName;

  @NonNull
  public final TextInputLayout ilSenderEmail;

  @NonNull
  public final TextInputLayout ilSenderName;

  @NonNull
  public final TextView selectDesign;

  @NonNull
  public final CardView selectedEgc;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Stored here but written through the subclass's setViewModel; null is allowed.
   */
  @Bindable
  protected GiftCardViewModel mViewModel;

  /**
   * Arguments must keep this exact order. Many share a type, so swapping two EditText or
   * TextInputLayout arguments would still compile but would bind the wrong views.
   */
  protected FragmentGcsendByEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView eGCDesigns, ProgressBar egcProgressBar,
      ImageView emptyStateDino, EditText etDeliveryDate, EditText etGcAmount,
      EditText etGiftMessage, EditText etRecipientEmail, EditText etRecipientName,
      EditText etSenderEmail, EditText etSenderName, TextInputLayout ilDeliveryDate,
      TextInputLayout ilGcAmount, TextInputLayout ilGiftMessage, TextInputLayout ilRecipientEmail,
      TextInputLayout ilRecipientName, TextInputLayout ilSenderEmail, TextInputLayout ilSenderName,
      TextView selectDesign, CardView selectedEgc, TextView text1, TextView text2) {
    // _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.eGCDesigns = eGCDesigns;
    this.egcProgressBar = egcProgressBar;
    this.emptyStateDino = emptyStateDino;
    this.etDeliveryDate = etDeliveryDate;
    this.etGcAmount = etGcAmount;
    this.etGiftMessage = etGiftMessage;
    this.etRecipientEmail = etRecipientEmail;
    this.etRecipientName = etRecipientName;
    this.etSenderEmail = etSenderEmail;
    this.etSenderName = etSenderName;
    this.ilDeliveryDate = ilDeliveryDate;
    this.ilGcAmount = ilGcAmount;
    this.ilGiftMessage = ilGiftMessage;
    this.ilRecipientEmail = ilRecipientEmail;
    this.ilRecipientName = ilRecipientName;
    this.ilSenderEmail = ilSenderEmail;
    this.ilSenderName = ilSenderName;
    this.selectDesign = selectDesign;
    this.selectedEgc = selectedEgc;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable GiftCardViewModel ViewModel);

  @Nullable
  public GiftCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGcsendByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGcsendByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. The cast
    // assumes this layout maps to this binding type.
    return (FragmentGcsendByEmailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGcsendByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGcsendByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (FragmentGcsendByEmailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_email, null, false, bindingComponent);
  }

  public static FragmentGcsendByEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGcsendByEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree already inflated from this layout; no new views are created.
    return (FragmentGcsendByEmailBinding)bind(bindingComponent, view, R.layout.fragment_gcsend_by_email);
  }
}
