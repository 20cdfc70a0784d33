/*
 * Describes a request to delete an address as an immutable protobuf message with an address id
 * string at tag 2 and an address type enum at tag 3. Both fields are optional and null when
 * absent. ProtoAdapter_DeleteAddress writes the present fields in tag order, followed by the
 * unknown-field bytes, and reads them back through a Builder. Tag 1 is not among the decode cases,
 * so a field with that tag is kept as an unknown field, like any other unrecognized tag. An
 * address type number that the enum adapter rejects is likewise kept raw under tag 3.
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

public final class DeleteAddress extends Message<DeleteAddress, DeleteAddress.Builder> {
  public static final ProtoAdapter<DeleteAddress> ADAPTER = new ProtoAdapter_DeleteAddress();

  private static final long serialVersionUID = 0L;

  /**
   * Names the value for an absent id; build passes a missing id through as null and does not
   * substitute this constant.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.AddressType#ADAPTER"
  )
  public final AddressType address_type;

  public DeleteAddress(String address_id, AddressType address_type) {
    // Starts with no unknown fields, so only the two known fields are encoded.
    this(address_id, address_type, ByteString.EMPTY);
  }

  public DeleteAddress(String address_id, AddressType address_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.address_type = address_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.address_type = address_type;
    // Copies the unknown bytes as well, so building from this builder without changes gives an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteAddress)) return false;
    DeleteAddress o = (DeleteAddress) other;
    // Equal only when the unknown-field bytes, the id and the type all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash u, id hash i and type hash t, the result is
      // (u*37+i)*37+t; a null field counts as 0. The result is cached unless it comes out 0.
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // Fields appear in tag order. With only the id a1 set, this prints
    // DeleteAddress{address_id=a1}; with nothing set, it prints DeleteAddress{}.
    return builder.replace(0, 2, "DeleteAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteAddress, Builder> {
    public String address_id;

    public AddressType address_type;

    public Builder() {
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public DeleteAddress build() {
      return new DeleteAddress(address_id, address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteAddress extends ProtoAdapter<DeleteAddress> {
    ProtoAdapter_DeleteAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAddress.class);
    }

    @Override
    public int encodedSize(DeleteAddress value) {
      // Each term mirrors one step of encode: a null field adds 0, and the unknown bytes add their
      // length unchanged.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(3, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteAddress value) throws IOException {
      // Tags are written in ascending order, 2 then 3, with the unknown fields last.
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 3, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: {
            // A second tag 2 in the input replaces the id read earlier.
            builder.address_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The rejected enum number stays under tag 3 as a varint, so encoding the message
              // again keeps it, while address_type itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags, including tag 1, are read in their own wire format and preserved
            // instead of failing the decode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeleteAddress redact(DeleteAddress value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both known fields and strips only the unknown data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
