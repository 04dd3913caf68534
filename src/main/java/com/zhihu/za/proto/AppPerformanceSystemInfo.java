/*
 * Models a protobuf message with three optional float readings: cpu_usage (tag 1), memory_usage
 * (tag 2) and electric_usage (tag 3). Instances are immutable. Values come in through the
 * constructor or the Builder, and newBuilder copies them back out for editing. The nested adapter
 * converts an instance to wire bytes and back, going through the Builder when decoding. It carries
 * fields with unrecognised tags along as raw bytes, so re-encoding keeps them. equals, hashCode
 * and toString all treat a null field as absent.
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

public final class AppPerformanceSystemInfo
        extends Message<AppPerformanceSystemInfo, AppPerformanceSystemInfo.Builder> {
    /**
     * Single shared adapter handed to the superclass by every instance; sizing, encoding and
     * decoding all go through it.
     */
    public static final ProtoAdapter<AppPerformanceSystemInfo> ADAPTER = new ProtoAdapter_AppPerformanceSystemInfo();
    /**
     * Declared zero defaults; the shown constructors and decoder leave an absent field null
     * instead of filling in these values.
     */
    public static final Float DEFAULT_CPU_USAGE = 0.0F;
    public static final Float DEFAULT_ELECTRIC_USAGE = 0.0F;
    public static final Float DEFAULT_MEMORY_USAGE = 0.0F;
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order differs from tag order: electric_usage carries tag 3 but is declared
     * before memory_usage, so go by the tag numbers.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    public final Float cpu_usage;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    public final Float electric_usage;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    public final Float memory_usage;

    /**
     * Arguments follow tag order (cpu, memory, electric), not field declaration order; swapping
     * the last two silently stores each reading under the other's tag.
     */
    public AppPerformanceSystemInfo(Float cpuUsage, Float memoryUsage, Float electricUsage) {
        this(cpuUsage, memoryUsage, electricUsage, ByteString.EMPTY);
    }

    public AppPerformanceSystemInfo(Float cpuUsage, Float memoryUsage, Float electricUsage, ByteString byteString) {
        super(ADAPTER, byteString);
        this.cpu_usage = cpuUsage;
        this.memory_usage = memoryUsage;
        this.electric_usage = electricUsage;
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.cpu_usage = this.cpu_usage;
        builder.memory_usage = this.memory_usage;
        builder.electric_usage = this.electric_usage;
        // Unknown fields are copied too, so a decode, edit, build and encode cycle keeps data with
        // tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppPerformanceSystemInfo)) {
            return false;
        }
        AppPerformanceSystemInfo appPerformanceSystemInfo = (AppPerformanceSystemInfo) obj;
        // Equal only when the unknown-field bytes and all three values match, with null matching
        // only null.
        return Internal.equals(unknownFields(), appPerformanceSystemInfo.unknownFields()) && Internal.equals(this.cpu_usage, appPerformanceSystemInfo.cpu_usage) && Internal.equals(this.memory_usage, appPerformanceSystemInfo.memory_usage) && Internal.equals(this.electric_usage, appPerformanceSystemInfo.electric_usage);
    }

    public final int hashCode() {
        // The result is cached in the superclass field, where zero means not yet computed, so a
        // message whose hash really is zero recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so
        // field order affects the result.
        result = result * 37 + (this.cpu_usage != null ? this.cpu_usage.hashCode() : 0);
        result = result * 37 + (this.memory_usage != null ? this.memory_usage.hashCode() : 0);
        result = result * 37 + (this.electric_usage != null ? this.electric_usage.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.cpu_usage != null) {
            sb.append(", cpu_usage=");
            sb.append(this.cpu_usage);
        }
        if (this.memory_usage != null) {
            sb.append(", memory_usage=");
            sb.append(this.memory_usage);
        }
        if (this.electric_usage != null) {
            sb.append(", electric_usage=");
            sb.append(this.electric_usage);
        }
        // Each present field adds a leading ", " and replace swaps those first two characters for
        // the prefix. With only cpu_usage 1.5 this gives AppPerformanceSystemInfo{cpu_usage=1.5}.
        // With no fields, the empty buffer becomes AppPerformanceSystemInfo{}.
        return sb.replace(0, 2, "AppPerformanceSystemInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AppPerformanceSystemInfo extends ProtoAdapter<AppPerformanceSystemInfo> {
        ProtoAdapter_AppPerformanceSystemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPerformanceSystemInfo.class);
        }

        public final int encodedSize(AppPerformanceSystemInfo appPerformanceSystemInfo) {
            // Null fields cost nothing. Each present float costs one key byte plus four fixed32
            // value bytes, so all three set gives 15 bytes plus the unknown-field length.
            return (appPerformanceSystemInfo.cpu_usage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, appPerformanceSystemInfo.cpu_usage) : 0)
                    + (appPerformanceSystemInfo.memory_usage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, appPerformanceSystemInfo.memory_usage) : 0)
                    + (appPerformanceSystemInfo.electric_usage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, appPerformanceSystemInfo.electric_usage) : 0)
                    + appPerformanceSystemInfo.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, AppPerformanceSystemInfo appPerformanceSystemInfo) throws IOException {
            if (appPerformanceSystemInfo.cpu_usage != null) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 1, appPerformanceSystemInfo.cpu_usage);
            }
            if (appPerformanceSystemInfo.memory_usage != null) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 2, appPerformanceSystemInfo.memory_usage);
            }
            if (appPerformanceSystemInfo.electric_usage != null) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 3, appPerformanceSystemInfo.electric_usage);
            }
            // Unknown fields are appended unchanged after the known ones, so their bytes survive a
            // round trip even though their position among known fields may change.
            protoWriter.writeBytes(appPerformanceSystemInfo.unknownFields());
        }

        public final AppPerformanceSystemInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be given back to endMessage once nextTag returns
            // -1, the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value through the setter, so the last
                    // occurrence wins.
                    builder.cpu_usage(ProtoAdapter.FLOAT.decode(protoReader));
                } else if (tag == 2) {
                    builder.memory_usage(ProtoAdapter.FLOAT.decode(protoReader));
                } else if (tag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.electric_usage(ProtoAdapter.FLOAT.decode(protoReader));
                }
            }
        }

        public final AppPerformanceSystemInfo redact(AppPerformanceSystemInfo appPerformanceSystemInfo) {
            Builder newBuilder = appPerformanceSystemInfo.newBuilder();
            // No field is marked for redaction, so all three values are kept and only the unknown
            // fields are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<AppPerformanceSystemInfo, Builder> {
        public Float cpu_usage;
        public Float electric_usage;
        public Float memory_usage;

        @Override
        public final AppPerformanceSystemInfo build() {
            // Passes the fields in the constructor's cpu, memory, electric order and attaches the
            // unknown fields gathered so far.
            return new AppPerformanceSystemInfo(this.cpu_usage, this.memory_usage, this.electric_usage, buildUnknownFields());
        }

        public final Builder cpu_usage(Float cpuUsage) {
            this.cpu_usage = cpuUsage;
            return this;
        }

        public final Builder electric_usage(Float electricUsage) {
            this.electric_usage = electricUsage;
            return this;
        }

        public final Builder memory_usage(Float memoryUsage) {
            this.memory_usage = memoryUsage;
            return this;
        }
    }
}
