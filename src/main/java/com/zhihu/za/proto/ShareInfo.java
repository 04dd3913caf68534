/*
 * Wire message type that declares no fields, so its content is only unknown-field bytes. Builder
 * gathers them, ADAPTER decodes them tag by tag and encodes them back unchanged, and equality and
 * hash code depend on them alone; redact drops them.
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
public final class ShareInfo extends Message<ShareInfo, ShareInfo.Builder> {
    /**
     * Shared codec handed to the base Message by both constructors; LENGTH_DELIMITED means an
     * embedding message writes this one with a length prefix.
     */
    public static final ProtoAdapter<ShareInfo> ADAPTER = new ProtoAdapter_ShareInfo();
    private static final long serialVersionUID = 0;

    public ShareInfo() {
        this(ByteString.EMPTY);
    }

    public ShareInfo(ByteString unknownFields) {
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
        return obj == this || obj instanceof ShareInfo && unknownFields().equals(((ShareInfo) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are left out, so unequal instances print the same text.
     */
    public final String toString() {
        return "ShareInfo{}";
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ShareInfo, Builder> {
        public final ShareInfo build() {
            return new ShareInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareInfo extends ProtoAdapter<ShareInfo> {
        ProtoAdapter_ShareInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareInfo.class);
        }

        /**
         * The bytes are already wire-encoded, so their length is the encoded size.
         */
        public final int encodedSize(ShareInfo value) {
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, ShareInfo value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final ShareInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // The loop stops when nextTag gives -1 at the end of the span opened by beginMessage.
            for (int tag; (tag = protoReader.nextTag()) != -1; ) {
                // Peeking the encoding first makes the raw adapter read exactly one value.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public final ShareInfo redact(ShareInfo value) {
            Builder builder = value.newBuilder();
            // Once cleared, the result equals new ShareInfo().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
