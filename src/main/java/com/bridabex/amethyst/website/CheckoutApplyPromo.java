/*
 * Marks a promo code being applied at checkout, as a Wire protobuf message with no declared
 * fields. Its whole content is therefore whatever unknown bytes it was built or decoded with. The
 * adapter writes those bytes back unchanged, decode stores every tag as unknown, and redact yields
 * an empty message.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * When a promo code is applied on the checkout page.
 */
public final class CheckoutApplyPromo extends Message<CheckoutApplyPromo, CheckoutApplyPromo.Builder> {
  public static final ProtoAdapter<CheckoutApplyPromo> ADAPTER = new ProtoAdapter_CheckoutApplyPromo();

  private static final long serialVersionUID = 0L;

  public CheckoutApplyPromo() {
    this(ByteString.EMPTY);
  }

  public CheckoutApplyPromo(ByteString unknownFields) {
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
    // With no fields, equality rests entirely on the unknown bytes, so two messages made with the
    // no-argument constructor are equal.
    return other instanceof CheckoutApplyPromo
        && unknownFields().equals(((CheckoutApplyPromo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps to length 0 and the result is always
    // CheckoutApplyPromo{}, whatever unknown bytes are held.
    return builder.replace(0, 2, "CheckoutApplyPromo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutApplyPromo, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutApplyPromo build() {
      return new CheckoutApplyPromo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutApplyPromo extends ProtoAdapter<CheckoutApplyPromo> {
    ProtoAdapter_CheckoutApplyPromo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutApplyPromo.class);
    }

    @Override
    public int encodedSize(CheckoutApplyPromo value) {
      // The size is just the unknown bytes, so an instance made with the no-argument constructor
      // encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutApplyPromo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutApplyPromo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is kept as an unknown field under its own wire type.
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
    public CheckoutApplyPromo redact(CheckoutApplyPromo value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted instance equals new
      // CheckoutApplyPromo().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
