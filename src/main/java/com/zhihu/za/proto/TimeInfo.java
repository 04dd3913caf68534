/*
 * Immutable Wire protobuf message with five optional fields: two 64-bit integers (tags 1 and 3)
 * and three strings (tags 2, 4 and 5). ADAPTER decodes bytes into a Builder and then calls build,
 * and it sizes and writes instances in tag order, skipping every null field. Fields with
 * unrecognised tags are held as raw bytes, compared in equals, included in the hash, and written
 * after the known fields. newBuilder and build copy all five fields plus the unknown bytes, so
 * rebuilding an unchanged builder gives an equal message.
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

public final class TimeInfo extends Message<TimeInfo, TimeInfo.Builder> {
    /**
     * Shared codec; every constructor passes it to the superclass.
     */
    public static final ProtoAdapter<TimeInfo> ADAPTER = new ProtoAdapter_TimeInfo();

    /**
     * Defaults are declared for reference only; the constructors store nulls as they are and do
     * not fill these in.
     */
    public static final Long DEFAULT_CLIENT_TIMESTAMP = 0L;

    public static final String DEFAULT_CLIENT_TIMEZONE = "";

    public static final Long DEFAULT_SERVER_TIMESTAMP = 0L;

    public static final String DEFAULT_DATE = "";

    public static final String DEFAULT_HOUR = "";

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long client_timestamp;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_timezone;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long server_timestamp;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String date;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hour;

    /**
     * Convenience form with no unknown fields.
     */
    public TimeInfo(Long client_timestamp, String client_timezone, Long server_timestamp, String date, String hour) {
        this(client_timestamp, client_timezone, server_timestamp, date, hour, ByteString.EMPTY);
    }

    public TimeInfo(Long client_timestamp, String client_timezone, Long server_timestamp, String date, String hour, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_timestamp = client_timestamp;
        this.client_timezone = client_timezone;
        this.server_timestamp = server_timestamp;
        this.date = date;
        this.hour = hour;
    }

    public final TimeInfo.Builder newBuilder() {
        final TimeInfo.Builder builder = new TimeInfo.Builder();
        builder.client_timestamp = this.client_timestamp;
        builder.client_timezone = this.client_timezone;
        builder.server_timestamp = this.server_timestamp;
        builder.date = this.date;
        builder.hour = this.hour;
        // Copying the unknown fields lets a rebuilt message stay equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TimeInfo)) {
            return false;
        }
        final TimeInfo o = (TimeInfo) other;
        // Unknown-field bytes and all five fields have to match; each comparison treats two nulls
        // as equal and a null against a value as unequal.
        return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.client_timestamp, o.client_timestamp) && Internal.equals(this.client_timezone, o.client_timezone) && Internal.equals(this.server_timestamp, o.server_timestamp) && Internal.equals(this.date, o.date) && Internal.equals(this.hour, o.hour);
    }

    public final int hashCode() {
        int result;
        // The hash is cached in the inherited hashCode field, where 0 means not computed, so a
        // hash that really is 0 is recomputed each call. Starting from unknown-field hash h, each
        // field multiplies by 37 and adds its own hash, with 0 for null. If only hour is "x" (hash
        // 120), the result is h*69343957+120, computed with int overflow wrapping.
        if ((result = this.hashCode) == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.client_timestamp != null ? this.client_timestamp.hashCode() : 0);
            result = result * 37 + (this.client_timezone != null ? this.client_timezone.hashCode() : 0);
            result = result * 37 + (this.server_timestamp != null ? this.server_timestamp.hashCode() : 0);
            result = result * 37 + (this.date != null ? this.date.hashCode() : 0);
            result = result * 37 + (this.hour != null ? this.hour.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.client_timestamp != null) {
            sb.append(", client_timestamp=").append(this.client_timestamp);
        }
        if (this.client_timezone != null) {
            sb.append(", client_timezone=").append(this.client_timezone);
        }
        if (this.server_timestamp != null) {
            sb.append(", server_timestamp=").append(this.server_timestamp);
        }
        if (this.date != null) {
            sb.append(", date=").append(this.date);
        }
        if (this.hour != null) {
            sb.append(", hour=").append(this.hour);
        }
        // Each present field adds a leading ", ", and the first two characters are replaced by the
        // prefix. With client_timestamp 5 and hour "09", ", client_timestamp=5, hour=09" becomes
        // "TimeInfo{client_timestamp=5, hour=09}". With every field null the result is
        // "TimeInfo{}".
        return sb.replace(0, 2, "TimeInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_TimeInfo extends ProtoAdapter<TimeInfo> {
        ProtoAdapter_TimeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TimeInfo.class);
        }

        public final int encodedSize(final TimeInfo value) {
            // Must match encode exactly. An INT64 costs one key byte plus its varint, so 1000
            // takes 1+2=3 bytes, while any negative value takes the full 10-byte varint and so 11
            // bytes. A string costs key, length and data, so "09" at tag 5 takes 4 bytes. Null
            // fields add nothing, and the unknown-field bytes are added at the end.
            return (value.client_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.client_timestamp) : 0)
                    + (value.client_timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_timezone) : 0)
                    + (value.server_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.server_timestamp) : 0)
                    + (value.date != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.date) : 0)
                    + (value.hour != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.hour) : 0)
                    + value.unknownFields().size();
        }

        public final void encode(final ProtoWriter writer, final TimeInfo value) throws IOException {
            // Fields go out in ascending tag order, and each null field is left out entirely.
            if (value.client_timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp);
            }
            if (value.client_timezone != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_timezone);
            }
            if (value.server_timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.server_timestamp);
            }
            if (value.date != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.date);
            }
            if (value.hour != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hour);
            }
            // Unknown fields are written last, byte for byte as they were stored.
            writer.writeBytes(value.unknownFields());
        }

        public final TimeInfo decode(final ProtoReader reader) throws IOException {
            final TimeInfo.Builder builder = new Builder();
            // The token must be handed back to endMessage once the loop ends, so the reader steps
            // out of this message.
            final long token = reader.beginMessage();

            while (true) {
                // -1 marks the end of this message's bytes and stops the loop; the fields
                // themselves may arrive in any order.
                final int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag replaces the earlier builder value, so the last
                            // occurrence wins for each field.
                            builder.client_timestamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.client_timezone(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.server_timestamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.date(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.hour(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with their own wire encoding and kept as
                            // unknown fields, so re-encoding keeps them.
                            final FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    break;
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public final TimeInfo redact(final TimeInfo value) {
            // Only unknown fields are cleared; all five known fields are copied unchanged.
            final TimeInfo.Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder used by decode and newBuilder. Its fields are public and may be set directly,
     * as newBuilder does, or through the chained setters.
     */
    public static final class Builder extends Message.Builder<TimeInfo, TimeInfo.Builder> {
        public Long client_timestamp;

        public String client_timezone;

        public Long server_timestamp;

        public String date;

        public String hour;

        public Builder() {
        }

        /**
         * Each setter stores its argument, including null, and returns this builder for chaining.
         */
        public final TimeInfo.Builder client_timestamp(final Long client_timestamp) {
            this.client_timestamp = client_timestamp;
            return this;
        }

        public final TimeInfo.Builder client_timezone(final String client_timezone) {
            this.client_timezone = client_timezone;
            return this;
        }

        public final TimeInfo.Builder server_timestamp(final Long server_timestamp) {
            this.server_timestamp = server_timestamp;
            return this;
        }

        public final TimeInfo.Builder date(final String date) {
            this.date = date;
            return this;
        }

        public final TimeInfo.Builder hour(final String hour) {
            this.hour = hour;
            return this;
        }

        /**
         * Combines the five current values with the unknown fields the builder has gathered; no
         * field is required, so an empty builder yields a message whose fields are all null.
         */
        public final TimeInfo build() {
            return new TimeInfo(this.client_timestamp, this.client_timezone, this.server_timestamp, this.date, this.hour, super.buildUnknownFields());
        }
    }
}
