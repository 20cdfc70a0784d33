package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers are what is sent on the wire. Existing constants must keep them, or data already
 * encoded will read back as a different type.
 */
public enum AdvertisementType implements WireEnum {
  UNKNOWN_ADVERTISEMENT_TYPE(0),

  /**
   * When the user views a regular sponsored product ad
   */
  SPONSORED_PRODUCT(1),

  /**
   * When the user views a display banner ad
   */
  BANNER_AD(2),

  /**
   * When the user views an inline display ad
   */
  INLINE_SYMPHONY_AD(3);

  public static final ProtoAdapter<AdvertisementType> ADAPTER = ProtoAdapter.newEnumAdapter(AdvertisementType.class);

  private final int value;

  AdvertisementType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number not listed here, so callers must be ready for a null result.
   */
  public static AdvertisementType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_ADVERTISEMENT_TYPE;
      case 1: return SPONSORED_PRODUCT;
      case 2: return BANNER_AD;
      case 3: return INLINE_SYMPHONY_AD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
