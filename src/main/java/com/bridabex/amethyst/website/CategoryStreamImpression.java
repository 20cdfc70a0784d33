/*
 * Holds one impression of a category stream as an immutable Wire protobuf message with six
 * optional fields, one of them a repeated list of facets, plus any unrecognized bytes read off the
 * wire. Instances come from the constructors or from Builder, whose build() passes every field and
 * the gathered unknown fields to the full constructor. The nested adapter is the only codec:
 * decode fills a Builder tag by tag, while encode and encodedSize walk the same fields in tag
 * order with the same null checks. redact works on a copy made through newBuilder().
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

/**
 * This describes an impression for a category stream.
 */
public final class CategoryStreamImpression extends Message<CategoryStreamImpression, CategoryStreamImpression.Builder> {
  /**
   * Shared codec for this type; it is also handed to the superclass in the constructor, so the
   * generic Message encoding methods go through it.
   */
  public static final ProtoAdapter<CategoryStreamImpression> ADAPTER = new ProtoAdapter_CategoryStreamImpression();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, the Builder or the adapter; a
   * field left unset stays null and is left out when encoding.
   */
  public static final Integer DEFAULT_NUMBER_OF_ITEMS = 0;

  public static final Boolean DEFAULT_PERSONALIZED = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_COMPONENT_NAME = "";

  /**
   * The number of items present in the stream
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_items;

  /**
   * The facets of the stream shown to the user
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TaxonomyFacet> displayed_taxonomy_attributes;

  /**
   * The stream is personalized to the current user?
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean personalized;

  /**
   * Page Details where the stream is shown
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * Name of the component
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_name;

  /**
   * Details about the Symphony component
   */
  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  public CategoryStreamImpression(Integer number_of_items, List<TaxonomyFacet> displayed_taxonomy_attributes, Boolean personalized, PageType source_page, String component_name, SymphonyComponentDetails symphony_details) {
    this(number_of_items, displayed_taxonomy_attributes, personalized, source_page, component_name, symphony_details, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(). unknownFields carries bytes for tags this class does
   * not know, so they survive a decode and encode round trip. The facet list is copied into an
   * immutable list, so later changes to the caller's list, such as a Builder's, do not reach this
   * message.
   */
  public CategoryStreamImpression(Integer number_of_items, List<TaxonomyFacet> displayed_taxonomy_attributes, Boolean personalized, PageType source_page, String component_name, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number_of_items = number_of_items;
    this.displayed_taxonomy_attributes = Internal.immutableCopyOf("displayed_taxonomy_attributes", displayed_taxonomy_attributes);
    this.personalized = personalized;
    this.source_page = source_page;
    this.component_name = component_name;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number_of_items = number_of_items;
    // Gives the builder its own mutable copy, so adding facets through the builder leaves this
    // message untouched.
    builder.displayed_taxonomy_attributes = Internal.copyOf("displayed_taxonomy_attributes", displayed_taxonomy_attributes);
    builder.personalized = personalized;
    builder.source_page = source_page;
    builder.component_name = component_name;
    builder.symphony_details = symphony_details;
    // Unknown fields are carried over too, so a message rebuilt from this builder re-encodes the
    // same unrecognized bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CategoryStreamImpression)) return false;
    CategoryStreamImpression o = (CategoryStreamImpression) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are not equal. The facet lists are compared element by element,
    // in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(number_of_items, o.number_of_items)
        && displayed_taxonomy_attributes.equals(o.displayed_taxonomy_attributes)
        && Internal.equals(personalized, o.personalized)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(component_name, o.component_name)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call, but it still yields the same
    // value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in, in tag order, as result * 37 plus its hash, with null counting as
      // 0. For example, with unknown-field hash h and number_of_items = 3, this step gives h * 37
      // + 3.
      result = result * 37 + (number_of_items != null ? number_of_items.hashCode() : 0);
      result = result * 37 + displayed_taxonomy_attributes.hashCode();
      result = result * 37 + (personalized != null ? personalized.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (component_name != null ? component_name.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and the final replace(0, 2, ...) swaps
    // the first such prefix for the class name. So setting only number_of_items = 3 gives
    // CategoryStreamImpression{number_of_items=3}. With nothing set the builder is empty, replace
    // clamps to length 0, and the result is CategoryStreamImpression{}.
    if (number_of_items != null) builder.append(", number_of_items=").append(number_of_items);
    if (!displayed_taxonomy_attributes.isEmpty()) builder.append(", displayed_taxonomy_attributes=").append(displayed_taxonomy_attributes);
    if (personalized != null) builder.append(", personalized=").append(personalized);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (component_name != null) builder.append(", component_name=").append(component_name);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    return builder.replace(0, 2, "CategoryStreamImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CategoryStreamImpression, Builder> {
    public Integer number_of_items;

    public List<TaxonomyFacet> displayed_taxonomy_attributes;

    public Boolean personalized;

    public PageType source_page;

    public String component_name;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
      // Starts with an empty mutable list, so decode can append facets one at a time.
      displayed_taxonomy_attributes = Internal.newMutableList();
    }

    /**
     * The number of items present in the stream
     */
    public Builder number_of_items(Integer number_of_items) {
      this.number_of_items = number_of_items;
      return this;
    }

    /**
     * The facets of the stream shown to the user
     */
    public Builder displayed_taxonomy_attributes(List<TaxonomyFacet> displayed_taxonomy_attributes) {
      // Null elements are rejected here. The list itself is kept by reference, so the caller's
      // later edits still show until build() takes its copy.
      Internal.checkElementsNotNull(displayed_taxonomy_attributes);
      this.displayed_taxonomy_attributes = displayed_taxonomy_attributes;
      return this;
    }

    /**
     * The stream is personalized to the current user?
     */
    public Builder personalized(Boolean personalized) {
      this.personalized = personalized;
      return this;
    }

    /**
     * Page Details where the stream is shown
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * Name of the component
     */
    public Builder component_name(String component_name) {
      this.component_name = component_name;
      return this;
    }

    /**
     * Details about the Symphony component
     */
    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public CategoryStreamImpression build() {
      return new CategoryStreamImpression(number_of_items, displayed_taxonomy_attributes, personalized, source_page, component_name, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CategoryStreamImpression extends ProtoAdapter<CategoryStreamImpression> {
    ProtoAdapter_CategoryStreamImpression() {
      // LENGTH_DELIMITED means that, when nested inside another message, an instance is written as
      // a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CategoryStreamImpression.class);
    }

    @Override
    public int encodedSize(CategoryStreamImpression value) {
      // This must add up to exactly what encode writes, with the same null checks. For example,
      // number_of_items = 3 costs one tag byte plus one varint byte, 2 bytes in all, and an empty
      // facet list costs 0. A negative number_of_items costs 11 bytes, because INT32 sign-extends
      // it to a 10-byte varint.
      return (value.number_of_items != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.number_of_items) : 0)
          + TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(2, value.displayed_taxonomy_attributes)
          + (value.personalized != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalized) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + (value.component_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.component_name) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(6, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CategoryStreamImpression value) throws IOException {
      // Null fields are skipped entirely, so an unset field reads back as null. Each facet is
      // written as its own tag-2 entry.
      if (value.number_of_items != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number_of_items);
      TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.displayed_taxonomy_attributes);
      if (value.personalized != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalized);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      if (value.component_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.component_name);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 6, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CategoryStreamImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed unchanged to endMessage after the loop; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-valued tag appears more than once, the last value read wins, while tag 2
          // appends one facet per occurrence.
          case 1: builder.number_of_items(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.displayed_taxonomy_attributes.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
          case 3: builder.personalized(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            // An enum number that PageType does not list is kept as an unknown varint under tag 4
            // instead of failing the decode, so it is written back out on re-encode. source_page
            // then keeps whatever an earlier tag 4 set, or stays null.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.component_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, bytes intact,
            // as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CategoryStreamImpression redact(CategoryStreamImpression value) {
      // Facets and symphony_details are redacted through their own adapters, the scalar fields are
      // left as they are, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.displayed_taxonomy_attributes, TaxonomyFacet.ADAPTER);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
