/*
 * Defines an immutable protobuf message with eight optional fields describing a device's network:
 * two enum fields and six string fields. Instances come from the mutable Builder or from the
 * nested adapter's decode, which reads tags into a Builder and then calls build. The adapter's
 * encodedSize and encode walk the same fields in tag order, skip nulls and append unknown fields
 * last, so the two must stay in step. A null field is left out of the wire form and out of
 * toString, and it adds zero to the hash.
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

/**
 * Immutable once built; equality and hash include the retained unknown field bytes, so two
 * messages with the same known fields but different unknown tags are not equal.
 */
public final class NetworkInfo extends Message<NetworkInfo, NetworkInfo.Builder> {
    /**
     * Single codec instance handed to the superclass in every constructor call and used by redact
     * and decode to produce messages.
     */
    public static final ProtoAdapter<NetworkInfo> ADAPTER = new ProtoAdapter_NetworkInfo();
    /**
     * NetworkType.Unknown has wire value 0 and the strings default to empty; build and decode in
     * this class do not substitute these, so an unset field stays null.
     */
    public static final NetworkType DEFAULT_TYPE = NetworkType.Unknown;
    public static final MobileNetwork.Type DEFAULT_MOBILE_NETWORK_TYPE = MobileNetwork.Type.Unknown;
    public static final String DEFAULT_ISP = "";
    public static final String DEFAULT_INTERNET_IP = "";
    public static final String DEFAULT_SSID = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_CITY = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, written as a varint through the enum adapter; null means the field was never set or
     * its decoded number had no constant.
     */
    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.NetworkInfo$NetworkType#ADAPTER"
    )
    public final NetworkType type;
    /**
     * Tag 2; decoded numbers with no MobileNetwork.Type constant go to the unknown fields instead
     * of being stored here.
     */
    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.MobileNetwork$Type#ADAPTER"
    )
    public final MobileNetwork.Type mobile_network_type;
    /**
     * Tags 3 to 8 are all length-delimited UTF-8 strings through ProtoAdapter.STRING; an empty
     * string is still written, while null is omitted.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String isp;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String internet_ip;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ssid;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    /**
     * Convenience form for messages that carry no unknown fields.
     */
    public NetworkInfo(NetworkType type, MobileNetwork.Type mobile_network_type, String isp, String internet_ip, String ssid, String country, String province, String city) {
        this(type, mobile_network_type, isp, internet_ip, ssid, country, province, city, ByteString.EMPTY);
    }

    /**
     * Assigns each argument directly with no null checks; unknownFields goes to the superclass,
     * which returns it from unknownFields().
     */
    public NetworkInfo(NetworkType type, MobileNetwork.Type mobile_network_type, String isp, String internet_ip, String ssid, String country, String province, String city, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.mobile_network_type = mobile_network_type;
        this.isp = isp;
        this.internet_ip = internet_ip;
        this.ssid = ssid;
        this.country = country;
        this.province = province;
        this.city = city;
    }

    /**
     * Copies every field and the unknown field bytes, so building the result without changes gives
     * a message equal to this one.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.mobile_network_type = this.mobile_network_type;
        builder.isp = this.isp;
        builder.internet_ip = this.internet_ip;
        builder.ssid = this.ssid;
        builder.country = this.country;
        builder.province = this.province;
        builder.city = this.city;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field in tag order through Internal.equals, which
     * treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo info = (NetworkInfo) other;
        return Internal.equals(this.unknownFields(), info.unknownFields()) && Internal.equals(this.type, info.type) && Internal.equals(this.mobile_network_type, info.mobile_network_type) && Internal.equals(this.isp, info.isp) && Internal.equals(this.internet_ip, info.internet_ip) && Internal.equals(this.ssid, info.ssid) && Internal.equals(this.country, info.country) && Internal.equals(this.province, info.province) && Internal.equals(this.city, info.city);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field; a computed result of
     * exactly 0 looks the same as not cached, so it is recomputed on every call.
     */
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The fold starts from the unknown fields and then takes the fields in tag order,
            // multiplying by 37 each step with int wraparound. For example, with an unknown-fields
            // hash of 1 and every field null, the value runs 37, 1369, and so on.
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.mobile_network_type != null ? this.mobile_network_type.hashCode() : 0);
            result = result * 37 + (this.isp != null ? this.isp.hashCode() : 0);
            result = result * 37 + (this.internet_ip != null ? this.internet_ip.hashCode() : 0);
            result = result * 37 + (this.ssid != null ? this.ssid.hashCode() : 0);
            result = result * 37 + (this.country != null ? this.country.hashCode() : 0);
            result = result * 37 + (this.province != null ? this.province.hashCode() : 0);
            result = result * 37 + (this.city != null ? this.city.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Collects each present field with a leading comma and space, then swaps the first two
     * characters for the class name and opening brace; strings are printed raw, without quotes.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.mobile_network_type != null) {
            builder.append(", mobile_network_type=").append(this.mobile_network_type);
        }

        if (this.isp != null) {
            builder.append(", isp=").append(this.isp);
        }

        if (this.internet_ip != null) {
            builder.append(", internet_ip=").append(this.internet_ip);
        }

        if (this.ssid != null) {
            builder.append(", ssid=").append(this.ssid);
        }

        if (this.country != null) {
            builder.append(", country=").append(this.country);
        }

        if (this.province != null) {
            builder.append(", province=").append(this.province);
        }

        if (this.city != null) {
            builder.append(", city=").append(this.city);
        }

        // With only type set to Wifi the buffer is ", type=Wifi" and the result is
        // "NetworkInfo{type=Wifi}"; with nothing set, replace clamps its end to the empty buffer's
        // length and yields "NetworkInfo{}".
        return builder.replace(0, 2, "NetworkInfo{").append('}').toString();
    }

    /**
     * Wire enum for the connection kind; each constant carries the number written on the wire,
     * which getValue returns.
     */
    public static enum NetworkType implements WireEnum {
        Unknown(0),
        Wifi(1),
        Cellular(2),
        Bluetooth(3),
        Ethernet(4),
        Wimax(5),
        Other(6),
        None(7);

        /**
         * Built from the enum class; decoding maps numbers through fromValue, and an unmatched
         * number surfaces as EnumConstantNotFoundException, which the message decoder catches.
         */
        public static final ProtoAdapter<NetworkType> ADAPTER = ProtoAdapter.newEnumAdapter(NetworkType.class);
        private final int value;

        private NetworkType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant, so 2 gives Cellular; any number outside 0 to 7, such
         * as 8 or -1, returns null rather than throwing.
         */
        public static NetworkType fromValue(int value) {
            NetworkType type;
            switch (value) {
                case 0:
                    type = Unknown;
                    break;
                case 1:
                    type = Wifi;
                    break;
                case 2:
                    type = Cellular;
                    break;
                case 3:
                    type = Bluetooth;
                    break;
                case 4:
                    type = Ethernet;
                    break;
                case 5:
                    type = Wimax;
                    break;
                case 6:
                    type = Other;
                    break;
                case 7:
                    type = None;
                    break;
                default:
                    type = null;
            }

            return type;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Stateless codec for the message; encode and encodedSize must agree byte for byte, because
     * the length prefix written for this length-delimited message comes from encodedSize.
     */
    private static final class ProtoAdapter_NetworkInfo extends ProtoAdapter<NetworkInfo> {
        ProtoAdapter_NetworkInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, NetworkInfo.class);
        }

        /**
         * Sums the tag, length and payload bytes of each non-null field plus the raw unknown
         * bytes. For example, isp set to "ab" with nothing else set adds 1 tag byte, 1 length byte
         * and 2 payload bytes, 4 in total.
         */
        public final int encodedSize(NetworkInfo info) {
            return (info.type != null ? NetworkType.ADAPTER.encodedSizeWithTag(1, info.type) : 0) + (info.mobile_network_type != null ? MobileNetwork.Type.ADAPTER.encodedSizeWithTag(2, info.mobile_network_type) : 0) + (info.isp != null ? STRING.encodedSizeWithTag(3, info.isp) : 0) + (info.internet_ip != null ? STRING.encodedSizeWithTag(4, info.internet_ip) : 0) + (info.ssid != null ? STRING.encodedSizeWithTag(5, info.ssid) : 0) + (info.country != null ? STRING.encodedSizeWithTag(6, info.country) : 0) + (info.province != null ? STRING.encodedSizeWithTag(7, info.province) : 0) + (info.city != null ? STRING.encodedSizeWithTag(8, info.city) : 0) + info.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and then the unknown bytes unchanged, so unknown
         * fields end up after all known ones wherever they appeared in the input.
         */
        public final void encode(ProtoWriter writer, NetworkInfo info) throws IOException {
            if (info.type != null) {
                NetworkType.ADAPTER.encodeWithTag(writer, 1, info.type);
            }

            if (info.mobile_network_type != null) {
                MobileNetwork.Type.ADAPTER.encodeWithTag(writer, 2, info.mobile_network_type);
            }

            if (info.isp != null) {
                STRING.encodeWithTag(writer, 3, info.isp);
            }

            if (info.internet_ip != null) {
                STRING.encodeWithTag(writer, 4, info.internet_ip);
            }

            if (info.ssid != null) {
                STRING.encodeWithTag(writer, 5, info.ssid);
            }

            if (info.country != null) {
                STRING.encodeWithTag(writer, 6, info.country);
            }

            if (info.province != null) {
                STRING.encodeWithTag(writer, 7, info.province);
            }

            if (info.city != null) {
                STRING.encodeWithTag(writer, 8, info.city);
            }

            writer.writeBytes(info.unknownFields());
        }

        /**
         * Fills a fresh Builder tag by tag until nextTag reports the end with -1, then closes the
         * message with the token from beginMessage before building. A repeated tag overwrites the
         * earlier value, so its last occurrence wins.
         */
        public final NetworkInfo decode(ProtoReader reader) throws IOException {
            NetworkInfo.Builder builder = new NetworkInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                builder.type(NetworkType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // unknown enum values are kept as unknown fields
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            try {
                                // If this number has no constant, mobile_network_type keeps
                                // whatever an earlier tag 2 set, or stays null.
                                builder.mobile_network_type(MobileNetwork.Type.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            builder.isp(STRING.decode(reader));
                            break;
                        case 4:
                            builder.internet_ip(STRING.decode(reader));
                            break;
                        case 5:
                            builder.ssid(STRING.decode(reader));
                            break;
                        case 6:
                            builder.country(STRING.decode(reader));
                            break;
                        case 7:
                            builder.province(STRING.decode(reader));
                            break;
                        case 8:
                            builder.city(STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read in its own wire encoding and kept as raw
                            // unknown data, which encode later appends unchanged; reading it here
                            // moves the reader past that field before the next tag.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Keeps every known field and drops only the unknown field bytes, since no field here is
         * marked for redaction.
         */
        public final NetworkInfo redact(NetworkInfo info) {
            NetworkInfo.Builder builder = info.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object with no synchronization; its fields are public and any may stay null,
     * and each setter returns this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NetworkInfo, Builder> {
        public NetworkType type;
        public MobileNetwork.Type mobile_network_type;
        public String isp;
        public String internet_ip;
        public String ssid;
        public String country;
        public String province;
        public String city;

        public final Builder type(NetworkType type) {
            this.type = type;
            return this;
        }

        public final Builder mobile_network_type(MobileNetwork.Type mobile_network_type) {
            this.mobile_network_type = mobile_network_type;
            return this;
        }

        public final Builder isp(String isp) {
            this.isp = isp;
            return this;
        }

        public final Builder internet_ip(String internet_ip) {
            this.internet_ip = internet_ip;
            return this;
        }

        public final Builder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public final Builder country(String country) {
            this.country = country;
            return this;
        }

        public final Builder province(String province) {
            this.province = province;
            return this;
        }

        public final Builder city(String city) {
            this.city = city;
            return this;
        }

        /**
         * Does no validation, so an empty Builder yields a message with every field null;
         * buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields.
         */
        public final NetworkInfo build() {
            return new NetworkInfo(this.type, this.mobile_network_type, this.isp, this.internet_ip, this.ssid, this.country, this.province, this.city, this.buildUnknownFields());
        }
    }
}
