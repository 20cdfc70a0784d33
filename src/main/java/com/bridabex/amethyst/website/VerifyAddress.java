/*
 * An immutable protobuf message with an AddressType value under tag 1 and a boolean suggestion
 * flag under tag 2, both optional and null when absent. Construction goes through a Builder or a
 * constructor. The ADAPTER skips null fields when sizing and writing, appends unknown-field bytes,
 * and decodes tag by tag into a fresh Builder. Enum numbers that AddressType.ADAPTER cannot map
 * are kept as unknown fields instead of failing the decode.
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

public final class VerifyAddress extends Message<VerifyAddress, VerifyAddress.Builder> {
  public static final ProtoAdapter<VerifyAddress> ADAPTER = new ProtoAdapter_VerifyAddress();

  private static final long serialVersionUID = 0L;

  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  public static final Boolean DEFAULT_SUGGESTION_CHOSEN = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.AddressType#ADAPTER"
  )
  public final AddressType address_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean suggestion_chosen;

  public VerifyAddress(AddressType address_type, Boolean suggestion_chosen) {
    this(address_type, suggestion_chosen, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes of tags this class does not read, including unmapped enum numbers,
   * and encode writes them back unchanged.
   */
  public VerifyAddress(AddressType address_type, Boolean suggestion_chosen, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_type = address_type;
    this.suggestion_chosen = suggestion_chosen;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_type = address_type;
    builder.suggestion_chosen = suggestion_chosen;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyAddress)) return false;
    VerifyAddress o = (VerifyAddress) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(suggestion_chosen, o.suggestion_chosen);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field and computed as (unknown-field hash * 37 + address_type hash)
    // * 37 + suggestion_chosen hash, with nulls adding 0. A result of 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (suggestion_chosen != null ? suggestion_chosen.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The leading ", " of the first present field is replaced by the type name. With both fields
    // null the output is "VerifyAddress{}".
    StringBuilder builder = new StringBuilder();
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (suggestion_chosen != null) builder.append(", suggestion_chosen=").append(suggestion_chosen);
    return builder.replace(0, 2, "VerifyAddress{").append('}').toString();
  }

  /**
   * Mutable; the setters overwrite and return this, and build accepts null for either field.
   */
  public static final class Builder extends Message.Builder<VerifyAddress, Builder> {
    public AddressType address_type;

    public Boolean suggestion_chosen;

    public Builder() {
    }

    public Builder address_type(AddressType address_type) {
      this.address_type = address_type;
      return this;
    }

    public Builder suggestion_chosen(Boolean suggestion_chosen) {
      this.suggestion_chosen = suggestion_chosen;
      return this;
    }

    @Override
    public VerifyAddress build() {
      return new VerifyAddress(address_type, suggestion_chosen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyAddress extends ProtoAdapter<VerifyAddress> {
    ProtoAdapter_VerifyAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyAddress.class);
    }

    @Override
    public int encodedSize(VerifyAddress value) {
      // A suggestion_chosen of false is still counted and written, because only null is skipped,
      // so false and absent encode differently.
      return (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(1, value.address_type) : 0)
          + (value.suggestion_chosen != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.suggestion_chosen) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyAddress value) throws IOException {
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 1, value.address_type);
      if (value.suggestion_chosen != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.suggestion_chosen);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // If AddressType.ADAPTER throws EnumConstantNotFoundException for a number it does not
            // know, that number is stored as a varint unknown field under tag 1 so re-encoding
            // writes it back. address_type keeps its previous value, which is null if no earlier
            // tag 1 was read.
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, so the last one read wins.
          case 2: builder.suggestion_chosen(ProtoAdapter.BOOL.decode(reader)); break;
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
    public VerifyAddress redact(VerifyAddress value) {
      // Keeps both fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
