/*
 * Holds an immutable protobuf message of four unsigned 32-bit ids, one string and a repeated list
 * of unsigned 32-bit ids, built on the Wire runtime. Reading goes from a ProtoReader into
 * decodeFrom, which fills a Builder tag by tag and then calls buildProductData. Writing goes
 * through writeTo, and encodedSize must predict its byte count exactly. A null field means absent
 * and is neither written nor counted. Tags the decoder does not know are kept as unknown fields:
 * they count in equals and hashCode, are written back after the known fields, and are removed by
 * redact.
 */
package zfc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ProductData extends Message<ProductData, ProductData.Builder> {
    /**
     * The one adapter handed to every instance through super(ADAPTER, ...), so size, encode and
     * decode for this type all go through ProtoAdapter_ProductData.
     */
    public static final ProtoAdapter<ProductData> ADAPTER = new ProtoAdapter_ProductData();

    private static final long serialVersionUID = 0L;

    /**
     * Decoded and built messages leave absent fields null; nothing in this class puts these zero
     * values in their place.
     */
    public static final Integer DEFAULT_PRODUCT_ID = 0;

    public static final Integer DEFAULT_STYLE_ID = 0;

    public static final Integer DEFAULT_COLOR_ID = 0;

    public static final Integer DEFAULT_STOCK_ID = 0;

    /**
     * Read and written as an unsigned varint. A Java int such as -1 goes on the wire as the 5-byte
     * value 4294967295 and reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer productId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer styleId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer colorId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer stockId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String asin;

    /**
     * Each element is written as its own tag-6 field. An empty list writes nothing.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> taxonomyCategoryIds;

    /**
     * unknownFields holds the raw bytes of unrecognised tags. Internal.immutableCopyOf stores an
     * unmodifiable copy of the list, so later changes to the caller's list, usually a Builder's,
     * do not reach this message.
     */
    public ProductData(Integer productId, Integer styleId, Integer colorId, Integer stockId, String asin, List<Integer> taxonomyCategoryIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.productId = productId;
        this.styleId = styleId;
        this.colorId = colorId;
        this.stockId = stockId;
        this.asin = asin;
        this.taxonomyCategoryIds = Internal.immutableCopyOf("taxonomy_category_id", taxonomyCategoryIds);
    }

    /**
     * Meets the raw Message.Builder contract by returning the same populated builder that
     * toBuilder returns.
     */
    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ProductData.Builder toBuilder() {
        ProductData.Builder builder = new ProductData.Builder();
        builder.productId = productId;
        builder.styleId = styleId;
        builder.colorId = colorId;
        builder.stockId = stockId;
        builder.asin = asin;
        // Internal.copyOf gives the builder a list it may change without touching this message's
        // list.
        builder.taxonomyCategoryIds = Internal.copyOf("taxonomy_category_id", taxonomyCategoryIds);
        // Unknown fields are carried over so that a message rebuilt from this builder writes them
        // again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProductData)) {
            return false;
        }
        ProductData o = (ProductData) other;
        // Unknown fields take part, so two messages with equal known fields but different
        // unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(productId, o.productId) &&
                Internal.equals(styleId, o.styleId) &&
                Internal.equals(colorId, o.colorId) &&
                Internal.equals(stockId, o.stockId) &&
                Internal.equals(asin, o.asin) &&
                taxonomyCategoryIds.equals(o.taxonomyCategoryIds);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message. A value of 0 means not yet
        // computed, so a hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. With
            // a running value r and productId 7, the result is r*37+7, because an Integer hashes
            // to its own value.
            result = result * 37 + (productId != null ? productId.hashCode() : 0);
            result = result * 37 + (styleId != null ? styleId.hashCode() : 0);
            result = result * 37 + (colorId != null ? colorId.hashCode() : 0);
            result = result * 37 + (stockId != null ? stockId.hashCode() : 0);
            result = result * 37 + (asin != null ? asin.hashCode() : 0);
            result = result * 37 + taxonomyCategoryIds.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading comma and space, and the final replace
        // swaps the first two characters for the prefix.
        if (productId != null) {
            builder.append(", product_id=");
            builder.append(productId);
        }
        if (styleId != null) {
            builder.append(", style_id=");
            builder.append(styleId);
        }
        if (colorId != null) {
            builder.append(", color_id=");
            builder.append(colorId);
        }
        if (stockId != null) {
            builder.append(", stock_id=");
            builder.append(stockId);
        }
        if (asin != null) {
            builder.append(", asin=");
            builder.append(asin);
        }
        if (!taxonomyCategoryIds.isEmpty()) {
            builder.append(", taxonomy_category_id=");
            builder.append(taxonomyCategoryIds);
        }
        // For productId 7 and asin "x", the buffer holds ", product_id=7, asin=x" and becomes
        // "ProductData{product_id=7, asin=x}". When nothing is set, replace clamps to the empty
        // buffer and gives "ProductData{}".
        return builder.replace(0, 2, "ProductData{").append('}').toString();
    }

    /**
     * Raw ProtoAdapter subclass. The Object overrides cast to ProductData and forward to the typed
     * methods below, so passing any other type throws ClassCastException.
     */
    private static final class ProtoAdapter_ProductData extends ProtoAdapter {
        ProtoAdapter_ProductData() {
            super(FieldEncoding.LENGTH_DELIMITED, ProductData.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            writeTo(writer, (ProductData) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSize((ProductData) o);
        }

        @Override
        public Object redact(Object o) {
            return redact((ProductData) o);
        }

        /**
         * Must equal the bytes writeTo emits, field for field. Each present field costs its tag
         * varint plus its value: productId 300 costs 1 tag byte plus a 2-byte varint, 3 in all,
         * and asin "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all. Unknown
         * fields add their raw length.
         */
        public int encodedSize(ProductData value) {
            return (value.productId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.productId) : 0) +
                    (value.styleId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.styleId) : 0) +
                    (value.colorId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.colorId) : 0) +
                    (value.stockId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.stockId) : 0) +
                    (value.asin != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.asin) : 0) +
                    ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.taxonomyCategoryIds) +
                    value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order and the saved unknown bytes last, so after a round trip
         * unrecognised fields sit behind the known ones.
         */
        public void writeTo(ProtoWriter writer, ProductData value) throws IOException {
            if (value.productId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.productId);
            }
            if (value.styleId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.styleId);
            }
            if (value.colorId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.colorId);
            }
            if (value.stockId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.stockId);
            }
            if (value.asin != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.asin);
            }
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.taxonomyCategoryIds);
            // The unknown bytes already contain their own tags, so they are copied out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public ProductData decodeFrom(ProtoReader reader) throws IOException {
            ProductData.Builder builder = new ProductData.Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bounds in the reader.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its
            // last value, because each setter overwrites the one before.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setProductId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setStyleId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setColorId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setStockId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setAsin(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        // The list has no setter, so each tag-6 occurrence appends one element to
                        // the builder's mutable list.
                        builder.taxonomyCategoryIds.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read according to their wire encoding and kept as
                        // raw values, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildProductData();
        }

        /**
         * Keeps every known field and drops only the unknown ones.
         */
        public ProductData redact(ProductData value) {
            ProductData.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildProductData();
        }
    }

    /**
     * Mutable counterpart with public fields. Nothing is validated, and any scalar may be left
     * null.
     */
    public static final class Builder extends Message.Builder<ProductData, Builder> {
        public Integer productId;

        public Integer styleId;

        public Integer colorId;

        public Integer stockId;

        public String asin;

        public List<Integer> taxonomyCategoryIds;

        /**
         * Starts with an empty mutable list, so decodeFrom and callers can add to
         * taxonomyCategoryIds without a null check.
         */
        public Builder() {
            this.taxonomyCategoryIds = Internal.newMutableList();
        }

        public ProductData.Builder setProductId(Integer productId) {
            this.productId = productId;
            return this;
        }

        public ProductData.Builder setStyleId(Integer styleId) {
            this.styleId = styleId;
            return this;
        }

        public ProductData.Builder setColorId(Integer colorId) {
            this.colorId = colorId;
            return this;
        }

        public ProductData.Builder setStockId(Integer stockId) {
            this.stockId = stockId;
            return this;
        }

        public ProductData.Builder setAsin(String asin) {
            this.asin = asin;
            return this;
        }

        @Override
        public ProductData build() {
            return buildProductData();
        }

        /**
         * Passes the builder's list to the constructor, which copies it, so the builder can be
         * changed or reused after building.
         */
        public ProductData buildProductData() {
            return new ProductData(
                    this.productId,
                    this.styleId, this.colorId,
                    this.stockId,
                    this.asin,
                    this.taxonomyCategoryIds, super.buildUnknownFields()
            );
        }
    }
}
