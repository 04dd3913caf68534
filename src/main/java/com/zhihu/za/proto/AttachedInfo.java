/*
 * Wraps one optional nested message, feed_attached_info under tag 1, in an immutable Wire message.
 * Its adapter delegates the nested value to FeedAttachedInfo.ADAPTER for sizing, writing, reading
 * and redaction. Fields with any other tag are kept as raw unknown-field bytes. The Builder
 * collects values during decoding and editing, and newBuilder copies an instance back into one,
 * unknown fields included.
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

public final class AttachedInfo extends Message<AttachedInfo, AttachedInfo.Builder> {
    public static final ProtoAdapter<AttachedInfo> ADAPTER = new ProtoAdapter_AttachedInfo();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 holds the nested message, encoded through the adapter named in the annotation; null
     * means the field is absent.
     */
    @WireField(adapter = "com.zhihu.za.proto.FeedAttachedInfo#ADAPTER", tag = 1)
    public final FeedAttachedInfo feed_attached_info;

    public AttachedInfo(FeedAttachedInfo feedAttachedInfo) {
        this(feedAttachedInfo, ByteString.EMPTY);
    }

    public AttachedInfo(FeedAttachedInfo feedAttachedInfo, ByteString byteString) {
        super(ADAPTER, byteString);
        this.feed_attached_info = feedAttachedInfo;
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_attached_info = this.feed_attached_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttachedInfo)) {
            return false;
        }
        AttachedInfo attachedInfo = (AttachedInfo) obj;
        return Internal.equals(unknownFields(), attachedInfo.unknownFields()) && Internal.equals(this.feed_attached_info, attachedInfo.feed_attached_info);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Unknown-field hash times 37 plus the nested message's hash, or 0 when it is null; the
        // result is cached, but a zero result is recomputed on every call.
        result = (unknownFields().hashCode() * 37) + (this.feed_attached_info != null ? this.feed_attached_info.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.feed_attached_info != null) {
            sb.append(", feed_attached_info=");
            sb.append(this.feed_attached_info);
        }
        // Without the nested field the buffer is empty and the result is AttachedInfo{}; otherwise
        // the leading ", " is replaced by the prefix.
        return sb.replace(0, 2, "AttachedInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AttachedInfo extends ProtoAdapter<AttachedInfo> {
        ProtoAdapter_AttachedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AttachedInfo.class);
        }

        @Override
        public final int encodedSize(AttachedInfo attachedInfo) {
            // The nested size comes from its own adapter and, for a length-delimited field,
            // includes the tag key and length prefix; the raw unknown-field bytes are then added.
            return (attachedInfo.feed_attached_info != null ? FeedAttachedInfo.ADAPTER.encodedSizeWithTag(1, attachedInfo.feed_attached_info) : 0)
                    + attachedInfo.unknownFields().size();
        }

        @Override
        public final void encode(ProtoWriter protoWriter, AttachedInfo attachedInfo) throws IOException {
            if (attachedInfo.feed_attached_info != null) {
                FeedAttachedInfo.ADAPTER.encodeWithTag(protoWriter, 1, attachedInfo.feed_attached_info);
            }
            protoWriter.writeBytes(attachedInfo.unknownFields());
        }

        @Override
        public final AttachedInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // End of this message: the loop exits, and endMessage receives the token from
                    // beginMessage before the builder is built.
                    break;
                } else if (tag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Tags other than 1 are stored raw with their peeked encoding, so encode
                    // writes them out again.
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // FeedAttachedInfo.ADAPTER reads the nested length-delimited body; a second
                    // tag 1 replaces the first instead of merging with it.
                    builder.feed_attached_info(FeedAttachedInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        @Override
        public final AttachedInfo redact(AttachedInfo attachedInfo) {
            Builder newBuilder = attachedInfo.newBuilder();
            if (newBuilder.feed_attached_info != null) {
                // Redaction recurses into the nested message through that type's own adapter
                // before this level drops its unknown fields.
                newBuilder.feed_attached_info = FeedAttachedInfo.ADAPTER.redact(newBuilder.feed_attached_info);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<AttachedInfo, Builder> {
        public FeedAttachedInfo feed_attached_info;

        @Override
        public final AttachedInfo build() {
            return new AttachedInfo(this.feed_attached_info, buildUnknownFields());
        }

        public final Builder feed_attached_info(FeedAttachedInfo feedAttachedInfo) {
            this.feed_attached_info = feedAttachedInfo;
            return this;
        }
    }
}
