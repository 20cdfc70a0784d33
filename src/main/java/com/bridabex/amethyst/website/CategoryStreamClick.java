/*
 * Holds one click event as an immutable Wire protobuf message with six optional fields, each
 * possibly null. Messages are made through the constructor or the nested Builder, and newBuilder
 * copies a message back into a Builder for edits. The private adapter converts between messages
 * and wire bytes. Decoding reads tags into a Builder and then builds the message. Field numbers
 * the message does not know, and enum numbers PageType cannot map, are kept as unknown-field
 * bytes, so they survive a decode and re-encode round trip.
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

public final class CategoryStreamClick extends Message<CategoryStreamClick, CategoryStreamClick.Builder> {
  public static final ProtoAdapter<CategoryStreamClick> ADAPTER = new ProtoAdapter_CategoryStreamClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these defaults, so a field absent on the wire
   * stays null in the message.
   */
  public static final Integer DEFAULT_NUMBER_OF_ITEMS = 0;

  public static final Boolean DEFAULT_PERSONALIZED = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_COMPONENT_NAME = "";

  /**
   * No field uses tag 2, so a tag 2 on the wire goes through the unknown-field path in decode.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer number_of_items;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean personalized;

  /**
   * Source page of an event
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
      tag = 4
  )
  public final PageType source_page;

  /**
   * Component name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String component_name;

  @WireField(
      adapter = "com.bridabex.amethyst.website.SearchQueryContext#ADAPTER",
      tag = 6
  )
  public final SearchQueryContext click_context;

  /**
   * Symphony related details
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER",
      tag = 7
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Uses ByteString.EMPTY, so a message built this way carries no unknown fields.
   */
  public CategoryStreamClick(Integer number_of_items, Boolean personalized, PageType source_page,
      String component_name, SearchQueryContext click_context,
      SymphonyComponentDetails symphony_details) {
    this(number_of_items, personalized, source_page, component_name, click_context, symphony_details, ByteString.EMPTY);
  }

  public CategoryStreamClick(Integer number_of_items, Boolean personalized, PageType source_page,
      String component_name, SearchQueryContext click_context,
      SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number_of_items = number_of_items;
    this.personalized = personalized;
    this.source_page = source_page;
    this.component_name = component_name;
    this.click_context = click_context;
    this.symphony_details = symphony_details;
  }

  /**
   * Copies the unknown fields too, so a message rebuilt from this builder still emits them when
   * encoded.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number_of_items = number_of_items;
    builder.personalized = personalized;
    builder.source_page = source_page;
    builder.component_name = component_name;
    builder.click_context = click_context;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CategoryStreamClick)) return false;
    CategoryStreamClick o = (CategoryStreamClick) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number_of_items, o.number_of_items)
        && Internal.equals(personalized, o.personalized)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(component_name, o.component_name)
        && Internal.equals(click_context, o.click_context)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, with null adding 0. For example, if
      // unknown fields hash to h and only number_of_items=5 is set, the result is (h*37+5)*37^5.
      result = result * 37 + (number_of_items != null ? number_of_items.hashCode() : 0);
      result = result * 37 + (personalized != null ? personalized.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (component_name != null ? component_name.hashCode() : 0);
      result = result * 37 + (click_context != null ? click_context.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", ", and the first two characters are then
    // replaced with the class name.
    StringBuilder builder = new StringBuilder();
    if (number_of_items != null) builder.append(", number_of_items=").append(number_of_items);
    if (personalized != null) builder.append(", personalized=").append(personalized);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (component_name != null) builder.append(", component_name=").append(component_name);
    if (click_context != null) builder.append(", click_context=").append(click_context);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // For example, with only personalized=true, ", personalized=true" becomes
    // "CategoryStreamClick{personalized=true}". With every field null, the empty buffer becomes
    // "CategoryStreamClick{}".
    return builder.replace(0, 2, "CategoryStreamClick{").append('}').toString();
  }

  /**
   * Mutable builder with public fields. Each setter returns this so calls can be chained, and
   * build can be called again after more edits.
   */
  public static final class Builder extends Message.Builder<CategoryStreamClick, Builder> {
    public Integer number_of_items;

    public Boolean personalized;

    public PageType source_page;

    public String component_name;

    public SearchQueryContext click_context;

    public SymphonyComponentDetails symphony_details;

    public Builder number_of_items(Integer number_of_items) {
      this.number_of_items = number_of_items;
      return this;
    }

    public Builder personalized(Boolean personalized) {
      this.personalized = personalized;
      return this;
    }

    /**
     * Source page of an event
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * Component name
     */
    public Builder component_name(String component_name) {
      this.component_name = component_name;
      return this;
    }

    public Builder click_context(SearchQueryContext click_context) {
      this.click_context = click_context;
      return this;
    }

    /**
     * Symphony related details
     */
    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public CategoryStreamClick build() {
      // Passes in the unknown fields the builder has gathered from addUnknownField or newBuilder.
      return new CategoryStreamClick(number_of_items, personalized, source_page, component_name, click_context, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CategoryStreamClick extends ProtoAdapter<CategoryStreamClick> {
    ProtoAdapter_CategoryStreamClick() {
      // LENGTH_DELIMITED is the protobuf encoding for embedded messages, so this type can be
      // nested with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CategoryStreamClick.class);
    }

    @Override
    public int encodedSize(CategoryStreamClick value) {
      // The sum must match what encode writes byte for byte: each non-null field's size including
      // its tag, plus the raw unknown bytes.
      return (value.number_of_items != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.number_of_items) : 0)
          + (value.personalized != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalized) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + (value.component_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.component_name) : 0)
          + (value.click_context != null ? SearchQueryContext.ADAPTER.encodedSizeWithTag(6, value.click_context) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(7, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CategoryStreamClick value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls. The unknown bytes are appended
      // last, exactly as stored.
      if (value.number_of_items != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number_of_items);
      if (value.personalized != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalized);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      if (value.component_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.component_name);
      if (value.click_context != null) SearchQueryContext.ADAPTER.encodeWithTag(writer, 6, value.click_context);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 7, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CategoryStreamClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this message's bounds and must be passed to endMessage once the
      // loop finishes.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 when the message's bytes are used up. If a tag repeats, the later value
      // overwrites the earlier one in the builder.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.number_of_items(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.personalized(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number PageType cannot map is kept as a VARINT unknown field under tag 4 instead
              // of being lost, so re-encoding writes it back. source_page stays unset in that
              // case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.component_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.click_context(SearchQueryContext.ADAPTER.decode(reader)); break;
          case 7: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, including tag 2, is read by its wire encoding with the raw adapter
            // and stored unchanged as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CategoryStreamClick redact(CategoryStreamClick value) {
      // The copy keeps all scalar fields as they are. Only the two nested messages are passed to
      // their own adapters' redact, and what they remove is decided there.
      Builder builder = value.newBuilder();
      if (builder.click_context != null) builder.click_context = SearchQueryContext.ADAPTER.redact(builder.click_context);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      // Unknown fields are dropped entirely, because their contents cannot be inspected for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
