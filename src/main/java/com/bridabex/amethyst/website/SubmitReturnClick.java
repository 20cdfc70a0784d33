/*
 * Defines an immutable protobuf message holding one optional string as field 1, alongside any
 * unknown fields. Changes go through newBuilder, which copies the string and the unknown fields
 * into a Builder, and build makes a new instance from it. The nested adapter writes field 1 only
 * when it is non-null and then appends the unknown bytes. It decodes by routing tag 1 to the
 * builder and keeping every other tag as an unknown field.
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

public final class SubmitReturnClick extends Message<SubmitReturnClick, SubmitReturnClick.Builder> {
    
    public static final ProtoAdapter<SubmitReturnClick> ADAPTER = new ProtoAdapter_SubmitReturnClick();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RETURN_LABEL_TYPE = "";

    /**
     * Null means absent: encode, encodedSize and toString all skip it. An empty string is not
     * null, so it is still written.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String return_label_type;

    public SubmitReturnClick(String return_label_type) {
        this(return_label_type, ByteString.EMPTY);
    }

    public SubmitReturnClick(String return_label_type, ByteString bs) {
        super(ADAPTER, bs);
        this.return_label_type = return_label_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.return_label_type = return_label_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubmitReturnClick)) return false;
        SubmitReturnClick o2 = (SubmitReturnClick) o;
        return unknownFields().equals(o2.unknownFields())
                && Internal.equals(return_label_type, o2.return_label_type);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call. Example: an unknown-field hash of 5
        // and a string hash of 2 give 5*37+2 = 187.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (return_label_type != null ? return_label_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends with a leading comma and space. replace(0, 2, ...) then swaps
        // that first separator for the class prefix, giving
        // SubmitReturnClick{return_label_type=x}, or SubmitReturnClick{} when the field is null.
        if (return_label_type != null) builder.append(", return_label_type=").append(return_label_type);
        return builder.replace(0, 2, "SubmitReturnClick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SubmitReturnClick, Builder> {
        public String return_label_type;

        public Builder return_label_type(String return_label_type) {
            this.return_label_type = return_label_type;
            return this;
        }

        @Override
        public SubmitReturnClick build() {
            return new SubmitReturnClick(return_label_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubmitReturnClick extends ProtoAdapter<SubmitReturnClick> {
        ProtoAdapter_SubmitReturnClick() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitReturnClick.class);
        }

        @Override
        public int encodedSize(SubmitReturnClick value) {
            // Example: a three-character ASCII value costs one tag byte, one length byte and three
            // data bytes, 5 in all. The unknown bytes are then added as they are.
            return (value.return_label_type != null ? STRING.encodedSizeWithTag(1, value.return_label_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubmitReturnClick value) throws IOException {
            // Known fields go first and unknown bytes after them, so unknown fields re-encode at
            // the end wherever they appeared in the input.
            if (value.return_label_type != null) STRING.encodeWithTag(writer, 1, value.return_label_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubmitReturnClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // If tag 1 appears more than once, each decode overwrites the last, so the
                    // final value wins.
                    case 1: builder.return_label_type(STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SubmitReturnClick redact(SubmitReturnClick value) {
            // Keeps the label string and removes only the unknown fields from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
