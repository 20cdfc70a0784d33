/*
 * Wire protobuf message carrying one optional enum field, address_type of type AddressType, under
 * tag 1. The nested Builder collects that field and any unknown fields, and build() passes them to
 * the two-argument constructor. The private adapter, exposed as ADAPTER, encodes a non-null
 * address_type followed by the retained unknown bytes and decodes by filling a Builder. An enum
 * number AddressType does not define is kept as unknown data instead of being dropped.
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

public final class AddAddressClick extends Message<AddAddressClick, AddAddressClick.Builder> {
  public static final ProtoAdapter<AddAddressClick> ADAPTER = new ProtoAdapter_AddAddressClick();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically; an unset address_type stays null and is omitted from encoding,
   * equality and toString.
   */
  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.AddressType#ADAPTER"
  )
  public final AddressType address_type;

  public AddAddressClick(AddressType address_type) {
    this(address_type, ByteString.EMPTY);
  }

  public AddAddressClick(AddressType address_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_type = address_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so an instance holding an unrecognised enum number
   * differs from one with address_type null and no unknown bytes.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddAddressClick)) return false;
    AddAddressClick o = (AddAddressClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_type, o.address_type);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // With address_type null the buffer is empty and the result is AddAddressClick{}.
    return builder.replace(0, 2, "AddAddressClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddAddressClick, Builder> {
    public AddressType address_type;

    public Builder() {
    }

    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public AddAddressClick build() {
      return new AddAddressClick(address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddAddressClick extends ProtoAdapter<AddAddressClick> {
    ProtoAdapter_AddAddressClick() {
      super(FieldEncoding.LENGTH_DELIMITED, AddAddressClick.class);
    }

    /**
     * Must match encode: the enum's tagged varint size when present, plus the raw length of the
     * unknown bytes.
     */
    @Override
    public int encodedSize(AddAddressClick value) {
      return (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(1, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddAddressClick value) throws IOException {
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 1, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddAddressClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bound set by beginMessage is reached; endMessage(token) then
      // restores the enclosing bound.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is stored as a varint unknown field under tag 1 and
              // address_type keeps its earlier value, null if none, so re-encoding writes the same
              // number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps address_type and drops unknown fields, including any unrecognised enum number captured
     * during decode.
     */
    @Override
    public AddAddressClick redact(AddAddressClick value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
