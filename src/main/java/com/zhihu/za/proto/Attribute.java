/*
 * Holds one key/value pair of optional strings, key under tag 1 and value under tag 2, as an
 * immutable Wire message. The adapter writes each non-null string with its tag and reads them back
 * through a Builder. Fields with any other tag are kept as raw bytes and written again after the
 * known fields. newBuilder and build pass values and unknown fields between instance and Builder,
 * and equals and hashCode take all of them into account.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Attribute extends Message<Attribute, Attribute.Builder> {
    public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();
    /**
     * Empty-string defaults; the shown constructors and decoder keep an absent key or value null
     * instead of applying them.
     */
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String key;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String value;

    public Attribute(String key, String value) {
        this(key, value, ByteString.EMPTY);
    }

    public Attribute(String key, String value, ByteString byteString) {
        super(ADAPTER, byteString);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = this.key;
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) obj;
        // Needs matching unknown-field bytes plus equal key and value, where null matches only
        // null, so a null key differs from an empty-string key.
        return Internal.equals(unknownFields(), attribute.unknownFields()) && Internal.equals(this.key, attribute.key) && Internal.equals(this.value, attribute.value);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Starting from the unknown-field hash, each field folds in as result * 37 + hash, with 0
        // for null. The total is cached in the superclass field unless it is zero.
        result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.key != null) {
            sb.append(", key=");
            sb.append(this.key);
        }
        if (this.value != null) {
            sb.append(", value=");
            sb.append(this.value);
        }
        // Strings are appended without quoting. With key a and value b the buffer is ", key=a,
        // value=b", and replacing its first two characters gives Attribute{key=a, value=b}.
        return sb.replace(0, 2, "Attribute{").append('}').toString();
    }

    private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
        ProtoAdapter_Attribute() {
            super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
        }

        @Override
        public final int encodedSize(Attribute attribute) {
            // Each present string costs one key byte, a varint length and its UTF-8 bytes, so key
            // ab alone adds 1 + 1 + 2 = 4 bytes before the unknown fields.
            return (attribute.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, attribute.key) : 0)
                    + (attribute.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, attribute.value) : 0)
                    + attribute.unknownFields().size();
        }

        @Override
        public final void encode(ProtoWriter protoWriter, Attribute attribute) throws IOException {
            // The check is for null only, so an empty string is still written, as its tag followed
            // by a zero length.
            if (attribute.key != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, attribute.key);
            }
            if (attribute.value != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, attribute.value);
            }
            protoWriter.writeBytes(attribute.unknownFields());
        }

        @Override
        public final Attribute decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    // Tags 1 and 2 go through the builder setters, so a repeated tag keeps its
                    // last value; every other tag falls to the default branch and is kept raw.
                    switch (tag) {
                        case 1:
                            builder.key(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.value(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Reached when nextTag returns -1; endMessage must get the token from
                    // beginMessage before the built message is returned.
                    protoReader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public final Attribute redact(Attribute attribute) {
            Builder newBuilder = attribute.newBuilder();
            // Both strings are kept as they are; only the unknown fields are dropped.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<Attribute, Builder> {
        public String key;
        public String value;

        @Override
        public final Attribute build() {
            return new Attribute(this.key, this.value, buildUnknownFields());
        }

        public final Builder key(String key) {
            this.key = key;
            return this;
        }

        public final Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
