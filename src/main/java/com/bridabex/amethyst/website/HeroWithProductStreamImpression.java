/*
 * Holds one protobuf message made of three optional nested messages: a hero impression, a search
 * product stream impression and component details, built on the Wire runtime. Instances are
 * immutable. Callers create them through a constructor or the Builder, and newBuilder copies an
 * instance back into a Builder for changes. The nested ProtoAdapter in ADAPTER does all wire work.
 * encodedSize and encode write each non-null field under tags 1 to 3, then the preserved unknown
 * bytes. decode reads tags into a Builder. redact rebuilds a copy with the nested messages
 * redacted and the unknown fields dropped.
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

public final class HeroWithProductStreamImpression extends Message<HeroWithProductStreamImpression, HeroWithProductStreamImpression.Builder> {
  public static final ProtoAdapter<HeroWithProductStreamImpression> ADAPTER = new ProtoAdapter_HeroWithProductStreamImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; null means the tag was absent on the wire or was never set, and every method below
   * skips a null field instead of writing a default.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.HeroImpression#ADAPTER"
  )
  public final HeroImpression hero_impression;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SearchProductStreamImpression#ADAPTER"
  )
  public final SearchProductStreamImpression search_product_stream_impression;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  /**
   * Convenience form for callers with no unknown fields: it passes ByteString.EMPTY, so instances
   * made this way carry no preserved bytes.
   */
  public HeroWithProductStreamImpression(HeroImpression hero_impression, SearchProductStreamImpression search_product_stream_impression, SymphonyComponentDetails symphony_details) {
    this(hero_impression, search_product_stream_impression, symphony_details, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no copying or validation; unknownFields carries the bytes
   * of tags this class does not recognize, so they survive a decode and re-encode.
   */
  public HeroWithProductStreamImpression(HeroImpression hero_impression, SearchProductStreamImpression search_product_stream_impression, SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hero_impression = hero_impression;
    this.search_product_stream_impression = search_product_stream_impression;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three references and the unknown bytes, so calling build() on an unchanged
    // builder yields an instance equal to this one.
    Builder builder = new Builder();
    builder.hero_impression = hero_impression;
    builder.search_product_stream_impression = search_product_stream_impression;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeroWithProductStreamImpression)) return false;
    HeroWithProductStreamImpression o = (HeroWithProductStreamImpression) other;
    // Unknown fields take part in equality, so two instances with identical known fields but
    // different preserved bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hero_impression, o.hero_impression)
        && Internal.equals(search_product_stream_impression, o.search_product_stream_impression)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means "not yet computed", so a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, and a null field adds 0;
      // for example, with unknown-field hash u and only hero_impression set with hash h, the
      // result is ((u*37+h)*37+0)*37+0.
      result = result * 37 + (hero_impression != null ? hero_impression.hashCode() : 0);
      result = result * 37 + (search_product_stream_impression != null ? search_product_stream_impression.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hero_impression != null) builder.append(", hero_impression=").append(hero_impression);
    if (search_product_stream_impression != null) builder.append(", search_product_stream_impression=").append(search_product_stream_impression);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name and brace. For example, only symphony_details set as D gives
    // "HeroWithProductStreamImpression{symphony_details=D}". With no fields set, replace clamps
    // its end index on the empty builder and gives "HeroWithProductStreamImpression{}".
    return builder.replace(0, 2, "HeroWithProductStreamImpression{").append('}').toString();
  }

  /**
   * Mutable collector of field values; its fields are public so redact can assign them directly,
   * and the setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<HeroWithProductStreamImpression, Builder> {
    public HeroImpression hero_impression;

    public SearchProductStreamImpression search_product_stream_impression;

    public SymphonyComponentDetails symphony_details;

    public Builder hero_impression(HeroImpression hero_impression) {
      this.hero_impression = hero_impression;
      return this;
    }

    public Builder search_product_stream_impression(SearchProductStreamImpression search_product_stream_impression) {
      this.search_product_stream_impression = search_product_stream_impression;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public HeroWithProductStreamImpression build() {
      // Performs no checks, so any mix of null fields builds; the unknown fields gathered through
      // addUnknownField or addUnknownFields are frozen into a ByteString here.
      return new HeroWithProductStreamImpression(hero_impression, search_product_stream_impression, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeroWithProductStreamImpression extends ProtoAdapter<HeroWithProductStreamImpression> {
    ProtoAdapter_HeroWithProductStreamImpression() {
      // LENGTH_DELIMITED because this message travels as a length-prefixed nested value when it is
      // a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, HeroWithProductStreamImpression.class);
    }

    @Override
    public int encodedSize(HeroWithProductStreamImpression value) {
      // Must agree byte for byte with encode: each present field counts its tag, length prefix and
      // body, and the raw unknown bytes add their size, so adding a field means updating both
      // methods.
      return (value.hero_impression != null ? HeroImpression.ADAPTER.encodedSizeWithTag(1, value.hero_impression) : 0)
          + (value.search_product_stream_impression != null ? SearchProductStreamImpression.ADAPTER.encodedSizeWithTag(2, value.search_product_stream_impression) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(3, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeroWithProductStreamImpression value) throws IOException {
      // Known fields are written in tag order and the unknown bytes last, exactly as they were
      // read, so a decoded message re-encodes with its unrecognized data intact.
      if (value.hero_impression != null) HeroImpression.ADAPTER.encodeWithTag(writer, 1, value.hero_impression);
      if (value.search_product_stream_impression != null) SearchProductStreamImpression.ADAPTER.encodeWithTag(writer, 2, value.search_product_stream_impression);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 3, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeroWithProductStreamImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage reads this message's bounds and returns a token that endMessage must receive
      // after the loop; nextTag returns -1 at that boundary, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter is called again, so the later decoded value replaces the
          // earlier one instead of merging with it.
          case 1: builder.hero_impression(HeroImpression.ADAPTER.decode(reader)); break;
          case 2: builder.search_product_stream_impression(SearchProductStreamImpression.ADAPTER.decode(reader)); break;
          case 3: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw in the encoding its wire type declares and kept as an
            // unknown field, so it is preserved for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HeroWithProductStreamImpression redact(HeroWithProductStreamImpression value) {
      // Starts from a copy, replaces each present nested message with its own adapter's redacted
      // form, then drops all unknown fields before building.
      Builder builder = value.newBuilder();
      if (builder.hero_impression != null) builder.hero_impression = HeroImpression.ADAPTER.redact(builder.hero_impression);
      if (builder.search_product_stream_impression != null) builder.search_product_stream_impression = SearchProductStreamImpression.ADAPTER.redact(builder.search_product_stream_impression);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
