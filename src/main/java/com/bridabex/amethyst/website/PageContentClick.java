/*
 * Holds one immutable protobuf message describing a click on page content: a nested
 * symphony_details message plus four optional strings for the body snippet, style, link text and
 * link URL. Values enter either through the constructors or through the Builder, whose build()
 * hands its fields and collected unknown bytes to the full constructor. The nested adapter encodes
 * present fields in ascending tag order followed by preserved unknown bytes, and decodes by
 * filling a fresh Builder tag by tag, so the four adapter methods have to agree on which tag
 * carries which field.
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

public final class PageContentClick extends Message<PageContentClick, PageContentClick.Builder> {
  public static final ProtoAdapter<PageContentClick> ADAPTER = new ProtoAdapter_PageContentClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BODY_SNIPPET = "";

  public static final String DEFAULT_STYLE = "";

  public static final String DEFAULT_LINK_TEXT = "";

  public static final String DEFAULT_LINK_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Like the other fields, stays null when absent; DEFAULT_BODY_SNIPPET is not filled in by the
   * constructors, so null and "" are distinct values here and encode differently.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body_snippet;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String style;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_text;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_url;

  public PageContentClick(SymphonyComponentDetails symphony_details, String body_snippet,
      String style, String link_text, String link_url) {
    this(symphony_details, body_snippet, style, link_text, link_url, ByteString.EMPTY);
  }

  public PageContentClick(SymphonyComponentDetails symphony_details, String body_snippet,
      String style, String link_text, String link_url, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; the short constructor passes
    // ByteString.EMPTY, so messages built that way carry no unknown fields.
    super(ADAPTER, unknownFields);
    this.symphony_details = symphony_details;
    this.body_snippet = body_snippet;
    this.style = style;
    this.link_text = link_text;
    this.link_url = link_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.symphony_details = symphony_details;
    builder.body_snippet = body_snippet;
    builder.style = style;
    builder.link_text = link_text;
    builder.link_url = link_url;
    // Carries unknown fields into the builder so a message rebuilt from it keeps bytes it could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageContentClick)) return false;
    PageContentClick o = (PageContentClick) other;
    // Compares unknown bytes as well as each known field, with Internal.equals treating two nulls
    // as equal and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(symphony_details, o.symphony_details)
        && Internal.equals(body_snippet, o.body_snippet)
        && Internal.equals(style, o.style)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(link_url, o.link_url);
  }

  @Override
  public int hashCode() {
    // Computes the hash once and stores it in the inherited hashCode field; 0 marks it as not yet
    // computed, so a true hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      result = result * 37 + (body_snippet != null ? body_snippet.hashCode() : 0);
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (link_text != null ? link_text.hashCode() : 0);
      result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    if (body_snippet != null) builder.append(", body_snippet=").append(body_snippet);
    if (style != null) builder.append(", style=").append(style);
    if (link_text != null) builder.append(", link_text=").append(link_text);
    if (link_url != null) builder.append(", link_url=").append(link_url);
    // Drops the leading ", " of the first present field: with only style set to "bold" the buffer
    // ", style=bold" becomes "PageContentClick{style=bold}", and with nothing set the empty buffer
    // becomes "PageContentClick{}".
    return builder.replace(0, 2, "PageContentClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PageContentClick, Builder> {
    public SymphonyComponentDetails symphony_details;

    public String body_snippet;

    public String style;

    public String link_text;

    public String link_url;

    /**
     * No setup is needed here because every field is singular and starts as null.
     */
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

    public Builder style(String style) {
      this.style = style;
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

    @Override
    public PageContentClick build() {
      return new PageContentClick(symphony_details, body_snippet, style, link_text, link_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PageContentClick extends ProtoAdapter<PageContentClick> {
    ProtoAdapter_PageContentClick() {
      super(FieldEncoding.LENGTH_DELIMITED, PageContentClick.class);
    }

    @Override
    public int encodedSize(PageContentClick value) {
      // Has to match encode byte for byte: each null field contributes zero, each present one its
      // tag, length prefix and content, and the unknown bytes their raw size; an empty string is
      // present and still costs a tag and a zero length.
      return (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(1, value.symphony_details) : 0)
          + (value.body_snippet != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body_snippet) : 0)
          + (value.style != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.style) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_text) : 0)
          + (value.link_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PageContentClick value) throws IOException {
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 1, value.symphony_details);
      if (value.body_snippet != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body_snippet);
      if (value.style != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.style);
      if (value.link_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_text);
      if (value.link_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_url);
      // Written last, after the known tags 1 to 5, so unknown data read earlier is emitted again
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PageContentClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag returns -1 at the end of this message; if a tag appears twice, the
      // setter overwrites the earlier value, so the last occurrence wins, including for the nested
      // symphony_details.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          case 2: builder.body_snippet(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.style(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.link_text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.link_url(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 5 are decoded with the raw adapter for their wire type and stored as
          // unknown fields rather than discarded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must be paired with the token from beginMessage to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PageContentClick redact(PageContentClick value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, through its own adapter; the four strings, including
      // link_url, are copied through unchanged, and unknown bytes are dropped because their
      // content cannot be inspected.
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
