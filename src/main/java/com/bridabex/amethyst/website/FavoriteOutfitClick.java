/*
 * Immutable Wire protobuf message holding a PageType value, an Outfit and a ProductIdentifiers
 * message, and a Boolean remove flag on tags 1 to 4. The nested Builder assembles instances, and
 * newBuilder copies an instance back into a Builder. The private adapter in ADAPTER writes each
 * non-null field under its tag and hands the nested Outfit and ProductIdentifiers to their own
 * adapters. On decode it fills a Builder and keeps tags it does not model as unknown fields. Its
 * redact runs the nested adapters' redact as well as dropping unknown fields.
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

public final class FavoriteOutfitClick extends Message<FavoriteOutfitClick, FavoriteOutfitClick.Builder> {
    /**
     * Initialised at its declaration, which precedes every instance, because the constructor
     * passes it to Message.
     */
    public static final ProtoAdapter<FavoriteOutfitClick> ADAPTER = new ProtoAdapter_FavoriteOutfitClick();
    /**
     * These defaults are not applied by build or the constructors; an unset field stays null.
     */
    public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;
    public static final Boolean DEFAULT_REMOVE = Boolean.FALSE;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.bridabex.amethyst.website.PageType#ADAPTER", tag = 1)
    public final PageType page_type;
    @WireField(adapter = "com.bridabex.amethyst.website.Outfit#ADAPTER", tag = 2)
    public final Outfit outfit;
    @WireField(adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER", tag = 3)
    public final ProductIdentifiers source_product;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean remove;

    public FavoriteOutfitClick(
            final PageType page_type,
            final Outfit outfit,
            final ProductIdentifiers source_product,
            final Boolean remove
    ) {
        this(page_type, outfit, source_product, remove, ByteString.EMPTY);
    }

    public FavoriteOutfitClick(
            final PageType page_type,
            final Outfit outfit,
            final ProductIdentifiers source_product,
            final Boolean remove,
            final ByteString unknownFields
    ) {
        super(ADAPTER, unknownFields);
        this.page_type = page_type;
        // outfit and source_product are stored by reference, so this message shares those nested
        // objects with whoever built it.
        this.outfit = outfit;
        this.source_product = source_product;
        this.remove = remove;
    }

    public Builder newBuilder() {
        final Builder builder = new Builder();
        builder.page_type = this.page_type;
        builder.outfit = this.outfit;
        builder.source_product = this.source_product;
        builder.remove = this.remove;
        // Unknown fields travel with the copy so that a rebuilt message re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FavoriteOutfitClick)) {
            return false;
        } else {
            final FavoriteOutfitClick o = (FavoriteOutfitClick) other;
            // Unknown bytes are compared before the four fields; nested messages are compared
            // through their own equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.page_type, o.page_type) && Internal.equals(this.outfit, o.outfit) && Internal.equals(this.source_product, o.source_product) && Internal.equals(this.remove, o.remove);
        }
    }

    public int hashCode() {
        // 0 in the cached hashCode field means not yet computed, so a real hash of 0 is recomputed
        // each time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash u and field hashes p, o, s and r the value is (((u*37 +
            // p)*37 + o)*37 + s)*37 + r, null fields adding 0 and overflow wrapping.
            result = result * 37 + (this.page_type != null ? this.page_type.hashCode() : 0);
            result = result * 37 + (this.outfit != null ? this.outfit.hashCode() : 0);
            result = result * 37 + (this.source_product != null ? this.source_product.hashCode() : 0);
            result = result * 37 + (this.remove != null ? this.remove.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        final StringBuilder builder = new StringBuilder();
        if (this.page_type != null) {
            builder.append(", page_type=").append(this.page_type);
        }

        if (this.outfit != null) {
            builder.append(", outfit=").append(this.outfit);
        }

        if (this.source_product != null) {
            builder.append(", source_product=").append(this.source_product);
        }

        if (this.remove != null) {
            builder.append(", remove=").append(this.remove);
        }

        // Replacing the leading ", " with the class name gives, for example,
        // FavoriteOutfitClick{remove=false} when only remove is set; nested messages appear
        // through their own toString, and with nothing set the result is FavoriteOutfitClick{}.
        return builder.replace(0, 2, "FavoriteOutfitClick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FavoriteOutfitClick, Builder> {
        public PageType page_type;
        public Outfit outfit;
        public ProductIdentifiers source_product;
        public Boolean remove;

        public Builder() {
        }

        public Builder page_type(final PageType page_type) {
            this.page_type = page_type;
            return this;
        }

        public Builder outfit(final Outfit outfit) {
            this.outfit = outfit;
            return this;
        }

        public Builder source_product(final ProductIdentifiers source_product) {
            this.source_product = source_product;
            return this;
        }

        public Builder remove(final Boolean remove) {
            this.remove = remove;
            return this;
        }

        public FavoriteOutfitClick build() {
            // Null fields are passed through as null; unknown fields are those added to the
            // builder.
            return new FavoriteOutfitClick(this.page_type, this.outfit, this.source_product, this.remove, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FavoriteOutfitClick extends ProtoAdapter<FavoriteOutfitClick> {
        ProtoAdapter_FavoriteOutfitClick() {
            // LENGTH_DELIMITED: when this message is embedded elsewhere, it is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, FavoriteOutfitClick.class);
        }

        public int encodedSize(final FavoriteOutfitClick value) {
            // Must equal the byte count encode produces: nested messages are sized, tag included,
            // by their own adapters, and unknown fields are added at their raw size.
            return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0) + (value.outfit != null ? Outfit.ADAPTER.encodedSizeWithTag(2, value.outfit) : 0) + (value.source_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(3, value.source_product) : 0) + (value.remove != null ? BOOL.encodedSizeWithTag(4, value.remove) : 0) + value.unknownFields().size();
        }

        public void encode(final ProtoWriter writer, final FavoriteOutfitClick value) throws IOException {
            if (value.page_type != null) {
                PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
            }

            if (value.outfit != null) {
                Outfit.ADAPTER.encodeWithTag(writer, 2, value.outfit);
            }

            if (value.source_product != null) {
                ProductIdentifiers.ADAPTER.encodeWithTag(writer, 3, value.source_product);
            }

            if (value.remove != null) {
                BOOL.encodeWithTag(writer, 4, value.remove);
            }

            // Unknown fields are appended after all known tags, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public FavoriteOutfitClick decode(final ProtoReader reader) throws IOException {
            final Builder builder = new Builder();
            // The token ties this beginMessage to the endMessage call made when nextTag signals
            // the end with -1.
            final long token = reader.beginMessage();

            // The loops are left only through the return on tag -1, each pass reading one tag.
            while (true) {
                int tag;
                do {
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            try {
                                builder.page_type(PageType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A PageType number this code does not know is stored as an
                                // unknown VARINT field on tag 1 instead of failing, so it is
                                // written back on encode.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            // The nested Outfit is decoded from its own length-delimited block; a
                            // second tag 2 replaces the earlier Outfit rather than merging into
                            // it.
                            builder.outfit(Outfit.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.source_product(ProductIdentifiers.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.remove(BOOL.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 4 are read raw by their wire encoding and kept as
                            // unknown fields.
                            final FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            final Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (tag <= 4);
            }
        }

        public FavoriteOutfitClick redact(FavoriteOutfitClick value) {
            final FavoriteOutfitClick.Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, so whatever those adapters
            // strip is stripped here too; page_type and remove are kept as they are.
            if (builder.outfit != null) {
                builder.outfit = Outfit.ADAPTER.redact(builder.outfit);
            }

            if (builder.source_product != null) {
                builder.source_product = ProductIdentifiers.ADAPTER.redact(builder.source_product);
            }

            // Unknown fields at this level are dropped after the nested messages have been
            // redacted; the original message is left unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
