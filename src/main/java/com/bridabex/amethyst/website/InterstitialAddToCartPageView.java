/*
 * Immutable Wire protobuf message holding one optional nested ProductIdentifiers at tag 1, plus
 * any unrecognized wire fields. Callers build it with the Builder or a constructor. The private
 * adapter decodes bytes into a Builder tag by tag, and encodes and sizes the same field in tag
 * order. A null field means absent, and every method here skips it.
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

/**
 * Page view of the interstitial add-to-cart flow.
 *
 * Next tag: 2
 * NEXT AVAILABLE FIELD NUMBER: 2
 */
public final class InterstitialAddToCartPageView extends Message<InterstitialAddToCartPageView, InterstitialAddToCartPageView.Builder> {
  /**
   * Passed to each instance through the constructor and used for all encoding, decoding and
   * redaction of this type.
   */
  public static final ProtoAdapter<InterstitialAddToCartPageView> ADAPTER = new ProtoAdapter_InterstitialAddToCartPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Identifies the product being added to cart.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  public InterstitialAddToCartPageView(ProductIdentifiers product_identifiers) {
    this(product_identifiers, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of tags this class does not know, so encode can write them
   * back unchanged.
   */
  public InterstitialAddToCartPageView(ProductIdentifiers product_identifiers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InterstitialAddToCartPageView)) return false;
    InterstitialAddToCartPageView o = (InterstitialAddToCartPageView) other;
    // Unknown bytes count toward equality, so two views with the same product but different
    // unrecognized fields are not equal; Internal.equals accepts null on both sides.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode with 0 meaning not yet computed, so a hash that
    // is itself 0 is recomputed on each call.
    if (hashCode != 0) return hashCode;
    int result = unknownFields().hashCode();
    result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // Every appended field starts with ", ", and replace turns those two characters into the
    // prefix; with no field set, the empty builder becomes "InterstitialAddToCartPageView{}".
    return builder.replace(0, 2, "InterstitialAddToCartPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InterstitialAddToCartPageView, Builder> {
    public ProductIdentifiers product_identifiers;

    public Builder() {
    }

    /**
     * Identifies the product being added to cart.
     */
    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    @Override
    public InterstitialAddToCartPageView build() {
      return new InterstitialAddToCartPageView(product_identifiers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InterstitialAddToCartPageView extends ProtoAdapter<InterstitialAddToCartPageView> {
    ProtoAdapter_InterstitialAddToCartPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, InterstitialAddToCartPageView.class);
    }

    @Override
    public int encodedSize(InterstitialAddToCartPageView value) {
      // Must equal the byte count encode writes, because a parent message uses this number as the
      // length prefix.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InterstitialAddToCartPageView value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InterstitialAddToCartPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage after the loop; nextTag returns -1 when this
      // message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A second tag 1 replaces the earlier nested value instead of merging with it.
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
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
    public InterstitialAddToCartPageView redact(InterstitialAddToCartPageView value) {
      Builder builder = value.newBuilder();
      // The nested message goes through its own adapter's redact, and unknown bytes are dropped,
      // so only the known field survives.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
