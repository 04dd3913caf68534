/*
 * Defines a Wire protobuf message for a card: its card type, a repeated list of ContentInfo items,
 * a nested FeedSource saying which actors did which action and when, a feed id and two flags for
 * image and video. CardInfo and FeedSource each pair an immutable value class with a mutable
 * Builder and a private ProtoAdapter. decode reads tags into a Builder and calls build().
 * encodedSize and encode measure and write the same tags in the same order. redact rebuilds
 * through newBuilder(). Tags and enum numbers this code does not know are kept as raw
 * unknown-field bytes and written back after the known fields.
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
import java.util.List;

/**
 * Immutable card message: every public field is final, and any change goes through newBuilder(),
 * edits to the Builder, then build() into a new instance.
 */
public final class CardInfo extends Message<CardInfo, CardInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared serializer for CardInfo, passed to the Message superclass by every constructor and
     * used by other messages that embed a card.
     */
    public static final ProtoAdapter<CardInfo> ADAPTER = new ProtoAdapter_CardInfo();

    /**
     * None of these DEFAULT_ constants is applied by the constructor or by build(), so a field
     * left unset stays null rather than taking this value.
     */
    public static final Type DEFAULT_CARD_TYPE = Type.Unknown;

    public static final String DEFAULT_FEED_ID = "";

    public static final Boolean DEFAULT_HAS_IMAGE = false;

    public static final Boolean DEFAULT_HAS_VIDEO = false;

    /**
     * 卡片类型
     */
    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.CardInfo$Type#ADAPTER"
    )
    public final Type card_type;

    /**
     * 卡片中的内容信息
     */
    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.ContentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ContentInfo> content;

    /**
     * 卡片内关于Feed的信息
     */
    @WireField(
            tag = 3,
            adapter = "com.zhihu.za.proto.CardInfo$FeedSource#ADAPTER"
    )
    public final FeedSource feed_source;

    /**
     * 卡片所属的Feed id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_id;

    /**
     * true：卡片中带图片 false：卡片中无图片
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_image;

    /**
     * true：卡片中带视频 false：卡片中无视频
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_video;

    /**
     * Convenience constructor for callers with no unknown fields; it delegates with an empty
     * ByteString, so such a card re-encodes only its six known tags.
     */
    public CardInfo(Type card_type, List<ContentInfo> content, FeedSource feed_source, String feed_id,
                    Boolean has_image, Boolean has_video) {
        this(card_type, content, feed_source, feed_id, has_image, has_video, ByteString.EMPTY);
    }

    public CardInfo(Type card_type, List<ContentInfo> content, FeedSource feed_source, String feed_id,
                    Boolean has_image, Boolean has_video, ByteString unknownFields) {
        // The superclass keeps the adapter and the raw unknown-field bytes; unknownFields(),
        // equals, hashCode, encode and newBuilder all read them back from there.
        super(ADAPTER, unknownFields);
        this.card_type = card_type;
        // The repeated field is copied into an immutable list under the name "content", so later
        // changes to the caller's or a builder's list do not reach this message.
        this.content = Internal.immutableCopyOf("content", content);
        this.feed_source = feed_source;
        this.feed_id = feed_id;
        this.has_image = has_image;
        this.has_video = has_video;
    }

    /**
     * Produces a Builder holding the same values, so a caller can change one field and build() a
     * new card without touching this one.
     */
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.card_type = card_type;
        // A mutable copy is needed because decode and redact change builder.content in place, and
        // the message's own list is immutable.
        builder.content = Internal.copyOf("content", content);
        builder.feed_source = feed_source;
        builder.feed_id = feed_id;
        builder.has_image = has_image;
        builder.has_video = has_video;
        // Unknown fields go across too, so a message rebuilt through the builder still re-encodes
        // tags this code does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. Otherwise the comparison is field by field and includes the
        // unknown-field bytes, so two cards that differ only in an unrecognised tag are not equal.
        if (other == this) return true;
        if (!(other instanceof CardInfo)) return false;
        CardInfo o = (CardInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(card_type, o.card_type)
                && Internal.equals(content, o.content)
                && Internal.equals(feed_source, o.feed_source)
                && Internal.equals(feed_id, o.feed_id)
                && Internal.equals(has_image, o.has_image)
                && Internal.equals(has_video, o.has_video);
    }

    @Override
    public final int hashCode() {
        // hashCode is a cached field from the Message superclass, and zero means "not computed
        // yet". A card whose real hash comes out as zero is therefore recomputed on every call,
        // which is harmless because the fields never change.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
        // A null repeated field contributes 1 and a null single field contributes 0, matching the
        // FeedSource hash. Each step multiplies the running value by 37 before adding the next
        // field's hash.
        result = result * 37 + (content != null ? content.hashCode() : 1);
        result = result * 37 + (feed_source != null ? feed_source.hashCode() : 0);
        result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
        result = result * 37 + (has_image != null ? has_image.hashCode() : 0);
        result = result * 37 + (has_video != null ? has_video.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        // Each present field is appended with a leading ", ", and empty or null fields are left
        // out entirely.
        StringBuilder builder = new StringBuilder();
        if (card_type != null) builder.append(", card_type=").append(card_type);
        if (!content.isEmpty()) builder.append(", content=").append(content);
        if (feed_source != null) builder.append(", feed_source=").append(feed_source);
        if (feed_id != null) builder.append(", feed_id=").append(feed_id);
        if (has_image != null) builder.append(", has_image=").append(has_image);
        if (has_video != null) builder.append(", has_video=").append(has_video);
        // The first two characters, the leading ", ", are replaced by the type name. For example,
        // only card_type=Feed gives "CardInfo{card_type=Feed}". With nothing set, replace clamps
        // the range on the empty buffer and the result is "CardInfo{}".
        return builder.replace(0, 2, "CardInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart of CardInfo. decode fills its public fields directly or through the
     * chained setters, and build() turns it into an immutable card.
     */
    public static final class Builder extends Message.Builder<CardInfo, Builder> {
        public Type card_type;

        public List<ContentInfo> content;

        public FeedSource feed_source;

        public String feed_id;

        public Boolean has_image;

        public Boolean has_video;

        /**
         * The list starts empty and mutable, so decode can add content elements one at a time
         * without first calling the content setter.
         */
        public Builder() {
            content = Internal.newMutableList();
        }

        /**
         * 卡片类型
         */
        public final Builder card_type(Type card_type) {
            this.card_type = card_type;
            return this;
        }

        /**
         * 卡片中的内容信息
         */
        public final Builder content(List<ContentInfo> content) {
            // Rejects a list that has a null element before storing it. The list itself is kept by
            // reference, so the caller's later edits show up in the builder until build() copies
            // it.
            Internal.checkElementsNotNull(content);
            this.content = content;
            return this;
        }

        /**
         * 卡片内关于Feed的信息
         */
        public final Builder feed_source(FeedSource feed_source) {
            this.feed_source = feed_source;
            return this;
        }

        /**
         * 卡片所属的Feed id
         */
        public final Builder feed_id(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        /**
         * true：卡片中带图片 false：卡片中无图片
         */
        public final Builder has_image(Boolean has_image) {
            this.has_image = has_image;
            return this;
        }

        /**
         * true：卡片中带视频 false：卡片中无视频
         */
        public final Builder has_video(Boolean has_video) {
            this.has_video = has_video;
            return this;
        }

        /**
         * Passes the current values and the collected unknown fields to the full constructor,
         * which takes the immutable list copy. The builder can be changed and built again
         * afterwards.
         */
        @Override
        public final CardInfo build() {
            return new CardInfo(card_type, content, feed_source, feed_id, has_image, has_video, buildUnknownFields());
        }
    }

    /**
     * Card kinds with the numbers that go on the wire as varints. Those numbers, not the
     * declaration order, must stay fixed for existing encoded data to decode the same way.
     */
    public enum Type implements WireEnum {
        Unknown(0),

        Content(1),

        PopularTopics(2),

        SuggestedTopics(3),

        ValidationReminder(4),

        AvatarReminder(5),

        HeadlineReminder(6),

        Feed(7),

        SuggestedUsers(8),

        LiveBanner(9),

        SuggestedQuestions(10);

        /**
         * Enum adapter built from the WireEnum values; it maps between the constants and their
         * getValue() numbers through fromValue.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }

        /**
         * Maps a wire number back to a constant and returns null for anything outside 0 to 10. The
         * adapter then raises EnumConstantNotFoundException, which decode catches so the number is
         * kept as an unknown field.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Content;
                case 2:
                    return PopularTopics;
                case 3:
                    return SuggestedTopics;
                case 4:
                    return ValidationReminder;
                case 5:
                    return AvatarReminder;
                case 6:
                    return HeadlineReminder;
                case 7:
                    return Feed;
                case 8:
                    return SuggestedUsers;
                case 9:
                    return LiveBanner;
                case 10:
                    return SuggestedQuestions;
                default:
                    return null;
            }
        }
    }

    /**
     * Nested message telling where a feed card came from: actor ids with parallel token and
     * member-hash lists, the actor type, the action type and the action's INT64 timestamp.
     */
    public static final class FeedSource extends Message<FeedSource, FeedSource.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<FeedSource> ADAPTER = new ProtoAdapter_FeedSource();

        /**
         * As with CardInfo, these defaults are only published constants; build() leaves an unset
         * actor_type, action_type or action_timestamp as null.
         */
        public static final ContentType.Type DEFAULT_ACTOR_TYPE = ContentType.Type.Unknown;

        public static final ActionType DEFAULT_ACTION_TYPE = ActionType.Unknown;

        public static final Long DEFAULT_ACTION_TIMESTAMP = 0L;

        /**
         * 动作执行者的ID列表
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> actor_id;

        /**
         * 动作执行者的类型
         */
        @WireField(
                tag = 2,
                adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER"
        )
        public final ContentType.Type actor_type;

        /**
         * 动作类型
         */
        @WireField(
                tag = 3,
                adapter = "com.zhihu.za.proto.CardInfo$FeedSource$ActionType#ADAPTER"
        )
        public final ActionType action_type;

        /**
         * 执行此动作的时间戳
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long action_timestamp;

        /**
         * actor_id对应的token
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> actor_token;

        /**
         * actor_id对应的member_hash_id
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> actor_member_hash_id;

        public FeedSource(List<String> actor_id, ContentType.Type actor_type, ActionType action_type,
                          Long action_timestamp, List<String> actor_token, List<String> actor_member_hash_id) {
            this(actor_id, actor_type, action_type, action_timestamp, actor_token, actor_member_hash_id,
                 ByteString.EMPTY);
        }

        /**
         * All three repeated lists are taken as immutable copies. Nothing checks that actor_id,
         * actor_token and actor_member_hash_id have the same length, so the positions line up only
         * if the producer keeps them aligned.
         */
        public FeedSource(List<String> actor_id, ContentType.Type actor_type, ActionType action_type,
                          Long action_timestamp, List<String> actor_token, List<String> actor_member_hash_id,
                          ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.actor_id = Internal.immutableCopyOf("actor_id", actor_id);
            this.actor_type = actor_type;
            this.action_type = action_type;
            this.action_timestamp = action_timestamp;
            this.actor_token = Internal.immutableCopyOf("actor_token", actor_token);
            this.actor_member_hash_id = Internal.immutableCopyOf("actor_member_hash_id", actor_member_hash_id);
        }

        /**
         * Gives a builder with mutable copies of the three lists, which decode-style appends and
         * the chained setters then change without affecting this instance.
         */
        @Override
        public final Builder newBuilder() {
            Builder builder = new Builder();
            builder.actor_id = Internal.copyOf("actor_id", actor_id);
            builder.actor_type = actor_type;
            builder.action_type = action_type;
            builder.action_timestamp = action_timestamp;
            builder.actor_token = Internal.copyOf("actor_token", actor_token);
            builder.actor_member_hash_id = Internal.copyOf("actor_member_hash_id", actor_member_hash_id);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FeedSource)) return false;
            FeedSource o = (FeedSource) other;
            // Unknown fields take part in equality, as in CardInfo, so an extra unrecognised tag
            // makes two otherwise matching sources unequal.
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(actor_id, o.actor_id)
                    && Internal.equals(actor_type, o.actor_type)
                    && Internal.equals(action_type, o.action_type)
                    && Internal.equals(action_timestamp, o.action_timestamp)
                    && Internal.equals(actor_token, o.actor_token)
                    && Internal.equals(actor_member_hash_id, o.actor_member_hash_id);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            if (result != 0) return result;
            result = unknownFields().hashCode();
            // Null repeated lists add 1 and null single fields add 0, and the total is cached in
            // the inherited hashCode field, where zero means not yet computed.
            result = result * 37 + (actor_id != null ? actor_id.hashCode() : 1);
            result = result * 37 + (actor_type != null ? actor_type.hashCode() : 0);
            result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
            result = result * 37 + (action_timestamp != null ? action_timestamp.hashCode() : 0);
            result = result * 37 + (actor_token != null ? actor_token.hashCode() : 1);
            result = result * 37 + (actor_member_hash_id != null ? actor_member_hash_id.hashCode() : 1);
            hashCode = result;
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Empty lists are left out of the text, like null single fields. replace(0, 2, …) then
            // swaps the first ", " for the "FeedSource{" prefix.
            if (!actor_id.isEmpty()) builder.append(", actor_id=").append(actor_id);
            if (actor_type != null) builder.append(", actor_type=").append(actor_type);
            if (action_type != null) builder.append(", action_type=").append(action_type);
            if (action_timestamp != null) builder.append(", action_timestamp=").append(action_timestamp);
            if (!actor_token.isEmpty()) builder.append(", actor_token=").append(actor_token);
            if (!actor_member_hash_id.isEmpty())
                builder.append(", actor_member_hash_id=").append(actor_member_hash_id);
            return builder.replace(0, 2, "FeedSource{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FeedSource, Builder> {
            public List<String> actor_id;

            public ContentType.Type actor_type;

            public ActionType action_type;

            public Long action_timestamp;

            public List<String> actor_token;

            public List<String> actor_member_hash_id;

            /**
             * The three lists start empty and mutable so decode can append strings for tags 1, 5
             * and 6 as they arrive.
             */
            public Builder() {
                actor_id = Internal.newMutableList();
                actor_token = Internal.newMutableList();
                actor_member_hash_id = Internal.newMutableList();
            }

            /**
             * 动作执行者的ID列表
             */
            public final Builder actor_id(List<String> actor_id) {
                // Throws if an element is null. The list is stored by reference rather than copied
                // until build().
                Internal.checkElementsNotNull(actor_id);
                this.actor_id = actor_id;
                return this;
            }

            /**
             * 动作执行者的类型
             */
            public final Builder actor_type(ContentType.Type actor_type) {
                this.actor_type = actor_type;
                return this;
            }

            /**
             * 动作类型
             */
            public final Builder action_type(ActionType action_type) {
                this.action_type = action_type;
                return this;
            }

            /**
             * 执行此动作的时间戳
             */
            public final Builder action_timestamp(Long action_timestamp) {
                this.action_timestamp = action_timestamp;
                return this;
            }

            /**
             * actor_id对应的token
             */
            public final Builder actor_token(List<String> actor_token) {
                Internal.checkElementsNotNull(actor_token);
                this.actor_token = actor_token;
                return this;
            }

            /**
             * actor_id对应的member_hash_id
             */
            public final Builder actor_member_hash_id(List<String> actor_member_hash_id) {
                Internal.checkElementsNotNull(actor_member_hash_id);
                this.actor_member_hash_id = actor_member_hash_id;
                return this;
            }

            @Override
            public final FeedSource build() {
                // Builds a new FeedSource from the current builder state plus the accumulated
                // unknown fields; the constructor takes the immutable copies.
                return new FeedSource(actor_id, actor_type, action_type, action_timestamp, actor_token,
                                      actor_member_hash_id, buildUnknownFields());
            }
        }

        /**
         * Kinds of action an actor performed, with fixed wire numbers 0 to 7.
         */
        public enum ActionType implements WireEnum {
            Unknown(0),

            Follow(1),

            Publish(2),

            Upvote(3),

            Answer(4),

            Recommend(5),

            Join(6),

            Collect(7);

            /**
             * Enum adapter resolving wire numbers through fromValue and writing getValue() as a
             * varint.
             */
            public static final ProtoAdapter<ActionType> ADAPTER = ProtoAdapter
                    .newEnumAdapter(ActionType.class);

            private final int value;

            ActionType(int value) {
                this.value = value;
            }

            @Override
            public final int getValue() {
                return value;
            }

            /**
             * Returns null for any number outside 0 to 7, which leads decode to keep that value as
             * an unknown varint under tag 3.
             */
            public static ActionType fromValue(int value) {
                switch (value) {
                    case 0:
                        return Unknown;
                    case 1:
                        return Follow;
                    case 2:
                        return Publish;
                    case 3:
                        return Upvote;
                    case 4:
                        return Answer;
                    case 5:
                        return Recommend;
                    case 6:
                        return Join;
                    case 7:
                        return Collect;
                    default:
                        return null;
                }
            }
        }

        /**
         * Serializer for FeedSource. encodedSize must agree byte for byte with what encode writes,
         * because an enclosing CardInfo writes this size as the length prefix of tag 3.
         */
        private static final class ProtoAdapter_FeedSource extends ProtoAdapter<FeedSource> {
            ProtoAdapter_FeedSource() {
                super(FieldEncoding.LENGTH_DELIMITED, FeedSource.class);
            }

            @Override
            public final int encodedSize(FeedSource value) {
                int size = 0;
                // A repeated string is sized as one tagged, length-prefixed entry per element, so
                // an empty list adds 0. For example, ["ab"] costs 1 key byte, 1 length byte and 2
                // data bytes, which is 4.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.actor_id);
                size += value.actor_type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(2,
                                                                                                value.actor_type) : 0;
                size += value.action_type != null ? ActionType.ADAPTER.encodedSizeWithTag(3, value.action_type) : 0;
                size += value.action_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(4,
                                                                                                value.action_timestamp) : 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.actor_token);
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.actor_member_hash_id);
                // The unknown-field bytes are counted at their raw length because encode writes
                // them unchanged after the known tags.
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public final void encode(ProtoWriter writer, FeedSource value) throws IOException {
                // Repeated fields are written element by element under their own tag, in the same
                // tag order 1 to 6 that encodedSize counts.
                if (value.actor_id != null)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.actor_id);
                if (value.actor_type != null) ContentType.Type.ADAPTER.encodeWithTag(writer, 2, value.actor_type);
                if (value.action_type != null) ActionType.ADAPTER.encodeWithTag(writer, 3, value.action_type);
                if (value.action_timestamp != null)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.action_timestamp);
                if (value.actor_token != null)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.actor_token);
                if (value.actor_member_hash_id != null)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.actor_member_hash_id);
                // Unrecognised tags kept from decoding are written last, exactly as they were
                // stored.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public final FeedSource decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage marks the bounds of this nested message, and the token must be
                // handed to endMessage after the loop so the reader returns to the enclosing
                // message.
                long token = reader.beginMessage();
                // nextTag returns -1 once the message's bytes are used up. Tags may arrive in any
                // order or repeat.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // Each occurrence of tag 1 adds one string, so repeated entries keep
                            // their wire order.
                            builder.actor_id.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.actor_type(ContentType.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An enum number this code does not know, such as 99, is stored as
                                // an unknown varint field under tag 2, and actor_type stays unset.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            try {
                                builder.action_type(ActionType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 4:
                            // A single-value field that appears more than once ends with the last
                            // value read, because the setter overwrites.
                            builder.action_timestamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.actor_token.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.actor_member_hash_id.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read using its own wire encoding and kept as an
                            // unknown field, so it survives a decode-then-encode round trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public final FeedSource redact(FeedSource value) {
                // Copies the value through newBuilder and drops only the unknown fields. The known
                // fields come back unchanged.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Serializer for CardInfo. It follows the same pattern as FeedSource's adapter and delegates
     * the embedded ContentInfo and FeedSource values to their own adapters.
     */
    private static final class ProtoAdapter_CardInfo extends ProtoAdapter<CardInfo> {
        ProtoAdapter_CardInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CardInfo.class);
        }

        @Override
        public final int encodedSize(CardInfo value) {
            int size = 0;
            // Only non-null single fields are counted. For example, has_image=true costs 1 key
            // byte (5<<3 = 40) plus 1 value byte, which is 2, and feed_id "abc" costs 1 + 1 + 3 =
            // 5.
            size += value.card_type != null ? Type.ADAPTER.encodedSizeWithTag(1, value.card_type) : 0;
            size += ContentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.content);
            // The nested source is counted with its tag, a length prefix and
            // FeedSource.ADAPTER.encodedSize, so the two adapters must agree on sizes.
            size += value.feed_source != null ? FeedSource.ADAPTER.encodedSizeWithTag(3, value.feed_source) : 0;
            size += value.feed_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.feed_id) : 0;
            size += value.has_image != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_image) : 0;
            size += value.has_video != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_video) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public final void encode(ProtoWriter writer, CardInfo value) throws IOException {
            if (value.card_type != null) Type.ADAPTER.encodeWithTag(writer, 1, value.card_type);
            // Each ContentInfo is written as its own tag-2 entry. The null check is only a guard,
            // because the constructor always stores a list.
            if (value.content != null) ContentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.content);
            if (value.feed_source != null) FeedSource.ADAPTER.encodeWithTag(writer, 3, value.feed_source);
            if (value.feed_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.feed_id);
            if (value.has_image != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_image);
            if (value.has_video != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_video);
            // Raw unknown-field bytes are appended after tags 1 to 6, matching the count added in
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public final CardInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage pairs with endMessage below; both must run even when the
            // loop sees no known tags.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.card_type(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A card_type number outside 0 to 10, such as 11, is kept as an
                            // unknown varint under tag 1 and card_type stays null. A later encode
                            // still writes 11 from the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each tag-2 entry is decoded as a full ContentInfo and appended, so the
                        // list order follows the wire order.
                        builder.content.add(ContentInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // A second tag-3 entry replaces the first FeedSource instead of being
                        // combined with it.
                        builder.feed_source(FeedSource.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.feed_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.has_image(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.has_video(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags outside 1 to 6 are read with the raw adapter for their wire
                        // encoding and kept unchanged for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public final CardInfo redact(CardInfo value) {
            // Works on a builder copy so the original card is not changed.
            Builder builder = value.newBuilder();
            // Each content element is replaced in place by its redacted form from
            // ContentInfo.ADAPTER, which is why newBuilder hands out a mutable list.
            Internal.redactElements(builder.content, ContentInfo.ADAPTER);
            // The nested source is redacted through its own adapter, which drops its unknown
            // fields. The null check skips cards without a source.
            if (builder.feed_source != null)
                builder.feed_source = FeedSource.ADAPTER.redact(builder.feed_source);
            // Unknown fields of the card itself are cleared last, and build() then produces the
            // redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
