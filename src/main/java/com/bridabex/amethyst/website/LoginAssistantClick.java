/*
 * Immutable Wire protobuf message recording the page a login assistant interaction came from, the
 * clicked button's text and the action taken, at tags 1 to 3. Instances come from the Builder, a
 * constructor or the private adapter's decode, which fills a Builder tag by tag. encode and
 * encodedSize walk the same three fields in tag order and then append unrecognized bytes. Any
 * field may be null, meaning absent, and each method skips null fields.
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
 * Login Assistant click message that is emitted when the customer interacts with
 * the login assistant. The customer can take actions like dismissing it
 * or clicking on the LOGIN button to start the sign-in flow.
 *
 * Next tag: 4
 * NEXT AVAILABLE FIELD NUMBER: 4
 */
public final class LoginAssistantClick extends Message<LoginAssistantClick, LoginAssistantClick.Builder> {
  public static final ProtoAdapter<LoginAssistantClick> ADAPTER = new ProtoAdapter_LoginAssistantClick();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults; a field left unset stays null rather than
   * taking this value.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_BUTTON_TEXT = "";

  public static final LoginAssistantActionType DEFAULT_ACTION_TYPE = LoginAssistantActionType.UNKNOWN_LOGIN_ASSISTANT_ACTION_TYPE;

  /**
   * Page from which the customer launched the login assistant
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * The text on the clicked button
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button_text;

  /**
   * Whether the customer dismissed the login assistant or clicked LOGIN.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.LoginAssistantActionType#ADAPTER"
  )
  public final LoginAssistantActionType action_type;

  public LoginAssistantClick(PageType source_page, String button_text, LoginAssistantActionType action_type) {
    this(source_page, button_text, action_type, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given with no check, so a null button_text counts as absent, while "" is
   * a present empty string that encode still writes.
   */
  public LoginAssistantClick(PageType source_page, String button_text, LoginAssistantActionType action_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.button_text = button_text;
    this.action_type = action_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.button_text = button_text;
    builder.action_type = action_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginAssistantClick)) return false;
    LoginAssistantClick o = (LoginAssistantClick) other;
    // Unknown bytes are compared first; then each field must match, with null equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(button_text, o.button_text)
        && Internal.equals(action_type, o.action_type);
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 looks uncached to this test and is recomputed on each call.
    if (hashCode != 0) return hashCode;
    int result = unknownFields().hashCode();
    result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
    result = result * 37 + (button_text != null ? button_text.hashCode() : 0);
    result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (button_text != null) builder.append(", button_text=").append(button_text);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    // With all three fields null, the builder is empty and the result is "LoginAssistantClick{}".
    return builder.replace(0, 2, "LoginAssistantClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginAssistantClick, Builder> {
    public PageType source_page;

    public String button_text;

    public LoginAssistantActionType action_type;

    public Builder() {
    }

    /**
     * Page from which the customer launched the login assistant
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * The text on the clicked button
     */
    public Builder button_text(String button_text) {
      this.button_text = button_text;
      return this;
    }

    /**
     * Whether the customer dismissed the login assistant or clicked LOGIN.
     */
    public Builder action_type(LoginAssistantActionType action_type) {
      this.action_type = action_type;
      return this;
    }

    @Override
    public LoginAssistantClick build() {
      // buildUnknownFields collects any bytes added through addUnknownField during decode or
      // copied in by newBuilder.
      return new LoginAssistantClick(source_page, button_text, action_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginAssistantClick extends ProtoAdapter<LoginAssistantClick> {
    ProtoAdapter_LoginAssistantClick() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginAssistantClick.class);
    }

    @Override
    public int encodedSize(LoginAssistantClick value) {
      // Each present field costs a key byte plus its payload; for example, button_text "Login"
      // takes 1 key byte, 1 length byte and 5 bytes of UTF-8, 7 in all. The sum must match encode
      // exactly, since it becomes the length prefix when this message is nested.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.button_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.button_text) : 0)
          + (value.action_type != null ? LoginAssistantActionType.ADAPTER.encodedSizeWithTag(3, value.action_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginAssistantClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.button_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button_text);
      if (value.action_type != null) LoginAssistantActionType.ADAPTER.encodeWithTag(writer, 3, value.action_type);
      // Unknown bytes go last, so extra tags from a decoded message are re-encoded after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginAssistantClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, after which endMessage must receive
      // the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no PageType constant makes the enum adapter throw; the catch keeps
            // that number as a VARINT unknown field under tag 1, so it is not lost and is
            // re-encoded.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // A repeated tag keeps only the last value, because each setter overwrites.
            builder.button_text(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // Same handling for tag 3: an action number other than 0, 1 or 2 goes into the unknown
            // fields, and action_type keeps its prior value.
            try {
              builder.action_type(LoginAssistantActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw in its own wire encoding and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginAssistantClick redact(LoginAssistantClick value) {
      Builder builder = value.newBuilder();
      // No known field is altered; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
