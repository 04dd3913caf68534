/*
 * Carries four optional numbers, render_start and render_complete as INT32 and sent_bytes and
 * received_bytes as INT64, and converts them to and from protobuf bytes with Wire. Builder
 * collects values, and build() hands them with any unknown fields to the full constructor;
 * newBuilder() copies a message back into a Builder so it can be modified. The nested ADAPTER
 * writes the non-null fields in tag order 1 to 4 followed by the unknown fields, and decode reads
 * tags until the message ends, routing each one to a Builder setter. No field refers to another
 * message, so redaction only strips unknown fields.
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

public final class AppPerformanceInfo extends Message<AppPerformanceInfo, AppPerformanceInfo.Builder> {
    public static final ProtoAdapter<AppPerformanceInfo> ADAPTER = new ProtoAdapter_AppPerformanceInfo();
    /**
     * Neither the constructors nor decode apply these defaults, so an unset field stays null and
     * is left out of the encoding.
     */
    public static final Long DEFAULT_RECEIVED_BYTES = 0L;
    public static final Integer DEFAULT_RENDER_COMPLETE = 0;
    public static final Integer DEFAULT_RENDER_START = 0;
    public static final Long DEFAULT_SENT_BYTES = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The declaration order here differs from the tag order. The wire layout follows the tags, and
     * the constructors take the fields in tag order: render_start, render_complete, sent_bytes,
     * received_bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long received_bytes;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer render_complete;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer render_start;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long sent_bytes;

    /**
     * Argument order matters because all four are boxed numbers of only two types, so swapping
     * sent_bytes and received_bytes still compiles.
     */
    public AppPerformanceInfo(Integer render_start, Integer render_complete, Long sent_bytes, Long received_bytes) {
        this(render_start, render_complete, sent_bytes, received_bytes, ByteString.EMPTY);
    }

    public AppPerformanceInfo(Integer render_start, Integer render_complete, Long sent_bytes, Long received_bytes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.render_start = render_start;
        this.render_complete = render_complete;
        this.sent_bytes = sent_bytes;
        this.received_bytes = received_bytes;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.render_start = this.render_start;
        builder.render_complete = this.render_complete;
        builder.sent_bytes = this.sent_bytes;
        builder.received_bytes = this.received_bytes;
        // Keeping the unknown fields lets a modified copy still emit fields this class doesn't
        // declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppPerformanceInfo)) {
            return false;
        }
        AppPerformanceInfo appPerformanceInfo = (AppPerformanceInfo) obj;
        // Two messages are equal only when all four fields and the unknown-field bytes match, with
        // null equal only to null.
        return Internal.equals(unknownFields(), appPerformanceInfo.unknownFields()) && Internal.equals(this.render_start, appPerformanceInfo.render_start) && Internal.equals(this.render_complete, appPerformanceInfo.render_complete) && Internal.equals(this.sent_bytes, appPerformanceInfo.sent_bytes) && Internal.equals(this.received_bytes, appPerformanceInfo.received_bytes);
    }

    public final int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field; a hash that works
        // out to 0 can't be told apart from "not cached" and is recomputed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        result = result * 37 + (this.render_start != null ? this.render_start.hashCode() : 0);
        result = result * 37 + (this.render_complete != null ? this.render_complete.hashCode() : 0);
        // Long.hashCode folds the high and low 32 bits together, so sent_bytes 5 contributes 5,
        // while 4294967296 contributes 1.
        result = result * 37 + (this.sent_bytes != null ? this.sent_bytes.hashCode() : 0);
        result = result * 37 + (this.received_bytes != null ? this.received_bytes.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.render_start != null) {
            stringBuilder.append(", render_start=").append(this.render_start);
        }
        if (this.render_complete != null) {
            stringBuilder.append(", render_complete=").append(this.render_complete);
        }
        if (this.sent_bytes != null) {
            stringBuilder.append(", sent_bytes=").append(this.sent_bytes);
        }
        if (this.received_bytes != null) {
            stringBuilder.append(", received_bytes=").append(this.received_bytes);
        }
        // The first two characters are the ", " before the first present field. For example, with
        // only sent_bytes 512 set the result is AppPerformanceInfo{sent_bytes=512}, and with no
        // fields set it is AppPerformanceInfo{}.
        return stringBuilder.replace(0, 2, "AppPerformanceInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AppPerformanceInfo extends ProtoAdapter<AppPerformanceInfo> {
        ProtoAdapter_AppPerformanceInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPerformanceInfo.class);
        }

        public final int encodedSize(AppPerformanceInfo appPerformanceInfo) {
            // Sums the key and varint sizes of the non-null fields, matching encode byte for byte.
            // For example, render_start 300 takes 3 bytes (1 key, 2 varint), and received_bytes
            // 1048576 takes 4 bytes (1 key, 3 varint).
            return (appPerformanceInfo.render_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, appPerformanceInfo.render_start) : 0) + (appPerformanceInfo.render_complete != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, appPerformanceInfo.render_complete) : 0)
                    + (appPerformanceInfo.sent_bytes != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, appPerformanceInfo.sent_bytes) : 0)
                    + (appPerformanceInfo.received_bytes != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, appPerformanceInfo.received_bytes) : 0)
                    + appPerformanceInfo.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, AppPerformanceInfo appPerformanceInfo) throws IOException {
            // A null field writes nothing, while a field holding 0 is still written, so a decoder
            // can tell absent from zero.
            if (appPerformanceInfo.render_start != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, appPerformanceInfo.render_start);
            }
            if (appPerformanceInfo.render_complete != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, appPerformanceInfo.render_complete);
            }
            if (appPerformanceInfo.sent_bytes != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, appPerformanceInfo.sent_bytes);
            }
            if (appPerformanceInfo.received_bytes != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, appPerformanceInfo.received_bytes);
            }
            // Unknown fields go last, as raw bytes that already include their tags.
            protoWriter.writeBytes(appPerformanceInfo.unknownFields());
        }

        public final AppPerformanceInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1 at
            // the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                // Each tag overwrites the builder field, so a duplicated tag keeps its last value.
                switch (tag) {
                    case 1:
                        builder.render_start(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 2:
                        builder.render_complete(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 3:
                        builder.sent_bytes(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 4:
                        builder.received_bytes(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unknown tags are read with the raw adapter for their peeked wire type
                        // and stored, so re-encoding keeps them.
                        builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Only the unknown fields are dropped; all four numbers are kept as they are.
         */
        public final AppPerformanceInfo redact(AppPerformanceInfo appPerformanceInfo) {
            Builder newBuilder = appPerformanceInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AppPerformanceInfo, Builder> {
        public Long received_bytes;
        public Integer render_complete;
        public Integer render_start;
        public Long sent_bytes;

        /**
         * The setters chain and accept null to unset a field.
         */
        public final Builder render_start(Integer render_start) {
            this.render_start = render_start;
            return this;
        }

        public final Builder render_complete(Integer render_complete) {
            this.render_complete = render_complete;
            return this;
        }

        public final Builder sent_bytes(Long sent_bytes) {
            this.sent_bytes = sent_bytes;
            return this;
        }

        public final Builder received_bytes(Long received_bytes) {
            this.received_bytes = received_bytes;
            return this;
        }

        /**
         * Unknown fields collected through addUnknownField and addUnknownFields are packed into
         * one ByteString here.
         */
        public final AppPerformanceInfo build() {
            return new AppPerformanceInfo(this.render_start, this.render_complete, this.sent_bytes, this.received_bytes, super.buildUnknownFields());
        }
    }
}
