/*
 * Wire message type that declares no fields, so an instance's whole content is its unknown-field
 * bytes. Builder gathers those bytes, ADAPTER decodes them tag by tag and encodes them back
 * unchanged, and equals and hashCode compare only them; redact strips them.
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
public final class AccountInfo extends Message<AccountInfo, AccountInfo.Builder> {
    /**
     * Shared codec passed to the base Message by every constructor; LENGTH_DELIMITED means a
     * message that embeds this one writes it with a length prefix.
     */
    public static final ProtoAdapter<AccountInfo> ADAPTER = new ProtoAdapter_AccountInfo();
    private static final long serialVersionUID = 0;

    public AccountInfo() {
        this(ByteString.EMPTY);
    }

    public AccountInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copies the unknown fields across, so newBuilder().build() equals this instance.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        return obj == this || obj instanceof AccountInfo && unknownFields().equals(((AccountInfo) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Constant text: unknown fields are not shown, so unequal instances print alike.
     */
    public final String toString() {
        return "AccountInfo{}";
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AccountInfo, Builder> {
        public final AccountInfo build() {
            return new AccountInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountInfo extends ProtoAdapter<AccountInfo> {
        ProtoAdapter_AccountInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AccountInfo.class);
        }

        public final int encodedSize(AccountInfo value) {
            // The bytes are already in wire form, so their length is the encoded size.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, AccountInfo value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final AccountInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // The token from beginMessage bounds the loop to this message; nextTag gives -1 at its
            // end.
            for (int tag; (tag = protoReader.nextTag()) != -1; ) {
                // The encoding is peeked first so the matching raw adapter reads exactly one
                // value.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public final AccountInfo redact(AccountInfo value) {
            Builder builder = value.newBuilder();
            // With no unknown fields left, the result equals new AccountInfo().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
