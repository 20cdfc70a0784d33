package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Checkout section named by CheckoutCancelSectionClick and CheckoutChangeSectionClick. Only the
 * constant those messages name is known; other wire values decode as unknown.
 */
public enum CheckoutSection
    implements WireEnum {
  UNKNOWN_CHECKOUT_SECTION(0);

  public static final ProtoAdapter<CheckoutSection> ADAPTER = ProtoAdapter.newEnumAdapter(CheckoutSection.class);

  private final int value;

  CheckoutSection(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CheckoutSection fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CHECKOUT_SECTION;
      default: return null;
    }
  }
}
