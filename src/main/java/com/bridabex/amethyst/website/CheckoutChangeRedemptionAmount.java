/*
 * Represents a protobuf message that declares no fields, so its whole content is whatever unknown
 * bytes it was built or decoded with. Equality, hashing, sizing and encoding all reduce to those
 * bytes. The adapter behind ADAPTER moves the bytes to and from the wire, and the Builder carries
 * them between instances. An instance made with the no-argument constructor encodes to zero bytes.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutChangeRedemptionAmount extends Message<CheckoutChangeRedemptionAmount, CheckoutChangeRedemptionAmount.Builder> {
  public static final ProtoAdapter<CheckoutChangeRedemptionAmount> ADAPTER = new ProtoAdapter_CheckoutChangeRedemptionAmount();

  private static final long serialVersionUID = 0L;

  public CheckoutChangeRedemptionAmount() {
    this(ByteString.EMPTY);
  }

  public CheckoutChangeRedemptionAmount(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, equality is just a comparison of the unknown bytes.
    return other instanceof CheckoutChangeRedemptionAmount
        && unknownFields().equals(((CheckoutChangeRedemptionAmount) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed from the unknown bytes on each call rather than cached in the inherited hashCode
    // field.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on an empty buffer only inserts the name, so the result is always
    // "CheckoutChangeRedemptionAmount{}" and unknown bytes never show.
    return builder.replace(0, 2, "CheckoutChangeRedemptionAmount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutChangeRedemptionAmount, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutChangeRedemptionAmount build() {
      return new CheckoutChangeRedemptionAmount(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutChangeRedemptionAmount extends ProtoAdapter<CheckoutChangeRedemptionAmount> {
    ProtoAdapter_CheckoutChangeRedemptionAmount() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutChangeRedemptionAmount.class);
    }

    @Override
    public int encodedSize(CheckoutChangeRedemptionAmount value) {
      // Size and encoded output are both just the unknown bytes, so the two always agree.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutChangeRedemptionAmount value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutChangeRedemptionAmount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch: each field is read raw in its own encoding and
      // kept, so re-encoding reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CheckoutChangeRedemptionAmount redact(CheckoutChangeRedemptionAmount value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted instance encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
