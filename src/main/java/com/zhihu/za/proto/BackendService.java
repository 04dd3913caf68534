/*
 * Defines a Wire message with no declared fields, so its whole content is the unknown-field bytes
 * it was built or decoded with. It also holds a nested Type enum that maps integer codes to named
 * constants. The adapter copies every field it reads into the Builder as raw unknown fields and
 * writes them back unchanged. equals and hashCode depend only on those bytes.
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

public final class BackendService extends Message<BackendService, BackendService.Builder> {
    public static final ProtoAdapter<BackendService> ADAPTER = new ProtoAdapter_BackendService();
    private static final long serialVersionUID = 0L;

    public BackendService() {
        this(ByteString.EMPTY);
    }

    public BackendService(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        // With no declared fields, two instances are equal exactly when their unknown-field bytes
        // are equal.
        return obj == this || obj instanceof BackendService && unknownFields().equals(((BackendService) obj).unknownFields());
    }

    public final int hashCode() {
        // Not cached, unlike the field-bearing messages; the result is just the hash of the
        // unknown-field bytes.
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The buffer is always empty, so replace only inserts the prefix and the result is always
        // BackendService{}.
        return sb.replace(0, 2, "BackendService{").append('}').toString();
    }

    public enum Type implements WireEnum {
        Unknown(0),
        Search(1),
        Ad(2),
        ZA_APP(3),
        Push(4),
        PersonalizedPush(5);
        
        /**
         * Enum adapter created by Wire for this type, which encodes each constant as its integer
         * value.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public static Type fromValue(int value) {
            if (value == 0) {
                return Unknown;
            }
            if (value == 1) {
                return Search;
            }
            if (value == 2) {
                return Ad;
            }
            if (value == 3) {
                return ZA_APP;
            }
            if (value == 4) {
                return Push;
            }
            // Any code outside 0 to 5, such as 6 or -1, returns null instead of a constant, so
            // callers must handle null.
            if (value != 5) {
                return null;
            }
            return PersonalizedPush;
        }

        /**
         * The integer written on the wire for this constant, for example 4 for Push.
         */
        public final int getValue() {
            return this.value;
        }
    }

    private static final class ProtoAdapter_BackendService extends ProtoAdapter<BackendService> {
        ProtoAdapter_BackendService() {
            super(FieldEncoding.LENGTH_DELIMITED, BackendService.class);
        }

        public final int encodedSize(BackendService backendService) {
            // The size is just the stored raw bytes, so an instance built with no unknown fields
            // encodes to zero bytes.
            return backendService.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, BackendService backendService) throws IOException {
            protoWriter.writeBytes(backendService.unknownFields());
        }

        public final BackendService decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                // Every tag is unknown here, so each field is read raw with its peeked encoding
                // and kept for re-encoding.
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public final BackendService redact(BackendService backendService) {
            Builder newBuilder = backendService.newBuilder();
            // Clearing the unknown fields leaves nothing, so redaction always returns an empty
            // instance.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<BackendService, Builder> {
        public final BackendService build() {
            return new BackendService(buildUnknownFields());
        }
    }
}
