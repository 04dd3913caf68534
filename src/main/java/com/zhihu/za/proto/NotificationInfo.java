/*
 * Defines an immutable protobuf message that describes a notification, with its title, url, id,
 * timestamps, action, batch id, content type, body text and a nested NotificationSource giving the
 * actor's content type and the kind of action. The message is built either through its Builder or
 * by ProtoAdapter_NotificationInfo.decode, which reads tagged fields from a ProtoReader into a
 * Builder and then calls build(). encode and encodedSize walk the same ten fields in tag order and
 * skip nulls. Tags that are not recognised, and enum numbers with no constant, are kept as
 * unknown-field bytes, so that newBuilder, encode and equals all carry them along. redact drops
 * those bytes, both here and in the nested source.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import java.io.IOException;

/**
 * Every field is final and may be null; a null field is left out of the encoding, the hash and
 * toString, so "absent" and "null" mean the same here.
 */
public final class NotificationInfo extends Message<NotificationInfo, NotificationInfo.Builder> {
    /**
     * The constructors pass this shared adapter to Message, which uses it to serialise any
     * instance.
     */
    public static final ProtoAdapter<NotificationInfo> ADAPTER = new ProtoAdapter_NotificationInfo();
    /**
     * No constructor, builder or decoder puts these defaults in place of a missing value; an
     * absent field stays null, so readers who want the default must apply it themselves.
     */
    public static final String DEFAULT_ACTION = "";
    public static final String DEFAULT_BATCH_ID = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_SENT_TIMESTAMP = 0L;
    public static final Long DEFAULT_SERVER_TIMESTAMP = 0L;
    public static final ContentType.Type DEFAULT_TYPE = ContentType.Type.Unknown;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are not declared in tag order, but the tag numbers fix wire identity. Changing a tag
     * breaks compatibility with data already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String action;
    /**
     * This is an embedded message written length-delimited under tag 6, unlike the scalar fields
     * around it.
     */
    @WireField(adapter = "com.zhihu.za.proto.NotificationInfo$NotificationSource#ADAPTER", tag = 6)
    public final NotificationSource notification_source;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String batch_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long sent_timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 9)
    public final Long server_timestamp;
    /**
     * When a decoded number has no matching constant, this field stays null and the raw number is
     * kept in the unknown fields under tag 8.
     */
    @WireField(adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER", tag = 8)
    public final ContentType.Type type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String url;

    /**
     * Starts with ByteString.EMPTY, so an object built here has no unknown fields and encodes only
     * the declared ones.
     */
    public NotificationInfo(String title, String url, String id, Long sent_timestamp, String action, NotificationSource notification_source, String batch_id, ContentType.Type type, Long server_timestamp, String content) {
        this(title, url, id, sent_timestamp, action, notification_source, batch_id, type, server_timestamp, content, ByteString.EMPTY);
    }

    public NotificationInfo(String title, String url, String id, Long sent_timestamp, String action, NotificationSource notification_source, String batch_id, ContentType.Type type, Long server_timestamp, String content, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; the subclass only stores its own
        // declared fields.
        super(ADAPTER, unknownFields);
        this.title = title;
        this.url = url;
        this.id = id;
        this.sent_timestamp = sent_timestamp;
        this.action = action;
        this.notification_source = notification_source;
        this.batch_id = batch_id;
        this.type = type;
        this.server_timestamp = server_timestamp;
        this.content = content;
    }

    /**
     * Copies every field, including the unknown bytes, so newBuilder().build() gives an object
     * equal to this one and round-trips tags this class does not declare.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = this.title;
        builder.url = this.url;
        builder.id = this.id;
        builder.sent_timestamp = this.sent_timestamp;
        builder.action = this.action;
        builder.notification_source = this.notification_source;
        builder.batch_id = this.batch_id;
        builder.type = this.type;
        builder.server_timestamp = this.server_timestamp;
        builder.content = this.content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo notificationInfo = (NotificationInfo) obj;
        // The unknown bytes are compared first, so two messages with identical declared fields but
        // different unrecognised data are not equal; Internal.equals lets both sides be null.
        return Internal.equals(unknownFields(), notificationInfo.unknownFields()) && Internal.equals(this.title, notificationInfo.title) && Internal.equals(this.url, notificationInfo.url) && Internal.equals(this.id, notificationInfo.id) && Internal.equals(this.sent_timestamp, notificationInfo.sent_timestamp) && Internal.equals(this.action, notificationInfo.action) && Internal.equals(this.notification_source, notificationInfo.notification_source) && Internal.equals(this.batch_id, notificationInfo.batch_id) && Internal.equals(this.type, notificationInfo.type) && Internal.equals(this.server_timestamp, notificationInfo.server_timestamp) && Internal.equals(this.content, notificationInfo.content);
    }

    public final int hashCode() {
        // hashCode is a cached field inherited from Message, where 0 means "not yet computed"; a
        // hash that really works out to 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field's hash, with a null field counting as 0,
        // so the field order here affects the result and must stay fixed.
        result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 37 + (this.sent_timestamp != null ? this.sent_timestamp.hashCode() : 0);
        result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
        result = result * 37 + (this.notification_source != null ? this.notification_source.hashCode() : 0);
        result = result * 37 + (this.batch_id != null ? this.batch_id.hashCode() : 0);
        result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 37 + (this.server_timestamp != null ? this.server_timestamp.hashCode() : 0);
        result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        // Each non-null field is appended with a leading ", "; fields that are null are left out
        // entirely.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.title != null) {
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
        }
        if (this.url != null) {
            stringBuilder.append(", url=");
            stringBuilder.append(this.url);
        }
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
        }
        if (this.sent_timestamp != null) {
            stringBuilder.append(", sent_timestamp=");
            stringBuilder.append(this.sent_timestamp);
        }
        if (this.action != null) {
            stringBuilder.append(", action=");
            stringBuilder.append(this.action);
        }
        if (this.notification_source != null) {
            stringBuilder.append(", notification_source=");
            stringBuilder.append(this.notification_source);
        }
        if (this.batch_id != null) {
            stringBuilder.append(", batch_id=");
            stringBuilder.append(this.batch_id);
        }
        if (this.type != null) {
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
        }
        if (this.server_timestamp != null) {
            stringBuilder.append(", server_timestamp=");
            stringBuilder.append(this.server_timestamp);
        }
        if (this.content != null) {
            stringBuilder.append(", content=");
            stringBuilder.append(this.content);
        }
        // Swaps the first separator for the class prefix: with only title "a" set, the buffer ",
        // title=a" becomes "NotificationInfo{title=a}". With every field null the buffer is empty,
        // replace just inserts the prefix, and the result is "NotificationInfo{}".
        stringBuilder.replace(0, 2, "NotificationInfo{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class ProtoAdapter_NotificationInfo extends ProtoAdapter<NotificationInfo> {
        ProtoAdapter_NotificationInfo() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length followed by its bytes, and that length comes from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationInfo.class);
        }

        public final int encodedSize(NotificationInfo notificationInfo) {
            // The result must equal the byte count encode writes, field for field, or the length
            // prefix of an enclosing message will be wrong. For example, title "ab" alone costs 1
            // key byte, 1 length byte and 2 data bytes, so 4 bytes in all, plus the size of the
            // unknown bytes.
            return ((((((((((notificationInfo.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, notificationInfo.title) : 0) + (notificationInfo.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, notificationInfo.url) : 0)) + (notificationInfo.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, notificationInfo.id) : 0)) + (notificationInfo.sent_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, notificationInfo.sent_timestamp) : 0)) + (notificationInfo.action != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, notificationInfo.action) : 0)) + (notificationInfo.notification_source != null ? NotificationSource.ADAPTER.encodedSizeWithTag(6, notificationInfo.notification_source) : 0)) + (notificationInfo.batch_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, notificationInfo.batch_id) : 0)) + (notificationInfo.type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(8, notificationInfo.type) : 0)) + (notificationInfo.server_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, notificationInfo.server_timestamp) : 0)) + (notificationInfo.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, notificationInfo.content) : 0)) + notificationInfo.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, whatever the order of the declarations, and
         * each null field is skipped.
         */
        public final void encode(ProtoWriter protoWriter, NotificationInfo notificationInfo) throws IOException {
            if (notificationInfo.title != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, notificationInfo.title);
            }
            if (notificationInfo.url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, notificationInfo.url);
            }
            if (notificationInfo.id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, notificationInfo.id);
            }
            if (notificationInfo.sent_timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, notificationInfo.sent_timestamp);
            }
            if (notificationInfo.action != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, notificationInfo.action);
            }
            if (notificationInfo.notification_source != null) {
                NotificationSource.ADAPTER.encodeWithTag(protoWriter, 6, notificationInfo.notification_source);
            }
            if (notificationInfo.batch_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, notificationInfo.batch_id);
            }
            if (notificationInfo.type != null) {
                ContentType.Type.ADAPTER.encodeWithTag(protoWriter, 8, notificationInfo.type);
            }
            if (notificationInfo.server_timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 9, notificationInfo.server_timestamp);
            }
            if (notificationInfo.content != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, notificationInfo.content);
            }
            // The preserved unknown bytes are copied after all the known fields, just as they were
            // captured, so data this class does not model survives a decode followed by an encode.
            protoWriter.writeBytes(notificationInfo.unknownFields());
        }

        public final NotificationInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds, and endMessage must get the
            // same token once nextTag reports the end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 when this message's bytes are used up; only at that point is
                // the builder turned into the result.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (tag == 6) {
                    // Each occurrence of a tag calls the setter again, so if a tag appears twice,
                    // the later value replaces the earlier one; this holds for the nested source
                    // too, which is replaced rather than merged.
                    builder.notification_source(NotificationSource.ADAPTER.decode(protoReader));
                } else {
                    switch (tag) {
                        case 1:
                            builder.title(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.url(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.sent_timestamp(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 5:
                            builder.action(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.batch_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 8:
                            // The enum adapter throws this exception for a number with no
                            // constant; catching it lets decoding go on, and the number is stored
                            // so it is not lost.
                            try {
                                builder.type(ContentType.Type.ADAPTER.decode(protoReader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                // The value is stored again as a VARINT under its own tag, so
                                // encode writes it back unchanged even though type stays null.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 9:
                            builder.server_timestamp(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 10:
                            builder.content(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // For a tag this class does not declare, the wire type is peeked and
                            // the matching raw adapter reads the value, so the unknown bytes keep
                            // their original encoding.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                }
            }
        }

        /**
         * Returns a copy with the nested source redacted and all unknown fields dropped; since no
         * declared field is treated as sensitive, every declared value is kept.
         */
        public final NotificationInfo redact(NotificationInfo notificationInfo) {
            Builder newBuilder = notificationInfo.newBuilder();
            if (newBuilder.notification_source != null) {
                newBuilder.notification_source = NotificationSource.ADAPTER.redact(newBuilder.notification_source);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * A mutable staging area whose fields are public and which the decoder fills directly; build()
     * checks nothing, so any combination of nulls is allowed.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationInfo, Builder> {
        public String action;
        public String batch_id;
        public String content;
        public String id;
        public NotificationSource notification_source;
        public Long sent_timestamp;
        public Long server_timestamp;
        public String title;
        public ContentType.Type type;
        public String url;

        /**
         * Each setter returns this so that calls can be chained; passing null clears the field.
         */
        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        public final Builder url(String url) {
            this.url = url;
            return this;
        }

        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder sent_timestamp(Long sent_timestamp) {
            this.sent_timestamp = sent_timestamp;
            return this;
        }

        public final Builder action(String action) {
            this.action = action;
            return this;
        }

        public final Builder notification_source(NotificationSource notificationSource) {
            this.notification_source = notificationSource;
            return this;
        }

        public final Builder batch_id(String batch_id) {
            this.batch_id = batch_id;
            return this;
        }

        public final Builder type(ContentType.Type type) {
            this.type = type;
            return this;
        }

        public final Builder server_timestamp(Long server_timestamp) {
            this.server_timestamp = server_timestamp;
            return this;
        }

        public final Builder content(String content) {
            this.content = content;
            return this;
        }

        public final NotificationInfo build() {
            // buildUnknownFields gathers whatever addUnknownFields or addUnknownField collected,
            // so decoded unknown tags reach the finished message.
            return new NotificationInfo(this.title, this.url, this.id, this.sent_timestamp, this.action, this.notification_source, this.batch_id, this.type, this.server_timestamp, this.content, buildUnknownFields());
        }
    }

    /**
     * A two-field message used as tag 6 of NotificationInfo; it follows the same rules for nulls,
     * unknown fields, caching and toString as the outer class.
     */
    public static final class NotificationSource extends Message<NotificationSource, NotificationSource.Builder> {
        public static final ProtoAdapter<NotificationSource> ADAPTER = new ProtoAdapter_NotificationSource();
        public static final ContentType.Type DEFAULT_ACTOR_TYPE = ContentType.Type.Unknown;
        public static final ActionType DEFAULT_ACTION_TYPE = ActionType.Unknown;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.zhihu.za.proto.NotificationInfo$NotificationSource$ActionType#ADAPTER", tag = 2)
        public final ActionType action_type;
        @WireField(adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER", tag = 1)
        public final ContentType.Type actor_type;

        /**
         * Each constant carries the integer that is written on the wire; the numbers, not the
         * constant order, decide compatibility with data already encoded.
         */
        public enum ActionType implements WireEnum {
            Unknown(0),
            Follow(1),
            Publish(2),
            Upvote(3),
            Answer(4),
            Recommend(5),
            Message(6),
            Mention(7),
            Comment(8),
            Response(9),
            Thank(10),
            Like(11),
            Invite(12),
            Start(13);
            
            /**
             * newEnumAdapter reads and writes these constants through getValue and fromValue.
             */
            public static final ProtoAdapter<ActionType> ADAPTER = ProtoAdapter.newEnumAdapter(ActionType.class);
            private final int value;

            private ActionType(int value) {
                this.value = value;
            }

            /**
             * Maps a wire number back to a constant, for example 7 to Mention.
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
                        return Message;
                    case 7:
                        return Mention;
                    case 8:
                        return Comment;
                    case 9:
                        return Response;
                    case 10:
                        return Thank;
                    case 11:
                        return Like;
                    case 12:
                        return Invite;
                    case 13:
                        return Start;
                    default:
                        // Any number outside 0–13 gives null, which the enum adapter turns into
                        // the EnumConstantNotFoundException that the decoders catch.
                        return null;
                }
            }

            /**
             * This is the number encode writes for the constant, for example 3 for Upvote.
             */
            public final int getValue() {
                return this.value;
            }
        }

        private static final class ProtoAdapter_NotificationSource extends ProtoAdapter<NotificationSource> {
            ProtoAdapter_NotificationSource() {
                super(FieldEncoding.LENGTH_DELIMITED, NotificationSource.class);
            }

            public final int encodedSize(NotificationSource notificationSource) {
                // Must match encode exactly: each non-null enum costs its key plus its varint, and
                // the unknown bytes are added at the end.
                return (notificationSource.actor_type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(1, notificationSource.actor_type) : 0) + (notificationSource.action_type != null ? ActionType.ADAPTER.encodedSizeWithTag(2, notificationSource.action_type) : 0) + notificationSource.unknownFields().size();
            }

            public final void encode(ProtoWriter protoWriter, NotificationSource notificationSource) throws IOException {
                if (notificationSource.actor_type != null) {
                    ContentType.Type.ADAPTER.encodeWithTag(protoWriter, 1, notificationSource.actor_type);
                }
                if (notificationSource.action_type != null) {
                    ActionType.ADAPTER.encodeWithTag(protoWriter, 2, notificationSource.action_type);
                }
                // The unknown bytes go last here as well, so unrecognised data nested inside a
                // NotificationInfo also survives re-encoding.
                protoWriter.writeBytes(notificationSource.unknownFields());
            }

            public final NotificationSource decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        // Leaving the loop on -1 leads to endMessage with the token from
                        // beginMessage before the builder is turned into the result.
                        break;
                    } else if (tag != 1) {
                        if (tag != 2) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            try {
                                builder.action_type(ActionType.ADAPTER.decode(protoReader));
                            } catch (EnumConstantNotFoundException e) {
                                // An unknown action number, for example 20, leaves action_type
                                // unset and is kept as a VARINT unknown field under tag 2.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                        }
                    } else {
                        try {
                            builder.actor_type(ContentType.Type.ADAPTER.decode(protoReader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                }
                protoReader.endMessage(token);
                return builder.build();
            }

            /**
             * The nested message has no sensitive declared fields, so redaction only drops its
             * unknown bytes.
             */
            public final NotificationSource redact(NotificationSource notificationSource) {
                Builder newBuilder = notificationSource.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public NotificationSource(ContentType.Type actor_type, ActionType action_type) {
            // A source built this way carries no unknown fields.
            this(actor_type, action_type, ByteString.EMPTY);
        }

        public NotificationSource(ContentType.Type actor_type, ActionType action_type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.actor_type = actor_type;
            this.action_type = action_type;
        }

        public final Builder newBuilder() {
            Builder builder = new Builder();
            builder.actor_type = this.actor_type;
            builder.action_type = this.action_type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotificationSource)) {
                return false;
            }
            NotificationSource notificationSource = (NotificationSource) obj;
            // Unknown bytes count toward equality here as well, just as they do in the outer
            // message.
            return Internal.equals(unknownFields(), notificationSource.unknownFields()) && Internal.equals(this.actor_type, notificationSource.actor_type) && Internal.equals(this.action_type, notificationSource.action_type);
        }

        public final int hashCode() {
            // Same cache-on-first-call scheme as the outer hashCode, with the same recomputation
            // when the hash is 0.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            result = unknownFields().hashCode();
            result = result * 37 + (this.actor_type != null ? this.actor_type.hashCode() : 0);
            result = result * 37 + (this.action_type != null ? this.action_type.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.actor_type != null) {
                stringBuilder.append(", actor_type=");
                stringBuilder.append(this.actor_type);
            }
            if (this.action_type != null) {
                stringBuilder.append(", action_type=");
                stringBuilder.append(this.action_type);
            }
            // Strips the leading ", " in the same way, so an object with both fields null prints
            // "NotificationSource{}".
            stringBuilder.replace(0, 2, "NotificationSource{");
            stringBuilder.append('}');
            return stringBuilder.toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<NotificationSource, Builder> {
            public ActionType action_type;
            public ContentType.Type actor_type;

            public final Builder actor_type(ContentType.Type actorType) {
                this.actor_type = actorType;
                return this;
            }

            public final Builder action_type(ActionType actionType) {
                this.action_type = actionType;
                return this;
            }

            /**
             * The unknown fields collected during decoding are attached here, so
             * NotificationInfo.decode receives them inside the nested object.
             */
            public final NotificationSource build() {
                return new NotificationSource(this.actor_type, this.action_type, buildUnknownFields());
            }
        }
    }
}
