/*
 * Immutable protobuf message carrying one optional boolean, hide_facets, at tag 1. The Builder
 * collects the flag and any unknown fields, and build() passes both to the two-argument
 * constructor. The private adapter, published as ADAPTER, encodes the flag with BOOL and decodes
 * it back. Tags it does not recognise are kept as unknown fields so they are written out again. A
 * null flag means unset and is left off the wire.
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

public final class ToggleDesktopFacets extends Message<ToggleDesktopFacets, ToggleDesktopFacets.Builder> {
  public static final ProtoAdapter<ToggleDesktopFacets> ADAPTER = new ProtoAdapter_ToggleDesktopFacets();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default; an unset flag stays null, not false.
   */
  public static final Boolean DEFAULT_HIDE_FACETS = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean hide_facets;

  public ToggleDesktopFacets(Boolean hide_facets) {
    this(hide_facets, ByteString.EMPTY);
  }

  public ToggleDesktopFacets(Boolean hide_facets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hide_facets = hide_facets;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hide_facets = hide_facets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleDesktopFacets)) return false;
    ToggleDesktopFacets o = (ToggleDesktopFacets) other;
    // Unknown fields take part in equality, so messages with equal flags but different preserved
    // bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hide_facets, o.hide_facets);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; a true flag adds 1231
    // and a false one adds 1237 to 37 times the unknown-fields hash, while null adds nothing.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hide_facets != null ? hide_facets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hide_facets != null) builder.append(", hide_facets=").append(hide_facets);
    // With the flag null nothing is appended and the result is "ToggleDesktopFacets{}"; with it
    // set to true the result is "ToggleDesktopFacets{hide_facets=true}".
    return builder.replace(0, 2, "ToggleDesktopFacets{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleDesktopFacets, Builder> {
    /**
     * Starts null, so a builder that is never given a value produces a message with no flag on the
     * wire.
     */
    public Boolean hide_facets;

    public Builder() {
    }

    public Builder hide_facets(Boolean hide_facets) {
      this.hide_facets = hide_facets;
      return this;
    }

    @Override
    public ToggleDesktopFacets build() {
      return new ToggleDesktopFacets(hide_facets, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ToggleDesktopFacets extends ProtoAdapter<ToggleDesktopFacets> {
    ProtoAdapter_ToggleDesktopFacets() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleDesktopFacets.class);
    }

    @Override
    public int encodedSize(ToggleDesktopFacets value) {
      // Must match what encode writes: a set flag costs one key byte and one value byte, plus the
      // raw unknown-field bytes.
      return (value.hide_facets != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hide_facets) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleDesktopFacets value) throws IOException {
      if (value.hide_facets != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hide_facets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleDesktopFacets decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins; every other tag
          // falls to default and is kept as an unknown field.
          case 1: builder.hide_facets(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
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
    public ToggleDesktopFacets redact(ToggleDesktopFacets value) {
      // Only the unknown fields are dropped; the flag itself is kept as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
