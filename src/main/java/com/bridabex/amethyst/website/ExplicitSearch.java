/*
 * An immutable protobuf message holding a search type and a search term, with a nested Wire
 * adapter that sizes, writes, reads and redacts it, and a Builder for step-by-step construction.
 * Decoding fills a Builder tag by tag and ends with build, and newBuilder copies a message back
 * into a Builder. Null fields are left off the wire. Tags the class doesn't know are kept as raw
 * unknown-field bytes, so re-encoding preserves them.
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

public final class ExplicitSearch extends Message<ExplicitSearch, ExplicitSearch.Builder> {
    public static final ProtoAdapter<ExplicitSearch> ADAPTER = new ProtoAdapter_ExplicitSearch();
    private static final long serialVersionUID = 0L;
    /**
     * Neither the constructors nor the Builder put these defaults in place of null. A null field
     * stays null and is omitted when encoding, so readers have to fall back to these values
     * themselves.
     */
    public static final SearchType DEFAULT_SEARCH_TYPE = SearchType.UNKNOWN_SEARCH_TYPE;
    public static final String DEFAULT_TERM = "";
    /**
     * User specified which search type to run the search against.
     */
    @WireField(
        tag = 1,
        adapter = "com.bridabex.amethyst.website.SearchType#ADAPTER"
    )
    public final SearchType search_type;
    /**
     * The explicit search term.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String term;

    public ExplicitSearch(SearchType search_type, String term) {
        this(search_type, term, ByteString.EMPTY);
    }

    public ExplicitSearch(SearchType search_type, String term, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.search_type = search_type;
        this.term = term;
    }

    public ExplicitSearch.Builder newBuilder() {
        ExplicitSearch.Builder builder = new ExplicitSearch.Builder();
        builder.search_type = search_type;
        builder.term = term;
        // Unknown fields are copied as well, so calling build on the copy gives a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ExplicitSearch)) {
            return false;
        } else {
            ExplicitSearch o = (ExplicitSearch)other;
            // Unknown fields are compared first, so messages with the same search_type and term
            // but different unknown bytes are unequal. Internal.equals counts two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.search_type, o.search_type)?false:Internal.equals(this.term, o.term));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is therefore recomputed on every call, which gives the
        // same answer because the fields are final.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.search_type != null?this.search_type.hashCode():0);
            result = result * 37 + (this.term != null?this.term.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds ", name=value", and the replace below swaps the leading ", " for
        // the class name. With only term "shoes" the result is ExplicitSearch{term=shoes}. With no
        // fields set it is ExplicitSearch{}.
        if(this.search_type != null) {
            builder.append(", search_type=").append(this.search_type);
        }

        if(this.term != null) {
            builder.append(", term=").append(this.term);
        }

        return builder.replace(0, 2, "ExplicitSearch{").append('}').toString();
    }

    private static final class ProtoAdapter_ExplicitSearch extends ProtoAdapter<ExplicitSearch> {
        public ProtoAdapter_ExplicitSearch() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ExplicitSearch.class);
        }

        public int encodedSize(ExplicitSearch value) {
            // The result must match encode byte for byte, using the same null checks and the same
            // tags. For example, term "shoes" alone costs 1 key byte, 1 length byte and 5 bytes of
            // text, 7 in all, plus the size of unknownFields.
            return (value.search_type != null?SearchType.ADAPTER.encodedSizeWithTag(1, value.search_type):0) + (value.term != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.term):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ExplicitSearch value) throws IOException {
            if(value.search_type != null) {
                SearchType.ADAPTER.encodeWithTag(writer, 1, value.search_type);
            }

            if(value.term != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.term);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ExplicitSearch decode(ProtoReader reader) throws IOException {
            ExplicitSearch.Builder builder = new ExplicitSearch.Builder();
            // beginMessage and endMessage bracket the read, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        try {
                            // If a tag appears twice, the later value overwrites the earlier one,
                            // so the last occurrence wins.
                            builder.search_type(SearchType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no SearchType constant is kept as a varint unknown
                            // field, and search_type stays null. The rest of the message still
                            // decodes instead of the whole read failing.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.term(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw according to its wire encoding and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding1 = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding1, fieldEncoding1.rawProtoAdapter().decode(reader));
                }
            }
        }

        public ExplicitSearch redact(ExplicitSearch value) {
            ExplicitSearch.Builder builder1 = value.newBuilder();
            // Neither field is redacted, so redaction here only drops the unknown fields.
            builder1.clearUnknownFields();
            return builder1.build();
        }
    }

    public static final class Builder extends Message.Builder<ExplicitSearch, ExplicitSearch.Builder> {
        public SearchType search_type;
        public String term;

        public ExplicitSearch.Builder search_type(SearchType search_type) {
            this.search_type = search_type;
            return this;
        }

        public ExplicitSearch.Builder term(String term) {
            this.term = term;
            return this;
        }

        public ExplicitSearch build() {
            // There is no validation: nulls pass straight through, along with the unknown fields
            // gathered so far.
            return new ExplicitSearch(this.search_type, this.term, super.buildUnknownFields());
        }
    }
}
