/*
 * Represents a submit-media-upload click as a Wire protocol buffer message with product
 * identifiers (tag 1), an incomplete-upload flag (tag 2) and a product review (tag 3). Each field
 * is optional and null when absent. Messages do not change after construction; newBuilder() copies
 * the fields into a mutable Builder, and build() makes a new message from it. The nested adapter
 * drives size calculation, encoding, decoding and redaction, and carries unrecognised fields
 * through as unknown bytes.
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

public final class SubmitMediaUploadClick extends Message<SubmitMediaUploadClick, SubmitMediaUploadClick.Builder> {
  public static final ProtoAdapter<SubmitMediaUploadClick> ADAPTER = new ProtoAdapter_SubmitMediaUploadClick();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never substitute this value: a flag that is not set stays null and is
   * skipped when encoding.
   */
  public static final Boolean DEFAULT_INCOMPLETE_MEDIA_UPLOAD = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean incomplete_media_upload;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ProductReview#ADAPTER"
  )
  public final ProductReview review;

  public SubmitMediaUploadClick(ProductIdentifiers product_identifiers, Boolean incomplete_media_upload, ProductReview review) {
    this(product_identifiers, incomplete_media_upload, review, ByteString.EMPTY);
  }

  public SubmitMediaUploadClick(ProductIdentifiers product_identifiers, Boolean incomplete_media_upload, ProductReview review, ByteString unknownFields) {
    // The unknown bytes passed here are kept with the message and written back out after the known
    // fields by encode.
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.incomplete_media_upload = incomplete_media_upload;
    this.review = review;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.incomplete_media_upload = incomplete_media_upload;
    builder.review = review;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitMediaUploadClick)) return false;
    SubmitMediaUploadClick o = (SubmitMediaUploadClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(incomplete_media_upload, o.incomplete_media_upload)
        && Internal.equals(review, o.review);
  }

  @Override
  public int hashCode() {
    // The result is memoised in the inherited hashCode field, with 0 taken as "not computed yet".
    // For unknown-field hash u and field hashes p, f and r (0 when null) it is ((u*37 + p)*37 +
    // f)*37 + r.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (incomplete_media_upload != null ? incomplete_media_upload.hashCode() : 0);
      result = result * 37 + (review != null ? review.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (incomplete_media_upload != null) builder.append(", incomplete_media_upload=").append(incomplete_media_upload);
    if (review != null) builder.append(", review=").append(review);
    // Every present field adds text starting with ", ", and replace turns the first two characters
    // into the class name. For example ", incomplete_media_upload=true" gives
    // "SubmitMediaUploadClick{incomplete_media_upload=true}", and no fields gives
    // "SubmitMediaUploadClick{}".
    return builder.replace(0, 2, "SubmitMediaUploadClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitMediaUploadClick, Builder> {
    public ProductIdentifiers product_identifiers;

    public Boolean incomplete_media_upload;

    public ProductReview review;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder incomplete_media_upload(Boolean incomplete_media_upload) {
      this.incomplete_media_upload = incomplete_media_upload;
      return this;
    }

    public Builder review(ProductReview review) {
      this.review = review;
      return this;
    }

    @Override
    public SubmitMediaUploadClick build() {
      // buildUnknownFields hands over whatever unknown fields the builder gathered, from
      // newBuilder or from decode.
      return new SubmitMediaUploadClick(product_identifiers, incomplete_media_upload, review, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitMediaUploadClick extends ProtoAdapter<SubmitMediaUploadClick> {
    ProtoAdapter_SubmitMediaUploadClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitMediaUploadClick.class);
    }

    @Override
    public int encodedSize(SubmitMediaUploadClick value) {
      // Each null field counts 0 bytes, just as encode skips it. When this message is nested, its
      // length prefix is taken from this sum, so a mismatch with encode would corrupt the output.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.incomplete_media_upload != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.incomplete_media_upload) : 0)
          + (value.review != null ? ProductReview.ADAPTER.encodedSizeWithTag(3, value.review) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitMediaUploadClick value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.incomplete_media_upload != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.incomplete_media_upload);
      if (value.review != null) ProductReview.ADAPTER.encodeWithTag(writer, 3, value.review);
      // Unknown fields are written after the known fields, which go in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitMediaUploadClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop runs until nextTag returns -1 at the end of this message's bounds; endMessage
      // then closes the bounds with the token from beginMessage.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // If tag 2 appears twice the setter overwrites the earlier value, so the last flag
            // read is the one kept; tags 1 and 3 behave the same way.
            builder.incomplete_media_upload(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.review(ProductReview.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The wire type must be peeked first so that the value is read with the matching raw
            // adapter and stored under its tag.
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
    public SubmitMediaUploadClick redact(SubmitMediaUploadClick value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and a null field is left as it
      // is. The flag is copied unchanged, and unknown fields are removed.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      if (builder.review != null) builder.review = ProductReview.ADAPTER.redact(builder.review);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
