package com.bridabex.android.util;

import android.text.TextUtils;

import com.mparticle.MParticle;
import com.mparticle.commerce.Product;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.Style;
import com.bridabex.android.model.TransactionInfo;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.BridabexConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import rx.functions.Func1;

import zfc.CheckoutEvent;
import zfc.EventBundle;
import zfc.ProductData;

/**
 * Simple utility method to populate a ZFC CheckoutEvent and that information from an {@link OrderItem} or a
 * {@link com.bridabex.android.mafiamodel.cart.CartItem}
 */
public class TrackerUtil {

  public static final String TAG = TrackerUtil.class.getCanonicalName();

  /**
   * Builds one mParticle product per order item inside MParticleWrapper.call. A null or empty list
   * makes the callback return an empty list.
   */
  public static List<Product> getProductListFromOrder(final List<? extends OrderItem> orderItems) {
    return MParticleWrapper.call(new Func1<MParticle, List<Product>>() {
      @Override
      public List<Product> call(MParticle particle) {
    List<Product> mParticleCartItems = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(orderItems)) {
          for (OrderItem orderItem : orderItems) {
            mParticleCartItems.add(buildProduct(orderItem.toProductSummary(), orderItem.getQuantity()));
          }
        }
        return mParticleCartItems;
      }
    });
  }

  /**
   * Same as getProductListFromOrder, but for cart items. A null or empty list makes the callback
   * return an empty list.
   */
  public static List<Product> getProductList(final List<CartItem> cartItems) {
    return MParticleWrapper.call(new Func1<MParticle, List<Product>>() {
      @Override
      public List<Product> call(MParticle particle) {
        List<Product> mParticleCartItems = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(cartItems)) {
          for (CartItem cartItem : cartItems) {
            mParticleCartItems.add(buildProduct(cartItem.toProductSummary(), cartItem.getQuantity()));
          }
        }
        return mParticleCartItems;
      }
    });
  }

  /**
   * This is a special method for dealing with preferred price
   */
  public static double getPrice(ProductSummary productSummary, double preferredPrice) {
    // preferredPrice is returned when both price strings are empty or when parsing throws. The
    // current price wins over the original price.
    double result = preferredPrice;
    try {
      if (!TextUtils.isEmpty(productSummary.getPrice())) {
        result = CurrencyUtil.parseDouble(productSummary.getPrice());
      } else if (!TextUtils.isEmpty(productSummary.getOriginalPrice())) {
        result = CurrencyUtil.parseDouble(productSummary.getOriginalPrice());
      }
    } catch (Exception e) {
      Log.e(TAG, "Failed to parse price number from string", e);
    }

    return result;
  }

  /**
   * Build an MParticle product
   */
  public static Product buildProduct(final ProductSummary productSummary, final int quantity) {
    return MParticleWrapper.call(new Func1<MParticle, Product>() {
      @Override
      public Product call(MParticle particle) {
        // The SKU falls back to the asin when productId is null. The price falls back to 0 when
        // neither price string parses.
        Product.Builder builder = new Product.Builder(productSummary.getProductName(),
            productSummary.getProductId() != null ? productSummary.productId : productSummary.asin, getPrice(productSummary, 0))
            .quantity(quantity)
            .brand(productSummary.getBrandName());
        // Only non-empty size, width, color and style id values become custom attributes.
        Map<String, String> extras = new HashMap<>();
        if (!TextUtils.isEmpty(productSummary.getSize())) {
          extras.put("Size", productSummary.getSize());
        }
        if (!TextUtils.isEmpty(productSummary.getWidth())) {
          extras.put("Width", productSummary.getWidth());
        }

        if (!TextUtils.isEmpty(productSummary.getColor())) {
          extras.put("Color", productSummary.getColor());
        }

        if (!TextUtils.isEmpty(productSummary.getStyleId())) {
          extras.put("StyleId", productSummary.getStyleId());
        }

        // Custom attributes are set only when at least one of the four values was present.
        if (!CollectionUtils.isNullOrEmpty(extras)) {
          builder.customAttributes(extras);
        }
        return builder.build();
      }
    });
  }

  /**
   * Build custom information map for the given product and style.
   * {@link Style} can be null, in which case no price is added
   */
  public static HashMap<String, String> buildEventInfo(ProductSummary productSummary, Style style) {
    HashMap<String, String> eventInfo = new HashMap<>();
    eventInfo.put("Item Name", productSummary.productName);
    // Uses the same productId-then-asin fallback as buildProduct, so both report the same SKU.
    eventInfo.put("SKU", productSummary.productId != null ? productSummary.productId : productSummary.asin);
    if (style != null) {
      eventInfo.put("Item Price", style.price);
    }
    eventInfo.put("Brand", productSummary.brandName);

    return eventInfo;
  }

  public static TransactionInfo getTransactionInfo(Order order, String purchaseId, String email) {
    final TransactionInfo result = new TransactionInfo();
    // amazonOrderId is set only when a purchaseId is given. buildZfcCheckoutEvent reads it to
    // choose between the physical and the legacy order id.
    if (purchaseId != null) {
      result.amazonOrderId = order.orderId;
    }
    result.purchaseId = purchaseId;
    result.subTotal = CurrencyUtil.parseDouble(order.getSubtotal());
    result.shipping = CurrencyUtil.parseDouble(order.getShippingCost());
    result.tax = CurrencyUtil.parseDouble(order.getTax());
    result.total = CurrencyUtil.parseDouble(order.getTotal());
    result.orderId = order.orderId;
    // With an empty email, isEmployee keeps the default of TransactionInfo.
    if (!TextUtils.isEmpty(email)) {
      result.isEmployee = email.contains(BridabexConstants.EMPLOYEE_EMAIL_SUFFIX);
    }
    // Only the asin of each item is kept, and duplicates stay.
    for (OrderItem orderItem : order.getOrderItems()) {
      result.asins.add(orderItem.asin);
    }

    // Only the first coupon code is reported.
    if (!CollectionUtils.isNullOrEmpty(order.getCouponCodes())) {
      result.couponCode = order.getCouponCodes().get(0);
    }

    return result;
  }

  /**
   * Build a ZFC checkout event
   *
   * @return Built ZFC event (null if failed to build)
   */
  public static EventBundle.Event buildZfcCheckoutEvent(TransactionInfo transactionInfo) {
    // Stays null when the event builder throws IllegalStateException, so callers must handle null.
    EventBundle.Event result = null;

    CheckoutEvent.Builder checkoutEventBuilder = new CheckoutEvent.Builder()
        .setShipping(transactionInfo.getShipping())
        .setTax(transactionInfo.getTax())
        .setSubtotal(transactionInfo.getSubtotal())
        .setTotal(transactionInfo.getTotal())
        .setEmployee(transactionInfo.isEmployee);

    // Amazon vs. legacy
    checkoutEventBuilder.setAmazonPurchaseId(transactionInfo.purchaseId);
    // The legacy order id is used when amazonOrderId is empty, which happens when
    // getTransactionInfo got a null purchaseId.
    if (!TextUtils.isEmpty(transactionInfo.amazonOrderId)) {
      checkoutEventBuilder.setAmazonPhysicalOrderId(transactionInfo.amazonOrderId);
    } else {
      checkoutEventBuilder.setLegacyOrderId(transactionInfo.orderId);
    }

    // Add order items
    List<ProductData> orderItems = new ArrayList<>();
    for (String asin : transactionInfo.asins) {
      ProductData productData = new ProductData.Builder()
          .setAsin(asin)
          .buildProductData();
      orderItems.add(productData);
    }

    checkoutEventBuilder.setOrderItems(orderItems);

    try {
      result = new EventBundle.Event.Builder()
          .setType(ByteString.encodeUtf8("Checkout"))
          .setCheckout(checkoutEventBuilder.buildEvent())
          .buildEvent();
    } catch (IllegalStateException e) {
      Log.e(TAG, "Failed to build zfc checkout event");
    }

    return result;
  }

}
