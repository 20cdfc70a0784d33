/*
 * Holds an immutable protobuf message, built with the Wire library, made of optional product
 * identifiers, a repeated list of reviews and an optional viewable flag, and converts it to and
 * from bytes. Values are made through Builder, whose build passes its fields and the collected
 * unknown fields to the four-argument constructor. The nested adapter decodes by filling a fresh
 * Builder tag by tag, and encodes by writing each non-null field with its tag and then the
 * unknown-field bytes. decode, encode and encodedSize must agree on tags, and redact reuses
 * newBuilder to redact nested content and drop unknown fields.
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
import java.util.List;

import okio.ByteString;

/**
 * Event sent when a user views product reviews.
 */
public final class ProductReviewImpression extends Message<ProductReviewImpression, ProductReviewImpression.Builder> {
  public static final ProtoAdapter<ProductReviewImpression> ADAPTER = new ProtoAdapter_ProductReviewImpression();

  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = false;

  private static final long serialVersionUID = 0L;

  /**
   * The product being reviewed.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  /**
   * Actual reviews that user views and browses
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductReview#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductReview> reviews;

  /**
   * Whether the impression counts as viewable.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean viewable_impression;

  public ProductReviewImpression(ProductIdentifiers product_identifiers, List<ProductReview> reviews, Boolean viewable_impression) {
    // Convenience form for values made in code, so no unknown fields are carried.
    this(product_identifiers, reviews, viewable_impression, ByteString.EMPTY);
  }

  public ProductReviewImpression(ProductIdentifiers product_identifiers, List<ProductReview> reviews, Boolean viewable_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    // Held as Wire's immutable copy, so later edits to the caller's or builder's list do not reach
    // the message; equals, hashCode and toString all use reviews without a null check.
    this.reviews = Internal.immutableCopyOf("reviews", reviews);
    this.viewable_impression = viewable_impression;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    // The builder gets a mutable copy so redact can replace review elements in place and callers
    // can add more, neither touching this message's list.
    builder.reviews = Internal.copyOf("reviews", reviews);
    builder.viewable_impression = viewable_impression;
    // Carrying unknown fields over lets a rebuilt message encode them again unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductReviewImpression)) return false;
    ProductReviewImpression o = (ProductReviewImpression) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && reviews.equals(o.reviews)
        && Internal.equals(viewable_impression, o.viewable_impression);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, a null field
      // adding 0; a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + reviews.hashCode();
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // An empty reviews list is left out, just as a null single field is.
    if (!reviews.isEmpty()) builder.append(", reviews=").append(reviews);
    if (viewable_impression != null) builder.append(", viewable_impression=").append(viewable_impression);
    // Each part starts with ", ", so swapping the first two characters for the class name turns ",
    // viewable_impression=true" into "ProductReviewImpression{viewable_impression=true}"; with
    // nothing set the buffer is empty, replace clamps its end to 0 and the result is
    // "ProductReviewImpression{}".
    return builder.replace(0, 2, "ProductReviewImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductReviewImpression, Builder> {
    public ProductIdentifiers product_identifiers;

    public List<ProductReview> reviews;

    public Boolean viewable_impression;

    public Builder() {
      // Starts with a mutable list because decode appends to it directly, one element per tag-2
      // record, without going through the reviews setter.
      reviews = Internal.newMutableList();
    }

    /**
     * The product being reviewed.
     */
    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    /**
     * Actual reviews that user views and browses
     */
    public Builder reviews(List<ProductReview> reviews) {
      // Null elements are rejected here; the list itself is kept as given until build copies it.
      Internal.checkElementsNotNull(reviews);
      this.reviews = reviews;
      return this;
    }

    /**
     * Whether the impression counts as viewable.
     */
    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    @Override
    public ProductReviewImpression build() {
      // buildUnknownFields returns what addUnknownField collected during decode or what newBuilder
      // copied in.
      return new ProductReviewImpression(product_identifiers, reviews, viewable_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductReviewImpression extends ProtoAdapter<ProductReviewImpression> {
    ProtoAdapter_ProductReviewImpression() {
      // Length-delimited encoding is what this message uses when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, ProductReviewImpression.class);
    }

    @Override
    public ProductReviewImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is handed back to endMessage once nextTag reports the end, closing the scope
      // that beginMessage opened.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // A later tag-1 record replaces an earlier one, because the setter overwrites.
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.reviews.add(ProductReview.ADAPTER.decode(reader)); break;
          case 3: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags this schema does not know are read in their raw wire form and kept, so encoding
            // the result writes them back out.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ProductReviewImpression value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      // The repeated adapter writes one tag-2 record per review and nothing for an empty list.
      ProductReview.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reviews);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.viewable_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ProductReviewImpression value) {
      // This must count exactly the bytes encode writes, so it uses the same null checks and tags.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + ProductReview.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reviews)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.viewable_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public ProductReviewImpression redact(ProductReviewImpression value) {
      Builder builder = value.newBuilder();
      // Nested identifiers go through their own redaction, each review is redacted in place in the
      // builder's mutable list, unknown fields are dropped, and viewable_impression is kept as is.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      Internal.redactElements(builder.reviews, ProductReview.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
