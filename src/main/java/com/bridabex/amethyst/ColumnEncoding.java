/*
 * Protobuf enum of column compression encodings, each constant holding a wire number from 0 to 11
 * that ADAPTER writes through getValue and that fromValue turns back into a constant.
 */
package com.bridabex.amethyst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ColumnEncoding implements WireEnum {
  BYTEDICT(0),

  DELTA(1),

  DELTA32K(2),

  LZO(3),

  MOSTLY8(4),

  MOSTLY16(5),

  MOSTLY32(6),

  RAW(7),

  RUNLENGTH(8),

  TEXT255(9),

  TEXT32K(10),

  ZSTD(11);

  public static final ProtoAdapter<ColumnEncoding> ADAPTER = ProtoAdapter.newEnumAdapter(ColumnEncoding.class);

  private final int value;

  private ColumnEncoding(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ColumnEncoding fromValue(int value) {
    // This switch must stay in step with the constructor arguments above; any number it lacks,
    // such as 12 or -1, returns null, so callers must check for it.
    switch (value) {
      case 0: return BYTEDICT;
      case 1: return DELTA;
      case 2: return DELTA32K;
      case 3: return LZO;
      case 4: return MOSTLY8;
      case 5: return MOSTLY16;
      case 6: return MOSTLY32;
      case 7: return RAW;
      case 8: return RUNLENGTH;
      case 9: return TEXT255;
      case 10: return TEXT32K;
      case 11: return ZSTD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
