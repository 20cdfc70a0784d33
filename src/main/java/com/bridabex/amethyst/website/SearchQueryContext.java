/*
 * Holds a search query context as an immutable Wire protobuf message, which
 * SearchProductStreamImpression nests as request_context, and converts it to and from the wire
 * format. Builder collects values and build() passes them to the full constructor. The nested
 * adapter's decode() fills a Builder tag by tag, and newBuilder() copies a message back for
 * editing or redaction. The declared tags are 1, 2, 3 and 8; any other tag, including 4 to 7, is
 * kept as unknown bytes and written back after the declared fields.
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

public final class SearchQueryContext extends Message<SearchQueryContext, SearchQueryContext.Builder> {
  public static final ProtoAdapter<SearchQueryContext> ADAPTER = new ProtoAdapter_SearchQueryContext();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class, so a keyword, sort or id missing from
   * the input stays null after decode.
   */
  public static final String DEFAULT_KEYWORD = "";

  public static final SortType DEFAULT_SORT = SortType.UNKNOWN_SORT;

  public static final String DEFAULT_SEARCH_QUERY_CONTEXT_ID = "";

  /**
   * The customer query search terms
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Repeated filters that keep their wire order; an empty list encodes to no bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TaxonomyFacet> filters;

  /**
   * Sort type of the resulting products
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SortType#ADAPTER"
  )
  public final SortType sort;

  /**
   * Tag 8, not 4, so numbers 4 to 7 have no field in this class.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_query_context_id;

  public SearchQueryContext(String keyword, List<TaxonomyFacet> filters, SortType sort, String search_query_context_id) {
    this(keyword, filters, sort, search_query_context_id, ByteString.EMPTY);
  }

  public SearchQueryContext(String keyword, List<TaxonomyFacet> filters, SortType sort, String search_query_context_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
    // An unmodifiable copy, so later changes to a builder's list do not reach the built message.
    this.filters = Internal.immutableCopyOf("filters", filters);
    this.sort = sort;
    this.search_query_context_id = search_query_context_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyword = keyword;
    // A mutable copy of the filters, so builder edits leave this message unchanged; unknown fields
    // carry over so that re-encoding gives the same extra bytes.
    builder.filters = Internal.copyOf("filters", filters);
    builder.sort = sort;
    builder.search_query_context_id = search_query_context_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchQueryContext)) return false;
    SearchQueryContext o = (SearchQueryContext) other;
    // Unknown bytes count toward equality, and a null field equals only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyword, o.keyword)
        && filters.equals(o.filters)
        && Internal.equals(sort, o.sort)
        && Internal.equals(search_query_context_id, o.search_query_context_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each step is result
    // * 37 plus the next field's hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + filters.hashCode();
      result = result * 37 + (sort != null ? sort.hashCode() : 0);
      result = result * 37 + (search_query_context_id != null ? search_query_context_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (!filters.isEmpty()) builder.append(", filters=").append(filters);
    if (sort != null) builder.append(", sort=").append(sort);
    if (search_query_context_id != null) builder.append(", search_query_context_id=").append(search_query_context_id);
    // Drops the leading ", " of the first present field: with only keyword set to shoes the text
    // reads SearchQueryContext{keyword=shoes}, and with nothing set it reads SearchQueryContext{}.
    return builder.replace(0, 2, "SearchQueryContext{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchQueryContext, Builder> {
    public String keyword;

    public List<TaxonomyFacet> filters;

    public SortType sort;

    public String search_query_context_id;

    public Builder() {
      // An empty mutable list so that decode() can append filters directly.
      filters = Internal.newMutableList();
    }

    /**
     * The customer query search terms
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder filters(List<TaxonomyFacet> filters) {
      // Throws on a null list or a null element; the list is stored without a copy until build().
      Internal.checkElementsNotNull(filters);
      this.filters = filters;
      return this;
    }

    /**
     * Sort type of the resulting products
     */
    public Builder sort(SortType sort) {
      this.sort = sort;
      return this;
    }

    public Builder search_query_context_id(String search_query_context_id) {
      this.search_query_context_id = search_query_context_id;
      return this;
    }

    @Override
    public SearchQueryContext build() {
      return new SearchQueryContext(keyword, filters, sort, search_query_context_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchQueryContext extends ProtoAdapter<SearchQueryContext> {
    ProtoAdapter_SearchQueryContext() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchQueryContext.class);
    }

    @Override
    public int encodedSize(SearchQueryContext value) {
      // Adds up exactly what encode() writes: the non-null optional fields, one tagged entry per
      // filter, then the unknown bytes.
      return (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword) : 0)
          + TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(2, value.filters)
          + (value.sort != null ? SortType.ADAPTER.encodedSizeWithTag(3, value.sort) : 0)
          + (value.search_query_context_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.search_query_context_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchQueryContext value) throws IOException {
      // Output follows tag order, so field 8 comes after 3, and null fields are left off the wire.
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.filters);
      if (value.sort != null) SortType.ADAPTER.encodeWithTag(writer, 3, value.sort);
      if (value.search_query_context_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.search_query_context_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchQueryContext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 appends one filter.
          case 2: builder.filters.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.sort(SortType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A sort number with no SortType constant leaves sort unchanged and is kept as a
              // varint unknown field under tag 3, so that encode() writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.search_query_context_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags with no field here, including 4 to 7, are read raw by their wire encoding and
            // kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SearchQueryContext redact(SearchQueryContext value) {
      Builder builder = value.newBuilder();
      // Redacts each filter through TaxonomyFacet.ADAPTER, while keyword, sort and
      // search_query_context_id stay as they are.
      Internal.redactElements(builder.filters, TaxonomyFacet.ADAPTER);
      // Unknown fields are removed, so a redacted message holds only declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
