/*
 * Holds a protobuf message with a single optional string field, keyword (tag 1), and converts it
 * to and from the wire format. The message is immutable: newBuilder() copies keyword and the
 * unknown fields into a Builder, whose build() makes a new message. The nested adapter writes
 * keyword only when it is non-null, followed by any unknown bytes. Its decode reads tag 1 into the
 * builder and keeps all other tags.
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

public final class SearchOrders extends Message<SearchOrders, SearchOrders.Builder> {
  public static final ProtoAdapter<SearchOrders> ADAPTER = new ProtoAdapter_SearchOrders();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEYWORD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  public SearchOrders(String keyword) {
    this(keyword, ByteString.EMPTY);
  }

  public SearchOrders(String keyword, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null keyword means the field is absent and is not encoded. An empty string is non-null, so
    // it is written as tag 1 with length 0.
    this.keyword = keyword;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyword = keyword;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrders)) return false;
    SearchOrders o = (SearchOrders) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyword, o.keyword);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not computed yet. keyword adds its
    // String hash, or 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    // With keyword="shoes" the text is SearchOrders{keyword=shoes}; with no keyword the empty
    // buffer gives SearchOrders{}.
    return builder.replace(0, 2, "SearchOrders{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrders, Builder> {
    public String keyword;

    public Builder() {
    }

    /**
     * keyword of search
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    @Override
    public SearchOrders build() {
      return new SearchOrders(keyword, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrders extends ProtoAdapter<SearchOrders> {
    ProtoAdapter_SearchOrders() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrders.class);
    }

    @Override
    public int encodedSize(SearchOrders value) {
      // ProtoAdapter.STRING counts the tag, a length prefix and the UTF-8 bytes, which matches
      // what encode writes.
      return (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrders value) throws IOException {
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrders decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last keyword read wins, since each one overwrites the
      // builder's field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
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
    public SearchOrders redact(SearchOrders value) {
      // Redaction keeps keyword as it is and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
