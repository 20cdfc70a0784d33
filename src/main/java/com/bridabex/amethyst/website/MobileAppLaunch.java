/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries five strings and
 * an OperatingSystem enum describing a mobile app launch. Instances come from the nested Builder
 * or the constructors. The static ADAPTER writes each non-null field under its tag and then the
 * preserved unknown-field bytes. Decoding runs the other way through a Builder, so unrecognised
 * tags and enum numbers with no constant survive a read-and-write round trip. equals, hashCode and
 * toString all treat a null field as absent.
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

public final class MobileAppLaunch extends Message<MobileAppLaunch, MobileAppLaunch.Builder> {
  /**
   * Single shared codec for this message; it is handed to the superclass so inherited encoding
   * routes through ProtoAdapter_MobileAppLaunch.
   */
  public static final ProtoAdapter<MobileAppLaunch> ADAPTER = new ProtoAdapter_MobileAppLaunch();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or the builder, so a field that
   * was not set or not decoded stays null rather than taking these values.
   */
  public static final String DEFAULT_TRANSIENT_SESSION_ID = "";

  public static final String DEFAULT_LIFETIME_SESSION_ID = "";

  public static final String DEFAULT_OS_VERSION = "";

  public static final String DEFAULT_APP_VERSION = "";

  public static final String DEFAULT_DEVICE_VERSION = "";

  public static final OperatingSystem DEFAULT_OS = OperatingSystem.UNKNOWN_OPERATING_SYSTEM;

  /**
   * Tags 1 to 6 must agree with those used in encodedSize, encode and decode below; changing one
   * would misread bytes already written with the old number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String transient_session_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String lifetime_session_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String os_version;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String app_version;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String device_version;

  @WireField(
      adapter = "com.bridabex.amethyst.website.OperatingSystem#ADAPTER",
      tag = 6
  )
  public final OperatingSystem os;

  public MobileAppLaunch(String transient_session_id, String lifetime_session_id, String os_version, String app_version, String device_version, OperatingSystem os) {
    this(transient_session_id, lifetime_session_id, os_version, app_version, device_version, os, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not map, kept so they can be written
   * back unchanged; the shorter constructor passes ByteString.EMPTY.
   */
  public MobileAppLaunch(String transient_session_id, String lifetime_session_id, String os_version, String app_version, String device_version, OperatingSystem os, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transient_session_id = transient_session_id;
    this.lifetime_session_id = lifetime_session_id;
    this.os_version = os_version;
    this.app_version = app_version;
    this.device_version = device_version;
    this.os = os;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so edits to the builder never
   * reach this instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transient_session_id = transient_session_id;
    builder.lifetime_session_id = lifetime_session_id;
    builder.os_version = os_version;
    builder.app_version = app_version;
    builder.device_version = device_version;
    builder.os = os;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MobileAppLaunch)) return false;
    MobileAppLaunch o = (MobileAppLaunch) other;
    // Unknown-field bytes take part in equality, so two launches with identical named fields
    // differ if one carries extra unrecognised tags; Internal.equals allows null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transient_session_id, o.transient_session_id)
        && Internal.equals(lifetime_session_id, o.lifetime_session_id)
        && Internal.equals(os_version, o.os_version)
        && Internal.equals(app_version, o.app_version)
        && Internal.equals(device_version, o.device_version)
        && Internal.equals(os, o.os);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash is really 0 is recomputed on every call; each field is folded in as
    // result * 37 + fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transient_session_id != null ? transient_session_id.hashCode() : 0);
      result = result * 37 + (lifetime_session_id != null ? lifetime_session_id.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
      result = result * 37 + (device_version != null ? device_version.hashCode() : 0);
      result = result * 37 + (os != null ? os.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transient_session_id != null) builder.append(", transient_session_id=").append(transient_session_id);
    if (lifetime_session_id != null) builder.append(", lifetime_session_id=").append(lifetime_session_id);
    if (os_version != null) builder.append(", os_version=").append(os_version);
    if (app_version != null) builder.append(", app_version=").append(app_version);
    if (device_version != null) builder.append(", device_version=").append(device_version);
    if (os != null) builder.append(", os=").append(os);
    // Every present field adds a leading ", ", so replacing the first two characters turns ",
    // os=UNKNOWN_OPERATING_SYSTEM" into "MobileAppLaunch{os=UNKNOWN_OPERATING_SYSTEM}"; with
    // nothing set, the empty buffer becomes "MobileAppLaunch{}".
    return builder.replace(0, 2, "MobileAppLaunch{").append('}').toString();
  }

  /**
   * Mutable, chainable holder: each setter returns this, and build() accepts any field left null.
   */
  public static final class Builder extends Message.Builder<MobileAppLaunch, Builder> {
    public String transient_session_id;

    public String lifetime_session_id;

    public String os_version;

    public String app_version;

    public String device_version;

    public OperatingSystem os;

    public Builder() {
    }

    public Builder transient_session_id(String transient_session_id) {
      this.transient_session_id = transient_session_id;
      return this;
    }

    public Builder lifetime_session_id(String lifetime_session_id) {
      this.lifetime_session_id = lifetime_session_id;
      return this;
    }

    public Builder os_version(String os_version) {
      this.os_version = os_version;
      return this;
    }

    public Builder app_version(String app_version) {
      this.app_version = app_version;
      return this;
    }

    public Builder device_version(String device_version) {
      this.device_version = device_version;
      return this;
    }

    public Builder os(OperatingSystem os) {
      this.os = os;
      return this;
    }

    @Override
    public MobileAppLaunch build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields,
      // which is how decode keeps unmapped data.
      return new MobileAppLaunch(transient_session_id, lifetime_session_id, os_version, app_version, device_version, os, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MobileAppLaunch extends ProtoAdapter<MobileAppLaunch> {
    ProtoAdapter_MobileAppLaunch() {
      super(FieldEncoding.LENGTH_DELIMITED, MobileAppLaunch.class);
    }

    @Override
    public int encodedSize(MobileAppLaunch value) {
      // Must add up exactly what encode writes, skipping null fields the same way; for example, a
      // transient_session_id of "abc" costs one tag byte, one length byte and three data bytes, 5
      // in total.
      return (value.transient_session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.transient_session_id) : 0)
          + (value.lifetime_session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lifetime_session_id) : 0)
          + (value.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_version) : 0)
          + (value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version) : 0)
          + (value.device_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_version) : 0)
          + (value.os != null ? OperatingSystem.ADAPTER.encodedSizeWithTag(6, value.os) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MobileAppLaunch value) throws IOException {
      if (value.transient_session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transient_session_id);
      if (value.lifetime_session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lifetime_session_id);
      if (value.os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_version);
      if (value.app_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version);
      if (value.device_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_version);
      if (value.os != null) OperatingSystem.ADAPTER.encodeWithTag(writer, 6, value.os);
      // Unknown fields go last, as their raw, already-tagged bytes, so data from unrecognised tags
      // is written back as received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MobileAppLaunch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the field loop; nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.transient_session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.lifetime_session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.os_version(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.device_version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            // An enum number with no OperatingSystem constant throws here; it is kept as an
            // unknown varint under tag 6 instead of setting os, so a later encode writes the same
            // number back.
            try {
              builder.os(OperatingSystem.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field rather than dropped.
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
    public MobileAppLaunch redact(MobileAppLaunch value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
