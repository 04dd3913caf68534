/*
 * Defines an immutable protocol-buffer message of twenty optional device properties (operating
 * system, hardware, identifiers, root and notification flags), with its builder and binary codec
 * for the Wire runtime. Callers fill a Builder through chained setters and call build(), or start
 * from an existing message through newBuilder(); the result is read through its public final
 * fields. ADAPTER turns messages into bytes and back: encode writes each non-null field under its
 * tag in ascending tag order and then the preserved unknown-field bytes, and decode loops over
 * incoming tags to fill a fresh Builder. Unknown tags and unrecognised os_type numbers are kept as
 * unknown fields, so a decode-then-encode round trip keeps them. equals and hashCode cover all
 * twenty fields plus the unknown-field bytes, while toString lists only the non-null declared
 * fields.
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

/**
 * Instances are immutable once built; every field may be null, meaning "not present", and a null
 * field is skipped when encoding, hashing to 0 and printing.
 */
public final class DeviceInfo extends Message<DeviceInfo, DeviceInfo.Builder> {
    /**
     * Declared before any instance can exist because every constructor passes it to the Message
     * superclass, which uses it for serialization and encoded sizes.
     */
    public static final ProtoAdapter<DeviceInfo> ADAPTER = new ProtoAdapter_DeviceInfo();
    /**
     * Proto default values, one per field. Neither the constructors nor build() substitute them,
     * so a field that was never set stays null rather than taking these values.
     */
    public static final Boolean DEFAULT_ARE_NOTIFICATIONS_ENABLED = false;
    public static final String DEFAULT_BRAND = "";
    public static final String DEFAULT_CPU = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI_1 = "";
    public static final String DEFAULT_IMSI_2 = "";
    public static final Boolean DEFAULT_IS_ROOT = false;
    public static final String DEFAULT_MAC_ADDR = "";
    public static final Integer DEFAULT_MEMORY = 0;
    public static final String DEFAULT_MODEL = "";
    public static final Integer DEFAULT_OS_BIT = 0;
    public static final String DEFAULT_OS_STR = "";
    public static final Os.Type DEFAULT_OS_TYPE = Os.Type.Unknown;
    public static final String DEFAULT_OS_VERSION = "";
    public static final String DEFAULT_ROM_NAME = "";
    public static final String DEFAULT_ROM_VERSION = "";
    public static final String DEFAULT_SCREEN = "";
    public static final Integer DEFAULT_SDK_LEVEL = 0;
    public static final Integer DEFAULT_SD_CARD_1 = 0;
    public static final Integer DEFAULT_SD_CARD_2 = 0;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but the tag in each annotation decides where the
     * value sits in the byte stream and which decode case fills it; the constructor, encode and
     * decode all follow tag order 1 to 20 instead.
     */
    @WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean are_notifications_enabled;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String brand;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cpu;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imei;
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imsi_1;
    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imsi_2;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_root;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mac_addr;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer memory;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String model;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer os_bit;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String os_str;
    /**
     * The only field with a project-defined adapter; its values come from Os.Type, and decode
     * handles numbers that type does not know separately.
     */
    @WireField(tag = 2, adapter = "com.zhihu.za.proto.Os$Type#ADAPTER")
    public final Os.Type os_type;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String os_version;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String rom_name;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String rom_version;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String screen;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sdk_level;
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sd_card_1;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sd_card_2;

    /**
     * Convenience form for building a message with no unknown fields; it forwards to the full
     * constructor with an empty byte string.
     */
    public DeviceInfo(String os_str, Os.Type os_type, String os_version, Integer os_bit, Integer sdk_level, String model, String brand, Boolean is_root, String rom_version, String rom_name, String cpu, String screen, String mac_addr, String imei, Integer memory, Integer sd_card_1, Integer sd_card_2, String imsi_1, String imsi_2, Boolean are_notifications_enabled) {
        this(os_str, os_type, os_version, os_bit, sdk_level, model, brand, is_root, rom_version, rom_name, cpu, screen, mac_addr, imei, memory, sd_card_1, sd_card_2, imsi_1, imsi_2, are_notifications_enabled, ByteString.EMPTY);
    }

    /**
     * Parameters run in tag order, not field declaration order, and build() and newBuilder()
     * depend on that same order; adding or moving a field means changing all three together.
     * Values are stored as given, with no null checks or defaults.
     */
    public DeviceInfo(String os_str, Os.Type os_type, String os_version, Integer os_bit, Integer sdk_level, String model, String brand, Boolean is_root, String rom_version, String rom_name, String cpu, String screen, String mac_addr, String imei, Integer memory, Integer sd_card_1, Integer sd_card_2, String imsi_1, String imsi_2, Boolean are_notifications_enabled, ByteString unknownFields) {
        // The superclass keeps the unknown-field bytes that unknownFields() returns and that
        // encode writes back out after the known fields.
        super(ADAPTER, unknownFields);
        this.os_str = os_str;
        this.os_type = os_type;
        this.os_version = os_version;
        this.os_bit = os_bit;
        this.sdk_level = sdk_level;
        this.model = model;
        this.brand = brand;
        this.is_root = is_root;
        this.rom_version = rom_version;
        this.rom_name = rom_name;
        this.cpu = cpu;
        this.screen = screen;
        this.mac_addr = mac_addr;
        this.imei = imei;
        this.memory = memory;
        this.sd_card_1 = sd_card_1;
        this.sd_card_2 = sd_card_2;
        this.imsi_1 = imsi_1;
        this.imsi_2 = imsi_2;
        this.are_notifications_enabled = are_notifications_enabled;
    }

    /**
     * Two messages are equal only when the unknown-field bytes and all twenty fields match; two
     * otherwise identical messages differ if one carries an unknown tag the other lacks.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Internal.equals treats two nulls as equal and a null against a value as unequal, so
        // "unset" and "set to the default" compare as different.
        return Internal.equals(unknownFields(), deviceInfo.unknownFields()) && Internal.equals(this.os_str, deviceInfo.os_str) && Internal.equals(this.os_type, deviceInfo.os_type) && Internal.equals(this.os_version, deviceInfo.os_version) && Internal.equals(this.os_bit, deviceInfo.os_bit) && Internal.equals(this.sdk_level, deviceInfo.sdk_level) && Internal.equals(this.model, deviceInfo.model) && Internal.equals(this.brand, deviceInfo.brand) && Internal.equals(this.is_root, deviceInfo.is_root) && Internal.equals(this.rom_version, deviceInfo.rom_version) && Internal.equals(this.rom_name, deviceInfo.rom_name) && Internal.equals(this.cpu, deviceInfo.cpu) && Internal.equals(this.screen, deviceInfo.screen) && Internal.equals(this.mac_addr, deviceInfo.mac_addr) && Internal.equals(this.imei, deviceInfo.imei) && Internal.equals(this.memory, deviceInfo.memory) && Internal.equals(this.sd_card_1, deviceInfo.sd_card_1) && Internal.equals(this.sd_card_2, deviceInfo.sd_card_2) && Internal.equals(this.imsi_1, deviceInfo.imsi_1) && Internal.equals(this.imsi_2, deviceInfo.imsi_2) && Internal.equals(this.are_notifications_enabled, deviceInfo.are_notifications_enabled);
    }

    /**
     * Computes a 37-based polynomial over the unknown fields and the twenty fields in tag order,
     * caching the result in the inherited hashCode field.
     */
    public final int hashCode() {
        int result = this.hashCode;
        // Zero marks "not yet computed", so a message whose hash happens to come out as 0 is
        // recomputed on every call; the result is otherwise reused, which relies on the message
        // being immutable.
        if (result != 0) {
            return result;
        }
        // Seeding with the unknown-field hash keeps hashCode consistent with equals, which also
        // compares those bytes.
        result = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
        // null; for example a running value of 2 followed by a null field gives 74, then a field
        // hashing to 5 gives 2743. Overflow simply wraps.
        result = result * 37 + (this.os_str != null ? this.os_str.hashCode() : 0);
        result = result * 37 + (this.os_type != null ? this.os_type.hashCode() : 0);
        result = result * 37 + (this.os_version != null ? this.os_version.hashCode() : 0);
        result = result * 37 + (this.os_bit != null ? this.os_bit.hashCode() : 0);
        result = result * 37 + (this.sdk_level != null ? this.sdk_level.hashCode() : 0);
        result = result * 37 + (this.model != null ? this.model.hashCode() : 0);
        result = result * 37 + (this.brand != null ? this.brand.hashCode() : 0);
        result = result * 37 + (this.is_root != null ? this.is_root.hashCode() : 0);
        result = result * 37 + (this.rom_version != null ? this.rom_version.hashCode() : 0);
        result = result * 37 + (this.rom_name != null ? this.rom_name.hashCode() : 0);
        result = result * 37 + (this.cpu != null ? this.cpu.hashCode() : 0);
        result = result * 37 + (this.screen != null ? this.screen.hashCode() : 0);
        result = result * 37 + (this.mac_addr != null ? this.mac_addr.hashCode() : 0);
        result = result * 37 + (this.imei != null ? this.imei.hashCode() : 0);
        result = result * 37 + (this.memory != null ? this.memory.hashCode() : 0);
        result = result * 37 + (this.sd_card_1 != null ? this.sd_card_1.hashCode() : 0);
        result = result * 37 + (this.sd_card_2 != null ? this.sd_card_2.hashCode() : 0);
        result = result * 37 + (this.imsi_1 != null ? this.imsi_1.hashCode() : 0);
        result = result * 37 + (this.imsi_2 != null ? this.imsi_2.hashCode() : 0);
        result = result * 37 + (this.are_notifications_enabled != null ? this.are_notifications_enabled.hashCode() : 0);
        // Stored only after the full value is known, so a concurrent reader either sees 0 and
        // recomputes or sees the finished hash.
        this.hashCode = result;
        return result;
    }

    /**
     * Each non-null field is appended with a leading ", ", and the first two characters are then
     * overwritten with the class-name prefix. For example, with only brand "x" and memory 2 set,
     * ", brand=x, memory=2" becomes "DeviceInfo{brand=x, memory=2}". Unknown fields are not
     * printed.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.os_str != null) {
            stringBuilder.append(", os_str=");
            stringBuilder.append(this.os_str);
        }
        if (this.os_type != null) {
            stringBuilder.append(", os_type=");
            stringBuilder.append(this.os_type);
        }
        if (this.os_version != null) {
            stringBuilder.append(", os_version=");
            stringBuilder.append(this.os_version);
        }
        if (this.os_bit != null) {
            stringBuilder.append(", os_bit=");
            stringBuilder.append(this.os_bit);
        }
        if (this.sdk_level != null) {
            stringBuilder.append(", sdk_level=");
            stringBuilder.append(this.sdk_level);
        }
        if (this.model != null) {
            stringBuilder.append(", model=");
            stringBuilder.append(this.model);
        }
        if (this.brand != null) {
            stringBuilder.append(", brand=");
            stringBuilder.append(this.brand);
        }
        if (this.is_root != null) {
            stringBuilder.append(", is_root=");
            stringBuilder.append(this.is_root);
        }
        if (this.rom_version != null) {
            stringBuilder.append(", rom_version=");
            stringBuilder.append(this.rom_version);
        }
        if (this.rom_name != null) {
            stringBuilder.append(", rom_name=");
            stringBuilder.append(this.rom_name);
        }
        if (this.cpu != null) {
            stringBuilder.append(", cpu=");
            stringBuilder.append(this.cpu);
        }
        if (this.screen != null) {
            stringBuilder.append(", screen=");
            stringBuilder.append(this.screen);
        }
        if (this.mac_addr != null) {
            stringBuilder.append(", mac_addr=");
            stringBuilder.append(this.mac_addr);
        }
        if (this.imei != null) {
            stringBuilder.append(", imei=");
            stringBuilder.append(this.imei);
        }
        if (this.memory != null) {
            stringBuilder.append(", memory=");
            stringBuilder.append(this.memory);
        }
        if (this.sd_card_1 != null) {
            stringBuilder.append(", sd_card_1=");
            stringBuilder.append(this.sd_card_1);
        }
        if (this.sd_card_2 != null) {
            stringBuilder.append(", sd_card_2=");
            stringBuilder.append(this.sd_card_2);
        }
        if (this.imsi_1 != null) {
            stringBuilder.append(", imsi_1=");
            stringBuilder.append(this.imsi_1);
        }
        if (this.imsi_2 != null) {
            stringBuilder.append(", imsi_2=");
            stringBuilder.append(this.imsi_2);
        }
        if (this.are_notifications_enabled != null) {
            stringBuilder.append(", are_notifications_enabled=");
            stringBuilder.append(this.are_notifications_enabled);
        }
        // When every field is null the builder is still empty; replace clamps the end index to the
        // length, so the result is "DeviceInfo{}" rather than an exception.
        stringBuilder.replace(0, 2, "DeviceInfo{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Copies every field and the unknown-field bytes into a new mutable Builder; changing that
     * builder leaves this message untouched, and redact relies on this copy.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.os_str = this.os_str;
        builder.os_type = this.os_type;
        builder.os_version = this.os_version;
        builder.os_bit = this.os_bit;
        builder.sdk_level = this.sdk_level;
        builder.model = this.model;
        builder.brand = this.brand;
        builder.is_root = this.is_root;
        builder.rom_version = this.rom_version;
        builder.rom_name = this.rom_name;
        builder.cpu = this.cpu;
        builder.screen = this.screen;
        builder.mac_addr = this.mac_addr;
        builder.imei = this.imei;
        builder.memory = this.memory;
        builder.sd_card_1 = this.sd_card_1;
        builder.sd_card_2 = this.sd_card_2;
        builder.imsi_1 = this.imsi_1;
        builder.imsi_2 = this.imsi_2;
        builder.are_notifications_enabled = this.are_notifications_enabled;
        // Without this step, rebuilding from the builder would drop any unknown tags the message
        // was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable collector with public fields; each setter stores its argument, including null, and
     * returns this so calls can be chained. It keeps no checks, so the same builder can be changed
     * and built again to make further messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo, Builder> {
        public Boolean are_notifications_enabled;
        public String brand;
        public String cpu;
        public String imei;
        public String imsi_1;
        public String imsi_2;
        public Boolean is_root;
        public String mac_addr;
        public Integer memory;
        public String model;
        public Integer os_bit;
        public String os_str;
        public Os.Type os_type;
        public String os_version;
        public String rom_name;
        public String rom_version;
        public String screen;
        public Integer sd_card_1;
        public Integer sd_card_2;
        public Integer sdk_level;

        public final Builder os_str(String os_str) {
            this.os_str = os_str;
            return this;
        }

        public final Builder os_type(Os.Type os_type) {
            this.os_type = os_type;
            return this;
        }

        public final Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public final Builder os_bit(Integer os_bit) {
            this.os_bit = os_bit;
            return this;
        }

        public final Builder sdk_level(Integer sdk_level) {
            this.sdk_level = sdk_level;
            return this;
        }

        public final Builder model(String model) {
            this.model = model;
            return this;
        }

        public final Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public final Builder is_root(Boolean is_root) {
            this.is_root = is_root;
            return this;
        }

        public final Builder rom_version(String rom_version) {
            this.rom_version = rom_version;
            return this;
        }

        public final Builder rom_name(String rom_name) {
            this.rom_name = rom_name;
            return this;
        }

        public final Builder cpu(String cpu) {
            this.cpu = cpu;
            return this;
        }

        public final Builder screen(String screen) {
            this.screen = screen;
            return this;
        }

        public final Builder mac_addr(String mac_addr) {
            this.mac_addr = mac_addr;
            return this;
        }

        public final Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public final Builder memory(Integer memory) {
            this.memory = memory;
            return this;
        }

        public final Builder sd_card_1(Integer sd_card_1) {
            this.sd_card_1 = sd_card_1;
            return this;
        }

        public final Builder sd_card_2(Integer sd_card_2) {
            this.sd_card_2 = sd_card_2;
            return this;
        }

        public final Builder imsi_1(String imsi_1) {
            this.imsi_1 = imsi_1;
            return this;
        }

        public final Builder imsi_2(String imsi_2) {
            this.imsi_2 = imsi_2;
            return this;
        }

        public final Builder are_notifications_enabled(Boolean are_notifications_enabled) {
            this.are_notifications_enabled = are_notifications_enabled;
            return this;
        }

        /**
         * Passes the fields in the constructor's tag order along with the unknown fields gathered
         * through addUnknownFields or addUnknownField; no field is required, so an empty builder
         * yields a message with every field null.
         */
        public final DeviceInfo build() {
            return new DeviceInfo(this.os_str, this.os_type, this.os_version, this.os_bit, this.sdk_level, this.model, this.brand, this.is_root, this.rom_version, this.rom_name, this.cpu, this.screen, this.mac_addr, this.imei, this.memory, this.sd_card_1, this.sd_card_2, this.imsi_1, this.imsi_2, this.are_notifications_enabled, buildUnknownFields());
        }
    }

    /**
     * Binary codec for the message, reached through ADAPTER. encodedSize and encode must visit the
     * same fields under the same null checks, since the writer relies on the size to prefix nested
     * messages correctly.
     */
    private static final class ProtoAdapter_DeviceInfo extends ProtoAdapter<DeviceInfo> {
        ProtoAdapter_DeviceInfo() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown-field bytes. For
         * example, is_root under tag 8 takes 2 bytes (a one-byte key 8<<3 = 64 and a one-byte
         * value), while are_notifications_enabled under tag 20 takes 3 because its key 160 needs a
         * two-byte varint.
         */
        public final int encodedSize(DeviceInfo deviceInfo) {
            return (deviceInfo.os_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, deviceInfo.os_str) : 0)
                    + (deviceInfo.os_type != null ? Os.Type.ADAPTER.encodedSizeWithTag(2, deviceInfo.os_type) : 0)
                    + (deviceInfo.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, deviceInfo.os_version) : 0)
                    + (deviceInfo.os_bit != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, deviceInfo.os_bit) : 0)
                    + (deviceInfo.sdk_level != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, deviceInfo.sdk_level) : 0)
                    + (deviceInfo.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, deviceInfo.model) : 0)
                    + (deviceInfo.brand != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, deviceInfo.brand) : 0)
                    + (deviceInfo.is_root != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, deviceInfo.is_root) : 0)
                    + (deviceInfo.rom_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, deviceInfo.rom_version) : 0)
                    + (deviceInfo.rom_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, deviceInfo.rom_name) : 0)
                    + (deviceInfo.cpu != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, deviceInfo.cpu) : 0)
                    + (deviceInfo.screen != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, deviceInfo.screen) : 0)
                    + (deviceInfo.mac_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, deviceInfo.mac_addr) : 0)
                    + (deviceInfo.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, deviceInfo.imei) : 0)
                    + (deviceInfo.memory != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, deviceInfo.memory) : 0)
                    + (deviceInfo.sd_card_1 != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, deviceInfo.sd_card_1) : 0)
                    + (deviceInfo.sd_card_2 != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, deviceInfo.sd_card_2) : 0)
                    + (deviceInfo.imsi_1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, deviceInfo.imsi_1) : 0)
                    + (deviceInfo.imsi_2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, deviceInfo.imsi_2) : 0)
                    + (deviceInfo.are_notifications_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, deviceInfo.are_notifications_enabled) : 0)
                    + deviceInfo.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order whatever their declaration order, skipping nulls,
         * so a field set to its default value is still written while an unset one is not.
         */
        public final void encode(ProtoWriter protoWriter, DeviceInfo deviceInfo) throws IOException {
            if (deviceInfo.os_str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, deviceInfo.os_str);
            }
            if (deviceInfo.os_type != null) {
                Os.Type.ADAPTER.encodeWithTag(protoWriter, 2, deviceInfo.os_type);
            }
            if (deviceInfo.os_version != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, deviceInfo.os_version);
            }
            if (deviceInfo.os_bit != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, deviceInfo.os_bit);
            }
            if (deviceInfo.sdk_level != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, deviceInfo.sdk_level);
            }
            if (deviceInfo.model != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, deviceInfo.model);
            }
            if (deviceInfo.brand != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, deviceInfo.brand);
            }
            if (deviceInfo.is_root != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 8, deviceInfo.is_root);
            }
            if (deviceInfo.rom_version != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, deviceInfo.rom_version);
            }
            if (deviceInfo.rom_name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, deviceInfo.rom_name);
            }
            if (deviceInfo.cpu != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, deviceInfo.cpu);
            }
            if (deviceInfo.screen != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, deviceInfo.screen);
            }
            if (deviceInfo.mac_addr != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 13, deviceInfo.mac_addr);
            }
            if (deviceInfo.imei != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 14, deviceInfo.imei);
            }
            if (deviceInfo.memory != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 15, deviceInfo.memory);
            }
            if (deviceInfo.sd_card_1 != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 16, deviceInfo.sd_card_1);
            }
            if (deviceInfo.sd_card_2 != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 17, deviceInfo.sd_card_2);
            }
            if (deviceInfo.imsi_1 != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 18, deviceInfo.imsi_1);
            }
            if (deviceInfo.imsi_2 != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 19, deviceInfo.imsi_2);
            }
            if (deviceInfo.are_notifications_enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 20, deviceInfo.are_notifications_enabled);
            }
            // Unknown fields go last, as the raw bytes kept at decode time, so tags unknown to
            // this class pass through unchanged.
            protoWriter.writeBytes(deviceInfo.unknownFields());
        }

        /**
         * Reads tag by tag into a new Builder until the reader reports the end of this message. A
         * scalar tag that appears more than once ends up with its last value, because each setter
         * overwrites the previous one.
         */
        public final DeviceInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds within the stream; it must be handed back to
            // endMessage so that reading can resume correctly in an enclosing message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 signals that this message's bytes are used up; building only then means every
                // field seen, in any order, is in the result.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.os_str(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    // An enum number that Os.Type does not define raises this exception instead of
                    // failing the decode; the number is then kept as a VARINT unknown field under
                    // tag 2, so os_type stays null but the value is written back out on
                    // re-encoding.
                    case 2:
                        try {
                            builder.os_type(Os.Type.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.os_version(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.os_bit(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.sdk_level(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 6:
                        builder.model(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 7:
                        builder.brand(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        builder.is_root(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 9:
                        builder.rom_version(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 10:
                        builder.rom_name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 11:
                        builder.cpu(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 12:
                        builder.screen(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 13:
                        builder.mac_addr(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 14:
                        builder.imei(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 15:
                        builder.memory(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 16:
                        builder.sd_card_1(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 17:
                        builder.sd_card_2(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 18:
                        builder.imsi_1(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 19:
                        builder.imsi_2(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 20:
                        builder.are_notifications_enabled(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    // Any tag outside 1 to 20 is read with the encoding its wire type declares and
                    // kept as a raw unknown field, instead of being dropped or treated as an
                    // error.
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // The peeked encoding's raw adapter consumes exactly that field's bytes,
                        // which keeps the reader aligned for the next tag.
                        builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Copies every declared field unchanged through newBuilder and only drops the unknown
         * fields, since no field here is marked for redaction.
         */
        public final DeviceInfo redact(DeviceInfo deviceInfo) {
            Builder newBuilder = deviceInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
