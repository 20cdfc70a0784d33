/*
 * Carries an optional CheckoutDetails for the shipping-address step as an immutable Wire protobuf
 * message, plus unknown-field bytes kept from decoding. Builders obtained from newBuilder copy the
 * state, and build() returns a fresh instance. Its adapter hands field 1 to
 * CheckoutDetails.ADAPTER for sizing, writing, reading and redaction, and appends the unknown
 * bytes after it.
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

public final class SelectShippingAddressPageView extends Message<SelectShippingAddressPageView, SelectShippingAddressPageView.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * A single adapter instance, passed to the Message base by every constructor.
   */
  public static final ProtoAdapter<SelectShippingAddressPageView> ADAPTER = new ProtoAdapter_SelectShippingAddressPageView();

  /**
   * Embedded message under tag 1, handled by CheckoutDetails' adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails checkout_details;

  public SelectShippingAddressPageView(CheckoutDetails checkout_details) {
    this(checkout_details, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for any tag other than 1, so they round-trip through decode and
   * encode.
   */
  public SelectShippingAddressPageView(CheckoutDetails checkout_details, ByteString unknownFields) {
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
    if (!(other instanceof SelectShippingAddressPageView)) return false;
    SelectShippingAddressPageView o = (SelectShippingAddressPageView) other;
    // Two views are equal only if both their unknown bytes and their nested details match; null
    // equals null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_details, o.checkout_details);
  }

  @Override
  public int hashCode() {
    // 0 in the cached field means not yet computed, so the hash is derived on first use as
    // unknownHash * 37 + detailsHash, with null counting as 0.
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
    // The leading ", " is cut off by replace(0, 2, ...) below; an empty builder gives
    // "SelectShippingAddressPageView{}".
    if (checkout_details != null) builder.append(", checkout_details=").append(checkout_details);
    return builder.replace(0, 2, "SelectShippingAddressPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectShippingAddressPageView, Builder> {
    public CheckoutDetails checkout_details;

    public Builder() {
    }

    public Builder checkout_details(CheckoutDetails checkout_details) {
      this.checkout_details = checkout_details;
      return this;
    }

    @Override
    public SelectShippingAddressPageView build() {
      // Attaches whatever unknown fields were added to this builder.
      return new SelectShippingAddressPageView(checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectShippingAddressPageView extends ProtoAdapter<SelectShippingAddressPageView> {
    ProtoAdapter_SelectShippingAddressPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectShippingAddressPageView.class);
    }

    @Override
    public int encodedSize(SelectShippingAddressPageView value) {
      // Covers the tag, the length prefix and the nested body; encode must write exactly this many
      // bytes.
      return (value.checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.checkout_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectShippingAddressPageView value) throws IOException {
      // Nothing is written for a null field; the unknown bytes always follow.
      if (value.checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.checkout_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectShippingAddressPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this body, and the token must be passed back
      // unchanged.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 decodes a whole nested message, so the last one read wins.
          case 1: builder.checkout_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw by wire type, not dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectShippingAddressPageView redact(SelectShippingAddressPageView value) {
      Builder builder = value.newBuilder();
      // Redacts the nested details first, then removes this message's unknown bytes.
      if (builder.checkout_details != null) builder.checkout_details = CheckoutDetails.ADAPTER.redact(builder.checkout_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
