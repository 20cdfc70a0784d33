/*
 * Holds a protobuf message made of a URL string, a PageType enum and nested component details,
 * each optional, using the Wire runtime's pattern of immutable message, Builder and nested
 * ProtoAdapter. encode writes the non-null fields under tags 1 to 3, then the preserved unknown
 * bytes. decode routes tags into a Builder, and when a PageType number on the wire has no constant
 * it keeps that number as an unknown varint instead of failing. redact descends only into the
 * nested details message and leaves url and source_page as they are.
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

public final class IFrameImpression extends Message<IFrameImpression, IFrameImpression.Builder> {
  public static final ProtoAdapter<IFrameImpression> ADAPTER = new ProtoAdapter_IFrameImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted by the constructors, the Builder or the decoder in this class;
   * an absent tag leaves the matching field null.
   */
  public static final String DEFAULT_URL = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Tag 1, read and written by the built-in STRING adapter as length-delimited UTF-8.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Tag 2, written as the enum constant's number in varint form.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Passes ByteString.EMPTY, so instances made this way carry no preserved bytes.
   */
  public IFrameImpression(String url, PageType source_page, SymphonyComponentDetails symphony_details) {
    this(url, source_page, symphony_details, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no copying or validation.
   */
  public IFrameImpression(String url, PageType source_page, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.source_page = source_page;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.source_page = source_page;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IFrameImpression)) return false;
    IFrameImpression o = (IFrameImpression) other;
    // Unknown fields count toward equality, so an instance holding an unrecognized PageType number
    // as an unknown field differs from one without it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same scheme as the other messages: start from the unknown-field hash, then multiply by 37
      // and add each field's hash, with 0 for null; the result is cached in the inherited field
      // unless it comes out as 0.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The url is appended raw and unquoted, and the leading ", " of the first present field is
    // later replaced by "IFrameImpression{".
    if (url != null) builder.append(", url=").append(url);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    return builder.replace(0, 2, "IFrameImpression{").append('}').toString();
  }

  /**
   * Mutable, chainable collector; build() applies no validation, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<IFrameImpression, Builder> {
    public String url;

    public PageType source_page;

    public SymphonyComponentDetails symphony_details;

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public IFrameImpression build() {
      return new IFrameImpression(url, source_page, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IFrameImpression extends ProtoAdapter<IFrameImpression> {
    ProtoAdapter_IFrameImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, IFrameImpression.class);
    }

    @Override
    public int encodedSize(IFrameImpression value) {
      // Must match encode exactly; the PageType size counts the tag plus the varint of the
      // constant's number.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(3, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IFrameImpression value) throws IOException {
      // Fields are written in tag order with the unknown bytes last, so unrecognized data read
      // earlier is written back unchanged.
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 3, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IFrameImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after nextTag returns -1 at this
      // message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // If the number on the wire has no PageType constant, the adapter throws
              // EnumConstantNotFoundException instead of returning a value.
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as a VARINT unknown field under tag 2, so re-encoding
              // writes it back; source_page keeps its prior value, which is null unless tag 2
              // appeared earlier.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any unrecognized tag is read raw by its declared wire type and kept so that it
            // survives a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IFrameImpression redact(IFrameImpression value) {
      // url and source_page are copied unchanged, only symphony_details is redacted recursively,
      // and all unknown fields are cleared, including an unrecognized PageType number kept there.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
