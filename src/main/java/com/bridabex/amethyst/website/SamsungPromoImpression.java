/*
 * Represents an impression message with no declared fields, so all of its content lives in the
 * unknown-field bytes. The decode loop keeps every tag it reads, encode writes those bytes back
 * verbatim, and equality, hashing and newBuilder depend on them alone. The Builder only carries
 * unknown fields into build().
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SamsungPromoImpression extends Message<SamsungPromoImpression, SamsungPromoImpression.Builder> {
  public static final ProtoAdapter<SamsungPromoImpression> ADAPTER = new ProtoAdapter_SamsungPromoImpression();

  private static final long serialVersionUID = 0L;

  public SamsungPromoImpression() {
    this(ByteString.EMPTY);
  }

  public SamsungPromoImpression(ByteString unknownFields) {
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
    if (!(other instanceof SamsungPromoImpression)) return false;
    // Equality rests entirely on the unknown bytes, since nothing else is stored.
    return unknownFields().equals(((SamsungPromoImpression) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field after the first call; when the computed
    // value is 0 it is recomputed each time, because 0 means "not cached".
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
    // Nothing is ever appended, so this always produces "SamsungPromoImpression{}" whatever bytes
    // the message holds.
    return builder.replace(0, 2, "SamsungPromoImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SamsungPromoImpression, Builder> {
    public Builder() {
    }

    @Override
    public SamsungPromoImpression build() {
      return new SamsungPromoImpression(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SamsungPromoImpression extends ProtoAdapter<SamsungPromoImpression> {
    ProtoAdapter_SamsungPromoImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SamsungPromoImpression.class);
    }

    @Override
    public int encodedSize(SamsungPromoImpression value) {
      // The size is the length of the unknown bytes, the only thing encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SamsungPromoImpression value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SamsungPromoImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No case matches a known tag, so every field is decoded raw by its wire type and added
          // back as an unknown field, which keeps a decode-then-encode round trip byte-for-byte
          // equivalent in content.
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
    public SamsungPromoImpression redact(SamsungPromoImpression value) {
      // Dropping the unknown bytes leaves nothing, so the redacted result equals a message made
      // with the no-argument constructor.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
