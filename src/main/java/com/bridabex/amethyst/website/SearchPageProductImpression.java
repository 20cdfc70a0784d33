/*
 * Represents one product impression on a search results page as an immutable Wire protobuf
 * message, with four optional unsigned position numbers and an optional nested ProductIdentifiers
 * message. Values are built through the nested Builder, or decoded by the shared ADAPTER, which
 * feeds each field it reads into a Builder and then calls build(). newBuilder() copies a message
 * back into a Builder so it can be changed and rebuilt. Encoding writes only the fields that are
 * non-null, in tag order, followed by any unknown-field bytes kept from decoding.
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

public final class SearchPageProductImpression extends Message<SearchPageProductImpression, SearchPageProductImpression.Builder> {
    /**
     * One shared adapter serves every instance; the constructor hands it to the Message
     * superclass, and other messages can use it to embed this one.
     */
    public static final ProtoAdapter<SearchPageProductImpression> ADAPTER = new com.bridabex.amethyst.website.SearchPageProductImpression.ProtoAdapter_SearchPageProductImpression();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for page_number; the constructors and the decoder leave an absent field null
     * rather than setting this value.
     */
    public static final Integer DEFAULT_PAGE_NUMBER = 0;

    public static final Integer DEFAULT_ROW_NUMBER = 0;

    public static final Integer DEFAULT_COLUMN_NUMBER = 0;

    public static final Integer DEFAULT_PAGE_RESULT_NUMBER = 0;

    /**
     * The search result hit page
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer page_number;

    /**
     * The search result hit row
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer row_number;

    /**
     * The search result hit column
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer column_number;

    /**
     * The search result number
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer page_result_number;

    /**
     * Encoded under tag 5 as a nested length-delimited message through ProductIdentifiers.ADAPTER,
     * and the only field that redact() rewrites.
     */
    @WireField(
            tag = 5,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    public SearchPageProductImpression(Integer page_number, Integer row_number, Integer column_number, Integer page_result_number, ProductIdentifiers product_identifiers) {
        // This constructor passes ByteString.EMPTY as the unknown fields.
        this(page_number, row_number, column_number, page_result_number, product_identifiers, ByteString.EMPTY);
    }

    public SearchPageProductImpression(Integer page_number, Integer row_number, Integer column_number, Integer page_result_number, ProductIdentifiers product_identifiers, ByteString unknownFields) {
        // The unknown fields must go to the superclass first, because unknownFields(), equals,
        // hashCode and encoding all read them from there.
        super(ADAPTER, unknownFields);
        this.page_number = page_number;
        this.row_number = row_number;
        this.column_number = column_number;
        this.page_result_number = page_result_number;
        this.product_identifiers = product_identifiers;
    }

    @Override
    public Builder newBuilder() {
        // Copying the unknown fields as well as the five known ones lets a decode, edit and
        // re-encode cycle keep tags this class does not recognise.
        Builder builder = new Builder();
        builder.page_number = page_number;
        builder.row_number = row_number;
        builder.column_number = column_number;
        builder.page_result_number = page_result_number;
        builder.product_identifiers = product_identifiers;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPageProductImpression)) return false;
        SearchPageProductImpression o = (SearchPageProductImpression) other;
        // Unknown fields count toward equality, so two messages with the same five values but
        // different preserved unknown bytes are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(page_number, o.page_number)
                && Internal.equals(row_number, o.row_number)
                && Internal.equals(column_number, o.column_number)
                && Internal.equals(page_result_number, o.page_result_number)
                && Internal.equals(product_identifiers, o.product_identifiers);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field
            // order affects the result.
            result = result * 37 + (page_number != null ? page_number.hashCode() : 0);
            result = result * 37 + (row_number != null ? row_number.hashCode() : 0);
            result = result * 37 + (column_number != null ? column_number.hashCode() : 0);
            result = result * 37 + (page_result_number != null ? page_result_number.hashCode() : 0);
            result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", " so that the first two characters can
        // later be replaced by the prefix.
        if (page_number != null) builder.append(", page_number=").append(page_number);
        if (row_number != null) builder.append(", row_number=").append(row_number);
        if (column_number != null) builder.append(", column_number=").append(column_number);
        if (page_result_number != null) builder.append(", page_result_number=").append(page_result_number);
        if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
        // With no fields set the builder is empty and replace clamps its end to the length, giving
        // "SearchPageProductImpression{}"; with only page_number 3 it gives
        // "SearchPageProductImpression{page_number=3}".
        return builder.replace(0, 2, "SearchPageProductImpression{").append('}').toString();
    }

    /**
     * Mutable builder with public fields; nothing is checked when it is built, so any field may
     * stay null.
     */
    public static final class Builder extends Message.Builder<SearchPageProductImpression, Builder> {
        public Integer page_number;

        public Integer row_number;

        public Integer column_number;

        public Integer page_result_number;

        public ProductIdentifiers product_identifiers;

        public Builder() {
        }

        /**
         * The search result hit page
         */
        public Builder page_number(Integer page_number) {
            this.page_number = page_number;
            return this;
        }

        /**
         * The search result hit row
         */
        public Builder row_number(Integer row_number) {
            this.row_number = row_number;
            return this;
        }

        /**
         * The search result hit column
         */
        public Builder column_number(Integer column_number) {
            this.column_number = column_number;
            return this;
        }

        /**
         * The search result number
         */
        public Builder page_result_number(Integer page_result_number) {
            this.page_result_number = page_result_number;
            return this;
        }

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        @Override
        public SearchPageProductImpression build() {
            // buildUnknownFields() carries over whatever addUnknownField or addUnknownFields
            // collected, such as tags the decoder did not recognise.
            return new SearchPageProductImpression(page_number, row_number, column_number, page_result_number, product_identifiers, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchPageProductImpression extends ProtoAdapter<SearchPageProductImpression> {
        ProtoAdapter_SearchPageProductImpression() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded in another one.
            super(FieldEncoding.LENGTH_DELIMITED, SearchPageProductImpression.class);
        }

        @Override
        public int encodedSize(SearchPageProductImpression value) {
            // Must agree byte for byte with encode, so it uses the same null checks and tags; for
            // example, page_number 5 under tag 1 takes one key byte and one varint byte, 2 in all.
            return (value.page_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page_number) : 0)
                    + (value.row_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.row_number) : 0)
                    + (value.column_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.column_number) : 0)
                    + (value.page_result_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.page_result_number) : 0)
                    + (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(5, value.product_identifiers) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchPageProductImpression value) throws IOException {
            // Known fields are written in ascending tag order, and absent fields produce no bytes
            // at all.
            if (value.page_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page_number);
            if (value.row_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.row_number);
            if (value.column_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.column_number);
            if (value.page_result_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_result_number);
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 5, value.product_identifiers);
            // Unknown fields are written back verbatim after the known ones, so the size counted
            // in encodedSize is their byte length.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchPageProductImpression decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the read to this message's length, so nextTag
            // returns -1 at its end and not at the end of the enclosing stream.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // If a tag occurs more than once, each later value replaces the earlier one
                    // through the builder setter, including for the nested message in tag 5.
                    case 1: builder.page_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.row_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.column_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.page_result_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    default: {
                        // Any tag other than 1 to 5 is read with the raw adapter for its wire type
                        // and kept as an unknown field, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchPageProductImpression redact(SearchPageProductImpression value) {
            // Starting from newBuilder keeps the four position numbers unchanged; only the nested
            // message is passed on to its own adapter's redact.
            Builder builder = value.newBuilder();
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            // Unknown fields are dropped because their content cannot be inspected to decide what
            // must be redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
