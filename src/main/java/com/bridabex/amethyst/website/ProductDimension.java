/*
 * Names the product attributes a variant can differ in, each paired with a fixed protobuf number.
 * getValue returns that number, fromValue maps it back, and ADAPTER uses both to write and read
 * the enum.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductDimension implements WireEnum {
  UNKNOWN_PRODUCT_DIMENSION(0),

  SIZE_DIMENSION(1),

  WIDTH_DIMENSION(2),

  INSEAM_DIMENSION(3),

  COLOR_DIMENSION(4);

  public static final ProtoAdapter<ProductDimension> ADAPTER = ProtoAdapter.newEnumAdapter(ProductDimension.class);

  private final int value;

  ProductDimension(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ProductDimension fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_PRODUCT_DIMENSION;
      case 1: return SIZE_DIMENSION;
      case 2: return WIDTH_DIMENSION;
      case 3: return INSEAM_DIMENSION;
      case 4: return COLOR_DIMENSION;
      // Any number other than 0 to 4 gives null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
