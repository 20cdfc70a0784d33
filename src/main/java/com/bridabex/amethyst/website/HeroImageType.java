/*
 * Lists the kinds of hero image, each tied to a fixed integer that is written on the wire. ADAPTER
 * converts between those integers and the constants.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HeroImageType implements WireEnum {
  UNKNOWN_HERO_IMAGE_TYPE(0),

  SINGLE_IMAGE_HERO(1),

  TWO_IMAGE_HERO(2),

  THREE_IMAGE_HERO(3);

  public static final ProtoAdapter<HeroImageType> ADAPTER = ProtoAdapter.newEnumAdapter(HeroImageType.class);

  private final int value;

  HeroImageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static HeroImageType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_HERO_IMAGE_TYPE;
      case 1: return SINGLE_IMAGE_HERO;
      case 2: return TWO_IMAGE_HERO;
      case 3: return THREE_IMAGE_HERO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
