/*
 * Binds the exchange-item layout to typed fields. inflate turns fragment_exchange_item into a view
 * tree and passes its root to bind. bind looks up each required child by id, stops at the first
 * one it cannot find, and otherwise hands every view to the private constructor, which only stores
 * them. The current-item subtree is not stored as a plain view: it is wrapped by
 * ExchangeItemCurrentItemBinding.bind, so its inner views are reached through that nested binding.
 * Instances come only from bind, so inflate or bind must be called before any field can be used.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

/**
 * Holds one reference per required view of the layout. None of them can be null once an instance
 * exists, because bind builds it only after every lookup has succeeded.
 */
public final class FragmentExchangeItemBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView. It is exposed only through getRoot, which fulfils ViewBinding
   * with the narrower return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelExchangeButton;

  @NonNull
  public final TextView exchangeAgreementBody;

  @NonNull
  public final ImageView exchangeAgreementCheckbox;

  @NonNull
  public final TextView exchangeAgreementCheckboxText;

  @NonNull
  public final TextView exchangeAgreementTitle;

  /**
   * A nested binding rather than a View. Callers reach the current-item views through its fields;
   * bind builds it from the child whose id is exchangeItemCurrentItem.
   */
  @NonNull
  public final ExchangeItemCurrentItemBinding exchangeItemCurrentItem;

  @NonNull
  public final TextView exchangeItemCurrentLabel;

  @NonNull
  public final TextView exchangeItemInstructions;

  @NonNull
  public final CircularProgressIndicator exchangeItemLoadingBar;

  @NonNull
  public final TextView exchangeItemNewLabel;

  @NonNull
  public final TextView exchangeItemNewProductBrand;

  /**
   * The wrapper layout and its edit text are separate fields found by separate ids. Entered text
   * is read from exchangeItemNewProductColorText, and the same pairing repeats for size and width.
   */
  @NonNull
  public final TextInputLayout exchangeItemNewProductColor;

  @NonNull
  public final TextInputEditText exchangeItemNewProductColorText;

  @NonNull
  public final SquareNetworkImageView exchangeItemNewProductImage;

  @NonNull
  public final TextView exchangeItemNewProductName;

  @NonNull
  public final TextView exchangeItemNewProductPrice;

  @NonNull
  public final TextInputLayout exchangeItemNewProductSize;

  @NonNull
  public final TextInputEditText exchangeItemNewProductSizeText;

  @NonNull
  public final TextInputLayout exchangeItemNewProductWidth;

  @NonNull
  public final TextInputEditText exchangeItemNewProductWidthText;

  @NonNull
  public final MaterialDivider exchangeItemNewSelectionsDivider;

  @NonNull
  public final TextView exchangeItemReturnCredit;

  @NonNull
  public final Button submitExchangeButton;

  /**
   * Private, so each instance comes from bind, which has already null-checked every argument. It
   * does nothing but assign.
   */
  private FragmentExchangeItemBinding(@NonNull ScrollView rootView,
      @NonNull Button cancelExchangeButton, @NonNull TextView exchangeAgreementBody,
      @NonNull ImageView exchangeAgreementCheckbox,
      @NonNull TextView exchangeAgreementCheckboxText, @NonNull TextView exchangeAgreementTitle,
      @NonNull ExchangeItemCurrentItemBinding exchangeItemCurrentItem,
      @NonNull TextView exchangeItemCurrentLabel, @NonNull TextView exchangeItemInstructions,
      @NonNull CircularProgressIndicator exchangeItemLoadingBar,
      @NonNull TextView exchangeItemNewLabel, @NonNull TextView exchangeItemNewProductBrand,
      @NonNull TextInputLayout exchangeItemNewProductColor,
      @NonNull TextInputEditText exchangeItemNewProductColorText,
      @NonNull SquareNetworkImageView exchangeItemNewProductImage,
      @NonNull TextView exchangeItemNewProductName, @NonNull TextView exchangeItemNewProductPrice,
      @NonNull TextInputLayout exchangeItemNewProductSize,
      @NonNull TextInputEditText exchangeItemNewProductSizeText,
      @NonNull TextInputLayout exchangeItemNewProductWidth,
      @NonNull TextInputEditText exchangeItemNewProductWidthText,
      @NonNull MaterialDivider exchangeItemNewSelectionsDivider,
      @NonNull TextView exchangeItemReturnCredit, @NonNull Button submitExchangeButton) {
    this.rootView = rootView;
    this.cancelExchangeButton = cancelExchangeButton;
    this.exchangeAgreementBody = exchangeAgreementBody;
    this.exchangeAgreementCheckbox = exchangeAgreementCheckbox;
    this.exchangeAgreementCheckboxText = exchangeAgreementCheckboxText;
    this.exchangeAgreementTitle = exchangeAgreementTitle;
    this.exchangeItemCurrentItem = exchangeItemCurrentItem;
    this.exchangeItemCurrentLabel = exchangeItemCurrentLabel;
    this.exchangeItemInstructions = exchangeItemInstructions;
    this.exchangeItemLoadingBar = exchangeItemLoadingBar;
    this.exchangeItemNewLabel = exchangeItemNewLabel;
    this.exchangeItemNewProductBrand = exchangeItemNewProductBrand;
    this.exchangeItemNewProductColor = exchangeItemNewProductColor;
    this.exchangeItemNewProductColorText = exchangeItemNewProductColorText;
    this.exchangeItemNewProductImage = exchangeItemNewProductImage;
    this.exchangeItemNewProductName = exchangeItemNewProductName;
    this.exchangeItemNewProductPrice = exchangeItemNewProductPrice;
    this.exchangeItemNewProductSize = exchangeItemNewProductSize;
    this.exchangeItemNewProductSizeText = exchangeItemNewProductSizeText;
    this.exchangeItemNewProductWidth = exchangeItemNewProductWidth;
    this.exchangeItemNewProductWidthText = exchangeItemNewProductWidthText;
    this.exchangeItemNewSelectionsDivider = exchangeItemNewSelectionsDivider;
    this.exchangeItemReturnCredit = exchangeItemReturnCredit;
    this.submitExchangeButton = submitExchangeButton;
  }

  /**
   * Returns the stored ScrollView itself, so callers need no cast to use scroll-specific methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no parent against which to
   * resolve the root's XML layout params, so they are dropped.
   */
  @NonNull
  public static FragmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so it returns the layout root
    // rather than the parent, and the root is what bind needs. Passing parent still lets the root
    // get layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_exchange_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached. If a view is missing, bind throws, but the root
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id. The root itself must be a
   * ScrollView: otherwise the cast in the return throws ClassCastException, and only after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentExchangeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labeled block. Any break skips the return inside it and falls through to the error path
    // below, so the return is reached only when every lookup finds its view.
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one. For example, if
      // exchangeAgreementBody is absent, the block breaks with id equal to
      // R.id.exchangeAgreementBody, and the views after it are never searched.
      id = R.id.cancelExchangeButton;
      Button cancelExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchangeButton == null) {
        break missingId;
      }

      id = R.id.exchangeAgreementBody;
      TextView exchangeAgreementBody = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAgreementBody == null) {
        break missingId;
      }

      id = R.id.exchangeAgreementCheckbox;
      ImageView exchangeAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.exchangeAgreementCheckboxText;
      TextView exchangeAgreementCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAgreementCheckboxText == null) {
        break missingId;
      }

      id = R.id.exchangeAgreementTitle;
      TextView exchangeAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAgreementTitle == null) {
        break missingId;
      }

      id = R.id.exchangeItemCurrentItem;
      // Fetched as a plain View because only its subtree is used here. The null check comes before
      // the nested bind, so a missing included layout is reported by name from this method.
      View exchangeItemCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemCurrentItem == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method at once and the remaining
      // lookups are skipped.
      ExchangeItemCurrentItemBinding binding_exchangeItemCurrentItem = ExchangeItemCurrentItemBinding.bind(exchangeItemCurrentItem);

      id = R.id.exchangeItemCurrentLabel;
      TextView exchangeItemCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemCurrentLabel == null) {
        break missingId;
      }

      id = R.id.exchangeItemInstructions;
      TextView exchangeItemInstructions = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInstructions == null) {
        break missingId;
      }

      id = R.id.exchangeItemLoadingBar;
      CircularProgressIndicator exchangeItemLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemLoadingBar == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewLabel;
      TextView exchangeItemNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewLabel == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductBrand;
      TextView exchangeItemNewProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductBrand == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductColor;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // break path.
      TextInputLayout exchangeItemNewProductColor = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductColor == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductColorText;
      TextInputEditText exchangeItemNewProductColorText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductColorText == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductImage;
      SquareNetworkImageView exchangeItemNewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductImage == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductName;
      TextView exchangeItemNewProductName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductName == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductPrice;
      TextView exchangeItemNewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductPrice == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductSize;
      TextInputLayout exchangeItemNewProductSize = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductSize == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductSizeText;
      TextInputEditText exchangeItemNewProductSizeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductSizeText == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductWidth;
      TextInputLayout exchangeItemNewProductWidth = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductWidth == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewProductWidthText;
      TextInputEditText exchangeItemNewProductWidthText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewProductWidthText == null) {
        break missingId;
      }

      id = R.id.exchangeItemNewSelectionsDivider;
      MaterialDivider exchangeItemNewSelectionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNewSelectionsDivider == null) {
        break missingId;
      }

      id = R.id.exchangeItemReturnCredit;
      TextView exchangeItemReturnCredit = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemReturnCredit == null) {
        break missingId;
      }

      id = R.id.submitExchangeButton;
      Button submitExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (submitExchangeButton == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast assumes the inflated root is a ScrollView.
      return new FragmentExchangeItemBinding((ScrollView) rootView, cancelExchangeButton,
          exchangeAgreementBody, exchangeAgreementCheckbox, exchangeAgreementCheckboxText,
          exchangeAgreementTitle, binding_exchangeItemCurrentItem, exchangeItemCurrentLabel,
          exchangeItemInstructions, exchangeItemLoadingBar, exchangeItemNewLabel,
          exchangeItemNewProductBrand, exchangeItemNewProductColor, exchangeItemNewProductColorText,
          exchangeItemNewProductImage, exchangeItemNewProductName, exchangeItemNewProductPrice,
          exchangeItemNewProductSize, exchangeItemNewProductSizeText, exchangeItemNewProductWidth,
          exchangeItemNewProductWidthText, exchangeItemNewSelectionsDivider,
          exchangeItemReturnCredit, submitExchangeButton);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the first missing id. No binding is returned and
    // no partial instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
