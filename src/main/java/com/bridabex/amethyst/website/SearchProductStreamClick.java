/*
 * Defines an immutable Wire protobuf message for one click on a product in a search result stream,
 * with eight optional fields and any unrecognized bytes kept alongside them. Values enter through
 * the Builder or the constructors, and build() moves the builder's fields and collected unknown
 * fields into the message's final fields. ADAPTER writes each non-null field under its tag 1 to 8,
 * then the kept unknown bytes. Its decode fills a Builder, so unrecognized tags and unknown enum
 * numbers survive a round trip. newBuilder copies a message back into a Builder, and redact
 * rebuilds one with nested messages redacted and unknown fields dropped.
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

public final class SearchProductStreamClick extends Message<SearchProductStreamClick, SearchProductStreamClick.Builder> {
  /**
   * The superclass constructor takes this adapter, and other messages that embed this one refer to
   * it by name in their WireField annotations.
   */
  public static final ProtoAdapter<SearchProductStreamClick> ADAPTER = new ProtoAdapter_SearchProductStreamClick();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is substituted in this class: an unset or absent field stays null after
   * build() and after decoding, so a reader that wants the default must apply it itself.
   */
  public static final Integer DEFAULT_INDEX_CLICKED = 0;

  public static final Boolean DEFAULT_PERSONALIZED = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final SearchProductStreamType DEFAULT_SEARCH_PRODUCT_STREAM_TYPE = SearchProductStreamType.UNKNOWN_SEARCH_PRODUCT_STREAM_TYPE;

  public static final String DEFAULT_COMPONENT_NAME = "";

  /**
   * Protobuf INT32 encodes a negative index as a ten-byte varint, and a small non-negative one in
   * a single byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer index_clicked;

  /**
   * The identifier of the product clicked in the result stream.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers clicked_item;

  /**
   * Indicates whether the product(s) clicked on were there due to personalization efforts.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean personalized;

  /**
   * The page on which the click took place.
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * The context of the search request to which this result stream is a response.
   */
  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.SearchQueryContext#ADAPTER"
  )
  public final SearchQueryContext request_context;

  /**
   * If the decoded number matches no constant of the enum, this field stays null and the raw
   * number is kept among the unknown fields instead.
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

  /**
   * A nested message, encoded length-delimited under tag 8 and passed through its own adapter when
   * redacting.
   */
  @WireField(
      tag = 8,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Creates a message with no unknown fields, for building by hand rather than by decoding.
   */
  public SearchProductStreamClick(Integer index_clicked, ProductIdentifiers clicked_item,
      Boolean personalized, PageType source_page, SearchQueryContext request_context,
      SearchProductStreamType search_product_stream_type, String component_name,
      SymphonyComponentDetails symphony_details) {
    this(index_clicked, clicked_item, personalized, source_page, request_context, search_product_stream_type, component_name, symphony_details, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no null checks or defaults, so any field may be null.
   */
  public SearchProductStreamClick(Integer index_clicked, ProductIdentifiers clicked_item,
      Boolean personalized, PageType source_page, SearchQueryContext request_context,
      SearchProductStreamType search_product_stream_type, String component_name,
      SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.index_clicked = index_clicked;
    this.clicked_item = clicked_item;
    this.personalized = personalized;
    this.source_page = source_page;
    this.request_context = request_context;
    this.search_product_stream_type = search_product_stream_type;
    this.component_name = component_name;
    this.symphony_details = symphony_details;
  }

  /**
   * Copies field references, not deep copies, so nested messages are shared between the message
   * and the new builder; unknown fields are carried over so that rebuilding keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.index_clicked = index_clicked;
    builder.clicked_item = clicked_item;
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
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // retained bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof SearchProductStreamClick)) return false;
    SearchProductStreamClick o = (SearchProductStreamClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(index_clicked, o.index_clicked)
        && Internal.equals(clicked_item, o.clicked_item)
        && Internal.equals(personalized, o.personalized)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(request_context, o.request_context)
        && Internal.equals(search_product_stream_type, o.search_product_stream_type)
        && Internal.equals(component_name, o.component_name)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose real hash is 0 recomputes it on each call, which gives the same answer because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so a
      // null field still shifts the result, and the order of fields matters.
      result = result * 37 + (index_clicked != null ? index_clicked.hashCode() : 0);
      result = result * 37 + (clicked_item != null ? clicked_item.hashCode() : 0);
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
    // Each present field is appended with a leading ", " so no field needs to know whether it is
    // the first one printed.
    StringBuilder builder = new StringBuilder();
    if (index_clicked != null) builder.append(", index_clicked=").append(index_clicked);
    if (clicked_item != null) builder.append(", clicked_item=").append(clicked_item);
    if (personalized != null) builder.append(", personalized=").append(personalized);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (request_context != null) builder.append(", request_context=").append(request_context);
    if (search_product_stream_type != null) builder.append(", search_product_stream_type=").append(search_product_stream_type);
    if (component_name != null) builder.append(", component_name=").append(component_name);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // Replacing the first two characters turns the leading ", " into the prefix: with only
    // personalized=true set, ", personalized=true" becomes
    // "SearchProductStreamClick{personalized=true}". With no fields set, replace clamps its end to
    // the empty length and gives "SearchProductStreamClick{}".
    return builder.replace(0, 2, "SearchProductStreamClick{").append('}').toString();
  }

  /**
   * A mutable, non-thread-safe collector whose public fields can be set directly or through the
   * chaining setters; build() can be called more than once and reads the current values each time.
   */
  public static final class Builder extends Message.Builder<SearchProductStreamClick, Builder> {
    public Integer index_clicked;

    public ProductIdentifiers clicked_item;

    public Boolean personalized;

    public PageType source_page;

    public SearchQueryContext request_context;

    public SearchProductStreamType search_product_stream_type;

    public String component_name;

    public SymphonyComponentDetails symphony_details;

    /**
     * The index of the product clicked in the result stream.
     */
    public Builder index_clicked(Integer index_clicked) {
      this.index_clicked = index_clicked;
      return this;
    }

    /**
     * The identifier of the product clicked in the result stream.
     */
    public Builder clicked_item(ProductIdentifiers clicked_item) {
      this.clicked_item = clicked_item;
      return this;
    }

    /**
     * Indicates whether the product(s) clicked on were there due to personalization efforts.
     */
    public Builder personalized(Boolean personalized) {
      this.personalized = personalized;
      return this;
    }

    /**
     * The page on which the click took place.
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * The context of the search request to which this result stream is a response.
     */
    public Builder request_context(SearchQueryContext request_context) {
      this.request_context = request_context;
      return this;
    }

    /**
     * Sets the stream type; null leaves the field out of the encoding.
     */
    public Builder search_product_stream_type(SearchProductStreamType search_product_stream_type) {
      this.search_product_stream_type = search_product_stream_type;
      return this;
    }

    /**
     * Sets the component name; null leaves the field out, while an empty string is still written
     * under tag 7.
     */
    public Builder component_name(String component_name) {
      this.component_name = component_name;
      return this;
    }

    /**
     * Sets the nested component details; null leaves tag 8 out of the encoding.
     */
    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public SearchProductStreamClick build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields recorded, from
      // decoding or from newBuilder.
      return new SearchProductStreamClick(index_clicked, clicked_item, personalized, source_page, request_context, search_product_stream_type, component_name, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchProductStreamClick extends ProtoAdapter<SearchProductStreamClick> {
    ProtoAdapter_SearchProductStreamClick() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SearchProductStreamClick.class);
    }

    @Override
    public int encodedSize(SearchProductStreamClick value) {
      // Sums the tagged sizes of the non-null fields plus the raw unknown bytes. For example,
      // index_clicked = 3 alone costs one key byte and one varint byte, giving 2. This must agree
      // byte for byte with what encode writes, or a length prefix written from it will be wrong.
      return (value.index_clicked != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.index_clicked) : 0)
          + (value.clicked_item != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.clicked_item) : 0)
          + (value.personalized != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalized) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + (value.request_context != null ? SearchQueryContext.ADAPTER.encodedSizeWithTag(5, value.request_context) : 0)
          + (value.search_product_stream_type != null ? SearchProductStreamType.ADAPTER.encodedSizeWithTag(6, value.search_product_stream_type) : 0)
          + (value.component_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.component_name) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(8, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchProductStreamClick value) throws IOException {
      // Fields are written in ascending tag order and skipped when null, and the retained unknown
      // bytes are appended last, unchanged.
      if (value.index_clicked != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index_clicked);
      if (value.clicked_item != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.clicked_item);
      if (value.personalized != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalized);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      if (value.request_context != null) SearchQueryContext.ADAPTER.encodeWithTag(writer, 5, value.request_context);
      if (value.search_product_stream_type != null) SearchProductStreamType.ADAPTER.encodeWithTag(writer, 6, value.search_product_stream_type);
      if (value.component_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.component_name);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 8, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchProductStreamClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up, which ends the loop; a repeated
      // tag overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.index_clicked(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.clicked_item(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 3: builder.personalized(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number that this build does not know raises EnumConstantNotFoundException; it
          // is stored as a VARINT unknown field under tag 4, so re-encoding the message writes it
          // back.
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.request_context(SearchQueryContext.ADAPTER.decode(reader)); break;
          // Same handling as tag 4: an unrecognized stream type number is kept as a VARINT unknown
          // field under tag 6.
          case 6: {
            try {
              builder.search_product_stream_type(SearchProductStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.component_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and kept, so data from newer
          // writers passes through unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The result has null for every tag that did not appear in the input.
      return builder.build();
    }

    @Override
    public SearchProductStreamClick redact(SearchProductStreamClick value) {
      // No field at this level is redacted directly; the three message-typed fields are passed
      // through their own adapters, and unknown fields are cleared, so the redacted copy never
      // re-emits unrecognized bytes.
      Builder builder = value.newBuilder();
      if (builder.clicked_item != null) builder.clicked_item = ProductIdentifiers.ADAPTER.redact(builder.clicked_item);
      if (builder.request_context != null) builder.request_context = SearchQueryContext.ADAPTER.redact(builder.request_context);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
