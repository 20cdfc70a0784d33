/*
 * Holds one search product stream impression as an immutable Wire protobuf message and converts it
 * to and from the protobuf wire format. A message is built in one of two ways: Builder.build()
 * passes the builder's fields to the full constructor, or the nested adapter's decode() fills a
 * fresh Builder tag by tag and then calls build(). newBuilder() goes the other way and copies a
 * message back into an editable Builder, which redact() uses to strip nested data and unknown
 * fields. Bytes for tags this class does not declare are kept in unknownFields, and encode()
 * writes them back out unchanged.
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

public final class SearchProductStreamImpression extends Message<SearchProductStreamImpression, SearchProductStreamImpression.Builder> {
  /**
   * The single adapter for this type; the constructor hands it to Message, and encoding, size,
   * decoding and redaction all go through it.
   */
  public static final ProtoAdapter<SearchProductStreamImpression> ADAPTER = new ProtoAdapter_SearchProductStreamImpression();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor, the Builder or decode(), so a
   * field absent from the input stays null rather than taking these values.
   */
  public static final Integer DEFAULT_NUMBER_OF_ITEMS = 0;

  public static final Boolean DEFAULT_PERSONALIZED = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final SearchProductStreamType DEFAULT_SEARCH_PRODUCT_STREAM_TYPE = SearchProductStreamType.UNKNOWN_SEARCH_PRODUCT_STREAM_TYPE;

  public static final String DEFAULT_COMPONENT_NAME = "";

  /**
   * Total number of items included in the stream
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_items;

  /**
   * Repeated field whose elements keep their wire order; an empty list means no items were
   * encoded.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> displayed_items;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean personalized;

  /**
   * The page where the impressions were viewed
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * Stores any context related to a search query
   */
  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.SearchQueryContext#ADAPTER"
  )
  public final SearchQueryContext request_context;

  /**
   * If decode meets a number that SearchProductStreamType has no constant for, this field stays
   * unset and the number is kept in unknownFields under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.SearchProductStreamType#ADAPTER"
  )
  public final SearchProductStreamType search_product_stream_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_name;

  @WireField(
      tag = 8,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  public SearchProductStreamImpression(Integer number_of_items, List<ProductIdentifiers> displayed_items, Boolean personalized, PageType source_page, SearchQueryContext request_context, SearchProductStreamType search_product_stream_type, String component_name, SymphonyComponentDetails symphony_details) {
    this(number_of_items, displayed_items, personalized, source_page, request_context, search_product_stream_type, component_name, symphony_details, ByteString.EMPTY);
  }

  public SearchProductStreamImpression(Integer number_of_items, List<ProductIdentifiers> displayed_items, Boolean personalized, PageType source_page, SearchQueryContext request_context, SearchProductStreamType search_product_stream_type, String component_name, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number_of_items = number_of_items;
    // Stores an unmodifiable copy, so the message stays fixed even if the caller, such as a
    // Builder, changes its list afterwards.
    this.displayed_items = Internal.immutableCopyOf("displayed_items", displayed_items);
    this.personalized = personalized;
    this.source_page = source_page;
    this.request_context = request_context;
    this.search_product_stream_type = search_product_stream_type;
    this.component_name = component_name;
    this.symphony_details = symphony_details;
  }

  /**
   * The list is copied into a new mutable list so that edits on the builder never reach this
   * message, and unknown fields carry over so that a rebuilt message encodes the same extra bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number_of_items = number_of_items;
    builder.displayed_items = Internal.copyOf("displayed_items", displayed_items);
    builder.personalized = personalized;
    builder.source_page = source_page;
    builder.request_context = request_context;
    builder.search_product_stream_type = search_product_stream_type;
    builder.component_name = component_name;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchProductStreamImpression)) return false;
    SearchProductStreamImpression o = (SearchProductStreamImpression) other;
    // Unknown fields count toward equality, so two messages with equal declared fields but
    // different preserved bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number_of_items, o.number_of_items)
        && displayed_items.equals(o.displayed_items)
        && Internal.equals(personalized, o.personalized)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(request_context, o.request_context)
        && Internal.equals(search_product_stream_type, o.search_product_stream_type)
        && Internal.equals(component_name, o.component_name)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
    // that really comes out as 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field order
      // matters; a start of 0 followed by hashes 5 and 2 gives (0*37+5)*37+2 = 187.
      result = result * 37 + (number_of_items != null ? number_of_items.hashCode() : 0);
      result = result * 37 + displayed_items.hashCode();
      result = result * 37 + (personalized != null ? personalized.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (request_context != null ? request_context.hashCode() : 0);
      result = result * 37 + (search_product_stream_type != null ? search_product_stream_type.hashCode() : 0);
      result = result * 37 + (component_name != null ? component_name.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number_of_items != null) builder.append(", number_of_items=").append(number_of_items);
    // The list is never null here, so whether it is empty decides if it is printed.
    if (!displayed_items.isEmpty()) builder.append(", displayed_items=").append(displayed_items);
    if (personalized != null) builder.append(", personalized=").append(personalized);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (request_context != null) builder.append(", request_context=").append(request_context);
    if (search_product_stream_type != null) builder.append(", search_product_stream_type=").append(search_product_stream_type);
    if (component_name != null) builder.append(", component_name=").append(component_name);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // Every present field was appended with a leading ", ", and replace() swaps those first two
    // characters for the class name and brace: ", number_of_items=3" becomes
    // SearchProductStreamImpression{number_of_items=3}, and an empty buffer becomes
    // SearchProductStreamImpression{}.
    return builder.replace(0, 2, "SearchProductStreamImpression{").append('}').toString();
  }

  /**
   * decode() and newBuilder() write the public fields directly; each setter returns this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<SearchProductStreamImpression, Builder> {
    public Integer number_of_items;

    public List<ProductIdentifiers> displayed_items;

    public Boolean personalized;

    public PageType source_page;

    public SearchQueryContext request_context;

    public SearchProductStreamType search_product_stream_type;

    public String component_name;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
      // Starts with an empty mutable list so that decode() can append repeated elements without
      // going through the setter.
      displayed_items = Internal.newMutableList();
    }

    /**
     * Total number of items included in the stream
     */
    public Builder number_of_items(Integer number_of_items) {
      this.number_of_items = number_of_items;
      return this;
    }

    public Builder displayed_items(List<ProductIdentifiers> displayed_items) {
      // Rejects a null list or a null element. The caller's own list is stored without a copy
      // until build() makes the immutable one, so changes made to it before build() appear in the
      // message.
      Internal.checkElementsNotNull(displayed_items);
      this.displayed_items = displayed_items;
      return this;
    }

    public Builder personalized(Boolean personalized) {
      this.personalized = personalized;
      return this;
    }

    /**
     * The page where the impressions were viewed
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * Stores any context related to a search query
     */
    public Builder request_context(SearchQueryContext request_context) {
      this.request_context = request_context;
      return this;
    }

    public Builder search_product_stream_type(SearchProductStreamType search_product_stream_type) {
      this.search_product_stream_type = search_product_stream_type;
      return this;
    }

    public Builder component_name(String component_name) {
      this.component_name = component_name;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public SearchProductStreamImpression build() {
      // buildUnknownFields() joins the unknown fields gathered by addUnknownField and
      // addUnknownFields into one ByteString.
      return new SearchProductStreamImpression(number_of_items, displayed_items, personalized, source_page, request_context, search_product_stream_type, component_name, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchProductStreamImpression extends ProtoAdapter<SearchProductStreamImpression> {
    ProtoAdapter_SearchProductStreamImpression() {
      // Length-delimited because a message embedded in another is written as a length-prefixed run
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SearchProductStreamImpression.class);
    }

    @Override
    public int encodedSize(SearchProductStreamImpression value) {
      // Must match encode() byte for byte. Each optional field counts only when non-null, the
      // repeated adapter counts one tagged entry per element and 0 for an empty list, and the
      // unknown bytes are added as they are.
      return (value.number_of_items != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.number_of_items) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.displayed_items)
          + (value.personalized != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalized) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + (value.request_context != null ? SearchQueryContext.ADAPTER.encodedSizeWithTag(5, value.request_context) : 0)
          + (value.search_product_stream_type != null ? SearchProductStreamType.ADAPTER.encodedSizeWithTag(6, value.search_product_stream_type) : 0)
          + (value.component_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.component_name) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(8, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchProductStreamImpression value) throws IOException {
      // Fields go out in tag order 1 to 8, and each optional field is written only when non-null,
      // so an unset field is absent from the wire rather than written as a default.
      if (value.number_of_items != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number_of_items);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.displayed_items);
      if (value.personalized != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalized);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      if (value.request_context != null) SearchQueryContext.ADAPTER.encodeWithTag(writer, 5, value.request_context);
      if (value.search_product_stream_type != null) SearchProductStreamType.ADAPTER.encodeWithTag(writer, 6, value.search_product_stream_type);
      if (value.component_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.component_name);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 8, value.symphony_details);
      // Unknown bytes are written last, so fields this class could not parse survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchProductStreamImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage() needs the token from beginMessage() to close this message's length, and
      // nextTag() returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Scalar setters overwrite, so if a tag appears more than once the last value wins.
          case 1: builder.number_of_items(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 2 appends one element.
          case 2: builder.displayed_items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 3: builder.personalized(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no PageType constant does not fail the decode. source_page
              // keeps its earlier value, or null if none was set, and the raw number is stored as
              // a varint unknown field under tag 4 so that encode() writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.request_context(SearchQueryContext.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.search_product_stream_type(SearchProductStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Handled the same way as tag 4, with the unmatched number kept under tag 6.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.component_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SearchProductStreamImpression redact(SearchProductStreamImpression value) {
      // Works on a copy, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form from ProductIdentifiers.ADAPTER;
      // request_context and symphony_details get the same treatment below when present, while
      // scalar and enum fields stay as they are.
      Internal.redactElements(builder.displayed_items, ProductIdentifiers.ADAPTER);
      if (builder.request_context != null) builder.request_context = SearchQueryContext.ADAPTER.redact(builder.request_context);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      // Unknown fields are dropped, so a redacted message holds only declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
