/*
 * Defines a protobuf message for Wire that declares no fields, so every tag that decode reads goes
 * into the unknown fields, and encode writes those bytes back unchanged. Equality, hashing and
 * encodedSize all rest on those bytes alone, and redact returns a message with no content. A
 * nested Type enum maps the numbers 0 to 2 to named constants.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

public final class LogServerError extends Message<LogServerError, LogServerError.Builder> {
    public static final ProtoAdapter<LogServerError> ADAPTER = new ProtoAdapter_LogServerError();

    private static final long serialVersionUID = 0L;

    /**
     * Passes ByteString.EMPTY as the unknown fields.
     */
    public LogServerError() {
        this(ByteString.EMPTY);
    }

    public LogServerError(ByteString unknownFields) {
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
        // Two instances are equal only when their unknown-field bytes match.
        return other == this || other instanceof LogServerError && unknownFields().equals(((LogServerError) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace on the empty buffer only inserts the prefix, and the
        // result is always "LogServerError{}".
        return builder.replace(0, 2, "LogServerError{").append('}').toString();
    }

    private static final class ProtoAdapter_LogServerError extends ProtoAdapter<LogServerError> {
        ProtoAdapter_LogServerError() {
            super(FieldEncoding.LENGTH_DELIMITED, LogServerError.class);
        }

        @Override
        public int encodedSize(LogServerError value) {
            // The encoded size is the unknown-byte count alone, so a message built with the
            // no-argument constructor is 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LogServerError value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LogServerError decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands in this default branch and is stored raw with its wire
                    // encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LogServerError redact(LogServerError value) {
            // Clearing the unknown fields removes all content, so redaction always yields an empty
            // message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Type implements WireEnum {
        Unknown(0),

        GZipDecompress(1),

        ProtobufDecode(2);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return GZipDecompress;
                case 2:
                    return ProtobufDecode;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<LogServerError, Builder> {
        public Builder() {
        }

        @Override
        public LogServerError build() {
            // The message is built from the unknown bytes alone, because it has no declared
            // fields.
            return new LogServerError(buildUnknownFields());
        }
    }
}
