/*
 * Immutable protobuf message built on the Wire runtime, holding six optional scalar fields: an
 * event id, a uint64 timestamp, a name, two uint32 values (phase and test_group) and a variation
 * string. Instances come from the constructors or from the nested Builder, whose build() passes
 * its fields plus any collected unknown fields to the full constructor. The private ProtoAdapter,
 * exposed as ADAPTER, converts to and from wire bytes: decode fills a Builder tag by tag, and
 * encode writes each non-null field in tag order followed by the retained unknown bytes. Null
 * means "absent" throughout encoding, equality, hashing and toString.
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

public final class ABTest extends Message<ABTest, ABTest.Builder> {
  public static final ProtoAdapter<ABTest> ADAPTER = new ProtoAdapter_ABTest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and builder do not apply these defaults: an unset field stays null and is
   * skipped when encoding.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final String DEFAULT_EVENT_ID = "";

  public static final Integer DEFAULT_TEST_GROUP = 0;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_PHASE = 0;

  public static final String DEFAULT_VARIATION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_id;

  /**
   * Wire type uint64 held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Wire type uint32 held in a signed Integer, so a wire value above Integer.MAX_VALUE reads back
   * as negative; test_group below behaves the same way.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer phase;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer test_group;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation;

  public ABTest(String event_id, Long timestamp, String name, Integer phase, Integer test_group,
      String variation) {
    this(event_id, timestamp, name, phase, test_group, variation, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and, through it, by decode; unknownFields carries
   * bytes for tags this class does not model so they survive re-encoding, and all arguments are
   * stored as given, nulls included.
   */
  public ABTest(String event_id, Long timestamp, String name, Integer phase, Integer test_group,
      String variation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.name = name;
    this.phase = phase;
    this.test_group = test_group;
    this.variation = variation;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_id = event_id;
    builder.timestamp = timestamp;
    builder.name = name;
    builder.phase = phase;
    builder.test_group = test_group;
    builder.variation = variation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so two messages with identical six fields differ
   * if only one was decoded with an extra tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ABTest)) return false;
    ABTest o = (ABTest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_id, o.event_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(name, o.name)
        && Internal.equals(phase, o.phase)
        && Internal.equals(test_group, o.test_group)
        && Internal.equals(variation, o.variation);
  }

  /**
   * Caches into the hashCode field inherited from Message, with 0 meaning "not yet computed"; a
   * message whose hash really is 0 is recomputed on each call and gets the same value, because all
   * fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (phase != null ? phase.hashCode() : 0);
      result = result * 37 + (test_group != null ? test_group.hashCode() : 0);
      result = result * 37 + (variation != null ? variation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_id != null) builder.append(", event_id=").append(event_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (name != null) builder.append(", name=").append(name);
    if (phase != null) builder.append(", phase=").append(phase);
    if (test_group != null) builder.append(", test_group=").append(test_group);
    if (variation != null) builder.append(", variation=").append(variation);
    // Every appended part starts with ", ", so replacing the first two characters with the prefix
    // removes the leading separator: with only phase=2 set the result is ABTest{phase=2}, and with
    // nothing set the empty buffer becomes ABTest{}.
    return builder.replace(0, 2, "ABTest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ABTest, Builder> {
    public String event_id;

    public Long timestamp;

    public String name;

    public Integer phase;

    public Integer test_group;

    public String variation;

    public Builder() {
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phase(Integer phase) {
      this.phase = phase;
      return this;
    }

    public Builder test_group(Integer test_group) {
      this.test_group = test_group;
      return this;
    }

    public Builder variation(String variation) {
      this.variation = variation;
      return this;
    }

    @Override
    public ABTest build() {
      return new ABTest(event_id, timestamp, name, phase, test_group, variation, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed block.
   */
  private static final class ProtoAdapter_ABTest extends ProtoAdapter<ABTest> {
    ProtoAdapter_ABTest() {
      super(FieldEncoding.LENGTH_DELIMITED, ABTest.class);
    }

    /**
     * Must agree byte for byte with encode: timestamp=300 costs one tag byte plus a two-byte
     * varint, 3 in all, and an empty but non-null event_id still costs 2 bytes (tag and zero
     * length).
     */
    @Override
    public int encodedSize(ABTest value) {
      return (value.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.phase != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.phase) : 0)
          + (value.test_group != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.test_group) : 0)
          + (value.variation != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.variation) : 0)
          + value.unknownFields().size();
    }

    /**
     * Only null checks gate writing, so a field holding its default such as "" or 0 is still
     * emitted; unknown bytes already carry their tags and go last.
     */
    @Override
    public void encode(ProtoWriter writer, ABTest value) throws IOException {
      if (value.event_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.phase != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.phase);
      if (value.test_group != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.test_group);
      if (value.variation != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.variation);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage bounds reading to this message and returns a token that endMessage needs to
     * restore the outer bound; nextTag returns -1 at that bound. A repeated tag overwrites the
     * earlier value, so the last occurrence wins.
     */
    @Override
    public ABTest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.phase(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.test_group(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.variation(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
          // decoding then encoding does not lose them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps all six known fields and drops only the unknown fields, since none is marked redacted.
     */
    @Override
    public ABTest redact(ABTest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
