/*
 * Immutable protobuf message with two optional boolean flags, is_booked under tag 1 and
 * is_eligible under tag 2, plus unrecognised fields kept as raw bytes. Its adapter decodes tags
 * into a Builder and builds. It encodes both flags in tag order followed by the kept bytes.
 * Instances change only by copying through newBuilder and building anew.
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

public final class MeetSantaPageView extends Message<MeetSantaPageView, MeetSantaPageView.Builder> {
  public static final ProtoAdapter<MeetSantaPageView> ADAPTER = new ProtoAdapter_MeetSantaPageView();

  private static final long serialVersionUID = 0L;

  /**
   * build does not substitute these defaults, so a flag never set, or absent from the input, stays
   * null rather than false.
   */
  public static final Boolean DEFAULT_IS_BOOKED = false;

  public static final Boolean DEFAULT_IS_ELIGIBLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_booked;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_eligible;

  public MeetSantaPageView(Boolean is_booked, Boolean is_eligible) {
    this(is_booked, is_eligible, ByteString.EMPTY);
  }

  public MeetSantaPageView(Boolean is_booked, Boolean is_eligible, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_booked = is_booked;
    this.is_eligible = is_eligible;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_booked = is_booked;
    builder.is_eligible = is_eligible;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MeetSantaPageView)) return false;
    MeetSantaPageView o = (MeetSantaPageView) other;
    // Both flags and the unknown bytes must match; null equals only null, so a null flag differs
    // from an explicit false.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_booked, o.is_booked)
        && Internal.equals(is_eligible, o.is_eligible);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With is_booked true and is_eligible null, this gives u * 1369 + 45547, where u is the hash
      // of the unknown bytes and 1231 is the hash of true.
      result = result * 37 + (is_booked != null ? is_booked.hashCode() : 0);
      result = result * 37 + (is_eligible != null ? is_eligible.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_booked != null) builder.append(", is_booked=").append(is_booked);
    if (is_eligible != null) builder.append(", is_eligible=").append(is_eligible);
    // If neither flag is set, the buffer is empty and the result is "MeetSantaPageView{}";
    // otherwise the leading ", " of the first entry is replaced by the class name.
    return builder.replace(0, 2, "MeetSantaPageView{").append('}').toString();
  }

  private static final class ProtoAdapter_MeetSantaPageView extends ProtoAdapter<MeetSantaPageView> {
    ProtoAdapter_MeetSantaPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, MeetSantaPageView.class);
    }

    @Override
    public int encodedSize(MeetSantaPageView value) {
      // A null flag contributes no bytes, while an explicit false is still written with its tag,
      // so false and null encode differently.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_booked)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_eligible)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MeetSantaPageView value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_booked);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_eligible);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MeetSantaPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence in the input wins.
          case 1: builder.is_booked(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.is_eligible(ProtoAdapter.BOOL.decode(reader)); break;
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
    public MeetSantaPageView redact(MeetSantaPageView value) {
      // Neither flag is marked for redaction, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MeetSantaPageView, Builder> {
    public Boolean is_booked;

    public Boolean is_eligible;

    public Builder() {
    }

    public Builder is_booked(Boolean is_booked) {
      this.is_booked = is_booked;
      return this;
    }

    public Builder is_eligible(Boolean is_eligible) {
      this.is_eligible = is_eligible;
      return this;
    }

    @Override
    public MeetSantaPageView build() {
      return new MeetSantaPageView(is_booked, is_eligible, super.buildUnknownFields());
    }
  }
}
