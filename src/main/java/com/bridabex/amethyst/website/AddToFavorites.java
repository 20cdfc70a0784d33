/*
 * Holds one add-to-favorites record as an immutable protobuf message on the Wire runtime: a
 * product reference, a price, an incomplete flag, a missing product dimension and the page type it
 * came from, each nullable. Instances come from Builder or ADAPTER.decode, and changed copies come
 * from newBuilder followed by build. The nested adapter turns messages into protobuf bytes and
 * back, keeping tags or enum numbers it does not recognize as unknown fields so they survive a
 * decode and re-encode round trip.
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

public final class AddToFavorites extends Message<AddToFavorites, AddToFavorites.Builder> {
  public static final ProtoAdapter<AddToFavorites> ADAPTER = new ProtoAdapter_AddToFavorites();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never assigned by this class, so a field absent from decoded bytes or never
   * set on the builder stays null rather than taking these values.
   */
  public static final Float DEFAULT_PRICE = 0.0f;

  public static final Boolean DEFAULT_INCOMPLETE_ADD_TO_FAVORITES = false;

  public static final ProductDimension DEFAULT_MISSING_DIMENSION = ProductDimension.UNKNOWN_PRODUCT_DIMENSION;

  public static final PageType DEFAULT_ADDED_FROM = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Tag numbers identify each field on the wire and must stay stable; tags 2 to 5 are not handled
   * here, so bytes carrying them land in the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float price;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean incomplete_add_to_favorites;

  @WireField(
      tag = 8,
      adapter = "com.bridabex.amethyst.website.ProductDimension#ADAPTER"
  )
  public final ProductDimension missing_dimension;

  @WireField(
      tag = 9,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType added_from;

  public AddToFavorites(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_favorites, ProductDimension missing_dimension, PageType added_from) {
    this(product_identifiers, price, incomplete_add_to_favorites, missing_dimension, added_from, ByteString.EMPTY);
  }

  /**
   * The unrecognized fields arrive as already-encoded bytes so encode can write them out again;
   * the shorter constructor passes an empty ByteString.
   */
  public AddToFavorites(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_favorites, ProductDimension missing_dimension, PageType added_from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.price = price;
    this.incomplete_add_to_favorites = incomplete_add_to_favorites;
    this.missing_dimension = missing_dimension;
    this.added_from = added_from;
  }

  /**
   * Every field and the unknown-field bytes go into a fresh builder, so calling build without
   * changes yields a message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.price = price;
    builder.incomplete_add_to_favorites = incomplete_add_to_favorites;
    builder.missing_dimension = missing_dimension;
    builder.added_from = added_from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddToFavorites)) return false;
    AddToFavorites o = (AddToFavorites) other;
    // Unknown-field bytes are compared too, so two records with identical known fields but
    // different unrecognized data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(price, o.price)
        && Internal.equals(incomplete_add_to_favorites, o.incomplete_add_to_favorites)
        && Internal.equals(missing_dimension, o.missing_dimension)
        && Internal.equals(added_from, o.added_from);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call, giving the same answer since all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 plus the field's hash, or 0 for null; e.g. with unknown-field hash
      // u and only price set with hash p, the result is u*37^5 + p*37^3.
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (incomplete_add_to_favorites != null ? incomplete_add_to_favorites.hashCode() : 0);
      result = result * 37 + (missing_dimension != null ? missing_dimension.hashCode() : 0);
      result = result * 37 + (added_from != null ? added_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (price != null) builder.append(", price=").append(price);
    if (incomplete_add_to_favorites != null) builder.append(", incomplete_add_to_favorites=").append(incomplete_add_to_favorites);
    if (missing_dimension != null) builder.append(", missing_dimension=").append(missing_dimension);
    if (added_from != null) builder.append(", added_from=").append(added_from);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name: e.g. price 2.5 alone gives ", price=2.5", then
    // "AddToFavorites{price=2.5}". With nothing set the buffer is empty and the result is
    // "AddToFavorites{}".
    return builder.replace(0, 2, "AddToFavorites{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters, each of
   * which overwrites the previous value.
   */
  public static final class Builder extends Message.Builder<AddToFavorites, Builder> {
    public ProductIdentifiers product_identifiers;

    public Float price;

    public Boolean incomplete_add_to_favorites;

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

    public Builder incomplete_add_to_favorites(Boolean incomplete_add_to_favorites) {
      this.incomplete_add_to_favorites = incomplete_add_to_favorites;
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
    public AddToFavorites build() {
      // buildUnknownFields gathers unknown data added during decode or copied by newBuilder; unset
      // fields become null in the message.
      return new AddToFavorites(product_identifiers, price, incomplete_add_to_favorites, missing_dimension, added_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddToFavorites extends ProtoAdapter<AddToFavorites> {
    ProtoAdapter_AddToFavorites() {
      super(FieldEncoding.LENGTH_DELIMITED, AddToFavorites.class);
    }

    @Override
    public int encodedSize(AddToFavorites value) {
      // Must match encode byte for byte: both skip null fields, and the unknown bytes are counted
      // raw because they are stored already tagged.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.price) : 0)
          + (value.incomplete_add_to_favorites != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.incomplete_add_to_favorites) : 0)
          + (value.missing_dimension != null ? ProductDimension.ADAPTER.encodedSizeWithTag(8, value.missing_dimension) : 0)
          + (value.added_from != null ? PageType.ADAPTER.encodedSizeWithTag(9, value.added_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddToFavorites value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.price);
      if (value.incomplete_add_to_favorites != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.incomplete_add_to_favorites);
      if (value.missing_dimension != null) ProductDimension.ADAPTER.encodeWithTag(writer, 8, value.missing_dimension);
      if (value.added_from != null) PageType.ADAPTER.encodeWithTag(writer, 9, value.added_from);
      // Unknown fields always go last, after the known tags in ascending order, wherever they sat
      // in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddToFavorites decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1 at
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.price(ProtoAdapter.FLOAT.decode(reader));
            break;
          }
          case 7: {
            builder.incomplete_add_to_favorites(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 8: {
            // An enum number with no ProductDimension constant is not dropped: it is stored as a
            // VARINT unknown field under tag 8, so missing_dimension stays null while re-encoding
            // writes the same number back.
            try {
              builder.missing_dimension(ProductDimension.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.added_from(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw with the wire type it carries and kept, so it passes
            // through untouched.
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
    public AddToFavorites redact(AddToFavorites value) {
      Builder builder = value.newBuilder();
      // Redaction recurses only into the nested product message; price, flag and enum values are
      // copied unchanged.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      // Unknown fields are dropped from the redacted copy because this adapter cannot tell what
      // they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
