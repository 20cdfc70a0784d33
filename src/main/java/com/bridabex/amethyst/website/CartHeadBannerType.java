/*
 * Lists the banner kinds a cart-head banner click can report, each bound to its protobuf number
 * from 0 to 3.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CartHeadBannerType implements WireEnum {
  UNKNOWN_CART_BANNER_TYPE(0),
  SHIPPING_POLICY(1),
  PRIVACY_POLICY(2),
  SYMPHONY_PROMO(3);

  /**
   * Wire codec built from the enum class; message decoders catch its error for unmapped numbers.
   */
  public static final ProtoAdapter<CartHeadBannerType> ADAPTER = ProtoAdapter.newEnumAdapter(CartHeadBannerType.class);

  private final int value;

  private CartHeadBannerType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CartHeadBannerType fromValue(int value) {
    // Any other number, such as 4, returns null.
    switch (value) {
      case 0: return UNKNOWN_CART_BANNER_TYPE;
      case 1: return SHIPPING_POLICY;
      case 2: return PRIVACY_POLICY;
      case 3: return SYMPHONY_PROMO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
