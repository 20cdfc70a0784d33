/*
 * Defines an immutable protobuf message describing a client: a platform type, version and browser
 * strings, screen dimensions as unsigned 64-bit numbers, and device identifiers, with every field
 * optional. The nested adapter computes size, encodes, decodes and strips unknown fields, and each
 * of these steps treats a null field as absent and skips it. Decoding fills a Builder tag by tag
 * and then calls build(), which performs no checks, so any subset of fields, including none, forms
 * a valid message. Unrecognised tags and unrecognised platform-type numbers are kept as unknown
 * fields and re-emitted on encode.
 */
package zfc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Platform extends Message<Platform, Platform.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Platform> ADAPTER = new ProtoAdapter_Platform();

  /**
   * The DEFAULT_ constants are not substituted anywhere. A message without tag 1 has platformType
   * null, not UNKNOWN, and absent screen sizes stay null rather than 0.
   */
  public static final PlatformType DEFAULT_PLATFORM_TYPE = PlatformType.UNKNOWN;

  public static final Long DEFAULT_SCREEN_WIDTH = 0L;

  public static final Long DEFAULT_SCREEN_HEIGHT = 0L;

  @WireField(
      tag = 1,
      adapter = "zfc.Platform$PlatformType#ADAPTER"
  )
  public final PlatformType platformType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String osVersion;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String browser;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String browserVersion;

  /**
   * Sent as uint64 but held in a signed Long, so values above Long.MAX_VALUE read back as negative
   * numbers.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long screenWidth;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long screenHeight;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appVersion;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceId;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceBuild;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceAdvertisingId;

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  /**
   * Every argument may be null. unknownFields holds the raw bytes of unrecognised tags, which
   * encode writes after the known fields.
   */
  public Platform(PlatformType platformType, String osVersion, String browser, String browserVersion, Long screenWidth, Long screenHeight, String appVersion, String deviceId, String deviceBuild, String deviceAdvertisingId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.platformType = platformType;
    this.osVersion = osVersion;
    this.browser = browser;
    this.browserVersion = browserVersion;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.appVersion = appVersion;
    this.deviceId = deviceId;
    this.deviceBuild = deviceBuild;
    this.deviceAdvertisingId = deviceAdvertisingId;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.platformType = platformType;
    builder.osVersion = osVersion;
    builder.browser = browser;
    builder.browserVersion = browserVersion;
    builder.screenWidth = screenWidth;
    builder.screenHeight = screenHeight;
    builder.appVersion = appVersion;
    builder.deviceId = deviceId;
    builder.deviceBuild = deviceBuild;
    builder.deviceAdvertisingId = deviceAdvertisingId;
    // Carries over the unknown bytes, so a builder made from a decoded message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Platform)) return false;
    Platform o = (Platform) other;
    // Internal.equals is used for every field because each may be null. Two messages with equal
    // fields but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(platformType, o.platformType)
        && Internal.equals(osVersion, o.osVersion)
        && Internal.equals(browser, o.browser)
        && Internal.equals(browserVersion, o.browserVersion)
        && Internal.equals(screenWidth, o.screenWidth)
        && Internal.equals(screenHeight, o.screenHeight)
        && Internal.equals(appVersion, o.appVersion)
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(deviceBuild, o.deviceBuild)
        && Internal.equals(deviceAdvertisingId, o.deviceAdvertisingId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; each null field
    // contributes 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (platformType != null ? platformType.hashCode() : 0);
      result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
      result = result * 37 + (browser != null ? browser.hashCode() : 0);
      result = result * 37 + (browserVersion != null ? browserVersion.hashCode() : 0);
      result = result * 37 + (screenWidth != null ? screenWidth.hashCode() : 0);
      result = result * 37 + (screenHeight != null ? screenHeight.hashCode() : 0);
      result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (deviceBuild != null ? deviceBuild.hashCode() : 0);
      result = result * 37 + (deviceAdvertisingId != null ? deviceAdvertisingId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (platformType != null) builder.append(", platform_type=").append(platformType);
    if (osVersion != null) builder.append(", os_version=").append(osVersion);
    if (browser != null) builder.append(", browser=").append(browser);
    if (browserVersion != null) builder.append(", browser_version=").append(browserVersion);
    if (screenWidth != null) builder.append(", screen_width=").append(screenWidth);
    if (screenHeight != null) builder.append(", screen_height=").append(screenHeight);
    if (appVersion != null) builder.append(", app_version=").append(appVersion);
    if (deviceId != null) builder.append(", device_id=").append(deviceId);
    if (deviceBuild != null) builder.append(", device_build=").append(deviceBuild);
    if (deviceAdvertisingId != null) builder.append(", device_advertising_id=").append(deviceAdvertisingId);
    // With every field null the buffer is empty, and replace(0, 2, ...) on an empty buffer just
    // inserts the prefix, giving "Platform{}". Otherwise it swaps out the leading ", " of the
    // first present field.
    return builder.replace(0, 2, "Platform{").append('}').toString();
  }

  /**
   * getValue returns the number in parentheses, and that number is what goes on the wire, so
   * changing one alters what existing bytes decode to. A null platformType is omitted on encode,
   * which differs from CHROME_OS, whose 0 is still written.
   */
  public enum PlatformType implements WireEnum {
    CHROME_OS(0),
    BLACKBERRY(1),
    UNKNOWN(2),
    LINUX(3),
    IOS(4),
    MAC_OSX(5),
    WINDOWS_PHONE(6),
    WINDOWS(7),
    ANDROID(8);

    // Referenced by name from the @WireField adapter string
    public static final ProtoAdapter<PlatformType> ADAPTER = ProtoAdapter.newEnumAdapter(PlatformType.class);

    private final int value;

    PlatformType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Platform, Builder> {
    /**
     * The fields are public and build() reads them directly, so assigning a field has the same
     * effect as calling its setter.
     */
    public PlatformType platformType;

    public String osVersion;

    public String browser;

    public String browserVersion;

    public Long screenWidth;

    public Long screenHeight;

    public String appVersion;

    public String deviceId;

    public String deviceBuild;

    public String deviceAdvertisingId;

    public Builder() {
    }

    public Builder setPlatformType(PlatformType platformType) {
      this.platformType = platformType;
      return this;
    }

    public Builder setOsVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    public Builder setBrowser(String browser) {
      this.browser = browser;
      return this;
    }

    public Builder setBrowserVersion(String browserVersion) {
      this.browserVersion = browserVersion;
      return this;
    }

    public Builder setScreenWidth(Long screenWidth) {
      this.screenWidth = screenWidth;
      return this;
    }

    public Builder setScreenHeight(Long screenHeight) {
      this.screenHeight = screenHeight;
      return this;
    }

    public Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder setDeviceBuild(String deviceBuild) {
      this.deviceBuild = deviceBuild;
      return this;
    }

    public Builder setDeviceAdvertisingId(String deviceAdvertisingId) {
      this.deviceAdvertisingId = deviceAdvertisingId;
      return this;
    }

    @Override
    public Platform build() {
      // No field is required, so this never throws for missing values; unknown fields collected
      // during decoding are passed through.
      return new Platform(platformType, osVersion, browser, browserVersion, screenWidth, screenHeight, appVersion, deviceId, deviceBuild, deviceAdvertisingId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Platform extends ProtoAdapter<Platform> {
    ProtoAdapter_Platform() {
      super(FieldEncoding.LENGTH_DELIMITED, Platform.class);
    }

    @Override
    public int encodedSize(Platform value) {
      // Must match encode field for field. For example, screenWidth 1920 needs a 1-byte key (tag
      // 5, varint) plus a 2-byte varint, since 1920 lies between 128 and 16383, for 3 bytes in
      // all, and a 5-character ASCII osVersion costs 1 + 1 + 5 = 7.
      int size = 0;
      size += value.platformType != null ? PlatformType.ADAPTER.encodedSizeWithTag(1, value.platformType) : 0;
      size += value.osVersion != null ? STRING.encodedSizeWithTag(2, value.osVersion) : 0;
      size += value.browser != null ? STRING.encodedSizeWithTag(3, value.browser) : 0;
      size += value.browserVersion != null ? STRING.encodedSizeWithTag(4, value.browserVersion) : 0;
      size += value.screenWidth != null ? UINT64.encodedSizeWithTag(5, value.screenWidth) : 0;
      size += value.screenHeight != null ? UINT64.encodedSizeWithTag(6, value.screenHeight) : 0;
      size += value.appVersion != null ? STRING.encodedSizeWithTag(7, value.appVersion) : 0;
      size += value.deviceId != null ? STRING.encodedSizeWithTag(8, value.deviceId) : 0;
      size += value.deviceBuild != null ? STRING.encodedSizeWithTag(9, value.deviceBuild) : 0;
      size += value.deviceAdvertisingId != null ? STRING.encodedSizeWithTag(10, value.deviceAdvertisingId) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Platform value) throws IOException {
      // Fields are written in tag order and then the unknown bytes verbatim. Only null is skipped,
      // so platformType CHROME_OS is still written with value 0.
      if (value.platformType != null) PlatformType.ADAPTER.encodeWithTag(writer, 1, value.platformType);
      if (value.osVersion != null) STRING.encodeWithTag(writer, 2, value.osVersion);
      if (value.browser != null) STRING.encodeWithTag(writer, 3, value.browser);
      if (value.browserVersion != null) STRING.encodeWithTag(writer, 4, value.browserVersion);
      if (value.screenWidth != null) UINT64.encodeWithTag(writer, 5, value.screenWidth);
      if (value.screenHeight != null) UINT64.encodeWithTag(writer, 6, value.screenHeight);
      if (value.appVersion != null) STRING.encodeWithTag(writer, 7, value.appVersion);
      if (value.deviceId != null) STRING.encodeWithTag(writer, 8, value.deviceId);
      if (value.deviceBuild != null) STRING.encodeWithTag(writer, 9, value.deviceBuild);
      if (value.deviceAdvertisingId != null) STRING.encodeWithTag(writer, 10, value.deviceAdvertisingId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Platform decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bracketed by beginMessage are used up. A repeated tag
      // calls its setter again, so the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.setPlatformType(PlatformType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised platform number, say 12, is stored as an unknown varint field
              // under tag 1 while platformType stays null. A later encode writes 12 back under tag
              // 1, after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.setOsVersion(STRING.decode(reader)); break;
          case 3: builder.setBrowser(STRING.decode(reader)); break;
          case 4: builder.setBrowserVersion(STRING.decode(reader)); break;
          case 5: builder.setScreenWidth(UINT64.decode(reader)); break;
          case 6: builder.setScreenHeight(UINT64.decode(reader)); break;
          case 7: builder.setAppVersion(STRING.decode(reader)); break;
          case 8: builder.setDeviceId(STRING.decode(reader)); break;
          case 9: builder.setDeviceBuild(STRING.decode(reader)); break;
          case 10: builder.setDeviceAdvertisingId(STRING.decode(reader)); break;
          default: {
            // The wire type read from the tag's key decides which raw adapter reads the value, so
            // the unrecognised field's bytes are consumed exactly before the loop continues.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Platform redact(Platform value) {
      // Drops only unknown fields; deviceId, deviceAdvertisingId and every other declared field
      // are returned as they were.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
