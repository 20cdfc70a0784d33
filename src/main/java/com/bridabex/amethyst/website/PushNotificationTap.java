/*
 * Holds an immutable protobuf message of three optional strings, an identifier, a title and a
 * body, and moves it to and from bytes through the Wire library. Builder collects the strings and
 * any unknown fields and passes them to the four-argument constructor. The nested adapter decodes
 * by filling a fresh Builder tag by tag, keeping unrecognized tags as unknown fields, and encodes
 * each non-null string with its tag, followed by those unknown bytes. encode and encodedSize apply
 * the same null checks, so the computed size matches the bytes written.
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

/**
 * Represents a tap on a push notification.
 */
public final class PushNotificationTap extends Message<PushNotificationTap, PushNotificationTap.Builder> {
  public static final ProtoAdapter<PushNotificationTap> ADAPTER = new ProtoAdapter_PushNotificationTap();

  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BODY = "";

  private static final long serialVersionUID = 0L;

  /**
   * The identifier of the push notification being interacted with; may be null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identifier;

  /**
   * Represents the name/title of this notification.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * Represents the body of this notification.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  public PushNotificationTap(String identifier, String title, String body) {
    // Convenience form for values made in code, so no unknown fields are carried.
    this(identifier, title, body, ByteString.EMPTY);
  }

  public PushNotificationTap(String identifier, String title, String body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
    this.title = title;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.identifier = identifier;
    builder.title = title;
    builder.body = body;
    // Unknown fields are copied so they survive a rebuild; redact relies on this copy and then
    // clears it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushNotificationTap)) return false;
    PushNotificationTap o = (PushNotificationTap) other;
    // Unknown fields count toward equality, and each string is compared null-safely, so a null
    // title and an empty title are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(identifier, o.identifier)
        && Internal.equals(title, o.title)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is running value times 37 plus the field's hash, a null field adding 0; a
      // running value of 1 and an identifier hash of 3 give 40.
      result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (identifier != null) builder.append(", identifier=").append(identifier);
    if (title != null) builder.append(", title=").append(title);
    if (body != null) builder.append(", body=").append(body);
    // With only title "Sale" set the buffer is ", title=Sale" and becomes
    // "PushNotificationTap{title=Sale}"; with no field set, replace on the empty buffer gives
    // "PushNotificationTap{}".
    return builder.replace(0, 2, "PushNotificationTap{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushNotificationTap, Builder> {
    public String identifier;

    public String title;

    public String body;

    /**
     * Every field starts null, and encode leaves null fields out.
     */
    public Builder() {
    }

    /**
     * The identifier of the push notification being interacted with; may be null.
     */
    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    /**
     * Represents the name/title of this notification.
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Represents the body of this notification.
     */
    public Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    public PushNotificationTap build() {
      // buildUnknownFields returns what addUnknownField collected during decode or what newBuilder
      // copied in.
      return new PushNotificationTap(identifier, title, body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushNotificationTap extends ProtoAdapter<PushNotificationTap> {
    ProtoAdapter_PushNotificationTap() {
      // Length-delimited encoding is used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, PushNotificationTap.class);
    }

    @Override
    public PushNotificationTap decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token goes back to endMessage after the loop, closing the scope that beginMessage
      // opened.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // A repeated tag overwrites, so the last identifier, title or body record read wins.
          case 1: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read raw and kept, so encoding the result writes them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, PushNotificationTap value) throws IOException {
      if (value.identifier != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body);
      // Unknown bytes go last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PushNotificationTap value) {
      // This must equal the number of bytes encode writes, so each term mirrors one of its null
      // checks.
      return (value.identifier != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.body) : 0)
          + value.unknownFields().size();
    }

    @Override
    public PushNotificationTap redact(PushNotificationTap value) {
      // Only unknown fields are dropped; all three strings come back unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
