/*
 * Wire message type with no declared fields, holding only unknown-field bytes. Builder gathers
 * them, ADAPTER reads each tag into them and writes them back as they are, and equals and hashCode
 * compare only them; redact strips them. The nested Type enum has a single constant.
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

/**
 * Message with no known fields; every tag read from the wire is kept as an unknown field.
 */
public final class MobileNetwork extends Message<MobileNetwork, MobileNetwork.Builder> {
    /**
     * Shared codec passed to the base Message by both constructors; LENGTH_DELIMITED means an
     * embedding message writes this one with a length prefix.
     */
    public static final ProtoAdapter<MobileNetwork> ADAPTER = new ProtoAdapter_MobileNetwork();
    private static final long serialVersionUID = 0;

    public MobileNetwork() {
        this(ByteString.EMPTY);
    }

    public MobileNetwork(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copying the unknown fields makes newBuilder().build() equal to this instance.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        return obj == this || obj instanceof MobileNetwork && unknownFields().equals(((MobileNetwork) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are not printed, so any two instances give the same text.
     */
    public final String toString() {
        return "MobileNetwork{}";
    }

    /**
     * Wire enum with only Unknown, numbered 0; the enum ADAPTER writes the number getValue returns
     * and reads it back through fromValue.
     */
    public enum Type implements WireEnum {
        Unknown(0);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            // For example fromValue(0) gives Unknown and fromValue(7) gives null.
            return value == 0 ? Unknown : null;
        }

        /**
         * This is the number written on the wire for the constant.
         */
        public final int getValue() {
            return this.value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MobileNetwork, Builder> {
        public final MobileNetwork build() {
            return new MobileNetwork(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MobileNetwork extends ProtoAdapter<MobileNetwork> {
        ProtoAdapter_MobileNetwork() {
            super(FieldEncoding.LENGTH_DELIMITED, MobileNetwork.class);
        }

        /**
         * Unknown fields are kept already encoded, so their byte length is the encoded size.
         */
        public final int encodedSize(MobileNetwork value) {
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, MobileNetwork value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final MobileNetwork decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // nextTag returns -1 once the bytes bounded by the beginMessage token are used up.
            for (int tag; (tag = protoReader.nextTag()) != -1; ) {
                // Peeking the encoding first lets the matching raw adapter consume exactly one
                // value.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        public final MobileNetwork redact(MobileNetwork value) {
            Builder builder = value.newBuilder();
            // The redacted copy has no unknown fields and so equals new MobileNetwork().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
