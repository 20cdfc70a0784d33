/*
 * Describes a chosen address as an immutable protobuf message of three optional fields: a uint32
 * index, a string id and an address type enum. Builder collects the fields and build passes them,
 * along with any unknown bytes, to the constructor; newBuilder copies them back for editing. The
 * nested adapter encodes only non-null fields in tag order followed by the unknown bytes, and
 * decode routes each tag into a fresh Builder.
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

public final class SelectAddress extends Message<SelectAddress, SelectAddress.Builder> {
  public static final ProtoAdapter<SelectAddress> ADAPTER = new ProtoAdapter_SelectAddress();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ADDRESS_INDEX = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * The enum's zero value, exposed as the default; it is not applied to unset fields, which stay
   * null.
   */
  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer address_index;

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

  public SelectAddress(Integer address_index, String address_id, AddressType address_type) {
    this(address_index, address_id, address_type, ByteString.EMPTY);
  }

  public SelectAddress(Integer address_index, String address_id, AddressType address_type, ByteString unknownFields) {
    // All three fields are immutable values, so they are stored directly without copying.
    super(ADAPTER, unknownFields);
    this.address_index = address_index;
    this.address_id = address_id;
    this.address_type = address_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_index = address_index;
    builder.address_id = address_id;
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectAddress)) return false;
    SelectAddress o = (SelectAddress) other;
    // Unknown fields count toward equality. Every field may be null, so each one is compared
    // through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_index, o.address_index)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with only address_index = 2 set and unknown-field hash u, the result is ((u*37 +
      // 2)*37)*37, because the null id and type each add 0.
      result = result * 37 + (address_index != null ? address_index.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_index != null) builder.append(", address_index=").append(address_index);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    return builder.replace(0, 2, "SelectAddress{").append('}').toString();
  }

  private static final class ProtoAdapter_SelectAddress extends ProtoAdapter<SelectAddress> {
    ProtoAdapter_SelectAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectAddress.class);
    }

    @Override
    public int encodedSize(SelectAddress value) {
      // Each null field adds 0 bytes and is also skipped by encode, keeping this size equal to the
      // bytes actually written.
      return (value.address_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.address_index) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(3, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectAddress value) throws IOException {
      if (value.address_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.address_index);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 3, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.address_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that AddressType has no constant for throws here; instead of failing
          // the whole message, the raw number is kept as a varint unknown field under tag 3 and
          // address_type stays null, so re-encoding still writes it back.
          case 3: {
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the unmatched number, widened to long because unknown varint fields are
              // stored as long.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read by its wire type and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the bounds opened by beginMessage before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectAddress redact(SelectAddress value) {
      // Redaction here only drops unknown fields, which includes any unrecognized address_type
      // numbers decode kept; the three known fields survive unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SelectAddress, Builder> {
    public Integer address_index;

    public String address_id;

    public AddressType address_type;

    /**
     * There are no lists to set up, so every field starts null and stays null unless its setter is
     * called.
     */
    public Builder() {
    }

    /**
     * The user’s previously added index of the address, if they added one at all
     */
    public Builder address_index(Integer address_index) {
      this.address_index = address_index;
      return this;
    }

    /**
     * The user’s previously added id of the address, if they added one at all
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * The type of the address.
     */
    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public SelectAddress build() {
      // Each call snapshots the current fields and unknown bytes, so the builder can be reused
      // afterwards.
      return new SelectAddress(address_index, address_id, address_type, super.buildUnknownFields());
    }
  }
}
