/*
 * Wraps a single review id as an immutable Wire protobuf message, with one optional string at tag
 * 1 plus any preserved unrecognized fields. Builder and newBuilder() convert between the mutable
 * and frozen forms. The private adapter sizes, encodes, decodes and redacts the message. A null
 * review_id is treated as absent on every one of these paths.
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

public final class ProductReview extends Message<ProductReview, ProductReview.Builder> {
  public static final ProtoAdapter<ProductReview> ADAPTER = new ProtoAdapter_ProductReview();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply this default, so a message built without review_id keeps it null, and a
   * null id is not encoded.
   */
  public static final String DEFAULT_REVIEW_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String review_id;

  public ProductReview(String review_id) {
    this(review_id, ByteString.EMPTY);
  }

  public ProductReview(String review_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.review_id = review_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.review_id = review_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductReview)) return false;
    ProductReview o = (ProductReview) other;
    // Unknown bytes take part in equality, so an id decoded alongside extra fields does not equal
    // the same id built by hand.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(review_id, o.review_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (review_id != null ? review_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (review_id != null) builder.append(", review_id=").append(review_id);
    // With no review_id the buffer is empty, replace only inserts, and the result is
    // "ProductReview{}".
    return builder.replace(0, 2, "ProductReview{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductReview, Builder> {
    public String review_id;

    public Builder() {
    }

    public Builder review_id(String review_id) {
      this.review_id = review_id;
      return this;
    }

    @Override
    public ProductReview build() {
      return new ProductReview(review_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductReview extends ProtoAdapter<ProductReview> {
    ProtoAdapter_ProductReview() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductReview.class);
    }

    @Override
    public int encodedSize(ProductReview value) {
      // For example, review_id "abc" costs key byte 10 (tag 1 shifted left by 3, combined with
      // wire type 2), one length byte and three data bytes, for a total of 5.
      return (value.review_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.review_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductReview value) throws IOException {
      if (value.review_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.review_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductReview decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 repeats in the input, the last value read wins.
          case 1: builder.review_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read raw by their wire type and kept in the builder, and encode
          // writes them back after review_id.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProductReview redact(ProductReview value) {
      // Nothing here is marked for redaction, so review_id is kept and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
