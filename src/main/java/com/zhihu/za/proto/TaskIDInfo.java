/*
 * Immutable Wire protobuf message carrying one optional string field, ad_task_id, at tag 1.
 * ADAPTER turns bytes into instances through a Builder and turns instances back into bytes. Any
 * fields it does not recognise are stored as raw bytes and written back after the known field. A
 * null ad_task_id counts as absent and takes up no bytes when encoded.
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

public final class TaskIDInfo extends Message<TaskIDInfo, TaskIDInfo.Builder> {
    /**
     * Shared codec, passed to the superclass by every constructor.
     */
    public static final ProtoAdapter<TaskIDInfo> ADAPTER = new ProtoAdapter_TaskIDInfo();

    private static final long serialVersionUID = 0;

    /**
     * Never applied by this class; a null ad_task_id stays null.
     */
    public static final String DEFAULT_AD_TASK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ad_task_id;

    /**
     * Builds a message with no unknown fields.
     */
    public TaskIDInfo(String ad_task_id) {
        this(ad_task_id, ByteString.EMPTY);
    }

    public TaskIDInfo(String ad_task_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ad_task_id = ad_task_id;
    }

    public final TaskIDInfo.Builder newBuilder() {
        final TaskIDInfo.Builder builder = new TaskIDInfo.Builder();
        builder.ad_task_id = this.ad_task_id;
        // Carrying over the unknown fields keeps a rebuilt copy equal to this message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TaskIDInfo)) {
            return false;
        }
        final TaskIDInfo o = (TaskIDInfo) other;
        // Both unknown-field bytes and ad_task_id have to match; a null field matches only another
        // null.
        return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.ad_task_id, o.ad_task_id);
    }

    public final int hashCode() {
        int result;
        // The result is cached in the inherited hashCode field, where 0 marks it as not yet
        // computed, so a real hash of 0 is recomputed on each call. The formula is the
        // unknown-field hash times 37 plus the ad_task_id hash, or plus 0 when the field is null.
        if ((result = this.hashCode) == 0) {
            this.hashCode = (result = this.unknownFields().hashCode() * 37 + (this.ad_task_id != null ? this.ad_task_id.hashCode() : 0));
        }
        return result;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.ad_task_id != null) {
            sb.append(", ad_task_id=").append(this.ad_task_id);
        }
        // The first ", " is replaced by "TaskIDInfo{", so ", ad_task_id=x1" becomes
        // "TaskIDInfo{ad_task_id=x1}". When the field is null, replace on the empty buffer just
        // inserts the prefix, giving "TaskIDInfo{}".
        return sb.replace(0, 2, "TaskIDInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TaskIDInfo, TaskIDInfo.Builder> {
        public String ad_task_id;

        public Builder() {
        }

        public final TaskIDInfo.Builder ad_task_id(final String ad_task_id) {
            this.ad_task_id = ad_task_id;
            return this;
        }

        public final TaskIDInfo build() {
            return new TaskIDInfo(this.ad_task_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TaskIDInfo extends ProtoAdapter<TaskIDInfo> {
        ProtoAdapter_TaskIDInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TaskIDInfo.class);
        }

        public final int encodedSize(final TaskIDInfo value) {
            // Has to equal the number of bytes encode writes. A 10-character ASCII id takes one
            // key byte, one length byte and ten data bytes, 12 in all, before the unknown-field
            // bytes are added.
            return (value.ad_task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_task_id) : 0)
                    + value.unknownFields().size();
        }

        public final void encode(final ProtoWriter writer, final TaskIDInfo value) throws IOException {
            if (value.ad_task_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_task_id);
            }
            // Unknown fields are appended unchanged after the known field.
            writer.writeBytes(value.unknownFields());
        }

        public final TaskIDInfo decode(final ProtoReader reader) throws IOException {
            final TaskIDInfo.Builder builder = new Builder();
            // beginMessage and the endMessage call after the loop have to be paired with this
            // token so the reader returns to the enclosing bounds.
            final long token = reader.beginMessage();

            while (true) {
                final int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 occurs more than once, each value replaces the one before,
                            // so the last one wins.
                            builder.ad_task_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with its own wire encoding and kept as
                            // an unknown field.
                            final FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    break;
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public final TaskIDInfo redact(final TaskIDInfo value) {
            // Strips only unknown fields and leaves ad_task_id as it is.
            final TaskIDInfo.Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
