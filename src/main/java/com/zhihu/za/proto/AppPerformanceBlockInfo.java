/*
 * Holds a nested AppPerformanceSystemInfo, a stack string and an INT32 frame_time, and converts
 * them to and from protobuf bytes with the Wire runtime. Builder collects values, and build()
 * passes them with any collected unknown fields to the full constructor; newBuilder() copies a
 * message back into a Builder so it can be changed. The nested ADAPTER writes each non-null field
 * under tag 1, 2 or 3 and then the unknown fields, while decode fills a Builder tag by tag.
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

public final class AppPerformanceBlockInfo extends Message<AppPerformanceBlockInfo, AppPerformanceBlockInfo.Builder> {
    public static final ProtoAdapter<AppPerformanceBlockInfo> ADAPTER = new ProtoAdapter_AppPerformanceBlockInfo();
    /**
     * The constructors do not substitute these defaults: a null field stays null, and encode skips
     * it.
     */
    public static final Integer DEFAULT_FRAME_TIME = 0;
    public static final String DEFAULT_STACK = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformanceSystemInfo#ADAPTER", tag = 1)
    public final AppPerformanceSystemInfo system;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String stack;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer frame_time;

    public AppPerformanceBlockInfo(AppPerformanceSystemInfo system, String stack, Integer frame_time) {
        this(system, stack, frame_time, ByteString.EMPTY);
    }

    public AppPerformanceBlockInfo(AppPerformanceSystemInfo system, String stack, Integer frame_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.system = system;
        this.stack = stack;
        this.frame_time = frame_time;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.system = this.system;
        builder.stack = this.stack;
        builder.frame_time = this.frame_time;
        // Unknown fields are carried over so that a rebuilt copy still re-encodes fields this
        // class doesn't declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppPerformanceBlockInfo)) {
            return false;
        }
        AppPerformanceBlockInfo appPerformanceBlockInfo = (AppPerformanceBlockInfo) obj;
        // Internal.equals treats two nulls as equal, so an absent field matches only another
        // absent field; the unknown-field bytes are compared too.
        return Internal.equals(unknownFields(), appPerformanceBlockInfo.unknownFields()) && Internal.equals(this.system, appPerformanceBlockInfo.system) && Internal.equals(this.stack, appPerformanceBlockInfo.stack) && Internal.equals(this.frame_time, appPerformanceBlockInfo.frame_time);
    }

    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Each null field adds 0 after the multiply by 37. For example, with unknown-field hash h
        // and only frame_time 16 set, the result is ((h*37+0)*37+0)*37+16.
        result = result * 37 + (this.system != null ? this.system.hashCode() : 0);
        result = result * 37 + (this.stack != null ? this.stack.hashCode() : 0);
        result = result * 37 + (this.frame_time != null ? this.frame_time.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.system != null) {
            stringBuilder.append(", system=").append(this.system);
        }
        if (this.stack != null) {
            stringBuilder.append(", stack=").append(this.stack);
        }
        if (this.frame_time != null) {
            stringBuilder.append(", frame_time=").append(this.frame_time);
        }
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class name, so only frame_time 16 gives AppPerformanceBlockInfo{frame_time=16}.
        // With every field null, the end of the replace is clipped to 0 and the result is
        // AppPerformanceBlockInfo{}.
        return stringBuilder.replace(0, 2, "AppPerformanceBlockInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AppPerformanceBlockInfo extends ProtoAdapter<AppPerformanceBlockInfo> {
        ProtoAdapter_AppPerformanceBlockInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPerformanceBlockInfo.class);
        }

        public final int encodedSize(AppPerformanceBlockInfo appPerformanceBlockInfo) {
            // This must count exactly the bytes that encode writes: the same null checks, tags and
            // adapters, plus the raw unknown-field length. For example, frame_time 16 costs 2
            // bytes (one key byte, one varint byte), while frame_time -1 costs 11 because INT32
            // writes negatives as 10-byte varints.
            return (appPerformanceBlockInfo.system != null ? AppPerformanceSystemInfo.ADAPTER.encodedSizeWithTag(1, appPerformanceBlockInfo.system) : 0) + (appPerformanceBlockInfo.stack != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, appPerformanceBlockInfo.stack) : 0)
                    + (appPerformanceBlockInfo.frame_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, appPerformanceBlockInfo.frame_time) : 0)
                    + appPerformanceBlockInfo.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, AppPerformanceBlockInfo appPerformanceBlockInfo) throws IOException {
            if (appPerformanceBlockInfo.system != null) {
                AppPerformanceSystemInfo.ADAPTER.encodeWithTag(protoWriter, 1, appPerformanceBlockInfo.system);
            }
            if (appPerformanceBlockInfo.stack != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, appPerformanceBlockInfo.stack);
            }
            if (appPerformanceBlockInfo.frame_time != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, appPerformanceBlockInfo.frame_time);
            }
            // Unknown fields are written after the known ones, as raw bytes that already hold
            // their own tags.
            protoWriter.writeBytes(appPerformanceBlockInfo.unknownFields());
        }

        public final AppPerformanceBlockInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length-delimited bytes, so
            // nextTag reports -1 at the end of this message rather than at the end of the whole
            // input.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                // Each known tag replaces whatever the builder held, so if a tag appears twice,
                // the last value wins.
                switch (tag) {
                    case 1:
                        builder.system(AppPerformanceSystemInfo.ADAPTER.decode(protoReader));
                        break;
                    case 2:
                        builder.stack(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.frame_time(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and kept, so a later encode writes them back.
                        builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * The nested system message is redacted through its own adapter and unknown fields are
         * dropped; stack and frame_time are copied unchanged.
         */
        public final AppPerformanceBlockInfo redact(AppPerformanceBlockInfo appPerformanceBlockInfo) {
            Builder newBuilder = appPerformanceBlockInfo.newBuilder();
            if (newBuilder.system != null) {
                newBuilder.system = AppPerformanceSystemInfo.ADAPTER.redact(newBuilder.system);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AppPerformanceBlockInfo, Builder> {
        public Integer frame_time;
        public String stack;
        public AppPerformanceSystemInfo system;

        public final Builder system(AppPerformanceSystemInfo system) {
            this.system = system;
            return this;
        }

        public final Builder stack(String stack) {
            this.stack = stack;
            return this;
        }

        public final Builder frame_time(Integer frame_time) {
            this.frame_time = frame_time;
            return this;
        }

        public final AppPerformanceBlockInfo build() {
            return new AppPerformanceBlockInfo(this.system, this.stack, this.frame_time, super.buildUnknownFields());
        }
    }
}
