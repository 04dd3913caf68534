/*
 * Wire message type with no declared fields: all it holds is unknown-field bytes. Builder collects
 * them, ADAPTER decodes each tag into them and encodes them back unchanged, and equals and
 * hashCode look only at them; redact removes them.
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
public final class StatusInfo extends Message<StatusInfo, StatusInfo.Builder> {
    /**
     * Shared codec passed to the base Message by both constructors; as LENGTH_DELIMITED it is
     * length-prefixed when another message embeds it.
     */
    public static final ProtoAdapter<StatusInfo> ADAPTER = new ProtoAdapter_StatusInfo();
    private static final long serialVersionUID = 0;

    public StatusInfo() {
        this(ByteString.EMPTY);
    }

    public StatusInfo(ByteString unknownFields) {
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
        return obj == this || obj instanceof StatusInfo && unknownFields().equals(((StatusInfo) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are not shown, so unequal instances print alike.
     */
    public final String toString() {
        return "StatusInfo{}";
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<StatusInfo, Builder> {
        public final StatusInfo build() {
            return new StatusInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StatusInfo extends ProtoAdapter<StatusInfo> {
        ProtoAdapter_StatusInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, StatusInfo.class);
        }

        /**
         * Unknown fields stay in wire form, so their byte length is the encoded size.
         */
        public final int encodedSize(StatusInfo value) {
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, StatusInfo value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final StatusInfo decode(ProtoReader protoReader) throws IOException {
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

        public final StatusInfo redact(StatusInfo value) {
            Builder builder = value.newBuilder();
            // With nothing left, the result equals new StatusInfo().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
