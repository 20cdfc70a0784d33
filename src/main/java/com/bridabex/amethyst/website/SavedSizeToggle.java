/*
 * Holds a protobuf message with two optional boolean flags, toggle_on (tag 1) and toggle_off (tag
 * 2), and converts it to and from the wire format. The message is immutable: newBuilder() copies
 * both flags and any unknown fields into a Builder, and build() makes a new message from it. The
 * nested adapter's encode skips null flags and then writes the unknown bytes. Its decode fills a
 * Builder tag by tag and keeps any tags it does not recognize.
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

public final class SavedSizeToggle extends Message<SavedSizeToggle, SavedSizeToggle.Builder> {
  public static final ProtoAdapter<SavedSizeToggle> ADAPTER = new ProtoAdapter_SavedSizeToggle();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_TOGGLE_ON = false;

  public static final Boolean DEFAULT_TOGGLE_OFF = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean toggle_on;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean toggle_off;

  public SavedSizeToggle(Boolean toggle_on, Boolean toggle_off) {
    this(toggle_on, toggle_off, ByteString.EMPTY);
  }

  /**
   * Nothing ties the two flags together, so both, one or neither may be set. Each null flag is
   * left off the wire.
   */
  public SavedSizeToggle(Boolean toggle_on, Boolean toggle_off, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.toggle_on = toggle_on;
    this.toggle_off = toggle_off;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.toggle_on = toggle_on;
    builder.toggle_off = toggle_off;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSizeToggle)) return false;
    SavedSizeToggle o = (SavedSizeToggle) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(toggle_on, o.toggle_on)
        && Internal.equals(toggle_off, o.toggle_off);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet. Take
    // toggle_on=true and toggle_off=null, with u as the hash of the unknown fields: the result is
    // (u*37 + 1231)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (toggle_on != null ? toggle_on.hashCode() : 0);
      result = result * 37 + (toggle_off != null ? toggle_off.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (toggle_on != null) builder.append(", toggle_on=").append(toggle_on);
    if (toggle_off != null) builder.append(", toggle_off=").append(toggle_off);
    // Each set flag adds a leading ", ", and replace(0, 2, ...) swaps the first one for the class
    // name. toggle_on=true with toggle_off=false gives SavedSizeToggle{toggle_on=true,
    // toggle_off=false}, and with neither set the empty buffer gives SavedSizeToggle{}.
    return builder.replace(0, 2, "SavedSizeToggle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSizeToggle, Builder> {
    public Boolean toggle_on;

    public Boolean toggle_off;

    public Builder() {
    }

    public Builder toggle_on(Boolean toggle_on) {
      this.toggle_on = toggle_on;
      return this;
    }

    public Builder toggle_off(Boolean toggle_off) {
      this.toggle_off = toggle_off;
      return this;
    }

    @Override
    public SavedSizeToggle build() {
      return new SavedSizeToggle(toggle_on, toggle_off, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSizeToggle extends ProtoAdapter<SavedSizeToggle> {
    ProtoAdapter_SavedSizeToggle() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSizeToggle.class);
    }

    @Override
    public int encodedSize(SavedSizeToggle value) {
      // Must match encode byte for byte: each non-null flag with its tag, plus the raw unknown
      // bytes.
      return (value.toggle_on != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.toggle_on) : 0)
          + (value.toggle_off != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.toggle_off) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSizeToggle value) throws IOException {
      if (value.toggle_on != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.toggle_on);
      if (value.toggle_off != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.toggle_off);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSizeToggle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag seen twice keeps its last value,
      // because each read overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.toggle_on(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.toggle_off(ProtoAdapter.BOOL.decode(reader)); break;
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
    public SavedSizeToggle redact(SavedSizeToggle value) {
      // Redaction keeps both flags and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
