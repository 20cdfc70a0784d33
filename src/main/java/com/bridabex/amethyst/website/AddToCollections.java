/*
 * Holds one add-to-collections event as an immutable Wire protobuf message with six optional
 * fields, tags 1 to 6, each null when unset. Instances come from the constructors, from
 * Builder.build, or from ADAPTER, whose decode reads tags into a Builder and then builds it;
 * newBuilder copies a message back into a Builder so it can be edited. encode and encodedSize walk
 * the same non-null fields in tag order and then append the retained unknown fields, so the two
 * must be changed together. Equality and the hash cover all six fields plus the unknown-field
 * bytes.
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

public final class AddToCollections extends Message<AddToCollections, AddToCollections.Builder> {
  /**
   * Codec used to read, write, size and redact this message; the constructor hands it to the
   * Message base class.
   */
  public static final ProtoAdapter<AddToCollections> ADAPTER = new ProtoAdapter_AddToCollections();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants record each field's protobuf default, but decode and build never
   * substitute them, so a field absent from the wire stays null and a reader wanting the default
   * has to fall back to these.
   */
  public static final Float DEFAULT_PRICE = 0.0F;

  public static final Boolean DEFAULT_INCOMPLETE_ADD_TO_COLLECTIONS = false;

  public static final ProductDimension DEFAULT_MISSING_DIMENSION = ProductDimension.UNKNOWN_PRODUCT_DIMENSION;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_COLLECTION_ID = "";

  /**
   * The product being added to a collection.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  /**
   * The price of the product, if known.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float price;

  /**
   * Whether this add to collections was missing product information.
   **/
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean incomplete_add_to_collections;

  /**
   * The dimension, if any, which was missing in this add to collections.
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.ProductDimension#ADAPTER"
  )
  public final ProductDimension missing_dimension;

  /**
   * Which page was the page in which the product was added.
   */
  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * The collection_id of the collection to which this product is added.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public AddToCollections(ProductIdentifiers product_identifiers, Float price,
      Boolean incomplete_add_to_collections, ProductDimension missing_dimension,
      PageType source_page, String collection_id) {
    this(product_identifiers, price, incomplete_add_to_collections, missing_dimension, source_page, collection_id, ByteString.EMPTY);
  }

  public AddToCollections(ProductIdentifiers product_identifiers, Float price,
      Boolean incomplete_add_to_collections, ProductDimension missing_dimension,
      PageType source_page, String collection_id, ByteString unknownFields) {
    // The base class keeps the unknown-field bytes so that encode can write them back and equals
    // can compare them.
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.price = price;
    this.incomplete_add_to_collections = incomplete_add_to_collections;
    this.missing_dimension = missing_dimension;
    this.source_page = source_page;
    this.collection_id = collection_id;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder; edits to the builder
   * leave this immutable message untouched, and build yields a new instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.price = price;
    builder.incomplete_add_to_collections = incomplete_add_to_collections;
    builder.missing_dimension = missing_dimension;
    builder.source_page = source_page;
    builder.collection_id = collection_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddToCollections)) return false;
    AddToCollections o = (AddToCollections) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(price, o.price)
        && Internal.equals(incomplete_add_to_collections, o.incomplete_add_to_collections)
        && Internal.equals(missing_dimension, o.missing_dimension)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(collection_id, o.collection_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not computed yet, so the
    // value is built once with the 37 multiplier and stored; a hash that truly works out to 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (incomplete_add_to_collections != null ? incomplete_add_to_collections.hashCode() : 0);
      result = result * 37 + (missing_dimension != null ? missing_dimension.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", " and the final replace turns the first two characters
    // into the type prefix; with no field set the builder is empty, replace clamps its end to
    // length 0, and the result is AddToCollections{}.
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (price != null) builder.append(", price=").append(price);
    if (incomplete_add_to_collections != null) builder.append(", incomplete_add_to_collections=").append(incomplete_add_to_collections);
    if (missing_dimension != null) builder.append(", missing_dimension=").append(missing_dimension);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    return builder.replace(0, 2, "AddToCollections{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields; setters return this for chaining, and build passes
   * the current values plus any collected unknown fields to the full constructor without checking
   * their content.
   */
  public static final class Builder extends Message.Builder<AddToCollections, Builder> {
    public ProductIdentifiers product_identifiers;

    public Float price;

    public Boolean incomplete_add_to_collections;

    public ProductDimension missing_dimension;

    public PageType source_page;

    public String collection_id;

    public Builder() {
    }

    /**
     * The product being added to a collection.
     */
    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    /**
     * The price of the product, if known.
     */
    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    /**
     * Whether this add to collections was missing product information.
     **/
    public Builder incomplete_add_to_collections(Boolean incomplete_add_to_collections) {
      this.incomplete_add_to_collections = incomplete_add_to_collections;
      return this;
    }

    /**
     * The dimension, if any, which was missing in this add to collections.
     */
    public Builder missing_dimension(ProductDimension missing_dimension) {
      this.missing_dimension = missing_dimension;
      return this;
    }

    /**
     * Which page was the page in which the product was added.
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * The collection_id of the collection to which this product is added.
     */
    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    @Override
    public AddToCollections build() {
      return new AddToCollections(product_identifiers, price, incomplete_add_to_collections, missing_dimension, source_page, collection_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddToCollections extends ProtoAdapter<AddToCollections> {
    ProtoAdapter_AddToCollections() {
      // LENGTH_DELIMITED marks this message as a size-prefixed value when it appears as a field
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AddToCollections.class);
    }

    @Override
    public AddToCollections decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs in order to close the same nesting
      // level; nextTag yields -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      // When a tag repeats, the setter overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.incomplete_add_to_collections(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            // An enum number with no matching ProductDimension constant throws, and the raw number
            // is kept instead as a VARINT unknown field under tag 4 so that re-encoding returns
            // it; for example, a value of 99 leaves missing_dimension unset and stores 99 among
            // the unknown fields.
            try {
              builder.missing_dimension(ProductDimension.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          // A tag this class does not know, such as 7, is read with the encoding the wire reports
          // and kept verbatim as an unknown field rather than skipped.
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
    public void encode(ProtoWriter writer, AddToCollections value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.price);
      if (value.incomplete_add_to_collections != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.incomplete_add_to_collections);
      if (value.missing_dimension != null) ProductDimension.ADAPTER.encodeWithTag(writer, 4, value.missing_dimension);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 5, value.source_page);
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.collection_id);
      // Unknown fields are written after all known tags, so their position can differ from their
      // order in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(AddToCollections value) {
      // Must equal the byte count that encode writes: the same null checks and tags, plus the
      // unknown-field bytes.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.price) : 0)
          + (value.incomplete_add_to_collections != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.incomplete_add_to_collections) : 0)
          + (value.missing_dimension != null ? ProductDimension.ADAPTER.encodedSizeWithTag(4, value.missing_dimension) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(5, value.source_page) : 0)
          + (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.collection_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public AddToCollections redact(AddToCollections value) {
      // Passes the nested product_identifiers through its own adapter's redact, keeps the other
      // five fields as they are, and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
