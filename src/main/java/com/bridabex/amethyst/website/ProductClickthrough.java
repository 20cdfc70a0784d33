/*
 * Defines an immutable Wire protobuf message for a clickthrough, holding the source page type at
 * tag 1 and the clicked product as a nested ProductIdentifiers message at tag 2, plus unknown
 * fields. Both fields are optional and may be null; the Builder sets them independently and build
 * passes them straight to the constructor. The adapter decodes each tag into the Builder,
 * delegating the nested product to ProductIdentifiers.ADAPTER, and encodes only non-null fields in
 * tag order, followed by unknown bytes. Redaction, unlike in the single-field impressions, also
 * recurses into the nested product.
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

public final class ProductClickthrough extends Message<ProductClickthrough, ProductClickthrough.Builder> {
    public static final ProtoAdapter<ProductClickthrough> ADAPTER = new ProtoAdapter_ProductClickthrough();

    private static final long serialVersionUID = 0L;

    /**
     * decode does not fill this in: a message without tag 1 has a null source_page.
     */
    public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

    /**
     * Type of the page the clickthrough occurred on
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
            tag = 1
    )
    public final PageType source_page;

    /**
     * product that was clicked on
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
            tag = 2
    )
    public final ProductIdentifiers clicked_product;

    public ProductClickthrough(PageType source_page, ProductIdentifiers clicked_product) {
        // No unknown fields are attached, so encoding writes at most tags 1 and 2.
        this(source_page, clicked_product, ByteString.EMPTY);
    }

    public ProductClickthrough(PageType source_page, ProductIdentifiers clicked_product, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source_page = source_page;
        this.clicked_product = clicked_product;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source_page = source_page;
        // The nested product is copied by reference; ProductIdentifiers instances are shared
        // between the message and the builder.
        builder.clicked_product = clicked_product;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProductClickthrough)) return false;
        ProductClickthrough o = (ProductClickthrough) other;
        // All three parts must match. The nested product is compared through its own equals, so
        // unknown fields inside it matter too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(source_page, o.source_page)
                && Internal.equals(clicked_product, o.clicked_product);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
            // Each field is folded in with multiplier 37 in declaration order, with null counting
            // as 0. Swapping which field is null therefore changes the hash.
            result = result * 37 + (clicked_product != null ? clicked_product.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (source_page != null) builder.append(", source_page=").append(source_page);
        if (clicked_product != null) builder.append(", clicked_product=").append(clicked_product);
        // If only clicked_product is set, its ", " is the one replaced, giving
        // "ProductClickthrough{clicked_product=…}". With both fields null the result is
        // "ProductClickthrough{}".
        return builder.replace(0, 2, "ProductClickthrough{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProductClickthrough, Builder> {
        public PageType source_page;

        public ProductIdentifiers clicked_product;

        public Builder() {
        }

        /**
         * Type of the page the clickthrough occurred on
         */
        public Builder source_page(PageType source_page) {
            this.source_page = source_page;
            return this;
        }

        /**
         * product that was clicked on
         */
        public Builder clicked_product(ProductIdentifiers clicked_product) {
            this.clicked_product = clicked_product;
            return this;
        }

        @Override
        public ProductClickthrough build() {
            // Either field may still be null here; build enforces nothing.
            return new ProductClickthrough(source_page, clicked_product, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProductClickthrough extends ProtoAdapter<ProductClickthrough> {
        ProtoAdapter_ProductClickthrough() {
            // Length-delimited framing lets this message appear nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, ProductClickthrough.class);
        }

        @Override
        public ProductClickthrough decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() has to be passed back to reader.endMessage() after the loop.
            long token = reader.beginMessage();
            int tag;
            // Tags 1 and 2 are accepted in any order; a tag that repeats replaces the value seen
            // before it.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched page number is preserved as a VARINT unknown field
                            // under tag 1, and source_page keeps its prior value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // The nested product is decoded in full by its own adapter from its
                        // length-prefixed bytes. A second tag 2 replaces the first product rather
                        // than merging with it.
                        builder.clicked_product(ProductIdentifiers.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Tags other than 1 and 2 are read by wire type and retained, so they are
                        // written back out on encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ProductClickthrough value) throws IOException {
            if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
            if (value.clicked_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.clicked_product);
            // Unknown bytes come after both known fields whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ProductClickthrough value) {
            // Sums the same parts encode writes; the nested product's size from its adapter
            // already includes its length prefix.
            return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
                    + (value.clicked_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.clicked_product) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ProductClickthrough redact(ProductClickthrough value) {
            Builder builder = value.newBuilder();
            // The nested product goes through ProductIdentifiers.ADAPTER.redact, so whatever that
            // adapter strips is removed here too. The null check skips redaction when no product
            // was set.
            if (builder.clicked_product != null) builder.clicked_product = ProductIdentifiers.ADAPTER.redact(builder.clicked_product);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
