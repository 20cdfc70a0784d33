/*
 * Typed access point for the checkout screen layout. It holds a final reference to every
 * identified view of R.layout.activity_checkout, three nested bindings for the selected payment,
 * shipment and shipping-address rows, and the bindable CheckoutViewModel. Callers get an instance
 * only through the static inflate and bind factories, which pass the layout id to DataBindingUtil.
 * DataBindingUtil returns the concrete subclass registered for that layout, and each factory's
 * cast back to this type relies on that. The subclass implements setModel and pushes model values
 * into the views; this base class only stores the references and exposes getModel.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.vm.CheckoutViewModel;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
    /**
     * Title labels of the price breakdown. Titles and values are separate views whose names do not
     * pair one to one: for example, there is a value view for the shipping discount but no
     * matching title. Look each up by its own field when changing a row.
     */
    @NonNull
    public final TextView breakupTitleCoupon;
    @NonNull
    public final TextView breakupTitleCoupons;
    @NonNull
    public final TextView breakupTitleGiftCards;
    @NonNull
    public final TextView breakupTitleShippingSubtotal;
    @NonNull
    public final TextView breakupTitleSubtotal;
    @NonNull
    public final TextView breakupTitleTax;
    @NonNull
    public final TextView breakupTitleTotal;
    /**
     * Value labels of the breakdown. A row's title and value are separate views, so hiding or
     * restyling a row means changing both fields.
     */
    @NonNull
    public final TextView breakupValueCoupon;
    @NonNull
    public final TextView breakupValueGiftCard;
    @NonNull
    public final TextView breakupValueShippingDiscount;
    @NonNull
    public final TextView breakupValueShippingSubtotal;
    @NonNull
    public final TextView breakupValueSubtotal;
    @NonNull
    public final TextView breakupValueTax;
    @NonNull
    public final TextView breakupValueTotal;
    /**
     * The order's items, delivery options, payment methods and shipping addresses are each shown
     * in a RecyclerView. This class attaches no adapter to any of them.
     */
    @NonNull
    public final RecyclerView cartItems;
    @NonNull
    public final TextInputEditText checkoutGiftMessage;
    @NonNull
    public final ProgressBar checkoutLoadingProgress;
    /**
     * Field types must match the view types declared in the layout, because inflation casts each
     * found view to the field's type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout containerSelectedPaymentMethod;
    @NonNull
    public final LinearLayout containerSelectedShipmentMethod;
    @NonNull
    public final FrameLayout containerSelectedShippingAddress;
    @NonNull
    public final Button couponButton;
    @NonNull
    public final CheckBox couponUsageToggle;
    @NonNull
    public final RecyclerView deliveryMethod;
    @NonNull
    public final TextInputLayout giftMessageContainer;
    /**
     * The gift message, payment, shipment and shipping sections each have a step label, a title, a
     * progress bar and a verification image. Review has only a step, a title and a progress bar.
     * Keep these sets in line when adding or removing a section.
     */
    @NonNull
    public final ProgressBar giftMessageProgress;
    @NonNull
    public final TextView giftMessageStep;
    @NonNull
    public final TextView giftMessageTitle;
    @NonNull
    public final ImageView giftMessageVerification;
    /**
     * Guidelines are positioning anchors for the ConstraintLayout and draw nothing. Moving one
     * shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineBreakupValues;
    @NonNull
    public final Guideline guidelineBreakups;
    @NonNull
    public final Guideline guidelineChangeButton;
    @NonNull
    public final Guideline guidelineGreyLine;
    @NonNull
    public final Guideline guidelineOptions;
    @NonNull
    public final Guideline guidelineSteps;
    @NonNull
    public final Guideline guidelineTitles;
    @NonNull
    public final ScrollView nestedScrollView;
    @NonNull
    public final Button paymentAddNew;
    @NonNull
    public final ToggleButton paymentExpander;
    @NonNull
    public final RecyclerView paymentMethod;
    @NonNull
    public final ProgressBar paymentProgress;
    @NonNull
    public final TextView paymentStep;
    @NonNull
    public final TextView paymentTitle;
    @NonNull
    public final ImageView paymentVerification;
    @NonNull
    public final TextView reviewItemsTitle;
    @NonNull
    public final ProgressBar reviewProgress;
    @NonNull
    public final TextView reviewStep;
    /**
     * These three are bindings of included layouts rather than plain views. Each exposes its own
     * views and variables, and the constructor ties each to this binding.
     */
    @NonNull
    public final ItemCheckoutPaymentBinding selectedPaymentMethod;
    @NonNull
    public final ItemCheckoutShipmentOptionBinding selectedShipmentMethod;
    @NonNull
    public final ItemCheckoutShippingAddressBinding selectedShippingAddress;
    @NonNull
    public final ToggleButton shipmentExpander;
    @NonNull
    public final ProgressBar shipmentProgress;
    @NonNull
    public final TextView shipmentStep;
    @NonNull
    public final TextView shipmentSubtitle;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final ImageView shipmentVerification;
    @NonNull
    public final Button shippingAddNew;
    @NonNull
    public final RecyclerView shippingAddresses;
    @NonNull
    public final ToggleButton shippingExpander;
    @NonNull
    public final ProgressBar shippingProgressbar;
    @NonNull
    public final TextView shippingStep;
    @NonNull
    public final TextView shippingTitle;
    @NonNull
    public final ImageView shippingVerified;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView termsOfUse;
    @Bindable
    protected CheckoutViewModel mModel;

    /**
     * Receives the root view, the number of observable slots the subclass tracks, and every view
     * already found in the inflated hierarchy, in a fixed order. Many parameters share a type
     * (TextView, ProgressBar, Guideline), so passing them out of order would still compile but
     * wire the wrong view to a field.
     */
    protected ActivityCheckoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView breakupTitleCoupon, TextView breakupTitleCoupons, TextView breakupTitleGiftCards,
            TextView breakupTitleShippingSubtotal, TextView breakupTitleSubtotal, TextView breakupTitleTax,
            TextView breakupTitleTotal, TextView breakupValueCoupon, TextView breakupValueGiftCard,
            TextView breakupValueShippingDiscount, TextView breakupValueShippingSubtotal,
            TextView breakupValueSubtotal, TextView breakupValueTax, TextView breakupValueTotal,
            RecyclerView cartItems, TextInputEditText checkoutGiftMessage, ProgressBar checkoutLoadingProgress,
            ConstraintLayout constraintLayout, FrameLayout containerSelectedPaymentMethod,
            LinearLayout containerSelectedShipmentMethod, FrameLayout containerSelectedShippingAddress,
            Button couponButton, CheckBox couponUsageToggle, RecyclerView deliveryMethod,
            TextInputLayout giftMessageContainer, ProgressBar giftMessageProgress, TextView giftMessageStep,
            TextView giftMessageTitle, ImageView giftMessageVerification, Guideline guidelineBreakupValues,
            Guideline guidelineBreakups, Guideline guidelineChangeButton, Guideline guidelineGreyLine,
            Guideline guidelineOptions, Guideline guidelineSteps, Guideline guidelineTitles,
            ScrollView nestedScrollView, Button paymentAddNew, ToggleButton paymentExpander,
            RecyclerView paymentMethod, ProgressBar paymentProgress, TextView paymentStep, TextView paymentTitle,
            ImageView paymentVerification, TextView reviewItemsTitle, ProgressBar reviewProgress,
            TextView reviewStep, ItemCheckoutPaymentBinding selectedPaymentMethod, ItemCheckoutShipmentOptionBinding selectedShipmentMethod,
            ItemCheckoutShippingAddressBinding selectedShippingAddress, ToggleButton shipmentExpander,
            ProgressBar shipmentProgress, TextView shipmentStep, TextView shipmentSubtitle,
            TextView shipmentTitle, ImageView shipmentVerification, Button shippingAddNew,
            RecyclerView shippingAddresses, ToggleButton shippingExpander, ProgressBar shippingProgressbar,
            TextView shippingStep, TextView shippingTitle, ImageView shippingVerified, Button submit,
            TextView termsOfUse) {
        // The base constructor keeps the root and binding component and sizes its listener table
        // from _localFieldCount before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.breakupTitleCoupon = breakupTitleCoupon;
        this.breakupTitleCoupons = breakupTitleCoupons;
        this.breakupTitleGiftCards = breakupTitleGiftCards;
        this.breakupTitleShippingSubtotal = breakupTitleShippingSubtotal;
        this.breakupTitleSubtotal = breakupTitleSubtotal;
        this.breakupTitleTax = breakupTitleTax;
        this.breakupTitleTotal = breakupTitleTotal;
        this.breakupValueCoupon = breakupValueCoupon;
        this.breakupValueGiftCard = breakupValueGiftCard;
        this.breakupValueShippingDiscount = breakupValueShippingDiscount;
        this.breakupValueShippingSubtotal = breakupValueShippingSubtotal;
        this.breakupValueSubtotal = breakupValueSubtotal;
        this.breakupValueTax = breakupValueTax;
        this.breakupValueTotal = breakupValueTotal;
        this.cartItems = cartItems;
        this.checkoutGiftMessage = checkoutGiftMessage;
        this.checkoutLoadingProgress = checkoutLoadingProgress;
        this.constraintLayout = constraintLayout;
        this.containerSelectedPaymentMethod = containerSelectedPaymentMethod;
        this.containerSelectedShipmentMethod = containerSelectedShipmentMethod;
        this.containerSelectedShippingAddress = containerSelectedShippingAddress;
        this.couponButton = couponButton;
        this.couponUsageToggle = couponUsageToggle;
        this.deliveryMethod = deliveryMethod;
        this.giftMessageContainer = giftMessageContainer;
        this.giftMessageProgress = giftMessageProgress;
        this.giftMessageStep = giftMessageStep;
        this.giftMessageTitle = giftMessageTitle;
        this.giftMessageVerification = giftMessageVerification;
        this.guidelineBreakupValues = guidelineBreakupValues;
        this.guidelineBreakups = guidelineBreakups;
        this.guidelineChangeButton = guidelineChangeButton;
        this.guidelineGreyLine = guidelineGreyLine;
        this.guidelineOptions = guidelineOptions;
        this.guidelineSteps = guidelineSteps;
        this.guidelineTitles = guidelineTitles;
        this.nestedScrollView = nestedScrollView;
        this.paymentAddNew = paymentAddNew;
        this.paymentExpander = paymentExpander;
        this.paymentMethod = paymentMethod;
        this.paymentProgress = paymentProgress;
        this.paymentStep = paymentStep;
        this.paymentTitle = paymentTitle;
        this.paymentVerification = paymentVerification;
        this.reviewItemsTitle = reviewItemsTitle;
        this.reviewProgress = reviewProgress;
        this.reviewStep = reviewStep;
        this.selectedPaymentMethod = selectedPaymentMethod;
        // Registers the included layout's binding as a child, so its pending bindings are executed
        // as part of this binding's pass instead of on their own. The same is done for the other
        // two included bindings.
        setContainedBinding(this.selectedPaymentMethod);
        this.selectedShipmentMethod = selectedShipmentMethod;
        setContainedBinding(this.selectedShipmentMethod);
        this.selectedShippingAddress = selectedShippingAddress;
        setContainedBinding(this.selectedShippingAddress);
        this.shipmentExpander = shipmentExpander;
        this.shipmentProgress = shipmentProgress;
        this.shipmentStep = shipmentStep;
        this.shipmentSubtitle = shipmentSubtitle;
        this.shipmentTitle = shipmentTitle;
        this.shipmentVerification = shipmentVerification;
        this.shippingAddNew = shippingAddNew;
        this.shippingAddresses = shippingAddresses;
        this.shippingExpander = shippingExpander;
        this.shippingProgressbar = shippingProgressbar;
        this.shippingStep = shippingStep;
        this.shippingTitle = shippingTitle;
        this.shippingVerified = shippingVerified;
        this.submit = submit;
        this.termsOfUse = termsOfUse;
    }

    /**
     * Implemented by the concrete subclass chosen at inflation. This base class has no binding
     * logic of its own, so a model only reaches the views through that implementation.
     */
    public abstract void setModel(@Nullable CheckoutViewModel model);

    /**
     * Returns what was last stored in mModel, or null before setModel is first called.
     */
    @Nullable
    public CheckoutViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent. root supplies layout params, and
     * attachToRoot decides whether the new hierarchy is added to it.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil returns the binding class registered for R.layout.activity_checkout. The
     * cast holds only while that layout stays a data-binding layout bound to this class.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCheckoutBinding) DataBindingUtil.<ActivityCheckoutBinding>inflate(inflater, R.layout.activity_checkout, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless variant that uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, since root is null and attachToRoot is false. The caller must
     * attach getRoot() itself, and the root's layout_ params from the XML are not applied.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCheckoutBinding) DataBindingUtil.<ActivityCheckoutBinding>inflate(inflater, R.layout.activity_checkout, null, false, bindingComponent);
    }

    /**
     * Binds to an already inflated view instead of inflating one. The view must be the root of an
     * activity_checkout hierarchy.
     */
    public static ActivityCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with this layout id and casts the binding it
     * returns.
     */
    public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCheckoutBinding)bind(bindingComponent, view, R.layout.activity_checkout);
    }
}
