/*
 * Defines a protobuf message with no declared fields, plus the nested Type enum that maps wire
 * numbers 0 to 7 to device and web platforms. The message itself only carries unknown fields.
 * decode stores every tag it reads as raw bytes, encode writes them back, and equals and hashCode
 * compare those bytes alone. Type's values and fromValue give the number-to-constant mapping that
 * ADAPTER relies on when decoding the enum.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

public final class Platform extends Message<Platform, Platform.Builder> {
    public static final ProtoAdapter<Platform> ADAPTER = new ProtoAdapter_Platform();
    private static final long serialVersionUID = 0;

    public Platform() {
        this(ByteString.EMPTY);
    }

    public Platform(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        // Two instances decoded from the same bytes are equal, and two empty instances are equal.
        return obj == this || obj instanceof Platform && unknownFields().equals(((Platform) obj).unknownFields());
    }

    public final int hashCode() {
        // Not cached, unlike larger messages; it is recomputed from the unknown bytes on each
        // call.
        return unknownFields().hashCode();
    }

    public final String toString() {
        // The StringBuilder is empty, so the replace only inserts the header, and the result is
        // always "Platform{}" whatever unknown bytes are held.
        return new StringBuilder().replace(0, 2, "Platform{").append('}').toString();
    }

    public enum Type implements WireEnum {
        Unknown(0),
        DesktopWeb(1),
        TabletWeb(2),
        MobileWeb(3),
        AndroidPhone(4),
        AndroidPad(5),
        iPhone(6),
        iPad(7);
        
        /**
         * Decoding a number with no constant here throws EnumConstantNotFoundException. Callers
         * such as ClientInfo.decode catch it and keep the raw number.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        /**
         * The number written on the wire for this constant.
         */
        private final int value;

        /**
         * Maps a wire number to its constant; any number outside 0 to 7, for example 8, returns
         * null.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return DesktopWeb;
                case 2:
                    return TabletWeb;
                case 3:
                    return MobileWeb;
                case 4:
                    return AndroidPhone;
                case 5:
                    return AndroidPad;
                case 6:
                    return iPhone;
                case 7:
                    return iPad;
                default:
                    return null;
            }
        }

        private Type(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Platform, Builder> {
        public final Platform build() {
            return new Platform(super.buildUnknownFields());
        }
    }

    /**
     * Every method works on unknown fields alone, because the message declares none of its own.
     */
    private static final class ProtoAdapter_Platform extends ProtoAdapter<Platform> {
        ProtoAdapter_Platform() {
            super(FieldEncoding.LENGTH_DELIMITED, Platform.class);
        }

        /**
         * Matches encode exactly, since encode writes nothing but these bytes.
         */
        public final int encodedSize(Platform platform) {
            return platform.unknownFields().size();
        }

        public final void encode(ProtoWriter protoWriter, Platform platform) throws IOException {
            protoWriter.writeBytes(platform.unknownFields());
        }

        public final Platform decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    // Every tag is unknown here, so each is read with the raw adapter for its
                    // peeked wire type and kept.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Clearing the unknown fields removes all of this message's content, so the result always
         * equals new Platform().
         */
        public final Platform redact(Platform platform) {
            Builder newBuilder = platform.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
