/*
 * Protobuf message describing a view of a collection page, built on the Wire runtime: item count,
 * recommendation impressions, product identifiers, owner and share-link flags, collection ID,
 * source page and share token. Instances are immutable and are made either through the
 * constructors or through Builder, whose build copies the mutable builder lists into unmodifiable
 * ones; newBuilder reverses that for edits. ADAPTER converts to and from the wire format, keeping
 * tags it does not know, and unrecognised source_page numbers, as unknown fields so they survive a
 * decode-encode round trip. Scalar fields may be null, meaning unset, and an unset field is left
 * out when encoding.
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

public final class CollectionsPageView extends Message<CollectionsPageView, CollectionsPageView.Builder> {
  public static final ProtoAdapter<CollectionsPageView> ADAPTER = new ProtoAdapter_CollectionsPageView();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants are not applied anywhere in this class: a field left null stays null
   * and is omitted on the wire rather than replaced with its default.
   */
  public static final Integer DEFAULT_ITEM_COUNT = 0;

  public static final Boolean DEFAULT_IS_OWNER = false;

  public static final Boolean DEFAULT_ARRIVED_FROM_SHARE_LINK = false;

  public static final String DEFAULT_COLLECTION_ID = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_SHARE_TOKEN = "";

  /**
   * The number of items in the collection
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer item_count;

  /**
   * Recommendation impressions shown with the collection
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  /**
   * The identifiers of the products in the collection
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> products_in_collection;

  /**
   * Indicates if the member viewing the collection is the owner
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  /**
   * Indicates if the member viewing the collection arrived at the collection via a share link
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean arrived_from_share_link;

  /**
   * The collection ID
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  /**
   * The source page type
   */
  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * The token attached to the share link
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_token;

  public CollectionsPageView(Integer item_count, List<RecommendationImpression> recommendation_impression,
      List<ProductIdentifiers> products_in_collection, Boolean is_owner,
      Boolean arrived_from_share_link, String collection_id, PageType source_page,
      String share_token) {
    this(item_count, recommendation_impression, products_in_collection, is_owner, arrived_from_share_link, collection_id, source_page, share_token, ByteString.EMPTY);
  }

  /**
   * Constructor used by Builder.build and by decode; unknownFields holds the raw bytes of tags
   * this class does not declare.
   */
  public CollectionsPageView(Integer item_count, List<RecommendationImpression> recommendation_impression,
      List<ProductIdentifiers> products_in_collection, Boolean is_owner,
      Boolean arrived_from_share_link, String collection_id, PageType source_page,
      String share_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_count = item_count;
    // The lists are copied into unmodifiable lists, so later changes to the list passed in, such
    // as a builder's, cannot alter this message.
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.products_in_collection = Internal.immutableCopyOf("products_in_collection", products_in_collection);
    this.is_owner = is_owner;
    this.arrived_from_share_link = arrived_from_share_link;
    this.collection_id = collection_id;
    this.source_page = source_page;
    this.share_token = share_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_count = item_count;
    // Mutable copies are handed to the builder, so adding to or clearing its lists leaves this
    // message untouched.
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.products_in_collection = Internal.copyOf("products_in_collection", products_in_collection);
    builder.is_owner = is_owner;
    builder.arrived_from_share_link = arrived_from_share_link;
    builder.collection_id = collection_id;
    builder.source_page = source_page;
    builder.share_token = share_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CollectionsPageView)) return false;
    CollectionsPageView o = (CollectionsPageView) other;
    // Unknown fields take part in equality, so two views with the same declared values but
    // different preserved extra bytes are not equal. Internal.equals treats two nulls as equal;
    // the lists are compared directly because the constructor always sets them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_count, o.item_count)
        && recommendation_impression.equals(o.recommendation_impression)
        && products_in_collection.equals(o.products_in_collection)
        && Internal.equals(is_owner, o.is_owner)
        && Internal.equals(arrived_from_share_link, o.arrived_from_share_link)
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(share_token, o.share_token);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed. The value is
    // worked out once and reused, which holds because every field is final; a message whose hash
    // truly comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37 and null counts as 0, so the order of these
      // lines determines the value.
      result = result * 37 + (item_count != null ? item_count.hashCode() : 0);
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + products_in_collection.hashCode();
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + (arrived_from_share_link != null ? arrived_from_share_link.hashCode() : 0);
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (share_token != null ? share_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and unset fields or empty lists are skipped.
    if (item_count != null) builder.append(", item_count=").append(item_count);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (!products_in_collection.isEmpty()) builder.append(", products_in_collection=").append(products_in_collection);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (arrived_from_share_link != null) builder.append(", arrived_from_share_link=").append(arrived_from_share_link);
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (share_token != null) builder.append(", share_token=").append(share_token);
    // replace removes the leading ", " of the first part: with only item_count = 3 set, ",
    // item_count=3" becomes CollectionsPageView{item_count=3}; with nothing set the result is
    // CollectionsPageView{}.
    return builder.replace(0, 2, "CollectionsPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CollectionsPageView, Builder> {
    public Integer item_count;

    public List<RecommendationImpression> recommendation_impression;

    public List<ProductIdentifiers> products_in_collection;

    public Boolean is_owner;

    public Boolean arrived_from_share_link;

    public String collection_id;

    public PageType source_page;

    public String share_token;

    /**
     * Both lists start as empty mutable lists so decode can append repeated elements to them
     * directly.
     */
    public Builder() {
      recommendation_impression = Internal.newMutableList();
      products_in_collection = Internal.newMutableList();
    }

    /**
     * The number of items in the collection
     */
    public Builder item_count(Integer item_count) {
      this.item_count = item_count;
      return this;
    }

    /**
     * Recommendation impressions shown with the collection
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      // Null elements are rejected here, but the list itself is stored without copying, so the
      // caller's list is shared with the builder until build copies it.
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    /**
     * The identifiers of the products in the collection
     */
    public Builder products_in_collection(List<ProductIdentifiers> products_in_collection) {
      Internal.checkElementsNotNull(products_in_collection);
      this.products_in_collection = products_in_collection;
      return this;
    }

    /**
     * Indicates if the member viewing the collection is the owner
     */
    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    /**
     * Indicates if the member viewing the collection arrived at the collection via a share link
     */
    public Builder arrived_from_share_link(Boolean arrived_from_share_link) {
      this.arrived_from_share_link = arrived_from_share_link;
      return this;
    }

    /**
     * The collection ID
     */
    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    /**
     * The source page type
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * The token attached to the share link
     */
    public Builder share_token(String share_token) {
      this.share_token = share_token;
      return this;
    }

    @Override
    public CollectionsPageView build() {
      // Each call builds a fresh message from the current builder state, including the unknown
      // fields gathered so far.
      return new CollectionsPageView(item_count, recommendation_impression, products_in_collection, is_owner, arrived_from_share_link, collection_id, source_page, share_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CollectionsPageView extends ProtoAdapter<CollectionsPageView> {
    ProtoAdapter_CollectionsPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, CollectionsPageView.class);
    }

    @Override
    public int encodedSize(CollectionsPageView value) {
      // This must add up exactly what encode writes, under the same null checks, because a
      // length-delimited parent writes this size before the bytes. An empty list adds 0. UINT32
      // and BOOL are varints, so item_count = 3 costs one tag byte plus one value byte, 2 in all.
      return (value.item_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.item_count) : 0)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(3, value.products_in_collection)
          + (value.is_owner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_owner) : 0)
          + (value.arrived_from_share_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.arrived_from_share_link) : 0)
          + (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.collection_id) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(7, value.source_page) : 0)
          + (value.share_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CollectionsPageView value) throws IOException {
      // Fields are written in tag order, each only when set; every element of a repeated field is
      // written as its own tagged entry.
      if (value.item_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.item_count);
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.products_in_collection);
      if (value.is_owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_owner);
      if (value.arrived_from_share_link != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.arrived_from_share_link);
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.collection_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 7, value.source_page);
      if (value.share_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_token);
      // The preserved unknown bytes go last, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CollectionsPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once the end of this message is reached, so the loop reads every field
      // regardless of order.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // For a scalar tag that appears more than once, the later value overwrites the earlier
          // one through the setter.
          case 1: builder.item_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tags 2 and 3 appends one decoded element, so repeated entries
          // accumulate in wire order.
          case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 3: builder.products_in_collection.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 4: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.arrived_from_share_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          // A source_page number that PageType does not define is not dropped: it is kept as an
          // unknown varint field under tag 7, so source_page stays null but re-encoding writes the
          // number back.
          case 7: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.share_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept with its wire encoding and raw value in the builder's unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage closes the scope opened by beginMessage with the same token, returning the
      // reader to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CollectionsPageView redact(CollectionsPageView value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted, each through its own adapter. The scalar fields
      // keep their values because none of them is marked for redaction, and the unknown fields are
      // dropped.
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      Internal.redactElements(builder.products_in_collection, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
