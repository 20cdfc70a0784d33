/*
 * Represents a click to edit one address as an immutable protobuf message: an address type enum at
 * tag 1 and an unsigned 32-bit index at tag 2. Builder gathers the fields, and
 * ProtoAdapter_EditAddressClick sizes, encodes and decodes them. Null fields are skipped on
 * output. On input, unknown tags and unmapped enum numbers are kept as raw unknown fields, so they
 * survive a decode and encode round trip.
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

public final class EditAddressClick extends Message<EditAddressClick, EditAddressClick.Builder> {
  public static final ProtoAdapter<EditAddressClick> ADAPTER = new ProtoAdapter_EditAddressClick();

  private static final long serialVersionUID = 0L;

  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  /**
   * Names the value for an absent index; build leaves a missing index null rather than 0.
   */
  public static final Integer DEFAULT_ADDRESS_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.AddressType#ADAPTER"
  )
  public final AddressType address_type;

  /**
   * UINT32 writes the int's 32 bits as an unsigned varint, so an Integer of -1 goes out as
   * 4294967295 in five bytes and decodes back to -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer address_index;

  public EditAddressClick(AddressType address_type, Integer address_index) {
    // Starts with no unknown fields.
    this(address_type, address_index, ByteString.EMPTY);
  }

  public EditAddressClick(AddressType address_type, Integer address_index,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_type = address_type;
    this.address_index = address_index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_type = address_type;
    builder.address_index = address_index;
    // Copying unknown fields keeps newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditAddressClick)) return false;
    EditAddressClick o = (EditAddressClick) other;
    // Unknown-field bytes count too, so a message holding an unmapped enum number differs from one
    // without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(address_index, o.address_index);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash u, type hash t and index hash i, the result is
      // (u*37+t)*37+i; an Integer's hash is its value, so index 3 adds 3.
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (address_index != null ? address_index.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (address_index != null) builder.append(", address_index=").append(address_index);
    // With only index 3 set, this gives EditAddressClick{address_index=3}; with nothing set,
    // EditAddressClick{}.
    return builder.replace(0, 2, "EditAddressClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditAddressClick, Builder> {
    public AddressType address_type;

    public Integer address_index;

    public Builder() {
    }

    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    public Builder address_index(Integer address_index) {
      this.address_index = address_index;
      return this;
    }

    @Override
    public EditAddressClick build() {
      return new EditAddressClick(address_type, address_index, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditAddressClick extends ProtoAdapter<EditAddressClick> {
    ProtoAdapter_EditAddressClick() {
      super(FieldEncoding.LENGTH_DELIMITED, EditAddressClick.class);
    }

    @Override
    public int encodedSize(EditAddressClick value) {
      return (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(1, value.address_type) : 0)
          + (value.address_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.address_index) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditAddressClick value) throws IOException {
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 1, value.address_type);
      if (value.address_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.address_index);
      // Unknown fields are appended after tags 1 and 2, byte for byte as stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditAddressClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is kept under tag 1 as a varint unknown field, and
              // address_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // A later tag 2 overwrites an earlier one.
            builder.address_index(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read in their own wire format and preserved raw.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must pair with beginMessage through the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EditAddressClick redact(EditAddressClick value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the type and index and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
