/*
 * Holds an ordered list of ZaLogEntry records as a Wire message under repeated tag 1. The message
 * stores the list returned by Internal.immutableCopyOf. The Builder works on a mutable list, to
 * which decode appends one element per tag-1 record in arrival order. encode writes each element
 * as its own tag-1 record and then the retained unknown bytes. redact passes every element through
 * ZaLogEntry's adapter.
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
import java.util.List;

import okio.ByteString;

/**
 * Za日志实体集合
 */
public final class ZaLogBatchEntry extends Message<ZaLogBatchEntry, ZaLogBatchEntry.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ZaLogBatchEntry> ADAPTER = new ProtoAdapter_ZaLogBatchEntry();

    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.ZaLogEntry#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ZaLogEntry> entry;

    public ZaLogBatchEntry(List<ZaLogEntry> entry) {
        this(entry, ByteString.EMPTY);
    }

    public ZaLogBatchEntry(List<ZaLogEntry> entry, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entry = Internal.immutableCopyOf("entry", entry);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.entry = Internal.copyOf("entry", entry);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ZaLogBatchEntry)) return false;
        ZaLogBatchEntry o = (ZaLogBatchEntry) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(entry, o.entry);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Same caching as ZaErrorInfo, except that a null list contributes 1 here, not 0.
            result = result * 37 + (entry != null ? entry.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, giving ZaLogBatchEntry{}. Otherwise the list's own
        // toString follows entry=, for example ZaLogBatchEntry{entry=[a, b]} for two entries.
        if (!entry.isEmpty()) builder.append(", entry=").append(entry);
        return builder.replace(0, 2, "ZaLogBatchEntry{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ZaLogBatchEntry, Builder> {
        public List<ZaLogEntry> entry;

        public Builder() {
            // Starting from an empty mutable list lets decode call entry.add without a null check.
            entry = Internal.newMutableList();
        }

        public Builder entry(List<ZaLogEntry> entry) {
            // The caller's list object itself becomes builder.entry, so changes made to it before
            // build() are seen. Its elements are first passed to checkElementsNotNull.
            Internal.checkElementsNotNull(entry);
            this.entry = entry;
            return this;
        }

        @Override
        public ZaLogBatchEntry build() {
            return new ZaLogBatchEntry(entry, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZaLogBatchEntry extends ProtoAdapter<ZaLogBatchEntry> {
        ProtoAdapter_ZaLogBatchEntry() {
            super(FieldEncoding.LENGTH_DELIMITED, ZaLogBatchEntry.class);
        }

        @Override
        public int encodedSize(ZaLogBatchEntry value) {
            // asRepeated sizes each element as a separate tag-1 record, matching how encode writes
            // the list and how decode appends one entry per record.
            return ZaLogEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entry)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZaLogBatchEntry value) throws IOException {
            if (value.entry != null) {
                ZaLogEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entry);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZaLogBatchEntry decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record is one entry, decoded with ZaLogEntry's adapter and
                    // appended, so order is preserved.
                    case 1: builder.entry.add(ZaLogEntry.ADAPTER.decode(reader)); break;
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
        public ZaLogBatchEntry redact(ZaLogBatchEntry value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced by ZaLogEntry's redacted form before unknown fields are
            // cleared, so redaction reaches into the nested records.
            Internal.redactElements(builder.entry, ZaLogEntry.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
