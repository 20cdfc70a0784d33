/*
 * Maps each constant to a fixed protobuf enum number, 0 through 6, which Wire writes in place of
 * the constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShippingPromise implements WireEnum {
  UNKNOWN_SHIPPING_PROMISE(0),

  BUSINESS_DAYS_3_5(1),

  BUSINESS_DAYS_2(2),

  BUSINESS_DAYS_1(3),

  BUSINESS_DAYS_3_7(4),

  BUSINESS_DAYS_5_7(5),

  BUSINESS_DAYS_5_10(6);

  public static final ProtoAdapter<ShippingPromise> ADAPTER = ProtoAdapter.newEnumAdapter(ShippingPromise.class);

  private final int value;

  private ShippingPromise(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 to 6; only the number is encoded, so an existing
   * number must not be reassigned to another constant.
   */
  public static ShippingPromise fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SHIPPING_PROMISE;
      case 1: return BUSINESS_DAYS_3_5;
      case 2: return BUSINESS_DAYS_2;
      case 3: return BUSINESS_DAYS_1;
      case 4: return BUSINESS_DAYS_3_7;
      case 5: return BUSINESS_DAYS_5_7;
      case 6: return BUSINESS_DAYS_5_10;
      default: return null;
    }
  }
}
