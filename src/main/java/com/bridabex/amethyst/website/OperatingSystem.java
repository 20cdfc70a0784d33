/*
 * Lists operating systems with fixed wire numbers 0 to 3; ADAPTER writes a constant as its
 * getValue number, and fromValue maps a number back to a constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Known mobile operating systems.
 */
public enum OperatingSystem implements WireEnum {
  UNKNOWN_OPERATING_SYSTEM(0),

  IOS(1),

  ANDROID(2),

  WINDOWS_PHONE(3);

  public static final ProtoAdapter<OperatingSystem> ADAPTER = ProtoAdapter.newEnumAdapter(OperatingSystem.class);

  private final int value;

  OperatingSystem(int value) {
    this.value = value;
  }

  public static OperatingSystem fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_OPERATING_SYSTEM;
      case 1: return IOS;
      case 2: return ANDROID;
      case 3: return WINDOWS_PHONE;
      // Any number outside 0 to 3, such as 4, yields null, so callers must handle a missing
      // constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
