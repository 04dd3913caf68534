/*
 * Wire message type with no declared fields, so everything it carries is unknown-field bytes.
 * Builder collects them, ADAPTER decodes them tag by tag and encodes them back unchanged, and
 * equality and hash code rest on them alone; redact removes them.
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
public final class MessageInfo extends Message<MessageInfo, MessageInfo.Builder> {
    /**
     * Shared codec passed to the base Message by both constructors; as LENGTH_DELIMITED it is
     * length-prefixed when another message embeds it.
     */
    public static final ProtoAdapter<MessageInfo> ADAPTER = new ProtoAdapter_MessageInfo();
    private static final long serialVersionUID = 0;

    public MessageInfo() {
        this(ByteString.EMPTY);
    }

    public MessageInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copying the unknown fields means newBuilder().build() equals this instance.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        return obj == this || obj instanceof MessageInfo && unknownFields().equals(((MessageInfo) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are not shown, so unequal instances print the same.
     */
    public final String toString() {
        return "MessageInfo{}";
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageInfo, Builder> {
        public final MessageInfo build() {
            return new MessageInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MessageInfo extends ProtoAdapter<MessageInfo> {
        ProtoAdapter_MessageInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MessageInfo.class);
        }

        /**
         * Unknown fields stay in wire form, so their byte length is the encoded size.
         */
        public final int encodedSize(MessageInfo value) {
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, MessageInfo value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final MessageInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // -1 from nextTag marks the end of the span that beginMessage opened.
            for (int tag; (tag = protoReader.nextTag()) != -1; ) {
                // Peeking the encoding first picks the raw adapter that reads exactly one value.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public final MessageInfo redact(MessageInfo value) {
            Builder builder = value.newBuilder();
            // With no unknown fields left, the result equals new MessageInfo().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
