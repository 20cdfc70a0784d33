/*
 * Carries add-to-cart data as an immutable protobuf message: product identifiers, a price, an
 * incompleteness flag, a missing dimension and the page it came from. The Wire library reads and
 * writes the message in the wire format. Absent fields are null throughout: encoding, sizing,
 * toString and hashCode skip them, and decoding leaves them null. Builder gathers values and
 * build() produces the message, while newBuilder() copies a message back into a builder. The
 * private adapter, published as ADAPTER, sizes, writes, reads and redacts the message. It
 * delegates product_identifiers to ProductIdentifiers.ADAPTER and the two enum fields to their own
 * adapters. Any tag or enum value it cannot map is kept in unknownFields.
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

public final class AddToCart extends Message<AddToCart, AddToCart.Builder> {
    /**
     * Shared adapter handed to every instance through the superclass constructor; decode creates
     * instances through Builder.
     */
    public static final ProtoAdapter<AddToCart> ADAPTER = new ProtoAdapter_AddToCart();

    private static final long serialVersionUID = 0L;
    /**
     * The constructors and decode never apply these DEFAULT_ constants, so an absent field stays
     * null rather than taking these values.
     */
    public static final Float DEFAULT_PRICE = 0.0F;
    public static final Boolean DEFAULT_INCOMPLETE_ADD_TO_CART = false;
    public static final ProductDimension DEFAULT_MISSING_DIMENSION = ProductDimension.UNKNOWN_PRODUCT_DIMENSION;
    public static final PageType DEFAULT_ADDED_FROM = PageType.UNKNOWN_PAGE_TYPE;

    /**
     * Tags 1 to 5 must agree with encodedSize, encode and decode below; product_identifiers is
     * written and read by ProductIdentifiers.ADAPTER.
     */
    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float price;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean incomplete_add_to_cart;
    /**
     * When decode meets an enum value this class cannot map, that value cannot be held here. It is
     * stored as a varint under the same tag in unknownFields instead, and this field stays null.
     */
    @WireField(
            tag = 4,
            adapter = "com.bridabex.amethyst.website.ProductDimension#ADAPTER"
    )
    public final ProductDimension missing_dimension;
    @WireField(
            tag = 5,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType added_from;

    public AddToCart(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_cart, ProductDimension missing_dimension, PageType added_from) {
        this(product_identifiers, price, incomplete_add_to_cart, missing_dimension, added_from, ByteString.EMPTY);
    }

    public AddToCart(ProductIdentifiers product_identifiers, Float price, Boolean incomplete_add_to_cart, ProductDimension missing_dimension, PageType added_from, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.price = price;
        this.incomplete_add_to_cart = incomplete_add_to_cart;
        this.missing_dimension = missing_dimension;
        this.added_from = added_from;
    }

    /**
     * The builder gets the same references, including the nested product_identifiers, plus a copy
     * of the unknown fields; later builder changes do not alter this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_identifiers = this.product_identifiers;
        builder.price = this.price;
        builder.incomplete_add_to_cart = this.incomplete_add_to_cart;
        builder.missing_dimension = this.missing_dimension;
        builder.added_from = this.added_from;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddToCart)) {
            return false;
        } else {
            AddToCart o = (AddToCart) other;
            // Unknown fields are compared first, so a retained unmapped enum value makes two
            // otherwise equal messages unequal; Internal.equals counts two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.product_identifiers, o.product_identifiers) ? false : (!Internal.equals(this.price, o.price) ? false : (!Internal.equals(this.incomplete_add_to_cart, o.incomplete_add_to_cart) ? false : (!Internal.equals(this.missing_dimension, o.missing_dimension) ? false : Internal.equals(this.added_from, o.added_from)))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning uncomputed, so a true
        // hash of 0 is recomputed each call. Each of the five fields folds in as result*37 plus
        // its hash, with null adding 0, so field order affects the value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.product_identifiers != null ? this.product_identifiers.hashCode() : 0);
            result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
            result = result * 37 + (this.incomplete_add_to_cart != null ? this.incomplete_add_to_cart.hashCode() : 0);
            result = result * 37 + (this.missing_dimension != null ? this.missing_dimension.hashCode() : 0);
            result = result * 37 + (this.added_from != null ? this.added_from.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.product_identifiers != null) {
            builder.append(", product_identifiers=");
            builder.append(this.product_identifiers);
        }

        if (this.price != null) {
            builder.append(", price=");
            builder.append(this.price);
        }

        if (this.incomplete_add_to_cart != null) {
            builder.append(", incomplete_add_to_cart=");
            builder.append(this.incomplete_add_to_cart);
        }

        if (this.missing_dimension != null) {
            builder.append(", missing_dimension=");
            builder.append(this.missing_dimension);
        }

        if (this.added_from != null) {
            builder.append(", added_from=");
            builder.append(this.added_from);
        }

        // Strips the leading ", " of the first present field. For example, price 2.5 alone gives
        // "AddToCart{price=2.5}", and with nothing set the clamped range yields "AddToCart{}".
        return builder.replace(0, 2, "AddToCart{").append('}').toString();
    }

    /**
     * Mutable and unchecked: setters return the builder for chaining, and null marks a field
     * absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AddToCart, Builder> {
        public ProductIdentifiers product_identifiers;
        public Float price;
        public Boolean incomplete_add_to_cart;
        public ProductDimension missing_dimension;
        public PageType added_from;

        public Builder() {
        }

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        public Builder price(Float price) {
            this.price = price;
            return this;
        }

        public Builder incomplete_add_to_cart(Boolean incomplete_add_to_cart) {
            this.incomplete_add_to_cart = incomplete_add_to_cart;
            return this;
        }

        public Builder missing_dimension(ProductDimension missing_dimension) {
            this.missing_dimension = missing_dimension;
            return this;
        }

        public Builder added_from(PageType added_from) {
            this.added_from = added_from;
            return this;
        }

        public AddToCart build() {
            // Passes the builder's values and its gathered unknown fields to the full constructor.
            return new AddToCart(this.product_identifiers, this.price, this.incomplete_add_to_cart, this.missing_dimension, this.added_from, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddToCart extends ProtoAdapter<AddToCart> {
        ProtoAdapter_AddToCart() {
            super(FieldEncoding.LENGTH_DELIMITED, AddToCart.class);
        }

        public int encodedSize(AddToCart value) {
            // Must count exactly the bytes encode writes, because it sets the length prefix when
            // this message is nested. Example: price alone costs 1 key byte plus 4 fixed32 bytes,
            // 5 in all, plus the unknown field bytes. product_identifiers adds whatever
            // ProductIdentifiers.ADAPTER reports for tag 1.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0) + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.price) : 0) + (value.incomplete_add_to_cart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.incomplete_add_to_cart) : 0) + (value.missing_dimension != null ? ProductDimension.ADAPTER.encodedSizeWithTag(4, value.missing_dimension) : 0) + (value.added_from != null ? PageType.ADAPTER.encodedSizeWithTag(5, value.added_from) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddToCart value) throws IOException {
            if (value.product_identifiers != null) {
                ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            }

            if (value.price != null) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.price);
            }

            if (value.incomplete_add_to_cart != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.incomplete_add_to_cart);
            }

            if (value.missing_dimension != null) {
                ProductDimension.ADAPTER.encodeWithTag(writer, 4, value.missing_dimension);
            }

            if (value.added_from != null) {
                PageType.ADAPTER.encodeWithTag(writer, 5, value.added_from);
            }

            // Unknown fields, including enum values decode could not map, are written after the
            // known fields. They come out under their original tags, so those values are not lost
            // on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        public AddToCart decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes. The inner loop ends when
            // nextTag returns -1, and the outer loop returns on its first pass.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // The nested value is decoded by ProductIdentifiers.ADAPTER; if tag 1
                            // repeats, the later value replaces the earlier one.
                            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.price(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        case 3:
                            builder.incomplete_add_to_cart(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            // Enum values this build doesn't know are kept as unknown varint fields.
                            try {
                                builder.missing_dimension(ProductDimension.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // missing_dimension stays null while the raw number is kept under
                                // tag 4, so equals and encode still see it.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 5:
                            // Same handling for added_from: an unmappable value is kept as a
                            // varint under tag 5 and the field stays null.
                            try {
                                builder.added_from(PageType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read raw according to their wire encoding and
                            // stored, so encode can write them back unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Redacts the nested identifiers through their own adapter and drops all unknown fields,
         * including kept enum values that could not be mapped. Price, the flag and the two mapped
         * enum values pass through unchanged.
         */
        public AddToCart redact(AddToCart value) {
            Builder builder = value.newBuilder();
            if (builder.product_identifiers != null) {
                builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
