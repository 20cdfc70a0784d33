/*
 * Holds the checkout page state as an immutable protobuf message with two optional fields: whether
 * placing the order is enabled, and a nested checkout details message. Instances come from the
 * constructors or from Builder. ProtoAdapter_CheckoutPageView converts them to and from wire
 * bytes, with decode filling a Builder tag by tag and then calling build. A tag the decoder does
 * not recognize is carried along as raw unknown-field bytes, so encoding the message again still
 * writes it. A null field means absent, and encodedSize, encode, toString and hashCode all skip
 * it.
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

public final class CheckoutPageView extends Message<CheckoutPageView, CheckoutPageView.Builder> {
  /**
   * Declared as the first static field, so it is set before any constructor hands it to the
   * superclass; every instance shares this one adapter.
   */
  public static final ProtoAdapter<CheckoutPageView> ADAPTER = new ProtoAdapter_CheckoutPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Names the value for an absent flag; build passes a missing flag through as null and does not
   * substitute this constant.
   */
  public static final Boolean DEFAULT_PLACE_ORDER_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean place_order_enabled;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails pre_populated_checkout_details;

  public CheckoutPageView(Boolean place_order_enabled,
      CheckoutDetails pre_populated_checkout_details) {
    // Starts with no unknown fields, so a message made this way encodes only its two known fields.
    this(place_order_enabled, pre_populated_checkout_details, ByteString.EMPTY);
  }

  public CheckoutPageView(Boolean place_order_enabled,
      CheckoutDetails pre_populated_checkout_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_order_enabled = place_order_enabled;
    this.pre_populated_checkout_details = pre_populated_checkout_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_order_enabled = place_order_enabled;
    builder.pre_populated_checkout_details = pre_populated_checkout_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutPageView)) return false;
    CheckoutPageView o = (CheckoutPageView) other;
    // Unknown-field bytes take part, so two messages with the same known fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_order_enabled, o.place_order_enabled)
        && Internal.equals(pre_populated_checkout_details, o.pre_populated_checkout_details);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value kept by the Message base class, and 0 means not yet computed,
    // so a message whose hash really is 0 is recomputed on each call. Example: with unknown-field
    // hash u, flag hash a and details hash b, the result is (u*37+a)*37+b, with a null field
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_order_enabled != null ? place_order_enabled.hashCode() : 0);
      result = result * 37 + (pre_populated_checkout_details != null ? pre_populated_checkout_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_order_enabled != null) builder.append(", place_order_enabled=").append(place_order_enabled);
    if (pre_populated_checkout_details != null) builder.append(", pre_populated_checkout_details=").append(pre_populated_checkout_details);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // class prefix. With only the flag set to true this gives
    // CheckoutPageView{place_order_enabled=true}. With nothing set, replace clamps to the empty
    // buffer and gives CheckoutPageView{}.
    return builder.replace(0, 2, "CheckoutPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutPageView, Builder> {
    public Boolean place_order_enabled;

    public CheckoutDetails pre_populated_checkout_details;

    public Builder() {
    }

    public Builder place_order_enabled(Boolean place_order_enabled) {
      this.place_order_enabled = place_order_enabled;
      return this;
    }

    public Builder pre_populated_checkout_details(
        CheckoutDetails pre_populated_checkout_details) {
      this.pre_populated_checkout_details = pre_populated_checkout_details;
      return this;
    }

    @Override
    public CheckoutPageView build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are packed into one
      // ByteString here.
      return new CheckoutPageView(place_order_enabled, pre_populated_checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutPageView extends ProtoAdapter<CheckoutPageView> {
    ProtoAdapter_CheckoutPageView() {
      // LENGTH_DELIMITED means that when this message is a field of another message, its bytes are
      // written behind a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutPageView.class);
    }

    @Override
    public int encodedSize(CheckoutPageView value) {
      // Must add up exactly what encode writes, term for term, so any change to encode has to be
      // mirrored here.
      return (value.place_order_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.place_order_enabled) : 0)
          + (value.pre_populated_checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(2, value.pre_populated_checkout_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutPageView value) throws IOException {
      if (value.place_order_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.place_order_enabled);
      if (value.pre_populated_checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 2, value.pre_populated_checkout_details);
      // The unknown-field bytes are written back verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; a repeated tag
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.place_order_enabled(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            builder.pre_populated_checkout_details(CheckoutDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // peekFieldEncoding tells how the unrecognized field is laid out, so its raw value can
            // be read past and kept instead of failing the decode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token; the two calls must pair.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutPageView redact(CheckoutPageView value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested details, keeps the flag as it is, and drops all unknown
      // fields.
      if (builder.pre_populated_checkout_details != null) builder.pre_populated_checkout_details = CheckoutDetails.ADAPTER.redact(builder.pre_populated_checkout_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
