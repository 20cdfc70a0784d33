/*
 * Defines a Wire protocol-buffers message that bundles a list of events with an identifier, a
 * counter, a list of Hydra messages, an upstream URI, two customer id strings and a platform,
 * together with the nested Event message. Each message is an immutable value assembled through its
 * mutable Builder. The private adapters read bytes into a Builder in decode and then call build;
 * encode writes a built value back field by field, and encodedSize computes the same byte count.
 * Tags not known here are kept as raw unknown fields and written back after the known ones, so a
 * decode and encode round trip keeps them. Event requires its type field, so building or decoding
 * an Event without it fails.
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

public final class EventBundle extends Message<EventBundle, EventBundle.Builder> {
    /**
     * A single codec is shared by all instances. The constructor passes it to Message so the base
     * class can encode the value through it.
     */
    public static final ProtoAdapter<EventBundle> ADAPTER = new ProtoAdapter_EventBundle();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and decoder do not apply this value: an absent uuid stays null and is
     * skipped on encode. The same holds for the other DEFAULT_ constants.
     */
    public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

    public static final Integer DEFAULT_COUNTER = 0;

    public static final ByteString DEFAULT_UPSTREAM_URI = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString uuid;

    /**
     * Wire maps uint32 to a Java Integer holding the same 32 bits, so wire values above 2147483647
     * read back as negative numbers; 4294967295, for example, reads as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer counter;

    /**
     * Repeated: each element is written as its own tag-3 record, and decoding appends one element
     * per record in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "zfc.EventBundle$Event#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Event> events;

    @WireField(
            tag = 4,
            adapter = "zfc.Hydra#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Hydra> hydra;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString upstreamUri;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String legacyCustomerId;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String amazonCustomerId;

    @WireField(
            tag = 8,
            adapter = "zfc.Platform#ADAPTER"
    )
    public final Platform platform;

    /**
     * Scalar and message fields are stored as given, with null meaning absent. The two lists are
     * copied into unmodifiable lists, so later changes to the caller's or the builder's list never
     * reach this value. Wire's copy rejects a null list.
     */
    public EventBundle(ByteString uuid, Integer counter, List<Event> events, List<Hydra> hydra, ByteString upstreamUri, String legacyCustomerId, String amazonCustomerId, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.counter = counter;
        this.events = Internal.immutableCopyOf("events", events);
        this.hydra = Internal.immutableCopyOf("hydra", hydra);
        this.upstreamUri = upstreamUri;
        this.legacyCustomerId = legacyCustomerId;
        this.amazonCustomerId = amazonCustomerId;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies every field into a fresh Builder. The lists become new mutable copies, so adding to
     * builder.events leaves this value untouched. Unknown fields are carried over so that a
     * rebuilt message still writes them.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.counter = this.counter;
        builder.events = Internal.copyOf("events", this.events);
        builder.hydra = Internal.copyOf("hydra", this.hydra);
        builder.upstreamUri = this.upstreamUri;
        builder.legacyCustomerId = this.legacyCustomerId;
        builder.amazonCustomerId = this.amazonCustomerId;
        builder.platform = this.platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EventBundle)) return false;
        EventBundle o = (EventBundle) other;
        // Unknown fields take part in equality, so two bundles with the same known fields but
        // different unrecognized bytes are not equal. The lists are compared with plain equals
        // because the constructor keeps them non-null; every other field may be null and goes
        // through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.uuid, o.uuid)
                && Internal.equals(this.counter, o.counter)
                && this.events.equals(o.events)
                && this.hydra.equals(o.hydra)
                && Internal.equals(this.upstreamUri, o.upstreamUri)
                && Internal.equals(this.legacyCustomerId, o.legacyCustomerId)
                && Internal.equals(this.amazonCustomerId, o.amazonCustomerId)
                && Internal.equals(this.platform, o.platform);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // value whose hash happens to be 0 is recomputed on each call, which gives the same result
        // each time because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null contributing 0,
            // and int overflow simply wraps. For example, unknown fields hashing to 0 and a uuid
            // hash of 5 give 0*37+5 = 5; a counter of 2 then gives 5*37+2 = 187.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (counter != null ? counter.hashCode() : 0);
            result = result * 37 + events.hashCode();
            result = result * 37 + hydra.hashCode();
            result = result * 37 + (upstreamUri != null ? upstreamUri.hashCode() : 0);
            result = result * 37 + (legacyCustomerId != null ? legacyCustomerId.hashCode() : 0);
            result = result * 37 + (amazonCustomerId != null ? amazonCustomerId.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " that the final replace swaps for the
        // type name. If no field is set the buffer is empty, replace clamps its end to the length,
        // and the result is just EventBundle{}.
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (counter != null) builder.append(", counter=").append(counter);
        if (!events.isEmpty()) builder.append(", events=").append(events);
        if (!hydra.isEmpty()) builder.append(", hydra=").append(hydra);
        if (upstreamUri != null) builder.append(", upstream_uri=").append(upstreamUri);
        if (legacyCustomerId != null) builder.append(", legacy_customer_id=").append(legacyCustomerId);
        if (amazonCustomerId != null) builder.append(", amazon_customer_id=").append(amazonCustomerId);
        if (platform != null) builder.append(", platform=").append(platform);
        // Replace the leading ", " with the type name
        return builder.replace(0, 2, "EventBundle{").append('}').toString();
    }

    /**
     * A mutable, unsynchronized staging area with public fields: decode fills it directly, and
     * build snapshots it into an immutable EventBundle. The lists start empty rather than null, so
     * the constructor's copy sees null only if a caller assigns one.
     */
    public static final class Builder extends Message.Builder<EventBundle, Builder> {
        public ByteString uuid;

        public Integer counter;

        public List<Event> events;

        /**
         * Entries are added to this list directly, as decode does for tag 4.
         */
        public List<Hydra> hydra;

        public ByteString upstreamUri;

        public String legacyCustomerId;

        public String amazonCustomerId;

        public Platform platform;

        public Builder() {
            events = Internal.newMutableList();
            hydra = Internal.newMutableList();
        }

        public Builder setUuid(ByteString uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCounter(Integer counter) {
            this.counter = counter;
            return this;
        }

        /**
         * Rejects a null list or a list with null elements. It then keeps the caller's list itself
         * rather than a copy, so changes the caller makes before build still show up; build copies
         * the list.
         */
        public Builder setEvents(List<Event> events) {
            Internal.checkElementsNotNull(events);
            this.events = events;
            return this;
        }

        public Builder setUpstreamUri(ByteString upstreamUri) {
            this.upstreamUri = upstreamUri;
            return this;
        }

        public Builder setLegacyCustomerId(String legacyCustomerId) {
            this.legacyCustomerId = legacyCustomerId;
            return this;
        }

        public Builder setAmazonCustomerId(String amazonCustomerId) {
            this.amazonCustomerId = amazonCustomerId;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public EventBundle build() {
            // No checks run here: any field may be null. Because the constructor copies the lists,
            // the builder can be reused or modified after build without affecting the returned
            // bundle.
            return new EventBundle(uuid, counter, events, hydra, upstreamUri, legacyCustomerId, amazonCustomerId, platform, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED makes enclosing messages write a bundle as a length-prefixed field. The
     * methods below must agree, because a writer uses encodedSize to prefix a nested message with
     * the byte count that encode actually produces.
     */
    private static final class ProtoAdapter_EventBundle extends ProtoAdapter<EventBundle> {
        ProtoAdapter_EventBundle() {
            super(FieldEncoding.LENGTH_DELIMITED, EventBundle.class);
        }

        @Override
        public int encodedSize(EventBundle value) {
            // Adds the tagged size of each present field, skipping nulls exactly where encode
            // skips them. Repeated fields contribute 0 when empty, and unknown fields count at
            // their raw byte length because encode writes them verbatim.
            return (value.uuid != null ? BYTES.encodedSizeWithTag(1, value.uuid) : 0)
                    + (value.counter != null ? UINT32.encodedSizeWithTag(2, value.counter) : 0)
                    + Event.ADAPTER.asRepeated().encodedSizeWithTag(3, value.events)
                    + Hydra.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hydra)
                    + (value.upstreamUri != null ? BYTES.encodedSizeWithTag(5, value.upstreamUri) : 0)
                    + (value.legacyCustomerId != null ? STRING.encodedSizeWithTag(6, value.legacyCustomerId) : 0)
                    + (value.amazonCustomerId != null ? STRING.encodedSizeWithTag(7, value.amazonCustomerId) : 0)
                    + (value.platform != null ? Platform.ADAPTER.encodedSizeWithTag(8, value.platform) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EventBundle value) throws IOException {
            // Fields are written in tag order with null fields omitted, and the preserved unknown
            // bytes come last. Any change to a condition here needs the same change in
            // encodedSize.
            if (value.uuid != null) BYTES.encodeWithTag(writer, 1, value.uuid);
            if (value.counter != null) UINT32.encodeWithTag(writer, 2, value.counter);
            Event.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.events);
            Hydra.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hydra);
            if (value.upstreamUri != null) BYTES.encodeWithTag(writer, 5, value.upstreamUri);
            if (value.legacyCustomerId != null) STRING.encodeWithTag(writer, 6, value.legacyCustomerId);
            if (value.amazonCustomerId != null) STRING.encodeWithTag(writer, 7, value.amazonCustomerId);
            if (value.platform != null) Platform.ADAPTER.encodeWithTag(writer, 8, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EventBundle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at
            // its end instead of reading into the enclosing data. endMessage must run with the
            // same token after the loop.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A singular field seen more than once keeps the last value, since each setter
                    // overwrites. Repeated tags 3 and 4 instead append one element per occurrence.
                    case 1: builder.setUuid(BYTES.decode(reader)); break;
                    case 2: builder.setCounter(UINT32.decode(reader)); break;
                    case 3: builder.events.add(Event.ADAPTER.decode(reader)); break;
                    case 4: builder.hydra.add(Hydra.ADAPTER.decode(reader)); break;
                    case 5: builder.setUpstreamUri(BYTES.decode(reader)); break;
                    case 6: builder.setLegacyCustomerId(STRING.decode(reader)); break;
                    case 7: builder.setAmazonCustomerId(STRING.decode(reader)); break;
                    case 8: builder.setPlatform(Platform.ADAPTER.decode(reader)); break;
                    default: {
                        // Keep fields this version does not know about
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The field's wire encoding is peeked so that the matching raw adapter
                        // consumes exactly its bytes. The tag and encoding are stored so encode
                        // can write the field back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Nothing in the bundle is required, so this build never rejects a decoded bundle. A
            // nested Event without a type has already failed inside Event.ADAPTER.decode.
            return builder.build();
        }

        @Override
        public EventBundle redact(EventBundle value) {
            // Works on a copy from newBuilder, so the input value is unchanged. Nested events,
            // hydra entries and the platform go through their own adapters' redact. Unknown fields
            // are dropped because nothing is known about their content. uuid, counter, the URI and
            // both customer id strings are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.events, Event.ADAPTER);
            Internal.redactElements(builder.hydra, Hydra.ADAPTER);
            if (builder.platform != null) builder.platform = Platform.ADAPTER.redact(builder.platform);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The nested message for one entry of EventBundle.events. It follows the same pattern of
     * immutable value, Builder and adapter as the outer class, but its type field is required.
     */
    public static final class Event extends Message<Event, Event.Builder> {
        public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

        private static final long serialVersionUID = 0L;

        public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

        public static final ByteString DEFAULT_METADATA = ByteString.EMPTY;

        public static final ByteString DEFAULT_TYPE = ByteString.EMPTY;

        public static final Long DEFAULT_TIMESTAMP = 0L;

        public static final Integer DEFAULT_SUBSITE_ID = 0;

        /**
         * Required: Builder.build throws when type is null, so every built Event has a non-null
         * type. equals, hashCode, toString and the adapter rely on this and do not check for null.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES",
                label = WireField.Label.REQUIRED
        )
        public final ByteString type;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        public final ByteString payload;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        public final ByteString metadata;

        /**
         * UINT64 is carried in a signed Long with the same 64 bits, so values of 2^63 and above
         * read as negative.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        public final Long timestamp;

        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer subsiteId;

        /**
         * The field key for tag 1000 is (1000 << 3) | 2 = 8002, which needs two varint bytes,
         * whereas tags 1 to 15 fit their key in one byte.
         */
        @WireField(
                tag = 1000,
                adapter = "zfc.CheckoutEvent#ADAPTER"
        )
        public final CheckoutEvent checkout;

        /**
         * Callers must pass a non-null type: this constructor does not check it, while equals,
         * hashCode and encode dereference it.
         */
        public Event(ByteString type, ByteString payload, ByteString metadata, Long timestamp, Integer subsiteId, CheckoutEvent checkout, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.payload = payload;
            this.metadata = metadata;
            this.timestamp = timestamp;
            this.subsiteId = subsiteId;
            this.checkout = checkout;
        }

        @Override
        public Builder newBuilder() {
            return toBuilder();
        }

        /**
         * Copies all fields and the unknown fields into a fresh Builder. The checkout reference is
         * shared with the new builder, not copied.
         */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.type = this.type;
            builder.payload = this.payload;
            builder.metadata = this.metadata;
            builder.timestamp = this.timestamp;
            builder.subsiteId = this.subsiteId;
            builder.checkout = this.checkout;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Event)) return false;
            Event o = (Event) other;
            // type is compared with plain equals because it is never null in a built Event. As in
            // the outer class, unknown fields also take part.
            return unknownFields().equals(o.unknownFields())
                    && this.type.equals(o.type)
                    && Internal.equals(this.payload, o.payload)
                    && Internal.equals(this.metadata, o.metadata)
                    && Internal.equals(this.timestamp, o.timestamp)
                    && Internal.equals(this.subsiteId, o.subsiteId)
                    && Internal.equals(this.checkout, o.checkout);
        }

        @Override
        public int hashCode() {
            // Uses the same caching and 37-multiplier scheme as EventBundle.hashCode, and hashes
            // type directly because it cannot be null.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + type.hashCode();
                result = result * 37 + (payload != null ? payload.hashCode() : 0);
                result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
                result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
                result = result * 37 + (subsiteId != null ? subsiteId.hashCode() : 0);
                result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // type is appended unconditionally, so the leading ", " always exists for replace to
            // swap, and the result is never a bare Event{}.
            builder.append(", type=").append(type);
            if (payload != null) builder.append(", payload=").append(payload);
            if (metadata != null) builder.append(", metadata=").append(metadata);
            if (timestamp != null) builder.append(", timestamp=").append(timestamp);
            if (subsiteId != null) builder.append(", subsite_id=").append(subsiteId);
            if (checkout != null) builder.append(", checkout=").append(checkout);
            return builder.replace(0, 2, "Event{").append('}').toString();
        }

        /**
         * Has no initial values: every field starts null, including the required type, which must
         * be set before build.
         */
        public static final class Builder extends Message.Builder<Event, Builder> {
            public ByteString type;

            public ByteString payload;

            public ByteString metadata;

            public Long timestamp;

            public Integer subsiteId;

            public CheckoutEvent checkout;

            public Builder() {
            }

            public Builder setType(ByteString type) {
                this.type = type;
                return this;
            }

            public Builder setPayload(ByteString payload) {
                this.payload = payload;
                return this;
            }

            public Builder setMetadata(ByteString metadata) {
                this.metadata = metadata;
                return this;
            }

            public Builder setTimestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder setSubsiteId(Integer subsiteId) {
                this.subsiteId = subsiteId;
                return this;
            }

            public Builder setCheckout(CheckoutEvent checkout) {
                this.checkout = checkout;
                return this;
            }

            @Override
            public Event build() {
                // type is a required field
                if (type == null) {
                    // missingRequiredFields builds an exception naming the absent field. The same
                    // path makes decoding fail for input that lacks tag 1.
                    throw Internal.missingRequiredFields(type, "type");
                }
                return new Event(type, payload, metadata, timestamp, subsiteId, checkout, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
            ProtoAdapter_Event() {
                super(FieldEncoding.LENGTH_DELIMITED, Event.class);
            }

            @Override
            public int encodedSize(Event value) {
                // type is always counted because encode always writes it; the other fields follow
                // the same null rule as encode.
                return BYTES.encodedSizeWithTag(1, value.type)
                        + (value.payload != null ? BYTES.encodedSizeWithTag(2, value.payload) : 0)
                        + (value.metadata != null ? BYTES.encodedSizeWithTag(3, value.metadata) : 0)
                        + (value.timestamp != null ? UINT64.encodedSizeWithTag(4, value.timestamp) : 0)
                        + (value.subsiteId != null ? UINT32.encodedSizeWithTag(5, value.subsiteId) : 0)
                        + (value.checkout != null ? CheckoutEvent.ADAPTER.encodedSizeWithTag(1000, value.checkout) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Event value) throws IOException {
                // Written without a null check, relying on the type invariant that Builder.build
                // enforces.
                BYTES.encodeWithTag(writer, 1, value.type);
                if (value.payload != null) BYTES.encodeWithTag(writer, 2, value.payload);
                if (value.metadata != null) BYTES.encodeWithTag(writer, 3, value.metadata);
                if (value.timestamp != null) UINT64.encodeWithTag(writer, 4, value.timestamp);
                if (value.subsiteId != null) UINT32.encodeWithTag(writer, 5, value.subsiteId);
                if (value.checkout != null) CheckoutEvent.ADAPTER.encodeWithTag(writer, 1000, value.checkout);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Event decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1: builder.setType(BYTES.decode(reader)); break;
                        case 2: builder.setPayload(BYTES.decode(reader)); break;
                        case 3: builder.setMetadata(BYTES.decode(reader)); break;
                        case 4: builder.setTimestamp(UINT64.decode(reader)); break;
                        case 5: builder.setSubsiteId(UINT32.decode(reader)); break;
                        // Tag 1000 is matched like any other known tag. Tags between 5 and 1000
                        // fall to the default branch and are kept as unknown fields.
                        case 1000: builder.setCheckout(CheckoutEvent.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
                reader.endMessage(token);
                // Throws if no tag 1 was read, so a malformed event fails the whole enclosing
                // decode instead of yielding an Event without a type.
                return builder.build();
            }

            @Override
            public Event redact(Event value) {
                // checkout is the only nested message, so it is the only field passed to a
                // redactor. type, payload, metadata, timestamp and subsite id survive unchanged,
                // while unknown fields are dropped.
                Builder builder = value.newBuilder();
                if (builder.checkout != null) builder.checkout = CheckoutEvent.ADAPTER.redact(builder.checkout);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
