/*
 * Represents a checkout message with no declared fields as a Wire protobuf type, so an instance
 * carries only the unknown bytes it was built or decoded with. Decode stores every tag as an
 * unknown field, encode writes those bytes back unchanged, and equals and hashCode look only at
 * them, so a round trip keeps whatever fields a sender included.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutToggleGiftOptions extends Message<CheckoutToggleGiftOptions, CheckoutToggleGiftOptions.Builder> {
  public static final ProtoAdapter<CheckoutToggleGiftOptions> ADAPTER = new ProtoAdapter_CheckoutToggleGiftOptions();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an instance with no unknown bytes, which encodes to zero bytes.
   */
  public CheckoutToggleGiftOptions() {
    this(ByteString.EMPTY);
  }

  public CheckoutToggleGiftOptions(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances compare equal when their unknown fields are equal, since there are no declared
   * fields to compare.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutToggleGiftOptions)) return false;
    return unknownFields().equals(((CheckoutToggleGiftOptions) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on each call from the unknown bytes alone, matching what equals compares.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here; StringBuilder.replace clamps the end to length 0, so the result
    // is always CheckoutToggleGiftOptions{}, even when unknown bytes are present.
    return builder.replace(0, 2, "CheckoutToggleGiftOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutToggleGiftOptions, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutToggleGiftOptions build() {
      // The built message holds only the collected unknown bytes, since there is nothing else to
      // set.
      return new CheckoutToggleGiftOptions(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutToggleGiftOptions extends ProtoAdapter<CheckoutToggleGiftOptions> {
    ProtoAdapter_CheckoutToggleGiftOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutToggleGiftOptions.class);
    }

    @Override
    public int encodedSize(CheckoutToggleGiftOptions value) {
      // Size is just the unknown bytes, since those are all that encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutToggleGiftOptions value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutToggleGiftOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Every tag lands here and is kept with its wire encoding, so nothing is dropped on
          // decode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutToggleGiftOptions redact(CheckoutToggleGiftOptions value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves an empty message, equal to new
      // CheckoutToggleGiftOptions().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
