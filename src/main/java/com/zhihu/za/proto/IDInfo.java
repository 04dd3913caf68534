/*
 * Defines an immutable Wire protocol-buffer message whose 42 tagged fields are all final: string
 * and numeric identifiers, one repeated string list, two enums, and many three-state Boolean flags
 * and Integer counters. Values are gathered in the nested Builder, whose build() hands them in
 * ascending tag order to the full constructor, and newBuilder() copies a message back into a
 * Builder for edits. The nested adapter writes each non-null field with its tag, then the retained
 * unknown bytes, and reads bytes back by filling a Builder tag by tag. Tags or enum numbers the
 * code has no case for are kept as unknown fields, so a decode followed by an encode carries them
 * along. equals, hashCode and toString all read the same fields, and equals and hashCode also read
 * the unknown bytes, with hashCode caching its first non-zero result.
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
import java.util.List;

import okio.ByteString;

/**
 * An instance cannot change once built because every field is final. A changed copy comes from
 * newBuilder(), the setters, then build(). Message supplies the stored unknown bytes and the
 * cached hash slot that hashCode uses.
 */
public final class IDInfo extends Message<IDInfo, IDInfo.Builder> {
    /**
     * The single adapter for this type. The full constructor passes it to Message, and callers use
     * it to encode, decode, size and redact. It is created before the static block at the end of
     * the class runs, which works because its constructor reads none of the defaults.
     */
    public static final ProtoAdapter<IDInfo> ADAPTER = new ProtoAdapter_IDInfo();
    /**
     * The string defaults are empty strings, but neither the constructor nor build() substitutes
     * them. A field left null stays null, is skipped by encode and encodedSize, and is left out of
     * toString.
     */
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_DEVICE_ID = "";
    public static final String DEFAULT_GUEST_HASH_ID = "";
    public static final String DEFAULT_IDFA = "";
    public static final String DEFAULT_MEMBER_HASH_ID = "";
    public static final String DEFAULT_RESPONSE_ID = "";
    public static final String DEFAULT_SESSION_ID = "";
    public static final String DEFAULT_USER_TRACK_ID = "";
    /**
     * Kept at zero for Java serialization of the message.
     */
    private static final long serialVersionUID = 0;
    /**
     * Field declaration order does not follow tag order: client_id, tag 3, is declared before
     * device_id, tag 2. The tag in each annotation and the explicit numbers in the adapter decide
     * where a value sits on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String client_id;
    /**
     * Strings are written as a key, a length and the UTF-8 bytes. For device_id "ab" at tag 2 that
     * is one key byte, one length byte and two data bytes, four bytes in all.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String device_id;
    /**
     * Read and written through the Org.Status adapter at tag 41. Its default constant is assigned
     * only in the static block at the end of the class.
     */
    @WireField(
            adapter = "com.zhihu.za.proto.Org$Status#ADAPTER",
            tag = 41
    )
    public final Org.Status org_status;
    /**
     * Null and the empty string differ for every string field. An empty response_id is still
     * encoded, as a key byte and a zero length byte, two bytes at tag 4, while a null one writes
     * nothing.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String response_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String session_id;
    /**
     * Tags from 16 up need a two-byte key because the key is the tag shifted left by three plus
     * the wire type. For idfa at tag 17 the key is 138, so a ten-character ASCII value takes 2 + 1
     * + 10 = 13 bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 17
    )
    public final String idfa;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 18
    )
    public final String user_track_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 19
    )
    public final String member_hash_id;
    /**
     * Marked deprecated, yet it is still stored, compared, hashed, printed, encoded at tag 20 and
     * decoded like any other field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 20
    )
    @Deprecated
    public final String guest_hash_id;
    /**
     * DEFAULT_USER_ID and the similar constants beside their fields are plain values for callers.
     * The class itself never reads them, so an unset field stays null rather than taking its
     * default.
     */
    public static final Long DEFAULT_USER_ID = 0L;
    /**
     * user_id is an INT64 varint at tag 1. The value 5 encodes as key 0x08 plus one value byte,
     * 300 needs two value bytes, and any negative value needs ten.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long user_id;
    public static final Integer DEFAULT_SESSION_INDEX = 0;
    /**
     * session_index is INT32, which is also written as a plain varint, so a negative index still
     * takes ten value bytes rather than four.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer session_index;
    /**
     * Each flag is a Boolean object, not a primitive, so it has three states. Null means absent
     * and is not written, while false is written just like true. Below tag 16 a set flag costs one
     * key byte plus one value byte.
     */
    public static final Boolean DEFAULT_IS_USER_ID_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean is_user_id_day_new;
    public static final Boolean DEFAULT_IS_USER_ID_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
    )
    public final Boolean is_user_id_hour_new;
    /**
     * The client-id day and hour flags at tags 10 and 11 are separate values. Nothing ties the
     * hour flag to the day flag, so any combination, including both null, round-trips as given.
     */
    public static final Boolean DEFAULT_IS_CLIENT_ID_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean is_client_id_day_new;
    public static final Boolean DEFAULT_IS_CLIENT_ID_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean is_client_id_hour_new;
    /**
     * Tags 12 and 13 still fit a one-byte key (12 << 3 = 96, 13 << 3 = 104), so each set device
     * flag costs two bytes.
     */
    public static final Boolean DEFAULT_IS_DEVICE_ID_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 12
    )
    public final Boolean is_device_id_day_new;
    public static final Boolean DEFAULT_IS_DEVICE_ID_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 13
    )
    public final Boolean is_device_id_hour_new;
    /**
     * The user_type default is the Unknown constant, but an unset user_type is still null in the
     * message, not Unknown. Null and Unknown compare as different values in equals.
     */
    public static final User.Type DEFAULT_USER_TYPE = User.Type.Unknown;
    @WireField(
            adapter = "com.zhihu.za.proto.User$Type#ADAPTER",
            tag = 14
    )
    public final User.Type user_type;
    /**
     * Tag 15 is the last tag with a one-byte key, because 15 << 3 = 120, below 128.
     */
    public static final Boolean DEFAULT_IS_USER_LOGGED_IN = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 15
    )
    public final Boolean is_user_logged_in;
    /**
     * At tag 16 the key is 128, the first that spills into a second varint byte, so a set flag
     * here costs three bytes instead of two.
     */
    public static final Boolean DEFAULT_IS_VALID_DEVICE = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 16
    )
    public final Boolean is_valid_device;
    /**
     * This flag and the next deprecated one, at tags 21 and 22, are still carried through every
     * method. Each costs three bytes when set: a two-byte key and one value byte.
     */
    public static final Boolean DEFAULT_IS_GUEST_HASH_ID_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 21
    )
    @Deprecated
    public final Boolean is_guest_hash_id_day_new;
    public static final Boolean DEFAULT_IS_GUEST_HASH_ID_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 22
    )
    @Deprecated
    public final Boolean is_guest_hash_id_hour_new;
    public static final Boolean DEFAULT_IS_MEMBER_HASH_ID_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 23
    )
    public final Boolean is_member_hash_id_day_new;
    public static final Boolean DEFAULT_IS_MEMBER_HASH_ID_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 24
    )
    public final Boolean is_member_hash_id_hour_new;
    /**
     * Annotated deprecated, but it is still encoded at tag 25 whenever it is non-null, and still
     * decoded back.
     */
    public static final Boolean DEFAULT_DEPRECATED_FIELD = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 25
    )
    @Deprecated
    public final Boolean deprecated_field;
    public static final Long DEFAULT_MEMBER_ID = 0L;
    /**
     * member_id is a second INT64, at tag 26, independent of user_id at tag 1. Nothing here checks
     * one against the other.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 26
    )
    public final Long member_id;
    public static final Boolean DEFAULT_IS_IDFA_DAY_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 27
    )
    public final Boolean is_idfa_day_new;
    public static final Boolean DEFAULT_IS_IDFA_HOUR_NEW = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 28
    )
    public final Boolean is_idfa_hour_new;
    public static final Boolean DEFAULT_IS_CURRENT_WEEK_ACTIVE = false;
    /**
     * The five deprecated flags at tags 29 to 33 are still written and read. Removing one from
     * encode without removing it from encodedSize would make the declared size disagree with the
     * bytes written.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 29
    )
    @Deprecated
    public final Boolean is_current_week_active;
    public static final Boolean DEFAULT_IS_RETAIN_TWO_WEEK = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 30
    )
    @Deprecated
    public final Boolean is_retain_two_week;
    public static final Boolean DEFAULT_IS_RETAIN_THREE_WEEK = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 31
    )
    @Deprecated
    public final Boolean is_retain_three_week;
    public static final Boolean DEFAULT_IS_RETAIN_FOUR_WEEK = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 32
    )
    @Deprecated
    public final Boolean is_retain_four_week;
    public static final Boolean DEFAULT_IS_LOYALTY = false;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 33
    )
    @Deprecated
    public final Boolean is_loyalty;
    public static final Integer DEFAULT_RETAIN_DAY_NUM = 0;
    /**
     * retain_day_num, retain_week_num and retain_month_num are INT32 varints at tags 34 to 36. A
     * count of 200 needs two value bytes after the two-byte key, four bytes in all.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 34
    )
    public final Integer retain_day_num;
    public static final Integer DEFAULT_RETAIN_WEEK_NUM = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 35
    )
    public final Integer retain_week_num;
    public static final Integer DEFAULT_RETAIN_MONTH_NUM = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 36
    )
    public final Integer retain_month_num;
    public static final Integer DEFAULT_DAY_DIFF = 0;
    /**
     * The three diff fields at tags 37 to 39 accept any int, including negatives. A negative value
     * encodes as ten value bytes plus the two-byte key.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 37
    )
    public final Integer day_diff;
    public static final Integer DEFAULT_WEEK_DIFF = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 38
    )
    public final Integer week_diff;
    public static final Integer DEFAULT_MONTH_DIFF = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 39
    )
    public final Integer month_diff;
    public static final Boolean DEFAULT_IS_CLIENT_ID_WEEK_NEW = false;
    /**
     * Tag 40 sits between the diff counters and org_status at 41. Only the explicit tag numbers in
     * the annotations and the adapter place a field on the wire, not its position in the class.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 40
    )
    public final Boolean is_client_id_week_new;
    /**
     * DEFAULT_ORG_STATUS and DEFAULT_IS_CLIENT_ID_MONTH_NEW are blank finals, assigned only in the
     * static block at the end of the class. Until that block runs during class initialization,
     * they read as null.
     */
    public static final Org.Status DEFAULT_ORG_STATUS;
    public static final Boolean DEFAULT_IS_CLIENT_ID_MONTH_NEW;
    /**
     * Tag 42 is the highest tag with its own case. Any larger tag is decoded by the default branch
     * into unknown fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 42
    )
    public final Boolean is_client_id_month_new;
    /**
     * The only repeated field, tag 5. Each element is written as its own tag-5 string entry, and
     * decode appends one element per entry, so order is kept. toString and encodedSize call
     * methods on this list without a null check, so it must hold a list.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    @Deprecated
    public final List<String> experiment_id;

    /**
     * Constructor for messages with no unknown fields. It forwards every argument unchanged and
     * supplies ByteString.EMPTY as the unknown bytes.
     */
    public IDInfo(Long user_id, String device_id, String client_id, String response_id, List<String> experiment_id, String session_id, Integer session_index, Boolean is_user_id_day_new, Boolean is_user_id_hour_new, Boolean is_client_id_day_new, Boolean is_client_id_hour_new, Boolean is_device_id_day_new, Boolean is_device_id_hour_new, User.Type user_type, Boolean is_user_logged_in, Boolean is_valid_device, String idfa, String user_track_id, String member_hash_id, String guest_hash_id, Boolean is_guest_hash_id_day_new, Boolean is_guest_hash_id_hour_new, Boolean is_member_hash_id_day_new, Boolean is_member_hash_id_hour_new, Boolean deprecated_field, Long member_id, Boolean is_idfa_day_new, Boolean is_idfa_hour_new, Boolean is_current_week_active, Boolean is_retain_two_week, Boolean is_retain_three_week, Boolean is_retain_four_week, Boolean is_loyalty, Integer retain_day_num, Integer retain_week_num, Integer retain_month_num, Integer day_diff, Integer week_diff, Integer month_diff, Boolean is_client_id_week_new, Org.Status org_status, Boolean is_client_id_month_new) {
        this(user_id, device_id, client_id, response_id, experiment_id, session_id, session_index, is_user_id_day_new, is_user_id_hour_new, is_client_id_day_new, is_client_id_hour_new, is_device_id_day_new, is_device_id_hour_new, user_type, is_user_logged_in, is_valid_device, idfa, user_track_id, member_hash_id, guest_hash_id, is_guest_hash_id_day_new, is_guest_hash_id_hour_new, is_member_hash_id_day_new, is_member_hash_id_hour_new, deprecated_field, member_id, is_idfa_day_new, is_idfa_hour_new, is_current_week_active, is_retain_two_week, is_retain_three_week, is_retain_four_week, is_loyalty, retain_day_num, retain_week_num, retain_month_num, day_diff, week_diff, month_diff, is_client_id_week_new, org_status, is_client_id_month_new, ByteString.EMPTY);
    }

    /**
     * Parameters run in ascending tag order, from user_id (1) to is_client_id_month_new (42), not
     * in field declaration order. Many neighbouring parameters share the Boolean or Integer type,
     * so swapping two still compiles and moves a value to another tag. build() and the shorter
     * constructor pass them in this same order.
     */
    public IDInfo(Long user_id, String device_id, String client_id, String response_id, List<String> experiment_id, String session_id, Integer session_index, Boolean is_user_id_day_new, Boolean is_user_id_hour_new, Boolean is_client_id_day_new, Boolean is_client_id_hour_new, Boolean is_device_id_day_new, Boolean is_device_id_hour_new, User.Type user_type, Boolean is_user_logged_in, Boolean is_valid_device, String idfa, String user_track_id, String member_hash_id, String guest_hash_id, Boolean is_guest_hash_id_day_new, Boolean is_guest_hash_id_hour_new, Boolean is_member_hash_id_day_new, Boolean is_member_hash_id_hour_new, Boolean deprecated_field, Long member_id, Boolean is_idfa_day_new, Boolean is_idfa_hour_new, Boolean is_current_week_active, Boolean is_retain_two_week, Boolean is_retain_three_week, Boolean is_retain_four_week, Boolean is_loyalty, Integer retain_day_num, Integer retain_week_num, Integer retain_month_num, Integer day_diff, Integer week_diff, Integer month_diff, Boolean is_client_id_week_new, Org.Status org_status, Boolean is_client_id_month_new, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes. They come back through unknownFields()
        // in equals, hashCode, encode, encodedSize and newBuilder.
        super(ADAPTER, unknownFields);
        // Scalar fields are stored exactly as passed, including null. No defaults are filled in
        // and no value is range-checked.
        this.user_id = user_id;
        this.device_id = device_id;
        this.client_id = client_id;
        this.response_id = response_id;
        // experiment_id is the only field not assigned directly. It goes through
        // Internal.immutableCopyOf, while every other field keeps the reference passed in.
        this.experiment_id = Internal.immutableCopyOf("experiment_id", experiment_id);
        this.session_id = session_id;
        this.session_index = session_index;
        this.is_user_id_day_new = is_user_id_day_new;
        this.is_user_id_hour_new = is_user_id_hour_new;
        this.is_client_id_day_new = is_client_id_day_new;
        this.is_client_id_hour_new = is_client_id_hour_new;
        this.is_device_id_day_new = is_device_id_day_new;
        this.is_device_id_hour_new = is_device_id_hour_new;
        this.user_type = user_type;
        this.is_user_logged_in = is_user_logged_in;
        this.is_valid_device = is_valid_device;
        this.idfa = idfa;
        this.user_track_id = user_track_id;
        this.member_hash_id = member_hash_id;
        this.guest_hash_id = guest_hash_id;
        this.is_guest_hash_id_day_new = is_guest_hash_id_day_new;
        this.is_guest_hash_id_hour_new = is_guest_hash_id_hour_new;
        this.is_member_hash_id_day_new = is_member_hash_id_day_new;
        this.is_member_hash_id_hour_new = is_member_hash_id_hour_new;
        this.deprecated_field = deprecated_field;
        this.member_id = member_id;
        this.is_idfa_day_new = is_idfa_day_new;
        this.is_idfa_hour_new = is_idfa_hour_new;
        this.is_current_week_active = is_current_week_active;
        this.is_retain_two_week = is_retain_two_week;
        this.is_retain_three_week = is_retain_three_week;
        this.is_retain_four_week = is_retain_four_week;
        this.is_loyalty = is_loyalty;
        this.retain_day_num = retain_day_num;
        this.retain_week_num = retain_week_num;
        this.retain_month_num = retain_month_num;
        this.day_diff = day_diff;
        this.week_diff = week_diff;
        this.month_diff = month_diff;
        this.is_client_id_week_new = is_client_id_week_new;
        this.org_status = org_status;
        this.is_client_id_month_new = is_client_id_month_new;
    }

    /**
     * Fills a fresh Builder from every field and the unknown bytes, so calling build() on it
     * without changes yields a message equal to this one. redact uses it as its starting point.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.device_id = this.device_id;
        builder.client_id = this.client_id;
        builder.response_id = this.response_id;
        builder.experiment_id = Internal.copyOf("experiment_id", this.experiment_id);
        builder.session_id = this.session_id;
        builder.session_index = this.session_index;
        builder.is_user_id_day_new = this.is_user_id_day_new;
        builder.is_user_id_hour_new = this.is_user_id_hour_new;
        builder.is_client_id_day_new = this.is_client_id_day_new;
        builder.is_client_id_hour_new = this.is_client_id_hour_new;
        builder.is_device_id_day_new = this.is_device_id_day_new;
        builder.is_device_id_hour_new = this.is_device_id_hour_new;
        builder.user_type = this.user_type;
        builder.is_user_logged_in = this.is_user_logged_in;
        builder.is_valid_device = this.is_valid_device;
        builder.idfa = this.idfa;
        builder.user_track_id = this.user_track_id;
        builder.member_hash_id = this.member_hash_id;
        builder.guest_hash_id = this.guest_hash_id;
        builder.is_guest_hash_id_day_new = this.is_guest_hash_id_day_new;
        builder.is_guest_hash_id_hour_new = this.is_guest_hash_id_hour_new;
        builder.is_member_hash_id_day_new = this.is_member_hash_id_day_new;
        builder.is_member_hash_id_hour_new = this.is_member_hash_id_hour_new;
        builder.deprecated_field = this.deprecated_field;
        builder.member_id = this.member_id;
        builder.is_idfa_day_new = this.is_idfa_day_new;
        builder.is_idfa_hour_new = this.is_idfa_hour_new;
        builder.is_current_week_active = this.is_current_week_active;
        builder.is_retain_two_week = this.is_retain_two_week;
        builder.is_retain_three_week = this.is_retain_three_week;
        builder.is_retain_four_week = this.is_retain_four_week;
        builder.is_loyalty = this.is_loyalty;
        builder.retain_day_num = this.retain_day_num;
        builder.retain_week_num = this.retain_week_num;
        builder.retain_month_num = this.retain_month_num;
        builder.day_diff = this.day_diff;
        builder.week_diff = this.week_diff;
        builder.month_diff = this.month_diff;
        builder.is_client_id_week_new = this.is_client_id_week_new;
        builder.org_status = this.org_status;
        builder.is_client_id_month_new = this.is_client_id_month_new;
        // Carries the unknown bytes over, so a decode, an edit through the builder and a re-encode
        // keep fields this class has no tag for.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when the unknown bytes and all 42 fields match. Unknown bytes
     * are compared first, so a message that kept an unrecognized tag never equals one that did
     * not, even when their known fields are identical.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IDInfo)) {
            // instanceof also rejects null, so equals(null) returns false without touching any
            // field.
            return false;
        } else {
            IDInfo o = (IDInfo)other;
            // Comparison stops at the first mismatch because of the && chain. A null field and a
            // field holding its default differ: a user_id of null and a user_id of 0L are not
            // equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.user_id, o.user_id) && Internal.equals(this.device_id, o.device_id) && Internal.equals(this.client_id, o.client_id) && Internal.equals(this.response_id, o.response_id) && Internal.equals(this.experiment_id, o.experiment_id) && Internal.equals(this.session_id, o.session_id) && Internal.equals(this.session_index, o.session_index) && Internal.equals(this.is_user_id_day_new, o.is_user_id_day_new) && Internal.equals(this.is_user_id_hour_new, o.is_user_id_hour_new) && Internal.equals(this.is_client_id_day_new, o.is_client_id_day_new) && Internal.equals(this.is_client_id_hour_new, o.is_client_id_hour_new) && Internal.equals(this.is_device_id_day_new, o.is_device_id_day_new) && Internal.equals(this.is_device_id_hour_new, o.is_device_id_hour_new) && Internal.equals(this.user_type, o.user_type) && Internal.equals(this.is_user_logged_in, o.is_user_logged_in) && Internal.equals(this.is_valid_device, o.is_valid_device) && Internal.equals(this.idfa, o.idfa) && Internal.equals(this.user_track_id, o.user_track_id) && Internal.equals(this.member_hash_id, o.member_hash_id) && Internal.equals(this.guest_hash_id, o.guest_hash_id) && Internal.equals(this.is_guest_hash_id_day_new, o.is_guest_hash_id_day_new) && Internal.equals(this.is_guest_hash_id_hour_new, o.is_guest_hash_id_hour_new) && Internal.equals(this.is_member_hash_id_day_new, o.is_member_hash_id_day_new) && Internal.equals(this.is_member_hash_id_hour_new, o.is_member_hash_id_hour_new) && Internal.equals(this.deprecated_field, o.deprecated_field) && Internal.equals(this.member_id, o.member_id) && Internal.equals(this.is_idfa_day_new, o.is_idfa_day_new) && Internal.equals(this.is_idfa_hour_new, o.is_idfa_hour_new) && Internal.equals(this.is_current_week_active, o.is_current_week_active) && Internal.equals(this.is_retain_two_week, o.is_retain_two_week) && Internal.equals(this.is_retain_three_week, o.is_retain_three_week) && Internal.equals(this.is_retain_four_week, o.is_retain_four_week) && Internal.equals(this.is_loyalty, o.is_loyalty) && Internal.equals(this.retain_day_num, o.retain_day_num) && Internal.equals(this.retain_week_num, o.retain_week_num) && Internal.equals(this.retain_month_num, o.retain_month_num) && Internal.equals(this.day_diff, o.day_diff) && Internal.equals(this.week_diff, o.week_diff) && Internal.equals(this.month_diff, o.month_diff) && Internal.equals(this.is_client_id_week_new, o.is_client_id_week_new) && Internal.equals(this.org_status, o.org_status) && Internal.equals(this.is_client_id_month_new, o.is_client_id_month_new);
        }
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed. A
     * message whose hash really comes out as zero is recomputed on every call, with the same
     * answer each time.
     */
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The seed is the unknown bytes' hash. Each field then folds in as result * 37 plus
            // its own hash, and a null field adds 0. For an unknown-bytes hash h, user_id 5 and
            // device_id null, the value after those two steps is (h * 37 + 5) * 37, since Long 5
            // hashes to 5. Int overflow wraps around, which keeps the result deterministic.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.device_id != null ? this.device_id.hashCode() : 0);
            result = result * 37 + (this.client_id != null ? this.client_id.hashCode() : 0);
            result = result * 37 + (this.response_id != null ? this.response_id.hashCode() : 0);
            // A null experiment_id would add 1 here rather than the 0 used for the other fields.
            result = result * 37 + (this.experiment_id != null ? this.experiment_id.hashCode() : 1);
            result = result * 37 + (this.session_id != null ? this.session_id.hashCode() : 0);
            result = result * 37 + (this.session_index != null ? this.session_index.hashCode() : 0);
            result = result * 37 + (this.is_user_id_day_new != null ? this.is_user_id_day_new.hashCode() : 0);
            result = result * 37 + (this.is_user_id_hour_new != null ? this.is_user_id_hour_new.hashCode() : 0);
            result = result * 37 + (this.is_client_id_day_new != null ? this.is_client_id_day_new.hashCode() : 0);
            result = result * 37 + (this.is_client_id_hour_new != null ? this.is_client_id_hour_new.hashCode() : 0);
            result = result * 37 + (this.is_device_id_day_new != null ? this.is_device_id_day_new.hashCode() : 0);
            result = result * 37 + (this.is_device_id_hour_new != null ? this.is_device_id_hour_new.hashCode() : 0);
            result = result * 37 + (this.user_type != null ? this.user_type.hashCode() : 0);
            result = result * 37 + (this.is_user_logged_in != null ? this.is_user_logged_in.hashCode() : 0);
            result = result * 37 + (this.is_valid_device != null ? this.is_valid_device.hashCode() : 0);
            result = result * 37 + (this.idfa != null ? this.idfa.hashCode() : 0);
            result = result * 37 + (this.user_track_id != null ? this.user_track_id.hashCode() : 0);
            result = result * 37 + (this.member_hash_id != null ? this.member_hash_id.hashCode() : 0);
            result = result * 37 + (this.guest_hash_id != null ? this.guest_hash_id.hashCode() : 0);
            result = result * 37 + (this.is_guest_hash_id_day_new != null ? this.is_guest_hash_id_day_new.hashCode() : 0);
            result = result * 37 + (this.is_guest_hash_id_hour_new != null ? this.is_guest_hash_id_hour_new.hashCode() : 0);
            result = result * 37 + (this.is_member_hash_id_day_new != null ? this.is_member_hash_id_day_new.hashCode() : 0);
            result = result * 37 + (this.is_member_hash_id_hour_new != null ? this.is_member_hash_id_hour_new.hashCode() : 0);
            result = result * 37 + (this.deprecated_field != null ? this.deprecated_field.hashCode() : 0);
            result = result * 37 + (this.member_id != null ? this.member_id.hashCode() : 0);
            result = result * 37 + (this.is_idfa_day_new != null ? this.is_idfa_day_new.hashCode() : 0);
            result = result * 37 + (this.is_idfa_hour_new != null ? this.is_idfa_hour_new.hashCode() : 0);
            result = result * 37 + (this.is_current_week_active != null ? this.is_current_week_active.hashCode() : 0);
            result = result * 37 + (this.is_retain_two_week != null ? this.is_retain_two_week.hashCode() : 0);
            result = result * 37 + (this.is_retain_three_week != null ? this.is_retain_three_week.hashCode() : 0);
            result = result * 37 + (this.is_retain_four_week != null ? this.is_retain_four_week.hashCode() : 0);
            result = result * 37 + (this.is_loyalty != null ? this.is_loyalty.hashCode() : 0);
            result = result * 37 + (this.retain_day_num != null ? this.retain_day_num.hashCode() : 0);
            result = result * 37 + (this.retain_week_num != null ? this.retain_week_num.hashCode() : 0);
            result = result * 37 + (this.retain_month_num != null ? this.retain_month_num.hashCode() : 0);
            result = result * 37 + (this.day_diff != null ? this.day_diff.hashCode() : 0);
            result = result * 37 + (this.week_diff != null ? this.week_diff.hashCode() : 0);
            result = result * 37 + (this.month_diff != null ? this.month_diff.hashCode() : 0);
            result = result * 37 + (this.is_client_id_week_new != null ? this.is_client_id_week_new.hashCode() : 0);
            result = result * 37 + (this.org_status != null ? this.org_status.hashCode() : 0);
            result = result * 37 + (this.is_client_id_month_new != null ? this.is_client_id_month_new.hashCode() : 0);
            // Later calls return this stored value without walking the fields again.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only the fields that are set, in tag order. Identifier values appear in the output in
     * full.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }

        if (this.device_id != null) {
            builder.append(", device_id=").append(this.device_id);
        }

        if (this.client_id != null) {
            builder.append(", client_id=").append(this.client_id);
        }

        if (this.response_id != null) {
            builder.append(", response_id=").append(this.response_id);
        }

        // The list is tested for emptiness, not for null. An empty list is left out, and this line
        // relies on experiment_id being non-null.
        if (!this.experiment_id.isEmpty()) {
            builder.append(", experiment_id=").append(this.experiment_id);
        }

        if (this.session_id != null) {
            builder.append(", session_id=").append(this.session_id);
        }

        if (this.session_index != null) {
            builder.append(", session_index=").append(this.session_index);
        }

        if (this.is_user_id_day_new != null) {
            builder.append(", is_user_id_day_new=").append(this.is_user_id_day_new);
        }

        if (this.is_user_id_hour_new != null) {
            builder.append(", is_user_id_hour_new=").append(this.is_user_id_hour_new);
        }

        if (this.is_client_id_day_new != null) {
            builder.append(", is_client_id_day_new=").append(this.is_client_id_day_new);
        }

        if (this.is_client_id_hour_new != null) {
            builder.append(", is_client_id_hour_new=").append(this.is_client_id_hour_new);
        }

        if (this.is_device_id_day_new != null) {
            builder.append(", is_device_id_day_new=").append(this.is_device_id_day_new);
        }

        if (this.is_device_id_hour_new != null) {
            builder.append(", is_device_id_hour_new=").append(this.is_device_id_hour_new);
        }

        if (this.user_type != null) {
            builder.append(", user_type=").append(this.user_type);
        }

        if (this.is_user_logged_in != null) {
            builder.append(", is_user_logged_in=").append(this.is_user_logged_in);
        }

        if (this.is_valid_device != null) {
            builder.append(", is_valid_device=").append(this.is_valid_device);
        }

        if (this.idfa != null) {
            builder.append(", idfa=").append(this.idfa);
        }

        if (this.user_track_id != null) {
            builder.append(", user_track_id=").append(this.user_track_id);
        }

        if (this.member_hash_id != null) {
            builder.append(", member_hash_id=").append(this.member_hash_id);
        }

        if (this.guest_hash_id != null) {
            builder.append(", guest_hash_id=").append(this.guest_hash_id);
        }

        if (this.is_guest_hash_id_day_new != null) {
            builder.append(", is_guest_hash_id_day_new=").append(this.is_guest_hash_id_day_new);
        }

        if (this.is_guest_hash_id_hour_new != null) {
            builder.append(", is_guest_hash_id_hour_new=").append(this.is_guest_hash_id_hour_new);
        }

        if (this.is_member_hash_id_day_new != null) {
            builder.append(", is_member_hash_id_day_new=").append(this.is_member_hash_id_day_new);
        }

        if (this.is_member_hash_id_hour_new != null) {
            builder.append(", is_member_hash_id_hour_new=").append(this.is_member_hash_id_hour_new);
        }

        if (this.deprecated_field != null) {
            builder.append(", deprecated_field=").append(this.deprecated_field);
        }

        if (this.member_id != null) {
            builder.append(", member_id=").append(this.member_id);
        }

        if (this.is_idfa_day_new != null) {
            builder.append(", is_idfa_day_new=").append(this.is_idfa_day_new);
        }

        if (this.is_idfa_hour_new != null) {
            builder.append(", is_idfa_hour_new=").append(this.is_idfa_hour_new);
        }

        if (this.is_current_week_active != null) {
            builder.append(", is_current_week_active=").append(this.is_current_week_active);
        }

        if (this.is_retain_two_week != null) {
            builder.append(", is_retain_two_week=").append(this.is_retain_two_week);
        }

        if (this.is_retain_three_week != null) {
            builder.append(", is_retain_three_week=").append(this.is_retain_three_week);
        }

        if (this.is_retain_four_week != null) {
            builder.append(", is_retain_four_week=").append(this.is_retain_four_week);
        }

        if (this.is_loyalty != null) {
            builder.append(", is_loyalty=").append(this.is_loyalty);
        }

        if (this.retain_day_num != null) {
            builder.append(", retain_day_num=").append(this.retain_day_num);
        }

        if (this.retain_week_num != null) {
            builder.append(", retain_week_num=").append(this.retain_week_num);
        }

        if (this.retain_month_num != null) {
            builder.append(", retain_month_num=").append(this.retain_month_num);
        }

        if (this.day_diff != null) {
            builder.append(", day_diff=").append(this.day_diff);
        }

        if (this.week_diff != null) {
            builder.append(", week_diff=").append(this.week_diff);
        }

        if (this.month_diff != null) {
            builder.append(", month_diff=").append(this.month_diff);
        }

        if (this.is_client_id_week_new != null) {
            builder.append(", is_client_id_week_new=").append(this.is_client_id_week_new);
        }

        if (this.org_status != null) {
            builder.append(", org_status=").append(this.org_status);
        }

        if (this.is_client_id_month_new != null) {
            builder.append(", is_client_id_month_new=").append(this.is_client_id_month_new);
        }

        // Every part starts with ", ", and replace(0, 2, ...) turns the first of these into the
        // opening brace. For example, user_id=5 and an empty experiment_id give ", user_id=5",
        // which becomes "IDInfo{user_id=5}". With no parts at all the result is "IDInfo{}".
        return builder.replace(0, 2, "IDInfo{").append('}').toString();
    }

    static {
        // Runs after every static initializer above it, in textual order, so these two defaults
        // read as null to any static code that runs earlier. None of the initializers above reads
        // them.
        DEFAULT_IS_CLIENT_ID_MONTH_NEW = false;
        DEFAULT_ORG_STATUS = Org.Status.Unknown;
    }

    /**
     * Reads and writes IDInfo. LENGTH_DELIMITED is the wire type an IDInfo takes when nested in
     * another message: a length prefix followed by the bytes encode writes.
     */
    private static final class ProtoAdapter_IDInfo extends ProtoAdapter<IDInfo> {
        ProtoAdapter_IDInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, IDInfo.class);
        }

        /**
         * Must equal the byte count encode produces for the same value, since a parent message
         * writes this size as the length prefix. Each non-null field adds its key plus its value
         * size, each list element adds its own keyed entry, and the unknown bytes add their
         * length. For user_id 5 alone, with an empty list and no unknown bytes, the result is 2.
         * One experiment_id element "x" would add 3 more: key, length, one byte.
         */
        public final int encodedSize(IDInfo value) {
            return (value.user_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_id) : 0) + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0) + (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_id) : 0) + (value.response_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.response_id) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.experiment_id) + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.session_id) : 0) + (value.session_index != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.session_index) : 0) + (value.is_user_id_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_user_id_day_new) : 0) + (value.is_user_id_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_user_id_hour_new) : 0) + (value.is_client_id_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_client_id_day_new) : 0) + (value.is_client_id_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_client_id_hour_new) : 0) + (value.is_device_id_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_device_id_day_new) : 0) + (value.is_device_id_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_device_id_hour_new) : 0) + (value.user_type != null ? User.Type.ADAPTER.encodedSizeWithTag(14, value.user_type) : 0) + (value.is_user_logged_in != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_user_logged_in) : 0) + (value.is_valid_device != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.is_valid_device) : 0) + (value.idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.idfa) : 0) + (value.user_track_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.user_track_id) : 0) + (value.member_hash_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.member_hash_id) : 0) + (value.guest_hash_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.guest_hash_id) : 0) + (value.is_guest_hash_id_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_guest_hash_id_day_new) : 0) + (value.is_guest_hash_id_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.is_guest_hash_id_hour_new) : 0) + (value.is_member_hash_id_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(23, value.is_member_hash_id_day_new) : 0) + (value.is_member_hash_id_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(24, value.is_member_hash_id_hour_new) : 0) + (value.deprecated_field != null ? ProtoAdapter.BOOL.encodedSizeWithTag(25, value.deprecated_field) : 0) + (value.member_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(26, value.member_id) : 0) + (value.is_idfa_day_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(27, value.is_idfa_day_new) : 0) + (value.is_idfa_hour_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(28, value.is_idfa_hour_new) : 0) + (value.is_current_week_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(29, value.is_current_week_active) : 0) + (value.is_retain_two_week != null ? ProtoAdapter.BOOL.encodedSizeWithTag(30, value.is_retain_two_week) : 0) + (value.is_retain_three_week != null ? ProtoAdapter.BOOL.encodedSizeWithTag(31, value.is_retain_three_week) : 0) + (value.is_retain_four_week != null ? ProtoAdapter.BOOL.encodedSizeWithTag(32, value.is_retain_four_week) : 0) + (value.is_loyalty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(33, value.is_loyalty) : 0) + (value.retain_day_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(34, value.retain_day_num) : 0) + (value.retain_week_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(35, value.retain_week_num) : 0) + (value.retain_month_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(36, value.retain_month_num) : 0) + (value.day_diff != null ? ProtoAdapter.INT32.encodedSizeWithTag(37, value.day_diff) : 0) + (value.week_diff != null ? ProtoAdapter.INT32.encodedSizeWithTag(38, value.week_diff) : 0) + (value.month_diff != null ? ProtoAdapter.INT32.encodedSizeWithTag(39, value.month_diff) : 0) + (value.is_client_id_week_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(40, value.is_client_id_week_new) : 0) + (value.org_status != null ? Org.Status.ADAPTER.encodedSizeWithTag(41, value.org_status) : 0) + (value.is_client_id_month_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(42, value.is_client_id_month_new) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields strictly in ascending tag order, 1 to 42, skipping nulls, then appends the
         * unknown bytes. A new field must be added here, in encodedSize, in decode and in the
         * Builder, with the same tag in each.
         */
        public final void encode(ProtoWriter writer, IDInfo value) throws IOException {
            // Each field has its own null check, and encodedSize uses the same conditions. The two
            // must stay matched field for field, or the length prefix will be wrong.
            if (value.user_id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id);
            }

            if (value.device_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
            }

            if (value.client_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_id);
            }

            if (value.response_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.response_id);
            }

            // The repeated adapter writes one tag-5 entry per element, so an empty list writes
            // nothing.
            if (value.experiment_id != null) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.experiment_id);
            }

            if (value.session_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.session_id);
            }

            if (value.session_index != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.session_index);
            }

            if (value.is_user_id_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_user_id_day_new);
            }

            if (value.is_user_id_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_user_id_hour_new);
            }

            if (value.is_client_id_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_client_id_day_new);
            }

            if (value.is_client_id_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_client_id_hour_new);
            }

            if (value.is_device_id_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_device_id_day_new);
            }

            if (value.is_device_id_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_device_id_hour_new);
            }

            // Enum fields go through their own adapters, which write the constant's number as a
            // varint under the field's tag.
            if (value.user_type != null) {
                User.Type.ADAPTER.encodeWithTag(writer, 14, value.user_type);
            }

            if (value.is_user_logged_in != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_user_logged_in);
            }

            if (value.is_valid_device != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_valid_device);
            }

            if (value.idfa != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.idfa);
            }

            if (value.user_track_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.user_track_id);
            }

            if (value.member_hash_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.member_hash_id);
            }

            if (value.guest_hash_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.guest_hash_id);
            }

            if (value.is_guest_hash_id_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_guest_hash_id_day_new);
            }

            if (value.is_guest_hash_id_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_guest_hash_id_hour_new);
            }

            if (value.is_member_hash_id_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_member_hash_id_day_new);
            }

            if (value.is_member_hash_id_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.is_member_hash_id_hour_new);
            }

            if (value.deprecated_field != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.deprecated_field);
            }

            if (value.member_id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 26, value.member_id);
            }

            if (value.is_idfa_day_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.is_idfa_day_new);
            }

            if (value.is_idfa_hour_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.is_idfa_hour_new);
            }

            if (value.is_current_week_active != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.is_current_week_active);
            }

            if (value.is_retain_two_week != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.is_retain_two_week);
            }

            if (value.is_retain_three_week != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.is_retain_three_week);
            }

            if (value.is_retain_four_week != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_retain_four_week);
            }

            if (value.is_loyalty != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.is_loyalty);
            }

            if (value.retain_day_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 34, value.retain_day_num);
            }

            if (value.retain_week_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 35, value.retain_week_num);
            }

            if (value.retain_month_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 36, value.retain_month_num);
            }

            if (value.day_diff != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 37, value.day_diff);
            }

            if (value.week_diff != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 38, value.week_diff);
            }

            if (value.month_diff != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 39, value.month_diff);
            }

            if (value.is_client_id_week_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.is_client_id_week_new);
            }

            if (value.org_status != null) {
                Org.Status.ADAPTER.encodeWithTag(writer, 41, value.org_status);
            }

            if (value.is_client_id_month_new != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.is_client_id_month_new);
            }

            // Unknown bytes are copied out last and unchanged. Fields kept from an earlier decode
            // therefore reappear after all known fields, not in their original positions.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message. Fields may arrive in any order and any number of times, each is
         * routed by its tag into a fresh Builder, and build() runs only once the reader reports
         * the end.
         */
        public final IDInfo decode(ProtoReader reader) throws IOException {
            IDInfo.Builder builder = new IDInfo.Builder();
            // The token marks where this message's bytes end. It must be handed back to endMessage
            // so the reader can leave this nesting level.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 means no tags remain in this message. endMessage closes the level before
                // build(), which cannot fail because no field is required.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A scalar tag seen twice keeps the last value, because each setter
                        // replaces what the builder held. For example, tag 1 carrying 7 and then 9
                        // leaves user_id at 9.
                        builder.user_id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.device_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.client_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.response_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // experiment_id entries are appended to the builder's list instead of
                        // replacing it, so three tag-5 entries give a three-element list in
                        // arrival order.
                        builder.experiment_id.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.session_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.session_index(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.is_user_id_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.is_user_id_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.is_client_id_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.is_client_id_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.is_device_id_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.is_device_id_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        // An enum number with no matching constant throws
                        // EnumConstantNotFoundException. The catch keeps that number as an unknown
                        // VARINT field under tag 14. user_type then keeps its earlier value, null
                        // if there was none, and encode still writes the number back out.
                        try {
                            builder.user_type(User.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 15:
                        builder.is_user_logged_in(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 16:
                        builder.is_valid_device(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 17:
                        builder.idfa(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.user_track_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.member_hash_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.guest_hash_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.is_guest_hash_id_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        builder.is_guest_hash_id_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 23:
                        builder.is_member_hash_id_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 24:
                        builder.is_member_hash_id_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 25:
                        builder.deprecated_field(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 26:
                        builder.member_id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 27:
                        builder.is_idfa_day_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 28:
                        builder.is_idfa_hour_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 29:
                        builder.is_current_week_active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 30:
                        builder.is_retain_two_week(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 31:
                        builder.is_retain_three_week(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 32:
                        builder.is_retain_four_week(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 33:
                        builder.is_loyalty(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 34:
                        builder.retain_day_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 35:
                        builder.retain_week_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 36:
                        builder.retain_month_num(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 37:
                        builder.day_diff(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 38:
                        builder.week_diff(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 39:
                        builder.month_diff(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 40:
                        builder.is_client_id_week_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 41:
                        // Same handling as tag 14. An unrecognized org_status number is kept in
                        // unknown fields under tag 41, and org_status keeps its earlier value.
                        try {
                            builder.org_status(Org.Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 42:
                        builder.is_client_id_month_new(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any tag without its own case is read in its raw wire form and kept as an
                    // unknown field, rather than being dropped or raising an error.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // peekFieldEncoding reports the wire type of the pending value, and that
                        // type's raw adapter consumes exactly that value, so the loop lands on the
                        // next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy with the unknown bytes cleared and every known field kept. None of the
         * WireField annotations sets redacted, so identifiers such as device_id and idfa pass
         * through unchanged.
         */
        public final IDInfo redact(IDInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for IDInfo values. Fields are public and can be set directly or through
     * the chaining setters, which only assign and return this. Every field starts as null except
     * experiment_id.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IDInfo, Builder> {
        public Long user_id;
        public String device_id;
        public String client_id;
        public String response_id;
        /**
         * Starting as an empty list lets decode append through builder.experiment_id.add without
         * first checking for null.
         */
        public List<String> experiment_id = Internal.newMutableList();
        public String session_id;
        public Integer session_index;
        public Boolean is_user_id_day_new;
        public Boolean is_user_id_hour_new;
        public Boolean is_client_id_day_new;
        public Boolean is_client_id_hour_new;
        public Boolean is_device_id_day_new;
        public Boolean is_device_id_hour_new;
        public User.Type user_type;
        public Boolean is_user_logged_in;
        public Boolean is_valid_device;
        public String idfa;
        public String user_track_id;
        public String member_hash_id;
        public String guest_hash_id;
        public Boolean is_guest_hash_id_day_new;
        public Boolean is_guest_hash_id_hour_new;
        public Boolean is_member_hash_id_day_new;
        public Boolean is_member_hash_id_hour_new;
        public Boolean deprecated_field;
        public Long member_id;
        public Boolean is_idfa_day_new;
        public Boolean is_idfa_hour_new;
        public Boolean is_current_week_active;
        public Boolean is_retain_two_week;
        public Boolean is_retain_three_week;
        public Boolean is_retain_four_week;
        public Boolean is_loyalty;
        public Integer retain_day_num;
        public Integer retain_week_num;
        public Integer retain_month_num;
        public Integer day_diff;
        public Integer week_diff;
        public Integer month_diff;
        public Boolean is_client_id_week_new;
        public Org.Status org_status;
        public Boolean is_client_id_month_new;

        public Builder() {
        }

        /**
         * Like every scalar setter, this accepts null, which clears the field so the built message
         * leaves it out of encoding, the size and toString.
         */
        public final Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public final Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public final Builder client_id(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public final Builder response_id(String response_id) {
            this.response_id = response_id;
            return this;
        }

        /**
         * Checks the elements with Internal.checkElementsNotNull, then keeps the given list object
         * itself. Changes the caller makes to that list before build() therefore show up in the
         * builder.
         */
        @Deprecated
        public final Builder experiment_id(List<String> experiment_id) {
            Internal.checkElementsNotNull(experiment_id);
            this.experiment_id = experiment_id;
            return this;
        }

        public final Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        public final Builder session_index(Integer session_index) {
            this.session_index = session_index;
            return this;
        }

        public final Builder is_user_id_day_new(Boolean is_user_id_day_new) {
            this.is_user_id_day_new = is_user_id_day_new;
            return this;
        }

        public final Builder is_user_id_hour_new(Boolean is_user_id_hour_new) {
            this.is_user_id_hour_new = is_user_id_hour_new;
            return this;
        }

        public final Builder is_client_id_day_new(Boolean is_client_id_day_new) {
            this.is_client_id_day_new = is_client_id_day_new;
            return this;
        }

        public final Builder is_client_id_hour_new(Boolean is_client_id_hour_new) {
            this.is_client_id_hour_new = is_client_id_hour_new;
            return this;
        }

        public final Builder is_device_id_day_new(Boolean is_device_id_day_new) {
            this.is_device_id_day_new = is_device_id_day_new;
            return this;
        }

        public final Builder is_device_id_hour_new(Boolean is_device_id_hour_new) {
            this.is_device_id_hour_new = is_device_id_hour_new;
            return this;
        }

        /**
         * Accepts any User.Type constant. A number with no constant can only arrive through
         * decode, where it lands in unknown fields instead of here.
         */
        public final Builder user_type(User.Type user_type) {
            this.user_type = user_type;
            return this;
        }

        public final Builder is_user_logged_in(Boolean is_user_logged_in) {
            this.is_user_logged_in = is_user_logged_in;
            return this;
        }

        public final Builder is_valid_device(Boolean is_valid_device) {
            this.is_valid_device = is_valid_device;
            return this;
        }

        public final Builder idfa(String idfa) {
            this.idfa = idfa;
            return this;
        }

        public final Builder user_track_id(String user_track_id) {
            this.user_track_id = user_track_id;
            return this;
        }

        public final Builder member_hash_id(String member_hash_id) {
            this.member_hash_id = member_hash_id;
            return this;
        }

        /**
         * Deprecated setters still store their value, and build() carries it into the message and
         * onto the wire.
         */
        @Deprecated
        public final Builder guest_hash_id(String guest_hash_id) {
            this.guest_hash_id = guest_hash_id;
            return this;
        }

        @Deprecated
        public final Builder is_guest_hash_id_day_new(Boolean is_guest_hash_id_day_new) {
            this.is_guest_hash_id_day_new = is_guest_hash_id_day_new;
            return this;
        }

        @Deprecated
        public final Builder is_guest_hash_id_hour_new(Boolean is_guest_hash_id_hour_new) {
            this.is_guest_hash_id_hour_new = is_guest_hash_id_hour_new;
            return this;
        }

        public final Builder is_member_hash_id_day_new(Boolean is_member_hash_id_day_new) {
            this.is_member_hash_id_day_new = is_member_hash_id_day_new;
            return this;
        }

        public final Builder is_member_hash_id_hour_new(Boolean is_member_hash_id_hour_new) {
            this.is_member_hash_id_hour_new = is_member_hash_id_hour_new;
            return this;
        }

        @Deprecated
        public final Builder deprecated_field(Boolean deprecated_field) {
            this.deprecated_field = deprecated_field;
            return this;
        }

        /**
         * No relation to user_id is enforced. Both INT64 ids can be set, left null or set to the
         * same number.
         */
        public final Builder member_id(Long member_id) {
            this.member_id = member_id;
            return this;
        }

        public final Builder is_idfa_day_new(Boolean is_idfa_day_new) {
            this.is_idfa_day_new = is_idfa_day_new;
            return this;
        }

        public final Builder is_idfa_hour_new(Boolean is_idfa_hour_new) {
            this.is_idfa_hour_new = is_idfa_hour_new;
            return this;
        }

        @Deprecated
        public final Builder is_current_week_active(Boolean is_current_week_active) {
            this.is_current_week_active = is_current_week_active;
            return this;
        }

        @Deprecated
        public final Builder is_retain_two_week(Boolean is_retain_two_week) {
            this.is_retain_two_week = is_retain_two_week;
            return this;
        }

        @Deprecated
        public final Builder is_retain_three_week(Boolean is_retain_three_week) {
            this.is_retain_three_week = is_retain_three_week;
            return this;
        }

        @Deprecated
        public final Builder is_retain_four_week(Boolean is_retain_four_week) {
            this.is_retain_four_week = is_retain_four_week;
            return this;
        }

        @Deprecated
        public final Builder is_loyalty(Boolean is_loyalty) {
            this.is_loyalty = is_loyalty;
            return this;
        }

        /**
         * No range check is made on the counters: any int, including negatives, is stored and
         * encoded.
         */
        public final Builder retain_day_num(Integer retain_day_num) {
            this.retain_day_num = retain_day_num;
            return this;
        }

        public final Builder retain_week_num(Integer retain_week_num) {
            this.retain_week_num = retain_week_num;
            return this;
        }

        public final Builder retain_month_num(Integer retain_month_num) {
            this.retain_month_num = retain_month_num;
            return this;
        }

        /**
         * Negative differences are accepted as given and cost ten value bytes on the wire.
         */
        public final Builder day_diff(Integer day_diff) {
            this.day_diff = day_diff;
            return this;
        }

        public final Builder week_diff(Integer week_diff) {
            this.week_diff = week_diff;
            return this;
        }

        public final Builder month_diff(Integer month_diff) {
            this.month_diff = month_diff;
            return this;
        }

        public final Builder is_client_id_week_new(Boolean is_client_id_week_new) {
            this.is_client_id_week_new = is_client_id_week_new;
            return this;
        }

        /**
         * Position in the Builder has no effect on encoding. org_status goes out at tag 41 because
         * encode says so.
         */
        public final Builder org_status(Org.Status org_status) {
            this.org_status = org_status;
            return this;
        }

        public final Builder is_client_id_month_new(Boolean is_client_id_month_new) {
            this.is_client_id_month_new = is_client_id_month_new;
            return this;
        }

        /**
         * Makes no checks: every field may be null and the result is still a complete message.
         * Arguments follow the constructor's tag order, and buildUnknownFields() supplies whatever
         * unknown bytes were added, empty if none were.
         */
        public final IDInfo build() {
            return new IDInfo(this.user_id, this.device_id, this.client_id, this.response_id, this.experiment_id, this.session_id, this.session_index, this.is_user_id_day_new, this.is_user_id_hour_new, this.is_client_id_day_new, this.is_client_id_hour_new, this.is_device_id_day_new, this.is_device_id_hour_new, this.user_type, this.is_user_logged_in, this.is_valid_device, this.idfa, this.user_track_id, this.member_hash_id, this.guest_hash_id, this.is_guest_hash_id_day_new, this.is_guest_hash_id_hour_new, this.is_member_hash_id_day_new, this.is_member_hash_id_hour_new, this.deprecated_field, this.member_id, this.is_idfa_day_new, this.is_idfa_hour_new, this.is_current_week_active, this.is_retain_two_week, this.is_retain_three_week, this.is_retain_four_week, this.is_loyalty, this.retain_day_num, this.retain_week_num, this.retain_month_num, this.day_diff, this.week_diff, this.month_diff, this.is_client_id_week_new, this.org_status, this.is_client_id_month_new, this.buildUnknownFields());
        }
    }
}
