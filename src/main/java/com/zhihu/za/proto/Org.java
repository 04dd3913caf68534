/*
 * Defines a protobuf message, Org, with no declared fields, together with a nested Status enum
 * that maps the wire numbers 0–5 to constants. Every tag that ProtoAdapter_Org.decode reads is
 * stored as an unknown field, and encode writes those bytes back unchanged, so an Org carries its
 * data opaquely. Its equality and hash depend only on those bytes.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import okio.ByteString;

import java.io.IOException;

public final class Org extends Message<Org, Org.Builder> {
    public static final ProtoAdapter<Org> ADAPTER = new ProtoAdapter_Org();
    private static final long serialVersionUID = 0;

    /**
     * Org itself never reads or writes this enum; it maps numbers to constants for whatever code
     * refers to it.
     */
    public enum Status implements WireEnum {
        Unknown(0),
        Normal(1),
        Forbidden(2),
        Reject(3),
        Audit(4),
        Register(5);
        
        public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);
        private final int value;

        private Status(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0–5 gives null, which the enum adapter reports as a missing constant.
         */
        public static Status fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Normal;
                case 2:
                    return Forbidden;
                case 3:
                    return Reject;
                case 4:
                    return Audit;
                case 5:
                    return Register;
                default:
                    return null;
            }
        }

        public final int getValue() {
            return this.value;
        }
    }

    private static final class ProtoAdapter_Org extends ProtoAdapter<Org> {
        ProtoAdapter_Org() {
            super(FieldEncoding.LENGTH_DELIMITED, Org.class);
        }

        public final int encodedSize(Org org) {
            // The size is exactly the stored unknown bytes, since no field is declared.
            return org.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, Org org) throws IOException {
            protoWriter.writeBytes(org.unknownFields());
        }

        public final Org decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                // With no known tags, every field goes through this path, keeping its wire type
                // and value.
                builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * Since all content is unknown bytes, the redacted result is always an empty Org.
         */
        public final Org redact(Org org) {
            Builder newBuilder = org.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public Org() {
        this(ByteString.EMPTY);
    }

    public Org(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        // Two Org objects are equal only when their unknown bytes match; this hash is not cached,
        // unlike the classes with declared fields.
        return obj == this || obj instanceof Org && unknownFields().equals(((Org) obj).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The buffer is empty, so replace just inserts the prefix, and the output is always
        // "Org{}" whatever bytes are stored.
        stringBuilder.replace(0, 2, "Org{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Org, Builder> {
        public final Org build() {
            return new Org(buildUnknownFields());
        }
    }
}
