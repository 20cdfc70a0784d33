/*
 * Defines an immutable protobuf message with a single optional sort-type enum under tag 1, plus
 * unrecognised fields kept as raw bytes. The Builder collects the value for the full constructor,
 * and the nested adapter writes and reads the wire form. On decode, a sort number with no matching
 * constant is kept as an unknown field instead of causing an error.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SortSearchClick extends Message<SortSearchClick, SortSearchClick.Builder> {
  public static final ProtoAdapter<SortSearchClick> ADAPTER = new ProtoAdapter_SortSearchClick();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode() do not apply this default, so an unset sort_type stays null and is not
   * encoded.
   */
  public static final SortType DEFAULT_SORT_TYPE = SortType.UNKNOWN_SORT;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.SortType#ADAPTER"
  )
  public final SortType sort_type;

  public SortSearchClick(SortType sort_type) {
    this(sort_type, ByteString.EMPTY);
  }

  public SortSearchClick(SortType sort_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sort_type = sort_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sort_type = sort_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SortSearchClick)) return false;
    SortSearchClick o = (SortSearchClick) other;
    // Messages with the same sort_type but different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sort_type, o.sort_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call unless it comes out as 0, in which case it is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sort_type != null ? sort_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sort_type != null) builder.append(", sort_type=").append(sort_type);
    // With sort_type set, the leading ", " becomes the prefix, giving for example
    // "SortSearchClick{sort_type=RELEVANCE}"; with it null, the result is "SortSearchClick{}".
    return builder.replace(0, 2, "SortSearchClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SortSearchClick, Builder> {
    public SortType sort_type;

    public Builder() {
    }

    public Builder sort_type(SortType sort_type) {
      this.sort_type = sort_type;
      return this;
    }

    @Override
    public SortSearchClick build() {
      return new SortSearchClick(sort_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SortSearchClick extends ProtoAdapter<SortSearchClick> {
    ProtoAdapter_SortSearchClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SortSearchClick.class);
    }

    @Override
    public int encodedSize(SortSearchClick value) {
      // Must match encode(): PRICE_HIGH_TO_LOW (number 6) costs one tag byte plus one varint byte,
      // 2, plus the length of any unknown bytes.
      return (value.sort_type != null ? SortType.ADAPTER.encodedSizeWithTag(1, value.sort_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SortSearchClick value) throws IOException {
      if (value.sort_type != null) SortType.ADAPTER.encodeWithTag(writer, 1, value.sort_type);
      // Unknown bytes come after the known field, so a value read and written again keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SortSearchClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no constant, such as 13, triggers the exception; sort_type stays
              // null and 13 is saved as a varint unknown field under tag 1.
              builder.sort_type(SortType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read with the raw adapter for their peeked encoding and preserved as
            // unknown fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SortSearchClick redact(SortSearchClick value) {
      // Only unknown fields are removed, which also drops any unrecognised sort number that decode
      // stored there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
