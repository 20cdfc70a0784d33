/*
 * Wraps one optional CheckoutDetails message under tag 1 as an immutable protocol-buffer message,
 * with ADAPTER handling size, encoding, decoding and redaction. Values are made through the
 * constructors or Builder, and newBuilder() copies the field and the unknown fields back for
 * changes. Size and encode both hand the nested message to CheckoutDetails.ADAPTER and skip it
 * when null. decode reads tag 1 the same way and keeps every other tag as a raw unknown field.
 * Redaction recurses into the nested details and drops the unknown fields.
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

public final class SelectShippingSpeedPageView extends Message<SelectShippingSpeedPageView, SelectShippingSpeedPageView.Builder> {
  public static final ProtoAdapter<SelectShippingSpeedPageView> ADAPTER = new ProtoAdapter_SelectShippingSpeedPageView();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails checkout_details;

  public SelectShippingSpeedPageView(CheckoutDetails checkout_details) {
    this(checkout_details, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes passed here are written back out after checkout_details by encode.
   */
  public SelectShippingSpeedPageView(CheckoutDetails checkout_details, ByteString unknownFields) {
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
    if (!(other instanceof SelectShippingSpeedPageView)) return false;
    SelectShippingSpeedPageView o = (SelectShippingSpeedPageView) other;
    // The nested details are compared through their own equals, and differing unknown bytes alone
    // make two views unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_details, o.checkout_details);
  }

  @Override
  public int hashCode() {
    // A computed hash is stored in the inherited hashCode field and reused; a hash equal to 0
    // cannot be told apart from not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines as unknownHash * 37 + detailsHash, with absent details contributing 0; the int
      // arithmetic may overflow and wrap.
      result = result * 37 + (checkout_details != null ? checkout_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkout_details != null) builder.append(", checkout_details=").append(checkout_details);
    // replace(0, 2, ...) drops the leading ", " of the first field; with details D the result is
    // "SelectShippingSpeedPageView{checkout_details=D}", and with none it is
    // "SelectShippingSpeedPageView{}".
    return builder.replace(0, 2, "SelectShippingSpeedPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectShippingSpeedPageView, Builder> {
    public CheckoutDetails checkout_details;

    public Builder() {
    }

    public Builder checkout_details(CheckoutDetails checkout_details) {
      this.checkout_details = checkout_details;
      return this;
    }

    @Override
    public SelectShippingSpeedPageView build() {
      return new SelectShippingSpeedPageView(checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectShippingSpeedPageView extends ProtoAdapter<SelectShippingSpeedPageView> {
    ProtoAdapter_SelectShippingSpeedPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectShippingSpeedPageView.class);
    }

    @Override
    public int encodedSize(SelectShippingSpeedPageView value) {
      // encodedSizeWithTag counts the tag, the length prefix and the nested bytes, and this total
      // must match what encode writes.
      return (value.checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.checkout_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectShippingSpeedPageView value) throws IOException {
      if (value.checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.checkout_details);
      // Retained unknown bytes follow the known field unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectShippingSpeedPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a second tag 1 replaces the earlier details instead
      // of merging them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.checkout_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their own wire encoding and kept, so re-encoding
            // preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to finish reading this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectShippingSpeedPageView redact(SelectShippingSpeedPageView value) {
      Builder builder = value.newBuilder();
      // The nested message gets its own redaction; the null check skips that call when no details
      // are present.
      if (builder.checkout_details != null) builder.checkout_details = CheckoutDetails.ADAPTER.redact(builder.checkout_details);
      // Unknown fields are dropped after redaction because their meaning is not known here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
