/*
 * Declares the data-binding holder for the order details screen. It provides typed references to
 * the screen's views, a bindable order value, and the static entry points that inflate or bind the
 * layout. The class is abstract, so setOrder is implemented by a subclass, and inflate and bind
 * obtain instances through ViewDataBinding rather than through the constructor here. A caller
 * inflates or binds the layout and then sets the order. getOrder returns whatever mOrder currently
 * holds. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.AmazonOrder;
import com.bridabex.android.views.SquareNetworkImageView;

/**
 * Unlike the view-binding holders with their own id lookups, this type does no view searching
 * itself. ViewDataBinding and the subclass create it, and the constructor only stores what it is
 * given.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and assigned once in the constructor. Code may read the
   * fields at any time after construction but cannot swap a view; changing the screen means
   * changing the state of these views.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final ConstraintLayout agreementContainer;

  @NonNull
  public final TextView agreementHeadline;

  @NonNull
  public final MaterialCardView agreementView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * cardView and cardView1 are two separate fields and refer to distinct views, so changing one
   * does not affect the other.
   */
  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText color;

  @NonNull
  public final TextView confirmationRef;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final MaterialCardView confirmationView;

  @NonNull
  public final FrameLayout containerInstructions;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView exchangeColor;

  /**
   * As with the cards, exchangeColor1 and exchangeSize1 are fields separate from exchangeColor and
   * exchangeSize, and each refers to its own view.
   */
  @NonNull
  public final TextView exchangeColor1;

  @NonNull
  public final ConstraintLayout exchangeConfirmationContainer;

  @NonNull
  public final FrameLayout exchangeContainer;

  @NonNull
  public final TextView exchangeSize;

  @NonNull
  public final TextView exchangeSize1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newTemExchangeMsg;

  @NonNull
  public final TextView orderDetailsBillingInformation;

  @NonNull
  public final LinearLayout orderDetailsBillingInformationCard;

  @NonNull
  public final TextView orderDetailsBillingLabel;

  /**
   * A nested binding of an included layout, not a view. The included children are reached through
   * this object's own fields.
   */
  @NonNull
  public final OrderDetailsChargesInformationBinding orderDetailsChargedInformation;

  @NonNull
  public final MaterialCardView orderDetailsChargesShippingPaymentCard;

  @NonNull
  public final RecyclerView orderDetailsItemsList;

  @NonNull
  public final TextView orderDetailsOrderId;

  /**
   * The three payment logo image views are independent fields. Nothing in this class chooses which
   * of them is shown.
   */
  @NonNull
  public final ImageView orderDetailsPaymentAfterpayLogo;

  @NonNull
  public final ImageView orderDetailsPaymentAmazonPayLogo;

  @NonNull
  public final TextView orderDetailsPaymentInformation;

  @NonNull
  public final LinearLayout orderDetailsPaymentInformationCard;

  @NonNull
  public final TextView orderDetailsPaymentLabel;

  @NonNull
  public final ImageView orderDetailsPaymentPaypalLogo;

  @NonNull
  public final TextView orderDetailsPurchaseDate;

  @NonNull
  public final TextView orderDetailsShippingInformation;

  @NonNull
  public final LinearLayout orderDetailsShippingInformationCard;

  @NonNull
  public final TextView orderDetailsShippingLabel;

  @NonNull
  public final Button orderDetailsSubmitExchangeButton;

  @NonNull
  public final TextView orderItemListItemBrand;

  /**
   * Fields ending in 1 refer to views distinct from their unsuffixed namesakes. For example,
   * writing to orderItemListItemPrice leaves orderItemListItemPrice1 unchanged, so code filling
   * one product block must use one naming set consistently.
   */
  @NonNull
  public final TextView orderItemListItemBrand1;

  @NonNull
  public final SquareNetworkImageView orderItemListItemImage;

  @NonNull
  public final SquareNetworkImageView orderItemListItemImage1;

  @NonNull
  public final TextView orderItemListItemPrice;

  @NonNull
  public final TextView orderItemListItemPrice1;

  @NonNull
  public final TextView orderItemListItemProduct;

  @NonNull
  public final TextView orderItemListItemProduct1;

  @NonNull
  public final TextView orderItemListItemProductId;

  @NonNull
  public final TextView orderItemListItemProductId1;

  @NonNull
  public final ConstraintLayout orderItemProductContainer;

  @NonNull
  public final ConstraintLayout orderItemProductContainer1;

  @NonNull
  public final ConstraintLayout orderItemReturnLabelContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final LinearLayout rateAppContainer;

  @NonNull
  public final MaterialCardView returnLabelOption;

  @NonNull
  public final TextView returnOptionsText;

  @NonNull
  public final TextInputEditText size;

  @NonNull
  public final RadioGroup upsPickupLayout;

  /**
   * A ViewStubProxy, not a view. It wraps the stub until the stub is inflated. After that, the
   * inflated root and any binding for it are read from the proxy, not from a field here.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final TextView whatIsUpsPickup;

  @NonNull
  public final TextInputEditText width;

  @Bindable
  protected AmazonOrder mOrder;

  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox agreementCheckbox, ConstraintLayout agreementContainer,
      TextView agreementHeadline, MaterialCardView agreementView, MaterialCardView cardView,
      MaterialCardView cardView1, TextView checkText, ChipGroup chipGroup, TextInputEditText color,
      TextView confirmationRef, TextView confirmationText, MaterialCardView confirmationView,
      FrameLayout containerInstructions, CoordinatorLayout coordinator, TextView exchangeColor,
      TextView exchangeColor1, ConstraintLayout exchangeConfirmationContainer,
      FrameLayout exchangeContainer, TextView exchangeSize, TextView exchangeSize1,
      NestedScrollView nestedScrollView, TextView newTemExchangeMsg,
      TextView orderDetailsBillingInformation,
      LinearLayout orderDetailsBillingInformationCard, TextView orderDetailsBillingLabel,
      OrderDetailsChargesInformationBinding orderDetailsChargedInformation,
      MaterialCardView orderDetailsChargesShippingPaymentCard, RecyclerView orderDetailsItemsList,
      TextView orderDetailsOrderId, ImageView orderDetailsPaymentAfterpayLogo,
      ImageView orderDetailsPaymentAmazonPayLogo, TextView orderDetailsPaymentInformation,
      LinearLayout orderDetailsPaymentInformationCard, TextView orderDetailsPaymentLabel,
      ImageView orderDetailsPaymentPaypalLogo, TextView orderDetailsPurchaseDate,
      TextView orderDetailsShippingInformation, LinearLayout orderDetailsShippingInformationCard,
      TextView orderDetailsShippingLabel, Button orderDetailsSubmitExchangeButton,
      TextView orderItemListItemBrand, TextView orderItemListItemBrand1,
      SquareNetworkImageView orderItemListItemImage, SquareNetworkImageView orderItemListItemImage1,
      TextView orderItemListItemPrice, TextView orderItemListItemPrice1,
      TextView orderItemListItemProduct, TextView orderItemListItemProduct1,
      TextView orderItemListItemProductId, TextView orderItemListItemProductId1,
      ConstraintLayout orderItemProductContainer, ConstraintLayout orderItemProductContainer1,
      ConstraintLayout orderItemReturnLabelContainer, ProgressBar progressBar,
      RadioButton radioButton1, RadioButton radioButton2, LinearLayout rateAppContainer,
      MaterialCardView returnLabelOption, TextView returnOptionsText, TextInputEditText size,
      RadioGroup upsPickupLayout, ViewStubProxy viewStub, TextView whatIsUpsPickup,
      TextInputEditText width) {
    // super must run first, as Java requires. ViewDataBinding uses _localFieldCount to size its
    // tracking of the observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementContainer = agreementContainer;
    this.agreementHeadline = agreementHeadline;
    this.agreementView = agreementView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.checkText = checkText;
    this.chipGroup = chipGroup;
    this.color = color;
    this.confirmationRef = confirmationRef;
    this.confirmationText = confirmationText;
    this.confirmationView = confirmationView;
    this.containerInstructions = containerInstructions;
    this.coordinator = coordinator;
    this.exchangeColor = exchangeColor;
    this.exchangeColor1 = exchangeColor1;
    this.exchangeConfirmationContainer = exchangeConfirmationContainer;
    this.exchangeContainer = exchangeContainer;
    this.exchangeSize = exchangeSize;
    this.exchangeSize1 = exchangeSize1;
    this.nestedScrollView = nestedScrollView;
    this.newTemExchangeMsg = newTemExchangeMsg;
    this.orderDetailsBillingInformation = orderDetailsBillingInformation;
    this.orderDetailsBillingInformationCard = orderDetailsBillingInformationCard;
    this.orderDetailsBillingLabel = orderDetailsBillingLabel;
    this.orderDetailsChargedInformation = orderDetailsChargedInformation;
    this.orderDetailsChargesShippingPaymentCard = orderDetailsChargesShippingPaymentCard;
    this.orderDetailsItemsList = orderDetailsItemsList;
    this.orderDetailsOrderId = orderDetailsOrderId;
    this.orderDetailsPaymentAfterpayLogo = orderDetailsPaymentAfterpayLogo;
    this.orderDetailsPaymentAmazonPayLogo = orderDetailsPaymentAmazonPayLogo;
    this.orderDetailsPaymentInformation = orderDetailsPaymentInformation;
    this.orderDetailsPaymentInformationCard = orderDetailsPaymentInformationCard;
    this.orderDetailsPaymentLabel = orderDetailsPaymentLabel;
    this.orderDetailsPaymentPaypalLogo = orderDetailsPaymentPaypalLogo;
    this.orderDetailsPurchaseDate = orderDetailsPurchaseDate;
    this.orderDetailsShippingInformation = orderDetailsShippingInformation;
    this.orderDetailsShippingInformationCard = orderDetailsShippingInformationCard;
    this.orderDetailsShippingLabel = orderDetailsShippingLabel;
    this.orderDetailsSubmitExchangeButton = orderDetailsSubmitExchangeButton;
    this.orderItemListItemBrand = orderItemListItemBrand;
    this.orderItemListItemBrand1 = orderItemListItemBrand1;
    this.orderItemListItemImage = orderItemListItemImage;
    this.orderItemListItemImage1 = orderItemListItemImage1;
    this.orderItemListItemPrice = orderItemListItemPrice;
    this.orderItemListItemPrice1 = orderItemListItemPrice1;
    this.orderItemListItemProduct = orderItemListItemProduct;
    this.orderItemListItemProduct1 = orderItemListItemProduct1;
    this.orderItemListItemProductId = orderItemListItemProductId;
    this.orderItemListItemProductId1 = orderItemListItemProductId1;
    this.orderItemProductContainer = orderItemProductContainer;
    this.orderItemProductContainer1 = orderItemProductContainer1;
    this.orderItemReturnLabelContainer = orderItemReturnLabelContainer;
    this.progressBar = progressBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.rateAppContainer = rateAppContainer;
    this.returnLabelOption = returnLabelOption;
    this.returnOptionsText = returnOptionsText;
    this.size = size;
    this.upsPickupLayout = upsPickupLayout;
    this.viewStub = viewStub;
    this.whatIsUpsPickup = whatIsUpsPickup;
    this.width = width;
  }

  /**
   * Abstract, so the subclass decides how a new order reaches the views. The parameter is
   * nullable, so callers may pass null to clear the order.
   */
  public abstract void setOrder(@Nullable AmazonOrder order);

  /**
   * Reads the field directly, so it returns null before any order has been assigned.
   */
  @Nullable
  public AmazonOrder getOrder() {
    return mOrder;
  }

  /**
   * Uses the default component and ends up calling inflateInternal with the layout, a null root
   * and attach set to false. The result is a detached binding whose root has no parent layout
   * params.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component. The root supplies layout params, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_details with the given component and
    // returns its binding, typed by the explicit type argument as this class.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and attach fixed to false.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, for example one inflated by other code, using the
   * default component.
   */
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding for this view and layout id. The cast
    // narrows it to this class, so a binding of another type would fail here with a
    // ClassCastException.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
