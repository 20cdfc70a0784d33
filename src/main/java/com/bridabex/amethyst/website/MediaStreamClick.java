/*
 * Holds one click on a media stream as an immutable protobuf message and converts it to and from
 * the wire format with Wire. Values enter through the Builder or the constructors and land in
 * final fields. ADAPTER decodes bytes into a Builder and then builds. It encodes the fields in tag
 * order, followed by any unknown fields kept from decoding. Any field may be null, meaning absent,
 * and null fields are skipped when encoding, sizing, comparing and printing.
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

/**
 * This message is used to record when media streams are clicked by the user.
 */
public final class MediaStreamClick extends Message<MediaStreamClick, MediaStreamClick.Builder> {
  /**
   * Single shared codec. Each instance hands it to the Message superclass in its constructor.
   */
  public static final ProtoAdapter<MediaStreamClick> ADAPTER = new ProtoAdapter_MediaStreamClick();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final MediaWidgetType DEFAULT_WIDGET_TYPE = MediaWidgetType.UNKNOWN_MEDIA_WIDGET_TYPE;

  /**
   * Neither the constructors nor decode apply these defaults. An unset index stays null rather
   * than becoming 0, and encode then omits it.
   */
  public static final Integer DEFAULT_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.MediaWidgetType#ADAPTER"
  )
  public final MediaWidgetType widget_type;

  /**
   * Index at which the media stream was displayed on the page.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer index;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.Media#ADAPTER"
  )
  public final Media media;

  /**
   * The product the clicked media stream belongs to.
   */
  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers source_product;

  /**
   * For new messages that carry no unknown fields; it passes ByteString.EMPTY.
   */
  public MediaStreamClick(PageType page_type, MediaWidgetType widget_type, Integer index, Media media,
      ProductIdentifiers source_product) {
    this(page_type, widget_type, index, media, source_product, ByteString.EMPTY);
  }

  public MediaStreamClick(PageType page_type, MediaWidgetType widget_type, Integer index, Media media,
      ProductIdentifiers source_product, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not model, so they survive a decode
    // followed by a re-encode.
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.widget_type = widget_type;
    this.index = index;
    this.media = media;
    this.source_product = source_product;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on an unchanged builder yields
    // an equal message.
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.widget_type = widget_type;
    builder.index = index;
    builder.media = media;
    builder.source_product = source_product;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaStreamClick)) return false;
    MediaStreamClick o = (MediaStreamClick) other;
    // Unknown fields take part in equality, so two clicks with the same known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(widget_type, o.widget_type)
        && Internal.equals(index, o.index)
        && Internal.equals(media, o.media)
        && Internal.equals(source_product, o.source_product);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache, and 0 means not yet computed. A hash that happens to work
    // out to 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // with unknown-field hash h0 and only index=3 set, the result is (h0*37*37*37 + 3)*37*37.
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (widget_type != null ? widget_type.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (media != null ? media.hashCode() : 0);
      result = result * 37 + (source_product != null ? source_product.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (widget_type != null) builder.append(", widget_type=").append(widget_type);
    if (index != null) builder.append(", index=").append(index);
    if (media != null) builder.append(", media=").append(media);
    if (source_product != null) builder.append(", source_product=").append(source_product);
    // Each set field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the prefix. For example, only index=3 gives "MediaStreamClick{index=3}". With
    // nothing set the buffer is empty, the replace range is clamped, and the result is
    // "MediaStreamClick{}".
    return builder.replace(0, 2, "MediaStreamClick{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. Setters perform no validation and return this for
   * chaining, and build() copies the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<MediaStreamClick, Builder> {
    public PageType page_type;

    public MediaWidgetType widget_type;

    public Integer index;

    public Media media;

    public ProductIdentifiers source_product;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder widget_type(MediaWidgetType widget_type) {
      this.widget_type = widget_type;
      return this;
    }

    /**
     * Index at which the media stream was displayed on the page.
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder media(Media media) {
      this.media = media;
      return this;
    }

    /**
     * The product the clicked media stream belongs to.
     */
    public Builder source_product(ProductIdentifiers source_product) {
      this.source_product = source_product;
      return this;
    }

    @Override
    public MediaStreamClick build() {
      // buildUnknownFields gathers the unknown fields added during decode or copied in by
      // newBuilder.
      return new MediaStreamClick(page_type, widget_type, index, media, source_product, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MediaStreamClick extends ProtoAdapter<MediaStreamClick> {
    ProtoAdapter_MediaStreamClick() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed run of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MediaStreamClick.class);
    }

    @Override
    public MediaStreamClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up. If a tag appears twice, the later value replaces the earlier one,
      // because each setter overwrites.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that PageType does not know is kept as an unknown varint under tag
              // 1 instead of failing. page_type then stays null, and re-encoding writes the number
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.widget_type(MediaWidgetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 keeps the 32 raw bits in an int, so a wire value above 2147483647 comes back as
          // a negative Integer.
          case 3: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.media(Media.ADAPTER.decode(reader)); break;
          case 5: builder.source_product(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not know are read with the adapter for their wire type and
            // stored raw, so they are kept for re-encoding.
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
    public void encode(ProtoWriter writer, MediaStreamClick value) throws IOException {
      // Fields go out in tag order 1 to 5, then the unknown bytes. encodedSize below must add up
      // exactly the same parts, or the length prefix written for an enclosing message will
      // disagree with the bytes.
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.widget_type != null) MediaWidgetType.ADAPTER.encodeWithTag(writer, 2, value.widget_type);
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index);
      if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 4, value.media);
      if (value.source_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 5, value.source_product);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(MediaStreamClick value) {
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.widget_type != null ? MediaWidgetType.ADAPTER.encodedSizeWithTag(2, value.widget_type) : 0)
          + (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.index) : 0)
          + (value.media != null ? Media.ADAPTER.encodedSizeWithTag(4, value.media) : 0)
          + (value.source_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(5, value.source_product) : 0)
          + value.unknownFields().size();
    }

    @Override
    public MediaStreamClick redact(MediaStreamClick value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and the enum and index fields are
      // copied unchanged. Unknown fields are dropped, so a redacted message holds only modeled
      // data.
      if (builder.media != null) builder.media = Media.ADAPTER.redact(builder.media);
      if (builder.source_product != null) builder.source_product = ProductIdentifiers.ADAPTER.redact(builder.source_product);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
