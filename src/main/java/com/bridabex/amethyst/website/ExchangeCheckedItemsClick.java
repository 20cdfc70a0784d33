/*
 * Defines a protobuf message with no declared fields, whose only content is the unknown fields it
 * carries. The ADAPTER's decode stores every tag as an unknown field and encode writes those bytes
 * back, so a received payload round-trips unchanged. equals and hashCode look only at those bytes,
 * and redact yields an empty message.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ExchangeCheckedItemsClick extends Message<ExchangeCheckedItemsClick, ExchangeCheckedItemsClick.Builder> {
  public static final ProtoAdapter<ExchangeCheckedItemsClick> ADAPTER = new ProtoAdapter_ExchangeCheckedItemsClick();

  private static final long serialVersionUID = 0L;

  public ExchangeCheckedItemsClick() {
    this(ByteString.EMPTY);
  }

  public ExchangeCheckedItemsClick(ByteString unknownFields) {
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
    // Equality rests wholly on the unknown-field bytes, so any two instances built without unknown
    // fields are equal.
    return other instanceof ExchangeCheckedItemsClick
        && unknownFields().equals(((ExchangeCheckedItemsClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached because it is just the hash of the bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace just inserts the prefix, and the result is
    // "ExchangeCheckedItemsClick{}" even when unknown fields are present.
    return builder.replace(0, 2, "ExchangeCheckedItemsClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExchangeCheckedItemsClick, Builder> {
    public Builder() {
    }

    @Override
    public ExchangeCheckedItemsClick build() {
      return new ExchangeCheckedItemsClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExchangeCheckedItemsClick extends ProtoAdapter<ExchangeCheckedItemsClick> {
    ProtoAdapter_ExchangeCheckedItemsClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ExchangeCheckedItemsClick.class);
    }

    @Override
    public int encodedSize(ExchangeCheckedItemsClick value) {
      int size = 0;
      // The whole encoded size is the length of the stored unknown-field bytes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ExchangeCheckedItemsClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExchangeCheckedItemsClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is stored raw under its wire type.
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
    public ExchangeCheckedItemsClick redact(ExchangeCheckedItemsClick value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
