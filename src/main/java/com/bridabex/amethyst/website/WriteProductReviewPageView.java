/*
 * Defines an immutable protobuf message with one optional nested field at tag 1, plus any unknown
 * fields carried over from decoding. Instances are built directly or through Builder. The nested
 * adapter turns them to and from wire bytes: decode fills a Builder tag by tag, encode writes the
 * field and then the unknown bytes, and redact rebuilds a copy with the nested value redacted.
 * Every constructor hands the shared ADAPTER to Message.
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

public final class WriteProductReviewPageView extends Message<WriteProductReviewPageView, WriteProductReviewPageView.Builder> {
  /**
   * A single shared adapter; static initialization sets it before any constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<WriteProductReviewPageView> ADAPTER = new ProtoAdapter_WriteProductReviewPageView();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  public WriteProductReviewPageView(ProductIdentifiers product_identifiers) {
    this(product_identifiers, ByteString.EMPTY);
  }

  /**
   * Unknown fields are kept so that bytes from tags this type does not read are written back
   * unchanged by encode.
   */
  public WriteProductReviewPageView(ProductIdentifiers product_identifiers, ByteString unknownFields) {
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
    if (!(other instanceof WriteProductReviewPageView)) return false;
    WriteProductReviewPageView o = (WriteProductReviewPageView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same as
    // not yet computed, so in that case the hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37
          + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // Each present field is appended with a leading comma and space, and replace swaps those first
    // two characters for the type name. With no field set the builder is empty, replace clamps the
    // end to length 0, and the result is WriteProductReviewPageView{}.
    return builder.replace(0, 2, "WriteProductReviewPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WriteProductReviewPageView, Builder> {
    public ProductIdentifiers product_identifiers;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    @Override
    public WriteProductReviewPageView build() {
      return new WriteProductReviewPageView(product_identifiers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WriteProductReviewPageView extends ProtoAdapter<WriteProductReviewPageView> {
    ProtoAdapter_WriteProductReviewPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, WriteProductReviewPageView.class);
    }

    @Override
    public int encodedSize(WriteProductReviewPageView value) {
      // A null field adds nothing, so an empty message with no unknown fields encodes to zero
      // bytes.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WriteProductReviewPageView value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WriteProductReviewPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If tag 1 appears more than once,
      // each later value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept, so
            // encode can emit them again.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WriteProductReviewPageView redact(WriteProductReviewPageView value) {
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      // Unknown fields are dropped, so a redacted copy carries only the known field, itself
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
