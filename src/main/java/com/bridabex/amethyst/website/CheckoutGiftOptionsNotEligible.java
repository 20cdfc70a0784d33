/*
 * Defines a protobuf message with no declared fields, so every tag read from the wire is kept as
 * an unknown field. Decode collects those tags into a Builder and build wraps them; encode writes
 * the same bytes back unchanged. Equality, hashing and encoded size therefore all depend only on
 * those bytes.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutGiftOptionsNotEligible extends Message<CheckoutGiftOptionsNotEligible, CheckoutGiftOptionsNotEligible.Builder> {
  public static final ProtoAdapter<CheckoutGiftOptionsNotEligible> ADAPTER = new ProtoAdapter_CheckoutGiftOptionsNotEligible();

  private static final long serialVersionUID = 0L;

  public CheckoutGiftOptionsNotEligible() {
    this(ByteString.EMPTY);
  }

  public CheckoutGiftOptionsNotEligible(ByteString unknownFields) {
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
    if (other == this) return true;
    // Two instances are equal when they hold the same unknown-field bytes, so a value decoded from
    // an empty payload equals one made by the no-argument constructor.
    return other instanceof CheckoutGiftOptionsNotEligible
        && unknownFields().equals(((CheckoutGiftOptionsNotEligible) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, so replace only inserts the prefix, and the result is always
    // CheckoutGiftOptionsNotEligible{} whatever unknown fields are held.
    builder.replace(0, 2, "CheckoutGiftOptionsNotEligible{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<CheckoutGiftOptionsNotEligible, Builder> {
    @Override
    public CheckoutGiftOptionsNotEligible build() {
      return new CheckoutGiftOptionsNotEligible(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutGiftOptionsNotEligible extends ProtoAdapter<CheckoutGiftOptionsNotEligible> {
    ProtoAdapter_CheckoutGiftOptionsNotEligible() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutGiftOptionsNotEligible.class);
    }

    @Override
    public int encodedSize(CheckoutGiftOptionsNotEligible value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutGiftOptionsNotEligible value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutGiftOptionsNotEligible decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; peeking each tag's encoding lets
      // the raw adapter consume exactly that field, so its bytes are kept with the tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Closes the scope opened by beginMessage and must receive the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutGiftOptionsNotEligible redact(CheckoutGiftOptionsNotEligible value) {
      Builder builder = value.newBuilder();
      // With no declared fields, dropping the unknown fields leaves an empty message equal to new
      // CheckoutGiftOptionsNotEligible().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
