/*
 * Holds an all-collections page view as an immutable protobuf message, with a collection count, a
 * list of recommendation impressions, an owner flag and a source page. Callers fill a Builder, and
 * build() freezes the impressions list and attaches any unknown fields it collected; newBuilder()
 * goes the other way and returns an editable copy. The nested adapter decodes tag by tag into a
 * Builder. It writes fields in tag order 1 to 4, followed by the retained unknown bytes, and
 * encodedSize must apply the same null checks as encode.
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

public final class AllCollectionsPageView extends Message<AllCollectionsPageView, AllCollectionsPageView.Builder> {
  /**
   * One shared codec; each constructor hands it to Message so every instance can serialize itself.
   */
  public static final ProtoAdapter<AllCollectionsPageView> ADAPTER = new ProtoAdapter_AllCollectionsPageView();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COLLECTION_COUNT = 0;

  public static final Boolean DEFAULT_IS_OWNER = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Read as unsigned 32-bit but held in a signed Integer, so wire values above 2147483647 show up
   * as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer collection_count;

  /**
   * On a built message this is an unmodifiable copy, and decoding bytes that have no tag 2 entries
   * yields an empty list rather than null.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public AllCollectionsPageView(Integer collection_count,
      List<RecommendationImpression> recommendation_impression, Boolean is_owner,
      PageType source_page) {
    this(collection_count, recommendation_impression, is_owner, source_page, ByteString.EMPTY);
  }

  public AllCollectionsPageView(Integer collection_count,
      List<RecommendationImpression> recommendation_impression, Boolean is_owner,
      PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.collection_count = collection_count;
    // Copying here means later changes to the Builder's or caller's list do not reach this
    // message.
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.is_owner = is_owner;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.collection_count = collection_count;
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.is_owner = is_owner;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AllCollectionsPageView)) return false;
    AllCollectionsPageView o = (AllCollectionsPageView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(collection_count, o.collection_count)
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(is_owner, o.is_owner)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed hash of exactly 0 looks the
    // same as "not yet computed" and is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in by multiplying by 37 and adding its hash, so a running value r
      // with collection_count 5 becomes r*37+5; null fields add 0.
      result = result * 37 + (collection_count != null ? collection_count.hashCode() : 0);
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (collection_count != null) builder.append(", collection_count=").append(collection_count);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Every part starts with ", ", so replacing the first two characters drops the leading
    // separator: collection_count 3 alone gives "AllCollectionsPageView{collection_count=3}", and
    // a message with nothing set gives "AllCollectionsPageView{}".
    return builder.replace(0, 2, "AllCollectionsPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AllCollectionsPageView, Builder> {
    public Integer collection_count;

    public List<RecommendationImpression> recommendation_impression;

    public Boolean is_owner;

    public PageType source_page;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append impressions directly.
      recommendation_impression = Internal.newMutableList();
    }

    public Builder collection_count(Integer collection_count) {
      this.collection_count = collection_count;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      // Rejects a list with null elements; the list itself is stored by reference until build()
      // copies it.
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public AllCollectionsPageView build() {
      return new AllCollectionsPageView(collection_count, recommendation_impression, is_owner, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AllCollectionsPageView extends ProtoAdapter<AllCollectionsPageView> {
    ProtoAdapter_AllCollectionsPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, AllCollectionsPageView.class);
    }

    @Override
    public AllCollectionsPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; if a singular
      // field appears twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.collection_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence decodes one impression and appends it, so the list keeps the
          // order seen on the wire.
          case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 3: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no PageType constant is kept as a varint unknown field instead of
              // failing the decode, so re-encoding writes it back; source_page stays unset in that
              // case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored,
            // so they survive a decode and encode round trip.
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
    public void encode(ProtoWriter writer, AllCollectionsPageView value) throws IOException {
      if (value.collection_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.collection_count);
      // No null check here; an empty list writes nothing.
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
      if (value.is_owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_owner);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      // Unknown fields go after the known ones as raw bytes that already carry their tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(AllCollectionsPageView value) {
      // Must follow exactly the same conditions as encode, because the reported size becomes the
      // length prefix when this message is nested in another.
      int size = 0;
      if (value.collection_count != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.collection_count);
      size += RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression);
      if (value.is_owner != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_owner);
      if (value.source_page != null) size += PageType.ADAPTER.encodedSizeWithTag(4, value.source_page);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public AllCollectionsPageView redact(AllCollectionsPageView value) {
      Builder builder = value.newBuilder();
      // Redacts each impression with its own adapter and drops unknown fields; collection_count,
      // is_owner and source_page are kept unchanged.
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
