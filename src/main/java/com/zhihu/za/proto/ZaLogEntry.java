/*
 * Defines an immutable Wire protobuf message for one log record: a version string, a local
 * sequence number, a LogType, and four nested info messages, on tags 1 to 7. Entries are made
 * through Builder, either new or from newBuilder() on an existing entry, and build() passes the
 * collected fields plus any unknown fields to the full constructor. The nested ADAPTER writes
 * entries field by field in tag order, reads them back through a Builder, and produces redacted
 * copies. encodedSize and encode skip the same null fields, so the computed size matches the bytes
 * written. Unrecognized tags and enum numbers survive a decode and re-encode as unknown fields.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ZaLogEntry extends Message<ZaLogEntry, ZaLogEntry.Builder> {
    /**
     * The one codec for this message; the constructor hands it to the Message superclass, which
     * uses it to serialize the instance.
     */
    public static final ProtoAdapter<ZaLogEntry> ADAPTER = new ProtoAdapter_ZaLogEntry();
    private static final long serialVersionUID = 0;
    /**
     * Proto default values for the scalar fields; nothing in this class applies them, so a field
     * that was never set or decoded stays null.
     */
    public static final String DEFAULT_LOG_VERSION = "";
    public static final Integer DEFAULT_LOCAL_INCREMENT_ID = 0;
    public static final LogType DEFAULT_LOG_TYPE = LogType.Unknown;

    /**
     * Every field is nullable and null means absent: encode, encodedSize, equals, hashCode and
     * toString all treat null as "not present".
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String log_version;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer local_increment_id;
    @WireField(
        tag = 3,
        adapter = "com.zhihu.za.proto.ZaLogEntry$LogType#ADAPTER"
    )
    public final LogType log_type;
    /**
     * Nested message fields; redact() replaces each non-null one with the redacted copy from that
     * message's own adapter.
     */
    @WireField(
        tag = 4,
        adapter = "com.zhihu.za.proto.BaseInfo#ADAPTER"
    )
    public final BaseInfo base;
    @WireField(
        tag = 5,
        adapter = "com.zhihu.za.proto.DetailInfo#ADAPTER"
    )
    public final DetailInfo detail;
    @WireField(
        tag = 6,
        adapter = "com.zhihu.za.proto.ExtraInfo#ADAPTER"
    )
    public final ExtraInfo extra;
    @WireField(
        tag = 7,
        adapter = "com.zhihu.za.proto.StringLogInfo#ADAPTER"
    )
    public final StringLogInfo string_log;

    public ZaLogEntry(String log_version, Integer local_increment_id, LogType log_type, BaseInfo base, DetailInfo detail, ExtraInfo extra, StringLogInfo string_log) {
        // ByteString.EMPTY means the entry carries no unknown fields.
        this(log_version, local_increment_id, log_type, base, detail, extra, string_log, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the already-tagged bytes of fields this class does not model, and encode
     * writes them back after the known fields.
     */
    public ZaLogEntry(String log_version, Integer local_increment_id, LogType log_type, BaseInfo base, DetailInfo detail, ExtraInfo extra, StringLogInfo string_log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.log_version = log_version;
        this.local_increment_id = local_increment_id;
        this.log_type = log_type;
        this.base = base;
        this.detail = detail;
        this.extra = extra;
        this.string_log = string_log;
    }

    @Override
    public final ZaLogEntry.Builder newBuilder() {
        ZaLogEntry.Builder builder = new ZaLogEntry.Builder();
        builder.log_version = this.log_version;
        builder.local_increment_id = this.local_increment_id;
        builder.log_type = this.log_type;
        builder.base = this.base;
        builder.detail = this.detail;
        builder.extra = this.extra;
        builder.string_log = this.string_log;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ZaLogEntry)) {
            return false;
        } else {
            ZaLogEntry o = (ZaLogEntry)other;
            // Unknown fields are compared too, so two entries with identical known fields but
            // different unrecognized tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.log_version, o.log_version) && Internal.equals(this.local_increment_id, o.local_increment_id) && Internal.equals(this.log_type, o.log_type) && Internal.equals(this.base, o.base) && Internal.equals(this.detail, o.detail) && Internal.equals(this.extra, o.extra) && Internal.equals(this.string_log, o.string_log);
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so an
        // entry whose hash really is 0 recomputes it on every call. Each step is result*37 plus
        // the field's hash, or 0 for null, in tag order after the unknown-field hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.log_version != null ? this.log_version.hashCode() : 0);
            result = result * 37 + (this.local_increment_id != null ? this.local_increment_id.hashCode() : 0);
            result = result * 37 + (this.log_type != null ? this.log_type.hashCode() : 0);
            result = result * 37 + (this.base != null ? this.base.hashCode() : 0);
            result = result * 37 + (this.detail != null ? this.detail.hashCode() : 0);
            result = result * 37 + (this.extra != null ? this.extra.hashCode() : 0);
            result = result * 37 + (this.string_log != null ? this.string_log.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Each present field is appended with a leading ", ", so the buffer always starts with a
        // separator that must be removed at the end.
        StringBuilder builder = new StringBuilder();
        if (this.log_version != null) {
            builder.append(", log_version=").append(this.log_version);
        }

        if (this.local_increment_id != null) {
            builder.append(", local_increment_id=").append(this.local_increment_id);
        }

        if (this.log_type != null) {
            builder.append(", log_type=").append(this.log_type);
        }

        if (this.base != null) {
            builder.append(", base=").append(this.base);
        }

        if (this.detail != null) {
            builder.append(", detail=").append(this.detail);
        }

        if (this.extra != null) {
            builder.append(", extra=").append(this.extra);
        }

        if (this.string_log != null) {
            builder.append(", string_log=").append(this.string_log);
        }

        // Replaces the first separator with the class prefix. For example, with only log_version
        // set to "a", ", log_version=a" becomes "ZaLogEntry{log_version=a}". With no field set,
        // the empty buffer becomes "ZaLogEntry{}".
        return builder.replace(0, 2, "ZaLogEntry{").append('}').toString();
    }

    private static final class ProtoAdapter_ZaLogEntry extends ProtoAdapter<ZaLogEntry> {
        ProtoAdapter_ZaLogEntry() {
            // LENGTH_DELIMITED makes Wire write this message as a length-prefixed field when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ZaLogEntry.class);
        }

        @Override
        public final int encodedSize(ZaLogEntry value) {
            // Must add up to exactly the bytes encode() writes: the tagged size of each non-null
            // field plus the raw unknown-field bytes. Any mismatch would give a wrong length
            // prefix when this entry is nested.
            return (value.log_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.log_version) : 0) + (value.local_increment_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.local_increment_id) : 0) + (value.log_type != null ? ZaLogEntry.LogType.ADAPTER.encodedSizeWithTag(3, value.log_type) : 0) + (value.base != null ? BaseInfo.ADAPTER.encodedSizeWithTag(4, value.base) : 0) + (value.detail != null ? DetailInfo.ADAPTER.encodedSizeWithTag(5, value.detail) : 0) + (value.extra != null ? ExtraInfo.ADAPTER.encodedSizeWithTag(6, value.extra) : 0) + (value.string_log != null ? StringLogInfo.ADAPTER.encodedSizeWithTag(7, value.string_log) : 0) + value.unknownFields().size();
        }

        @Override
        public final void encode(ProtoWriter writer, ZaLogEntry value) throws IOException {
            if (value.log_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.log_version);
            }

            if (value.local_increment_id != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.local_increment_id);
            }

            if (value.log_type != null) {
                ZaLogEntry.LogType.ADAPTER.encodeWithTag(writer, 3, value.log_type);
            }

            if (value.base != null) {
                BaseInfo.ADAPTER.encodeWithTag(writer, 4, value.base);
            }

            if (value.detail != null) {
                DetailInfo.ADAPTER.encodeWithTag(writer, 5, value.detail);
            }

            if (value.extra != null) {
                ExtraInfo.ADAPTER.encodeWithTag(writer, 6, value.extra);
            }

            if (value.string_log != null) {
                StringLogInfo.ADAPTER.encodeWithTag(writer, 7, value.string_log);
            }

            // Unknown fields already carry their own tags, so they are copied as raw bytes after
            // all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public final ZaLogEntry decode(ProtoReader reader) throws IOException {
            ZaLogEntry.Builder builder = new ZaLogEntry.Builder();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the builder field, so the last occurrence wins, and
                // that holds for the nested message fields as well.
                switch (tag) {
                    case 1:
                        builder.log_version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.local_increment_id(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        // log_type stays unset in this case, and the number is stored under tag 3
                        // so that re-encoding still emits it.
                        try {
                            builder.log_type(ZaLogEntry.LogType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // Keep unrecognized enum values as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 4:
                        builder.base(BaseInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.detail(DetailInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.extra(ExtraInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.string_log(StringLogInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this class does not know survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public final ZaLogEntry redact(ZaLogEntry value) {
            // Starts from a full copy: log_version, local_increment_id and log_type are kept
            // unchanged, and only the nested messages go through their own redact.
            ZaLogEntry.Builder builder = value.newBuilder();
            if (builder.base != null) {
                builder.base = BaseInfo.ADAPTER.redact(builder.base);
            }

            if (builder.detail != null) {
                builder.detail = DetailInfo.ADAPTER.redact(builder.detail);
            }

            if (builder.extra != null) {
                builder.extra = ExtraInfo.ADAPTER.redact(builder.extra);
            }

            if (builder.string_log != null) {
                builder.string_log = StringLogInfo.ADAPTER.redact(builder.string_log);
            }

            // Unknown fields are dropped entirely from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ZaLogEntry, ZaLogEntry.Builder> {
        /**
         * Public and mutable; build() reads these directly, so assigning a field has the same
         * effect as calling its setter.
         */
        public String log_version;
        public Integer local_increment_id;
        public LogType log_type;
        public BaseInfo base;
        public DetailInfo detail;
        public ExtraInfo extra;
        public StringLogInfo string_log;

        public Builder() {
        }

        /**
         * Setters return this so calls can be chained; passing null clears the field.
         */
        public final ZaLogEntry.Builder log_version(String log_version) {
            this.log_version = log_version;
            return this;
        }

        public final ZaLogEntry.Builder local_increment_id(Integer local_increment_id) {
            this.local_increment_id = local_increment_id;
            return this;
        }

        public final ZaLogEntry.Builder log_type(LogType log_type) {
            this.log_type = log_type;
            return this;
        }

        public final ZaLogEntry.Builder base(BaseInfo base) {
            this.base = base;
            return this;
        }

        public final ZaLogEntry.Builder detail(DetailInfo detail) {
            this.detail = detail;
            return this;
        }

        public final ZaLogEntry.Builder extra(ExtraInfo extra) {
            this.extra = extra;
            return this;
        }

        public final ZaLogEntry.Builder string_log(StringLogInfo string_log) {
            this.string_log = string_log;
            return this;
        }

        @Override
        public final ZaLogEntry build() {
            // No field is required: build() accepts all-null values and does not check for missing
            // fields.
            return new ZaLogEntry(this.log_version, this.local_increment_id, this.log_type, this.base, this.detail, this.extra, this.string_log, this.buildUnknownFields());
        }
    }

    /**
     * The numbers are the protobuf wire values written for log_type; Unknown, 0, is also the
     * declared default.
     */
    public enum LogType implements WireEnum {
        Unknown(0),
        Event(1),
        PageShow(2),
        CardShow(3),
        Ping(4),
        Backend(5),
        Crash(6),
        Monitor(7);

        public static final ProtoAdapter<LogType> ADAPTER = ProtoAdapter.newEnumAdapter(LogType.class);
        private final int value;

        LogType(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number to its constant; any number outside 0 to 7 yields null, so
         * fromValue(8) returns null rather than Unknown.
         */
        public static LogType fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Event;
                case 2:
                    return PageShow;
                case 3:
                    return CardShow;
                case 4:
                    return Ping;
                case 5:
                    return Backend;
                case 6:
                    return Crash;
                case 7:
                    return Monitor;
                default:
                    return null;
            }
        }
    }
}
