/*
 * Represents an impression of a global banner as an immutable protobuf message with four optional,
 * nullable fields plus retained unknown fields. Builder assembles instances field by field, and
 * newBuilder() copies an instance back into a Builder. The nested adapter turns instances into
 * bytes and back. Its tag numbers differ from the click message: shoppable_link is tag 3 and
 * source_page is tag 4 here.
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

public final class GlobalBannerImpression extends Message<GlobalBannerImpression, GlobalBannerImpression.Builder> {
  public static final ProtoAdapter<GlobalBannerImpression> ADAPTER = new ProtoAdapter_GlobalBannerImpression();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BODY_SNIPPET = "";

  /**
   * These defaults are declared but never filled in by build() or decode, so an absent field stays
   * null.
   */
  public static final Boolean DEFAULT_SHOPPABLE_LINK = false;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body_snippet;

  /**
   * Tag 3 here, where the click message uses 6 for the same name, so the two messages cannot be
   * decoded with each other's adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shoppable_link;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public GlobalBannerImpression(SymphonyComponentDetails symphony_details, String body_snippet,
      Boolean shoppable_link, PageType source_page) {
    // Starts with no unknown fields.
    this(symphony_details, body_snippet, shoppable_link, source_page, ByteString.EMPTY);
  }

  public GlobalBannerImpression(SymphonyComponentDetails symphony_details, String body_snippet,
      Boolean shoppable_link, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.symphony_details = symphony_details;
    this.body_snippet = body_snippet;
    this.shoppable_link = shoppable_link;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.symphony_details = symphony_details;
    builder.body_snippet = body_snippet;
    builder.shoppable_link = shoppable_link;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GlobalBannerImpression)) return false;
    GlobalBannerImpression o = (GlobalBannerImpression) other;
    // Unknown bytes are compared first, so messages with equal named fields but different
    // preserved extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(symphony_details, o.symphony_details)
        && Internal.equals(body_snippet, o.body_snippet)
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // This is memoised in the inherited field, with 0 standing for "not yet computed"; a real hash
    // of 0 is therefore recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      result = result * 37 + (body_snippet != null ? body_snippet.hashCode() : 0);
      result = result * 37 + (shoppable_link != null ? shoppable_link.hashCode() : 0);
      // Same 37-multiplier fold over four fields in declaration order, with null fields
      // contributing 0.
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    if (body_snippet != null) builder.append(", body_snippet=").append(body_snippet);
    if (shoppable_link != null) builder.append(", shoppable_link=").append(shoppable_link);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Strips the leading ", " of the first present field. For example, shoppable_link=true alone
    // gives "GlobalBannerImpression{shoppable_link=true}", and no fields give
    // "GlobalBannerImpression{}".
    return builder.replace(0, 2, "GlobalBannerImpression{").append('}').toString();
  }

  /**
   * The setters store values without checks, null included, and return this for chaining.
   */
  public static final class Builder extends Message.Builder<GlobalBannerImpression, Builder> {
    public SymphonyComponentDetails symphony_details;

    public String body_snippet;

    public Boolean shoppable_link;

    public PageType source_page;

    public Builder() {
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    public Builder body_snippet(String body_snippet) {
      this.body_snippet = body_snippet;
      return this;
    }

    public Builder shoppable_link(Boolean shoppable_link) {
      this.shoppable_link = shoppable_link;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public GlobalBannerImpression build() {
      // Builds with the unknown fields accumulated through addUnknownField(s).
      return new GlobalBannerImpression(symphony_details, body_snippet, shoppable_link, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GlobalBannerImpression extends ProtoAdapter<GlobalBannerImpression> {
    ProtoAdapter_GlobalBannerImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, GlobalBannerImpression.class);
    }

    @Override
    public int encodedSize(GlobalBannerImpression value) {
      // Must stay byte-for-byte consistent with encode, since callers may size buffers from it.
      // Null fields add nothing, and the unknown bytes add their length.
      return (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(1, value.symphony_details) : 0)
          + (value.body_snippet != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body_snippet) : 0)
          + (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.shoppable_link) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GlobalBannerImpression value) throws IOException {
      // Null fields are skipped; absence, not a default value, is what signals "unset" on the
      // wire.
      if (value.symphony_details != null) {
        SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 1, value.symphony_details);
      }
      if (value.body_snippet != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body_snippet);
      }
      if (value.shoppable_link != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.shoppable_link);
      }
      if (value.source_page != null) {
        PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GlobalBannerImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() reports -1. A repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          case 2: builder.body_snippet(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The wire encoding of an unexpected tag is peeked first so its raw value can be read
            // whole and kept.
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
    public GlobalBannerImpression redact(GlobalBannerImpression value) {
      // Nested details are redacted recursively, while the other fields survive unchanged; unknown
      // fields are dropped because their contents are opaque.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
