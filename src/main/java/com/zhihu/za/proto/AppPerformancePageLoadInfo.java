/*
 * Wraps a repeated list of AppPerformanceActionInfo messages under tag 1 and converts it to and
 * from protobuf bytes with Wire. The list starts in Builder as an empty mutable list that decode
 * appends to, and the constructor stores an immutable copy of it; newBuilder() turns it back into
 * a mutable copy. The nested ADAPTER encodes the list through the element adapter's repeated form
 * and keeps unrecognized tags as unknown fields. Redaction runs each element through its own
 * adapter's redact and drops the unknown fields.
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
import java.util.List;

public final class AppPerformancePageLoadInfo extends Message<AppPerformancePageLoadInfo, AppPerformancePageLoadInfo.Builder> {
    public static final ProtoAdapter<AppPerformancePageLoadInfo> ADAPTER = new ProtoAdapter_AppPerformancePageLoadInfo();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformanceActionInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<AppPerformanceActionInfo> info;

    public AppPerformancePageLoadInfo(List<AppPerformanceActionInfo> info) {
        this(info, ByteString.EMPTY);
    }

    public AppPerformancePageLoadInfo(List<AppPerformanceActionInfo> info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf stores a copy, so later changes to the builder's list or the
        // caller's list don't reach the message.
        this.info = Internal.immutableCopyOf("info", info);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder add, remove or redact elements without touching this
        // message's immutable list.
        builder.info = Internal.copyOf("info", this.info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppPerformancePageLoadInfo)) {
            return false;
        }
        AppPerformancePageLoadInfo appPerformancePageLoadInfo = (AppPerformancePageLoadInfo) obj;
        return Internal.equals(unknownFields(), appPerformancePageLoadInfo.unknownFields()) && Internal.equals(this.info, appPerformancePageLoadInfo.info);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. An
        // empty list adds its List.hashCode() of 1, so with unknown-field hash h the result is
        // h*37+1.
        result = (unknownFields().hashCode() * 37) + (this.info != null ? this.info.hashCode() : 1);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Elements are printed only when the list is non-empty, so an empty message prints
        // AppPerformancePageLoadInfo{}.
        if (!this.info.isEmpty()) {
            stringBuilder.append(", info=").append(this.info);
        }
        return stringBuilder.replace(0, 2, "AppPerformancePageLoadInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AppPerformancePageLoadInfo extends ProtoAdapter<AppPerformancePageLoadInfo> {
        ProtoAdapter_AppPerformancePageLoadInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPerformancePageLoadInfo.class);
        }

        public final int encodedSize(AppPerformancePageLoadInfo appPerformancePageLoadInfo) {
            // The repeated adapter sums the key, length prefix and body of every element, so an
            // empty list contributes 0 bytes.
            return AppPerformanceActionInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, appPerformancePageLoadInfo.info) + appPerformancePageLoadInfo.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, AppPerformancePageLoadInfo appPerformancePageLoadInfo) throws IOException {
            if (appPerformancePageLoadInfo.info != null) {
                AppPerformanceActionInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, appPerformancePageLoadInfo.info);
            }
            protoWriter.writeBytes(appPerformancePageLoadInfo.unknownFields());
        }

        public final AppPerformancePageLoadInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence decodes one element and appends it, so elements keep
                    // their wire order and repeats accumulate rather than overwrite.
                    builder.info.add(AppPerformanceActionInfo.ADAPTER.decode(protoReader));
                }
            }
        }

        public final AppPerformancePageLoadInfo redact(AppPerformancePageLoadInfo appPerformancePageLoadInfo) {
            Builder newBuilder = appPerformancePageLoadInfo.newBuilder();
            // redactElements rewrites the builder's copied list in place, replacing each element
            // with its redacted form.
            Internal.redactElements(newBuilder.info, AppPerformanceActionInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AppPerformancePageLoadInfo, Builder> {
        public List<AppPerformanceActionInfo> info = Internal.newMutableList();

        /**
         * Rejects lists that contain null elements. The list itself is stored as given, not
         * copied, until build() copies it.
         */
        public final Builder info(List<AppPerformanceActionInfo> info) {
            Internal.checkElementsNotNull(info);
            this.info = info;
            return this;
        }

        public final AppPerformancePageLoadInfo build() {
            return new AppPerformancePageLoadInfo(this.info, super.buildUnknownFields());
        }
    }
}
