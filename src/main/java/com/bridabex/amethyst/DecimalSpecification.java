/*
 * Immutable Wire protobuf message holding a decimal's precision and scale as optional unsigned
 * 32-bit fields, plus any unknown fields read from the wire. The Builder collects values and
 * build() freezes them, while newBuilder copies a message back into a builder. The nested adapter
 * writes fields 1 and 2 only when non-null and appends unknown bytes as they are, so they survive
 * a round trip. equals and hashCode include the unknown fields, so equal values with different
 * unknown bytes compare unequal.
 */
package com.bridabex.amethyst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DecimalSpecification extends Message<DecimalSpecification, DecimalSpecification.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DecimalSpecification> ADAPTER = new ProtoAdapter_DecimalSpecification();

  /**
   * These defaults are not applied anywhere in this class: an unset field stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_PRECISION = 0;

  public static final Integer DEFAULT_SCALE = 0;

  /**
   * UINT32 stores the Integer as an unsigned varint; null means the field is absent, so it is
   * neither written nor counted in the size.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer precision;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer scale;

  public DecimalSpecification(Integer precision, Integer scale) {
    this(precision, scale, ByteString.EMPTY);
  }

  public DecimalSpecification(Integer precision, Integer scale, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.precision = precision;
    this.scale = scale;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.precision = precision;
    builder.scale = scale;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DecimalSpecification)) return false;
    DecimalSpecification o = (DecimalSpecification) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(precision, o.precision)
        && Internal.equals(scale, o.scale);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message; 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call, with the same result because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (precision != null ? precision.hashCode() : 0);
      result = result * 37 + (scale != null ? scale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (precision != null) builder.append(", precision=").append(precision);
    if (scale != null) builder.append(", scale=").append(scale);
    // Each part starts with ", ", so replacing the first two characters with the class name yields
    // DecimalSpecification{precision=10, scale=2}; with both fields null, the empty builder gives
    // DecimalSpecification{}.
    return builder.replace(0, 2, "DecimalSpecification{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DecimalSpecification, Builder> {
    public Integer precision;

    public Integer scale;

    public Builder() {
    }

    public Builder precision(Integer precision) {
      this.precision = precision;
      return this;
    }

    public Builder scale(Integer scale) {
      this.scale = scale;
      return this;
    }

    @Override
    public DecimalSpecification build() {
      return new DecimalSpecification(precision, scale, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DecimalSpecification extends ProtoAdapter<DecimalSpecification> {
    ProtoAdapter_DecimalSpecification() {
      super(FieldEncoding.LENGTH_DELIMITED, DecimalSpecification.class);
    }

    @Override
    public int encodedSize(DecimalSpecification value) {
      // This sum must match byte for byte what encode writes, since a parent message uses it as
      // the length prefix for this one.
      return (value.precision != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.precision) : 0)
          + (value.scale != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scale) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DecimalSpecification value) throws IOException {
      if (value.precision != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.precision);
      if (value.scale != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scale);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DecimalSpecification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bound the read to this message's bytes, and nextTag returns -1
      // once they are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.precision(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.scale(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding rather than skipped, so a later
            // encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DecimalSpecification redact(DecimalSpecification value) {
      // Redaction only drops unknown fields; precision and scale are kept because neither is
      // marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
