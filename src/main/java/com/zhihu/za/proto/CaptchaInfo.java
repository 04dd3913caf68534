/*
 * Wire message type declaring no fields: its content is only unknown-field bytes. Builder collects
 * them, ADAPTER decodes each tag into them and encodes them back unchanged, and equals and
 * hashCode look only at them; redact clears them.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

/**
 * Message with no known fields; every tag read from the wire is kept as an unknown field.
 */
public final class CaptchaInfo extends Message<CaptchaInfo, CaptchaInfo.Builder> {
    /**
     * Shared codec given to the base Message by both constructors; LENGTH_DELIMITED means an
     * embedding message writes this one with a length prefix.
     */
    public static final ProtoAdapter<CaptchaInfo> ADAPTER = new ProtoAdapter_CaptchaInfo();
    private static final long serialVersionUID = 0;

    public CaptchaInfo() {
        this(ByteString.EMPTY);
    }

    public CaptchaInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Carrying the unknown fields over makes newBuilder().build() equal to this instance.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        return obj == this || obj instanceof CaptchaInfo && unknownFields().equals(((CaptchaInfo) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are left out, so unequal instances print the same text.
     */
    public final String toString() {
        return "CaptchaInfo{}";
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CaptchaInfo, Builder> {
        public final CaptchaInfo build() {
            return new CaptchaInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CaptchaInfo extends ProtoAdapter<CaptchaInfo> {
        ProtoAdapter_CaptchaInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CaptchaInfo.class);
        }

        /**
         * The stored bytes are already wire-encoded, so their length is the encoded size.
         */
        public final int encodedSize(CaptchaInfo value) {
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, CaptchaInfo value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final CaptchaInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // The loop ends when nextTag gives -1 at the end of the span opened by beginMessage.
            for (int tag; (tag = protoReader.nextTag()) != -1; ) {
                // Peeking the encoding first makes the raw adapter read exactly one value of the
                // right kind.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public final CaptchaInfo redact(CaptchaInfo value) {
            Builder builder = value.newBuilder();
            // Once cleared, the result equals new CaptchaInfo().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
