/*
 * Describes one logging failure as an immutable Wire protobuf message: which kind of log was
 * involved, the server-side error category, a message text and a batch size. The nested Builder
 * collects values and build() creates the message, while newBuilder() turns a message back into a
 * builder for editing. ADAPTER is the codec for all of it. encodedSize and encode write each
 * non-null field under tags 1 to 4, followed by any retained unknown bytes. decode reads those
 * same tags back through a Builder, so all three must agree on the tag numbers.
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

/**
 * Za日志异常信息
 */
public final class ZaErrorInfo extends Message<ZaErrorInfo, ZaErrorInfo.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ZaErrorInfo> ADAPTER = new ProtoAdapter_ZaErrorInfo();

    /**
     * Schema defaults for the four fields. decode sets a field only when its tag appears, so a
     * field missing from the input stays null in the decoded message instead of taking one of
     * these values.
     */
    public static final ZaLog.Type DEFAULT_LOG_TYPE = ZaLog.Type.Unknown;

    public static final LogServerError.Type DEFAULT_ERROR_TYPE = LogServerError.Type.Unknown;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Integer DEFAULT_BATCH_SIZE = 0;

    /**
     * 日志类型
     */
    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.ZaLog$Type#ADAPTER"
    )
    public final ZaLog.Type log_type;

    /**
     * 日志错误类型
     */
    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.LogServerError$Type#ADAPTER"
    )
    public final LogServerError.Type error_type;

    /**
     * 错误信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * 批量大小
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer batch_size;

    public ZaErrorInfo(ZaLog.Type log_type, LogServerError.Type error_type, String error_msg, Integer batch_size) {
        this(log_type, error_type, error_msg, batch_size, ByteString.EMPTY);
    }

    public ZaErrorInfo(ZaLog.Type log_type, LogServerError.Type error_type, String error_msg, Integer batch_size, ByteString unknownFields) {
        // unknownFields holds bytes for tags this class does not declare, and also enum numbers
        // the decoder could not map, so encode writes them back unchanged.
        super(ADAPTER, unknownFields);
        this.log_type = log_type;
        this.error_type = error_type;
        this.error_msg = error_msg;
        this.batch_size = batch_size;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.log_type = log_type;
        builder.error_type = error_type;
        builder.error_msg = error_msg;
        builder.batch_size = batch_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ZaErrorInfo)) return false;
        ZaErrorInfo o = (ZaErrorInfo) other;
        // Retained unknown bytes count toward equality, so two messages with the same four fields
        // but different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(log_type, o.log_type)
                && Internal.equals(error_type, o.error_type)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(batch_size, o.batch_size);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not yet computed. Each
        // null field contributes 0 after the multiply by 37. A result that happens to equal 0 is
        // recomputed on every call, because 0 doubles as the unset marker.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (log_type != null ? log_type.hashCode() : 0);
            result = result * 37 + (error_type != null ? error_type.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (batch_size != null ? batch_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading comma and space, and replace(0, 2, ...)
        // swaps the first separator for the class prefix. With log_type=ZaLogEntry and
        // batch_size=3 the text is ZaErrorInfo{log_type=ZaLogEntry, batch_size=3}. With no fields
        // set the builder is empty, replace clamps its end to length 0, and the result is
        // ZaErrorInfo{}.
        StringBuilder builder = new StringBuilder();
        if (log_type != null) builder.append(", log_type=").append(log_type);
        if (error_type != null) builder.append(", error_type=").append(error_type);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (batch_size != null) builder.append(", batch_size=").append(batch_size);
        return builder.replace(0, 2, "ZaErrorInfo{").append('}').toString();
    }

    /**
     * Mutable staging area whose setters return this for chaining. No field is required, so
     * build() succeeds with any of them null.
     */
    public static final class Builder extends Message.Builder<ZaErrorInfo, Builder> {
        public ZaLog.Type log_type;

        public LogServerError.Type error_type;

        public String error_msg;

        public Integer batch_size;

        public Builder log_type(ZaLog.Type log_type) {
            this.log_type = log_type;
            return this;
        }

        public Builder error_type(LogServerError.Type error_type) {
            this.error_type = error_type;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder batch_size(Integer batch_size) {
            this.batch_size = batch_size;
            return this;
        }

        @Override
        public ZaErrorInfo build() {
            return new ZaErrorInfo(log_type, error_type, error_msg, batch_size, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZaErrorInfo extends ProtoAdapter<ZaErrorInfo> {
        ProtoAdapter_ZaErrorInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ZaErrorInfo.class);
        }

        @Override
        public int encodedSize(ZaErrorInfo value) {
            // Must equal exactly what encode writes: the same null checks skip the same fields,
            // and unknown bytes count at their raw length because encode writes them verbatim.
            return (value.log_type != null ? ZaLog.Type.ADAPTER.encodedSizeWithTag(1, value.log_type) : 0)
                    + (value.error_type != null ? LogServerError.Type.ADAPTER.encodedSizeWithTag(2, value.error_type) : 0)
                    + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_msg) : 0)
                    + (value.batch_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.batch_size) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZaErrorInfo value) throws IOException {
            if (value.log_type != null) {
                ZaLog.Type.ADAPTER.encodeWithTag(writer, 1, value.log_type);
            }
            if (value.error_type != null) {
                LogServerError.Type.ADAPTER.encodeWithTag(writer, 2, value.error_type);
            }
            if (value.error_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_msg);
            }
            if (value.batch_size != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.batch_size);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZaErrorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop. nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            // A number with no Type constant, such as 7, throws
                            // EnumConstantNotFoundException. The catch keeps the raw number as a
                            // varint unknown field under the same tag, so re-encoding reproduces
                            // it, and log_type keeps whatever value it had before.
                            builder.log_type(ZaLog.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.error_type(LogServerError.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // If tag 3 or 4 repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 3: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.batch_size(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 4 is read with the raw adapter for its wire
                        // encoding and kept, so it survives a decode and encode round trip.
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
        public ZaErrorInfo redact(ZaErrorInfo value) {
            // Redaction only drops unknown fields. None of the four declared fields is marked
            // redacted, so all of them are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
