/*
 * Defines a Wire protobuf message with two optional fields, a string id under tag 1 and an int32
 * index under tag 2, plus any unknown fields it carries. ProtoAdapter_CouponInfo decodes tags 1
 * and 2 through the Builder setters and keeps every other tag as unknown bytes, then build creates
 * an immutable CouponInfo. encode and encodedSize skip null fields, so null means absent. equals,
 * hashCode and toString cover both fields and the unknown bytes, and redact drops only the unknown
 * bytes.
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

public final class CouponInfo extends Message<CouponInfo, CouponInfo.Builder> {
    public static final ProtoAdapter<CouponInfo> ADAPTER = new ProtoAdapter_CouponInfo();

    private static final long serialVersionUID = 0;

    /**
     * These are the protobuf defaults for the two fields; the constructors store what they
     * receive, null included, without substituting these values.
     */
    public static final String DEFAULT_ID = "";

    public static final Integer DEFAULT_INDEX = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer index;

    public CouponInfo(String id, Integer index) {
        this(id, index, ByteString.EMPTY);
    }

    public CouponInfo(String id, Integer index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.index = index;
    }

    public final CouponInfo.Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.index = index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CouponInfo)) return false;
        CouponInfo o = (CouponInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(index, o.index);
    }

    public final int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed. A hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running result by 37 before adding the next field's hash,
            // and a null field adds 0.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = hashCode = result;
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", ", and the replace swaps the first two characters
        // for the prefix. For example, id "a" and index 3 become "CouponInfo{id=a, index=3}", and
        // with both null the result is "CouponInfo{}".
        if (id != null) builder.append(", id=").append(id);
        if (index != null) builder.append(", index=").append(index);
        return builder.replace(0, 2, "CouponInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_CouponInfo extends ProtoAdapter<CouponInfo> {
        ProtoAdapter_CouponInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CouponInfo.class);
        }

        public final int encodedSize(CouponInfo value) {
            // For example, id "ab" costs 1 key byte, 1 length byte and 2 data bytes, giving 4.
            // Index 3 costs 1 key byte and 1 varint byte, giving 2, so the total is 6 plus the
            // unknown bytes. A negative index takes a 10-byte varint.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.index != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.index) : 0)
                    + value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, CouponInfo value) throws IOException {
            // Fields are written in tag order, followed by the unknown bytes; the total must match
            // encodedSize because it serves as the length prefix.
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.index != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.index);
            writer.writeBytes(value.unknownFields());
        }

        public final CouponInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag calls the setter again, so the last value in the input
                        // wins.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.index(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are kept as raw unknown fields, so re-encoding
                        // keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding,
                            fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public final CouponInfo redact(CouponInfo value) {
            Builder builder = value.newBuilder();
            // Keeps id and index and removes only the unknown bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and the setters return this for chaining; build checks nothing, so
     * both fields may remain null.
     */
    public static final class Builder extends Message.Builder<CouponInfo, Builder> {
        public String id;

        public Integer index;

        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder index(Integer index) {
            this.index = index;
            return this;
        }

        @Override
        public CouponInfo build() {
            return new CouponInfo(id, index, super.buildUnknownFields());
        }
    }
}
