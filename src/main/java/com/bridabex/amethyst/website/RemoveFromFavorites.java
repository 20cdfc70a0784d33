/*
 * Holds a protobuf message with two optional fields: a ProductIdentifiers message at tag 1 and a
 * PageType enum at tag 2. Tags it does not recognise are kept as raw bytes. Instances are
 * immutable, so changes go through newBuilder, which copies both fields and the unknown bytes into
 * a mutable Builder whose build() makes a new instance. The nested ADAPTER turns instances into
 * wire bytes and back. Its redact passes the product identifiers through their own adapter and
 * drops the unknown bytes.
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

public final class RemoveFromFavorites extends Message<RemoveFromFavorites, RemoveFromFavorites.Builder> {
    public static final ProtoAdapter<RemoveFromFavorites> ADAPTER = new ProtoAdapter_RemoveFromFavorites();
    /**
     * Neither the constructors nor the Builder apply this default, so a source_page left unset
     * stays null and is left out when encoding.
     */
    public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType source_page;

    public RemoveFromFavorites(ProductIdentifiers product_identifiers, PageType source_page) {
        this(product_identifiers, source_page, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes come from decode or the Builder, and encode writes them back out, so
     * tags this class does not know survive a decode and encode round trip.
     */
    public RemoveFromFavorites(ProductIdentifiers product_identifiers, PageType source_page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.source_page = source_page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_identifiers = product_identifiers;
        builder.source_page = source_page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoveFromFavorites)) return false;
        RemoveFromFavorites o = (RemoveFromFavorites) other;
        // Unknown bytes count toward equality, so two messages with equal known fields but
        // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_identifiers, o.product_identifiers)
                && Internal.equals(source_page, o.source_page);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, so a message
            // with no fields set hashes to the hash of its unknown bytes.
            result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
            result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
        if (source_page != null) builder.append(", source_page=").append(source_page);
        // Every appended part starts with ", ", so replacing the first two characters swaps the
        // leading separator for the prefix. With no fields set, the empty buffer becomes
        // "RemoveFromFavorites{}".
        return builder.replace(0, 2, "RemoveFromFavorites{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RemoveFromFavorites, Builder> {
        public ProductIdentifiers product_identifiers;

        public PageType source_page;

        public Builder() {
        }

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        public Builder source_page(PageType source_page) {
            this.source_page = source_page;
            return this;
        }

        @Override
        public RemoveFromFavorites build() {
            return new RemoveFromFavorites(product_identifiers, source_page, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RemoveFromFavorites extends ProtoAdapter<RemoveFromFavorites> {
        ProtoAdapter_RemoveFromFavorites() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveFromFavorites.class);
        }

        @Override
        public int encodedSize(RemoveFromFavorites value) {
            // A null field adds no bytes. Each set field costs its tag key plus its body as its
            // adapter sizes it, and the unknown bytes are counted as they stand because encode
            // writes them unchanged.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
                    + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemoveFromFavorites value) throws IOException {
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
            // Unknown bytes are written last, after the known fields, in the order they were
            // collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoveFromFavorites decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    case 2: {
                        try {
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no PageType constant is kept as a varint unknown
                            // field under tag 2 instead of being dropped, so it is re-encoded
                            // unchanged. In that case source_page keeps whatever value it already
                            // had.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read in the raw wire form its key declares and stored,
                        // so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RemoveFromFavorites redact(RemoveFromFavorites value) {
            Builder builder = value.newBuilder();
            // Only the product identifiers are redacted, recursively through their adapter.
            // source_page is kept as it is.
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            // Unknown bytes are removed entirely, so the redacted copy carries only the two known
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
