/*
 * Represents a submit-product-review click as a Wire protocol buffer message. It holds product
 * identifiers (tag 1), an incomplete-submit-review flag (tag 2) and a product review (tag 3), and
 * any of the three may be null. A message cannot be changed after construction. To alter one,
 * newBuilder() copies its state into a mutable Builder, and build() produces a fresh message. The
 * nested adapter reads and writes the wire format, keeps fields of unrecognised tags as unknown
 * bytes, and builds redacted copies.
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

public final class SubmitProductReviewClick extends Message<SubmitProductReviewClick, SubmitProductReviewClick.Builder> {
  public static final ProtoAdapter<SubmitProductReviewClick> ADAPTER = new ProtoAdapter_SubmitProductReviewClick();

  private static final long serialVersionUID = 0L;

  /**
   * An unset incomplete_submit_review is not replaced by this value anywhere here; it stays null
   * and is left out of the encoding.
   */
  public static final Boolean DEFAULT_INCOMPLETE_SUBMIT_REVIEW = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean incomplete_submit_review;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ProductReview#ADAPTER"
  )
  public final ProductReview review;

  public SubmitProductReviewClick(ProductIdentifiers product_identifiers, Boolean incomplete_submit_review, ProductReview review) {
    this(product_identifiers, incomplete_submit_review, review, ByteString.EMPTY);
  }

  public SubmitProductReviewClick(ProductIdentifiers product_identifiers, Boolean incomplete_submit_review, ProductReview review, ByteString unknownFields) {
    // The unknown-field bytes are held by the message and appended by encode after the known
    // fields.
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.incomplete_submit_review = incomplete_submit_review;
    this.review = review;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.incomplete_submit_review = incomplete_submit_review;
    builder.review = review;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitProductReviewClick)) return false;
    SubmitProductReviewClick o = (SubmitProductReviewClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(incomplete_submit_review, o.incomplete_submit_review)
        && Internal.equals(review, o.review);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, and 0 means it has not been computed, so a
    // true hash of 0 is recomputed each time. With unknown-field hash u and field hashes p, f and
    // r, where a null field counts 0, the value is ((u*37 + p)*37 + f)*37 + r.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (incomplete_submit_review != null ? incomplete_submit_review.hashCode() : 0);
      result = result * 37 + (review != null ? review.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (incomplete_submit_review != null) builder.append(", incomplete_submit_review=").append(incomplete_submit_review);
    if (review != null) builder.append(", review=").append(review);
    // Each non-null field appends text that starts with ", ", and the replace call turns those
    // first two characters into the class name. For example ", review=R" becomes
    // "SubmitProductReviewClick{review=R}", and an empty builder yields
    // "SubmitProductReviewClick{}".
    return builder.replace(0, 2, "SubmitProductReviewClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitProductReviewClick, Builder> {
    public ProductIdentifiers product_identifiers;

    public Boolean incomplete_submit_review;

    public ProductReview review;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder incomplete_submit_review(Boolean incomplete_submit_review) {
      this.incomplete_submit_review = incomplete_submit_review;
      return this;
    }

    public Builder review(ProductReview review) {
      this.review = review;
      return this;
    }

    @Override
    public SubmitProductReviewClick build() {
      // The unknown fields gathered by the builder, whether from newBuilder or from decode, go
      // into the new message.
      return new SubmitProductReviewClick(product_identifiers, incomplete_submit_review, review, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitProductReviewClick extends ProtoAdapter<SubmitProductReviewClick> {
    ProtoAdapter_SubmitProductReviewClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitProductReviewClick.class);
    }

    @Override
    public int encodedSize(SubmitProductReviewClick value) {
      // This must count the same bytes that encode writes, because a nested message's length
      // prefix comes from it: null fields add 0, and unknown bytes add their full size.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.incomplete_submit_review != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.incomplete_submit_review) : 0)
          + (value.review != null ? ProductReview.ADAPTER.encodedSizeWithTag(3, value.review) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitProductReviewClick value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.incomplete_submit_review != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.incomplete_submit_review);
      if (value.review != null) ProductReview.ADAPTER.encodeWithTag(writer, 3, value.review);
      // Known fields are written in tag order, and the retained unknown bytes follow them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitProductReviewClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop stops when nextTag returns -1 at the end of the bounds set by beginMessage;
      // endMessage must then be called with the same token.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // A repeated tag 2 replaces the earlier value through the setter, so the last value
            // read wins; tags 1 and 3 work the same way.
            builder.incomplete_submit_review(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.review(ProductReview.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Peeking the wire type first lets the matching raw adapter consume the value, which
            // is kept under its tag for re-encoding.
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
    public SubmitProductReviewClick redact(SubmitProductReviewClick value) {
      Builder builder = value.newBuilder();
      // Nested messages are replaced by their adapters' redacted forms, and a null field is
      // skipped. The flag is copied unchanged, and the unknown fields are cleared.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      if (builder.review != null) builder.review = ProductReview.ADAPTER.redact(builder.review);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
