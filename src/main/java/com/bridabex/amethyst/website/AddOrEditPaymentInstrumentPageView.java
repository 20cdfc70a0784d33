/*
 * Models a page-view event with no declared fields, whose whole content is the unknown-field bytes
 * it carries. Decoding reads every tag raw and keeps it, and encoding writes those same bytes
 * back, with encodedSize reporting their length. Builder and newBuilder only move that byte string
 * between instances, so a decode then encode preserves unrecognized data exactly.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AddOrEditPaymentInstrumentPageView extends Message<AddOrEditPaymentInstrumentPageView, AddOrEditPaymentInstrumentPageView.Builder> {
  public static final ProtoAdapter<AddOrEditPaymentInstrumentPageView> ADAPTER = new ProtoAdapter_AddOrEditPaymentInstrumentPageView();

  private static final long serialVersionUID = 0L;

  public AddOrEditPaymentInstrumentPageView() {
    // No unknown fields, so this instance encodes to zero bytes and equals every other instance
    // built this way.
    this(ByteString.EMPTY);
  }

  public AddOrEditPaymentInstrumentPageView(ByteString unknownFields) {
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
    // The identity check answers first. Otherwise two instances are equal exactly when their
    // unknown-field bytes are equal.
    return other == this || (other instanceof AddOrEditPaymentInstrumentPageView
        && unknownFields().equals(((AddOrEditPaymentInstrumentPageView) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field serves as a cache, and 0 marks it as unset. Since unknownFields
    // is final, the cached value never goes stale.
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
    // The builder has no content, so replace(0, 2, ...) clamps to the empty text and always
    // produces "AddOrEditPaymentInstrumentPageView{}". Unknown fields are not printed.
    return builder.replace(0, 2, "AddOrEditPaymentInstrumentPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddOrEditPaymentInstrumentPageView, Builder> {
    public Builder() {
    }

    @Override
    public AddOrEditPaymentInstrumentPageView build() {
      return new AddOrEditPaymentInstrumentPageView(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddOrEditPaymentInstrumentPageView extends ProtoAdapter<AddOrEditPaymentInstrumentPageView> {
    ProtoAdapter_AddOrEditPaymentInstrumentPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, AddOrEditPaymentInstrumentPageView.class);
    }

    @Override
    public int encodedSize(AddOrEditPaymentInstrumentPageView value) {
      // The caller writes this size as the length prefix before encode runs, so the two must agree
      // byte for byte.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddOrEditPaymentInstrumentPageView value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddOrEditPaymentInstrumentPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // No tag is recognized here. Each one is read by its wire type and stored, so it reappears
        // on the next encode.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddOrEditPaymentInstrumentPageView redact(AddOrEditPaymentInstrumentPageView value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes everything this message carries, leaving an empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
