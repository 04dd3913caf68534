/*
 * Defines a protobuf message with no fields of its own, plus a nested Type enum that numbers
 * Unknown, Get, Post, Delete and Put as 0 to 4. Because the message declares no fields, decode
 * puts every tag it reads into unknown fields and encode writes those bytes back unchanged.
 * Equality and hashing therefore rest on the unknown fields alone. The enum has its own adapter,
 * separate from the message adapter.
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

public final class HttpMethod extends Message<HttpMethod, HttpMethod.Builder> {
    public static final ProtoAdapter<HttpMethod> ADAPTER = new ProtoAdapter_HttpMethod();

    private static final long serialVersionUID = 0;

    public HttpMethod() {
        this(ByteString.EMPTY);
    }

    public HttpMethod(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof HttpMethod && unknownFields().equals(((HttpMethod) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the messages with fields, this hash is not cached and is recomputed from the
        // unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty here, so the result is always "HttpMethod{}", whatever
        // unknown fields the message holds.
        return builder.replace(0, 2, "HttpMethod{").append('}').toString();
    }

    public enum Type implements WireEnum {
        Unknown(0),

        Get(1),

        Post(2),

        Delete(3),

        Put(4);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * This maps a wire number back to its constant. Numbers outside 0 to 4, such as 5 or -1,
         * give null.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return Get;
                case 2: return Post;
                case 3: return Delete;
                case 4: return Put;
                default: return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<HttpMethod, Builder> {
        public Builder() {
        }

        @Override
        public HttpMethod build() {
            return new HttpMethod(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HttpMethod extends ProtoAdapter<HttpMethod> {
        ProtoAdapter_HttpMethod() {
            super(FieldEncoding.LENGTH_DELIMITED, HttpMethod.class);
        }

        @Override
        public int encodedSize(HttpMethod value) {
            // The size is the unknown-field byte count alone, which matches encode, since it
            // writes nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HttpMethod value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HttpMethod decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // The switch has only a default branch, so every tag is read with the raw adapter
                // for its wire type and stored as an unknown field.
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HttpMethod redact(HttpMethod value) {
            // Clearing the unknown fields removes all the content this message has, so the result
            // equals a newly built empty HttpMethod.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
