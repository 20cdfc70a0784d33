/*
 * Maps each cart type constant to a fixed integer wire number and back, and exposes a Wire adapter
 * so messages can encode it as a protobuf enum.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CartType implements WireEnum {
  UNKNOWN_CART_TYPE(0),

  MIXED_WITH_PHYSICAL(1),

  MIXED_WITH_BOTH_GC(2),

  NON_MIXED_WITH_BOTH_GC(3),

  RETAIL_ONLY_CART(4),

  DIGITAL_GC_ONLY_CART(5),

  PHYSICAL_GC_ONLY_CART(6),

  MIXED_WITH_EGC(7);

  /**
   * The adapter is built from this enum's class.
   */
  public static final ProtoAdapter<CartType> ADAPTER = ProtoAdapter.newEnumAdapter(CartType.class);

  private final int value;

  CartType(int value) {
    this.value = value;
  }

  public static CartType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CART_TYPE;
      case 1: return MIXED_WITH_PHYSICAL;
      case 2: return MIXED_WITH_BOTH_GC;
      case 3: return NON_MIXED_WITH_BOTH_GC;
      case 4: return RETAIL_ONLY_CART;
      case 5: return DIGITAL_GC_ONLY_CART;
      case 6: return PHYSICAL_GC_ONLY_CART;
      case 7: return MIXED_WITH_EGC;
      // Numbers with no constant yield null rather than throwing, so callers must check.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
