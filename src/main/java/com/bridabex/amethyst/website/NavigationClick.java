/*
 * Holds one navigation click as an immutable protobuf message with four optional fields, and
 * converts it to and from the protobuf wire format through the Wire library. Instances come from
 * the constructors or from the nested Builder, and newBuilder copies an instance back into a
 * Builder so it can be changed and rebuilt. The adapter in ADAPTER measures, writes, reads and
 * redacts instances: decode fills a Builder tag by tag and keeps unrecognised fields as
 * unknown-field bytes, which encode later writes back out. equals and hashCode include those
 * unknown bytes, while toString lists only the fields that are set.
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

public final class NavigationClick extends Message<NavigationClick, NavigationClick.Builder> {
  /**
   * Single codec shared by every instance; each constructor hands it to the superclass, and the
   * decode and encode paths below both go through it.
   */
  public static final ProtoAdapter<NavigationClick> ADAPTER = new ProtoAdapter_NavigationClick();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for the fields; neither the constructors nor decode apply them, so an
   * unset field stays null rather than taking these values.
   */
  public static final String DEFAULT_PARENT_DROPDOWN = "";

  public static final String DEFAULT_VALUE_CLICKED = "";

  public static final Boolean DEFAULT_SEARCH_OCCURRED = false;

  /**
   * A null field means the value was never set, and encode and encodedSize then skip its tag
   * entirely.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_dropdown;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value_clicked;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean search_occurred;

  /**
   * Nested message that redact processes recursively through its own adapter.
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER"
  )
  public final ExplicitSearch explicit_search;

  public NavigationClick(String parent_dropdown, String value_clicked, Boolean search_occurred,
      ExplicitSearch explicit_search) {
    this(parent_dropdown, value_clicked, search_occurred, explicit_search, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not recognise, so they survive a
   * decode and re-encode round trip; the four-argument constructor passes ByteString.EMPTY.
   */
  public NavigationClick(String parent_dropdown, String value_clicked, Boolean search_occurred,
      ExplicitSearch explicit_search, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.parent_dropdown = parent_dropdown;
    this.value_clicked = value_clicked;
    this.search_occurred = search_occurred;
    this.explicit_search = explicit_search;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the unchanged builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.parent_dropdown = parent_dropdown;
    builder.value_clicked = value_clicked;
    builder.search_occurred = search_occurred;
    builder.explicit_search = explicit_search;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NavigationClick)) return false;
    NavigationClick o = (NavigationClick) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // retained unknown fields are not equal; Internal.equals compares the fields in a null-safe
    // way.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(parent_dropdown, o.parent_dropdown)
        && Internal.equals(value_clicked, o.value_clicked)
        && Internal.equals(search_occurred, o.search_occurred)
        && Internal.equals(explicit_search, o.explicit_search);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 simply recomputes it on each call, which is harmless because
    // the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0; with
      // all four fields null and an unknown-bytes hash of h, the result is h*37^4.
      result = result * 37 + (parent_dropdown != null ? parent_dropdown.hashCode() : 0);
      result = result * 37 + (value_clicked != null ? value_clicked.hashCode() : 0);
      result = result * 37 + (search_occurred != null ? search_occurred.hashCode() : 0);
      result = result * 37 + (explicit_search != null ? explicit_search.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, and only non-null fields
    // appear.
    if (parent_dropdown != null) builder.append(", parent_dropdown=").append(parent_dropdown);
    if (value_clicked != null) builder.append(", value_clicked=").append(value_clicked);
    if (search_occurred != null) builder.append(", search_occurred=").append(search_occurred);
    if (explicit_search != null) builder.append(", explicit_search=").append(explicit_search);
    // Replacing the first two characters swaps the leading ", " for the class prefix, for example
    // "NavigationClick{value_clicked=x}"; when every field is null the builder is empty, the end
    // index is clamped to 0 and the result is "NavigationClick{}".
    return builder.replace(0, 2, "NavigationClick{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters that return this; the setters do
   * no validation, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<NavigationClick, Builder> {
    public String parent_dropdown;

    public String value_clicked;

    public Boolean search_occurred;

    public ExplicitSearch explicit_search;

    public Builder() {
    }

    public Builder parent_dropdown(String parent_dropdown) {
      this.parent_dropdown = parent_dropdown;
      return this;
    }

    public Builder value_clicked(String value_clicked) {
      this.value_clicked = value_clicked;
      return this;
    }

    public Builder search_occurred(Boolean search_occurred) {
      this.search_occurred = search_occurred;
      return this;
    }

    public Builder explicit_search(ExplicitSearch explicit_search) {
      this.explicit_search = explicit_search;
      return this;
    }

    @Override
    public NavigationClick build() {
      // buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields, for instance by decode or newBuilder.
      return new NavigationClick(parent_dropdown, value_clicked, search_occurred, explicit_search, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NavigationClick extends ProtoAdapter<NavigationClick> {
    ProtoAdapter_NavigationClick() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed byte block when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, NavigationClick.class);
    }

    @Override
    public int encodedSize(NavigationClick value) {
      // Adds up the tag-plus-value size of each non-null field and the raw unknown bytes; this
      // total must match exactly what encode writes.
      return (value.parent_dropdown != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.parent_dropdown) : 0)
          + (value.value_clicked != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_clicked) : 0)
          + (value.search_occurred != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.search_occurred) : 0)
          + (value.explicit_search != null ? ExplicitSearch.ADAPTER.encodedSizeWithTag(4, value.explicit_search) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NavigationClick value) throws IOException {
      // Fields are written in tag order, null ones are omitted, and the retained unknown bytes are
      // appended verbatim at the end.
      if (value.parent_dropdown != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parent_dropdown);
      if (value.value_clicked != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_clicked);
      if (value.search_occurred != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.search_occurred);
      if (value.explicit_search != null) ExplicitSearch.ADAPTER.encodeWithTag(writer, 4, value.explicit_search);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NavigationClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage checks at the end; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If the same tag appears twice in the input, the later value overwrites the earlier one
          // in the builder.
          case 1: builder.parent_dropdown(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value_clicked(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.search_occurred(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.explicit_search(ExplicitSearch.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw, using the wire encoding it carries, and stored as
            // an unknown field so encode can emit it again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NavigationClick redact(NavigationClick value) {
      // Only explicit_search is redacted, through its own adapter; the two strings and the boolean
      // are copied unchanged, and clearing the unknown fields drops any unrecognised data.
      Builder builder = value.newBuilder();
      if (builder.explicit_search != null) builder.explicit_search = ExplicitSearch.ADAPTER.redact(builder.explicit_search);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
