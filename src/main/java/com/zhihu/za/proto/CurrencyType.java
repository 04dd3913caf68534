package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import okio.ByteString;

/**
 * Declares a Wire protobuf message, CurrencyType, without fields, plus a nested Type enum whose
 * constants are numbered 0 to 5. An instance carries only unknown-field bytes. The adapter
 * collects each decoded tag into the Builder as an unknown field, and encode writes the same bytes
 * back, so unrecognised data survives a round trip. Equality and hashing compare those bytes
 * alone.
 */
public final class CurrencyType extends Message<CurrencyType, CurrencyType.Builder> {
    public static final ProtoAdapter<CurrencyType> ADAPTER = new ProtoAdapter_CurrencyType();

    private static final long serialVersionUID = 0;

    public CurrencyType() {
        this(ByteString.EMPTY);
    }

    public CurrencyType(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copying the unknown bytes into the builder means building it straight away gives a message
     * equal to this one.
     */
    public final CurrencyType.Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        return other == this || other instanceof CurrencyType && unknownFields().equals(((CurrencyType) other).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The empty builder turns replace(0, 2, ...) into an insertion, so the text is always
        // "CurrencyType{}".
        return builder.replace(0, 2, "CurrencyType{").append('}').toString();
    }

    private static final class ProtoAdapter_CurrencyType extends ProtoAdapter<CurrencyType> {
        ProtoAdapter_CurrencyType() {
            super(FieldEncoding.LENGTH_DELIMITED, CurrencyType.class);
        }

        public final int encodedSize(CurrencyType value) {
            // Because the writer uses this value as the nested message's length prefix, it has to
            // match encode, which writes only the unknown bytes.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, CurrencyType value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public final CurrencyType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message boundary. peekFieldEncoding is
            // read after nextTag so the right raw adapter consumes the value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding,
                    fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public final CurrencyType redact(CurrencyType value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown bytes leaves an empty CurrencyType, which is the only possible
            // redacted result.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Type implements WireEnum {
        Unknown(0),
        CNY(1),
        USD(2),
        EUR(3),
        JPY(4),
        BEAN(5);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps each number from 0 to 5 to its constant; for example 2 gives USD and 5 gives BEAN.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return CNY;
                case 2:
                    return USD;
                case 3:
                    return EUR;
                case 4:
                    return JPY;
                case 5:
                    return BEAN;
                default:
                    // Every other number gives null, which callers have to handle.
                    return null;
            }
        }

        public final int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<CurrencyType, Builder> {
        @Override
        public CurrencyType build() {
            // Builds from whatever unknown bytes the builder gathered; with none it produces an
            // empty message.
            return new CurrencyType(super.buildUnknownFields());
        }
    }
}
