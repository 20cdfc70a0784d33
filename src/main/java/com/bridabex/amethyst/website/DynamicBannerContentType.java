/*
 * Maps each banner content type to its protobuf number, 0 to 2, through getValue, and fromValue
 * turns a number back into a constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Dynamic banner content type.
 */
public enum DynamicBannerContentType implements WireEnum {
  UNKNOWN_DYNAMIC_BANNER_CONTENT_TYPE(0),

  STATIC(1),

  DYNAMIC(2);

  public static final ProtoAdapter<DynamicBannerContentType> ADAPTER = ProtoAdapter.newEnumAdapter(DynamicBannerContentType.class);

  private final int value;

  DynamicBannerContentType(int value) {
    this.value = value;
  }

  public static DynamicBannerContentType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DYNAMIC_BANNER_CONTENT_TYPE;
      case 1: return STATIC;
      case 2: return DYNAMIC;
      // Any other number gives null; DynamicBannerContent's decoder keeps such numbers as unknown
      // fields instead.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
