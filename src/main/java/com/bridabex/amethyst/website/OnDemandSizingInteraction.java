/*
 * Holds one on-demand sizing interaction, made of an input kind from the OnDemandInput enum and a
 * free-text value, as an immutable protobuf message. The nested Builder assembles instances and
 * newBuilder turns an instance back into a Builder. ADAPTER reads and writes the wire format;
 * decode keeps enum numbers it cannot map, as well as unrecognised tags, as unknown-field bytes so
 * that encode reproduces them. equals and hashCode include those unknown bytes.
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

public final class OnDemandSizingInteraction extends Message<OnDemandSizingInteraction, OnDemandSizingInteraction.Builder> {
  public static final ProtoAdapter<OnDemandSizingInteraction> ADAPTER = new ProtoAdapter_OnDemandSizingInteraction();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf defaults for the two fields; the constructors and decode never apply them, so an
   * absent field stays null.
   */
  public static final OnDemandInput DEFAULT_ON_DEMAND_INPUT_TYPE = OnDemandInput.UNKNOWN_ON_DEMAND_INPUT;

  public static final String DEFAULT_INPUT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.OnDemandInput#ADAPTER"
  )
  public final OnDemandInput on_demand_input_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String input_value;

  /**
   * Convenience form with no unknown fields, which passes ByteString.EMPTY.
   */
  public OnDemandSizingInteraction(OnDemandInput on_demand_input_type, String input_value) {
    this(on_demand_input_type, input_value, ByteString.EMPTY);
  }

  public OnDemandSizingInteraction(OnDemandInput on_demand_input_type, String input_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.on_demand_input_type = on_demand_input_type;
    this.input_value = input_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.on_demand_input_type = on_demand_input_type;
    builder.input_value = input_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OnDemandSizingInteraction)) return false;
    OnDemandSizingInteraction o = (OnDemandSizingInteraction) other;
    // Messages with equal fields but different retained unknown bytes compare as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(on_demand_input_type, o.on_demand_input_type)
        && Internal.equals(input_value, o.input_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached hash, 37-multiplier scheme: starting from an unknown-bytes hash h, with both fields
      // null the result is h*37*37; 0 means not computed yet.
      result = unknownFields().hashCode();
      result = result * 37 + (on_demand_input_type != null ? on_demand_input_type.hashCode() : 0);
      result = result * 37 + (input_value != null ? input_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (on_demand_input_type != null) builder.append(", on_demand_input_type=").append(on_demand_input_type);
    if (input_value != null) builder.append(", input_value=").append(input_value);
    // Replaces the leading ", " of the first present field with the class prefix; with no fields
    // set the output is "OnDemandSizingInteraction{}".
    return builder.replace(0, 2, "OnDemandSizingInteraction{").append('}').toString();
  }

  /**
   * Builder fields are public and unchecked; build passes them straight to the full constructor.
   */
  public static final class Builder extends Message.Builder<OnDemandSizingInteraction, Builder> {
    public OnDemandInput on_demand_input_type;

    public String input_value;

    public Builder() {
    }

    public Builder on_demand_input_type(OnDemandInput on_demand_input_type) {
      this.on_demand_input_type = on_demand_input_type;
      return this;
    }

    public Builder input_value(String input_value) {
      this.input_value = input_value;
      return this;
    }

    @Override
    public OnDemandSizingInteraction build() {
      // Attaches any unknown fields gathered by decode or copied over by newBuilder.
      return new OnDemandSizingInteraction(on_demand_input_type, input_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OnDemandSizingInteraction extends ProtoAdapter<OnDemandSizingInteraction> {
    ProtoAdapter_OnDemandSizingInteraction() {
      super(FieldEncoding.LENGTH_DELIMITED, OnDemandSizingInteraction.class);
    }

    @Override
    public int encodedSize(OnDemandSizingInteraction value) {
      // Must agree byte for byte with encode: tagged size of each non-null field plus the raw
      // unknown bytes.
      return (value.on_demand_input_type != null ? OnDemandInput.ADAPTER.encodedSizeWithTag(1, value.on_demand_input_type) : 0)
          + (value.input_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.input_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OnDemandSizingInteraction value) throws IOException {
      // Null fields are skipped, and unknown bytes go last, after the known fields.
      if (value.on_demand_input_type != null) OnDemandInput.ADAPTER.encodeWithTag(writer, 1, value.on_demand_input_type);
      if (value.input_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.input_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OnDemandSizingInteraction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage to close this message; nextTag
      // returns -1 at its end.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.on_demand_input_type(OnDemandInput.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.input_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw in its own wire encoding and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OnDemandSizingInteraction redact(OnDemandSizingInteraction value) {
      // Neither field is passed through a nested adapter, so redaction keeps both values as they
      // are and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
