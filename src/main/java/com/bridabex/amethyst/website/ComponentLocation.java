/*
 * Wire enum listing component locations, each constant bound to its protobuf number. fromValue
 * maps a number back to its constant and returns null for any number outside 0 to 3; ADAPTER
 * encodes the numbers as varints.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ComponentLocation implements WireEnum {
  UNKNOWN_COMPONENT_LOCATION(0),

  HEADER(1),

  SEARCH_RESULTS(2),

  FOOTER(3);

  public static final ProtoAdapter<ComponentLocation> ADAPTER = ProtoAdapter.newEnumAdapter(ComponentLocation.class);

  private final int value;

  ComponentLocation(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ComponentLocation fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_COMPONENT_LOCATION;
      case 1: return HEADER;
      case 2: return SEARCH_RESULTS;
      case 3: return FOOTER;
      default: return null;
    }
  }
}
