/*
 * Holds one optional CheckoutDetails value as a Wire protobuf message and converts it to and from
 * the protobuf wire format. Instances are immutable: the nested Builder collects a value and any
 * unknown fields, and build() creates the message. The private adapter decodes by reading tags
 * into a Builder, and encodes the set field followed by the preserved unknown bytes. It redacts by
 * rebuilding the message through newBuilder().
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

public final class SelectBillingAddressPageView extends Message<SelectBillingAddressPageView, SelectBillingAddressPageView.Builder> {
  /**
   * Shared codec used by the superclass and by parent messages that embed this type; its encode
   * and encodedSize must agree byte for byte.
   */
  public static final ProtoAdapter<SelectBillingAddressPageView> ADAPTER = new ProtoAdapter_SelectBillingAddressPageView();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails checkout_details;

  public SelectBillingAddressPageView(CheckoutDetails checkout_details) {
    this(checkout_details, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not recognise, so they survive a
   * decode-then-encode round trip; the one-argument constructor passes an empty ByteString.
   */
  public SelectBillingAddressPageView(CheckoutDetails checkout_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkout_details = checkout_details;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown bytes into a fresh Builder; the fields here are final, so
    // editing the builder leaves this instance unchanged.
    Builder builder = new Builder();
    builder.checkout_details = checkout_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectBillingAddressPageView)) return false;
    SelectBillingAddressPageView o = (SelectBillingAddressPageView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_details, o.checkout_details);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field on Message where 0 means not yet computed, so a result that
    // really equals 0 is recomputed on every call. With unknown-field hash U and checkout_details
    // null, the result is U * 37.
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
    if (checkout_details != null) builder.append(", checkout_details=").append(checkout_details);
    // Each present field adds a leading ", ", and the first two characters are then replaced with
    // the class prefix. With checkout_details set to X this gives
    // SelectBillingAddressPageView{checkout_details=X}, and with nothing set the empty builder
    // becomes SelectBillingAddressPageView{}.
    return builder.replace(0, 2, "SelectBillingAddressPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectBillingAddressPageView, Builder> {
    public CheckoutDetails checkout_details;

    public Builder() {
    }

    public Builder checkout_details(CheckoutDetails checkout_details) {
      this.checkout_details = checkout_details;
      return this;
    }

    @Override
    public SelectBillingAddressPageView build() {
      return new SelectBillingAddressPageView(checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectBillingAddressPageView extends ProtoAdapter<SelectBillingAddressPageView> {
    ProtoAdapter_SelectBillingAddressPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectBillingAddressPageView.class);
    }

    @Override
    public SelectBillingAddressPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this nested message's length, so nextTag returns -1 at
      // its end rather than at the end of the outer input.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.checkout_details(CheckoutDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read with the encoding found on the wire and kept as an
            // unknown field, which encode writes back after the known field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, SelectBillingAddressPageView value) throws IOException {
      // A null field writes nothing, so an absent value and a never-set value encode identically.
      if (value.checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.checkout_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SelectBillingAddressPageView value) {
      return (value.checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.checkout_details) : 0) + value.unknownFields().size();
    }

    @Override
    public SelectBillingAddressPageView redact(SelectBillingAddressPageView value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message and drops all unknown fields, because their
      // content cannot be inspected.
      if (builder.checkout_details != null) builder.checkout_details = CheckoutDetails.ADAPTER.redact(builder.checkout_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
