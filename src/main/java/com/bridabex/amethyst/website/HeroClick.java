/*
 * Models a click on a hero banner as an immutable protocol buffer message with seven optional
 * fields, any of which may be null. Instances come from the constructors or the nested Builder,
 * and newBuilder copies a message back into a Builder so it can be changed. The private adapter
 * turns messages into tagged wire bytes and back. Its decode method fills a Builder tag by tag and
 * then calls build. Its encode and encodedSize methods skip null fields and add any unknown bytes
 * kept from an earlier decode, and equals and hashCode take those bytes into account.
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

public final class HeroClick extends Message<HeroClick, HeroClick.Builder> {
  /**
   * Every instance passes this adapter to the superclass constructor, and all encoding, decoding
   * and redaction of these messages goes through it.
   */
  public static final ProtoAdapter<HeroClick> ADAPTER = new ProtoAdapter_HeroClick();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults to null fields, so a field left unset stays null
   * and is left out of the encoded bytes.
   */
  public static final Boolean DEFAULT_SHOPPABLE_LINK = false;

  public static final HeroImageType DEFAULT_HERO_IMAGE_TYPE = HeroImageType.UNKNOWN_HERO_IMAGE_TYPE;

  public static final String DEFAULT_LINK_TEXT = "";

  public static final String DEFAULT_COMPONENT_TITLE = "";

  public static final PageType DEFAULT_LEADS_TO = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Did the user click a product on the hero
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shoppable_link;

  /**
   * Enum on tag 2. If decode reads a number with no matching constant, it keeps that number as an
   * unknown field and leaves this field null.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.HeroImageType#ADAPTER"
  )
  public final HeroImageType hero_image_type;

  /**
   * Nested message on tag 3. redact runs it through its own adapter's redact.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SearchQueryContext#ADAPTER"
  )
  public final SearchQueryContext link_search_context;

  /**
   * Text of link user e.g. "Shop now" or "All Nike".
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_text;

  /**
   * a symphony component may contain multiple components. Specify the type. e.g. viewallbanner
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_title;

  /**
   * Enum on tag 6. An unrecognised number is handled the same way as hero_image_type: it is kept
   * as an unknown field and this stays null.
   */
  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType leads_to;

  /**
   * Nested message on tag 7. Like link_search_context, redact runs it through its own adapter.
   */
  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Delegates with an empty byte string, so a message built this way carries no unknown fields.
   */
  public HeroClick(Boolean shoppable_link, HeroImageType hero_image_type,
      SearchQueryContext link_search_context, String link_text, String component_title,
      PageType leads_to, SymphonyComponentDetails symphony_details) {
    this(shoppable_link, hero_image_type, link_search_context, link_text, component_title, leads_to, symphony_details, ByteString.EMPTY);
  }

  public HeroClick(Boolean shoppable_link, HeroImageType hero_image_type,
      SearchQueryContext link_search_context, String link_text, String component_title,
      PageType leads_to, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. Each field is stored as given, null
    // included, with no checks.
    super(ADAPTER, unknownFields);
    this.shoppable_link = shoppable_link;
    this.hero_image_type = hero_image_type;
    this.link_search_context = link_search_context;
    this.link_text = link_text;
    this.component_title = component_title;
    this.leads_to = leads_to;
    this.symphony_details = symphony_details;
  }

  /**
   * Copies every field and the unknown bytes, so calling build on the unchanged Builder gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shoppable_link = shoppable_link;
    builder.hero_image_type = hero_image_type;
    builder.link_search_context = link_search_context;
    builder.link_text = link_text;
    builder.component_title = component_title;
    builder.leads_to = leads_to;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes and all seven fields match. Internal.equals treats two nulls
   * as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeroClick)) return false;
    HeroClick o = (HeroClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(hero_image_type, o.hero_image_type)
        && Internal.equals(link_search_context, o.link_search_context)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(component_title, o.component_title)
        && Internal.equals(leads_to, o.leads_to)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call but still gives the same value. Example: if
   * the unknown bytes hash to h and only link_text "a" (hash 97) is set, the result is h*37^7 +
   * 97*37^3, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shoppable_link != null ? shoppable_link.hashCode() : 0);
      result = result * 37 + (hero_image_type != null ? hero_image_type.hashCode() : 0);
      result = result * 37 + (link_search_context != null ? link_search_context.hashCode() : 0);
      result = result * 37 + (link_text != null ? link_text.hashCode() : 0);
      result = result * 37 + (component_title != null ? component_title.hashCode() : 0);
      result = result * 37 + (leads_to != null ? leads_to.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends only the non-null fields, each with a leading ", ". replace then swaps the first two
   * characters for "HeroClick{". With no fields set the buffer is empty, so replace just inserts
   * that prefix and the result is HeroClick{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shoppable_link != null) builder.append(", shoppable_link=").append(shoppable_link);
    if (hero_image_type != null) builder.append(", hero_image_type=").append(hero_image_type);
    if (link_search_context != null) builder.append(", link_search_context=").append(link_search_context);
    if (link_text != null) builder.append(", link_text=").append(link_text);
    if (component_title != null) builder.append(", component_title=").append(component_title);
    if (leads_to != null) builder.append(", leads_to=").append(leads_to);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    return builder.replace(0, 2, "HeroClick{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through setters that return this for
   * chaining. Unknown fields added while decoding stay in the superclass until build.
   */
  public static final class Builder extends Message.Builder<HeroClick, Builder> {
    public Boolean shoppable_link;

    public HeroImageType hero_image_type;

    public SearchQueryContext link_search_context;

    public String link_text;

    public String component_title;

    public PageType leads_to;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
    }

    /**
     * Did the user click a product on the hero
     */
    public Builder shoppable_link(Boolean shoppable_link) {
      this.shoppable_link = shoppable_link;
      return this;
    }

    public Builder hero_image_type(HeroImageType hero_image_type) {
      this.hero_image_type = hero_image_type;
      return this;
    }

    public Builder link_search_context(SearchQueryContext link_search_context) {
      this.link_search_context = link_search_context;
      return this;
    }

    /**
     * Text of link user e.g. "Shop now" or "All Nike".
     */
    public Builder link_text(String link_text) {
      this.link_text = link_text;
      return this;
    }

    /**
     * a symphony component may contain multiple components. Specify the type. e.g. viewallbanner
     */
    public Builder component_title(String component_title) {
      this.component_title = component_title;
      return this;
    }

    public Builder leads_to(PageType leads_to) {
      this.leads_to = leads_to;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    /**
     * Collects the unknown fields gathered so far along with the current values. Nothing is
     * validated, so any field may still be null.
     */
    @Override
    public HeroClick build() {
      return new HeroClick(shoppable_link, hero_image_type, link_search_context, link_text, component_title, leads_to, symphony_details, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a HeroClick inside another message is written as a
   * length-prefixed run of bytes.
   */
  private static final class ProtoAdapter_HeroClick extends ProtoAdapter<HeroClick> {
    ProtoAdapter_HeroClick() {
      super(FieldEncoding.LENGTH_DELIMITED, HeroClick.class);
    }

    /**
     * Must count exactly the bytes encode writes: the tag and value size of each non-null field,
     * plus the raw unknown bytes. If encode changes, this has to change with it.
     */
    @Override
    public int encodedSize(HeroClick value) {
      return (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.shoppable_link) : 0)
          + (value.hero_image_type != null ? HeroImageType.ADAPTER.encodedSizeWithTag(2, value.hero_image_type) : 0)
          + (value.link_search_context != null ? SearchQueryContext.ADAPTER.encodedSizeWithTag(3, value.link_search_context) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_text) : 0)
          + (value.component_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.component_title) : 0)
          + (value.leads_to != null ? PageType.ADAPTER.encodedSizeWithTag(6, value.leads_to) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(7, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order and then appends the unknown bytes unchanged, so data for
     * tags this class does not know survives a decode and encode round trip.
     */
    @Override
    public void encode(ProtoWriter writer, HeroClick value) throws IOException {
      if (value.shoppable_link != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.shoppable_link);
      if (value.hero_image_type != null) HeroImageType.ADAPTER.encodeWithTag(writer, 2, value.hero_image_type);
      if (value.link_search_context != null) SearchQueryContext.ADAPTER.encodeWithTag(writer, 3, value.link_search_context);
      if (value.link_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_text);
      if (value.component_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.component_title);
      if (value.leads_to != null) PageType.ADAPTER.encodeWithTag(writer, 6, value.leads_to);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 7, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
     * message's bytes, so a nested message stops at its own length. If a tag repeats, the later
     * value overwrites the earlier one, because each setter simply replaces the field.
     */
    @Override
    public HeroClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          // A number with no constant, such as 9, throws EnumConstantNotFoundException. The raw
          // number is then stored as a varint unknown field under tag 2, so encode writes it back
          // out.
          case 2: {
            try {
              builder.hero_image_type(HeroImageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.link_search_context(SearchQueryContext.ADAPTER.decode(reader)); break;
          case 4: builder.link_text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.component_title(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.leads_to(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          // Reads an unrecognised tag using the wire type found in the input and keeps it as an
          // unknown field rather than dropping it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with both nested messages run through their adapters' redact and all unknown
     * fields removed. Scalar and enum fields are copied unchanged.
     */
    @Override
    public HeroClick redact(HeroClick value) {
      Builder builder = value.newBuilder();
      if (builder.link_search_context != null) builder.link_search_context = SearchQueryContext.ADAPTER.redact(builder.link_search_context);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
