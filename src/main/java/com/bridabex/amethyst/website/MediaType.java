package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * This enumeration represents if a particular piece of media is an image or a video
 */
public enum MediaType implements WireEnum {
  /**
   * These numbers are the wire values; changing one reinterprets stored data.
   */
  IMAGE(0),

  VIDEO(1);

  public static final ProtoAdapter<MediaType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaType.class);

  private final int value;

  MediaType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MediaType fromValue(int value) {
    switch (value) {
      case 0: return IMAGE;
      case 1: return VIDEO;
      // Unlisted numbers give null rather than an exception, so callers must handle null.
      default: return null;
    }
  }
}
