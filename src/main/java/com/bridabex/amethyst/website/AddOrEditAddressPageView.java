/*
 * Represents a page-view event with no declared fields: its only content is the unknown-field
 * bytes it keeps. The adapter sizes, writes and reads just those bytes. Because decoding stores
 * every tag it meets as an unknown field, data written with a richer schema passes through decode
 * and encode unchanged.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AddOrEditAddressPageView extends Message<AddOrEditAddressPageView, AddOrEditAddressPageView.Builder> {
  public static final ProtoAdapter<AddOrEditAddressPageView> ADAPTER = new ProtoAdapter_AddOrEditAddressPageView();

  private static final long serialVersionUID = 0L;

  public AddOrEditAddressPageView() {
    // An instance built this way holds nothing and encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public AddOrEditAddressPageView(ByteString unknownFields) {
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
    // Equality rests only on unknown fields, so any two instances created without extra bytes are
    // equal.
    return other instanceof AddOrEditAddressPageView
        && unknownFields().equals(((AddOrEditAddressPageView) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means "not yet computed".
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
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and the result is
    // always "AddOrEditAddressPageView{}", whatever unknown fields are held.
    return builder.replace(0, 2, "AddOrEditAddressPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddOrEditAddressPageView, Builder> {
    public Builder() {
    }

    @Override
    public AddOrEditAddressPageView build() {
      return new AddOrEditAddressPageView(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddOrEditAddressPageView extends ProtoAdapter<AddOrEditAddressPageView> {
    ProtoAdapter_AddOrEditAddressPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, AddOrEditAddressPageView.class);
    }

    @Override
    public int encodedSize(AddOrEditAddressPageView value) {
      // Must match encode exactly, because it becomes the length prefix when this message is
      // nested inside another.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddOrEditAddressPageView value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddOrEditAddressPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag, whatever its number, is read raw by its wire type and kept.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddOrEditAddressPageView redact(AddOrEditAddressPageView value) {
      Builder builder = value.newBuilder();
      // Unknown fields are all this message holds, so the redacted copy is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
