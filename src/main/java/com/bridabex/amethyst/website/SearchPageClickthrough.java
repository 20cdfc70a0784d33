/*
 * Holds one immutable protobuf message with four unsigned 32-bit counters, named for page, row,
 * column and result position, and a nested ProductIdentifiers under clicked_product. It also holds
 * a Wire adapter that converts the message to bytes and back. Decode reads tags into a Builder and
 * build freezes them into an instance, while newBuilder goes the other way so a message can be
 * edited. Every field is nullable, and a null field is left out on encode, so after a round trip
 * an absent counter stays null rather than becoming 0. Unrecognized tags travel along as unknown
 * fields through encode, equals and hashCode, and redact clears them.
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

public final class SearchPageClickthrough extends Message<SearchPageClickthrough, SearchPageClickthrough.Builder> {
    public static final ProtoAdapter<SearchPageClickthrough> ADAPTER = new ProtoAdapter_SearchPageClickthrough();

    /**
     * Build never puts this value in place of a null field, so a page_number missing from the
     * bytes decodes as null, not 0; the other three defaults behave the same way.
     */
    public static final Integer DEFAULT_PAGE_NUMBER = 0;

    public static final Integer DEFAULT_ROW_NUMBER = 0;

    public static final Integer DEFAULT_COLUMN_NUMBER = 0;

    public static final Integer DEFAULT_PAGE_RESULT_NUMBER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Written as an unsigned varint after a one-byte key. Values 0 to 127 take one byte, while a
     * negative Integer is encoded as its unsigned 32-bit value and takes five.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer page_number;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer row_number;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer column_number;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer page_result_number;

    @WireField(
            tag = 5,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers clicked_product;

    public SearchPageClickthrough(Integer page_number, Integer row_number, Integer column_number, Integer page_result_number, ProductIdentifiers clicked_product) {
        this(page_number, row_number, column_number, page_result_number, clicked_product, ByteString.EMPTY);
    }

    /**
     * Both constructors end here; values are stored as given, with no range or null checks.
     */
    public SearchPageClickthrough(Integer page_number, Integer row_number, Integer column_number, Integer page_result_number, ProductIdentifiers clicked_product, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.page_number = page_number;
        this.row_number = row_number;
        this.column_number = column_number;
        this.page_result_number = page_result_number;
        this.clicked_product = clicked_product;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.page_number = page_number;
        builder.row_number = row_number;
        builder.column_number = column_number;
        builder.page_result_number = page_result_number;
        builder.clicked_product = clicked_product;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPageClickthrough)) return false;
        SearchPageClickthrough o = (SearchPageClickthrough) other;
        // Comparison is null-safe for each field, so an unset counter equals only another unset
        // counter, and a null page_number differs from a page_number of 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(page_number, o.page_number)
                && Internal.equals(row_number, o.row_number)
                && Internal.equals(column_number, o.column_number)
                && Internal.equals(page_result_number, o.page_result_number)
                && Internal.equals(clicked_product, o.clicked_product);
    }

    public int hashCode() {
        // Unknown fields are hashed first, then the five fields in declaration order, each step
        // multiplying by 37; the value is cached after the first nonzero result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (page_number !=
                    null ? page_number.hashCode() : 0);
            result = result * 37 + (row_number !=
                    null ? row_number.hashCode() : 0);
            result = result * 37 + (column_number !=
                    null ? column_number.hashCode() : 0);
            result = result * 37 + (page_result_number !=
                    null ? page_result_number.hashCode() : 0);
            result = result * 37 + (clicked_product !=
                    null ? clicked_product.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (page_number != null) {
            builder.append(", page_number=");
            builder.append(page_number);
        }
        if (row_number != null) {
            builder.append(", row_number=");
            builder.append(row_number);
        }
        if (column_number != null) {
            builder.append(", column_number=");
            builder.append(column_number);
        }
        if (page_result_number != null) {
            builder.append(", page_result_number=");
            builder.append(page_result_number);
        }
        if (clicked_product != null) {
            builder.append(", clicked_product=");
            builder.append(clicked_product);
        }
        // For example, page_number 2 and row_number 1 with nothing else set print as
        // SearchPageClickthrough{page_number=2, row_number=1}.
        return builder.replace(0, 2, "SearchPageClickthrough{").append('}').toString();
    }

    private static final class ProtoAdapter_SearchPageClickthrough extends ProtoAdapter<SearchPageClickthrough> {
        ProtoAdapter_SearchPageClickthrough() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchPageClickthrough.class);
        }

        @Override
        public int encodedSize(SearchPageClickthrough value) {
            // Worked example: page_number 2 and row_number 130 with nothing else set. Tag 1 costs
            // 2 bytes, a key plus one varint byte. Tag 2 costs 3 bytes, because 130 needs two
            // varint bytes. The total is 5, and encode must write exactly that many.
            return (value.page_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page_number) : 0)
                    + (value.row_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.row_number) : 0)
                    + (value.column_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.column_number) : 0)
                    + (value.page_result_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.page_result_number) : 0)
                    + (value.clicked_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(5, value.clicked_product) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchPageClickthrough value) throws IOException {
            if (value.page_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page_number);
            if (value.row_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.row_number);
            if (value.column_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.column_number);
            if (value.page_result_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_result_number);
            // The nested product is written length-delimited under tag 5, after the four counters,
            // and unknown fields follow it.
            if (value.clicked_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 5, value.clicked_product);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchPageClickthrough decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order or more than once, and each case overwrites the Builder
            // field, so the last occurrence of a tag wins, including for clicked_product.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.page_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.row_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.column_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.page_result_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.clicked_product(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so encoding the decoded message reproduces it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchPageClickthrough redact(SearchPageClickthrough value) {
            Builder builder = value.newBuilder();
            // The four counters pass through untouched; only clicked_product goes through its
            // adapter's redaction, and unknown fields are then dropped.
            if (builder.clicked_product != null) builder.clicked_product = ProductIdentifiers.ADAPTER.redact(builder.clicked_product);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each setter returns this, so calls can be chained, and any field may be left null before
     * build.
     */
    public static final class Builder extends Message.Builder<SearchPageClickthrough, Builder> {
        public Integer page_number;

        public Integer row_number;

        public Integer column_number;

        public Integer page_result_number;

        public ProductIdentifiers clicked_product;

        public Builder page_number(Integer page_number) {
            this.page_number = page_number;
            return this;
        }

        public Builder row_number(Integer row_number) {
            this.row_number = row_number;
            return this;
        }

        public Builder column_number(Integer column_number) {
            this.column_number = column_number;
            return this;
        }

        public Builder page_result_number(Integer page_result_number) {
            this.page_result_number = page_result_number;
            return this;
        }

        public Builder clicked_product(ProductIdentifiers clicked_product) {
            this.clicked_product = clicked_product;
            return this;
        }

        @Override
        public SearchPageClickthrough build() {
            // Unknown fields collected through addUnknownField or addUnknownFields are folded into
            // the new message here.
            return new SearchPageClickthrough(page_number, row_number, column_number, page_result_number, clicked_product, super.buildUnknownFields());
        }
    }
}
