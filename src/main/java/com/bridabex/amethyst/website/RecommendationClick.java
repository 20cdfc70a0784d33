/*
 * Immutable protobuf message, built on the Square Wire library, that holds an unsigned index,
 * three enum fields and a string value, with a Builder for construction and a nested adapter for
 * the wire format. Instances come only from the full constructor, either directly or through
 * Builder.build(), which the decoder also uses. An enum number that the local enum has no constant
 * for is not dropped: the decoder stores it as an unknown VARINT field under the same tag, so
 * encoding the message again writes it back. Equality and the cached hash both include these
 * unknown bytes.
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

public final class RecommendationClick extends Message<RecommendationClick, RecommendationClick.Builder> {
  /**
   * Shared codec that the constructor passes to the base class; every encode, size and redact call
   * for an instance goes through it.
   */
  public static final ProtoAdapter<RecommendationClick> ADAPTER = new ProtoAdapter_RecommendationClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults, so any field absent from the input
   * stays null.
   */
  public static final Integer DEFAULT_INDEX = 0;

  public static final RecommendationType DEFAULT_RECOMMENDATION_TYPE = RecommendationType.UNKNOWN_RECOMMENDATION_TYPE;

  public static final String DEFAULT_RECOMMENDATION_VALUE = "";

  public static final RecommendationSource DEFAULT_RECOMMENDATION_SOURCE = RecommendationSource.UNKNOWN_RECOMMENDATION_SOURCE;

  public static final RecommendationWidget DEFAULT_WIDGET_TYPE = RecommendationWidget.UNKNOWN_RECOMMENDATION_WIDGET;

  /**
   * UINT32 treats the value as unsigned on the wire, so a number above 2147483647 that is read
   * from input comes back as a negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer index;

  /**
   * The field holds an enum constant and not a number, so a number with no constant cannot be
   * stored here; decode keeps such numbers in the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationType#ADAPTER"
  )
  public final RecommendationType recommendation_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recommendation_value;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.RecommendationSource#ADAPTER"
  )
  public final RecommendationSource recommendation_source;

  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.RecommendationWidget#ADAPTER"
  )
  public final RecommendationWidget widget_type;

  /**
   * For values made in code with no unknown fields; it delegates with an empty byte string.
   */
  public RecommendationClick(Integer index, RecommendationType recommendation_type,
      String recommendation_value, RecommendationSource recommendation_source,
      RecommendationWidget widget_type) {
    this(index, recommendation_type, recommendation_value, recommendation_source, widget_type, ByteString.EMPTY);
  }

  /**
   * Each value is stored exactly as passed, with no check, and null means the field is left out on
   * the wire.
   */
  public RecommendationClick(Integer index, RecommendationType recommendation_type,
      String recommendation_value, RecommendationSource recommendation_source,
      RecommendationWidget widget_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.index = index;
    this.recommendation_type = recommendation_type;
    this.recommendation_value = recommendation_value;
    this.recommendation_source = recommendation_source;
    this.widget_type = widget_type;
  }

  /**
   * Unknown fields, including enum numbers saved by decode, are carried into the builder so that
   * an edit and rebuild keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.index = index;
    builder.recommendation_type = recommendation_type;
    builder.recommendation_value = recommendation_value;
    builder.recommendation_source = recommendation_source;
    builder.widget_type = widget_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so a click decoded with an unrecognised widget number
   * differs from one with the same declared fields but no unknown bytes.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecommendationClick)) return false;
    RecommendationClick o = (RecommendationClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(index, o.index)
        && Internal.equals(recommendation_type, o.recommendation_type)
        && Internal.equals(recommendation_value, o.recommendation_value)
        && Internal.equals(recommendation_source, o.recommendation_source)
        && Internal.equals(widget_type, o.widget_type);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed; each
   * step multiplies by 37 and adds the next field's hash, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (recommendation_type != null ? recommendation_type.hashCode() : 0);
      result = result * 37 + (recommendation_value != null ? recommendation_value.hashCode() : 0);
      result = result * 37 + (recommendation_source != null ? recommendation_source.hashCode() : 0);
      result = result * 37 + (widget_type != null ? widget_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Fields are written with a leading ", ", which replace then swaps for the prefix: with index 3
   * alone, ", index=3" becomes "RecommendationClick{index=3}", and with no field set the result is
   * "RecommendationClick{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (index != null) builder.append(", index=").append(index);
    if (recommendation_type != null) builder.append(", recommendation_type=").append(recommendation_type);
    if (recommendation_value != null) builder.append(", recommendation_value=").append(recommendation_value);
    if (recommendation_source != null) builder.append(", recommendation_source=").append(recommendation_source);
    if (widget_type != null) builder.append(", widget_type=").append(widget_type);
    return builder.replace(0, 2, "RecommendationClick{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; each setter stores its value as given and returns the
   * builder for chaining.
   */
  public static final class Builder extends Message.Builder<RecommendationClick, Builder> {
    public Integer index;

    public RecommendationType recommendation_type;

    public String recommendation_value;

    public RecommendationSource recommendation_source;

    public RecommendationWidget widget_type;

    /**
     * Every field starts null, and there is no list to set up here.
     */
    public Builder() {
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder recommendation_type(RecommendationType recommendation_type) {
      this.recommendation_type = recommendation_type;
      return this;
    }

    public Builder recommendation_value(String recommendation_value) {
      this.recommendation_value = recommendation_value;
      return this;
    }

    public Builder recommendation_source(RecommendationSource recommendation_source) {
      this.recommendation_source = recommendation_source;
      return this;
    }

    public Builder widget_type(RecommendationWidget widget_type) {
      this.widget_type = widget_type;
      return this;
    }

    @Override
    public RecommendationClick build() {
      // Passes the accumulated unknown-field bytes, so enum numbers that decode could not map to a
      // constant reach the built message.
      return new RecommendationClick(index, recommendation_type, recommendation_value, recommendation_source, widget_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecommendationClick extends ProtoAdapter<RecommendationClick> {
    ProtoAdapter_RecommendationClick() {
      // LENGTH_DELIMITED because, when embedded in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RecommendationClick.class);
    }

    @Override
    public int encodedSize(RecommendationClick value) {
      // This must match encode exactly: each null field adds 0 here because encode skips it, and
      // the unknown bytes are counted at their raw size.
      return (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.index) : 0)
          + (value.recommendation_type != null ? RecommendationType.ADAPTER.encodedSizeWithTag(2, value.recommendation_type) : 0)
          + (value.recommendation_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.recommendation_value) : 0)
          + (value.recommendation_source != null ? RecommendationSource.ADAPTER.encodedSizeWithTag(4, value.recommendation_source) : 0)
          + (value.widget_type != null ? RecommendationWidget.ADAPTER.encodedSizeWithTag(5, value.widget_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecommendationClick value) throws IOException {
      // Declared fields are written in tag order 1 to 5, and the unknown bytes follow them. An
      // unrecognised enum number from decode is therefore written after field 5 rather than at its
      // original place, which protobuf readers accept.
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index);
      if (value.recommendation_type != null) RecommendationType.ADAPTER.encodeWithTag(writer, 2, value.recommendation_type);
      if (value.recommendation_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recommendation_value);
      if (value.recommendation_source != null) RecommendationSource.ADAPTER.encodeWithTag(writer, 4, value.recommendation_source);
      if (value.widget_type != null) RecommendationWidget.ADAPTER.encodeWithTag(writer, 5, value.widget_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecommendationClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            // If the input holds a number, say 42, that no RecommendationType constant has, decode
            // throws and the number is kept as tag 2 with varint 42 in the unknown fields.
            // recommendation_type keeps whatever an earlier tag 2 set, or null.
            try {
              builder.recommendation_type(RecommendationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The int is widened to long because the raw VARINT adapter that encode later uses
              // for unknown fields works with 64-bit values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.recommendation_value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            // Same handling as tag 2: a source number with no constant becomes an unknown VARINT
            // under tag 4.
            try {
              builder.recommendation_source(RecommendationSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            // Same handling as tag 2: a widget number with no constant becomes an unknown VARINT
            // under tag 5.
            try {
              builder.widget_type(RecommendationWidget.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The wire type of the current tag tells the raw adapter how many bytes to consume, so
            // the reader stays aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the bracket opened by beginMessage, so an enclosing message resumes reading after
      // this one's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecommendationClick redact(RecommendationClick value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
