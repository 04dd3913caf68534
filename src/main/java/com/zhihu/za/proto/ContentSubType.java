/*
 * Declares a field-less Wire protobuf message, ContentSubType, and its nested Type enum, which has
 * codes 0 to 3. The only data an instance holds is unknown-field bytes. The adapter reads every
 * tag into the Builder as an unknown field, build turns them into a message, and encode replays
 * them verbatim. equals and hashCode compare just those bytes, so two instances decoded from
 * identical input are equal.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import okio.ByteString;

public final class ContentSubType extends Message<ContentSubType, ContentSubType.Builder> {
    public static final ProtoAdapter<ContentSubType> ADAPTER = new ProtoAdapter_ContentSubType();

    private static final long serialVersionUID = 0;

    public ContentSubType() {
        this(ByteString.EMPTY);
    }

    public ContentSubType(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final ContentSubType.Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        return other == this || other instanceof ContentSubType && unknownFields().equals(((ContentSubType) other).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // With nothing appended, the replace on the empty builder inserts the prefix instead of
        // overwriting, so the output is always "ContentSubType{}".
        return builder.replace(0, 2, "ContentSubType{").append('}').toString();
    }

    private static final class ProtoAdapter_ContentSubType extends ProtoAdapter<ContentSubType> {
        ProtoAdapter_ContentSubType() {
            super(FieldEncoding.LENGTH_DELIMITED, ContentSubType.class);
        }

        public final int encodedSize(ContentSubType value) {
            // The size returned here is the length prefix for the nested message, so it has to
            // equal what encode emits: the unknown bytes and nothing else.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, ContentSubType value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public final ContentSubType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check that the whole nested message was consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // The raw adapter for the peeked encoding keeps the value as a varint, fixed-width
                // number or byte string, which lets the builder re-encode it byte for byte.
                builder.addUnknownField(tag, fieldEncoding,
                    fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public final ContentSubType redact(ContentSubType value) {
            Builder builder = value.newBuilder();
            // Since unknown fields are the whole content, the redacted copy is always an empty
            // ContentSubType.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Type implements WireEnum {
        Unknown(0),
        News(1),
        Embedded(2),
        SelfHosted(3);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * The switch must list every constant, because a constant without a case could never be
         * recovered from its number.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return News;
                case 2:
                    return Embedded;
                case 3:
                    return SelfHosted;
                default:
                    // Any other number, for example 4 or -1, returns null.
                    return null;
            }
        }

        public final int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<ContentSubType, Builder> {
        @Override
        public ContentSubType build() {
            return new ContentSubType(super.buildUnknownFields());
        }
    }
}
