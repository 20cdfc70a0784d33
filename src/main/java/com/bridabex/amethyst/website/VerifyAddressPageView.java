/*
 * An immutable protobuf message that wraps one optional CheckoutDetails message under tag 1. The
 * adapter sizes and writes the nested message through CheckoutDetails.ADAPTER when it is present,
 * then appends the unknown-field bytes. On decode it hands the nested bytes to that same adapter
 * and keeps unrecognised tags as unknown fields. Redaction also passes the nested value through
 * CheckoutDetails.ADAPTER.redact instead of only dropping unknown fields.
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

public final class VerifyAddressPageView extends Message<VerifyAddressPageView, VerifyAddressPageView.Builder> {
  public static final ProtoAdapter<VerifyAddressPageView> ADAPTER = new ProtoAdapter_VerifyAddressPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Null means no checkout details; equality, hashing, printing and encoding all treat null as
   * absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails checkout_details;

  public VerifyAddressPageView(CheckoutDetails checkout_details) {
    this(checkout_details, ByteString.EMPTY);
  }

  public VerifyAddressPageView(CheckoutDetails checkout_details, ByteString unknownFields) {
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
    if (!(other instanceof VerifyAddressPageView)) return false;
    VerifyAddressPageView o = (VerifyAddressPageView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkout_details, o.checkout_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once as unknown-field hash * 37 plus the nested message's hash, or 0 for null, and
    // cached in the inherited field. A result of 0 is recomputed each time.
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
    // With checkout_details null the buffer is empty, and replace clamps its end index, giving
    // "VerifyAddressPageView{}".
    return builder.replace(0, 2, "VerifyAddressPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyAddressPageView, Builder> {
    public CheckoutDetails checkout_details;

    public Builder() {
    }

    public Builder checkout_details(CheckoutDetails checkout_details) {
      this.checkout_details = checkout_details;
      return this;
    }

    @Override
    public VerifyAddressPageView build() {
      return new VerifyAddressPageView(checkout_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyAddressPageView extends ProtoAdapter<VerifyAddressPageView> {
    ProtoAdapter_VerifyAddressPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyAddressPageView.class);
    }

    @Override
    public int encodedSize(VerifyAddressPageView value) {
      // encodedSizeWithTag counts the tag and the length prefix as well as the nested body,
      // matching what encodeWithTag writes below.
      return (value.checkout_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.checkout_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyAddressPageView value) throws IOException {
      if (value.checkout_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.checkout_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyAddressPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A second tag 1 replaces the nested message decoded earlier; the two are not merged.
          case 1: builder.checkout_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VerifyAddressPageView redact(VerifyAddressPageView value) {
      Builder builder = value.newBuilder();
      // The builder is a separate object from value, so only the builder's reference is swapped
      // for what CheckoutDetails.ADAPTER.redact returns, and only when one is present. Unknown
      // fields are then cleared as in the other redact methods.
      if (builder.checkout_details != null) builder.checkout_details = CheckoutDetails.ADAPTER.redact(builder.checkout_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
