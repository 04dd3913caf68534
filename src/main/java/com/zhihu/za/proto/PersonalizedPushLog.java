/*
 * Holds one personalized-push log record as an immutable Wire protobuf message with twelve
 * optional fields, tags 1 to 12, where a null field means absent on the wire. Instances come from
 * Builder.build() or from ADAPTER.decode, and newBuilder() copies an instance back into a Builder
 * so it can be edited. ADAPTER sizes and writes the present fields in ascending tag order. It
 * decodes fields in any order into a Builder. Tags or enum numbers it does not recognize are kept
 * as unknown-field bytes, which encode writes back out and which equals and hashCode take into
 * account.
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

public final class PersonalizedPushLog extends Message<PersonalizedPushLog, PersonalizedPushLog.Builder> {
    /**
     * The constructor and decode store null for an absent field rather than filling in these
     * defaults, so a reader that wants the default value must substitute it itself.
     */
    public static final String DEFAULT_CONTENT_ID = "";
    public static final String DEFAULT_CONTENT_TITLE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PUSH_TITLE = "";
    /**
     * Shared codec passed to super() by every constructor call, so every instance sizes, encodes
     * and redacts through ProtoAdapter_PersonalizedPushLog.
     */
    public static final ProtoAdapter<PersonalizedPushLog> ADAPTER = new ProtoAdapter_PersonalizedPushLog();
    public static final Long DEFAULT_MEMBER_ID = 0L;
    public static final ContentType.Type DEFAULT_CONTENT_TYPE = ContentType.Type.Unknown;
    public static final Long DEFAULT_EXPECTED_PUSH_TIME = 0L;
    public static final Long DEFAULT_ACTUAL_PUSH_TIME = 0L;
    public static final Integer DEFAULT_SUC_MEMBER_COUNT = 0;
    public static final Integer DEFAULT_SUC_DEVICE_COUNT = 0;
    public static final PersonalizedPushFailedReason.Type DEFAULT_FAILED_REASON = PersonalizedPushFailedReason.Type.Unknown;
    public static final Long DEFAULT_PUSH_DELAY_TIME = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared out of tag order; the tag number, not the declaration position, decides
     * where a value sits in the encoded bytes, and encode writes tags from 1 up to 12.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content_id;

    /**
     * Decoded through the enum adapter; a number on the wire with no matching constant leaves this
     * null and is kept among the unknown fields instead.
     */
    @WireField(tag = 4, adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER")
    public final ContentType.Type content_type;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content_title;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    /**
     * INT64 is a plain varint, so a negative value always costs ten bytes on the wire.
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long actual_push_time;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long expected_push_time;

    /**
     * INT32 values are written as varints too; a negative count is sign-extended and takes ten
     * bytes, while a count of 0 to 127 takes one.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer suc_member_count;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer suc_device_count;

    @WireField(tag = 11, adapter = "com.zhihu.za.proto.PersonalizedPushFailedReason$Type#ADAPTER")
    public final PersonalizedPushFailedReason.Type failed_reason;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long member_id;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String push_title;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long push_delay_time;

    public PersonalizedPushLog(String id, Long member_id, String content_id, ContentType.Type content_type, String content_title, String push_title, Long expected_push_time, Long actual_push_time, Integer suc_member_count, Integer suc_device_count, PersonalizedPushFailedReason.Type failed_reason, Long push_delay_time) {
        // Convenience form that passes ByteString.EMPTY as the unknown fields.
        this(id, member_id, content_id, content_type, content_title, push_title, expected_push_time, actual_push_time, suc_member_count, suc_device_count, failed_reason, push_delay_time, ByteString.EMPTY);
    }

    /**
     * Stores each argument reference as given, null included; super() records the adapter and the
     * unknown-field bytes that encode later appends.
     */
    public PersonalizedPushLog(String id, Long member_id, String content_id, ContentType.Type content_type, String content_title, String push_title, Long expected_push_time, Long actual_push_time, Integer suc_member_count, Integer suc_device_count, PersonalizedPushFailedReason.Type failed_reason, Long push_delay_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.member_id = member_id;
        this.content_id = content_id;
        this.content_type = content_type;
        this.content_title = content_title;
        this.push_title = push_title;
        this.expected_push_time = expected_push_time;
        this.actual_push_time = actual_push_time;
        this.suc_member_count = suc_member_count;
        this.suc_device_count = suc_device_count;
        this.failed_reason = failed_reason;
        this.push_delay_time = push_delay_time;
    }

    /**
     * Copies all twelve fields and the unknown fields, so calling build() on the untouched result
     * gives an object equal to this one.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.member_id = this.member_id;
        builder.content_id = this.content_id;
        builder.content_type = this.content_type;
        builder.content_title = this.content_title;
        builder.push_title = this.push_title;
        builder.expected_push_time = this.expected_push_time;
        builder.actual_push_time = this.actual_push_time;
        builder.suc_member_count = this.suc_member_count;
        builder.suc_device_count = this.suc_device_count;
        builder.failed_reason = this.failed_reason;
        builder.push_delay_time = this.push_delay_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The fields are compared with Internal.equals, which lets two nulls match. Unknown fields are
     * checked first, so two logs with identical known fields but different preserved bytes are not
     * equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersonalizedPushLog)) {
            return false;
        }
        PersonalizedPushLog personalizedPushLog = (PersonalizedPushLog) obj;
        return Internal.equals(unknownFields(), personalizedPushLog.unknownFields()) && Internal.equals(this.id, personalizedPushLog.id) && Internal.equals(this.member_id, personalizedPushLog.member_id) && Internal.equals(this.content_id, personalizedPushLog.content_id) && Internal.equals(this.content_type, personalizedPushLog.content_type) && Internal.equals(this.content_title, personalizedPushLog.content_title) && Internal.equals(this.push_title, personalizedPushLog.push_title) && Internal.equals(this.expected_push_time, personalizedPushLog.expected_push_time) && Internal.equals(this.actual_push_time, personalizedPushLog.actual_push_time) && Internal.equals(this.suc_member_count, personalizedPushLog.suc_member_count) && Internal.equals(this.suc_device_count, personalizedPushLog.suc_device_count) && Internal.equals(this.failed_reason, personalizedPushLog.failed_reason) && Internal.equals(this.push_delay_time, personalizedPushLog.push_delay_time);
    }

    /**
     * The hash is cached in the inherited hashCode field, which stays valid because every field is
     * final. A value of 0 means "not yet computed", so a message whose hash happens to be 0 is
     * recomputed on each call.
     */
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next field's hash, 0 for null; with
        // unknownFields hash h and only id set to a value with hash k, the first two steps give
        // h*37 + k.
        result = unknownFields().hashCode();
        result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 37 + (this.member_id != null ? this.member_id.hashCode() : 0);
        result = result * 37 + (this.content_id != null ? this.content_id.hashCode() : 0);
        result = result * 37 + (this.content_type != null ? this.content_type.hashCode() : 0);
        result = result * 37 + (this.content_title != null ? this.content_title.hashCode() : 0);
        result = result * 37 + (this.push_title != null ? this.push_title.hashCode() : 0);
        result = result * 37 + (this.expected_push_time != null ? this.expected_push_time.hashCode() : 0);
        result = result * 37 + (this.actual_push_time != null ? this.actual_push_time.hashCode() : 0);
        result = result * 37 + (this.suc_member_count != null ? this.suc_member_count.hashCode() : 0);
        result = result * 37 + (this.suc_device_count != null ? this.suc_device_count.hashCode() : 0);
        result = result * 37 + (this.failed_reason != null ? this.failed_reason.hashCode() : 0);
        result = result * 37 + (this.push_delay_time != null ? this.push_delay_time.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Each present field appends ", name=value", and unknown fields are not printed.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=").append(this.id);
        }
        if (this.member_id != null) {
            stringBuilder.append(", member_id=").append(this.member_id);
        }
        if (this.content_id != null) {
            stringBuilder.append(", content_id=").append(this.content_id);
        }
        if (this.content_type != null) {
            stringBuilder.append(", content_type=").append(this.content_type);
        }
        if (this.content_title != null) {
            stringBuilder.append(", content_title=").append(this.content_title);
        }
        if (this.push_title != null) {
            stringBuilder.append(", push_title=").append(this.push_title);
        }
        if (this.expected_push_time != null) {
            stringBuilder.append(", expected_push_time=").append(this.expected_push_time);
        }
        if (this.actual_push_time != null) {
            stringBuilder.append(", actual_push_time=").append(this.actual_push_time);
        }
        if (this.suc_member_count != null) {
            stringBuilder.append(", suc_member_count=").append(this.suc_member_count);
        }
        if (this.suc_device_count != null) {
            stringBuilder.append(", suc_device_count=").append(this.suc_device_count);
        }
        if (this.failed_reason != null) {
            stringBuilder.append(", failed_reason=").append(this.failed_reason);
        }
        if (this.push_delay_time != null) {
            stringBuilder.append(", push_delay_time=").append(this.push_delay_time);
        }
        // Replacing the first two characters swaps the leading ", " for the header. For example ",
        // id=a, member_id=5" becomes "PersonalizedPushLog{id=a, member_id=5}". With no field set,
        // the builder is empty and the result is "PersonalizedPushLog{}".
        return stringBuilder.replace(0, 2, "PersonalizedPushLog{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields. Each setter returns this for chaining, and an unset
     * field stays null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PersonalizedPushLog, Builder> {
        public String content_id;
        public ContentType.Type content_type;
        public String content_title;
        public String id;
        public Long actual_push_time;
        public Long expected_push_time;
        public Integer suc_member_count;
        public Integer suc_device_count;
        public PersonalizedPushFailedReason.Type failed_reason;
        public Long member_id;
        public String push_title;
        public Long push_delay_time;

        /**
         * No field is checked or required. The unknown fields gathered through addUnknownField, by
         * decode or newBuilder, go into the new message.
         */
        public final PersonalizedPushLog build() {
            return new PersonalizedPushLog(this.id, this.member_id, this.content_id, this.content_type, this.content_title, this.push_title, this.expected_push_time, this.actual_push_time, this.suc_member_count, this.suc_device_count, this.failed_reason, this.push_delay_time, super.buildUnknownFields());
        }

        /**
         * Passing null clears the field, so it is left out when the message is encoded.
         */
        public final Builder member_id(Long member_id) {
            this.member_id = member_id;
            return this;
        }

        public final Builder content_id(String content_id) {
            this.content_id = content_id;
            return this;
        }

        public final Builder content_type(ContentType.Type content_type) {
            this.content_type = content_type;
            return this;
        }

        public final Builder expected_push_time(Long expected_push_time) {
            this.expected_push_time = expected_push_time;
            return this;
        }

        public final Builder actual_push_time(Long actual_push_time) {
            this.actual_push_time = actual_push_time;
            return this;
        }

        public final Builder suc_member_count(Integer suc_member_count) {
            this.suc_member_count = suc_member_count;
            return this;
        }

        public final Builder suc_device_count(Integer suc_device_count) {
            this.suc_device_count = suc_device_count;
            return this;
        }

        public final Builder failed_reason(PersonalizedPushFailedReason.Type failed_reason) {
            this.failed_reason = failed_reason;
            return this;
        }

        public final Builder push_delay_time(Long push_delay_time) {
            this.push_delay_time = push_delay_time;
            return this;
        }

        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder push_title(String push_title) {
            this.push_title = push_title;
            return this;
        }

        public final Builder content_title(String content_title) {
            this.content_title = content_title;
            return this;
        }
    }

    /**
     * Registered as LENGTH_DELIMITED because the message is written as a length-prefixed byte
     * block when embedded in another message.
     */
    private static final class ProtoAdapter_PersonalizedPushLog extends ProtoAdapter<PersonalizedPushLog> {
        ProtoAdapter_PersonalizedPushLog() {
            super(FieldEncoding.LENGTH_DELIMITED, PersonalizedPushLog.class);
        }

        /**
         * The result must equal the byte count that encode writes, because a writer that embeds
         * this message uses it as the length prefix. A field added to encode must also be added
         * here. An absent field adds 0. For example, id "ab" costs 1 tag byte + 1 length byte + 2
         * = 4 bytes, and member_id 5 costs 1 + 1 = 2.
         */
        public final int encodedSize(PersonalizedPushLog personalizedPushLog) {
            return (personalizedPushLog.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, personalizedPushLog.id) : 0) + (personalizedPushLog.member_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, personalizedPushLog.member_id) : 0) + (personalizedPushLog.content_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, personalizedPushLog.content_id) : 0)
                    + (personalizedPushLog.content_type != null ? ContentType.Type.ADAPTER.encodedSizeWithTag(4, personalizedPushLog.content_type) : 0)
                    + (personalizedPushLog.content_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, personalizedPushLog.content_title) : 0)
                    + (personalizedPushLog.push_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, personalizedPushLog.push_title) : 0)
                    + (personalizedPushLog.expected_push_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, personalizedPushLog.expected_push_time) : 0)
                    + (personalizedPushLog.actual_push_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, personalizedPushLog.actual_push_time) : 0)
                    + (personalizedPushLog.suc_member_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, personalizedPushLog.suc_member_count) : 0)
                    + (personalizedPushLog.suc_device_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, personalizedPushLog.suc_device_count) : 0)
                    + (personalizedPushLog.failed_reason == null ? 0 : PersonalizedPushFailedReason.Type.ADAPTER.encodedSizeWithTag(11, personalizedPushLog.failed_reason))
                    + (personalizedPushLog.push_delay_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, personalizedPushLog.push_delay_time) : 0)
                    + personalizedPushLog.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order, then the unknown bytes; a null field
         * writes nothing.
         */
        public final void encode(ProtoWriter protoWriter, PersonalizedPushLog personalizedPushLog) throws IOException {
            if (personalizedPushLog.id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, personalizedPushLog.id);
            }
            if (personalizedPushLog.member_id != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, personalizedPushLog.member_id);
            }
            if (personalizedPushLog.content_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, personalizedPushLog.content_id);
            }
            if (personalizedPushLog.content_type != null) {
                ContentType.Type.ADAPTER.encodeWithTag(protoWriter, 4, personalizedPushLog.content_type);
            }
            if (personalizedPushLog.content_title != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, personalizedPushLog.content_title);
            }
            if (personalizedPushLog.push_title != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, personalizedPushLog.push_title);
            }
            if (personalizedPushLog.expected_push_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 7, personalizedPushLog.expected_push_time);
            }
            if (personalizedPushLog.actual_push_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 8, personalizedPushLog.actual_push_time);
            }
            if (personalizedPushLog.suc_member_count != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 9, personalizedPushLog.suc_member_count);
            }
            if (personalizedPushLog.suc_device_count != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 10, personalizedPushLog.suc_device_count);
            }
            if (personalizedPushLog.failed_reason != null) {
                PersonalizedPushFailedReason.Type.ADAPTER.encodeWithTag(protoWriter, 11, personalizedPushLog.failed_reason);
            }
            if (personalizedPushLog.push_delay_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 12, personalizedPushLog.push_delay_time);
            }
            // Re-emits the preserved bytes unchanged, so fields this class cannot read survive a
            // decode and re-encode round trip.
            protoWriter.writeBytes(personalizedPushLog.unknownFields());
        }

        /**
         * Fields are read in whatever order they arrive. If a tag repeats, the setter overwrites
         * the earlier value and the last one wins.
         */
        public final PersonalizedPushLog decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token marks the bounds of this message; the same token must be passed to
            // endMessage once nextTag reports the end.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 when the message's bytes are used up, which ends the loop.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.member_id(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 3:
                            builder.content_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            // An enum number without a constant throws instead of decoding. The
                            // catch keeps that number so it is not lost.
                            try {
                                builder.content_type(ContentType.Type.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Stores the raw number as a varint under tag 4. content_type is
                                // left as it was (null unless set earlier), and encode writes the
                                // number back through the unknown fields.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 5:
                            builder.content_title(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 6:
                            builder.push_title(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.expected_push_time(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 8:
                            builder.actual_push_time(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 9:
                            builder.suc_member_count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 10:
                            builder.suc_device_count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 11:
                            try {
                                builder.failed_reason(PersonalizedPushFailedReason.Type.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Same handling as tag 4: an unmatched failed_reason number is
                                // kept as a varint unknown field under tag 11.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 12:
                            builder.push_delay_time(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        default:
                            // For a tag outside 1 to 12, the wire type is peeked so the matching
                            // raw adapter can consume exactly that field's bytes, which are then
                            // stored for re-encoding.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Checks that reading stopped at the message boundary before building.
                    // Building first would skip that check.
                    protoReader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only the unknown fields are dropped. All twelve known fields are copied through
         * unchanged, since none is treated as sensitive here.
         */
        public final PersonalizedPushLog redact(PersonalizedPushLog personalizedPushLog) {
            Builder newBuilder = personalizedPushLog.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
