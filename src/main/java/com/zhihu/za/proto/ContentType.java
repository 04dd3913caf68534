/*
 * Holds a Wire protobuf message, ContentType, that declares no fields, and a nested Type enum of
 * 39 content kinds numbered 0 through 38 without gaps. An instance only carries unknown-field
 * bytes. ProtoAdapter_ContentType decodes each tag into those bytes through the Builder, and
 * encode writes them out again unchanged. The equals, hashCode and redact methods look at nothing
 * but that byte string. Type numbers are converted with fromValue and getValue, whose cases have
 * to stay in step with the constant list.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import okio.ByteString;

public final class ContentType extends Message<ContentType, ContentType.Builder> {
    public static final ProtoAdapter<ContentType> ADAPTER = new ProtoAdapter_ContentType();

    private static final long serialVersionUID = 0;

    public ContentType() {
        this(ByteString.EMPTY);
    }

    public ContentType(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The new builder starts from a copy of this message's unknown bytes, so calling build on it
     * without changes yields an equal message.
     */
    public final ContentType.Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        // Both the identity check and the unknown-byte comparison are needed. Two ContentType
        // values decoded from different bytes are unequal even though neither declares any field.
        return other == this || other instanceof ContentType && unknownFields().equals(((ContentType) other).unknownFields());
    }

    public final int hashCode() {
        return unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // No fields are appended, so replace(0, 2, ...) on the empty builder acts as an insert and
        // the result is "ContentType{}".
        return builder.replace(0, 2, "ContentType{").append('}').toString();
    }

    private static final class ProtoAdapter_ContentType extends ProtoAdapter<ContentType> {
        ProtoAdapter_ContentType() {
            super(FieldEncoding.LENGTH_DELIMITED, ContentType.class);
        }

        public final int encodedSize(ContentType value) {
            // Wire writes this number as the length prefix before the nested message, so it must
            // equal exactly the bytes produced by encode.
            return value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, ContentType value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public final ContentType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag, whatever its number, becomes an unknown field, because this message
            // declares none.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding,
                    fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public final ContentType redact(ContentType value) {
            Builder builder = value.newBuilder();
            // After the unknown bytes are removed nothing remains, so every redacted value encodes
            // to zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Type implements WireEnum {
        Unknown(0),
        User(1),
        Topic(2),
        Question(3),
        Answer(4),
        Column(5),
        Collection(6),
        Post(7),
        Comment(8),
        Roundtable(9),
        Message(10),
        Live(11),
        ZhiMessage(12),
        LiveMessage(13),
        Ad(14),
        EBook(15),
        Log(16),
        Promotion(17),
        EBookSeries(18),
        LiveCategory(19),
        ExternalAd(20),
        TopicIndex(21),
        Pin(22),
        Coupon(23),
        Event(24),
        LiveAlbum(25),
        EBookSpecial(26),
        RemixAlbum(27),
        Remix(28),
        LiveCourse(29),
        Video(30),
        Link(31),
        LiveVideo(32),
        Danmaku(33),
        Zhi(34),
        NonLinkAd(35),
        ExploreLink(36),
        Ranking(37),
        BookReview(38);

        /**
         * The enum adapter writes each constant as the number returned by getValue.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Maps the numbers 0 to 38 one to one onto the constants; for example 22 gives Pin and 38
         * gives BookReview. A new constant also needs a case here.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return User;
                case 2:
                    return Topic;
                case 3:
                    return Question;
                case 4:
                    return Answer;
                case 5:
                    return Column;
                case 6:
                    return Collection;
                case 7:
                    return Post;
                case 8:
                    return Comment;
                case 9:
                    return Roundtable;
                case 10:
                    return Message;
                case 11:
                    return Live;
                case 12:
                    return ZhiMessage;
                case 13:
                    return LiveMessage;
                case 14:
                    return Ad;
                case 15:
                    return EBook;
                case 16:
                    return Log;
                case 17:
                    return Promotion;
                case 18:
                    return EBookSeries;
                case 19:
                    return LiveCategory;
                case 20:
                    return ExternalAd;
                case 21:
                    return TopicIndex;
                case 22:
                    return Pin;
                case 23:
                    return Coupon;
                case 24:
                    return Event;
                case 25:
                    return LiveAlbum;
                case 26:
                    return EBookSpecial;
                case 27:
                    return RemixAlbum;
                case 28:
                    return Remix;
                case 29:
                    return LiveCourse;
                case 30:
                    return Video;
                case 31:
                    return Link;
                case 32:
                    return LiveVideo;
                case 33:
                    return Danmaku;
                case 34:
                    return Zhi;
                case 35:
                    return NonLinkAd;
                case 36:
                    return ExploreLink;
                case 37:
                    return Ranking;
                case 38:
                    return BookReview;
                default:
                    // Numbers outside 0 to 38 return null, so callers must handle a missing
                    // constant.
                    return null;
            }
        }

        public final int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<ContentType, Builder> {
        @Override
        public ContentType build() {
            // buildUnknownFields hands over the bytes gathered by addUnknownField during decoding
            // or copied in by newBuilder.
            return new ContentType(super.buildUnknownFields());
        }
    }
}
