/*
 * Wraps one optional CheckoutDetails, under tag 1, in an immutable Wire protobuf message, together
 * with any unknown-field bytes read from the wire. newBuilder copies the current state into a
 * mutable Builder, and build() produces a new instance from it. The nested adapter sizes, writes
 * and reads the message by delegating the nested value to CheckoutDetails.ADAPTER, so any change
 * to that type's encoding flows through here.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SelectPaymentInstrumentPageView extends Message<SelectPaymentInstrumentPageView, SelectPaymentInstrumentPageView.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared by all instances through the Message base constructor.
   */
  public static final ProtoAdapter<SelectPaymentInstrumentPageView> ADAPTER = new ProtoAdapter_SelectPaymentInstrumentPageView();

  /**
   * Nested message field; it is encoded through CheckoutDetails' own adapter, not a scalar one.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails checkout_details;

  public SelectPaymentInstrumentPageView(CheckoutDetails checkout_details) {
    this(checkout_details, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags other than 1, so a decode followed by an encode keeps
   * them.
   */
  public SelectPaymentInstrumentPageView(CheckoutDetails checkout_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkout_details = checkout_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkout_details = checkout_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectPaymentInstrumentPageView)) return false;
    SelectPaymentInstrumentPageView o = (SelectPaymentInstrumentPageView) other;
    // Equality compares the unknown bytes and then delegates to CheckoutDetails.equals, with two
    // nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_details, o.checkout_details);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the Message base, and 0 means it has not been computed yet; the
    // nested hash is mixed in as result * 37 + hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkout_details != null ? checkout_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no details set, the replace below still works on the empty builder and yields
    // "SelectPaymentInstrumentPageView{}".
    if (checkout_details != null) builder.append(", checkout_details=").append(checkout_details);
    return builder.replace(0, 2, "SelectPaymentInstrumentPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectPaymentInstrumentPageView, Builder> {
    public CheckoutDetails checkout_details;

    public Builder() {
    }

    public Builder checkout_details(CheckoutDetails checkout_details) {
      this.checkout_details = checkout_details;
      return this;
    }

    @Override
    public SelectPaymentInstrumentPageView build() {
      // Unknown fields collected on the builder become part of the new message.
      return new SelectPaymentInstrumentPageView(checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectPaymentInstrumentPageView extends ProtoAdapter<SelectPaymentInstrumentPageView> {
    ProtoAdapter_SelectPaymentInstrumentPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectPaymentInstrumentPageView.class);
    }

    @Override
    public int encodedSize(SelectPaymentInstrumentPageView value) {
      // The nested size includes the tag and length prefix for field 1; this must agree with
      // encode, or enclosing length prefixes will be wrong.
      return (value.checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.checkout_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectPaymentInstrumentPageView value) throws IOException {
      // A null field is omitted entirely, and the unknown bytes are appended after it.
      if (value.checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.checkout_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectPaymentInstrumentPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads the length-prefixed body; a repeated tag 1 replaces the
          // earlier value rather than merging with it.
          case 1: builder.checkout_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw according to their wire type and kept.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectPaymentInstrumentPageView redact(SelectPaymentInstrumentPageView value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested details so that their redacted fields are cleared too,
      // then drops this message's unknown bytes.
      if (builder.checkout_details != null) builder.checkout_details = CheckoutDetails.ADAPTER.redact(builder.checkout_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
