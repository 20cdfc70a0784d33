/*
 * Lists the shipping benefit reasons as protobuf enum constants, each tied to a fixed wire number
 * from 0 to 12, and maps numbers back to constants when decoding.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShippingBenefitReasonType implements WireEnum {
  UNKNOWN_SHIPPING_BENEFIT_REASON(0),
  BRIDABEX_PLAIN(1),
  BRIDABEX_LEGACY_VIP(2),
  BRIDABEX_MOBILE_PROMO(3),
  BRIDABEX_REWARDS_SILVER(4),
  BRIDABEX_REWARDS_GOLD(5),
  BRIDABEX_REWARDS_PLATINUM(6),
  BRIDABEX_REWARDS_ELITE(7),
  BRIDABEX_REWARDS_SILVER_AS_GOLD(8),
  BRIDABEX_LWA_PLUS_PRIME(9),
  BRIDABEX_NEW_VIP(10),
  VRSNL_PLAIN(11),
  ZEN_PLAIN(12);

  /**
   * The adapter turns a decoded number into a constant through fromValue and throws
   * EnumConstantNotFoundException when that returns null, which message decoders can catch to keep
   * the number as an unknown field.
   */
  public static final ProtoAdapter<ShippingBenefitReasonType> ADAPTER = ProtoAdapter.newEnumAdapter(ShippingBenefitReasonType.class);

  private final int value;

  ShippingBenefitReasonType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 12, such as 13 or -1, rather than throwing.
   */
  public static ShippingBenefitReasonType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SHIPPING_BENEFIT_REASON;
      case 1: return BRIDABEX_PLAIN;
      case 2: return BRIDABEX_LEGACY_VIP;
      case 3: return BRIDABEX_MOBILE_PROMO;
      case 4: return BRIDABEX_REWARDS_SILVER;
      case 5: return BRIDABEX_REWARDS_GOLD;
      case 6: return BRIDABEX_REWARDS_PLATINUM;
      case 7: return BRIDABEX_REWARDS_ELITE;
      case 8: return BRIDABEX_REWARDS_SILVER_AS_GOLD;
      case 9: return BRIDABEX_LWA_PLUS_PRIME;
      case 10: return BRIDABEX_NEW_VIP;
      case 11: return VRSNL_PLAIN;
      case 12: return ZEN_PLAIN;
      default: return null;
    }
  }
}
