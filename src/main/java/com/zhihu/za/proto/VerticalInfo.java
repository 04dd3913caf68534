/*
 * Immutable protobuf message on the Wire runtime that pairs two values of the nested Type enum
 * with an optional referrer host string. decode fills a Builder from tags 1 to 3 and calls build.
 * encodedSize and encode write the non-null fields in tag order, followed by the retained unknown
 * bytes. Enum numbers that Type.fromValue does not map are not lost: decode stores them as unknown
 * varint fields, so they survive a decode and re-encode round trip.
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

public final class VerticalInfo extends Message<VerticalInfo, VerticalInfo.Builder> {
    public static final ProtoAdapter<VerticalInfo> ADAPTER = new ProtoAdapter_VerticalInfo();
    /**
     * Both enum defaults are assigned Type.Unknown in the static initializer below.
     */
    public static final VerticalInfo.Type DEFAULT_TYPE;
    public static final VerticalInfo.Type DEFAULT_REFERRER_TYPE;
    public static final String DEFAULT_REFERRER_HOST = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.zhihu.za.proto.VerticalInfo$Type#ADAPTER",
            tag = 1
    )
    public final VerticalInfo.Type type;
    @WireField(
            adapter = "com.zhihu.za.proto.VerticalInfo$Type#ADAPTER",
            tag = 2
    )
    public final VerticalInfo.Type referrer_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String referrer_host;

    /**
     * Delegates with ByteString.EMPTY, so no unknown fields are carried.
     */
    public VerticalInfo(VerticalInfo.Type type, VerticalInfo.Type referrer_type, String referrer_host) {
        this(type, referrer_type, referrer_host, ByteString.EMPTY);
    }

    public VerticalInfo(VerticalInfo.Type type, VerticalInfo.Type referrer_type, String referrer_host, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.referrer_type = referrer_type;
        this.referrer_host = referrer_host;
    }

    /**
     * Copies all three fields and the unknown bytes; redact builds on this copy.
     */
    public VerticalInfo.Builder newBuilder() {
        VerticalInfo.Builder builder = new VerticalInfo.Builder();
        builder.type = this.type;
        builder.referrer_type = this.referrer_type;
        builder.referrer_host = this.referrer_host;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VerticalInfo)) {
            return false;
        } else {
            VerticalInfo o = (VerticalInfo) other;
            // Unknown fields take part in equality; the enum fields compare by identity through
            // Internal.equals, with null matching null.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.referrer_type, o.referrer_type) && Internal.equals(this.referrer_host, o.referrer_host);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Cached like the other message, with 0 meaning not computed; enum hashCode is
        // identity-based in Java, so this value can differ between runs of the program and must
        // not be stored or sent.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.referrer_type != null ? this.referrer_type.hashCode() : 0);
            result = result * 37 + (this.referrer_host != null ? this.referrer_host.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.referrer_type != null) {
            builder.append(", referrer_type=").append(this.referrer_type);
        }

        if (this.referrer_host != null) {
            builder.append(", referrer_host=").append(this.referrer_host);
        }

        // The first ", " becomes the opening text, and with nothing set the output is
        // VerticalInfo{}; type Home with referrer_host "h" prints as VerticalInfo{type=Home,
        // referrer_host=h}.
        return builder.replace(0, 2, "VerticalInfo{").append('}').toString();
    }

    static {
        DEFAULT_TYPE = VerticalInfo.Type.Unknown;
        DEFAULT_REFERRER_TYPE = VerticalInfo.Type.Unknown;
    }

    private static final class ProtoAdapter_VerticalInfo extends ProtoAdapter<VerticalInfo> {
        ProtoAdapter_VerticalInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, VerticalInfo.class);
        }

        public int encodedSize(VerticalInfo value) {
            // An enum field costs its tag plus the varint of its number; Home, number 1, under tag
            // 1 takes 2 bytes.
            return (value.type != null ? VerticalInfo.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0) + (value.referrer_type != null ? VerticalInfo.Type.ADAPTER.encodedSizeWithTag(2, value.referrer_type) : 0) + (value.referrer_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.referrer_host) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VerticalInfo value) throws IOException {
            if (value.type != null) {
                VerticalInfo.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            }

            if (value.referrer_type != null) {
                VerticalInfo.Type.ADAPTER.encodeWithTag(writer, 2, value.referrer_type);
            }

            if (value.referrer_host != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.referrer_host);
            }

            // Unknown bytes, including any unmapped enum numbers kept by decode, are written after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public VerticalInfo decode(ProtoReader reader) throws IOException {
            VerticalInfo.Builder builder = new VerticalInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Type.ADAPTER throws EnumConstantNotFoundException when fromValue returns
                        // null; catching it keeps the raw number as an unknown varint under the
                        // same tag and leaves type null. A value of 30 yields type null plus
                        // unknown field tag 1 = 30, which encode writes back.
                        try {
                            builder.type(VerticalInfo.Type.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        try {
                            // Same fallback for the referrer enum under tag 2.
                            builder.referrer_type(VerticalInfo.Type.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.referrer_host(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is kept raw according to its wire type.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Dropping unknown fields also discards the enum numbers that decode saved there; the
         * three known fields stay.
         */
        public VerticalInfo redact(VerticalInfo value) {
            VerticalInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builder fields are public and unchecked; build accepts any mix of nulls.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VerticalInfo, VerticalInfo.Builder> {
        public VerticalInfo.Type type;
        public VerticalInfo.Type referrer_type;
        public String referrer_host;

        public Builder() {
        }

        public VerticalInfo.Builder type(VerticalInfo.Type type) {
            this.type = type;
            return this;
        }

        public VerticalInfo.Builder referrer_type(VerticalInfo.Type referrer_type) {
            this.referrer_type = referrer_type;
            return this;
        }

        public VerticalInfo.Builder referrer_host(String referrer_host) {
            this.referrer_host = referrer_host;
            return this;
        }

        public VerticalInfo build() {
            return new VerticalInfo(this.type, this.referrer_type, this.referrer_host, this.buildUnknownFields());
        }
    }

    /**
     * Wire numbers come from the constructor argument, not from declaration order; getValue
     * returns them for encoding and fromValue maps them back.
     */
    public static enum Type implements WireEnum {
        Unknown(0),
        Home(1),
        Topic(2),
        Answer(3),
        Question(4),
        RoundTable(5),
        Explore(6),
        User(7),
        Column(8),
        Post(9),
        Live(10),
        Publication(11),
        Message(12),
        Collection(13),
        Search(14),
        Org(15),
        Comment(16),
        Guide(17),
        Edit(18),
        Setting(19),
        Notification(20),
        ImageViewer(21),
        LinkClick(22),
        Promotion(23),
        AdLaunching(24),
        EBook(25),
        Other(26),
        Remix(27),
        Pin(28),
        Wallet(29);

        /**
         * Built from the enum class, this adapter decodes through fromValue, so an unmapped number
         * surfaces as the exception caught in decode.
         */
        public static final ProtoAdapter<VerticalInfo.Type> ADAPTER = ProtoAdapter.newEnumAdapter(VerticalInfo.Type.class);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps 0 through 29 one to one; any other number, negative included, returns null so the
         * adapter reports it as unknown. A new constant needs a matching case here, or it will
         * never be decoded.
         */
        public static VerticalInfo.Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Home;
                case 2:
                    return Topic;
                case 3:
                    return Answer;
                case 4:
                    return Question;
                case 5:
                    return RoundTable;
                case 6:
                    return Explore;
                case 7:
                    return User;
                case 8:
                    return Column;
                case 9:
                    return Post;
                case 10:
                    return Live;
                case 11:
                    return Publication;
                case 12:
                    return Message;
                case 13:
                    return Collection;
                case 14:
                    return Search;
                case 15:
                    return Org;
                case 16:
                    return Comment;
                case 17:
                    return Guide;
                case 18:
                    return Edit;
                case 19:
                    return Setting;
                case 20:
                    return Notification;
                case 21:
                    return ImageViewer;
                case 22:
                    return LinkClick;
                case 23:
                    return Promotion;
                case 24:
                    return AdLaunching;
                case 25:
                    return EBook;
                case 26:
                    return Other;
                case 27:
                    return Remix;
                case 28:
                    return Pin;
                case 29:
                    return Wallet;
                default:
                    return null;
            }
        }
    }
}
