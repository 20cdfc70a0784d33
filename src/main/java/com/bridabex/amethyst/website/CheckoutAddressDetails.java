/*
 * Holds a member's saved-address count as an immutable Wire protobuf message with one optional
 * field plus preserved unknown bytes. Builder collects the value, and build() hands it, together
 * with the gathered unknown fields, to the full constructor. The nested adapter decodes into a
 * Builder and encodes the count under tag 1 when it is non-null. redact returns a copy with the
 * unknown fields stripped.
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

/**
 * Checkout address details
 */
public final class CheckoutAddressDetails extends Message<CheckoutAddressDetails, CheckoutAddressDetails.Builder> {
  public static final ProtoAdapter<CheckoutAddressDetails> ADAPTER = new ProtoAdapter_CheckoutAddressDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here; an unset count stays null and is not written.
   */
  public static final Integer DEFAULT_NUM_SAVED_ADDRESSES = 0;

  /**
   * Total saved addresses for a member
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer num_saved_addresses;

  public CheckoutAddressDetails(Integer num_saved_addresses) {
    this(num_saved_addresses, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags this class does not recognize, so a decoded message re-encodes them
   * unchanged.
   */
  public CheckoutAddressDetails(Integer num_saved_addresses, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.num_saved_addresses = num_saved_addresses;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.num_saved_addresses = num_saved_addresses;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutAddressDetails)) return false;
    CheckoutAddressDetails o = (CheckoutAddressDetails) other;
    // Instances are equal only when both the count and the unknown bytes match; a null count
    // equals only another null count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(num_saved_addresses, o.num_saved_addresses);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (num_saved_addresses != null ? num_saved_addresses.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (num_saved_addresses != null) builder.append(", num_saved_addresses=").append(num_saved_addresses);
    // replace(0, 2, ...) drops the leading ", ". With the count unset the output is
    // CheckoutAddressDetails{}, and with 2 it is CheckoutAddressDetails{num_saved_addresses=2}.
    return builder.replace(0, 2, "CheckoutAddressDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutAddressDetails, Builder> {
    public Integer num_saved_addresses;

    public Builder() {
    }

    /**
     * Total saved addresses for a member
     */
    public Builder num_saved_addresses(Integer num_saved_addresses) {
      this.num_saved_addresses = num_saved_addresses;
      return this;
    }

    @Override
    public CheckoutAddressDetails build() {
      return new CheckoutAddressDetails(num_saved_addresses, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutAddressDetails extends ProtoAdapter<CheckoutAddressDetails> {
    ProtoAdapter_CheckoutAddressDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutAddressDetails.class);
    }

    @Override
    public int encodedSize(CheckoutAddressDetails value) {
      // This must equal the bytes that encode writes. A count of 4 costs 2 bytes, one for the tag
      // and one for the varint, while a null count costs 0.
      return (value.num_saved_addresses != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.num_saved_addresses) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutAddressDetails value) throws IOException {
      // UINT32 writes the int's 32 bits as an unsigned varint. A negative Integer here therefore
      // stands for a value above 2147483647 and takes 5 bytes.
      if (value.num_saved_addresses != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.num_saved_addresses);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutAddressDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.num_saved_addresses(ProtoAdapter.UINT32.decode(reader)); break;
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
    public CheckoutAddressDetails redact(CheckoutAddressDetails value) {
      // The count is kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
