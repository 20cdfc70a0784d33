/*
 * Immutable protobuf message holding one optional boolean, is_checked, at tag 1. The Builder
 * gathers the value and any unknown fields, and build() hands both to the two-argument
 * constructor. The private adapter exposed as ADAPTER writes the flag with BOOL, reads it back,
 * and keeps unrecognised tags as unknown fields so that re-encoding does not lose them. A null
 * flag stands for unset and writes no bytes for tag 1.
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

public final class ToggleDontSavePayment extends Message<ToggleDontSavePayment, ToggleDontSavePayment.Builder> {
  public static final ProtoAdapter<ToggleDontSavePayment> ADAPTER = new ProtoAdapter_ToggleDontSavePayment();

  private static final long serialVersionUID = 0L;

  /**
   * No code here falls back to this default; a message built without the flag holds null, not
   * false.
   */
  public static final Boolean DEFAULT_IS_CHECKED = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean is_checked;

  public ToggleDontSavePayment(Boolean is_checked) {
    this(is_checked, ByteString.EMPTY);
  }

  /**
   * The flag is stored as given, null included, next to the unknown bytes kept from decoding.
   */
  public ToggleDontSavePayment(Boolean is_checked, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_checked = is_checked;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_checked = is_checked;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleDontSavePayment)) return false;
    ToggleDontSavePayment o = (ToggleDontSavePayment) other;
    // Equality also compares the unknown-field bytes, so two messages with the same flag can still
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_checked, o.is_checked);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the field inherited from Message, where 0 marks not computed; e.g. a
    // false flag adds 1237 and a true one adds 1231 to 37 times the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_checked != null ? is_checked.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_checked != null) builder.append(", is_checked=").append(is_checked);
    // The leading ", " is replaced by the class name, giving
    // "ToggleDontSavePayment{is_checked=false}" for a false flag and "ToggleDontSavePayment{}"
    // when it is null.
    return builder.replace(0, 2, "ToggleDontSavePayment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleDontSavePayment, Builder> {
    public Boolean is_checked;

    public Builder() {
    }

    public Builder is_checked(Boolean is_checked) {
      this.is_checked = is_checked;
      return this;
    }

    @Override
    public ToggleDontSavePayment build() {
      return new ToggleDontSavePayment(is_checked, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ToggleDontSavePayment extends ProtoAdapter<ToggleDontSavePayment> {
    ProtoAdapter_ToggleDontSavePayment() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleDontSavePayment.class);
    }

    @Override
    public int encodedSize(ToggleDontSavePayment value) {
      // Kept in step with encode: a set flag takes two bytes, key and value, and the preserved
      // unknown bytes are added as they are.
      return (value.is_checked != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_checked) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleDontSavePayment value) throws IOException {
      if (value.is_checked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_checked);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleDontSavePayment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice the later value replaces the earlier one; unknown tags go to
          // the default branch and are preserved.
          case 1: builder.is_checked(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleDontSavePayment redact(ToggleDontSavePayment value) {
      // Redaction clears only the unknown fields and keeps is_checked.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
