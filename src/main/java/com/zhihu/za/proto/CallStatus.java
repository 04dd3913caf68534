/*
 * Wire protobuf message with four optional scalar fields: int32 values at tags 1 and 4, and
 * strings at tags 2 and 3. Instances are immutable and made through the Builder or a constructor.
 * The nested adapter sizes, writes and reads them in tag order, keeping unrecognised tags as raw
 * bytes that are written back after the known fields. Equality, hashing and toString cover all
 * four fields together with those unknown bytes.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import okio.ByteString;

public final class CallStatus extends Message<CallStatus, CallStatus.Builder> {
    public static final ProtoAdapter<CallStatus> ADAPTER = new ProtoAdapter_CallStatus();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the Builder nor decode fills in these defaults. An unset field stays null and is
     * omitted when encoding, while an explicit 0 is still written, so a null code and a code of 0
     * are not equal.
     */
    public static final Integer DEFAULT_CODE = 0;

    public static final String DEFAULT_MESSAGE = "";

    public static final String DEFAULT_ERROR_TYPE = "";

    public static final Integer DEFAULT_API_ERROR_CODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String message;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer api_error_code;

    public CallStatus(Integer code, String message, String error_type, Integer api_error_code) {
        this(code, message, error_type, api_error_code, ByteString.EMPTY);
    }

    /**
     * The unknown bytes come from decode or from the Builder. Passing ByteString.EMPTY, as the
     * shorter constructor does, attaches none.
     */
    public CallStatus(Integer code, String message, String error_type, Integer api_error_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.message = message;
        this.error_type = error_type;
        this.api_error_code = api_error_code;
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.message = message;
        builder.error_type = error_type;
        builder.api_error_code = api_error_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CallStatus)) return false;
        CallStatus o = (CallStatus) other;
        // Unknown bytes are compared first, and differing bytes make two messages unequal even
        // when all four fields match.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(code, o.code)
                && Internal.equals(message, o.message)
                && Internal.equals(error_type, o.error_type)
                && Internal.equals(api_error_code, o.api_error_code);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Example: with unknown-bytes hash u and only code = 5 set, Integer.hashCode gives 5, and
        // the result is (u*37+5)*37*37*37, one factor for each null field after code.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (error_type != null ? error_type.hashCode() : 0);
            result = result * 37 + (api_error_code != null ? api_error_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (code != null) builder.append(", code=").append(code);
        if (message != null) builder.append(", message=").append(message);
        if (error_type != null) builder.append(", error_type=").append(error_type);
        if (api_error_code != null) builder.append(", api_error_code=").append(api_error_code);
        // With every field null, the buffer is empty and the result is CallStatus{}. Otherwise the
        // first ", " is replaced by the class name and brace.
        return builder.replace(0, 2, "CallStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CallStatus, Builder> {
        public Integer code;

        public String message;

        public String error_type;

        public Integer api_error_code;

        public Builder() {
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder error_type(String error_type) {
            this.error_type = error_type;
            return this;
        }

        public Builder api_error_code(Integer api_error_code) {
            this.api_error_code = api_error_code;
            return this;
        }

        @Override
        public CallStatus build() {
            // Passes the fields as set; nothing here checks ranges or substitutes defaults.
            return new CallStatus(code, message, error_type, api_error_code, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CallStatus extends ProtoAdapter<CallStatus> {
        ProtoAdapter_CallStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, CallStatus.class);
        }

        @Override
        public int encodedSize(CallStatus value) {
            // Must equal what encode writes. Example: code = 0 costs 2 bytes (a tag byte plus a
            // one-byte varint), message "ok" costs 4 bytes, and a negative int32 takes a 10-byte
            // varint plus its tag.
            return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
                    + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) : 0)
                    + (value.error_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_type) : 0)
                    + (value.api_error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.api_error_code) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CallStatus value) throws IOException {
            // The order is fixed at tags 1 to 4, followed by the unknown bytes copied verbatim.
            if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
            if (value.error_type != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_type);
            if (value.api_error_code != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.api_error_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CallStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 1 to 4 go through the setters, so a repeated tag keeps the last value read.
            // Other tags are read by their wire type and stored as unknown fields for re-encoding.
            // Reading stops when nextTag returns -1 at the end of this message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.error_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.api_error_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CallStatus redact(CallStatus value) {
            // Keeps all four fields unchanged and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
