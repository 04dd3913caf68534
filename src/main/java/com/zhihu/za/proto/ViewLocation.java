/*
 * Defines the protocol buffer message for one step of a view path: a module enum, an integer
 * position, an ad flag, a module name and a deprecated video-playable flag, all optional.
 * Instances are immutable and are built either by the nested Builder or by the nested adapter,
 * which decodes tag by tag, encodes in tag order and keeps unrecognised tags as unknown-field
 * bytes. None of its fields is a list or a nested message, so copying between message and builder
 * is plain field assignment.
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

public final class ViewLocation extends Message<ViewLocation, ViewLocation.Builder> {
    /**
     * Codec used by this message and by ViewInfo for each element of its path.
     */
    public static final ProtoAdapter<ViewLocation> ADAPTER = new ProtoAdapter_ViewLocation();
    public static final Module.Type DEFAULT_MODULE = Module.Type.Unknown;
    /**
     * Proto defaults kept for reference only; the constructor and decode leave absent fields null
     * rather than applying them.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Boolean DEFAULT_IS_AD = false;
    public static final String DEFAULT_MODULE_NAME = "";
    @Deprecated
    public static final Boolean DEFAULT_IS_VIDEO_PLAYABLE = false;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.zhihu.za.proto.Module$Type#ADAPTER", tag = 1)
    public final Module.Type module;
    /**
     * Encoded as a protobuf int32 varint: small non-negative values take one byte, while a
     * negative value is sign-extended and takes ten bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer index;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean is_ad;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String module_name;
    /**
     * Deprecated, but still encoded, decoded, compared and hashed like the other fields.
     */
    @Deprecated
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean is_video_playable;

    public ViewLocation(Module.Type module, Integer index, Boolean is_ad, String module_name, Boolean is_video_playable) {
        this(module, index, is_ad, module_name, is_video_playable, ByteString.EMPTY);
    }

    /**
     * Assigns fields directly, with no copying or validation; unknownFields carries the raw bytes
     * of unrecognised tags.
     */
    public ViewLocation(Module.Type module, Integer index, Boolean is_ad, String module_name, Boolean is_video_playable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.module = module;
        this.index = index;
        this.is_ad = is_ad;
        this.module_name = module_name;
        this.is_video_playable = is_video_playable;
    }

    /**
     * Copies all five fields and the unknown bytes into a fresh Builder; because no field is a
     * collection, no defensive copy is needed.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.module = module;
        builder.index = index;
        builder.is_ad = is_ad;
        builder.module_name = module_name;
        builder.is_video_playable = is_video_playable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two locations are equal only when their unknown-field bytes match as well as all five
     * fields, including the deprecated one.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ViewLocation)) return false;
        ViewLocation o = (ViewLocation) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(module, o.module)
                && Internal.equals(index, o.index)
                && Internal.equals(is_ad, o.is_ad)
                && Internal.equals(module_name, o.module_name)
                && Internal.equals(is_video_playable, o.is_video_playable);
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not computed. Starting from
     * the hash of the unknown-field bytes, each field is folded in as result * 37 plus its hash,
     * or 0 when the field is null.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (module != null ? module.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (is_ad != null ? is_ad.hashCode() : 0);
            result = result * 37 + (module_name != null ? module_name.hashCode() : 0);
            result = result * 37 + (is_video_playable != null ? is_video_playable.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends ", name=value" for each non-null field, then swaps the leading ", " for
     * "ViewLocation{". For example, index=3 and is_ad=true produce "ViewLocation{index=3,
     * is_ad=true}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (module != null) builder.append(", module=").append(module);
        if (index != null) builder.append(", index=").append(index);
        if (is_ad != null) builder.append(", is_ad=").append(is_ad);
        if (module_name != null)
            builder.append(", module_name=").append(module_name);
        if (is_video_playable != null)
            builder.append(", is_video_playable=").append(is_video_playable);
        return builder.replace(0, 2, "ViewLocation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewLocation, Builder> {
        public Module.Type module;

        public Integer index;

        public Boolean is_ad;

        public String module_name;

        @Deprecated
        public Boolean is_video_playable;

        /**
         * No setup is needed: every field starts null, which means unset.
         */
        public Builder() {
        }

        public Builder module(Module.Type module) {
            this.module = module;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder is_ad(Boolean is_ad) {
            this.is_ad = is_ad;
            return this;
        }

        public Builder module_name(String module_name) {
            this.module_name = module_name;
            return this;
        }

        @Deprecated
        public Builder is_video_playable(Boolean is_video_playable) {
            this.is_video_playable = is_video_playable;
            return this;
        }

        @Override
        public ViewLocation build() {
            return new ViewLocation(module, index, is_ad, module_name, is_video_playable, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ViewLocation extends ProtoAdapter<ViewLocation> {
        ProtoAdapter_ViewLocation() {
            super(FieldEncoding.LENGTH_DELIMITED, ViewLocation.class);
        }

        /**
         * Must agree byte for byte with encode: each non-null field adds its tag and value size,
         * and the raw unknown-field length is added last.
         */
        @Override
        public int encodedSize(ViewLocation value) {
            return (value.module != null ? Module.Type.ADAPTER.encodedSizeWithTag(1, value.module) : 0)
                    + (value.index != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.index) : 0)
                    + (value.is_ad != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_ad) : 0)
                    + (value.module_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.module_name) : 0)
                    + (value.is_video_playable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_video_playable) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes non-null fields in tag order 1 to 5, then the unknown-field bytes, so unknown
         * data always follows the known fields in the output.
         */
        @Override
        public void encode(ProtoWriter writer, ViewLocation value) throws IOException {
            if (value.module != null)
                Module.Type.ADAPTER.encodeWithTag(writer, 1, value.module);
            if (value.index != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.index);
            if (value.is_ad != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_ad);
            if (value.module_name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.module_name);
            if (value.is_video_playable != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_video_playable);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1; a tag that repeats overwrites the earlier value, so its
         * last occurrence wins.
         */
        @Override
        public ViewLocation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.module(Module.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised module number is kept as an unknown VARINT field
                            // rather than lost, so it round-trips through a later encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        builder.index(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.is_ad(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.module_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.is_video_playable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    // Unknown tags are read with the raw adapter for their peeked wire type and
                    // stored so the bytes are not lost.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked redacted, so redaction keeps all five values and discards only
         * the unknown fields; ViewInfo's redact applies this to every path element.
         */
        @Override
        public ViewLocation redact(ViewLocation value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
