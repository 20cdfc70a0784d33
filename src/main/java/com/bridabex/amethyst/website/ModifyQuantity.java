/*
 * Holds a quantity change as an immutable protobuf message on the Wire runtime: a page type, new
 * and original quantities read as uint32, and a nested product-identifiers message, plus unknown
 * fields kept as raw bytes. The nested Builder collects values, build creates the message, and
 * newBuilder copies every field back into a fresh builder. The nested adapter encodes only
 * non-null fields and decodes into a Builder. Its redact passes the nested message through that
 * message's own adapter.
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

public final class ModifyQuantity extends Message<ModifyQuantity, ModifyQuantity.Builder> {
    public static final ProtoAdapter<ModifyQuantity> ADAPTER = new ProtoAdapter_ModifyQuantity();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never substitute these defaults; an unset field stays null and is left out
     * of the encoding.
     */
    public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

    public static final Integer DEFAULT_NEW_QUANTITY = Integer.valueOf(0);

    public static final Integer DEFAULT_ORIGINAL_QUANTITY = Integer.valueOf(0);

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType page_type;

    /**
     * Wire's UINT32 adapter reads into a signed Integer, so a wire value above 2147483647 shows up
     * here as a negative number; null means the field was absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer new_quantity;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer original_quantity;

    @WireField(
            tag = 4,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    public ModifyQuantity(PageType page_type, Integer new_quantity, Integer original_quantity, ProductIdentifiers product_identifiers) {
        this(page_type, new_quantity, original_quantity, product_identifiers, ByteString.EMPTY);
    }

    public ModifyQuantity(PageType page_type, Integer new_quantity, Integer original_quantity, ProductIdentifiers product_identifiers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.page_type = page_type;
        this.new_quantity = new_quantity;
        this.original_quantity = original_quantity;
        this.product_identifiers = product_identifiers;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.page_type = this.page_type;
        builder.new_quantity = this.new_quantity;
        builder.original_quantity = this.original_quantity;
        builder.product_identifiers = this.product_identifiers;
        // Carries over the unknown fields, so a message rebuilt from this builder still holds
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ModifyQuantity)) {
            return false;
        } else {
            ModifyQuantity o = (ModifyQuantity)other;
            // Checks unknown fields first, then each field in tag order, stopping at the first
            // mismatch; Internal.equals counts two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.page_type, o.page_type)?false:(!Internal.equals(this.new_quantity, o.new_quantity)?false:(!Internal.equals(this.original_quantity, o.original_quantity)?false:Internal.equals(this.product_identifiers, o.product_identifiers))));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 means not yet computed, so a real hash of 0 is worked out again on each call. For
        // example, unknown-fields hash 1 and page_type hash 5 give 1*37+5 = 42 before the next
        // fields are folded in.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.page_type != null?this.page_type.hashCode():0);
            result = result * 37 + (this.new_quantity != null?this.new_quantity.hashCode():0);
            result = result * 37 + (this.original_quantity != null?this.original_quantity.hashCode():0);
            result = result * 37 + (this.product_identifiers != null?this.product_identifiers.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.page_type != null) {
            builder.append(", page_type=");
            builder.append(this.page_type);
        }

        if(this.new_quantity != null) {
            builder.append(", new_quantity=");
            builder.append(this.new_quantity);
        }

        if(this.original_quantity != null) {
            builder.append(", original_quantity=");
            builder.append(this.original_quantity);
        }

        if(this.product_identifiers != null) {
            builder.append(", product_identifiers=");
            builder.append(this.product_identifiers);
        }

        // Removes the leading ", " of the first part: new_quantity 3 and original_quantity 1 give
        // ModifyQuantity{new_quantity=3, original_quantity=1}.
        return builder.replace(0, 2, "ModifyQuantity{").append('}').toString();
    }

    private static final class ProtoAdapter_ModifyQuantity extends ProtoAdapter<ModifyQuantity> {
        ProtoAdapter_ModifyQuantity() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyQuantity.class);
        }

        public int encodedSize(ModifyQuantity value) {
            // Must match encode exactly: it skips the same null fields and adds the size of the
            // unknown-field bytes.
            return (value.page_type != null?PageType.ADAPTER.encodedSizeWithTag(1, value.page_type):0) + (value.new_quantity != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.new_quantity):0) + (value.original_quantity != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.original_quantity):0) + (value.product_identifiers != null?ProductIdentifiers.ADAPTER.encodedSizeWithTag(4, value.product_identifiers):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyQuantity value) throws IOException {
            if(value.page_type != null) {
                PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
            }

            if(value.new_quantity != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.new_quantity);
            }

            if(value.original_quantity != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.original_quantity);
            }

            if(value.product_identifiers != null) {
                ProductIdentifiers.ADAPTER.encodeWithTag(writer, 4, value.product_identifiers);
            }

            // Unknown fields go last, so tags this class doesn't know are passed through
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public ModifyQuantity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // -1 marks the end of this message and is the only exit from the loop;
                    // endMessage must receive the token that beginMessage returned.
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            try {
                                builder.page_type(PageType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A page-type number the adapter can't map is kept as a varint
                                // unknown field under tag 1 instead of failing, so re-encoding
                                // writes it back.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            // A repeated tag 2 or tag 3 overwrites the earlier value, so the last
                            // one read wins.
                            builder.new_quantity(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.original_quantity(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            // A second tag-4 record replaces the nested message already set,
                            // rather than adding to it.
                            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is decoded with the raw adapter for its wire encoding
                            // and kept as an unknown field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public ModifyQuantity redact(ModifyQuantity value) {
            Builder builder = value.newBuilder();
            // The null check avoids redacting an absent nested message; page_type and both
            // quantities are kept as they are.
            if(builder.product_identifiers != null) {
                builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            }

            // Unknown fields are dropped in a redacted copy, since their contents can't be
            // inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ModifyQuantity, Builder> {
        public PageType page_type;
        public Integer new_quantity;
        public Integer original_quantity;
        public ProductIdentifiers product_identifiers;

        /**
         * All fields start null, so anything not set is left out when the message is encoded.
         */
        public Builder() {
        }

        public Builder page_type(PageType page_type) {
            this.page_type = page_type;
            return this;
        }

        public Builder new_quantity(Integer new_quantity) {
            this.new_quantity = new_quantity;
            return this;
        }

        public Builder original_quantity(Integer original_quantity) {
            this.original_quantity = original_quantity;
            return this;
        }

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        public ModifyQuantity build() {
            // buildUnknownFields collects the unknown fields added through this builder, including
            // those copied in by newBuilder or added by decode.
            return new ModifyQuantity(this.page_type, this.new_quantity, this.original_quantity, this.product_identifiers, this.buildUnknownFields());
        }
    }
}
