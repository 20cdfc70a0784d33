/*
 * Immutable protobuf message on the Wire runtime that records a page enum and two optional flags.
 * Instances come from the Builder or from ADAPTER.decode, and ADAPTER.encode writes them back. A
 * null field means the field is absent on the wire, and encodedSize, encode, equals, hashCode and
 * toString all skip null fields. Fields with tags the decoder does not know are kept in
 * unknownFields and written again after the known fields, so a decode followed by an encode keeps
 * them. newBuilder copies an instance into a Builder for changes, and build makes a new instance.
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

public final class ToggleItems extends Message<ToggleItems, ToggleItems.Builder> {
    public static final ProtoAdapter<ToggleItems> ADAPTER = new ProtoAdapter_ToggleItems();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor the Builder apply these DEFAULT_ constants, so a field that is
     * never set stays null instead of taking these values.
     */
    public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

    public static final Boolean DEFAULT_SHOW_ITEMS = false;

    public static final Boolean DEFAULT_HIDE_ITEMS = false;

    /**
     * Tags 1 to 3 identify the fields on the wire, and encodedSize, encode and decode each repeat
     * them by hand, so changing a tag means changing it in all of those places.
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
            tag = 1
    )
    public final PageType source_page;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean show_items;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean hide_items;

    public ToggleItems(PageType source_page, Boolean show_items, Boolean hide_items) {
        this(source_page, show_items, hide_items, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoded fields whose tags were not recognised and is handed to
     * the Message superclass; the three-argument constructor passes ByteString.EMPTY.
     */
    public ToggleItems(PageType source_page, Boolean show_items, Boolean hide_items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source_page = source_page;
        this.show_items = show_items;
        this.hide_items = hide_items;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source_page = source_page;
        builder.show_items = show_items;
        builder.hide_items = hide_items;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ToggleItems)) return false;
        ToggleItems o = (ToggleItems) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(source_page, o.source_page)
                && Internal.equals(show_items, o.show_items)
                && Internal.equals(hide_items, o.hide_items);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed, so a real hash of 0 is computed again on each call. The hash starts from the
        // unknown fields' hash and then applies result*37 plus each field's hash, with null
        // counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
            result = result * 37 + (show_items != null ? show_items.hashCode() : 0);
            result = result * 37 + (hide_items != null ? hide_items.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", " so that the first two characters can be
        // replaced by the class name below. For example, with only show_items=true the builder
        // holds ", show_items=true" and the result is ToggleItems{show_items=true}. With every
        // field null the builder is empty, replace clamps its end index, and the result is
        // ToggleItems{}.
        if (source_page != null) builder.append(", source_page=").append(source_page);
        if (show_items != null) builder.append(", show_items=").append(show_items);
        if (hide_items != null) builder.append(", hide_items=").append(hide_items);
        return builder.replace(0, 2, "ToggleItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ToggleItems, Builder> {
        public PageType source_page;

        public Boolean show_items;

        public Boolean hide_items;

        public Builder() {
        }

        public Builder source_page(PageType source_page) {
            this.source_page = source_page;
            return this;
        }

        public Builder show_items(Boolean show_items) {
            this.show_items = show_items;
            return this;
        }

        public Builder hide_items(Boolean hide_items) {
            this.hide_items = hide_items;
            return this;
        }

        @Override
        public ToggleItems build() {
            return new ToggleItems(source_page, show_items, hide_items, super.buildUnknownFields());
        }
    }

    /**
     * The encoding is LENGTH_DELIMITED because an embedded message is written as a length prefix
     * followed by its body.
     */
    private static final class ProtoAdapter_ToggleItems extends ProtoAdapter<ToggleItems> {
        ProtoAdapter_ToggleItems() {
            super(FieldEncoding.LENGTH_DELIMITED, ToggleItems.class);
        }

        @Override
        public int encodedSize(ToggleItems value) {
            // The result must match the number of bytes encode writes, because an enclosing
            // message uses it as the length prefix. For example, show_items=true on its own takes
            // 2 bytes: one key byte for tag 2 as a varint and one value byte.
            return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
                    + (value.show_items != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_items) : 0)
                    + (value.hide_items != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hide_items) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ToggleItems value) throws IOException {
            if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
            if (value.show_items != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_items);
            if (value.hide_items != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hide_items);
            // Unknown fields are written last, after the known fields, in the raw form they were
            // stored in.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ToggleItems decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage mark the bounds of this message's bytes, and nextTag
            // returns -1 when the end is reached, which ends the loop.
            final long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // A number that has no PageType constant is kept as an unknown varint
                            // under tag 1 instead of being dropped, so encode writes it back;
                            // source_page keeps whatever value it already had.
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // If a tag appears more than once, each setter call overwrites the earlier
                        // value, so the last value read wins.
                        builder.show_items(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.hide_items(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read raw according to its wire encoding and stored as
                        // an unknown field, so the field survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ToggleItems redact(ToggleItems value) {
            // Redaction only removes unknown fields; the three known fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
