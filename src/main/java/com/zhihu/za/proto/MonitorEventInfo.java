/*
 * Models one monitoring event as an immutable protobuf message on the Wire runtime: a deprecated
 * type string, a name, a repeated list of Attribute messages and an EventType enum. Instances are
 * assembled through Builder, whose build() passes the fields plus any collected unknown bytes to
 * the full constructor, and newBuilder() reverses that path. The nested adapter writes present
 * fields under tags 1 to 4 followed by the unknown bytes, and decode fills a fresh Builder tag by
 * tag before building. equals and hashCode include the unknown bytes, so messages that differ only
 * in extra tags do not match.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

public final class MonitorEventInfo extends Message<MonitorEventInfo, MonitorEventInfo.Builder> {
    /**
     * Shared codec handed to the superclass by the constructor; encodedSize and encode must agree,
     * because a parent message uses the size as the length prefix when nesting this one.
     */
    public static final ProtoAdapter<MonitorEventInfo> ADAPTER = new ProtoAdapter_MonitorEventInfo();

    /**
     * build never substitutes these values: a field left unset stays null and is then skipped by
     * encode.
     */
    public static final EventType DEFAULT_EVENT_TYPE = EventType.Unknown;
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;

    /**
     * Still encoded and decoded under tag 1 despite the deprecation, so a round trip keeps
     * whatever value was sent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Deprecated
    public final String type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    /**
     * Each tag-3 record read adds one element, and encode writes one tag-3 record per element in
     * list order.
     */
    @WireField(adapter = "com.zhihu.za.proto.Attribute#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Attribute> attribute;
    @WireField(adapter = "com.zhihu.za.proto.MonitorEventInfo$EventType#ADAPTER", tag = 4)
    public final EventType event_type;

    public MonitorEventInfo(String type, String name, List<Attribute> attribute, EventType eventType) {
        this(type, name, attribute, eventType, ByteString.EMPTY);
    }

    public MonitorEventInfo(String type, String name, List<Attribute> attribute, EventType eventType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.name = name;
        // Copies the list into an immutable one, so later edits to a Builder's list cannot change
        // this message; toString relies on the list being non-null.
        this.attribute = Internal.immutableCopyOf("attribute", attribute);
        this.event_type = eventType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.name = name;
        // Gives the builder its own mutable copy, so adding to builder.attribute leaves this
        // message unchanged.
        builder.attribute = Internal.copyOf("attribute", attribute);
        builder.event_type = event_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MonitorEventInfo)) return false;
        MonitorEventInfo o = (MonitorEventInfo) other;
        // Unknown bytes take part, so equal known fields with different extra tags still compare
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(name, o.name)
                && Internal.equals(attribute, o.attribute)
                && Internal.equals(event_type, o.event_type);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
        // hash that really is zero is recomputed on each call; each step multiplies by 37 and
        // wraps on overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (attribute != null ? attribute.hashCode() : 1);
            result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (name != null) builder.append(", name=").append(name);
        if (!attribute.isEmpty()) builder.append(", attribute=").append(attribute);
        if (event_type != null) builder.append(", event_type=").append(event_type);
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the class prefix. For example, name "x" with an empty attribute list gives
        // "MonitorEventInfo{name=x}".
        return builder.replace(0, 2, "MonitorEventInfo{").append('}').toString();
    }

    public enum EventType implements WireEnum {
        Unknown(0),
        LogicError(1),
        RuntimeError(2),
        SecurityError(3);

        /**
         * Writes a constant as its number, e.g. RuntimeError under tag 4 becomes key byte 32 then
         * 2; decoding a number not listed above throws EnumConstantNotFoundException, which decode
         * catches.
         */
        public static final ProtoAdapter<EventType> ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);

        private final int value;

        EventType(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 0 to 3.
         */
        public static EventType fromValue(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return LogicError;
                case 2: return RuntimeError;
                case 3: return SecurityError;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<MonitorEventInfo, Builder> {
        public String type;
        public String name;
        public List<Attribute> attribute;
        public EventType event_type;

        public Builder() {
            // Starts as an empty mutable list so decode can append tag-3 elements straight into
            // it.
            attribute = Internal.newMutableList();
        }

        @Deprecated
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder attribute(List<Attribute> attribute) {
            // Rejects a list containing a null element; the list itself is stored as given and
            // only copied when build runs the constructor.
            Internal.checkElementsNotNull(attribute);
            this.attribute = attribute;
            return this;
        }

        public Builder event_type(EventType eventType) {
            this.event_type = eventType;
            return this;
        }

        @Override
        public MonitorEventInfo build() {
            return new MonitorEventInfo(type, name, attribute, event_type, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MonitorEventInfo extends ProtoAdapter<MonitorEventInfo> {
        ProtoAdapter_MonitorEventInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MonitorEventInfo.class);
        }

        @Override
        public int encodedSize(MonitorEventInfo value) {
            // Sums each present field's key, length and payload, e.g. name "x" alone costs 3
            // bytes: key 18 for tag 2, length 1, one data byte; unknown bytes count at their raw
            // size because encode writes them verbatim.
            return (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + Attribute.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attribute)
                    + (value.event_type != null ? EventType.ADAPTER.encodedSizeWithTag(4, value.event_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MonitorEventInfo value) throws IOException {
            if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.attribute != null) Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attribute);
            if (value.event_type != null) EventType.ADAPTER.encodeWithTag(writer, 4, value.event_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MonitorEventInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes end; a repeated single-value tag such
            // as 2 simply overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.type(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.attribute.add(Attribute.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        try {
                            builder.event_type(EventType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An event number this enum lacks is kept as an unknown varint field,
                            // so type stays null but encoding writes the number back under tag 4.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read by its wire type and kept rather than dropped.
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
        public MonitorEventInfo redact(MonitorEventInfo value) {
            Builder builder = value.newBuilder();
            // Redacts each attribute through its own adapter and drops all unknown bytes; type,
            // name and event_type stay as they were.
            Internal.redactElements(builder.attribute, Attribute.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
