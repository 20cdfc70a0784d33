/*
 * Wire protobuf message with three optional fields under tags 1 to 3: a boolean validation result,
 * a string address id and an AddressType enum. The nested Builder gathers these plus unknown
 * fields, and build() hands them to the full constructor. The private adapter, exposed as ADAPTER,
 * writes each non-null field in tag order followed by the retained unknown bytes, and decodes by
 * filling a Builder. Null means the field is absent in encoding, equals, hashCode and toString
 * alike.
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

public final class AddOrEditAddress extends Message<AddOrEditAddress, AddOrEditAddress.Builder> {
  public static final ProtoAdapter<AddOrEditAddress> ADAPTER = new ProtoAdapter_AddOrEditAddress();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not applied: an unset field stays null rather than false, "" or
   * UNKNOWN_ADDRESS_TYPE, and passed_validation=false is not null, so it is still written.
   */
  public static final Boolean DEFAULT_PASSED_VALIDATION = false;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final AddressType DEFAULT_ADDRESS_TYPE = AddressType.UNKNOWN_ADDRESS_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean passed_validation;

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

  public AddOrEditAddress(Boolean passed_validation, String address_id, AddressType address_type) {
    this(passed_validation, address_id, address_type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags other than 1 to 3, plus unrecognised enum numbers from tag 3, so both
   * survive re-encoding.
   */
  public AddOrEditAddress(Boolean passed_validation, String address_id, AddressType address_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.passed_validation = passed_validation;
    this.address_id = address_id;
    this.address_type = address_type;
  }

  /**
   * Copies all three fields and the unknown bytes, so rebuilding without changes gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.passed_validation = passed_validation;
    builder.address_id = address_id;
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so an instance decoded with an unrecognised
   * address_type number differs from one with address_type null and no unknown bytes.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddOrEditAddress)) return false;
    AddOrEditAddress o = (AddOrEditAddress) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(passed_validation, o.passed_validation)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_type, o.address_type);
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning not yet computed; a real hash of 0 is
   * just recomputed to the same value.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (passed_validation != null ? passed_validation.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (passed_validation != null) builder.append(", passed_validation=").append(passed_validation);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // With passed_validation=true and address_type=UNKNOWN_ADDRESS_TYPE, the leading ", " is
    // swapped for the prefix, giving AddOrEditAddress{passed_validation=true,
    // address_type=UNKNOWN_ADDRESS_TYPE}; with nothing set the result is AddOrEditAddress{}.
    return builder.replace(0, 2, "AddOrEditAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddOrEditAddress, Builder> {
    public Boolean passed_validation;

    public String address_id;

    public AddressType address_type;

    public Builder() {
    }

    public Builder passed_validation(Boolean passed_validation) {
      this.passed_validation = passed_validation;
      return this;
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
    public AddOrEditAddress build() {
      return new AddOrEditAddress(passed_validation, address_id, address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddOrEditAddress extends ProtoAdapter<AddOrEditAddress> {
    ProtoAdapter_AddOrEditAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, AddOrEditAddress.class);
    }

    /**
     * Must match encode byte for byte: passed_validation=false alone costs 2 bytes (tag and
     * value), and a five-character address_id adds 7 (tag, length and 5 bytes).
     */
    @Override
    public int encodedSize(AddOrEditAddress value) {
      return (value.passed_validation != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.passed_validation) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.address_type != null ? AddressType.ADAPTER.encodedSizeWithTag(3, value.address_type) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in tag order, and unknown bytes, already tagged, go last.
     */
    @Override
    public void encode(ProtoWriter writer, AddOrEditAddress value) throws IOException {
      if (value.passed_validation != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.passed_validation);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.address_type != null) AddressType.ADAPTER.encodeWithTag(writer, 3, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddOrEditAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag repeated in the input overwrites the earlier value, so the last occurrence wins;
      // endMessage(token) must follow the loop to restore the enclosing bound.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.passed_validation(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.address_type(AddressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is kept as a varint unknown field under tag 3, and
              // address_type keeps its earlier value, null if none.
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
     * Keeps all three known fields and drops unknown fields, including unrecognised enum numbers
     * captured during decode.
     */
    @Override
    public AddOrEditAddress redact(AddOrEditAddress value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
