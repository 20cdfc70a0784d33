/*
 * Represents a click on a global banner as an immutable protobuf message with seven optional
 * fields plus retained unknown fields, and any of those fields may be null. Instances come from
 * the constructors or from Builder, whose build() passes every field through unchanged;
 * newBuilder() copies them back for modification. The nested adapter converts instances to and
 * from the wire format. encode writes each non-null field under its tag and then the raw unknown
 * bytes; encodedSize must report exactly that byte count; decode fills a Builder tag by tag.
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

public final class GlobalBannerClick extends Message<GlobalBannerClick, GlobalBannerClick.Builder> {
  public static final ProtoAdapter<GlobalBannerClick> ADAPTER = new ProtoAdapter_GlobalBannerClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BODY_SNIPPET = "";

  public static final String DEFAULT_LINK_TEXT = "";

  public static final String DEFAULT_LINK_URL = "";

  public static final Boolean DEFAULT_IS_DISMISS = false;

  /**
   * This aliases DEFAULT_IS_DISMISS, so both defaults are false. Neither the builder nor the
   * decoder substitutes any DEFAULT_ value, so an unset field reads as null.
   */
  public static final Boolean DEFAULT_SHOPPABLE_LINK = DEFAULT_IS_DISMISS;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Tags, not field names, identify values on the wire, so renaming a field keeps compatibility
   * with already-encoded bytes while changing a tag number breaks it.
   */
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_text;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_dismiss;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shoppable_link;

  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public GlobalBannerClick(SymphonyComponentDetails symphony_details, String body_snippet,
      String link_text, String link_url, Boolean is_dismiss, Boolean shoppable_link,
      PageType source_page) {
    // Uses ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(symphony_details, body_snippet, link_text, link_url, is_dismiss, shoppable_link, source_page, ByteString.EMPTY);
  }

  public GlobalBannerClick(SymphonyComponentDetails symphony_details, String body_snippet,
      String link_text, String link_url, Boolean is_dismiss, Boolean shoppable_link,
      PageType source_page, ByteString unknownFields) {
    // The base class keeps the adapter and unknown bytes; unknownFields(), encoding and equality
    // all read them from there.
    super(ADAPTER, unknownFields);
    this.symphony_details = symphony_details;
    this.body_snippet = body_snippet;
    this.link_text = link_text;
    this.link_url = link_url;
    this.is_dismiss = is_dismiss;
    this.shoppable_link = shoppable_link;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.symphony_details = symphony_details;
    builder.body_snippet = body_snippet;
    builder.link_text = link_text;
    builder.link_url = link_url;
    builder.is_dismiss = is_dismiss;
    builder.shoppable_link = shoppable_link;
    builder.source_page = source_page;
    // Copying unknown fields keeps tags this class does not recognise, so a rebuilt message still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GlobalBannerClick)) return false;
    GlobalBannerClick o = (GlobalBannerClick) other;
    // Unknown fields take part in equality. Two clicks with the same seven fields, where one was
    // decoded with an extra unrecognised tag, compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(symphony_details, o.symphony_details)
        && Internal.equals(body_snippet, o.body_snippet)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(link_url, o.link_url)
        && Internal.equals(is_dismiss, o.is_dismiss)
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which all-final fields make valid. A
    // stored 0 means "not computed", so a hash that genuinely equals 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 in declaration order, and null adds 0.
      // Reordering these lines changes every hash value.
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      result = result * 37 + (body_snippet != null ? body_snippet.hashCode() : 0);
      result = result * 37 + (link_text != null ? link_text.hashCode() : 0);
      result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
      result = result * 37 + (is_dismiss != null ? is_dismiss.hashCode() : 0);
      result = result * 37 + (shoppable_link != null ? shoppable_link.hashCode() : 0);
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
    if (link_text != null) builder.append(", link_text=").append(link_text);
    if (link_url != null) builder.append(", link_url=").append(link_url);
    if (is_dismiss != null) builder.append(", is_dismiss=").append(is_dismiss);
    if (shoppable_link != null) builder.append(", shoppable_link=").append(shoppable_link);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the prefix. With only link_url="x" set, ", link_url=x" becomes
    // "GlobalBannerClick{link_url=x}". With nothing set, replace clamps to the empty length and
    // yields "GlobalBannerClick{}".
    return builder.replace(0, 2, "GlobalBannerClick{").append('}').toString();
  }

  /**
   * This is a mutable accumulator. Setters store values as given, including null, and return this
   * for chaining.
   */
  public static final class Builder extends Message.Builder<GlobalBannerClick, Builder> {
    public SymphonyComponentDetails symphony_details;

    public String body_snippet;

    public String link_text;

    public String link_url;

    public Boolean is_dismiss;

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

    public Builder link_text(String link_text) {
      this.link_text = link_text;
      return this;
    }

    public Builder link_url(String link_url) {
      this.link_url = link_url;
      return this;
    }

    public Builder is_dismiss(Boolean is_dismiss) {
      this.is_dismiss = is_dismiss;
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
    public GlobalBannerClick build() {
      // buildUnknownFields() gathers everything added through addUnknownField(s), including the
      // values preserved by decode.
      return new GlobalBannerClick(symphony_details, body_snippet, link_text, link_url, is_dismiss, shoppable_link, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GlobalBannerClick extends ProtoAdapter<GlobalBannerClick> {
    ProtoAdapter_GlobalBannerClick() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GlobalBannerClick.class);
    }

    @Override
    public int encodedSize(GlobalBannerClick value) {
      // This must equal what encode writes. Each non-null field costs its tag plus value size, a
      // null field costs 0, and the raw unknown bytes are counted as-is.
      return (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(1, value.symphony_details) : 0)
          + (value.body_snippet != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body_snippet) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.link_text) : 0)
          + (value.link_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_url) : 0)
          + (value.is_dismiss != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_dismiss) : 0)
          + (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.shoppable_link) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(7, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GlobalBannerClick value) throws IOException {
      // Fields are written in ascending tag order, and a null field is omitted entirely rather
      // than written as its default.
      if (value.symphony_details != null) {
        SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 1, value.symphony_details);
      }
      if (value.body_snippet != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body_snippet);
      }
      if (value.link_text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link_text);
      }
      if (value.link_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_url);
      }
      if (value.is_dismiss != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_dismiss);
      }
      if (value.shoppable_link != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.shoppable_link);
      }
      if (value.source_page != null) {
        PageType.ADAPTER.encodeWithTag(writer, 7, value.source_page);
      }
      // Unknown bytes are appended verbatim after the known fields, which lets unrecognised data
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GlobalBannerClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds and must be passed to endMessage
      // once all tags are consumed.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          case 2: builder.body_snippet(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.link_text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.link_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_dismiss(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read raw using its own wire encoding and stored, rather than
            // skipped and lost.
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
    public GlobalBannerClick redact(GlobalBannerClick value) {
      // Only symphony_details is redacted, recursively through its adapter; strings, booleans and
      // source_page are copied as they are. Unknown fields are cleared because their contents
      // cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
