/*
 * Holds a small protobuf message for Wire: a ContentType.Type at tag 1, a name string at tag 2 and
 * an int32 count at tag 3, each optional and null when absent. ADAPTER sizes, writes and reads the
 * message field by field in tag order, and decode goes through Builder and build. Unknown tags,
 * and enum numbers with no constant, are kept as unknown-field bytes and written back on encode.
 * ListInfo holds these messages as its repeated tag-4 entries.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ListSection extends Message<ListSection, ListSection.Builder> {
    public static final ProtoAdapter<ListSection> ADAPTER = new ProtoAdapter_ListSection();

    private static final long serialVersionUID = 0L;

    /**
     * These are the proto zero defaults. The constructor does not apply them, so an unset field
     * stays null and is not encoded.
     */
    public static final ContentType.Type DEFAULT_TYPE = ContentType.Type.Unknown;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_NUM = 0;

    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER"
    )
    public final ContentType.Type type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer num;

    /**
     * Passes ByteString.EMPTY as the unknown fields.
     */
    public ListSection(ContentType.Type type, String name, Integer num) {
        this(type, name, num, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as passed, with no checks, so any of them may be null.
     */
    public ListSection(ContentType.Type type, String name, Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.name = name;
        this.num = num;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown bytes, so newBuilder().build() equals this
        // message.
        Builder builder = new Builder();
        builder.type = type;
        builder.name = name;
        builder.num = num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown-field bytes count toward equality as well as type, name and num.
        if (other == this) return true;
        if (!(other instanceof ListSection)) return false;
        ListSection o = (ListSection) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(name, o.name)
                && Internal.equals(num, o.num);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result. A computed hash of 0 is not cached and
        // is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, name="hot" and num=2 build ", name=hot, num=2", and replacing the first two
        // characters gives "ListSection{name=hot, num=2}".
        if (type != null) builder.append(", type=").append(type);
        if (name != null) builder.append(", name=").append(name);
        if (num != null) builder.append(", num=").append(num);
        return builder.replace(0, 2, "ListSection{").append('}').toString();
    }

    private static final class ProtoAdapter_ListSection extends ProtoAdapter<ListSection> {
        ProtoAdapter_ListSection() {
            super(FieldEncoding.LENGTH_DELIMITED, ListSection.class);
        }

        @Override
        public int encodedSize(ListSection value) {
            // This must match encode byte for byte: the tag plus value size for each non-null
            // field, plus the raw unknown-field length.
            return (value.type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.num != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.num) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListSection value) throws IOException {
            // Written in tag order, with the preserved unknown bytes appended unchanged after the
            // known fields.
            if (value.type != null) ContentType.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.num != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListSection decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1. A repeated scalar tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.type(ContentType.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.num(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags keep their wire encoding and raw value as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ListSection redact(ListSection value) {
            // Only the unknown fields are cleared; type, name and num are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListSection, Builder> {
        public ContentType.Type type;

        public String name;

        public Integer num;

        public Builder() {
        }

        public Builder type(ContentType.Type type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public ListSection build() {
            // Unknown bytes gathered by decode or newBuilder are passed into the new message here.
            return new ListSection(type, name, num, buildUnknownFields());
        }
    }
}
