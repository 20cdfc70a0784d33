/*
 * Represents one search page view as an immutable protobuf message. It has two repeated fields,
 * recommendation impressions and taxonomy facets, and two optional scalars, a uint32 count and a
 * string term, plus any unrecognized bytes kept as unknown fields. Values are assembled in the
 * mutable Builder, whose build hands its lists to the constructor to be copied into immutable
 * lists; newBuilder reverses this with mutable copies. The nested adapter writes fields in tag
 * order and then the unknown bytes, and decode feeds each tag into a fresh Builder, so wire data
 * goes reader, Builder, constructor.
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

public final class SearchPageView extends Message<SearchPageView, SearchPageView.Builder> {
  /**
   * Passed to super by the constructor, so every instance encodes, sizes and redacts through the
   * nested adapter below.
   */
  public static final ProtoAdapter<SearchPageView> ADAPTER = new ProtoAdapter_SearchPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults exposed to callers; nothing here substitutes them, so an unset items_found or
   * search_term stays null and is not encoded.
   */
  public static final Integer DEFAULT_ITEMS_FOUND = 0;

  public static final String DEFAULT_SEARCH_TERM = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TaxonomyFacet> auto_facets;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer items_found;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_term;

  public SearchPageView(List<RecommendationImpression> recommendation_impression, List<TaxonomyFacet> auto_facets, Integer items_found, String search_term) {
    this(recommendation_impression, auto_facets, items_found, search_term, ByteString.EMPTY);
  }

  public SearchPageView(List<RecommendationImpression> recommendation_impression, List<TaxonomyFacet> auto_facets, Integer items_found, String search_term, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Snapshots each list so later changes to a Builder's list cannot reach this message; the name
    // labels the exception thrown for a null list.
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.auto_facets = Internal.immutableCopyOf("auto_facets", auto_facets);
    this.items_found = items_found;
    this.search_term = search_term;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so edits made through the returned builder leave this message's immutable
    // lists untouched.
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.auto_facets = Internal.copyOf("auto_facets", auto_facets);
    builder.items_found = items_found;
    builder.search_term = search_term;
    // Carries unrecognized bytes over so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchPageView)) return false;
    SearchPageView o = (SearchPageView) other;
    // Unknown fields take part in equality, so two views that differ only in unrecognized tags are
    // not equal. The lists are dereferenced without a null check, while the nullable scalars go
    // through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && recommendation_impression.equals(o.recommendation_impression)
        && auto_facets.equals(o.auto_facets)
        && Internal.equals(items_found, o.items_found)
        && Internal.equals(search_term, o.search_term);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field on the base message where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes on each call; caching holds because every field is final
    // and the lists are immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + auto_facets.hashCode();
      result = result * 37 + (items_found != null ? items_found.hashCode() : 0);
      result = result * 37 + (search_term != null ? search_term.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so replace(0, 2, ...) can turn the first separator into the class
    // prefix; if every list is empty and every scalar null, the builder is empty and the result is
    // SearchPageView{}.
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (!auto_facets.isEmpty()) builder.append(", auto_facets=").append(auto_facets);
    if (items_found != null) builder.append(", items_found=").append(items_found);
    if (search_term != null) builder.append(", search_term=").append(search_term);
    return builder.replace(0, 2, "SearchPageView{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchPageView extends ProtoAdapter<SearchPageView> {
    ProtoAdapter_SearchPageView() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SearchPageView.class);
    }

    @Override
    public int encodedSize(SearchPageView value) {
      // Must equal the bytes encode writes, since the size becomes the length prefix; an empty
      // repeated list adds 0, as does each null scalar.
      return RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recommendation_impression)
          + TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(2, value.auto_facets)
          + (value.items_found != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.items_found) : 0)
          + (value.search_term != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.search_term) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchPageView value) throws IOException {
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recommendation_impression);
      TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.auto_facets);
      if (value.items_found != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.items_found);
      if (value.search_term != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.search_term);
      // Unknown bytes go out raw after the known fields, so decoding and re-encoding keeps tags
      // this class does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, after which endMessage
      // returns the reader to the enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // A repeated message field appears once per element on the wire, so each occurrence
          // appends one decoded element and wire order is kept.
          case 1: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 2: builder.auto_facets.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
          // For a scalar tag seen more than once, each later value overwrites the earlier one in
          // the builder.
          case 3: builder.items_found(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.search_term(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its wire type and stored as an unknown
            // field rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SearchPageView redact(SearchPageView value) {
      // Redacts each nested impression and facet through its own adapter and drops unknown fields;
      // items_found and search_term pass through as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      Internal.redactElements(builder.auto_facets, TaxonomyFacet.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchPageView, Builder> {
    public List<RecommendationImpression> recommendation_impression;

    public List<TaxonomyFacet> auto_facets;

    public Integer items_found;

    public String search_term;

    /**
     * Starts with empty mutable lists so decode can add elements straight away without a null
     * check.
     */
    public Builder() {
      recommendation_impression = Internal.newMutableList();
      auto_facets = Internal.newMutableList();
    }

    /**
     * A collection of the sections of this page, such as products, categories, articles, that were
     * returned by recommendations.
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      // Rejects a null list or null element; the list is stored without copying, so changes to it
      // remain visible until build copies it.
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    /**
     * A collection of the sections of this page, such as products, categories, etc. that were
     * returned by autofaceting.
     */
    public Builder auto_facets(List<TaxonomyFacet> auto_facets) {
      Internal.checkElementsNotNull(auto_facets);
      this.auto_facets = auto_facets;
      return this;
    }

    /**
     * How many items were found from performing a search with search_term.
     */
    public Builder items_found(Integer items_found) {
      this.items_found = items_found;
      return this;
    }

    /**
     * The term that was used to search.
     */
    public Builder search_term(String search_term) {
      this.search_term = search_term;
      return this;
    }

    @Override
    public SearchPageView build() {
      // Each call snapshots the current state, so one builder can produce several independent
      // messages.
      return new SearchPageView(recommendation_impression, auto_facets, items_found, search_term, super.buildUnknownFields());
    }
  }
}
