/*
 * Routes data binding requests for this module: given an inflated root view and an Android layout
 * resource id, it picks and constructs the matching generated binding class. The layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag, a string naming the layout folder and file, then selects the concrete binding, which
 * matters where one layout has portrait and landscape variants. The two nested lookup classes
 * answer the reverse questions, tag to layout id and numeric id to property name, and
 * collectDependencies lists three other mappers for layouts this one does not handle.
 */
package com.bridabex.android.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.databinding.ActivityCheckoutBindingImpl;
import com.bridabex.android.checkout.databinding.ActivityConfirmationBindingLandImpl;
import com.bridabex.android.checkout.databinding.ActivityConfirmationBindingPortImpl;
import com.bridabex.android.checkout.databinding.DialogVerifyPaymentBindingImpl;
import com.bridabex.android.checkout.databinding.ItemCheckoutPaymentBindingImpl;
import com.bridabex.android.checkout.databinding.ItemCheckoutProductItemBindingImpl;
import com.bridabex.android.checkout.databinding.ItemCheckoutShipmentOptionBindingImpl;
import com.bridabex.android.checkout.databinding.ItemCheckoutShippingAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get yields 0 for an absent key.
   * getDataBinder treats 0 as "not one of this module's layouts", so no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMATION = 2;

  private static final int LAYOUT_DIALOGVERIFYPAYMENT = 3;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENT = 4;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCTITEM = 5;

  private static final int LAYOUT_ITEMCHECKOUTSHIPMENTOPTION = 6;

  private static final int LAYOUT_ITEMCHECKOUTSHIPPINGADDRESS = 7;

  private static final int LAYOUT_FRAGMENTAFTERPAY = 8;

  private static final int LAYOUT_FRAGMENTAMAZONPAY = 9;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 10;

  /**
   * Filled once in the static block below, with R.layout resource ids as keys and the LAYOUT_
   * numbers above as values. SparseIntArray grows as entries are added, so ten puts into an
   * initial capacity of 7 still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation, LAYOUT_ACTIVITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_payment, LAYOUT_DIALOGVERIFYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment, LAYOUT_ITEMCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product_item, LAYOUT_ITEMCHECKOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipment_option, LAYOUT_ITEMCHECKOUTSHIPMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipping_address, LAYOUT_ITEMCHECKOUTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_afterpay, LAYOUT_FRAGMENTAFTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_pay, LAYOUT_FRAGMENTAMAZONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditcard, LAYOUT_FRAGMENTCREDITCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, gives 0, and skips straight to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings it lists. Any other tag on a known layout
      // throws an IllegalArgumentException that quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_creditcard_0".equals(tag)) {
            return new com.bridabex.android.checkout.databinding.FragmentCreditcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creditcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONPAY: {
          if ("layout/fragment_amazon_pay_0".equals(tag)) {
            return new com.bridabex.android.checkout.databinding.FragmentAmazonPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERPAY: {
          if ("layout/fragment_afterpay_0".equals(tag)) {
            return new com.bridabex.android.checkout.databinding.FragmentAfterpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_afterpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        // activity_confirmation has two variants that share one layout id, so the tag decides the
        // class. Example: R.layout.activity_confirmation maps to 2, and the tag
        // "layout-land/activity_confirmation_0" fails the port test and returns an
        // ActivityConfirmationBindingLandImpl.
        case  LAYOUT_ACTIVITYCONFIRMATION: {
          if ("layout-port/activity_confirmation_0".equals(tag)) {
            return new ActivityConfirmationBindingPortImpl(component, view);
          }
          if ("layout-land/activity_confirmation_0".equals(tag)) {
            return new ActivityConfirmationBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYPAYMENT: {
          if ("layout/dialog_verify_payment_0".equals(tag)) {
            return new DialogVerifyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPAYMENT: {
          if ("layout/item_checkout_payment_0".equals(tag)) {
            return new ItemCheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPRODUCTITEM: {
          if ("layout/item_checkout_product_item_0".equals(tag)) {
            return new ItemCheckoutProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSHIPMENTOPTION: {
          if ("layout/item_checkout_shipment_option_0".equals(tag)) {
            return new ItemCheckoutShipmentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_shipment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSHIPPINGADDRESS: {
          if ("layout/item_checkout_shipping_address_0".equals(tag)) {
            return new ItemCheckoutShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_shipping_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, so callers get null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout known here, the first view must still carry a tag or a RuntimeException is
    // thrown. When a tag is present no branch builds a binding, so this method returns null for
    // every input that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-port/activity_confirmation_0" and "layout-land/activity_confirmation_0"
    // both return R.layout.activity_confirmation, while a tag missing from the map gives null here
    // and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 39 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. It holds the data binding library's base adapters mapper,
    // then the models mapper, then the utils module mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric property ids to their names: 40 entries for ids 0 to 39, each id once, with 0 as
   * "_all". It is read only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "shippingDiscountVisibility");
      sKeys.put(2, "shippingStepVisibility");
      sKeys.put(3, "giftCardRedemptionCheckboxEnabled");
      sKeys.put(4, "readyForCheckout");
      sKeys.put(5, "subTotal");
      sKeys.put(6, "couponTotal");
      sKeys.put(7, "hidePaymentMethod");
      sKeys.put(8, "guaranteedDeliveryDate");
      sKeys.put(9, "giftCardDiscountTotal");
      sKeys.put(10, "paymentStepVisibility");
      sKeys.put(11, "checkoutItem");
      sKeys.put(12, "deliveryVerificationStatus");
      sKeys.put(13, "couponsVisibility");
      sKeys.put(14, "showShipmentOptions");
      sKeys.put(15, "model");
      sKeys.put(16, "payment");
      sKeys.put(17, "shippingCharge");
      sKeys.put(18, "showShippingAddress");
      sKeys.put(19, "hideWhileLoadingShipping");
      sKeys.put(20, "combinedDiscountBalance");
      sKeys.put(21, "giftMessageEditable");
      sKeys.put(22, "showPaymentMethod");
      sKeys.put(23, "shipmentOption");
      sKeys.put(24, "hideShippingAddress");
      sKeys.put(25, "address");
      sKeys.put(26, "grandTotal");
      sKeys.put(27, "shipmentStepVisibility");
      sKeys.put(28, "paymentVerificationStatus");
      sKeys.put(29, "enabledState");
      sKeys.put(30, "showWhileLoadingShipping");
      sKeys.put(31, "couponsUsed");
      sKeys.put(32, "estimatedTax");
      sKeys.put(33, "giftCardDiscountVisibility");
      sKeys.put(34, "addressVerificationStatus");
      sKeys.put(35, "giftMessageVerificationStatus");
      sKeys.put(36, "shippingDiscount");
      sKeys.put(37, "giftMessageStepVisibility");
      sKeys.put(38, "couponToggleVisibility");
      sKeys.put(39, "useDiscountStatus");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root view tag string to its R.layout id, with 11 entries; the HashMap grows past
     * its initial capacity of 8. Each tag starts with the resource folder name and ends in "_0",
     * so the portrait and landscape confirmation tags stay distinct while sharing one value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout-port/activity_confirmation_0", R.layout.activity_confirmation);
      sKeys.put("layout-land/activity_confirmation_0", R.layout.activity_confirmation);
      sKeys.put("layout/dialog_verify_payment_0", R.layout.dialog_verify_payment);
      sKeys.put("layout/item_checkout_payment_0", R.layout.item_checkout_payment);
      sKeys.put("layout/item_checkout_product_item_0", R.layout.item_checkout_product_item);
      sKeys.put("layout/item_checkout_shipment_option_0", R.layout.item_checkout_shipment_option);
      sKeys.put("layout/item_checkout_shipping_address_0", R.layout.item_checkout_shipping_address);
      sKeys.put("layout/fragment_afterpay_0", R.layout.fragment_afterpay);
      sKeys.put("layout/fragment_amazon_pay_0", R.layout.fragment_amazon_pay);
      sKeys.put("layout/fragment_creditcard_0", R.layout.fragment_creditcard);
    }
  }
}
