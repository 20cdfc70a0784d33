/*
 * Records a click on a cart-head banner, holding the banner kind as its single protobuf field.
 * Values flow from Builder through build() into the immutable message, and newBuilder() copies
 * them back out, unknown bytes included. The nested adapter encodes tag 1 followed by the unknown
 * bytes. Its decoder reads tags into a builder and keeps banner numbers it cannot map, rather than
 * failing.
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

public final class CartHeadBannerClick
    extends Message<CartHeadBannerClick, CartHeadBannerClick.Builder> {
  public static final ProtoAdapter<CartHeadBannerClick> ADAPTER = new ProtoAdapter_CartHeadBannerClick();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by any constructor or by decode(); an unset banner type remains null.
   */
  public static final CartHeadBannerType DEFAULT_BANNER_TYPE = CartHeadBannerType.UNKNOWN_CART_BANNER_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CartHeadBannerType#ADAPTER"
  )
  public final CartHeadBannerType banner_type;

  public CartHeadBannerClick(CartHeadBannerType banner_type) {
    this(banner_type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of unmapped tags so they round-trip through encode().
   */
  public CartHeadBannerClick(CartHeadBannerType banner_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.banner_type = banner_type;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banner_type = banner_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CartHeadBannerClick)) return false;
    CartHeadBannerClick o = (CartHeadBannerClick) other;
    // Equality needs both the banner type and the unknown bytes to match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(banner_type, o.banner_type);
  }

  @Override
  public int hashCode() {
    // Hash is the unknown bytes' hash times 37 plus the banner's hash (0 if null), cached in the
    // inherited field; a result of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (banner_type != null ? banner_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banner_type != null)
      builder.append(", banner_type=").append(banner_type);
    // If banner_type is null the builder is empty and the output is just "CartHeadBannerClick{}".
    return builder.replace(0, 2, "CartHeadBannerClick{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<CartHeadBannerClick, Builder> {
    public CartHeadBannerType banner_type;

    public Builder() {
    }

    public Builder banner_type(CartHeadBannerType banner_type) {
      this.banner_type = banner_type;
      return this;
    }

    @Override
    public CartHeadBannerClick build() {
      // An empty builder is valid and builds a message whose banner_type is null.
      return new CartHeadBannerClick(banner_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CartHeadBannerClick extends ProtoAdapter<CartHeadBannerClick> {
    ProtoAdapter_CartHeadBannerClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CartHeadBannerClick.class);
    }

    @Override
    public int encodedSize(CartHeadBannerClick value) {
      // Uses the same null check and tag as encode(), so the size a parent writes as the length
      // prefix is exact.
      return (value.banner_type != null ? CartHeadBannerType.ADAPTER.encodedSizeWithTag(1, value.banner_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CartHeadBannerClick value) throws IOException {
      if (value.banner_type != null) CartHeadBannerType.ADAPTER.encodeWithTag(writer, 1, value.banner_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CartHeadBannerClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A banner number outside the enum's constants is stored as a VARINT unknown field
            // under tag 1; for example, 7 stays 7 when re-encoded.
            try {
              builder.banner_type(CartHeadBannerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unmapped tags are decoded raw according to their wire encoding and retained.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CartHeadBannerClick redact(CartHeadBannerClick value) {
      // Redaction keeps banner_type and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
