/*
 * Holds one immutable protocol-buffer message that describes a client: product, platform, version,
 * user agent, backend service, ad source and similar flags, each an optional field under its own
 * tag. Callers fill a Builder and call build(), or decode bytes through ADAPTER. The adapter
 * writes only non-null fields in ascending tag order, then appends any unknown fields captured
 * during decoding, so data under unrecognized tags survives a decode and re-encode round trip.
 * equals and hashCode cover every field plus the unknown-field bytes, and the hash is cached after
 * its first computation.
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

public final class ClientInfo extends Message<ClientInfo, ClientInfo.Builder> {
    /**
     * Every constructor passes this adapter to the base class, so encoding, decoding, sizing and
     * redacting any instance go through ProtoAdapter_ClientInfo.
     */
    public static final ProtoAdapter<ClientInfo> ADAPTER = new ProtoAdapter_ClientInfo();
    /**
     * None of the DEFAULT_ constants is applied by the constructors, the Builder or the adapter,
     * so a field that is never set stays null and is left out of the encoded bytes.
     */
    public static final Product.Type DEFAULT_PRODUCT = Product.Type.Unknown;
    public static final Platform.Type DEFAULT_PLATFORM = Platform.Type.Unknown;
    public static final String DEFAULT_SOURCE = "";
    public static final String DEFAULT_VERSION_NAME = "";
    public static final Integer DEFAULT_VERSION_CODE = 0;
    public static final String DEFAULT_USER_AGENT = "";
    public static final BackendService.Type DEFAULT_SERVICE = BackendService.Type.Unknown;
    public static final String DEFAULT_UPDATE_SOURCE = "";
    public static final Boolean DEFAULT_IS_APP_VIEW = false;
    public static final String DEFAULT_CHARGE_TYPE = "";
    private static final long serialVersionUID = 0;
    /**
     * Wire identifies each field by the tag in its annotation, not by where it is declared, so
     * these fields can appear out of tag order without changing the format; changing a tag number
     * changes the bytes that are produced.
     */
    @WireField(
            adapter = "com.zhihu.za.proto.UserAgent#ADAPTER",
            tag = 8
    )
    public final UserAgent normalized_user_agent;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String update_source;
    @WireField(
            adapter = "com.zhihu.za.proto.AdSource#ADAPTER",
            tag = 10
    )
    public final AdSource ad_source;
    /**
     * Being a nullable Boolean, this has three states: null (absent, not encoded), false and true.
     * An explicit false is still encoded, as two bytes for tag 11: one key byte and one value
     * byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean is_app_view;
    @WireField(
            adapter = "com.zhihu.za.proto.Product$Type#ADAPTER",
            tag = 1
    )
    public final Product.Type product;
    @WireField(
            adapter = "com.zhihu.za.proto.Platform$Type#ADAPTER",
            tag = 2
    )
    public final Platform.Type platform;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String source;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String version_name;
    /**
     * INT32 is written as a varint. Small non-negative values take one or two bytes, while a
     * negative value takes ten bytes because protobuf sign-extends negative int32 values to 64
     * bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer version_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String user_agent;
    @WireField(
            adapter = "com.zhihu.za.proto.BackendService$Type#ADAPTER",
            tag = 7
    )
    public final BackendService.Type service;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final String charge_type;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public ClientInfo(Product.Type product, Platform.Type platform, String source, String version_name, Integer version_code, String user_agent, BackendService.Type service, UserAgent normalized_user_agent, String update_source, AdSource ad_source, Boolean is_app_view, String charge_type) {
        this(product, platform, source, version_name, version_code, user_agent, service, normalized_user_agent, update_source, ad_source, is_app_view, charge_type, ByteString.EMPTY);
    }

    /**
     * Assigns the fields as given, with no null checks or defaults. The unknown-field bytes are
     * kept by the base class and written back unchanged by encode.
     */
    public ClientInfo(Product.Type product, Platform.Type platform, String source, String version_name, Integer version_code, String user_agent, BackendService.Type service, UserAgent normalized_user_agent, String update_source, AdSource ad_source, Boolean is_app_view, String charge_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product = product;
        this.platform = platform;
        this.source = source;
        this.version_name = version_name;
        this.version_code = version_code;
        this.user_agent = user_agent;
        this.service = service;
        this.normalized_user_agent = normalized_user_agent;
        this.update_source = update_source;
        this.ad_source = ad_source;
        this.is_app_view = is_app_view;
        this.charge_type = charge_type;
    }

    /**
     * Returns a builder holding the same field references plus the unknown fields. Building from
     * it without changes yields a message that equals this one and encodes to the same bytes.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.product = this.product;
        builder.platform = this.platform;
        builder.source = this.source;
        builder.version_name = this.version_name;
        builder.version_code = this.version_code;
        builder.user_agent = this.user_agent;
        builder.service = this.service;
        builder.normalized_user_agent = this.normalized_user_agent;
        builder.update_source = this.update_source;
        builder.ad_source = this.ad_source;
        builder.is_app_view = this.is_app_view;
        builder.charge_type = this.charge_type;
        // Copying the unknown fields is what keeps unrecognized tags alive when a decoded message
        // is changed and rebuilt.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ClientInfo)) {
            return false;
        } else {
            ClientInfo o = (ClientInfo) other;
            // Internal.equals treats two nulls as equal. The unknown fields are compared first, so
            // two messages with identical known fields but different unknown bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.product, o.product) && Internal.equals(this.platform, o.platform) && Internal.equals(this.source, o.source) && Internal.equals(this.version_name, o.version_name) && Internal.equals(this.version_code, o.version_code) && Internal.equals(this.user_agent, o.user_agent) && Internal.equals(this.service, o.service) && Internal.equals(this.normalized_user_agent, o.normalized_user_agent) && Internal.equals(this.update_source, o.update_source) && Internal.equals(this.ad_source, o.ad_source) && Internal.equals(this.is_app_view, o.is_app_view) && Internal.equals(this.charge_type, o.charge_type);
        }
    }

    public final int hashCode() {
        // The base class holds the cached hash, and 0 marks it as not yet computed. A message
        // whose real hash works out to 0 is therefore recomputed on every call, with the same
        // result.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null field. Setting a field to null and leaving it unset therefore hash the
            // same.
            result = result * 37 + (this.product != null ? this.product.hashCode() : 0);
            result = result * 37 + (this.platform != null ? this.platform.hashCode() : 0);
            result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
            result = result * 37 + (this.version_name != null ? this.version_name.hashCode() : 0);
            result = result * 37 + (this.version_code != null ? this.version_code.hashCode() : 0);
            result = result * 37 + (this.user_agent != null ? this.user_agent.hashCode() : 0);
            result = result * 37 + (this.service != null ? this.service.hashCode() : 0);
            result = result * 37 + (this.normalized_user_agent != null ? this.normalized_user_agent.hashCode() : 0);
            result = result * 37 + (this.update_source != null ? this.update_source.hashCode() : 0);
            result = result * 37 + (this.ad_source != null ? this.ad_source.hashCode() : 0);
            result = result * 37 + (this.is_app_view != null ? this.is_app_view.hashCode() : 0);
            result = result * 37 + (this.charge_type != null ? this.charge_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every present field is appended with a leading ", ", and the final step swaps the first two
     * characters for the class name.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.product != null) {
            builder.append(", product=").append(this.product);
        }

        if (this.platform != null) {
            builder.append(", platform=").append(this.platform);
        }

        if (this.source != null) {
            builder.append(", source=").append(this.source);
        }

        if (this.version_name != null) {
            builder.append(", version_name=").append(this.version_name);
        }

        if (this.version_code != null) {
            builder.append(", version_code=").append(this.version_code);
        }

        if (this.user_agent != null) {
            builder.append(", user_agent=").append(this.user_agent);
        }

        if (this.service != null) {
            builder.append(", service=").append(this.service);
        }

        if (this.normalized_user_agent != null) {
            builder.append(", normalized_user_agent=").append(this.normalized_user_agent);
        }

        if (this.update_source != null) {
            builder.append(", update_source=").append(this.update_source);
        }

        if (this.ad_source != null) {
            builder.append(", ad_source=").append(this.ad_source);
        }

        if (this.is_app_view != null) {
            builder.append(", is_app_view=").append(this.is_app_view);
        }

        if (this.charge_type != null) {
            builder.append(", charge_type=").append(this.charge_type);
        }

        // For example, with only product and source set, the text ", product=X, source=y" becomes
        // "ClientInfo{product=X, source=y}". With no field set the buffer is empty, replace trims
        // its end index to length 0, and the result is "ClientInfo{}".
        return builder.replace(0, 2, "ClientInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ClientInfo extends ProtoAdapter<ClientInfo> {
        ProtoAdapter_ClientInfo() {
            // LENGTH_DELIMITED because, when this message is nested inside another, it is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ClientInfo.class);
        }

        /**
         * Adds key-plus-value sizes for the non-null fields and the raw length of the unknown
         * fields. It must match exactly what encode writes, since an enclosing message uses it as
         * the length prefix. For example, charge_type "abc" counts 1 key byte + 1 length byte + 3
         * bytes = 5.
         */
        public final int encodedSize(ClientInfo value) {
            return (value.product != null ? Product.Type.ADAPTER.encodedSizeWithTag(1, value.product) : 0) + (value.platform != null ? Platform.Type.ADAPTER.encodedSizeWithTag(2, value.platform) : 0) + (value.source != null ? STRING.encodedSizeWithTag(3, value.source) : 0) + (value.version_name != null ? STRING.encodedSizeWithTag(4, value.version_name) : 0) + (value.version_code != null ? INT32.encodedSizeWithTag(5, value.version_code) : 0) + (value.user_agent != null ? STRING.encodedSizeWithTag(6, value.user_agent) : 0) + (value.service != null ? BackendService.Type.ADAPTER.encodedSizeWithTag(7, value.service) : 0) + (value.normalized_user_agent != null ? UserAgent.ADAPTER.encodedSizeWithTag(8, value.normalized_user_agent) : 0) + (value.update_source != null ? STRING.encodedSizeWithTag(9, value.update_source) : 0) + (value.ad_source != null ? AdSource.ADAPTER.encodedSizeWithTag(10, value.ad_source) : 0) + (value.is_app_view != null ? BOOL.encodedSizeWithTag(11, value.is_app_view) : 0) + (value.charge_type != null ? STRING.encodedSizeWithTag(12, value.charge_type) : 0) + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, and a null field produces no bytes at all.
         */
        public final void encode(ProtoWriter writer, ClientInfo value) throws IOException {
            if (value.product != null) {
                Product.Type.ADAPTER.encodeWithTag(writer, 1, value.product);
            }

            if (value.platform != null) {
                Platform.Type.ADAPTER.encodeWithTag(writer, 2, value.platform);
            }

            if (value.source != null) {
                STRING.encodeWithTag(writer, 3, value.source);
            }

            if (value.version_name != null) {
                STRING.encodeWithTag(writer, 4, value.version_name);
            }

            if (value.version_code != null) {
                INT32.encodeWithTag(writer, 5, value.version_code);
            }

            if (value.user_agent != null) {
                STRING.encodeWithTag(writer, 6, value.user_agent);
            }

            if (value.service != null) {
                BackendService.Type.ADAPTER.encodeWithTag(writer, 7, value.service);
            }

            if (value.normalized_user_agent != null) {
                UserAgent.ADAPTER.encodeWithTag(writer, 8, value.normalized_user_agent);
            }

            if (value.update_source != null) {
                STRING.encodeWithTag(writer, 9, value.update_source);
            }

            if (value.ad_source != null) {
                AdSource.ADAPTER.encodeWithTag(writer, 10, value.ad_source);
            }

            if (value.is_app_view != null) {
                BOOL.encodeWithTag(writer, 11, value.is_app_view);
            }

            if (value.charge_type != null) {
                STRING.encodeWithTag(writer, 12, value.charge_type);
            }

            // The unknown-field bytes already contain their own tags, so they are copied raw after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public final ClientInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the tags run out,
            // so the reader can close this message's scope.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // The inner loop reads one tag per pass; a break in the switch returns here
                    // for the next tag. The outer loop is never reached again.
                    int tag = reader.nextTag();
                    // -1 means there are no more fields in this message, and only then is the
                    // builder turned into a message.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // A numeric value with no matching enum constant is not lost: it is
                            // stored as an unknown VARINT field under the same tag, so re-encoding
                            // writes the same number back.
                            try {
                                builder.product(Product.Type.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            try {
                                builder.platform(Platform.Type.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            // When a tag appears more than once, each setter call overwrites the
                            // earlier value, so the last occurrence wins. This applies to the
                            // nested message fields 8 and 10 as well.
                            builder.source(STRING.decode(reader));
                            break;
                        case 4:
                            builder.version_name(STRING.decode(reader));
                            break;
                        case 5:
                            builder.version_code(INT32.decode(reader));
                            break;
                        case 6:
                            builder.user_agent(STRING.decode(reader));
                            break;
                        case 7:
                            try {
                                builder.service(BackendService.Type.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 8:
                            builder.normalized_user_agent(UserAgent.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.update_source(STRING.decode(reader));
                            break;
                        case 10:
                            builder.ad_source(AdSource.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.is_app_view(BOOL.decode(reader));
                            break;
                        case 12:
                            builder.charge_type(STRING.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire
                            // encoding and kept with that encoding, so it can be written back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Runs the nested UserAgent and AdSource values through their own redact, keeps the plain
         * values unchanged, and drops all unknown fields.
         */
        public final ClientInfo redact(ClientInfo value) {
            Builder builder = value.newBuilder();
            if (builder.normalized_user_agent != null) {
                builder.normalized_user_agent = UserAgent.ADAPTER.redact(builder.normalized_user_agent);
            }

            if (builder.ad_source != null) {
                builder.ad_source = AdSource.ADAPTER.redact(builder.ad_source);
            }

            // Unknown fields are cleared because, as undecoded bytes, their contents cannot be
            // checked or redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable, non-thread-safe collector. Its fields are public and can be set directly or
     * through the chaining setters, and build checks no field, so any combination of nulls is
     * accepted.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ClientInfo, Builder> {
        public Product.Type product;
        public Platform.Type platform;
        public String source;
        public String version_name;
        public Integer version_code;
        public String user_agent;
        public BackendService.Type service;
        public UserAgent normalized_user_agent;
        public String update_source;
        public AdSource ad_source;
        public Boolean is_app_view;
        public String charge_type;

        public Builder product(Product.Type product) {
            this.product = product;
            return this;
        }

        public Builder platform(Platform.Type platform) {
            this.platform = platform;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder version_name(String version_name) {
            this.version_name = version_name;
            return this;
        }

        public Builder version_code(Integer version_code) {
            this.version_code = version_code;
            return this;
        }

        public Builder user_agent(String user_agent) {
            this.user_agent = user_agent;
            return this;
        }

        public Builder service(BackendService.Type service) {
            this.service = service;
            return this;
        }

        public Builder normalized_user_agent(UserAgent normalized_user_agent) {
            this.normalized_user_agent = normalized_user_agent;
            return this;
        }

        public Builder update_source(String update_source) {
            this.update_source = update_source;
            return this;
        }

        public Builder ad_source(AdSource ad_source) {
            this.ad_source = ad_source;
            return this;
        }

        public Builder is_app_view(Boolean is_app_view) {
            this.is_app_view = is_app_view;
            return this;
        }

        public Builder charge_type(String charge_type) {
            this.charge_type = charge_type;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current values, so the builder can be
         * reused after build.
         */
        public final ClientInfo build() {
            return new ClientInfo(this.product, this.platform, this.source, this.version_name, this.version_code, this.user_agent, this.service, this.normalized_user_agent, this.update_source, this.ad_source, this.is_app_view, this.charge_type, this.buildUnknownFields());
        }
    }
}
