/*
 * Holds one call record as an immutable protobuf message, with a Wire codec that turns it into
 * tagged bytes and back. Values come in through the Builder's chained setters, or through
 * ProtoAdapter_ServiceInfo.decode, which fills a Builder from a ProtoReader. build() hands all
 * sixteen fields plus the collected unknown bytes to the full constructor. The adapter writes the
 * known fields in tag order 1 to 16 and then appends the unknown bytes, so fields this code has no
 * case for survive a decode and re-encode round trip. equals, hashCode and toString cover every
 * field, and each treats null as absent.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * All fields are final, and null means the field is absent, so it is skipped when encoding, sizing
 * and printing. build() passes nulls through as they are and never swaps in the DEFAULT_
 * constants, so readers must handle null themselves.
 */
public final class ServiceInfo extends Message<ServiceInfo, ServiceInfo.Builder> {
    /**
     * One shared codec instance; every constructor passes it to Message, so all instances encode
     * and decode through ProtoAdapter_ServiceInfo.
     */
    public static final ProtoAdapter<ServiceInfo> ADAPTER = new ProtoAdapter_ServiceInfo();
    public static final String DEFAULT_ADDRESS = "";
    public static final HttpMethod.Type DEFAULT_HTTP_METHOD = HttpMethod.Type.Unknown;
    public static final Long DEFAULT_LATENCY = 0L;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Integer DEFAULT_REQUEST_BODY_BYTES = 0;
    public static final String DEFAULT_REQUEST_BODY_STRING = "";
    public static final Integer DEFAULT_REQUEST_BYTES = 0;
    public static final Integer DEFAULT_RESPONSE_BODY_BYTES = 0;
    public static final Integer DEFAULT_RESPONSE_BYTES = 0;
    public static final String DEFAULT_SESSION_ID = "";
    public static final RequestSourceType.Type DEFAULT_SOURCE_TYPE = RequestSourceType.Type.Unknown;
    public static final Type DEFAULT_TYPE = Type.Unknown;
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.zhihu.za.proto.ServiceInfo$Type#ADAPTER",
            tag = 7
    )
    public final Type type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String address;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 12
    )
    public final Integer request_bytes;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10
    )
    public final Integer response_body_bytes;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 13
    )
    public final Integer response_bytes;
    @WireField(
            adapter = "com.zhihu.za.proto.RequestSourceType$Type#ADAPTER",
            tag = 14
    )
    public final RequestSourceType.Type source_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 9
    )
    public final Integer request_body_bytes;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 15
    )
    public final String request_body_string;
    /**
     * status is the only field that redact rewrites; it is handed to CallStatus.ADAPTER.redact.
     */
    @WireField(
            adapter = "com.zhihu.za.proto.CallStatus#ADAPTER",
            tag = 8
    )
    public final CallStatus status;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String session_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer offset;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer limit;
    @WireField(
            adapter = "com.zhihu.za.proto.HttpMethod$Type#ADAPTER",
            tag = 11
    )
    public final HttpMethod.Type http_method;
    /**
     * latency is the only 64-bit field and goes through INT64, not INT32.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long latency;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String name;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String url;

    /**
     * Convenience form for callers with no unknown bytes; it delegates with ByteString.EMPTY.
     */
    public ServiceInfo(String url, Integer offset, Integer limit, String name, Long latency, String address, Type type, CallStatus status, Integer request_body_bytes, Integer response_body_bytes, HttpMethod.Type http_method, Integer request_bytes, Integer response_bytes, RequestSourceType.Type source_type, String request_body_string, String session_id) {
        this(url, offset, limit, name, latency, address, type, status, request_body_bytes, response_body_bytes, http_method, request_bytes, response_bytes, source_type, request_body_string, session_id, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order 1 to 16, not the order the fields are declared in, so a
     * positional call must match this list exactly.
     */
    public ServiceInfo(String url, Integer offset, Integer limit, String name, Long latency, String address, Type type, CallStatus status, Integer request_body_bytes, Integer response_body_bytes, HttpMethod.Type http_method, Integer request_bytes, Integer response_bytes, RequestSourceType.Type source_type, String request_body_string, String session_id, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; they are read back later through
        // unknownFields().
        super(ADAPTER, unknownFields);
        this.url = url;
        this.offset = offset;
        this.limit = limit;
        this.name = name;
        this.latency = latency;
        this.address = address;
        this.type = type;
        this.status = status;
        this.request_body_bytes = request_body_bytes;
        this.response_body_bytes = response_body_bytes;
        this.http_method = http_method;
        this.request_bytes = request_bytes;
        this.response_bytes = response_bytes;
        this.source_type = source_type;
        this.request_body_string = request_body_string;
        this.session_id = session_id;
    }

    /**
     * Copies every field into a fresh Builder, so changing the builder never touches this
     * immutable instance.
     */
    public final ServiceInfo.Builder newBuilder() {
        ServiceInfo.Builder builder = new ServiceInfo.Builder();
        builder.url = this.url;
        builder.offset = this.offset;
        builder.limit = this.limit;
        builder.name = this.name;
        builder.latency = this.latency;
        builder.address = this.address;
        builder.type = this.type;
        builder.status = this.status;
        builder.request_body_bytes = this.request_body_bytes;
        builder.response_body_bytes = this.response_body_bytes;
        builder.http_method = this.http_method;
        builder.request_bytes = this.request_bytes;
        builder.response_bytes = this.response_bytes;
        builder.source_type = this.source_type;
        builder.request_body_string = this.request_body_string;
        builder.session_id = this.session_id;
        // Carrying the unknown bytes over means build() on an unchanged builder yields a message
        // that is equal to this one and re-encodes to the same bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ServiceInfo)) {
            return false;
        } else {
            ServiceInfo info = (ServiceInfo)other;
            // Unknown bytes count toward equality, so two messages with the same sixteen fields
            // but different unknown bytes are not equal. Internal.equals treats two nulls as
            // equal.
            return Internal.equals(this.unknownFields(), info.unknownFields()) && Internal.equals(this.url, info.url) && Internal.equals(this.offset, info.offset) && Internal.equals(this.limit, info.limit) && Internal.equals(this.name, info.name) && Internal.equals(this.latency, info.latency) && Internal.equals(this.address, info.address) && Internal.equals(this.type, info.type) && Internal.equals(this.status, info.status) && Internal.equals(this.request_body_bytes, info.request_body_bytes) && Internal.equals(this.response_body_bytes, info.response_body_bytes) && Internal.equals(this.http_method, info.http_method) && Internal.equals(this.request_bytes, info.request_bytes) && Internal.equals(this.response_bytes, info.response_bytes) && Internal.equals(this.source_type, info.source_type) && Internal.equals(this.request_body_string, info.request_body_string) && Internal.equals(this.session_id, info.session_id);
        }
    }

    /**
     * Computes the hash once and caches it in the hashCode field inherited from Message; the
     * fields are final, so the cached value stays valid.
     */
    public final int hashCode() {
        int result = this.hashCode;
        // Zero doubles as "not computed", so a message whose hash really comes to 0 is recomputed
        // on every call, giving the same result each time.
        if (result == 0) {
            // Each step multiplies the total so far by 37 and adds the next field's hash, with 0
            // for null. For example, if the unknown bytes hashed to 1 and url and offset were
            // null, the value would be 37 after url and 1369 after offset.
            result = this.unknownFields().hashCode() * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.offset != null ? this.offset.hashCode() : 0);
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.latency != null ? this.latency.hashCode() : 0);
            result = result * 37 + (this.address != null ? this.address.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.request_body_bytes != null ? this.request_body_bytes.hashCode() : 0);
            result = result * 37 + (this.response_body_bytes != null ? this.response_body_bytes.hashCode() : 0);
            result = result * 37 + (this.http_method != null ? this.http_method.hashCode() : 0);
            result = result * 37 + (this.request_bytes != null ? this.request_bytes.hashCode() : 0);
            result = result * 37 + (this.response_bytes != null ? this.response_bytes.hashCode() : 0);
            result = result * 37 + (this.source_type != null ? this.source_type.hashCode() : 0);
            result = result * 37 + (this.request_body_string != null ? this.request_body_string.hashCode() : 0);
            result = result * 37 + (this.session_id != null ? this.session_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each non-null field is appended with a leading ", ", and the first two characters are then
     * swapped for the class name.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }

        if (this.offset != null) {
            builder.append(", offset=").append(this.offset);
        }

        if (this.limit != null) {
            builder.append(", limit=").append(this.limit);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.latency != null) {
            builder.append(", latency=").append(this.latency);
        }

        if (this.address != null) {
            builder.append(", address=").append(this.address);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if (this.request_body_bytes != null) {
            builder.append(", request_body_bytes=").append(this.request_body_bytes);
        }

        if (this.response_body_bytes != null) {
            builder.append(", response_body_bytes=").append(this.response_body_bytes);
        }

        if (this.http_method != null) {
            builder.append(", http_method=").append(this.http_method);
        }

        if (this.request_bytes != null) {
            builder.append(", request_bytes=").append(this.request_bytes);
        }

        if (this.response_bytes != null) {
            builder.append(", response_bytes=").append(this.response_bytes);
        }

        if (this.source_type != null) {
            builder.append(", source_type=").append(this.source_type);
        }

        if (this.request_body_string != null) {
            builder.append(", request_body_string=").append(this.request_body_string);
        }

        if (this.session_id != null) {
            builder.append(", session_id=").append(this.session_id);
        }

        // With url "a" and offset 3 the text is ", url=a, offset=3", which becomes
        // "ServiceInfo{url=a, offset=3}". With all fields null the builder is empty, and replace
        // on an empty builder still gives "ServiceInfo{}".
        return builder.replace(0, 2, "ServiceInfo{").append('}').toString();
    }

    /**
     * Wire-numbered values for the type field (tag 7); getValue gives the number written on the
     * wire.
     */
    public enum Type implements WireEnum {
        Unknown(0),
        Http(1),
        Zone(2);

        /**
         * The enum adapter maps wire numbers to constants; a number with no constant makes decode
         * throw EnumConstantNotFoundException, which the message decoder catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant, for example 1 to Http.
         */
        public static Type fromValue(int value) {
            Type type;
            switch(value) {
                case 0:
                    type = Unknown;
                    break;
                case 1:
                    type = Http;
                    break;
                case 2:
                    type = Zone;
                    break;
                default:
                    // Any other number gives null rather than an exception, so callers must check
                    // for null.
                    type = null;
            }

            return type;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Codec for the whole message: encodedSize and encode must agree byte for byte, and decode
     * reverses encode.
     */
    private static final class ProtoAdapter_ServiceInfo extends ProtoAdapter<ServiceInfo> {
        ProtoAdapter_ServiceInfo() {
            // LENGTH_DELIMITED means that when this message sits inside another one, it is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ServiceInfo.class);
        }

        /**
         * Adds the tagged size of each non-null field plus the raw length of the unknown bytes.
         */
        public final int encodedSize(ServiceInfo info) {
            // Example: url "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4; offset 5
            // under tag 2 costs 1 tag byte and 1 varint byte, so 2; with no other fields and no
            // unknown bytes the total is 6. Under protobuf rules a negative INT32 takes a 10-byte
            // varint.
            return (info.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, info.url) : 0) + (info.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, info.offset) : 0) + (info.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, info.limit) : 0) + (info.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, info.name) : 0) + (info.latency != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, info.latency) : 0) + (info.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, info.address) : 0) + (info.type != null ? Type.ADAPTER.encodedSizeWithTag(7, info.type) : 0) + (info.status != null ? CallStatus.ADAPTER.encodedSizeWithTag(8, info.status) : 0) + (info.request_body_bytes != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, info.request_body_bytes) : 0) + (info.response_body_bytes != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, info.response_body_bytes) : 0) + (info.http_method != null ? HttpMethod.Type.ADAPTER.encodedSizeWithTag(11, info.http_method) : 0) + (info.request_bytes != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, info.request_bytes) : 0) + (info.response_bytes != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, info.response_bytes) : 0) + (info.source_type != null ? RequestSourceType.Type.ADAPTER.encodedSizeWithTag(14, info.source_type) : 0) + (info.request_body_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, info.request_body_string) : 0) + (info.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, info.session_id) : 0) + info.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order; the order must match encodedSize,
         * which callers may use to size buffers first.
         */
        public final void encode(ProtoWriter writer, ServiceInfo info) throws IOException {
            if (info.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, info.url);
            }

            if (info.offset != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, info.offset);
            }

            if (info.limit != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, info.limit);
            }

            if (info.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, info.name);
            }

            if (info.latency != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, info.latency);
            }

            if (info.address != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, info.address);
            }

            if (info.type != null) {
                Type.ADAPTER.encodeWithTag(writer, 7, info.type);
            }

            if (info.status != null) {
                CallStatus.ADAPTER.encodeWithTag(writer, 8, info.status);
            }

            if (info.request_body_bytes != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, info.request_body_bytes);
            }

            if (info.response_body_bytes != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, info.response_body_bytes);
            }

            if (info.http_method != null) {
                HttpMethod.Type.ADAPTER.encodeWithTag(writer, 11, info.http_method);
            }

            if (info.request_bytes != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 12, info.request_bytes);
            }

            if (info.response_bytes != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 13, info.response_bytes);
            }

            if (info.source_type != null) {
                RequestSourceType.Type.ADAPTER.encodeWithTag(writer, 14, info.source_type);
            }

            if (info.request_body_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, info.request_body_string);
            }

            if (info.session_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, info.session_id);
            }

            // Unknown bytes go last, unchanged, so tags this code has no case for are preserved.
            writer.writeBytes(info.unknownFields());
        }

        /**
         * Reads tags until the reader reports the end of this message. A repeated tag overwrites
         * the earlier value, because each setter replaces it, so the last occurrence wins.
         */
        public final ServiceInfo decode(ProtoReader reader) throws IOException {
            ServiceInfo.Builder builder = new ServiceInfo.Builder();
            // The token from beginMessage must be handed back to endMessage, so the reader stops
            // at this message's boundary rather than reading into the bytes that follow.
            long token = reader.beginMessage();

            // The inner loop repeats until tag 7 and the outer loop then restarts it, so every
            // tag, 7 included, is handled the same way; the only way out is the -1 return below.
            while(true) {
                int tag;
                do {
                    tag = reader.nextTag();
                    // -1 means the message's bytes are used up; the fields gathered so far, with
                    // any still null, are built into the result.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.offset(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.limit(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.latency(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.address(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            // A type number with no Type constant is not dropped: its raw value is
                            // kept as an unknown varint under tag 7, so re-encoding writes it back
                            // out.
                            try {
                                builder.type(Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 8:
                            builder.status(CallStatus.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.request_body_bytes(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.response_body_bytes(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            // Same handling as tag 7: an unrecognized HTTP method number is kept
                            // as an unknown varint under tag 11.
                            try {
                                builder.http_method(HttpMethod.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 12:
                            builder.request_bytes(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 13:
                            builder.response_bytes(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 14:
                            // Same handling as tag 7: an unrecognized source type number is kept
                            // as an unknown varint under tag 14.
                            try {
                                builder.source_type(RequestSourceType.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 15:
                            builder.request_body_string(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 16:
                            builder.session_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        // For a tag with no case, the wire encoding is peeked and the raw value
                        // read with the matching raw adapter, then stored with its tag so encode
                        // can append it again.
                        default:
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                } while(tag != 7);

            }
        }

        /**
         * Returns a copy with status passed through CallStatus's own redact and all unknown bytes
         * removed; the other fields are copied unchanged.
         */
        public final ServiceInfo redact(ServiceInfo info) {
            ServiceInfo.Builder builder = info.newBuilder();
            // The null check is needed because an absent status has nothing to redact.
            if (builder.status != null) {
                builder.status = CallStatus.ADAPTER.redact(builder.status);
            }

            // The unknown bytes are removed because redact cannot look inside fields it has no
            // case for.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area: public fields and chained setters collect values, and build() freezes
     * them into a new ServiceInfo. A builder is not tied to one message and can be built more than
     * once.
     */
    public static final class Builder extends Message.Builder<ServiceInfo, ServiceInfo.Builder> {
        public String address;
        public HttpMethod.Type http_method;
        public Long latency;
        public Integer limit;
        public String name;
        public Integer offset;
        public Integer request_body_bytes;
        public String request_body_string;
        public Integer request_bytes;
        public Integer response_body_bytes;
        public Integer response_bytes;
        public String session_id;
        public RequestSourceType.Type source_type;
        public CallStatus status;
        public Type type;
        public String url;

        /**
         * Each setter stores its value, null included, and returns this so calls can be chained;
         * null clears the field so it is not encoded.
         */
        public final ServiceInfo.Builder url(String url) {
            this.url = url;
            return this;
        }

        public final ServiceInfo.Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public final ServiceInfo.Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public final ServiceInfo.Builder name(String name) {
            this.name = name;
            return this;
        }

        public final ServiceInfo.Builder latency(Long latency) {
            this.latency = latency;
            return this;
        }

        public final ServiceInfo.Builder address(String address) {
            this.address = address;
            return this;
        }

        public final ServiceInfo.Builder type(Type type) {
            this.type = type;
            return this;
        }

        public final ServiceInfo.Builder status(CallStatus status) {
            this.status = status;
            return this;
        }

        public final ServiceInfo.Builder request_body_bytes(Integer request_body_bytes) {
            this.request_body_bytes = request_body_bytes;
            return this;
        }

        public final ServiceInfo.Builder response_body_bytes(Integer response_body_bytes) {
            this.response_body_bytes = response_body_bytes;
            return this;
        }

        public final ServiceInfo.Builder http_method(HttpMethod.Type http_method) {
            this.http_method = http_method;
            return this;
        }

        public final ServiceInfo.Builder request_bytes(Integer request_bytes) {
            this.request_bytes = request_bytes;
            return this;
        }

        public final ServiceInfo.Builder response_bytes(Integer response_bytes) {
            this.response_bytes = response_bytes;
            return this;
        }

        public final ServiceInfo.Builder source_type(RequestSourceType.Type source_type) {
            this.source_type = source_type;
            return this;
        }

        public final ServiceInfo.Builder request_body_string(String request_body_string) {
            this.request_body_string = request_body_string;
            return this;
        }

        public final ServiceInfo.Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        /**
         * Passes the fields in constructor tag order along with the unknown bytes added through
         * addUnknownField or copied in by newBuilder.
         */
        public final ServiceInfo build() {
            return new ServiceInfo(this.url, this.offset, this.limit, this.name, this.latency, this.address, this.type, this.status, this.request_body_bytes, this.response_body_bytes, this.http_method, this.request_bytes, this.response_bytes, this.source_type, this.request_body_string, this.session_id, this.buildUnknownFields());
        }
    }
}
