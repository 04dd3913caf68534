/*
 * Defines a Wire message with no declared fields, plus the Type enum naming kinds of log record,
 * which ZaErrorInfo uses for log_type. Whatever bytes a ZaLog is decoded from are kept whole as
 * unknown fields. encode writes those bytes back unchanged, and equals, hashCode and redact all
 * work on those bytes alone.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * Za日志实体
 */
public final class ZaLog extends Message<ZaLog, ZaLog.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ZaLog> ADAPTER = new ProtoAdapter_ZaLog();

    public ZaLog() {
        this(ByteString.EMPTY);
    }

    public ZaLog(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Since || binds looser than &&, this reads: the same object, or another ZaLog whose
        // unknown bytes are equal.
        return other == this || other instanceof ZaLog && unknownFields().equals(((ZaLog) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, and StringBuilder.replace clamps its end to the
        // current length, so the result is always ZaLog{}.
        return builder.replace(0, 2, "ZaLog{").append('}').toString();
    }

    public enum Type implements WireEnum {
        Unknown(0),

        ZaLogEntry(1),

        ZaLogBatchEntry(2);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static Type fromValue(int value) {
            // Returns null for any number other than 0, 1 or 2, for example 3. For each constant
            // t, fromValue(t.getValue()) returns t.
            switch (value) {
                case 0: return Unknown;
                case 1: return ZaLogEntry;
                case 2: return ZaLogBatchEntry;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<ZaLog, Builder> {
        @Override
        public ZaLog build() {
            return new ZaLog(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZaLog extends ProtoAdapter<ZaLog> {
        ProtoAdapter_ZaLog() {
            super(FieldEncoding.LENGTH_DELIMITED, ZaLog.class);
        }

        @Override
        public int encodedSize(ZaLog value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZaLog value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZaLog decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // No tag is declared, so every field is read with the raw adapter for its wire
                // encoding and stored as unknown, keeping its tag and encoding.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ZaLog redact(ZaLog value) {
            // Clearing unknown fields leaves no content, so a redacted ZaLog compares equal to new
            // ZaLog().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
