/*
 * Defines a Wire protobuf message holding a single optional AddressType enum under tag 1, together
 * with its Builder and adapter. The adapter encodes the enum only when it is set, then writes back
 * any unknown-field bytes. When decoding, an enum number that AddressType does not define is kept
 * as a raw unknown varint instead of failing the decode. equals and hashCode cover both the enum
 * and the unknown fields.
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

public final class ChangeAddress extends Message<ChangeAddress, ChangeAddress.Builder> {
  public static final ProtoAdapter<ChangeAddress> ADAPTER = new ProtoAdapter_ChangeAddress();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied automatically. A message decoded without tag 1 has a null address_type, not this
   * value.
   */
  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.AddressType#ADAPTER"
  )
  public final AddressType address_type;

  /**
   * Convenience constructor with no unknown fields, for messages created in code.
   */
  public ChangeAddress(AddressType address_type) {
    this(address_type, ByteString.EMPTY);
  }

  public ChangeAddress(AddressType address_type, ByteString unknownFields) {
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeAddress)) return false;
    ChangeAddress o = (ChangeAddress) other;
    // Unknown fields count toward equality, so an unrecognised address number kept during decode
    // makes otherwise identical messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means "not yet computed". Fine to cache
    // because every field is final.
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
    // The leading ", " is replaced by the class prefix. With no address_type the buffer is empty,
    // and the result is "ChangeAddress{}".
    return builder.replace(0, 2, "ChangeAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeAddress, Builder> {
    public AddressType address_type;

    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public ChangeAddress build() {
      return new ChangeAddress(address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeAddress extends ProtoAdapter<ChangeAddress> {
    ProtoAdapter_ChangeAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeAddress.class);
    }

    @Override
    public int encodedSize(ChangeAddress value) {
      // Uses the same null check and tag as encode, so the reported size matches the bytes that
      // encode writes.
      return (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(1, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeAddress value) throws IOException {
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 1, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Rules for an enum number that AddressType does not define: it is stored under tag 1
            // as a VARINT unknown field and address_type is left as it was. The number is written
            // back out by encode instead of being lost.
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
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

    @Override
    public ChangeAddress redact(ChangeAddress value) {
      // Keeps address_type but clears unknown fields. That also discards any unrecognised address
      // number saved during decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
