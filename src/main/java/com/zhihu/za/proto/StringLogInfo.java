/*
 * Immutable protobuf message with one optional string field at tag 1, built on the Wire runtime.
 * Instances come from the constructors, from Builder.build, or from ADAPTER.decode, and ADAPTER
 * also sizes, writes and redacts them. Unrecognised fields met while decoding are kept as raw
 * bytes and written back after the known field, so a decode followed by an encode keeps them. A
 * null field means the field is absent: encode skips it, toString leaves it out, and equals
 * matches it only against another null.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class StringLogInfo extends Message<StringLogInfo, StringLogInfo.Builder> {
    /**
     * Shared codec for this type; every constructor passes it to the superclass so each instance
     * can serialise itself.
     */
    public static final ProtoAdapter<StringLogInfo> ADAPTER = new ProtoAdapter_StringLogInfo();

    private static final long serialVersionUID = 0;

    /**
     * Declared default only; no code in this class puts it in place of a null app_view_log.
     */
    public static final String DEFAULT_APP_VIEW_LOG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_view_log;

    /**
     * Same as the two-argument constructor with no unknown fields.
     */
    public StringLogInfo(String app_view_log) {
        this(app_view_log, ByteString.EMPTY);
    }

    public StringLogInfo(String app_view_log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_view_log = app_view_log;
    }

    public final StringLogInfo.Builder newBuilder() {
        final StringLogInfo.Builder builder = new StringLogInfo.Builder();
        builder.app_view_log = this.app_view_log;
        // Unknown fields are copied into the builder too, so build() on an unchanged builder gives
        // an equal message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringLogInfo)) {
            return false;
        }
        final StringLogInfo o = (StringLogInfo) other;
        // Unknown-field bytes must match as well as app_view_log, so two messages with the same
        // text can differ.
        return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.app_view_log, o.app_view_log);
    }

    public final int hashCode() {
        int result;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call. With a null field the result
        // is the unknown-field hash times 37.
        if ((result = this.hashCode) == 0) {
            this.hashCode = (result = this.unknownFields().hashCode() * 37 + (this.app_view_log != null ? this.app_view_log.hashCode() : 0));
        }
        return result;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.app_view_log != null) {
            sb.append(", app_view_log=").append(this.app_view_log);
        }
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns that into the prefix: ", app_view_log=abc" becomes
        // "StringLogInfo{app_view_log=abc}". With a null field the buffer is empty, replace clamps
        // its end to length 0, and the result is "StringLogInfo{}".
        return sb.replace(0, 2, "StringLogInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StringLogInfo, StringLogInfo.Builder> {
        public String app_view_log;

        public Builder() {
        }

        public final StringLogInfo.Builder app_view_log(final String app_view_log) {
            this.app_view_log = app_view_log;
            return this;
        }

        public final StringLogInfo build() {
            return new StringLogInfo(this.app_view_log, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StringLogInfo extends ProtoAdapter<StringLogInfo> {
        ProtoAdapter_StringLogInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, StringLogInfo.class);
        }

        /**
         * Must agree byte for byte with encode. For "abc" that is one key byte, one length byte
         * and three data bytes, so 5, plus the unknown-field bytes; a null field adds 0.
         */
        public final int encodedSize(final StringLogInfo value) {
            return (value.app_view_log != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_view_log) : 0)
                    + value.unknownFields().size();
        }

        public final void encode(final ProtoWriter writer, final StringLogInfo value) throws IOException {
            if (value.app_view_log != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_view_log);
            }
            // Unknown fields go out unchanged after the known field.
            writer.writeBytes(value.unknownFields());
        }

        public final StringLogInfo decode(final ProtoReader reader) throws IOException {
            final StringLogInfo.Builder builder = new Builder();
            // The token is handed back to endMessage after the loop so the reader leaves this
            // message's bounds.
            final long token = reader.beginMessage();

            while (true) {
                // nextTag gives -1 once this message's bytes are used up, which is what ends the
                // loop.
                final int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the builder field, so the last value
                            // read wins.
                            builder.app_view_log(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            final FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read using its own wire encoding and stored as an
                            // unknown field rather than dropped.
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    break;
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public final StringLogInfo redact(final StringLogInfo value) {
            // Only unknown fields are removed; app_view_log is copied unchanged.
            final StringLogInfo.Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
