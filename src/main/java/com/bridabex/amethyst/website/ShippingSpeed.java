/*
 * Protobuf enum of shipping speeds numbered 0 to 3, where 0 marks an unknown speed; the Wire
 * adapter converts between the numbers and the constants.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShippingSpeed implements WireEnum {
  UNKNOWN_SHIPPING_SPEED(0),

  DAYS_3_5(1),

  DAYS_2(2),

  NEXT_DAY(3);

  public static final ProtoAdapter<ShippingSpeed> ADAPTER = ProtoAdapter.newEnumAdapter(ShippingSpeed.class);

  private final int value;

  private ShippingSpeed(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null, rather than throwing, for any number outside 0 to 3.
   */
  public static ShippingSpeed fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SHIPPING_SPEED;
      case 1: return DAYS_3_5;
      case 2: return DAYS_2;
      case 3: return NEXT_DAY;
      default: return null;
    }
  }
}
