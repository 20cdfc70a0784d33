/*
 * Carries a page type, an error type, an error source and an endpoint URL describing an API error,
 * as an immutable protobuf message. A Builder collects the four values, and build() attaches any
 * unknown fields it gathered; newBuilder() copies a message back into a Builder for edits. The
 * nested adapter decodes tag by tag and keeps enum numbers it cannot map, along with unrecognized
 * tags, as unknown fields. On encode it writes the known fields in tag order, followed by those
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

public final class ApiError extends Message<ApiError, ApiError.Builder> {
  /**
   * One shared codec; each constructor hands it to Message so every instance can serialize itself.
   */
  public static final ProtoAdapter<ApiError> ADAPTER = new ProtoAdapter_ApiError();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final ApiErrorType DEFAULT_API_ERROR_TYPE = ApiErrorType.UNKNOWN_API_ERROR_TYPE;

  public static final ApiErrorSource DEFAULT_API_ERROR_SOURCE = ApiErrorSource.UNKNOWN_API_ERROR_SOURCE;

  public static final String DEFAULT_ENDPOINT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ApiErrorType#ADAPTER"
  )
  public final ApiErrorType api_error_type;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ApiErrorSource#ADAPTER"
  )
  public final ApiErrorSource api_error_source;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endpoint_url;

  public ApiError(PageType page_type, ApiErrorType api_error_type,
      ApiErrorSource api_error_source, String endpoint_url) {
    // Convenience form that carries no unknown fields.
    this(page_type, api_error_type, api_error_source, endpoint_url, ByteString.EMPTY);
  }

  public ApiError(PageType page_type, ApiErrorType api_error_type,
      ApiErrorSource api_error_source, String endpoint_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.api_error_type = api_error_type;
    this.api_error_source = api_error_source;
    this.endpoint_url = endpoint_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.api_error_type = api_error_type;
    builder.api_error_source = api_error_source;
    builder.endpoint_url = endpoint_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApiError)) return false;
    ApiError o = (ApiError) other;
    // Unknown fields take part in equality, so two messages whose four fields match but whose
    // unrecognized bytes differ are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(api_error_type, o.api_error_type)
        && Internal.equals(api_error_source, o.api_error_source)
        && Internal.equals(endpoint_url, o.endpoint_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed hash of exactly 0 is
    // recomputed on every call because 0 means "not yet computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in as running value times 37 plus the field's hash, so a null page_type turns
      // a running value r into r*37.
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (api_error_type != null ? api_error_type.hashCode() : 0);
      result = result * 37 + (api_error_source != null ? api_error_source.hashCode() : 0);
      result = result * 37 + (endpoint_url != null ? endpoint_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (api_error_type != null) builder.append(", api_error_type=").append(api_error_type);
    if (api_error_source != null) builder.append(", api_error_source=").append(api_error_source);
    if (endpoint_url != null) builder.append(", endpoint_url=").append(endpoint_url);
    // Only non-null fields appear, and the first ", " is swapped for the prefix: a message with
    // only api_error_type NOT_AUTHORIZED prints "ApiError{api_error_type=NOT_AUTHORIZED}".
    return builder.replace(0, 2, "ApiError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ApiError, Builder> {
    public PageType page_type;

    public ApiErrorType api_error_type;

    public ApiErrorSource api_error_source;

    public String endpoint_url;

    /**
     * Every field starts null, meaning absent; build() does not fill in the DEFAULT_ constants.
     */
    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder api_error_type(ApiErrorType api_error_type) {
      this.api_error_type = api_error_type;
      return this;
    }

    public Builder api_error_source(ApiErrorSource api_error_source) {
      this.api_error_source = api_error_source;
      return this;
    }

    public Builder endpoint_url(String endpoint_url) {
      this.endpoint_url = endpoint_url;
      return this;
    }

    @Override
    public ApiError build() {
      return new ApiError(page_type, api_error_type, api_error_source, endpoint_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApiError extends ProtoAdapter<ApiError> {
    ProtoAdapter_ApiError() {
      super(FieldEncoding.LENGTH_DELIMITED, ApiError.class);
    }

    @Override
    public ApiError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A page type number with no constant is stored as a varint unknown field under tag
              // 1 instead of failing the decode; page_type stays null, and re-encoding writes the
              // number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.api_error_type(ApiErrorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for an error type number without a constant, kept under tag 2.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.api_error_source(ApiErrorSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for an error source number, kept under tag 3.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.endpoint_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so
            // fields this class does not know survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader returns to the enclosing message's
      // limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ApiError value) throws IOException {
      // Null fields are left out entirely, so decoding the output leaves them null again.
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.api_error_type != null) ApiErrorType.ADAPTER.encodeWithTag(writer, 2, value.api_error_type);
      if (value.api_error_source != null) ApiErrorSource.ADAPTER.encodeWithTag(writer, 3, value.api_error_source);
      if (value.endpoint_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.endpoint_url);
      // Appends the retained unknown bytes, including enum numbers caught during decode, so they
      // come out under their original tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ApiError value) {
      // Must use exactly the same null checks as encode, because this size becomes the length
      // prefix when the message is nested.
      int size = 0;
      if (value.page_type != null) size += PageType.ADAPTER.encodedSizeWithTag(1, value.page_type);
      if (value.api_error_type != null) size += ApiErrorType.ADAPTER.encodedSizeWithTag(2, value.api_error_type);
      if (value.api_error_source != null) size += ApiErrorSource.ADAPTER.encodedSizeWithTag(3, value.api_error_source);
      if (value.endpoint_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.endpoint_url);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public ApiError redact(ApiError value) {
      // Keeps all four fields, endpoint_url included, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
