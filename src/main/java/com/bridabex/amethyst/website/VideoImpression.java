/*
 * Holds one immutable protobuf message with six optional fields and converts it to and from the
 * wire format through the Wire library. The fields are the same first six as in VideoClick, with
 * no interaction type. Messages come from the constructors, from Builder.build, or from the
 * adapter's decode, which fills a Builder tag by tag and builds it at the end of the message. A
 * null field means the field is absent, and tags the reader does not know are kept as raw unknown
 * fields so that encode writes them back.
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

public final class VideoImpression extends Message<VideoImpression, VideoImpression.Builder> {
  /**
   * Shared codec passed to the Message base by both constructors; encode, decode, size and redact
   * for every instance run through the nested adapter below.
   */
  public static final ProtoAdapter<VideoImpression> ADAPTER = new ProtoAdapter_VideoImpression();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VIDEO_URL = "";

  public static final Boolean DEFAULT_AUTOPLAY = false;

  public static final String DEFAULT_COMPONENT_TITLE = "";

  public static final Boolean DEFAULT_SHOPPABLE_LINK = false;

  public static final String DEFAULT_LINK_TEXT = "";

  /**
   * The tags 1 to 6 declared here must stay in step with the tag numbers in encodedSize, encode
   * and decode, or the annotation and the adapter describe different layouts.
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

  /**
   * Gives a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public VideoImpression(String video_url, Boolean autoplay, String component_title,
      Boolean shoppable_link, String link_text, SymphonyComponentDetails symphony_details) {
    this(video_url, autoplay, component_title, shoppable_link, link_text, symphony_details, ByteString.EMPTY);
  }

  public VideoImpression(String video_url, Boolean autoplay, String component_title,
      Boolean shoppable_link, String link_text, SymphonyComponentDetails symphony_details,
      ByteString unknownFields) {
    // The base class stores the adapter and the unknown bytes, which unknownFields() returns for
    // equals, hashCode, encodedSize and encode.
    super(ADAPTER, unknownFields);
    this.video_url = video_url;
    this.autoplay = autoplay;
    this.component_title = component_title;
    this.shoppable_link = shoppable_link;
    this.link_text = link_text;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown fields into a new Builder, so changes to the builder
    // never reach this message; redact starts from this copy.
    Builder builder = new Builder();
    builder.video_url = video_url;
    builder.autoplay = autoplay;
    builder.component_title = component_title;
    builder.shoppable_link = shoppable_link;
    builder.link_text = link_text;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoImpression)) return false;
    VideoImpression o = (VideoImpression) other;
    // Unknown bytes must match as well as each field under a null-safe comparison, so decoding the
    // same known values with different unknown tags gives unequal messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_url, o.video_url)
        && Internal.equals(autoplay, o.autoplay)
        && Internal.equals(component_title, o.component_title)
        && Internal.equals(shoppable_link, o.shoppable_link)
        && Internal.equals(link_text, o.link_text)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with zero standing for not yet computed, so
    // a hash that truly equals zero is recomputed each call. Each of the six steps is result * 37
    // plus the field hash, or zero for a null field: from an unknown-field hash of 2 and a
    // video_url hash of 3, the first step gives 2 * 37 + 3 = 77.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
      result = result * 37 + (autoplay != null ? autoplay.hashCode() : 0);
      result = result * 37 + (component_title != null ? component_title.hashCode() : 0);
      result = result * 37 + (shoppable_link != null ? shoppable_link.hashCode() : 0);
      result = result * 37 + (link_text != null ? link_text.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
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
    // Every present field is prefixed by a comma and space, and the first two characters are
    // replaced by the class name and brace, so only link_text "Buy" gives
    // "VideoImpression{link_text=Buy}". If all fields are null the builder is empty, replace
    // clamps its end to zero, and the output is "VideoImpression{}".
    return builder.replace(0, 2, "VideoImpression{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chained setters; a field never set stays null and is
   * absent from the built message.
   */
  public static final class Builder extends Message.Builder<VideoImpression, Builder> {
    public String video_url;

    public Boolean autoplay;

    public String component_title;

    public Boolean shoppable_link;

    public String link_text;

    public SymphonyComponentDetails symphony_details;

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

    @Override
    public VideoImpression build() {
      // Hands the field values and the unknown fields collected through addUnknownField or
      // addUnknownFields to the full constructor.
      return new VideoImpression(video_url, autoplay, component_title, shoppable_link, link_text, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoImpression extends ProtoAdapter<VideoImpression> {
    ProtoAdapter_VideoImpression() {
      // LENGTH_DELIMITED means this message is prefixed with its byte length when embedded in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, VideoImpression.class);
    }

    @Override
    public int encodedSize(VideoImpression value) {
      // Sums the tag-plus-value size of each non-null field and the size of the unknown bytes;
      // this must agree with encode byte for byte. For example, component_title "ab" costs 1 tag
      // byte, 1 length byte and 2 data bytes, 4 in all, and a set shoppable_link costs 2.
      return (value.video_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_url) : 0)
          + (value.autoplay != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.autoplay) : 0)
          + (value.component_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.component_title) : 0)
          + (value.shoppable_link != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.shoppable_link) : 0)
          + (value.link_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link_text) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(6, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoImpression value) throws IOException {
      // Only non-null fields are written, in tag order, with the same null checks as encodedSize.
      if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_url);
      if (value.autoplay != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.autoplay);
      if (value.component_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.component_title);
      if (value.shoppable_link != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.shoppable_link);
      if (value.link_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_text);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 6, value.symphony_details);
      // Unknown bytes are appended after all known fields, so their position relative to known
      // fields can differ from the decoded input, while the content stays the same.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag yields -1 when this
      // message's bytes are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence is
          // kept, and that holds for the nested message at tag 6 too.
          case 1: builder.video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.autoplay(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.component_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.shoppable_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.link_text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, tag 7 included, is read raw according to its wire type and kept as an
            // unknown field, so it survives a decode and encode round trip.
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
    public VideoImpression redact(VideoImpression value) {
      // Produces a copy with the nested message passed through its own redact and the unknown
      // fields cleared; the five scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
