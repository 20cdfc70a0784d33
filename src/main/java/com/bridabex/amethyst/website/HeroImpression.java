/*
 * Defines an immutable protobuf message with seven optional fields and the Wire adapter that
 * converts it to and from the wire format, using tags 1 through 7. Values are assembled through
 * the nested Builder, either by hand or by the adapter's decode loop, and build() passes them to
 * the full constructor. Any field left null is skipped when sizing and encoding. Tags the adapter
 * does not recognise are kept as unknown fields, so a decode followed by an encode carries them
 * along. They also count toward equality and hashing. The redact path copies the message, redacts
 * nested messages and drops unknown fields.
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

public final class HeroImpression extends Message<HeroImpression, HeroImpression.Builder> {
  public static final ProtoAdapter<HeroImpression> ADAPTER = new ProtoAdapter_HeroImpression();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are only declared; the constructor stores whatever it receives, so an
   * unset field stays null rather than taking one of these values.
   */
  public static final String DEFAULT_COMPONENT_TITLE = "";

  public static final String DEFAULT_LINK_TEXT = "";

  public static final Boolean DEFAULT_SHOPPABLE_LINK = false;

  public static final HeroImageType DEFAULT_HERO_IMAGE_TYPE = HeroImageType.UNKNOWN_HERO_IMAGE_TYPE;

  public static final PageType DEFAULT_LEADS_TO = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shoppable_link;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.HeroImageType#ADAPTER"
  )
  public final HeroImageType hero_image_type;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SearchQueryContext#ADAPTER"
  )
  public final SearchQueryContext link_search_context;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_text;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_title;

  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType leads_to;

  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Convenience constructor for messages built in code: it delegates with ByteString.EMPTY, so the
   * result carries no unknown fields.
   */
  public HeroImpression(Boolean shoppable_link, HeroImageType hero_image_type, SearchQueryContext link_search_context, String link_text, String component_title, PageType leads_to, SymphonyComponentDetails symphony_details) {
    this(shoppable_link, hero_image_type, link_search_context, link_text, component_title, leads_to, symphony_details, ByteString.EMPTY);
  }

  public HeroImpression(Boolean shoppable_link, HeroImageType hero_image_type, SearchQueryContext link_search_context, String link_text, String component_title, PageType leads_to, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    // The adapter is handed to the superclass, and unknownFields holds raw bytes for tags this
    // class does not model, kept so that re-encoding preserves them.
    super(ADAPTER, unknownFields);
    this.shoppable_link = shoppable_link;
    this.hero_image_type = hero_image_type;
    this.link_search_context = link_search_context;
    this.link_text = link_text;
    this.component_title = component_title;
    this.leads_to = leads_to;
    this.symphony_details = symphony_details;
  }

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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeroImpression)) return false;
    HeroImpression o = (HeroImpression) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(hero_image_type, o.hero_image_type)
        && Internal.equals(link_search_context, o.link_search_context)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(component_title, o.component_title)
        && Internal.equals(leads_to, o.leads_to)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so field order affects the
      // result; int overflow wraps silently, and a null field adds 0.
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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each prefixed with ", "; unknown fields never appear in
    // the text.
    if (shoppable_link != null) builder.append(", shoppable_link=").append(shoppable_link);
    if (hero_image_type != null) builder.append(", hero_image_type=").append(hero_image_type);
    if (link_search_context != null) builder.append(", link_search_context=").append(link_search_context);
    if (link_text != null) builder.append(", link_text=").append(link_text);
    if (component_title != null) builder.append(", component_title=").append(component_title);
    if (leads_to != null) builder.append(", leads_to=").append(leads_to);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // The leading ", " is swapped for the type name and brace. With no fields set the buffer is
    // empty, and StringBuilder.replace clamps the end index to the length, giving
    // "HeroImpression{}".
    return builder.replace(0, 2, "HeroImpression{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields mirror the message. Each setter returns this for chaining,
   * and build() reads the fields as they stand, so assigning them directly is equivalent to
   * calling the setters.
   */
  public static final class Builder extends Message.Builder<HeroImpression, Builder> {
    public Boolean shoppable_link;

    public HeroImageType hero_image_type;

    public SearchQueryContext link_search_context;

    public String link_text;

    public String component_title;

    public PageType leads_to;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
    }

    public Builder component_title(String component_title) {
      this.component_title = component_title;
      return this;
    }

    public Builder hero_image_type(HeroImageType hero_image_type) {
      this.hero_image_type = hero_image_type;
      return this;
    }

    public Builder leads_to(PageType leads_to) {
      this.leads_to = leads_to;
      return this;
    }

    public Builder link_search_context(SearchQueryContext link_search_context) {
      this.link_search_context = link_search_context;
      return this;
    }

    public Builder link_text(String link_text) {
      this.link_text = link_text;
      return this;
    }

    public Builder shoppable_link(Boolean shoppable_link) {
      this.shoppable_link = shoppable_link;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public HeroImpression build() {
      // buildUnknownFields() supplies the unknown-field bytes gathered by addUnknownFields or
      // addUnknownField, so a builder obtained from newBuilder() rebuilds an equal message.
      return new HeroImpression(shoppable_link, hero_image_type, link_search_context, link_text, component_title, leads_to, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeroImpression extends ProtoAdapter<HeroImpression> {
    ProtoAdapter_HeroImpression() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another, as a
      // length prefix followed by the field bytes.
      super(FieldEncoding.LENGTH_DELIMITED, HeroImpression.class);
    }

    @Override
    public int encodedSize(HeroImpression value) {
      // This sum must match exactly what encode writes: null fields add 0 bytes, and the
      // unknown-field bytes are counted at their raw size because encode copies them verbatim.
      return (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.shoppable_link) : 0)
          + (value.hero_image_type != null ? HeroImageType.ADAPTER.encodedSizeWithTag(2, value.hero_image_type) : 0)
          + (value.link_search_context != null ? SearchQueryContext.ADAPTER.encodedSizeWithTag(3, value.link_search_context) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_text) : 0)
          + (value.component_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.component_title) : 0)
          + (value.leads_to != null ? PageType.ADAPTER.encodedSizeWithTag(6, value.leads_to) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(7, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeroImpression value) throws IOException {
      // Fields are written in tag order and only when non-null. An unset field therefore costs no
      // bytes on the wire and decodes back as null.
      if (value.shoppable_link != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.shoppable_link);
      if (value.hero_image_type != null) HeroImageType.ADAPTER.encodeWithTag(writer, 2, value.hero_image_type);
      if (value.link_search_context != null) SearchQueryContext.ADAPTER.encodeWithTag(writer, 3, value.link_search_context);
      if (value.link_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_text);
      if (value.component_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.component_title);
      if (value.leads_to != null) PageType.ADAPTER.encodeWithTag(writer, 6, value.leads_to);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 7, value.symphony_details);
      // Retained unknown bytes are appended after the known fields, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeroImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop ends; nextTag
      // returns -1 when this message's bytes are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value overwrites the earlier one, because
          // each setter simply replaces the field.
          case 1: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              builder.hero_image_type(HeroImageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is not dropped: it is stored as a varint
              // unknown field under the same tag, so encoding again writes the original number
              // back.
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
          default: {
            // For any other tag the encoding is peeked and its raw adapter reads the value, which
            // keeps the stream aligned and preserves the field as unknown.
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
    public HeroImpression redact(HeroImpression value) {
      Builder builder = value.newBuilder();
      if (builder.link_search_context != null) builder.link_search_context = SearchQueryContext.ADAPTER.redact(builder.link_search_context);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
