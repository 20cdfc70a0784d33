/*
 * Holds an immutable protobuf message of seven optional byte-string fields on tags 1 to 7, built
 * on the Wire runtime. Decoding runs through decodeFrom, which fills a Builder per tag and then
 * calls buildUtm. Encoding runs through writeTo, and encodedSize must report the same byte count.
 * A null field is absent and is neither written nor counted. Unknown tags are kept as raw bytes:
 * they are included in equals and hashCode, written after the known fields, and stripped by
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

import okio.ByteString;

public final class UTM extends Message<UTM, UTM.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * The one adapter passed to every instance through super(ADAPTER, ...), so size, encode and
     * decode for this type all go through ProtoAdapter_UTM.
     */
    public static final ProtoAdapter<UTM> ADAPTER = new ProtoAdapter_UTM();

    /**
     * Decoded and built messages leave absent fields null; nothing in this class puts these values
     * in their place.
     */
    public static final ByteString DEFAULT_CAMPAIGN = ByteString.EMPTY;
    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;
    public static final ByteString DEFAULT_MEDIUM = ByteString.EMPTY;
    public static final ByteString DEFAULT_SOURCE = ByteString.EMPTY;
    public static final ByteString DEFAULT_TERM = ByteString.EMPTY;

    /**
     * Every field uses the BYTES adapter: a tag byte, a length varint, then the bytes exactly as
     * given, with no character decoding on read or write.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString campaign;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString content;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString medium;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString source;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString term;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString placement;

    public static final ByteString DEFAULT_PLACEMENT = ByteString.EMPTY;
    public static final ByteString DEFAULT_FORMAT = ByteString.EMPTY;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString format;


    /**
     * Stores each ByteString reference as given. ByteString is immutable, so a builder that later
     * sets a field only swaps its own reference and cannot alter this message. unknownFields holds
     * the raw bytes of tags this class does not know.
     */
    public UTM(
            ByteString campaign,
            ByteString content,
            ByteString medium,
            ByteString source,
            ByteString term,
            ByteString placement,
            ByteString format,
            ByteString unknownFields
    ) {
        super(ADAPTER, unknownFields);
        this.campaign = campaign;
        this.content = content;
        this.medium = medium;
        this.source = source;
        this.term = term;
        this.placement = placement;
        this.format = format;
    }

    /**
     * Meets the raw Message.Builder contract by returning the same populated builder that
     * toBuilder returns.
     */
    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.campaign = campaign;
        builder.content = content;
        builder.medium = medium;
        builder.source = source;
        builder.term = term;
        builder.placement = placement;
        builder.format = format;
        // Copies the unknown fields too, so a message rebuilt from this builder writes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UTM)) {
            return false;
        }
        UTM that = (UTM) o;
        // Unknown fields count, so equal known fields with different unrecognised bytes make the
        // messages unequal. Internal.equals treats two nulls as equal, and ByteString compares by
        // content.
        return unknownFields().equals(that.unknownFields())
                &&
                Internal.equals(campaign, that.campaign)
                &&
                Internal.equals(content, that.content)
                &&
                Internal.equals(medium, that.medium)
                &&
                Internal.equals(source, that.source)
                &&
                Internal.equals(term, that.term)
                &&
                Internal.equals(placement, that.placement)
                &&
                Internal.equals(format, that.format);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field cached in Message. A value of 0 means not computed, so a hash
        // that really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 plus the field's hash, with null adding 0. ByteString hashes
            // its content, so equal bytes give equal hashes, which keeps this in line with equals.
            result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (medium != null ? medium.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (term != null ? term.hashCode() : 0);
            result = result * 37 + (placement != null ? placement.hashCode() : 0);
            result = result * 37 + (format != null ? format.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading comma and space, printed in ByteString's
        // own toString form rather than as plain text.
        if (campaign != null) {
            builder.append(", campaign=");
            builder.append(campaign);
        }
        if (content != null) {
            builder.append(", content=");
            builder.append(content);}
        if (medium != null) {
            builder.append(", medium=");
            builder.append(medium);}
        if (source != null) {
            builder.append(", source=");
            builder.append(source);
        }
        if (term != null) {
            builder.append(", term=");
            builder.append(term);
        }
        if (placement != null) {
            builder.append(", placement=");
            builder.append(placement);
        }
        if (format != null) {
            builder.append(", format=");
            builder.append(format);
        }
        // replace swaps the leading ", " for the prefix. With campaign and term set, the result is
        // "UTM{campaign=..., term=...}", and with nothing set the empty buffer becomes "UTM{}".
        return builder.replace(0, 2, "UTM{").append('}').toString();
    }


    /**
     * Raw ProtoAdapter subclass. The Object overrides cast to UTM and call the typed methods, so
     * any other type throws ClassCastException.
     */
    private static final class ProtoAdapter_UTM extends ProtoAdapter {
        ProtoAdapter_UTM() {
            super(FieldEncoding.LENGTH_DELIMITED, UTM.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            writeTo(writer, (UTM) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSize((UTM) o);
        }

        @Override
        public Object redact(Object o) {
            return redact((UTM) o);
        }


        /**
         * Must match writeTo exactly. Each present field costs a 1-byte tag, a length varint and
         * its bytes: a 3-byte campaign costs 1+1+3 = 5, and a 200-byte source costs 1+2+200 = 203,
         * because 200 needs a 2-byte varint. The raw unknown bytes are added last.
         */
        public int encodedSize(UTM value) {
            return
                    (value.campaign != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.campaign) : 0)
                            +
                            (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content) : 0)
                            +
                            (value.medium != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.medium) : 0)
                            +
                            (value.source != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.source) : 0)
                            +
                            (value.term != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.term) : 0)
                            +
                            (value.placement != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.placement) : 0)
                            +
                            (value.format != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.format) : 0)
                            +
                            value.unknownFields().size();
        }

        /**
         * Writes present fields in tag order and the saved unknown bytes last, so after a round
         * trip unrecognised fields come after all known ones.
         */
        public void writeTo(ProtoWriter writer, UTM value) throws IOException {
            if (value.campaign != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.campaign);
            }
            if (value.content != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
            }
            if (value.medium != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.medium);
            }
            if (value.source != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.source);
            }
            if (value.term != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.term);
            }
            if (value.placement != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.placement);
            }
            if (value.format != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.format);
            }
            // The unknown bytes already carry their own tags, so they go out unchanged and no tag
            // is added here.
            writer.writeBytes(value.unknownFields());
        }

        public UTM decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage, which closes this message's
            // bounds in the reader.
            long token = reader.beginMessage();
            int tag;
            // nextTag gives -1 at the end of this message. A tag seen twice keeps its last value,
            // because each setter overwrites the one before.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setCampaign(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setContent(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setMedium(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setSource(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setTerm(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setPlacement(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setFormat(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // Unknown tags are decoded according to their wire encoding and stored
                        // raw, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildUtm();
        }

        /**
         * Keeps all seven known fields as they are and drops only the unknown fields.
         */
        public UTM redact(UTM value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildUtm();
        }
    }


    /**
     * Mutable builder with public fields and chaining setters. No field is checked, and any field
     * may stay null.
     */
    public static final class Builder extends Message.Builder<UTM, Builder> {
        public ByteString campaign;
        public ByteString content;
        public ByteString medium;
        public ByteString source;
        public ByteString term;
        public ByteString placement;
        public ByteString format;

        /**
         * Gives the same result as buildUtm, which decodeFrom and redact call directly.
         */
        @Override
        public UTM build() {
            return buildUtm();
        }


        /**
         * Each setter replaces the reference and returns this for chaining. Passing null clears
         * the field, so writeTo skips it.
         */
        public Builder setCampaign(ByteString campaign) {
            this.campaign = campaign;
            return this;

        }

        public Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        public Builder setMedium(ByteString medium) {
            this.medium = medium;
            return this;

        }

        public Builder setSource(ByteString source) {
            this.source = source;
            return this;

        }

        public Builder setTerm(ByteString term) {
            this.term = term;
            return this;

        }

        public Builder setPlacement(ByteString placement) {
            this.placement = placement;
            return this;
        }

        public Builder setFormat(ByteString format) {
            this.format = format;
            return this;
        }



        /**
         * Builds a message from the current fields and unknown fields. The builder stays usable
         * afterwards, and later setter calls do not alter the message built here.
         */
        public UTM buildUtm() {
            return new UTM(
                    this.campaign, this.content, this.medium, this.source, this.term, this.placement, this.format, super.buildUnknownFields()
            );
        }
    }

}
