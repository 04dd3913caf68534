/*
 * Defines an immutable protobuf message, run on the Wire runtime, that carries metadata for one
 * feed item together with a repeated list of nested SourceInfo records, each of which has an
 * InterestType enum. Values are put together in mutable Builders, and build() passes everything to
 * the full constructor, which stores a read-only list of sources and keeps unrecognized wire data
 * as a ByteString. All serialization goes through the static ADAPTER fields: encodedSize and
 * encode write each non-null field with its tag and then append the unknown bytes, while decode
 * reads tags in a loop into a fresh Builder. Unknown tags and unknown enum numbers are stored as
 * unknown fields, so they survive a decode and re-encode round trip, and redact removes them,
 * reaching into every source.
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
 * Message value with twelve optional fields. A null field means the field is absent: it is skipped
 * when encoding, left out of toString, and counted as 0 in hashCode.
 */
public final class FeedAttachedInfo extends Message<FeedAttachedInfo, FeedAttachedInfo.Builder> {
    /**
     * The single codec for this type. Both constructors hand it to Message through super, so the
     * inherited encode and toByteArray methods use it.
     */
    public static final ProtoAdapter<FeedAttachedInfo> ADAPTER = new ProtoAdapter_FeedAttachedInfo();

    /**
     * Neither the constructors nor the Builder put these in place of a missing value, so an unset
     * field stays null. These constants are the values a reader can fall back on.
     */
    public static final Long DEFAULT_REQUEST_ID = 0L;

    public static final ContentType.Type DEFAULT_CONTENT_TYPE = ContentType.Type.Unknown;

    public static final String DEFAULT_CONTENT_ID = "";

    public static final Long DEFAULT_PUBLISH_TIMESTAMP = 0L;

    public static final Integer DEFAULT_VOTEUP_NUM = 0;

    public static final Integer DEFAULT_COMMENT_NUM = 0;

    public static final Integer DEFAULT_FOLLOWER_NUM = 0;

    public static final Integer DEFAULT_FEED_INDEX = 0;

    public static final String DEFAULT_FEED_TYPE = "";

    public static final String DEFAULT_PARENT_ID = "";

    public static final String DEFAULT_SESSION_TOKEN = "";

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1, encoded as a varint int64. On decode, if the tag appears more than once, the
     * last value read wins.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long request_id;

    /**
     * 内容类型
     */
    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER"
    )
    public final ContentType.Type content_type;

    /**
     * Wire tag 3, encoded as a length-prefixed UTF-8 string.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content_id;

    /**
     * 发表时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long publish_timestamp;

    /**
     * 内容获得的赞同数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer voteup_num;

    /**
     * 内容评论数
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer comment_num;

    /**
     * Wire tag 7, encoded as an int32 varint. If the value is negative, Wire's INT32 encoding
     * takes ten bytes.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer follower_num;

    /**
     * Wire tag 8, encoded as an int32 varint.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer feed_index;

    /**
     * Repeated field: each element goes on the wire as its own tag-9 record. toString and
     * encodedSize use this list without a null check, so the constructor must be given a list, and
     * the Builder starts with an empty one.
     */
    @WireField(
            tag = 9,
            adapter = "com.zhihu.za.proto.FeedAttachedInfo$SourceInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SourceInfo> sources;

    /**
     * 加载Feed的类型
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_type;

    /**
     * Wire tag 11, encoded as a string.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String parent_id;

    /**
     * Wire tag 12, encoded as a string.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session_token;

    /**
     * Convenience constructor for messages built in code that carry no unrecognized wire data.
     */
    public FeedAttachedInfo(Long request_id, ContentType.Type content_type, String content_id, Long publish_timestamp,
                            Integer voteup_num, Integer comment_num, Integer follower_num, Integer feed_index,
                            List<SourceInfo> sources, String feed_type, String parent_id, String session_token) {
        this(request_id, content_type, content_id, publish_timestamp, voteup_num, comment_num, follower_num, feed_index, sources, feed_type, parent_id, session_token, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, nulls included, and does no validation. Callers that
     * decode pass the collected unknown bytes here so they can be written back out later.
     */
    public FeedAttachedInfo(Long request_id, ContentType.Type content_type, String content_id, Long publish_timestamp, Integer voteup_num, Integer comment_num, Integer follower_num, Integer feed_index, List<SourceInfo> sources, String feed_type, String parent_id, String session_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.request_id = request_id;
        this.content_type = content_type;
        this.content_id = content_id;
        this.publish_timestamp = publish_timestamp;
        this.voteup_num = voteup_num;
        this.comment_num = comment_num;
        this.follower_num = follower_num;
        this.feed_index = feed_index;
        // Internal.immutableCopyOf gives the message a read-only list that is separate from the
        // caller's, so later changes to a Builder's list cannot reach this message.
        this.sources = Internal.immutableCopyOf("sources", sources);
        this.feed_type = feed_type;
        this.parent_id = parent_id;
        this.session_token = session_token;
    }

    /**
     * Starts a Builder from this message's values, so a caller can change a few fields and build a
     * new message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.request_id = request_id;
        builder.content_type = content_type;
        builder.content_id = content_id;
        builder.publish_timestamp = publish_timestamp;
        builder.voteup_num = voteup_num;
        builder.comment_num = comment_num;
        builder.follower_num = follower_num;
        builder.feed_index = feed_index;
        // Internal.copyOf gives the Builder a mutable list of its own, so adding sources to it
        // leaves this message's read-only list alone.
        builder.sources = Internal.copyOf("sources", sources);
        builder.feed_type = feed_type;
        builder.parent_id = parent_id;
        builder.session_token = session_token;
        // Carries the unknown fields over, so a message rebuilt from this Builder still re-encodes
        // data this class didn't recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality: it compares the unknown bytes first and then all twelve fields through the
     * null-safe Internal.equals. Two messages that differ only in unrecognized wire data are
     * therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedAttachedInfo)) return false;
        FeedAttachedInfo o = (FeedAttachedInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(request_id, o.request_id)
                && Internal.equals(content_type, o.content_type)
                && Internal.equals(content_id, o.content_id)
                && Internal.equals(publish_timestamp, o.publish_timestamp)
                && Internal.equals(voteup_num, o.voteup_num)
                && Internal.equals(comment_num, o.comment_num)
                && Internal.equals(follower_num, o.follower_num)
                && Internal.equals(feed_index, o.feed_index)
                && Internal.equals(sources, o.sources)
                && Internal.equals(feed_type, o.feed_type)
                && Internal.equals(parent_id, o.parent_id)
                && Internal.equals(session_token, o.session_token);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. If the
     * real hash happens to be 0, it is simply recomputed on each call, which is still correct.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step computes result*37 + fieldHash. For example, if the unknown bytes hash to
            // h and only request_id=5 is set, the second step gives h*37+5, and the remaining
            // eleven steps multiply that by 37 and add 0 each time.
            result = unknownFields().hashCode();
            result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
            result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
            result = result * 37 + (content_id != null ? content_id.hashCode() : 0);
            result = result * 37 + (publish_timestamp != null ? publish_timestamp.hashCode() : 0);
            result = result * 37 + (voteup_num != null ? voteup_num.hashCode() : 0);
            result = result * 37 + (comment_num != null ? comment_num.hashCode() : 0);
            result = result * 37 + (follower_num != null ? follower_num.hashCode() : 0);
            result = result * 37 + (feed_index != null ? feed_index.hashCode() : 0);
            // A null list adds 1 here, while every other null field adds 0.
            result = result * 37 + (sources != null ? sources.hashCode() : 1);
            result = result * 37 + (feed_type != null ? feed_type.hashCode() : 0);
            result = result * 37 + (parent_id != null ? parent_id.hashCode() : 0);
            result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends ", name=value" for each field that is set, then replaces the first two characters
     * with the class prefix. With only request_id=7 set, ", request_id=7" becomes
     * "FeedAttachedInfo{request_id=7}". With nothing set, replace trims its end to the empty
     * length, giving "FeedAttachedInfo{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (request_id != null) builder.append(", request_id=").append(request_id);
        if (content_type != null) builder.append(", content_type=").append(content_type);
        if (content_id != null) builder.append(", content_id=").append(content_id);
        if (publish_timestamp != null) builder.append(", publish_timestamp=").append(publish_timestamp);
        if (voteup_num != null) builder.append(", voteup_num=").append(voteup_num);
        if (comment_num != null) builder.append(", comment_num=").append(comment_num);
        if (follower_num != null) builder.append(", follower_num=").append(follower_num);
        if (feed_index != null) builder.append(", feed_index=").append(feed_index);
        // Sources are printed only when the list is not empty. The list is read without a null
        // check.
        if (!sources.isEmpty()) builder.append(", sources=").append(sources);
        if (feed_type != null) builder.append(", feed_type=").append(feed_type);
        if (parent_id != null) builder.append(", parent_id=").append(parent_id);
        if (session_token != null) builder.append(", session_token=").append(session_token);
        return builder.replace(0, 2, "FeedAttachedInfo{").append('}').toString();
    }

    /**
     * Nested messages are length-delimited on the wire, so encodedSize must exactly match the
     * bytes encode writes, because the enclosing writer puts that number in front of them as the
     * length.
     */
    private static final class ProtoAdapter_FeedAttachedInfo extends ProtoAdapter<FeedAttachedInfo> {
        ProtoAdapter_FeedAttachedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedAttachedInfo.class);
        }

        /**
         * Adds up the tagged size of each non-null field plus the raw unknown bytes. The repeated
         * adapter adds up one tagged size per source, and an empty list adds nothing. Any field
         * added to encode must also be added here, or the length prefixes will break.
         */
        @Override
        public int encodedSize(FeedAttachedInfo value) {
            return (value.request_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.request_id) : 0)
                    + (value.content_type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(2, value.content_type) : 0)
                    + (value.content_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content_id) : 0)
                    + (value.publish_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.publish_timestamp) : 0)
                    + (value.voteup_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.voteup_num) : 0)
                    + (value.comment_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.comment_num) : 0)
                    + (value.follower_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.follower_num) : 0)
                    + (value.feed_index != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.feed_index) : 0)
                    + SourceInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.sources)
                    + (value.feed_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.feed_type) : 0)
                    + (value.parent_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.parent_id) : 0)
                    + (value.session_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.session_token) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order and skips any that are null, then appends the stored
         * unknown bytes unchanged. This mirrors encodedSize term for term.
         */
        @Override
        public void encode(ProtoWriter writer, FeedAttachedInfo value) throws IOException {
            if (value.request_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.request_id);
            if (value.content_type != null) ContentType.Type.ADAPTER.encodeWithTag(writer, 2, value.content_type);
            if (value.content_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content_id);
            if (value.publish_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.publish_timestamp);
            if (value.voteup_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.voteup_num);
            if (value.comment_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.comment_num);
            if (value.follower_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.follower_num);
            if (value.feed_index != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.feed_index);
            // Writes one tag-9 length-delimited record per element, in list order.
            if (value.sources != null) SourceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.sources);
            if (value.feed_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.feed_type);
            if (value.parent_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.parent_id);
            if (value.session_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.session_token);
            // Unknown data comes last, so a decode followed by an encode keeps it, although it may
            // now follow fields that came after it on the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields in any order until nextTag returns -1. Fields missing from the input stay
         * null, and sources stays empty.
         */
        @Override
        public FeedAttachedInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the boundary of this message. endMessage must get the same token
            // once the loop ends, so that a nested read stops at its own length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.request_id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        // If the enum number is not a ContentType.Type constant, content_type
                        // stays unset, and the number is stored as an unknown tag-2 varint. For
                        // example, an unlisted 99 becomes (2, VARINT, 99L) and is written back out
                        // on re-encode.
                        try {
                            builder.content_type(ContentType.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.content_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.publish_timestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.voteup_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.comment_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.follower_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.feed_index(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        // Each tag-9 record is decoded and appended, so the sources keep their
                        // wire order, and the records don't have to be next to each other on the
                        // wire.
                        builder.sources.add(SourceInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.feed_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.parent_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.session_token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For a tag this class doesn't know, it reads the wire type, decodes the
                        // raw value with the matching adapter, and keeps it. Without this, the
                        // reader would not move past the field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // The Builder does no checking, so any combination of present and absent fields
            // decodes successfully.
            return builder.build();
        }

        /**
         * Returns a copy for logging in which each source is redacted and all unknown fields are
         * dropped. No field in this class is marked redacted, so every known value is kept.
         */
        @Override
        public FeedAttachedInfo redact(FeedAttachedInfo value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the Builder's own mutable copy with
            // SourceInfo.ADAPTER.redact of that element, which strips the nested unknown fields.
            Internal.redactElements(builder.sources, SourceInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object. Its public fields can be set directly or through the chained
     * setters, and nothing is checked until build, which passes every value through as it is.
     */
    public static final class Builder extends Message.Builder<FeedAttachedInfo, Builder> {
        public Long request_id;

        /**
         * 内容类型
         */
        public ContentType.Type content_type;

        public String content_id;

        /**
         * 发表时间
         */
        public Long publish_timestamp;

        /**
         * 内容获得的赞同数
         */
        public Integer voteup_num;

        /**
         * 内容评论数
         */
        public Integer comment_num;

        public Integer follower_num;

        public Integer feed_index;

        public List<SourceInfo> sources;

        /**
         * 加载Feed的类型
         */
        public String feed_type;

        public String parent_id;

        public String session_token;

        public Builder() {
            // Starts with an empty mutable list, so decode and callers can add sources without
            // first checking for null.
            sources = Internal.newMutableList();
        }

        public Builder request_id(Long request_id) {
            this.request_id = request_id;
            return this;
        }

        public Builder content_type(ContentType.Type content_type) {
            this.content_type = content_type;
            return this;
        }

        public Builder content_id(String content_id) {
            this.content_id = content_id;
            return this;
        }

        public Builder publish_timestamp(Long publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
            return this;
        }

        public Builder voteup_num(Integer voteup_num) {
            this.voteup_num = voteup_num;
            return this;
        }

        public Builder comment_num(Integer comment_num) {
            this.comment_num = comment_num;
            return this;
        }

        public Builder follower_num(Integer follower_num) {
            this.follower_num = follower_num;
            return this;
        }

        public Builder feed_index(Integer feed_index) {
            this.feed_index = feed_index;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a list that holds null elements. The list itself
         * is stored as given, so the Builder shares it with the caller until build makes the
         * message's copy.
         */
        public Builder sources(List<SourceInfo> sources) {
            Internal.checkElementsNotNull(sources);
            this.sources = sources;
            return this;
        }

        public Builder feed_type(String feed_type) {
            this.feed_type = feed_type;
            return this;
        }

        public Builder parent_id(String parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        public Builder session_token(String session_token) {
            this.session_token = session_token;
            return this;
        }

        @Override
        public FeedAttachedInfo build() {
            // buildUnknownFields turns the unknown fields gathered by addUnknownField and
            // addUnknownFields into the ByteString the message stores.
            return new FeedAttachedInfo(request_id, content_type, content_id, publish_timestamp, voteup_num, comment_num, follower_num, feed_index, sources, feed_type, parent_id, session_token, buildUnknownFields());
        }
    }

    /**
     * Nested message that describes one source behind a feed item. It follows the same pattern of
     * immutable value, Builder and adapter as the outer type, and has five optional fields.
     */
    public static final class SourceInfo extends Message<SourceInfo, SourceInfo.Builder> {
        public static final ProtoAdapter<SourceInfo> ADAPTER = new ProtoAdapter_SourceInfo();

        public static final String DEFAULT_SOURCE_TYPE = "";

        public static final String DEFAULT_SOURCE_ID = "";

        public static final Long DEFAULT_ACTION_TIMESTAMP = 0L;

        /**
         * As in the outer class, these defaults are never applied by the constructors or the
         * Builder, so an unset field reads as null.
         */
        public static final Boolean DEFAULT_IS_FOLLOWED = false;

        public static final InterestType DEFAULT_INTEREST_TYPE = InterestType.Unknown;

        private static final long serialVersionUID = 0L;

        /**
         * Wire tag 1, encoded as a length-prefixed string.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_type;

        /**
         * 与source_type相关的实体id
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_id;

        /**
         * 行为的发生时间
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long action_timestamp;

        /**
         * 是否关注
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean is_followed;

        /**
         * 兴趣类型
         */
        @WireField(
                tag = 5,
                adapter = "com.zhihu.za.proto.FeedAttachedInfo$SourceInfo$InterestType#ADAPTER"
        )
        public final InterestType interest_type;

        /**
         * Convenience constructor that stores no unknown fields.
         */
        public SourceInfo(String source_type, String source_id, Long action_timestamp, Boolean is_followed, InterestType interest_type) {
            this(source_type, source_id, action_timestamp, is_followed, interest_type, ByteString.EMPTY);
        }

        /**
         * Stores each value as given, nulls included. There are no collections here, so no copy is
         * made.
         */
        public SourceInfo(String source_type, String source_id, Long action_timestamp, Boolean is_followed, InterestType interest_type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.source_type = source_type;
            this.source_id = source_id;
            this.action_timestamp = action_timestamp;
            this.is_followed = is_followed;
            this.interest_type = interest_type;
        }

        /**
         * Copies all five fields and the unknown bytes into a new Builder, so an edited rebuild
         * keeps the unrecognized data.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.source_type = source_type;
            builder.source_id = source_id;
            builder.action_timestamp = action_timestamp;
            builder.is_followed = is_followed;
            builder.interest_type = interest_type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Field-by-field equality using null-safe comparisons, with unknown bytes included, just
         * like the outer message.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SourceInfo)) return false;
            SourceInfo o = (SourceInfo) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(source_type, o.source_type)
                    && Internal.equals(source_id, o.source_id)
                    && Internal.equals(action_timestamp, o.action_timestamp)
                    && Internal.equals(is_followed, o.is_followed)
                    && Internal.equals(interest_type, o.interest_type);
        }

        /**
         * Cached hash built from the unknown bytes and each field as result*37 + fieldHash, with
         * null counted as 0. A result of 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (source_type != null ? source_type.hashCode() : 0);
                result = result * 37 + (source_id != null ? source_id.hashCode() : 0);
                result = result * 37 + (action_timestamp != null ? action_timestamp.hashCode() : 0);
                result = result * 37 + (is_followed != null ? is_followed.hashCode() : 0);
                result = result * 37 + (interest_type != null ? interest_type.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Lists only the fields that are set. For example, with source_type="a" and
         * is_followed=true the result is "SourceInfo{source_type=a, is_followed=true}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (source_type != null) builder.append(", source_type=").append(source_type);
            if (source_id != null) builder.append(", source_id=").append(source_id);
            if (action_timestamp != null) builder.append(", action_timestamp=").append(action_timestamp);
            if (is_followed != null) builder.append(", is_followed=").append(is_followed);
            if (interest_type != null) builder.append(", interest_type=").append(interest_type);
            return builder.replace(0, 2, "SourceInfo{").append('}').toString();
        }

        /**
         * Length-delimited codec. The outer adapter calls it once for each element of sources.
         */
        private static final class ProtoAdapter_SourceInfo extends ProtoAdapter<SourceInfo> {
            ProtoAdapter_SourceInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, SourceInfo.class);
            }

            /**
             * Adds up the tagged sizes of the non-null fields plus the unknown bytes. This must
             * match encode, because the outer adapter uses this value as the length prefix for
             * each source record.
             */
            @Override
            public int encodedSize(SourceInfo value) {
                return (value.source_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.source_type) : 0)
                        + (value.source_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id) : 0)
                        + (value.action_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.action_timestamp) : 0)
                        + (value.is_followed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_followed) : 0)
                        + (value.interest_type != null ? InterestType.ADAPTER.encodedSizeWithTag(5, value.interest_type) : 0)
                        + value.unknownFields().size();
            }

            /**
             * Writes tags 1 to 5 in order, skipping nulls, and then appends the unknown bytes.
             */
            @Override
            public void encode(ProtoWriter writer, SourceInfo value) throws IOException {
                if (value.source_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_type);
                if (value.source_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id);
                if (value.action_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.action_timestamp);
                if (value.is_followed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_followed);
                if (value.interest_type != null) InterestType.ADAPTER.encodeWithTag(writer, 5, value.interest_type);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads tags until the end of this nested record, which is marked by the token from
             * beginMessage. A repeated scalar tag keeps the last value read.
             */
            @Override
            public SourceInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.source_type(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.source_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.action_timestamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.is_followed(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            // An interest number that InterestType does not list is kept as an
                            // unknown tag-5 varint, and interest_type stays null.
                            try {
                                builder.interest_type(InterestType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            // Reads and keeps unknown tags by their wire type, so that parsing
                            // continues at the next field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Drops the unknown fields only. No fields are marked redacted and there are no nested
             * messages, so all five known values are kept.
             */
            @Override
            public SourceInfo redact(SourceInfo value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Closed set of interest numbers, 0 to 2. ADAPTER maps between constants and wire numbers,
         * and decode raises EnumConstantNotFoundException for any other number, which the decode
         * step above catches.
         */
        public enum InterestType implements WireEnum {
            Unknown(0),
            Explore(1),
            Exploit(2);

            public static final ProtoAdapter<InterestType> ADAPTER = ProtoAdapter.newEnumAdapter(InterestType.class);

            private final int value;

            InterestType(int value) {
                this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static InterestType fromValue(int value) {
                // Returns null for any number that is not listed. For example, fromValue(3)
                // returns null, and that is the case the adapter reports as not found.
                switch (value) {
                    case 0:
                        return Unknown;
                    case 1:
                        return Explore;
                    case 2:
                        return Exploit;
                    default:
                        return null;
                }
            }

            /**
             * The number written on the wire. For example, Explore encodes as the varint 1.
             */
            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Mutable staging object for SourceInfo. It has chained setters that never validate.
         */
        public static final class Builder extends Message.Builder<SourceInfo, SourceInfo.Builder> {
            public String source_type;

            /**
             * 与source_type相关的实体id
             */
            public String source_id;

            /**
             * 行为的发生时间
             */
            public Long action_timestamp;

            /**
             * 是否关注
             */
            public Boolean is_followed;

            /**
             * 兴趣类型
             */
            public InterestType interest_type;

            /**
             * There is no repeated field here, so nothing needs to be set up.
             */
            public Builder() {
            }

            public Builder source_type(String source_type) {
                this.source_type = source_type;
                return this;
            }

            public Builder source_id(String source_id) {
                this.source_id = source_id;
                return this;
            }

            public Builder action_timestamp(Long action_timestamp) {
                this.action_timestamp = action_timestamp;
                return this;
            }

            public Builder is_followed(Boolean is_followed) {
                this.is_followed = is_followed;
                return this;
            }

            public Builder interest_type(InterestType interest_type) {
                this.interest_type = interest_type;
                return this;
            }

            @Override
            public SourceInfo build() {
                // Builds the message from the current field values plus any unknown fields
                // gathered during decode or copied by newBuilder.
                return new SourceInfo(source_type, source_id, action_timestamp, is_followed, interest_type, buildUnknownFields());
            }
        }
    }
}
