/*
 * Carries one buy-now click event as a protobuf message with five fields: a product identifier
 * block, a price, an incomplete-add-to-cart flag, a missing product dimension and the page the
 * item was added from. Instances are immutable. Builder collects values, build() freezes them
 * together with any retained unknown bytes, and newBuilder() copies an instance back out for
 * edits. The nested adapter writes fields in tag order 1 to 5 and then the unknown bytes, and
 * decode() feeds each tag it reads into a Builder. Any field may be null, which means it is absent
 * on the wire.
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

public final class BuyNowClick extends Message<BuyNowClick, BuyNowClick.Builder> {
  /**
   * Single codec instance; the constructor hands it to the superclass, and all encoding and
   * decoding of this type goes through it.
   */
  public static final ProtoAdapter<BuyNowClick> ADAPTER = new ProtoAdapter_BuyNowClick();

  private static final long serialVersionUID = 0L;

  /**
   * None of the constructors, the builder or the decoder apply these defaults, so a field left
   * unset stays null rather than taking one of these values.
   */
  public static final Float DEFAULT_PRICE = 0.0F;

  public static final Boolean DEFAULT_INCOMPLETE_ADD_TO_CART = false;

  public static final ProductDimension DEFAULT_MISSING_DIMENSION = ProductDimension.UNKNOWN_PRODUCT_DIMENSION;

  public static final PageType DEFAULT_ADDED_FROM = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Tags 1 to 5 fix each field's identity on the wire, so changing one makes bytes that are
   * already stored decode into the wrong field. Each adapter string must name the codec that
   * matches the field's type.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float price;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean incomplete_add_to_cart;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.ProductDimension#ADAPTER"
  )
  public final ProductDimension missing_dimension;

  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType added_from;

  public BuyNowClick(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_cart, ProductDimension missing_dimension, PageType added_from) {
    this(product_identifiers, price, incomplete_add_to_cart, missing_dimension, added_from, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not map, so encode() can write them back
   * unchanged.
   */
  public BuyNowClick(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_cart, ProductDimension missing_dimension, PageType added_from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.price = price;
    this.incomplete_add_to_cart = incomplete_add_to_cart;
    this.missing_dimension = missing_dimension;
    this.added_from = added_from;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched copy gives an
   * equal message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.price = price;
    builder.incomplete_add_to_cart = incomplete_add_to_cart;
    builder.missing_dimension = missing_dimension;
    builder.added_from = added_from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BuyNowClick)) return false;
    BuyNowClick o = (BuyNowClick) other;
    // Two messages are equal only when all five fields and the unknown bytes match.
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(price, o.price)
        && Internal.equals(incomplete_add_to_cart, o.incomplete_add_to_cart)
        && Internal.equals(missing_dimension, o.missing_dimension)
        && Internal.equals(added_from, o.added_from);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
    // adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (incomplete_add_to_cart != null ? incomplete_add_to_cart.hashCode() : 0);
      result = result * 37 + (missing_dimension != null ? missing_dimension.hashCode() : 0);
      result = result * 37 + (added_from != null ? added_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps that first separator
    // for the class name. For example, with only price 2.5 set, the text ", price=2.5" becomes
    // "BuyNowClick{price=2.5}".
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null)
      builder.append(", product_identifiers=").append(product_identifiers);
    if (price != null)
      builder.append(", price=").append(price);
    if (incomplete_add_to_cart != null)
      builder.append(", incomplete_add_to_cart=").append(incomplete_add_to_cart);
    if (missing_dimension != null)
      builder.append(", missing_dimension=").append(missing_dimension);
    if (added_from != null)
      builder.append(", added_from=").append(added_from);
    return builder.replace(0, 2, "BuyNowClick{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this for chaining; passing null leaves that field absent.
   */
  public static final class Builder extends Message.Builder<BuyNowClick, Builder> {
    public ProductIdentifiers product_identifiers;

    public Float price;

    public Boolean incomplete_add_to_cart;

    public ProductDimension missing_dimension;

    public PageType added_from;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    public Builder incomplete_add_to_cart(Boolean incomplete_add_to_cart) {
      this.incomplete_add_to_cart = incomplete_add_to_cart;
      return this;
    }

    public Builder missing_dimension(ProductDimension missing_dimension) {
      this.missing_dimension = missing_dimension;
      return this;
    }

    public Builder added_from(PageType added_from) {
      this.added_from = added_from;
      return this;
    }

    @Override
    public BuyNowClick build() {
      // buildUnknownFields() supplies the bytes gathered by addUnknownField(s). No field is
      // required, so an empty builder builds a message with every field null.
      return new BuyNowClick(product_identifiers, price, incomplete_add_to_cart, missing_dimension, added_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuyNowClick extends ProtoAdapter<BuyNowClick> {
    ProtoAdapter_BuyNowClick() {
      // LENGTH_DELIMITED because a parent message embeds this one as a length-prefixed run of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BuyNowClick.class);
    }

    @Override
    public int encodedSize(BuyNowClick value) {
      // Must mirror encode() in its null checks, tags and adapters; otherwise the length prefix a
      // parent writes will not match the bytes that follow it.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.price) : 0)
          + (value.incomplete_add_to_cart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.incomplete_add_to_cart) : 0)
          + (value.missing_dimension != null ? ProductDimension.ADAPTER.encodedSizeWithTag(4, value.missing_dimension) : 0)
          + (value.added_from != null ? PageType.ADAPTER.encodedSizeWithTag(5, value.added_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BuyNowClick value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.price);
      if (value.incomplete_add_to_cart != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.incomplete_add_to_cart);
      if (value.missing_dimension != null) ProductDimension.ADAPTER.encodeWithTag(writer, 4, value.missing_dimension);
      if (value.added_from != null) PageType.ADAPTER.encodeWithTag(writer, 5, value.added_from);
      // Unknown bytes are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BuyNowClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage(token) must bracket the loop, and nextTag() returns -1 once
      // this message's bytes are used up. If a tag appears twice, the last value wins, because
      // each case only calls the setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.price(ProtoAdapter.FLOAT.decode(reader));
            break;
          }
          case 3: {
            builder.incomplete_add_to_cart(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 4: {
            // An enum number with no constant here is caught and kept as a VARINT unknown field,
            // so the value is written back on re-encode instead of being lost. For example, number
            // 9 read under tag 4 is stored as unknown tag 4 with value 9.
            try {
              builder.missing_dimension(ProductDimension.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.added_from(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw using the wire encoding it declares and is kept as an
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BuyNowClick redact(BuyNowClick value) {
      // Only the nested identifiers are redacted, through their own adapter. Price, the flag and
      // both enums are kept, and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
