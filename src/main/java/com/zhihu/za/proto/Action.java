/*
 * Wire message type with no declared fields, so an instance holds only unknown-field bytes.
 * Builder gathers them, ADAPTER reads them tag by tag and writes them back as they are, and
 * equality and hash code depend on them alone; redact drops them. The nested Type enum holds a
 * single constant.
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
public final class Action extends Message<Action, Action.Builder> {
    /**
     * Shared codec handed to the base Message by both constructors; LENGTH_DELIMITED means an
     * embedding message writes this one with a length prefix.
     */
    public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();
    private static final long serialVersionUID = 0;

    public Action() {
        this(ByteString.EMPTY);
    }

    public Action(ByteString unknownFields) {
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
        return obj == this || obj instanceof Action && unknownFields().equals(((Action) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Unknown fields are not printed, so any two instances give the same text.
     */
    public final String toString() {
        return "Action{}";
    }

    /**
     * Wire enum with only Unknown, numbered 0; the enum ADAPTER writes the number getValue returns
     * and maps it back through fromValue.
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
            // For example fromValue(0) gives Unknown and fromValue(3) gives null.
            return value == 0 ? Unknown : null;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Action, Builder> {
        public final Action build() {
            return new Action(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
        ProtoAdapter_Action() {
            super(FieldEncoding.LENGTH_DELIMITED, Action.class);
        }

        public final int encodedSize(Action value) {
            // Unknown fields are kept already encoded, so their byte length is the encoded size.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, Action value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        public final Action decode(ProtoReader protoReader) throws IOException {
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

        public final Action redact(Action value) {
            Builder builder = value.newBuilder();
            // The redacted copy has no unknown fields and so equals new Action().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
