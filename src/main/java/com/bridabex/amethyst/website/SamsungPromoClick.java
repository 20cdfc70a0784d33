/*
 * Represents a click message that declares no fields of its own. Whatever bytes it is decoded from
 * are kept whole as unknown fields and written back unchanged by the adapter, and these bytes are
 * the only thing equals, hashCode and newBuilder look at. The Builder and adapter let it be
 * created, embedded in other messages and round-tripped like any other message.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SamsungPromoClick extends Message<SamsungPromoClick, SamsungPromoClick.Builder> {
  public static final ProtoAdapter<SamsungPromoClick> ADAPTER = new ProtoAdapter_SamsungPromoClick();

  private static final long serialVersionUID = 0L;

  public SamsungPromoClick() {
    this(ByteString.EMPTY);
  }

  public SamsungPromoClick(ByteString unknownFields) {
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
    if (!(other instanceof SamsungPromoClick)) return false;
    SamsungPromoClick o = (SamsungPromoClick) other;
    // With no declared fields, two instances are equal exactly when their unknown bytes match, so
    // any two empty ones are equal.
    return unknownFields().equals(o.unknownFields());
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
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix and the text is always
    // "SamsungPromoClick{}", even when unknown bytes are present.
    return builder.replace(0, 2, "SamsungPromoClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SamsungPromoClick, Builder> {
    public Builder() {
    }

    @Override
    public SamsungPromoClick build() {
      return new SamsungPromoClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SamsungPromoClick extends ProtoAdapter<SamsungPromoClick> {
    ProtoAdapter_SamsungPromoClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SamsungPromoClick.class);
    }

    @Override
    public int encodedSize(SamsungPromoClick value) {
      // The size is just the count of unknown bytes, matching what encode writes, so an empty
      // message encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SamsungPromoClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SamsungPromoClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to this branch, so each field read is stored as an unknown field under
          // its original tag and wire type.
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
    public SamsungPromoClick redact(SamsungPromoClick value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes removes all content, so redaction always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
