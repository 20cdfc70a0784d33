/*
 * An immutable protobuf message holding six optional UTM strings under field tags 1 to 6, where
 * null means absent. Callers build instances through the nested Builder or a constructor. The
 * static ADAPTER, which every instance receives through super, does the wire work: it measures and
 * writes only non-null fields, then appends any unknown fields as raw bytes. Decoding fills a
 * fresh Builder tag by tag and keeps unrecognised tags as unknown fields, so a decode followed by
 * a re-encode keeps data this class does not model.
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

public final class UTMCodes extends Message<UTMCodes, UTMCodes.Builder> {
  /**
   * A shared, stateless codec for this type. The constructors hand it to Message, so encoding any
   * instance goes through ProtoAdapter_UTMCodes below.
   */
  public static final ProtoAdapter<UTMCodes> ADAPTER = new ProtoAdapter_UTMCodes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RAW_UTM_SOURCE = "";

  public static final String DEFAULT_RAW_UTM_MEDIUM = "";

  public static final String DEFAULT_RAW_UTM_CAMPAIGN = "";

  public static final String DEFAULT_RAW_UTM_TERM = "";

  public static final String DEFAULT_RAW_UTM_CONTENT = "";

  public static final String DEFAULT_RAW_UTM_XSLL = "";

  /**
   * These tag numbers identify each value on the wire, and the adapter below hardcodes the same
   * numbers. Changing one means changing encodedSize, encode and decode together, and bytes
   * already encoded would then decode into a different field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String raw_utm_source;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String raw_utm_medium;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String raw_utm_campaign;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String raw_utm_term;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String raw_utm_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String raw_utm_xsll;

  public UTMCodes(String raw_utm_source, String raw_utm_medium, String raw_utm_campaign, String raw_utm_term, String raw_utm_content, String raw_utm_xsll) {
    this(raw_utm_source, raw_utm_medium, raw_utm_campaign, raw_utm_term, raw_utm_content, raw_utm_xsll, ByteString.EMPTY);
  }

  public UTMCodes(String raw_utm_source, String raw_utm_medium, String raw_utm_campaign, String raw_utm_term, String raw_utm_content, String raw_utm_xsll, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raw_utm_source = raw_utm_source;
    this.raw_utm_medium = raw_utm_medium;
    this.raw_utm_campaign = raw_utm_campaign;
    this.raw_utm_term = raw_utm_term;
    this.raw_utm_content = raw_utm_content;
    this.raw_utm_xsll = raw_utm_xsll;
  }

  /**
   * Copies every field and the unknown-field bytes into a new Builder, so edits to the builder
   * followed by build yield a new instance while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.raw_utm_source = raw_utm_source;
    builder.raw_utm_medium = raw_utm_medium;
    builder.raw_utm_campaign = raw_utm_campaign;
    builder.raw_utm_term = raw_utm_term;
    builder.raw_utm_content = raw_utm_content;
    builder.raw_utm_xsll = raw_utm_xsll;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown-field bytes match and each field matches, with two nulls counting
   * as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UTMCodes)) return false;
    UTMCodes o = (UTMCodes) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(raw_utm_source, o.raw_utm_source)
        && Internal.equals(raw_utm_medium, o.raw_utm_medium)
        && Internal.equals(raw_utm_campaign, o.raw_utm_campaign)
        && Internal.equals(raw_utm_term, o.raw_utm_term)
        && Internal.equals(raw_utm_content, o.raw_utm_content)
        && Internal.equals(raw_utm_xsll, o.raw_utm_xsll);
  }

  /**
   * The result is cached in the inherited hashCode field, which relies on every field being final.
   * A computed hash of exactly 0 looks the same as "not yet computed", so it is recomputed on each
   * call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
      // example, with unknown-field hash u and only raw_utm_source set to hash s, the result is
      // (u*37 + s)*37^5, with int overflow wrapping.
      result = result * 37 + (raw_utm_source != null ? raw_utm_source.hashCode() : 0);
      result = result * 37 + (raw_utm_medium != null ? raw_utm_medium.hashCode() : 0);
      result = result * 37 + (raw_utm_campaign != null ? raw_utm_campaign.hashCode() : 0);
      result = result * 37 + (raw_utm_term != null ? raw_utm_term.hashCode() : 0);
      result = result * 37 + (raw_utm_content != null ? raw_utm_content.hashCode() : 0);
      result = result * 37 + (raw_utm_xsll != null ? raw_utm_xsll.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and the final replace swaps the first two
    // characters for the type name. With only raw_utm_medium set to "email", ",
    // raw_utm_medium=email" becomes "UTMCodes{raw_utm_medium=email}". With every field null the
    // buffer is empty and replace clamps its end index, giving "UTMCodes{}".
    StringBuilder builder = new StringBuilder();
    if (raw_utm_source != null) builder.append(", raw_utm_source=").append(raw_utm_source);
    if (raw_utm_medium != null) builder.append(", raw_utm_medium=").append(raw_utm_medium);
    if (raw_utm_campaign != null) builder.append(", raw_utm_campaign=").append(raw_utm_campaign);
    if (raw_utm_term != null) builder.append(", raw_utm_term=").append(raw_utm_term);
    if (raw_utm_content != null) builder.append(", raw_utm_content=").append(raw_utm_content);
    if (raw_utm_xsll != null) builder.append(", raw_utm_xsll=").append(raw_utm_xsll);
    return builder.replace(0, 2, "UTMCodes{").append('}').toString();
  }

  /**
   * Mutable and unchecked: each setter overwrites its field and returns this for chaining, and
   * build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<UTMCodes, Builder> {
    public String raw_utm_source;

    public String raw_utm_medium;

    public String raw_utm_campaign;

    public String raw_utm_term;

    public String raw_utm_content;

    public String raw_utm_xsll;

    public Builder() {
    }

    public Builder raw_utm_source(String raw_utm_source) {
      this.raw_utm_source = raw_utm_source;
      return this;
    }

    public Builder raw_utm_medium(String raw_utm_medium) {
      this.raw_utm_medium = raw_utm_medium;
      return this;
    }

    public Builder raw_utm_campaign(String raw_utm_campaign) {
      this.raw_utm_campaign = raw_utm_campaign;
      return this;
    }

    public Builder raw_utm_term(String raw_utm_term) {
      this.raw_utm_term = raw_utm_term;
      return this;
    }

    public Builder raw_utm_content(String raw_utm_content) {
      this.raw_utm_content = raw_utm_content;
      return this;
    }

    public Builder raw_utm_xsll(String raw_utm_xsll) {
      this.raw_utm_xsll = raw_utm_xsll;
      return this;
    }

    @Override
    public UTMCodes build() {
      // buildUnknownFields gathers the unknown fields added by newBuilder or during decoding, so
      // they carry over into the built message.
      return new UTMCodes(raw_utm_source, raw_utm_medium, raw_utm_campaign, raw_utm_term, raw_utm_content, raw_utm_xsll, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UTMCodes extends ProtoAdapter<UTMCodes> {
    ProtoAdapter_UTMCodes() {
      super(FieldEncoding.LENGTH_DELIMITED, UTMCodes.class);
    }

    @Override
    public int encodedSize(UTMCodes value) {
      // Must equal the number of bytes encode writes. Both skip null fields, and both count the
      // unknown fields' raw length once at the end.
      return (value.raw_utm_source != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_utm_source) : 0)
          + (value.raw_utm_medium != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw_utm_medium) : 0)
          + (value.raw_utm_campaign != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.raw_utm_campaign) : 0)
          + (value.raw_utm_term != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.raw_utm_term) : 0)
          + (value.raw_utm_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.raw_utm_content) : 0)
          + (value.raw_utm_xsll != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.raw_utm_xsll) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UTMCodes value) throws IOException {
      if (value.raw_utm_source != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_utm_source);
      if (value.raw_utm_medium != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_utm_medium);
      if (value.raw_utm_campaign != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.raw_utm_campaign);
      if (value.raw_utm_term != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw_utm_term);
      if (value.raw_utm_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.raw_utm_content);
      if (value.raw_utm_xsll != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.raw_utm_xsll);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UTMCodes decode(ProtoReader reader) throws IOException {
      // Reads until nextTag returns -1 at the end of this message. A repeated tag goes through its
      // setter again, so the last occurrence wins.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.raw_utm_source(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.raw_utm_medium(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.raw_utm_campaign(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.raw_utm_term(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.raw_utm_content(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.raw_utm_xsll(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader returns to the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps all six strings as they are and only discards the unknown fields.
     */
    @Override
    public UTMCodes redact(UTMCodes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
