/*
 * Models a checkout message that declares no fields, built on the Wire protobuf runtime, so its
 * only content is the unknown bytes kept from construction or decoding. The adapter reads every
 * tag into those bytes and writes them out again as they are, and equals, hashCode and toString
 * depend on nothing else, so decoding then encoding keeps all incoming fields.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutTogglePromoBox extends Message<CheckoutTogglePromoBox, CheckoutTogglePromoBox.Builder> {
  public static final ProtoAdapter<CheckoutTogglePromoBox> ADAPTER = new ProtoAdapter_CheckoutTogglePromoBox();

  private static final long serialVersionUID = 0L;

  /**
   * An instance with no unknown bytes; it encodes to an empty byte string.
   */
  public CheckoutTogglePromoBox() {
    this(ByteString.EMPTY);
  }

  public CheckoutTogglePromoBox(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances compare equal when their unknown fields are equal, since there are no
   * declared fields to compare.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutTogglePromoBox)) return false;
    CheckoutTogglePromoBox o = (CheckoutTogglePromoBox) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Recomputed on every call from the unknown bytes, consistent with equals.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before the replace, and StringBuilder.replace clamps its end to the
    // empty length, so this always returns CheckoutTogglePromoBox{}, whatever unknown bytes the
    // message holds.
    return builder.replace(0, 2, "CheckoutTogglePromoBox{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutTogglePromoBox, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutTogglePromoBox build() {
      // Only the collected unknown bytes go into the message, as it has no fields to set.
      return new CheckoutTogglePromoBox(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutTogglePromoBox extends ProtoAdapter<CheckoutTogglePromoBox> {
    ProtoAdapter_CheckoutTogglePromoBox() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutTogglePromoBox.class);
    }

    @Override
    public int encodedSize(CheckoutTogglePromoBox value) {
      // Equals the unknown byte count, the only thing encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutTogglePromoBox value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutTogglePromoBox decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // All tags reach this branch and are kept with their wire encoding, so decode drops
          // nothing.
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
    public CheckoutTogglePromoBox redact(CheckoutTogglePromoBox value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes yields an empty message, equal to new CheckoutTogglePromoBox().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
