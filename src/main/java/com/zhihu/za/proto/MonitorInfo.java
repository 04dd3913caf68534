/*
 * Holds one monitoring record as an immutable Wire protobuf message: request information, a Type
 * value and seven further optional nested messages (event, web and app performance, traffic, page
 * load, block and system details). Builder collects fields and build() hands them, with buffered
 * unknown bytes, to the full constructor, while newBuilder() copies them back out. The nested
 * adapter writes tags 1 to 9 in order, skipping nulls, then the unknown bytes; decode rebuilds
 * through a fresh Builder and delegates each nested message to that type's own ADAPTER. equals,
 * hashCode and redact likewise recurse into the nested messages.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class MonitorInfo extends Message<MonitorInfo, MonitorInfo.Builder> {
    /**
     * Codec handed to the superclass; it calls RequestInfo, MonitorEventInfo and the other nested
     * types' own ADAPTER for tags 1 and 3 to 9.
     */
    public static final ProtoAdapter<MonitorInfo> ADAPTER = new ProtoAdapter_MonitorInfo();

    /**
     * build never applies this default: an unset type stays null and tag 2 is then not written.
     */
    public static final Type DEFAULT_TYPE = Type.Unknown;
    private static final long serialVersionUID = 0;

    /**
     * Every field may be null; neither build nor the adapter checks that the filled payloads match
     * type, so any combination, including all null, encodes.
     */
    @WireField(adapter = "com.zhihu.za.proto.RequestInfo#ADAPTER", tag = 1)
    public final RequestInfo request;
    @WireField(adapter = "com.zhihu.za.proto.MonitorInfo$Type#ADAPTER", tag = 2)
    public final Type type;
    @WireField(adapter = "com.zhihu.za.proto.MonitorEventInfo#ADAPTER", tag = 3)
    public final MonitorEventInfo event;
    @WireField(adapter = "com.zhihu.za.proto.WebPerformanceInfo#ADAPTER", tag = 4)
    public final WebPerformanceInfo web_performance;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformanceInfo#ADAPTER", tag = 5)
    public final AppPerformanceInfo app_performance;
    /**
     * Deprecated but still carried under tag 6 through equals, hashCode, encode, decode and
     * redact.
     */
    @WireField(adapter = "com.zhihu.za.proto.ServiceInfo#ADAPTER", tag = 6)
    @Deprecated
    public final ServiceInfo app_performance_traffic;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformancePageLoadInfo#ADAPTER", tag = 7)
    public final AppPerformancePageLoadInfo app_performance_load;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformanceBlockInfo#ADAPTER", tag = 8)
    public final AppPerformanceBlockInfo app_performance_block;
    @WireField(adapter = "com.zhihu.za.proto.AppPerformanceSystemInfo#ADAPTER", tag = 9)
    public final AppPerformanceSystemInfo system;

    public MonitorInfo(RequestInfo request, Type type, MonitorEventInfo event, WebPerformanceInfo web_performance,
                       AppPerformanceInfo app_performance, ServiceInfo app_performance_traffic,
                       AppPerformancePageLoadInfo app_performance_load, AppPerformanceBlockInfo app_performance_block,
                       AppPerformanceSystemInfo system) {
        // Starts with no unknown bytes; decode instead reaches the full constructor through
        // build() so it can keep tags it did not recognise.
        this(request, type, event, web_performance, app_performance, app_performance_traffic,
                app_performance_load, app_performance_block, system, ByteString.EMPTY);
    }

    public MonitorInfo(RequestInfo request, Type type, MonitorEventInfo event, WebPerformanceInfo web_performance,
                       AppPerformanceInfo app_performance, ServiceInfo app_performance_traffic,
                       AppPerformancePageLoadInfo app_performance_load, AppPerformanceBlockInfo app_performance_block,
                       AppPerformanceSystemInfo system, ByteString unknownFields) {
        // Nested messages are stored exactly as passed in, with no copy made.
        super(ADAPTER, unknownFields);
        this.request = request;
        this.type = type;
        this.event = event;
        this.web_performance = web_performance;
        this.app_performance = app_performance;
        this.app_performance_traffic = app_performance_traffic;
        this.app_performance_load = app_performance_load;
        this.app_performance_block = app_performance_block;
        this.system = system;
    }

    @Override
    public Builder newBuilder() {
        // Hands the same nested instances to the builder; redact depends on this and then swaps in
        // redacted copies.
        Builder builder = new Builder();
        builder.request = request;
        builder.type = type;
        builder.event = event;
        builder.web_performance = web_performance;
        builder.app_performance = app_performance;
        builder.app_performance_traffic = app_performance_traffic;
        builder.app_performance_load = app_performance_load;
        builder.app_performance_block = app_performance_block;
        builder.system = system;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MonitorInfo)) return false;
        MonitorInfo o = (MonitorInfo) other;
        // Unknown bytes are compared first, then each nested message through its own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(request, o.request)
                && Internal.equals(type, o.type)
                && Internal.equals(event, o.event)
                && Internal.equals(web_performance, o.web_performance)
                && Internal.equals(app_performance, o.app_performance)
                && Internal.equals(app_performance_traffic, o.app_performance_traffic)
                && Internal.equals(app_performance_load, o.app_performance_load)
                && Internal.equals(app_performance_block, o.app_performance_block)
                && Internal.equals(system, o.system);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field after first use, and a zero total is recomputed
        // on every call; type contributes the enum's identity-based hash, so the value is fixed
        // within one run but can differ between runs.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (request != null ? request.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (event != null ? event.hashCode() : 0);
            result = result * 37 + (web_performance != null ? web_performance.hashCode() : 0);
            result = result * 37 + (app_performance != null ? app_performance.hashCode() : 0);
            result = result * 37 + (app_performance_traffic != null ? app_performance_traffic.hashCode() : 0);
            result = result * 37 + (app_performance_load != null ? app_performance_load.hashCode() : 0);
            result = result * 37 + (app_performance_block != null ? app_performance_block.hashCode() : 0);
            result = result * 37 + (system != null ? system.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (request != null) builder.append(", request=").append(request);
        if (type != null) builder.append(", type=").append(type);
        if (event != null) builder.append(", event=").append(event);
        if (web_performance != null) builder.append(", web_performance=").append(web_performance);
        if (app_performance != null) builder.append(", app_performance=").append(app_performance);
        if (app_performance_traffic != null) builder.append(", app_performance_traffic=").append(app_performance_traffic);
        if (app_performance_load != null) builder.append(", app_performance_load=").append(app_performance_load);
        if (app_performance_block != null) builder.append(", app_performance_block=").append(app_performance_block);
        if (system != null) builder.append(", system=").append(system);
        // With no field set the builder is empty and the prefix is simply inserted, giving
        // "MonitorInfo{}"; otherwise the first ", " is overwritten, e.g. only type Ajax gives
        // "MonitorInfo{type=Ajax}".
        return builder.replace(0, 2, "MonitorInfo{").append('}').toString();
    }

    public enum Type implements WireEnum {
        Unknown(0),
        Page(1),
        Ajax(2),
        Event(3);

        /**
         * Writes each constant as its number, e.g. Event under tag 2 becomes key byte 16 then 3;
         * numbers missing from the list above raise EnumConstantNotFoundException on decode.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to 3 to constants and returns null for anything else.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return Page;
                case 2: return Ajax;
                case 3: return Event;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Fields may be set directly or through the chainable setters; no setter validates, and build
     * succeeds with every field null.
     */
    public static final class Builder extends Message.Builder<MonitorInfo, Builder> {
        public RequestInfo request;
        public Type type;
        public MonitorEventInfo event;
        public WebPerformanceInfo web_performance;
        public AppPerformanceInfo app_performance;
        public ServiceInfo app_performance_traffic;
        public AppPerformancePageLoadInfo app_performance_load;
        public AppPerformanceBlockInfo app_performance_block;
        public AppPerformanceSystemInfo system;

        public Builder request(RequestInfo request) {
            this.request = request;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder event(MonitorEventInfo event) {
            this.event = event;
            return this;
        }

        public Builder web_performance(WebPerformanceInfo web_performance) {
            this.web_performance = web_performance;
            return this;
        }

        public Builder app_performance(AppPerformanceInfo app_performance) {
            this.app_performance = app_performance;
            return this;
        }

        /**
         * Still used by decode for tag 6, so payloads that carry it keep the value.
         */
        @Deprecated
        public Builder app_performance_traffic(ServiceInfo app_performance_traffic) {
            this.app_performance_traffic = app_performance_traffic;
            return this;
        }

        public Builder app_performance_load(AppPerformancePageLoadInfo app_performance_load) {
            this.app_performance_load = app_performance_load;
            return this;
        }

        public Builder app_performance_block(AppPerformanceBlockInfo app_performance_block) {
            this.app_performance_block = app_performance_block;
            return this;
        }

        public Builder system(AppPerformanceSystemInfo system) {
            this.system = system;
            return this;
        }

        @Override
        public MonitorInfo build() {
            // buildUnknownFields turns the tags recorded by decode's default branch and enum
            // fallback into the bytes kept on the message.
            return new MonitorInfo(request, type, event, web_performance, app_performance, app_performance_traffic,
                    app_performance_load, app_performance_block, system, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MonitorInfo extends ProtoAdapter<MonitorInfo> {
        ProtoAdapter_MonitorInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MonitorInfo.class);
        }

        @Override
        public int encodedSize(MonitorInfo value) {
            // Must mirror encode field for field: each present message costs a key byte, a length
            // prefix and its own encodedSize, e.g. an event whose body is 5 bytes adds key 26 for
            // tag 3, one length byte and 5, so 7 in total.
            return (value.request != null ? RequestInfo.ADAPTER.encodedSizeWithTag(1, value.request) : 0)
                    + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                    + (value.event != null ? MonitorEventInfo.ADAPTER.encodedSizeWithTag(3, value.event) : 0)
                    + (value.web_performance != null ? WebPerformanceInfo.ADAPTER.encodedSizeWithTag(4, value.web_performance) : 0)
                    + (value.app_performance != null ? AppPerformanceInfo.ADAPTER.encodedSizeWithTag(5, value.app_performance) : 0)
                    + (value.app_performance_traffic != null ? ServiceInfo.ADAPTER.encodedSizeWithTag(6, value.app_performance_traffic) : 0)
                    + (value.app_performance_load != null ? AppPerformancePageLoadInfo.ADAPTER.encodedSizeWithTag(7, value.app_performance_load) : 0)
                    + (value.app_performance_block != null ? AppPerformanceBlockInfo.ADAPTER.encodedSizeWithTag(8, value.app_performance_block) : 0)
                    + (value.system != null ? AppPerformanceSystemInfo.ADAPTER.encodedSizeWithTag(9, value.system) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MonitorInfo value) throws IOException {
            // Known fields go out in ascending tag order and unknown bytes last, so a
            // decode-then-encode round trip can move unknown tags behind the known ones.
            if (value.request != null) RequestInfo.ADAPTER.encodeWithTag(writer, 1, value.request);
            if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.type);
            if (value.event != null) MonitorEventInfo.ADAPTER.encodeWithTag(writer, 3, value.event);
            if (value.web_performance != null) WebPerformanceInfo.ADAPTER.encodeWithTag(writer, 4, value.web_performance);
            if (value.app_performance != null) AppPerformanceInfo.ADAPTER.encodeWithTag(writer, 5, value.app_performance);
            if (value.app_performance_traffic != null) ServiceInfo.ADAPTER.encodeWithTag(writer, 6, value.app_performance_traffic);
            if (value.app_performance_load != null) AppPerformancePageLoadInfo.ADAPTER.encodeWithTag(writer, 7, value.app_performance_load);
            if (value.app_performance_block != null) AppPerformanceBlockInfo.ADAPTER.encodeWithTag(writer, 8, value.app_performance_block);
            if (value.system != null) AppPerformanceSystemInfo.ADAPTER.encodeWithTag(writer, 9, value.system);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MonitorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage checks, bounding the loop to this
            // message's bytes when it sits inside a parent.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A second tag-1 record replaces the first through the setter instead of
                        // being merged into it; tags 3 to 9 behave the same way.
                        builder.request(RequestInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        try {
                            builder.type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A type number outside 0 to 3 becomes an unknown varint field under
                            // tag 2, leaving type null while the number survives re-encoding.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        builder.event(MonitorEventInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.web_performance(WebPerformanceInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.app_performance(AppPerformanceInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.app_performance_traffic(ServiceInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.app_performance_load(AppPerformancePageLoadInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.app_performance_block(AppPerformanceBlockInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.system(AppPerformanceSystemInfo.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read by wire type and kept, so fields this code
                        // does not know pass through unchanged.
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
        public MonitorInfo redact(MonitorInfo value) {
            // Starts from a builder holding the same nested instances and replaces each non-null
            // one with its adapter's redacted copy; type is an enum and is kept as is.
            Builder builder = value.newBuilder();
            if (builder.request != null) builder.request = RequestInfo.ADAPTER.redact(builder.request);
            if (builder.event != null) builder.event = MonitorEventInfo.ADAPTER.redact(builder.event);
            if (builder.web_performance != null) builder.web_performance = WebPerformanceInfo.ADAPTER.redact(builder.web_performance);
            if (builder.app_performance != null) builder.app_performance = AppPerformanceInfo.ADAPTER.redact(builder.app_performance);
            if (builder.app_performance_traffic != null) builder.app_performance_traffic = ServiceInfo.ADAPTER.redact(builder.app_performance_traffic);
            if (builder.app_performance_load != null) builder.app_performance_load = AppPerformancePageLoadInfo.ADAPTER.redact(builder.app_performance_load);
            if (builder.app_performance_block != null) builder.app_performance_block = AppPerformanceBlockInfo.ADAPTER.redact(builder.app_performance_block);
            if (builder.system != null) builder.system = AppPerformanceSystemInfo.ADAPTER.redact(builder.system);
            // Unknown bytes are dropped entirely, so a redacted message never carries tags this
            // code did not parse.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
