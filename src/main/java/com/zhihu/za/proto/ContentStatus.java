/*
 * Defines a Wire protobuf message with no declared fields: its only content is the unknown-field
 * bytes it carries, alongside a nested Type enum of status codes 0 to 2. Decoding sends every tag
 * through ProtoAdapter_ContentStatus into a Builder as unknown fields, and build wraps the
 * collected bytes in a new ContentStatus. Encoding writes those same bytes back, so a decode and
 * encode round trip keeps data this class does not model. Equality, hashing and redaction all act
 * only on these bytes.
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

public final class ContentStatus extends Message<ContentStatus, ContentStatus.Builder> {
    public static final ProtoAdapter<ContentStatus> ADAPTER = new ProtoAdapter_ContentStatus();

    private static final long serialVersionUID = 0;

    public ContentStatus() {
        this(ByteString.EMPTY);
    }

    public ContentStatus(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final ContentStatus.Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        return other == this || other instanceof ContentStatus && unknownFields().equals(((ContentStatus) other).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps the end to length 0 and just inserts
        // the prefix, giving "ContentStatus{}".
        return builder.replace(0, 2, "ContentStatus{").append('}').toString();
    }

    private static final class ProtoAdapter_ContentStatus extends ProtoAdapter<ContentStatus> {
        ProtoAdapter_ContentStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, ContentStatus.class);
        }

        public final int encodedSize(ContentStatus value) {
            // This must match the byte count encode writes, because a writer of a length-delimited
            // message uses this size as its length prefix; here both are just the raw unknown
            // bytes.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, ContentStatus value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public final ContentStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message bounds opened by beginMessage are reached. Each
            // field is read in its raw wire form so addUnknownField can later emit it unchanged.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding,
                    fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public final ContentStatus redact(ContentStatus value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown bytes leaves nothing, so every redacted value equals new
            // ContentStatus().
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Type implements WireEnum {
        Unknown(0),
        End(1),
        OnTheAir(2);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant; adding a constant needs a matching case here.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return End;
                case 2:
                    return OnTheAir;
                default:
                    // Numbers outside 0 to 2 give null rather than an exception, so callers must
                    // check the result.
                    return null;
            }
        }

        /**
         * Supplies the integer that the WireEnum contract writes on the wire for this constant.
         */
        public final int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<ContentStatus, Builder> {
        @Override
        public ContentStatus build() {
            return new ContentStatus(super.buildUnknownFields());
        }
    }
}
