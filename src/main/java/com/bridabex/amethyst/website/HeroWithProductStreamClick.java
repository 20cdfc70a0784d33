/*
 * Defines a protobuf message carrying optional symphony details plus at most one of two
 * alternative click payloads, a hero click or a search product stream click, together with its
 * Wire adapter. The constructor enforces the at-most-one rule, and the builder's setters keep it
 * by clearing the other alternative whenever one is set. The adapter encodes non-null fields and
 * retained unknown bytes, decodes through the builder, and redacts every nested message while
 * dropping unknown fields.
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

public final class HeroWithProductStreamClick extends Message<HeroWithProductStreamClick, HeroWithProductStreamClick.Builder> {
  public static final ProtoAdapter<HeroWithProductStreamClick> ADAPTER = new ProtoAdapter_HeroWithProductStreamClick();

  private static final long serialVersionUID = 0L;

  /**
   * Declaration order differs from tag order: this field has tag 3 but comes first, and encode and
   * encodedSize follow this declaration order rather than ascending tags.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.HeroClick#ADAPTER"
  )
  public final HeroClick hero_click;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SearchProductStreamClick#ADAPTER"
  )
  public final SearchProductStreamClick search_product_stream_click;

  public HeroWithProductStreamClick(SymphonyComponentDetails symphony_details, HeroClick hero_click, SearchProductStreamClick search_product_stream_click) {
    this(symphony_details, hero_click, search_product_stream_click, ByteString.EMPTY);
  }

  public HeroWithProductStreamClick(SymphonyComponentDetails symphony_details, HeroClick hero_click, SearchProductStreamClick search_product_stream_click, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Having neither alternative set is allowed; only both being non-null fails. This holds for
    // every construction path, including build().
    if (Internal.countNonNull(hero_click, search_product_stream_click) > 1) {
      throw new IllegalArgumentException("at most one of hero_click, search_product_stream_click may be non-null");
    }
    this.symphony_details = symphony_details;
    this.hero_click = hero_click;
    this.search_product_stream_click = search_product_stream_click;
  }

  @Override
  public Builder newBuilder() {
    // Both alternatives are copied as they are; since this instance already passed the constructor
    // check, at most one is non-null.
    Builder builder = new Builder();
    builder.symphony_details = symphony_details;
    builder.hero_click = hero_click;
    builder.search_product_stream_click = search_product_stream_click;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeroWithProductStreamClick)) return false;
    HeroWithProductStreamClick o = (HeroWithProductStreamClick) other;
    // Unknown fields take part in equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(symphony_details, o.symphony_details)
        && Internal.equals(hero_click, o.hero_click)
        && Internal.equals(search_product_stream_click, o.search_product_stream_click);
  }

  @Override
  public int hashCode() {
    // Hash caching uses the same zero-means-uncomputed scheme, with a multiplier of 37 per field
    // in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      result = result * 37 + (hero_click != null ? hero_click.hashCode() : 0);
      result = result * 37 + (search_product_stream_click != null ? search_product_stream_click.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    if (hero_click != null) builder.append(", hero_click=").append(hero_click);
    if (search_product_stream_click != null) builder.append(", search_product_stream_click=").append(search_product_stream_click);
    // With nothing set, the empty buffer becomes "HeroWithProductStreamClick{}" because
    // StringBuilder.replace clamps the end index to the length.
    return builder.replace(0, 2, "HeroWithProductStreamClick{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly, but doing so bypasses the clearing done by the
   * setters. If both alternatives end up non-null, build() throws IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<HeroWithProductStreamClick, Builder> {
    public SymphonyComponentDetails symphony_details;

    public HeroClick hero_click;

    public SearchProductStreamClick search_product_stream_click;

    public Builder() {
    }

    public Builder hero_click(HeroClick hero_click) {
      this.hero_click = hero_click;
      // Setting one alternative always nulls the other, even when the argument is null:
      // hero_click(x) followed by search_product_stream_click(null) leaves both null.
      this.search_product_stream_click = null;
      return this;
    }

    public Builder search_product_stream_click(SearchProductStreamClick search_product_stream_click) {
      this.search_product_stream_click = search_product_stream_click;
      this.hero_click = null;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public HeroWithProductStreamClick build() {
      return new HeroWithProductStreamClick(symphony_details, hero_click, search_product_stream_click, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeroWithProductStreamClick extends ProtoAdapter<HeroWithProductStreamClick> {
    ProtoAdapter_HeroWithProductStreamClick() {
      super(FieldEncoding.LENGTH_DELIMITED, HeroWithProductStreamClick.class);
    }

    @Override
    public int encodedSize(HeroWithProductStreamClick value) {
      // The sizes must agree with encode: null fields contribute 0, and the unknown bytes are
      // added at their raw size.
      return (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(3, value.symphony_details) : 0)
          + (value.hero_click != null ? HeroClick.ADAPTER.encodedSizeWithTag(1, value.hero_click) : 0)
          + (value.search_product_stream_click != null ? SearchProductStreamClick.ADAPTER.encodedSizeWithTag(2, value.search_product_stream_click) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeroWithProductStreamClick value) throws IOException {
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 3, value.symphony_details);
      if (value.hero_click != null) HeroClick.ADAPTER.encodeWithTag(writer, 1, value.hero_click);
      if (value.search_product_stream_click != null) SearchProductStreamClick.ADAPTER.encodeWithTag(writer, 2, value.search_product_stream_click);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeroWithProductStreamClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // When the input contains both tag 1 and tag 2, the one read last wins, because its setter
      // clears the other; decode therefore never trips the constructor's check.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          case 1: builder.hero_click(HeroClick.ADAPTER.decode(reader)); break;
          case 2: builder.search_product_stream_click(SearchProductStreamClick.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their peeked encoding and kept
            // as unknown fields, so they survive a re-encode.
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
    public HeroWithProductStreamClick redact(HeroWithProductStreamClick value) {
      // The copy from newBuilder() keeps at most one alternative, and each non-null nested message
      // is replaced by its redacted form. Clearing unknown fields means the output holds only
      // modelled data.
      Builder builder = value.newBuilder();
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      if (builder.hero_click != null) builder.hero_click = HeroClick.ADAPTER.redact(builder.hero_click);
      if (builder.search_product_stream_click != null) builder.search_product_stream_click = SearchProductStreamClick.ADAPTER.redact(builder.search_product_stream_click);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
