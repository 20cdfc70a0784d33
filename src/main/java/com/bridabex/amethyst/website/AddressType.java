/*
 * Lists the address kinds with wire numbers 0 to 2; ADAPTER converts them to and from protobuf
 * enum values, and fromValue returns null for any other number.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AddressType
    implements WireEnum {
  UNKNOWN_ADDRESS_TYPE(0),

  BILLING(1),

  SHIPPING(2);

  public static final ProtoAdapter<AddressType> ADAPTER = ProtoAdapter.newEnumAdapter(AddressType.class);

  private final int value;

  AddressType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AddressType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_ADDRESS_TYPE;
      case 1: return BILLING;
      case 2: return SHIPPING;
      default: return null;
    }
  }
}
