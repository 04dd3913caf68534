/*
 * Holds one immutable protobuf record describing a piece of content through 22 optional fields,
 * and converts it to and from the wire format with the Wire library. A caller fills the public
 * fields of the nested Builder, and build() turns them and any collected unknown-field bytes into
 * a ContentInfo. The private adapter's encode writes the set fields in tag order and then the
 * unknown bytes, and encodedSize must predict that exact byte count. decode reads tags into a
 * fresh Builder, keeps unrecognised tags and enum numbers as unknown fields, and builds the
 * message when the reader reports the end. equals, hashCode, toString and redact work over the
 * same field set, so a new field has to be added to every one of them.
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

public final class ContentInfo extends Message<ContentInfo, ContentInfo.Builder> {
    public static final ProtoAdapter<ContentInfo> ADAPTER = new ProtoAdapter_ContentInfo();
    /**
     * Declared defaults for the scalar and enum fields. Nothing in this class puts them in place
     * of null, so a reader of an absent field gets null and has to fall back to these constants
     * itself.
     */
    public static final Long DEFAULT_ACTION_TIMESTMAP = 0L;
    public static final ContentStatus.Type DEFAULT_STATUS_TYPE = ContentStatus.Type.Unknown;
    public static final ContentSubType.Type DEFAULT_SUB_TYPE = ContentSubType.Type.Unknown;
    public static final ContentType.Type DEFAULT_TYPE = ContentType.Type.Unknown;
    public static final String DEFAULT_AUTHOR_ID = "";
    public static final String DEFAULT_AUTHOR_MEMBER_HASH_ID = "";
    public static final String DEFAULT_AUTHOR_TOKEN = "";
    public static final Integer DEFAULT_COMMENT_NUM = 0;
    public static final Integer DEFAULT_FOLLOWER_NUM = 0;
    public static final Integer DEFAULT_ITEM_NUM = 0;
    public static final Integer DEFAULT_UPVOTE_NUM = 0;
    public static final Boolean DEFAULT_IS_AD = false;
    public static final Boolean DEFAULT_IS_PLAYABLE = false;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_MEMBER_HASH_ID = "";
    public static final String DEFAULT_PARENT_ID = "";
    public static final String DEFAULT_PARENT_TOKEN = "";
    public static final Long DEFAULT_PUBLISH_TIMESTAMP = 0L;
    public static final String DEFAULT_SNIPPET = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_VIDEO_ID = "";
    
    /**
     * Fixed at zero, so serialized Java objects of this class carry no version distinction.
     */
    private static final long serialVersionUID = 0;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @Deprecated
    public final Long action_timestmap;
    /**
     * A nested message stored under tag 16. Because its tag is above 15, its key takes two varint
     * bytes on the wire: (16 << 3) | 2 = 130 needs a second byte.
     */
    @WireField(tag = 16, adapter = "com.zhihu.za.proto.AdInfo#ADAPTER")
    public final AdInfo ad_info;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String author_id;
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String author_member_hash_id;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String author_token;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer comment_num;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer follower_num;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_ad;
    @WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_playable;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer item_num;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String member_hash_id;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String parent_id;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String parent_token;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long publish_timestamp;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String snippet;
    /**
     * The three enum-typed fields (tags 2, 19 and 20) are decoded through their own enum adapters.
     * decode handles a number that none of them knows by keeping it as an unknown field instead of
     * failing.
     */
    @WireField(tag = 19, adapter = "com.zhihu.za.proto.ContentStatus$Type#ADAPTER")
    public final ContentStatus.Type status_type;
    @WireField(tag = 20, adapter = "com.zhihu.za.proto.ContentSubType$Type#ADAPTER")
    public final ContentSubType.Type sub_type;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String token;
    @WireField(tag = 2, adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER")
    public final ContentType.Type type;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer upvote_num;
    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_id;
    
    /**
     * Delegates to the full constructor, passing ByteString.EMPTY as unknownFields.
     */
    public ContentInfo(String id, ContentType.Type type, String snippet, String author_id, String parent_id, Integer upvote_num, Integer comment_num, Integer item_num, Integer follower_num, Long publish_timestamp, Long action_timestmap, String token, Boolean is_ad, String parent_token, String member_hash_id, AdInfo ad_info, String author_token, String author_member_hash_id, ContentStatus.Type status_type, ContentSubType.Type sub_type, Boolean is_playable, String video_id) {
        this(id, type, snippet, author_id, parent_id, upvote_num, comment_num, item_num, follower_num, publish_timestamp, action_timestmap, token, is_ad, parent_token, member_hash_id, ad_info, author_token, author_member_hash_id, status_type, sub_type, is_playable, video_id, ByteString.EMPTY);
    }

    /**
     * Assigns every argument as given with no null checks or copying, so any field may be null,
     * and null means "not present" to encode, equals and toString.
     */
    public ContentInfo(String id, ContentType.Type type, String snippet, String author_id, String parent_id, Integer upvote_num, Integer comment_num, Integer item_num, Integer follower_num, Long publish_timestamp, Long action_timestmap, String token, Boolean is_ad, String parent_token, String member_hash_id, AdInfo ad_info, String author_token, String author_member_hash_id, ContentStatus.Type status_type, ContentSubType.Type sub_type, Boolean is_playable, String video_id, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes; unknownFields() returns them
        // later for encoding, equality and hashing.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.snippet = snippet;
        this.author_id = author_id;
        this.parent_id = parent_id;
        this.upvote_num = upvote_num;
        this.comment_num = comment_num;
        this.item_num = item_num;
        this.follower_num = follower_num;
        this.publish_timestamp = publish_timestamp;
        this.action_timestmap = action_timestmap;
        this.token = token;
        this.is_ad = is_ad;
        this.parent_token = parent_token;
        this.member_hash_id = member_hash_id;
        this.ad_info = ad_info;
        this.author_token = author_token;
        this.author_member_hash_id = author_member_hash_id;
        this.status_type = status_type;
        this.sub_type = sub_type;
        this.is_playable = is_playable;
        this.video_id = video_id;
    }

    @Override
    public final Builder newBuilder() {
        // Copies each field reference into a fresh Builder, so changing the builder never alters
        // this immutable instance.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.type = this.type;
        builder.snippet = this.snippet;
        builder.author_id = this.author_id;
        builder.parent_id = this.parent_id;
        builder.upvote_num = this.upvote_num;
        builder.comment_num = this.comment_num;
        builder.item_num = this.item_num;
        builder.follower_num = this.follower_num;
        builder.publish_timestamp = this.publish_timestamp;
        builder.action_timestmap = this.action_timestmap;
        builder.token = this.token;
        builder.is_ad = this.is_ad;
        builder.parent_token = this.parent_token;
        builder.member_hash_id = this.member_hash_id;
        builder.ad_info = this.ad_info;
        builder.author_token = this.author_token;
        builder.author_member_hash_id = this.author_member_hash_id;
        builder.status_type = this.status_type;
        builder.sub_type = this.sub_type;
        builder.is_playable = this.is_playable;
        builder.video_id = this.video_id;
        // Carries the unknown-field bytes across too, so a decode, rebuild and encode round trip
        // keeps tags this class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first as a shortcut; then the instanceof test returns false for null and
        // for any other type.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContentInfo)) {
            return false;
        }
        ContentInfo o = (ContentInfo) other;
        // Compares the unknown bytes first and then each of the 22 fields with Internal.equals,
        // which counts two nulls as equal. Two messages with the same known fields but different
        // unknown bytes are therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.type, o.type) && Internal.equals(this.snippet, o.snippet) && Internal.equals(this.author_id, o.author_id) && Internal.equals(this.parent_id, o.parent_id) && Internal.equals(this.upvote_num, o.upvote_num) && Internal.equals(this.comment_num, o.comment_num) && Internal.equals(this.item_num, o.item_num) && Internal.equals(this.follower_num, o.follower_num) && Internal.equals(this.publish_timestamp, o.publish_timestamp) && Internal.equals(this.action_timestmap, o.action_timestmap) && Internal.equals(this.token, o.token) && Internal.equals(this.is_ad, o.is_ad) && Internal.equals(this.parent_token, o.parent_token) && Internal.equals(this.member_hash_id, o.member_hash_id) && Internal.equals(this.ad_info, o.ad_info) && Internal.equals(this.author_token, o.author_token) && Internal.equals(this.author_member_hash_id, o.author_member_hash_id) && Internal.equals(this.status_type, o.status_type) && Internal.equals(this.sub_type, o.sub_type) && Internal.equals(this.is_playable, o.is_playable) && Internal.equals(this.video_id, o.video_id);
    }

    @Override
    public final int hashCode() {
        // Reuses the hash cached in Message's hashCode field. Zero stands for "not computed yet",
        // so a message whose hash really comes out as zero is hashed again on every call, with the
        // same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts from the unknown bytes and folds each field in with the multiplier 37, adding 0
        // for a null field. For example, a running value r followed by a null field gives r*37,
        // while a field hashing to 5 gives r*37 + 5.
        result = unknownFields().hashCode();
        result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 37 + (this.snippet != null ? this.snippet.hashCode() : 0);
        result = result * 37 + (this.author_id != null ? this.author_id.hashCode() : 0);
        result = result * 37 + (this.parent_id != null ? this.parent_id.hashCode() : 0);
        result = result * 37 + (this.upvote_num != null ? this.upvote_num.hashCode() : 0);
        result = result * 37 + (this.comment_num != null ? this.comment_num.hashCode() : 0);
        result = result * 37 + (this.item_num != null ? this.item_num.hashCode() : 0);
        result = result * 37 + (this.follower_num != null ? this.follower_num.hashCode() : 0);
        result = result * 37 + (this.publish_timestamp != null ? this.publish_timestamp.hashCode() : 0);
        result = result * 37 + (this.action_timestmap != null ? this.action_timestmap.hashCode() : 0);
        result = result * 37 + (this.token != null ? this.token.hashCode() : 0);
        result = result * 37 + (this.is_ad != null ? this.is_ad.hashCode() : 0);
        result = result * 37 + (this.parent_token != null ? this.parent_token.hashCode() : 0);
        result = result * 37 + (this.member_hash_id != null ? this.member_hash_id.hashCode() : 0);
        result = result * 37 + (this.ad_info != null ? this.ad_info.hashCode() : 0);
        result = result * 37 + (this.author_token != null ? this.author_token.hashCode() : 0);
        result = result * 37 + (this.author_member_hash_id != null ? this.author_member_hash_id.hashCode() : 0);
        result = result * 37 + (this.status_type != null ? this.status_type.hashCode() : 0);
        result = result * 37 + (this.sub_type != null ? this.sub_type.hashCode() : 0);
        result = result * 37 + (this.is_playable != null ? this.is_playable.hashCode() : 0);
        result = result * 37 + (this.video_id != null ? this.video_id.hashCode() : 0);
        // Stores the result in the cache. The write is safe to repeat because the instance is
        // immutable and every thread computes the same value.
        this.hashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        // Each non-null field is appended with a leading ", ". The final replace swaps the first
        // two characters for the class name and brace.
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.snippet != null) {
            builder.append(", snippet=").append(this.snippet);
        }
        if (this.author_id != null) {
            builder.append(", author_id=").append(this.author_id);
        }
        if (this.parent_id != null) {
            builder.append(", parent_id=").append(this.parent_id);
        }
        if (this.upvote_num != null) {
            builder.append(", upvote_num=").append(this.upvote_num);
        }
        if (this.comment_num != null) {
            builder.append(", comment_num=").append(this.comment_num);
        }
        if (this.item_num != null) {
            builder.append(", item_num=").append(this.item_num);
        }
        if (this.follower_num != null) {
            builder.append(", follower_num=").append(this.follower_num);
        }
        if (this.publish_timestamp != null) {
            builder.append(", publish_timestamp=").append(this.publish_timestamp);
        }
        if (this.action_timestmap != null) {
            builder.append(", action_timestmap=").append(this.action_timestmap);
        }
        if (this.token != null) {
            builder.append(", token=").append(this.token);
        }
        if (this.is_ad != null) {
            builder.append(", is_ad=").append(this.is_ad);
        }
        if (this.parent_token != null) {
            builder.append(", parent_token=").append(this.parent_token);
        }
        if (this.member_hash_id != null) {
            builder.append(", member_hash_id=").append(this.member_hash_id);
        }
        if (this.ad_info != null) {
            builder.append(", ad_info=").append(this.ad_info);
        }
        if (this.author_token != null) {
            builder.append(", author_token=").append(this.author_token);
        }
        if (this.author_member_hash_id != null) {
            builder.append(", author_member_hash_id=").append(this.author_member_hash_id);
        }
        if (this.status_type != null) {
            builder.append(", status_type=").append(this.status_type);
        }
        if (this.sub_type != null) {
            builder.append(", sub_type=").append(this.sub_type);
        }
        if (this.is_playable != null) {
            builder.append(", is_playable=").append(this.is_playable);
        }
        if (this.video_id != null) {
            builder.append(", video_id=").append(this.video_id);
        }
        // Worked case: with only id "a" set, the buffer holds ", id=a" and becomes
        // "ContentInfo{id=a}". With every field null, the buffer is empty; replace clamps its end
        // to the length, and the result is "ContentInfo{}".
        return builder.replace(0, 2, "ContentInfo{").append('}').toString();
    }

    /**
     * Encodes, sizes, decodes and redacts ContentInfo values; ADAPTER holds its only instance.
     */
    private static final class ProtoAdapter_ContentInfo extends ProtoAdapter<ContentInfo> {
        ProtoAdapter_ContentInfo() {
            // LENGTH_DELIMITED is the field encoding used when a ContentInfo is embedded inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ContentInfo.class);
        }

        @Override
        public final int encodedSize(ContentInfo value) {
            // Sums the tagged size of each non-null field plus the raw unknown bytes, and it must
            // agree byte for byte with what encode writes. Example: id "abc" costs 1 key byte, 1
            // length byte and 3 data bytes, 5 in all. upvote_num 300 costs 1 key byte and 2 varint
            // bytes. A negative INT32 takes the full 10-byte varint.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0) + (value.type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0) + (value.snippet != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.snippet) : 0) + (value.author_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.author_id) : 0) + (value.parent_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_id) : 0) + (value.upvote_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.upvote_num) : 0) + (value.comment_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.comment_num) : 0) + (value.item_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.item_num) : 0) + (value.follower_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.follower_num) : 0) + (value.publish_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.publish_timestamp) : 0) + (value.action_timestmap != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.action_timestmap) : 0) + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.token) : 0) + (value.is_ad != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_ad) : 0) + (value.parent_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.parent_token) : 0) + (value.member_hash_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.member_hash_id) : 0) + (value.ad_info != null ? AdInfo.ADAPTER.encodedSizeWithTag(16, value.ad_info) : 0) + (value.author_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.author_token) : 0) + (value.author_member_hash_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.author_member_hash_id) : 0) + (value.status_type != null ? ContentStatus.Type.ADAPTER.encodedSizeWithTag(19, value.status_type) : 0) + (value.sub_type != null ? ContentSubType.Type.ADAPTER.encodedSizeWithTag(20, value.sub_type) : 0) + (value.is_playable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_playable) : 0) + (value.video_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.video_id) : 0) + value.unknownFields().size();
        }

        @Override
        public final void encode(ProtoWriter writer, ContentInfo value) throws IOException {
            // Writes only non-null fields, in ascending tag order from 1 to 22; a null field
            // produces no bytes at all.
            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            }
            if (value.type != null) {
                ContentType.Type.ADAPTER.encodeWithTag(writer, 2, value.type);
            }
            if (value.snippet != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.snippet);
            }
            if (value.author_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.author_id);
            }
            if (value.parent_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_id);
            }
            if (value.upvote_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.upvote_num);
            }
            if (value.comment_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.comment_num);
            }
            if (value.item_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.item_num);
            }
            if (value.follower_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.follower_num);
            }
            if (value.publish_timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.publish_timestamp);
            }
            if (value.action_timestmap != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.action_timestmap);
            }
            if (value.token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.token);
            }
            if (value.is_ad != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_ad);
            }
            if (value.parent_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.parent_token);
            }
            if (value.member_hash_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.member_hash_id);
            }
            if (value.ad_info != null) {
                AdInfo.ADAPTER.encodeWithTag(writer, 16, value.ad_info);
            }
            if (value.author_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.author_token);
            }
            if (value.author_member_hash_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.author_member_hash_id);
            }
            if (value.status_type != null) {
                ContentStatus.Type.ADAPTER.encodeWithTag(writer, 19, value.status_type);
            }
            if (value.sub_type != null) {
                ContentSubType.Type.ADAPTER.encodeWithTag(writer, 20, value.sub_type);
            }
            if (value.is_playable != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_playable);
            }
            if (value.video_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.video_id);
            }
            // The unknown bytes go last, already encoded with their tags, so a value decoded from
            // a newer schema is written back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public final ContentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token for this message's scope, and endMessage must receive
            // that same token when the tag stream ends.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                int tag = reader.nextTag();
                switch (tag) {
                    // The end of the message is the only place a value is produced; everything
                    // gathered so far goes through build(), and fields that never appeared stay
                    // null.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    // For a tag that appears more than once, each setter call overwrites the
                    // earlier value, so the last occurrence wins.
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 2:
                        // The enum cases leave the switch with break rather than continue; either
                        // way the while loop goes on to the next tag.
                        try {
                            builder.type(ContentType.Type.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number the adapter does not know is kept as a VARINT unknown
                            // field under the same tag, so it survives re-encoding, while the
                            // typed field stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.snippet(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        builder.author_id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 5:
                        builder.parent_id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 6:
                        builder.upvote_num(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 7:
                        builder.comment_num(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 8:
                        builder.item_num(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 9:
                        builder.follower_num(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 10:
                        builder.publish_timestamp(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 11:
                        builder.action_timestmap(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 12:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 13:
                        builder.is_ad(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    case 14:
                        builder.parent_token(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 15:
                        builder.member_hash_id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 16:
                        // The nested message is decoded in full by its own adapter; if the tag
                        // appears twice, the second value replaces the first and is not merged
                        // with it.
                        builder.ad_info(AdInfo.ADAPTER.decode(reader));
                        continue;
                    case 17:
                        builder.author_token(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 18:
                        builder.author_member_hash_id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 19:
                        try {
                            builder.status_type(ContentStatus.Type.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 20:
                        try {
                            builder.sub_type(ContentSubType.Type.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 21:
                        builder.is_playable(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    case 22:
                        builder.video_id(ProtoAdapter.STRING.decode(reader));
                        continue;
                    default:
                        // For a tag outside 1 to 22, the wire type is peeked and the matching raw
                        // adapter reads the value, so unknown data is kept rather than skipped or
                        // treated as an error.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
        }

        @Override
        public final ContentInfo redact(ContentInfo value) {
            // Works on a builder copy, so the value passed in is left untouched.
            Builder builder = value.newBuilder();
            // Only the nested ad_info goes through its adapter's redact; every scalar, string and
            // enum field of this class is copied as is.
            if (builder.ad_info != null) {
                builder.ad_info = AdInfo.ADAPTER.redact(builder.ad_info);
            }
            // Drops the unknown bytes, because their content cannot be inspected for what should
            // be hidden.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector for one ContentInfo with 22 public fields. Callers may set them directly
     * or through the chaining setters, and it also gathers unknown fields during decode.
     */
    public static final class Builder extends Message.Builder<ContentInfo, Builder> {
        public Long action_timestmap;
        public AdInfo ad_info;
        public String author_id;
        public String author_member_hash_id;
        public String author_token;
        public Integer comment_num;
        public Integer follower_num;
        public String id;
        public Boolean is_ad;
        public Boolean is_playable;
        public Integer item_num;
        public String member_hash_id;
        public String parent_id;
        public String parent_token;
        public Long publish_timestamp;
        public String snippet;
        public ContentStatus.Type status_type;
        public ContentSubType.Type sub_type;
        public String token;
        public ContentType.Type type;
        public Integer upvote_num;
        public String video_id;

        /**
         * Each setter stores its argument without validation, null included, and returns this so
         * calls can be chained.
         */
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder type(ContentType.Type type) {
            this.type = type;
            return this;
        }

        public final Builder snippet(String snippet) {
            this.snippet = snippet;
            return this;
        }

        public final Builder author_id(String author_id) {
            this.author_id = author_id;
            return this;
        }

        public final Builder parent_id(String parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        public final Builder upvote_num(Integer upvote_num) {
            this.upvote_num = upvote_num;
            return this;
        }

        public final Builder comment_num(Integer comment_num) {
            this.comment_num = comment_num;
            return this;
        }

        public final Builder item_num(Integer item_num) {
            this.item_num = item_num;
            return this;
        }

        public final Builder follower_num(Integer follower_num) {
            this.follower_num = follower_num;
            return this;
        }

        public final Builder publish_timestamp(Long publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
            return this;
        }

        /**
         * Still written by decode when tag 11 arrives, so the value is kept even though the setter
         * is marked deprecated.
         */
        @Deprecated
        public final Builder action_timestmap(Long action_timestmap) {
            this.action_timestmap = action_timestmap;
            return this;
        }

        public final Builder token(String token) {
            this.token = token;
            return this;
        }

        public final Builder is_ad(Boolean is_ad) {
            this.is_ad = is_ad;
            return this;
        }

        public final Builder parent_token(String parent_token) {
            this.parent_token = parent_token;
            return this;
        }

        public final Builder member_hash_id(String member_hash_id) {
            this.member_hash_id = member_hash_id;
            return this;
        }

        public final Builder ad_info(AdInfo ad_info) {
            this.ad_info = ad_info;
            return this;
        }

        public final Builder author_token(String author_token) {
            this.author_token = author_token;
            return this;
        }

        public final Builder author_member_hash_id(String author_member_hash_id) {
            this.author_member_hash_id = author_member_hash_id;
            return this;
        }

        public final Builder status_type(ContentStatus.Type status_type) {
            this.status_type = status_type;
            return this;
        }

        public final Builder sub_type(ContentSubType.Type sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public final Builder is_playable(Boolean is_playable) {
            this.is_playable = is_playable;
            return this;
        }

        public final Builder video_id(String video_id) {
            this.video_id = video_id;
            return this;
        }

        @Override
        public final ContentInfo build() {
            // Passes the fields in the constructor's argument order, which differs from the
            // alphabetical order of the field declarations; if a field is added, the position it
            // takes here has to match the constructor. buildUnknownFields supplies the unknown
            // bytes collected so far.
            return new ContentInfo(this.id, this.type, this.snippet, this.author_id, this.parent_id, this.upvote_num, this.comment_num, this.item_num, this.follower_num, this.publish_timestamp, this.action_timestmap, this.token, this.is_ad, this.parent_token, this.member_hash_id, this.ad_info, this.author_token, this.author_member_hash_id, this.status_type, this.sub_type, this.is_playable, this.video_id, buildUnknownFields());
        }
    }
}
