/*
 * Holds one immutable protobuf message with seven optional fields (a URL, two flags, two text
 * values, a nested SymphonyComponentDetails message and a VideoInteractionType) and converts it to
 * and from the wire format through the Wire library. Instances come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder tag by tag and then builds
 * it. A null field means the field is absent: size, encoding, equality, hashing and toString all
 * skip or compare nulls. Tags and enum numbers the reader does not recognise are kept as raw
 * unknown fields and written back on encode.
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

public final class VideoClick extends Message<VideoClick, VideoClick.Builder> {
  /**
   * Shared codec handed to the Message base by each constructor, so encoding and decoding of any
   * instance goes through the nested adapter below.
   */
  public static final ProtoAdapter<VideoClick> ADAPTER = new ProtoAdapter_VideoClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VIDEO_URL = "";

  public static final Boolean DEFAULT_AUTOPLAY = false;

  public static final String DEFAULT_COMPONENT_TITLE = "";

  public static final Boolean DEFAULT_SHOPPABLE_LINK = false;

  public static final String DEFAULT_LINK_TEXT = "";

  public static final VideoInteractionType DEFAULT_INTERACTION_TYPE = VideoInteractionType.UNKNOWN_VIDEO_INTERACTION_TYPE;

  /**
   * The tags 1 to 7 declared on these fields must match the tags used in encodedSize, encode and
   * decode; changing one place alone makes the annotation and the adapter disagree about the wire
   * layout.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean autoplay;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shoppable_link;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_text;

  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.VideoInteractionType#ADAPTER"
  )
  public final VideoInteractionType interaction_type;

  /**
   * Gives a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public VideoClick(String video_url, Boolean autoplay, String component_title,
      Boolean shoppable_link, String link_text, SymphonyComponentDetails symphony_details,
      VideoInteractionType interaction_type) {
    this(video_url, autoplay, component_title, shoppable_link, link_text, symphony_details, interaction_type, ByteString.EMPTY);
  }

  public VideoClick(String video_url, Boolean autoplay, String component_title,
      Boolean shoppable_link, String link_text, SymphonyComponentDetails symphony_details,
      VideoInteractionType interaction_type, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // these bytes for equality, hashing, size and encoding.
    super(ADAPTER, unknownFields);
    this.video_url = video_url;
    this.autoplay = autoplay;
    this.component_title = component_title;
    this.shoppable_link = shoppable_link;
    this.link_text = link_text;
    this.symphony_details = symphony_details;
    this.interaction_type = interaction_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so edits to the builder
    // leave this instance untouched; redact builds on this copy.
    Builder builder = new Builder();
    builder.video_url = video_url;
    builder.autoplay = autoplay;
    builder.component_title = component_title;
    builder.shoppable_link = shoppable_link;
    builder.link_text = link_text;
    builder.symphony_details = symphony_details;
    builder.interaction_type = interaction_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoClick)) return false;
    VideoClick o = (VideoClick) other;
    // Unknown fields are compared first, then each field with a null-safe check, so two messages
    // with the same known values but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_url, o.video_url)
        && Internal.equals(autoplay, o.autoplay)
        && Internal.equals(component_title, o.component_title)
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(symphony_details, o.symphony_details)
        && Internal.equals(interaction_type, o.interaction_type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a hash that truly comes out as zero is recomputed on every call. Each step multiplies by 37
    // and adds the field hash, or zero for null: with an unknown-field hash of 1 and a video_url
    // hash of 5, two steps give 1 * 37 + 5 = 42, and a null autoplay then gives 42 * 37 + 0 =
    // 1554.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
      result = result * 37 + (autoplay != null ? autoplay.hashCode() : 0);
      result = result * 37 + (component_title != null ? component_title.hashCode() : 0);
      result = result * 37 + (shoppable_link != null ? shoppable_link.hashCode() : 0);
      result = result * 37 + (link_text != null ? link_text.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      result = result * 37 + (interaction_type != null ? interaction_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_url != null) builder.append(", video_url=").append(video_url);
    if (autoplay != null) builder.append(", autoplay=").append(autoplay);
    if (component_title != null) builder.append(", component_title=").append(component_title);
    if (shoppable_link != null) builder.append(", shoppable_link=").append(shoppable_link);
    if (link_text != null) builder.append(", link_text=").append(link_text);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    if (interaction_type != null) builder.append(", interaction_type=").append(interaction_type);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // such pair for the class name and brace, so with only autoplay set the result is
    // "VideoClick{autoplay=true}". With every field null the builder is empty, replace clamps its
    // end to length zero, and the result is "VideoClick{}".
    return builder.replace(0, 2, "VideoClick{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chained setters; any field left null is absent in the
   * built message, and no default is filled in.
   */
  public static final class Builder extends Message.Builder<VideoClick, Builder> {
    public String video_url;

    public Boolean autoplay;

    public String component_title;

    public Boolean shoppable_link;

    public String link_text;

    public SymphonyComponentDetails symphony_details;

    public VideoInteractionType interaction_type;

    public Builder() {
    }

    public Builder video_url(String video_url) {
      this.video_url = video_url;
      return this;
    }

    public Builder autoplay(Boolean autoplay) {
      this.autoplay = autoplay;
      return this;
    }

    public Builder component_title(String component_title) {
      this.component_title = component_title;
      return this;
    }

    public Builder shoppable_link(Boolean shoppable_link) {
      this.shoppable_link = shoppable_link;
      return this;
    }

    public Builder link_text(String link_text) {
      this.link_text = link_text;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    public Builder interaction_type(VideoInteractionType interaction_type) {
      this.interaction_type = interaction_type;
      return this;
    }

    @Override
    public VideoClick build() {
      // Passes the current field values plus the unknown fields gathered through addUnknownField
      // or addUnknownFields to the full constructor.
      return new VideoClick(video_url, autoplay, component_title, shoppable_link, link_text, symphony_details, interaction_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoClick extends ProtoAdapter<VideoClick> {
    ProtoAdapter_VideoClick() {
      // LENGTH_DELIMITED means this message is written with a length prefix when it sits inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, VideoClick.class);
    }

    @Override
    public int encodedSize(VideoClick value) {
      // Adds the tag-plus-value size of each non-null field and the raw unknown bytes, and it must
      // equal what encode writes. For example, video_url "abc" costs 1 tag byte, 1 length byte and
      // 3 data bytes, 5 in all, and a set autoplay costs 2 bytes.
      return (value.video_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_url) : 0)
          + (value.autoplay != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.autoplay) : 0)
          + (value.component_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.component_title) : 0)
          + (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.shoppable_link) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link_text) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(6, value.symphony_details) : 0)
          + (value.interaction_type != null ? VideoInteractionType.ADAPTER.encodedSizeWithTag(7, value.interaction_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoClick value) throws IOException {
      // Fields are written in tag order, and only when non-null, matching the checks in
      // encodedSize.
      if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_url);
      if (value.autoplay != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.autoplay);
      if (value.component_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.component_title);
      if (value.shoppable_link != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.shoppable_link);
      if (value.link_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_text);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 6, value.symphony_details);
      if (value.interaction_type != null) VideoInteractionType.ADAPTER.encodeWithTag(writer, 7, value.interaction_type);
      // Unknown fields go last, so a message whose unknown tags sat between known tags comes back
      // out with the same content in a different field order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage(token) bound reading to this message's bytes;
      // nextTag returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again and replaces the earlier value, so the last
          // occurrence wins, and this includes the nested message at tag 6.
          case 1: builder.video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.autoplay(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.component_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.link_text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          // For a number that VideoInteractionType does not list, the enum adapter throws, and the
          // catch keeps the number as a raw varint unknown field under tag 7. interaction_type
          // stays null, yet the number is written back on encode; for example, 9 at tag 7 becomes
          // unknown field (7, VARINT, 9).
          case 7: try {
            builder.interaction_type(VideoInteractionType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so it
            // round-trips through encode without this class knowing its meaning.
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
    public VideoClick redact(VideoClick value) {
      // Returns a copy in which the nested message is redacted by its own adapter and all unknown
      // fields are dropped; the other six fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
