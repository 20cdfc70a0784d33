/*
 * Defines an immutable Wire protobuf message that records one product callout attribute, an
 * optional ProductCalloutType at tag 1, together with any unknown fields read from the wire.
 * Values are assembled through the nested Builder or the constructors; newBuilder turns an
 * existing message back into a Builder for modification. The private adapter behind ADAPTER does
 * the wire work: decode reads tags into a Builder until the message ends and then builds, and
 * encode and encodedSize both write or count the attribute only when it is non-null, followed by
 * the unknown bytes.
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

public final class ProductCalloutImpression extends Message<ProductCalloutImpression, ProductCalloutImpression.Builder> {
    public static final ProtoAdapter<ProductCalloutImpression> ADAPTER = new ProtoAdapter_ProductCalloutImpression();

    private static final long serialVersionUID = 0L;

    /**
     * VEGAN is the constant numbered 0 in ProductCalloutType. decode never substitutes it, so a
     * message without tag 1 has a null attribute. An explicit wire value 0 does decode to VEGAN.
     */
    public static final ProductCalloutType DEFAULT_PRODUCT_CALLOUT_ATTRIBUTE = ProductCalloutType.VEGAN;

    /**
     * What attribute was called out
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.ProductCalloutType#ADAPTER",
            tag = 1
    )
    public final ProductCalloutType product_callout_attribute;

    public ProductCalloutImpression(ProductCalloutType product_callout_attribute) {
        // Starts with no unknown fields, so the encoded form is just tag 1, or empty when the
        // attribute is null.
        this(product_callout_attribute, ByteString.EMPTY);
    }

    public ProductCalloutImpression(ProductCalloutType product_callout_attribute, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_callout_attribute = product_callout_attribute;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The attribute and unknown bytes are copied as is, so the builder reproduces this exact
        // message unless it is changed.
        builder.product_callout_attribute = product_callout_attribute;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProductCalloutImpression)) return false;
        ProductCalloutImpression o = (ProductCalloutImpression) other;
        // Both the attribute and the unknown bytes must match; identity and type are checked first
        // so the cast cannot fail.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_callout_attribute, o.product_callout_attribute);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null attribute contributes 0. The unknown-fields hash is multiplied by 37 before
            // the attribute's hash is added.
            result = result * 37 + (product_callout_attribute != null ? product_callout_attribute.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_callout_attribute != null) builder.append(", product_callout_attribute=").append(product_callout_attribute);
        // The leading ", " of the first appended field is replaced by the class prefix. When the
        // attribute is null, nothing was appended, so the result is "ProductCalloutImpression{}".
        return builder.replace(0, 2, "ProductCalloutImpression{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProductCalloutImpression, Builder> {
        public ProductCalloutType product_callout_attribute;

        public Builder() {
        }

        /**
         * What attribute was called out
         */
        public Builder product_callout_attribute(ProductCalloutType product_callout_attribute) {
            this.product_callout_attribute = product_callout_attribute;
            return this;
        }

        @Override
        public ProductCalloutImpression build() {
            // Passes the attribute even when it is null; build performs no required-field check.
            return new ProductCalloutImpression(product_callout_attribute, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProductCalloutImpression extends ProtoAdapter<ProductCalloutImpression> {
        ProtoAdapter_ProductCalloutImpression() {
            // Declared length-delimited, so when nested in another message this one is framed by a
            // byte length.
            super(FieldEncoding.LENGTH_DELIMITED, ProductCalloutImpression.class);
        }

        @Override
        public ProductCalloutImpression decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() has to be handed back to reader.endMessage() after the last tag is
            // read.
            long token = reader.beginMessage();
            int tag;
            // Loops until nextTag returns -1 at this message's end; a later tag 1 replaces an
            // earlier one.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.product_callout_attribute(ProductCalloutType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Wire numbers outside 0 to 5 have no ProductCalloutType constant;
                            // they are kept as a VARINT unknown field under tag 1 instead of being
                            // lost, and the attribute is left unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Unrecognised tags are read according to their own wire type and kept
                        // verbatim.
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
        public void encode(ProtoWriter writer, ProductCalloutImpression value) throws IOException {
            // A null attribute writes nothing for tag 1, and the unknown bytes always follow.
            if (value.product_callout_attribute != null) ProductCalloutType.ADAPTER.encodeWithTag(writer, 1, value.product_callout_attribute);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ProductCalloutImpression value) {
            // Must total exactly what encode emits, or length prefixes written by an enclosing
            // message would be wrong.
            return (value.product_callout_attribute != null ? ProductCalloutType.ADAPTER.encodedSizeWithTag(1, value.product_callout_attribute) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ProductCalloutImpression redact(ProductCalloutImpression value) {
            Builder builder = value.newBuilder();
            // The attribute is not marked redacted, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
