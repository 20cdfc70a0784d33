/*
 * Immutable protobuf message with nine optional fields that describe a page component: six
 * strings, two integers and a PageType enum. Values are put together through the nested Builder,
 * whose build() hands every field and the collected unknown-field bytes to the ten-argument
 * constructor. The private adapter, exposed as ADAPTER, turns instances into tagged protobuf bytes
 * and back. Its decode fills a fresh Builder tag by tag and keeps unrecognised tags as unknown
 * fields, so encode writes them out again. Any field may be null, meaning unset, and null fields
 * are skipped on the wire and in toString.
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

public final class SymphonyComponentDetails extends Message<SymphonyComponentDetails, SymphonyComponentDetails.Builder> {
  /**
   * Shared adapter for every instance; each constructor passes it to Message, so encoding any
   * message goes through the adapter class below.
   */
  public static final ProtoAdapter<SymphonyComponentDetails> ADAPTER = new ProtoAdapter_SymphonyComponentDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the fields; nothing in this file substitutes them, so a field left unset
   * stays null rather than taking these values.
   */
  public static final String DEFAULT_PLACEMENT = "";

  public static final Integer DEFAULT_NUMBER_OF_ITEMS = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_TEST_NAME = "";

  /**
   * Reuses the number-of-items default, so both defaults are the boxed value 0.
   */
  public static final Integer DEFAULT_INDEX = DEFAULT_NUMBER_OF_ITEMS;

  public static final String DEFAULT_SYMPHONY_COMPONENT_DETAILS_ID = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String placement;

  /**
   * Encoded as a signed int32 varint: a count from 0 to 127 needs one value byte, while a negative
   * count needs ten.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer number_of_items;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String identifier;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String test_name;

  /**
   * Encoded as an unsigned varint but held in a signed Integer, so a wire value above
   * Integer.MAX_VALUE reads back as a negative number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer index;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String symphony_component_details_id;

  /**
   * The wire number is resolved through PageType.ADAPTER; a number with no matching constant is
   * not stored here, and decode keeps it as an unknown field instead.
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
      tag = 9
  )
  public final PageType source_page;

  /**
   * Builds a message with no unknown fields; the other constructor carries bytes preserved from
   * decoding.
   */
  public SymphonyComponentDetails(String placement, Integer number_of_items, String title, String name, String identifier, String test_name, Integer index, String symphony_component_details_id, PageType source_page) {
    this(placement, number_of_items, title, name, identifier, test_name, index, symphony_component_details_id, source_page, ByteString.EMPTY);
  }

  /**
   * Every argument may be null; fields are stored exactly as given, with no defaults applied.
   */
  public SymphonyComponentDetails(String placement, Integer number_of_items, String title, String name, String identifier, String test_name, Integer index, String symphony_component_details_id, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placement = placement;
    this.number_of_items = number_of_items;
    this.title = title;
    this.name = name;
    this.identifier = identifier;
    this.test_name = test_name;
    this.index = index;
    this.symphony_component_details_id = symphony_component_details_id;
    this.source_page = source_page;
  }

  /**
   * Copies every field and the unknown-field bytes into a new Builder, so building it unchanged
   * gives a message equal to this one; edits to the builder never touch this immutable instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placement = placement;
    builder.number_of_items = number_of_items;
    builder.title = title;
    builder.name = name;
    builder.identifier = identifier;
    builder.test_name = test_name;
    builder.index = index;
    builder.symphony_component_details_id = symphony_component_details_id;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SymphonyComponentDetails)) return false;
    SymphonyComponentDetails o = (SymphonyComponentDetails) other;
    // Unknown fields count toward equality, so two messages with the same nine fields but
    // different preserved bytes are not equal; Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placement, o.placement)
        && Internal.equals(number_of_items, o.number_of_items)
        && Internal.equals(title, o.title)
        && Internal.equals(name, o.name)
        && Internal.equals(identifier, o.identifier)
        && Internal.equals(test_name, o.test_name)
        && Internal.equals(index, o.index)
        && Internal.equals(symphony_component_details_id, o.symphony_component_details_id)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call; the cache holds only because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placement != null ? placement.hashCode() : 0);
      result = result * 37 + (number_of_items != null ? number_of_items.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
      result = result * 37 + (test_name != null ? test_name.hashCode() : 0);
      // Each step multiplies the running result by 37 and adds the next field's hash, with null
      // counting as 0; e.g. with running result r and index 5, this step gives r*37 + 5 because an
      // Integer hashes to its value.
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (symphony_component_details_id != null ? symphony_component_details_id.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and the final replace swaps those first
    // two characters for the class name and brace: with only title "A" set, ", title=A" becomes
    // "SymphonyComponentDetails{title=A}"; with every field null, the empty buffer becomes
    // "SymphonyComponentDetails{}".
    StringBuilder builder = new StringBuilder();
    if (placement != null) builder.append(", placement=").append(placement);
    if (number_of_items != null) builder.append(", number_of_items=").append(number_of_items);
    if (title != null) builder.append(", title=").append(title);
    if (name != null) builder.append(", name=").append(name);
    if (identifier != null) builder.append(", identifier=").append(identifier);
    if (test_name != null) builder.append(", test_name=").append(test_name);
    if (index != null) builder.append(", index=").append(index);
    if (symphony_component_details_id != null) builder.append(", symphony_component_details_id=").append(symphony_component_details_id);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    return builder.replace(0, 2, "SymphonyComponentDetails{").append('}').toString();
  }

  /**
   * Mutable collector of field values; every field starts null, and each setter returns the
   * builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<SymphonyComponentDetails, Builder> {
    public String placement;

    public Integer number_of_items;

    public String title;

    public String name;

    public String identifier;

    public String test_name;

    public Integer index;

    public String symphony_component_details_id;

    public PageType source_page;

    public Builder() {
    }

    public Builder placement(String placement) {
      this.placement = placement;
      return this;
    }

    public Builder number_of_items(Integer number_of_items) {
      this.number_of_items = number_of_items;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    public Builder test_name(String test_name) {
      this.test_name = test_name;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder symphony_component_details_id(String symphony_component_details_id) {
      this.symphony_component_details_id = symphony_component_details_id;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public SymphonyComponentDetails build() {
      // Passes the builder's fields as they are, nulls included, together with the unknown fields
      // gathered through addUnknownField(s).
      return new SymphonyComponentDetails(placement, number_of_items, title, name, identifier, test_name, index, symphony_component_details_id, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SymphonyComponentDetails extends ProtoAdapter<SymphonyComponentDetails> {
    ProtoAdapter_SymphonyComponentDetails() {
      // LENGTH_DELIMITED means that when this message is nested in another it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SymphonyComponentDetails.class);
    }

    @Override
    public int encodedSize(SymphonyComponentDetails value) {
      // Must add up to exactly the bytes encode writes, using the same tags and adapters field for
      // field, because this size becomes the length prefix when the message is nested; null fields
      // contribute 0, and unknown fields add their raw byte count.
      return (value.placement != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.placement) : 0)
          + (value.number_of_items != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.number_of_items) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.identifier != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.identifier) : 0)
          + (value.test_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.test_name) : 0)
          + (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.index) : 0)
          + (value.symphony_component_details_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.symphony_component_details_id) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(9, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SymphonyComponentDetails value) throws IOException {
      // Writes the known fields in tag order 1 to 9, skipping nulls, and then appends the
      // preserved unknown-field bytes unchanged, so unrecognised tags survive a decode-then-encode
      // round trip.
      if (value.placement != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placement);
      if (value.number_of_items != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.number_of_items);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      if (value.identifier != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identifier);
      if (value.test_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.test_name);
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.index);
      if (value.symphony_component_details_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.symphony_component_details_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 9, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SymphonyComponentDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value through its setter, so the last
          // occurrence wins.
          case 1: builder.placement(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.number_of_items(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.test_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.symphony_component_details_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A source_page number with no PageType constant is kept as a varint unknown field
              // under tag 9 and leaves source_page as it was; encode then writes the number back
              // from unknownFields, so it is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For any other tag, the wire type decides which raw adapter reads the value, and the
            // value is kept so encode re-emits it under the same tag.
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
    public SymphonyComponentDetails redact(SymphonyComponentDetails value) {
      // No field is marked for redaction here, so redacting keeps all nine fields and drops only
      // the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
