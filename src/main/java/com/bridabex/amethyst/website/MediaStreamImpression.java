/*
 * Holds one impression of a media widget as an immutable protobuf message, including a repeated
 * list of the media shown, and converts it to and from the wire format with Wire. Builders or
 * constructors fill the final fields. ADAPTER decodes into a Builder, appending each media entry
 * as it arrives, and then builds. It encodes fields in tag order with unknown fields last.
 * Singular fields may be null, meaning absent, while media is read everywhere without a null
 * check.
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
 * The MediaStreamImpression message is used to record impressions of media streams.
 */
public final class MediaStreamImpression extends Message<MediaStreamImpression, MediaStreamImpression.Builder> {
  public static final ProtoAdapter<MediaStreamImpression> ADAPTER = new ProtoAdapter_MediaStreamImpression();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final MediaWidgetType DEFAULT_WIDGET_TYPE = MediaWidgetType.UNKNOWN_MEDIA_WIDGET_TYPE;

  /**
   * Neither the constructors nor decode apply this default. An unset viewable_impression stays
   * null and is omitted on encode, while an explicit false is written.
   */
  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = Boolean.FALSE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.MediaWidgetType#ADAPTER"
  )
  public final MediaWidgetType widget_type;

  /**
   * Each element is its own tag-4 record on the wire, and element order is preserved.
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.Media#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Media> media;

  /**
   * The impression of this widget was viewable by the user
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean viewable_impression;

  public MediaStreamImpression(PageType page_type, ProductIdentifiers product_identifiers, MediaWidgetType widget_type,
      List<Media> media, Boolean viewable_impression) {
    // For new messages that carry no unknown fields; it passes ByteString.EMPTY.
    this(page_type, product_identifiers, widget_type, media, viewable_impression, ByteString.EMPTY);
  }

  public MediaStreamImpression(PageType page_type, ProductIdentifiers product_identifiers, MediaWidgetType widget_type,
      List<Media> media, Boolean viewable_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.product_identifiers = product_identifiers;
    this.widget_type = widget_type;
    // Copies the list into an unmodifiable one, so later changes to the caller's or the builder's
    // list do not reach this message.
    this.media = Internal.immutableCopyOf("media", media);
    this.viewable_impression = viewable_impression;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.product_identifiers = product_identifiers;
    builder.widget_type = widget_type;
    // Internal.copyOf gives the builder its own mutable list. Adding to or redacting builder.media
    // therefore leaves this message's list unchanged.
    builder.media = Internal.copyOf("media", media);
    builder.viewable_impression = viewable_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaStreamImpression)) return false;
    MediaStreamImpression o = (MediaStreamImpression) other;
    // Unknown fields take part in equality. media is compared directly, so an empty list equals
    // any other empty list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(widget_type, o.widget_type)
        && media.equals(o.media)
        && Internal.equals(viewable_impression, o.viewable_impression);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages' hashes, where 0 means not yet computed. media adds its list
    // hash, which is defined over the elements in order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (widget_type != null ? widget_type.hashCode() : 0);
      result = result * 37 + media.hashCode();
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (widget_type != null) builder.append(", widget_type=").append(widget_type);
    // An empty media list is left out of the text, just like an unset field. For example, only
    // viewable_impression=false prints "MediaStreamImpression{viewable_impression=false}".
    if (!media.isEmpty()) builder.append(", media=").append(media);
    if (viewable_impression != null) builder.append(", viewable_impression=").append(viewable_impression);
    return builder.replace(0, 2, "MediaStreamImpression{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. The scalar setters perform no validation, and build()
   * copies the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<MediaStreamImpression, Builder> {
    public PageType page_type;

    public ProductIdentifiers product_identifiers;

    public MediaWidgetType widget_type;

    public List<Media> media;

    /**
     * The impression of this widget was viewable by the user
     */
    public Boolean viewable_impression;

    public Builder() {
      // Starts with an empty mutable list. This lets decode append with builder.media.add without
      // a null check, and build() on a fresh builder yields an empty media list.
      media = Internal.newMutableList();
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder widget_type(MediaWidgetType widget_type) {
      this.widget_type = widget_type;
      return this;
    }

    public Builder media(List<Media> media) {
      // Rejects null elements up front. The list itself is stored, not copied, so changes the
      // caller makes to it before build() show up in the built message.
      Internal.checkElementsNotNull(media);
      this.media = media;
      return this;
    }

    /**
     * The impression of this widget was viewable by the user
     */
    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    @Override
    public MediaStreamImpression build() {
      // build() copies media at this point, and buildUnknownFields gathers the unknown fields
      // added during decode or copied by newBuilder.
      return new MediaStreamImpression(page_type, product_identifiers, widget_type, media, viewable_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MediaStreamImpression extends ProtoAdapter<MediaStreamImpression> {
    ProtoAdapter_MediaStreamImpression() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed run of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MediaStreamImpression.class);
    }

    @Override
    public MediaStreamImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up. A repeated singular tag overwrites its earlier value.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that PageType does not know is kept as an unknown varint under tag
              // 1, so page_type stays null and re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.widget_type(MediaWidgetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-4 record decodes one Media and appends it. Two such records therefore yield a
          // two-element list in wire order.
          case 4: builder.media.add(Media.ADAPTER.decode(reader)); break;
          case 5: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags this class does not know are read with the adapter for their wire type and
            // stored raw for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, MediaStreamImpression value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.product_identifiers);
      if (value.widget_type != null) MediaWidgetType.ADAPTER.encodeWithTag(writer, 3, value.widget_type);
      // No null check is needed here. The repeated adapter writes one tag-4 record per element and
      // nothing for an empty list.
      Media.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.media);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.viewable_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(MediaStreamImpression value) {
      // Must sum exactly the parts encode writes, including every media record, so that a parent's
      // length prefix matches the bytes.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.product_identifiers) : 0)
          + (value.widget_type != null ? MediaWidgetType.ADAPTER.encodedSizeWithTag(3, value.widget_type) : 0)
          + Media.ADAPTER.asRepeated().encodedSizeWithTag(4, value.media)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.viewable_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public MediaStreamImpression redact(MediaStreamImpression value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and the enum and boolean fields
      // are copied unchanged.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      // redactElements replaces each element with its redacted form. It edits the builder's copy
      // from newBuilder, not the original message's unmodifiable list.
      Internal.redactElements(builder.media, Media.ADAPTER);
      // Unknown fields are dropped, so a redacted message holds only modeled data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
