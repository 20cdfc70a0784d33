/*
 * Immutable protobuf message carrying one optional nested ProductIdentifiers value under tag 1,
 * plus any fields it does not model, kept as raw bytes. The adapter decodes by reading tags into a
 * Builder and calling build. It encodes by writing tag 1 followed by the kept bytes. To change an
 * instance, copy it with newBuilder, set fields, and build a new one.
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

public final class MediaUploadPageView extends Message<MediaUploadPageView, MediaUploadPageView.Builder> {
  /**
   * One shared adapter is handed to every instance through the Message constructor, and each
   * instance encodes itself through it.
   */
  public static final ProtoAdapter<MediaUploadPageView> ADAPTER = new ProtoAdapter_MediaUploadPageView();

  private static final long serialVersionUID = 0L;

  /**
   * May be null; a null value is neither written by encode nor counted by encodedSize, and
   * toString leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  public MediaUploadPageView(ProductIdentifiers product_identifiers) {
    this(product_identifiers, ByteString.EMPTY);
  }

  public MediaUploadPageView(ProductIdentifiers product_identifiers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    // Copying the unknown bytes lets newBuilder().build() keep fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaUploadPageView)) return false;
    MediaUploadPageView o = (MediaUploadPageView) other;
    // Unknown bytes take part in equality, so two views with equal product_identifiers but
    // different unrecognised fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // Each set field starts with ", ", and the replace swaps that leading separator for the class
    // name; with no field set, the buffer is empty, the replace clamps to it, and the result is
    // "MediaUploadPageView{}".
    return builder.replace(0, 2, "MediaUploadPageView{").append('}').toString();
  }

  private static final class ProtoAdapter_MediaUploadPageView extends ProtoAdapter<MediaUploadPageView> {
    ProtoAdapter_MediaUploadPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, MediaUploadPageView.class);
    }

    @Override
    public int encodedSize(MediaUploadPageView value) {
      return ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MediaUploadPageView value) throws IOException {
      ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      // Unknown bytes always follow the known field, so a decoded message re-encodes them after
      // tag 1 even if they came first in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MediaUploadPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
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
    public MediaUploadPageView redact(MediaUploadPageView value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted recursively, and all unknown bytes are dropped.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MediaUploadPageView, Builder> {
    public ProductIdentifiers product_identifiers;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    @Override
    public MediaUploadPageView build() {
      return new MediaUploadPageView(product_identifiers, super.buildUnknownFields());
    }
  }
}
