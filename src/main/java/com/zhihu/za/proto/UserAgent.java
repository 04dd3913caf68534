/*
 * Holds ten optional text fields describing a client program, its operating system and its device
 * as an immutable protobuf message on the Wire runtime. Instances come from the Builder, filled
 * either by hand or by the nested adapter's decode loop. That loop reads tags 1 through 10 and
 * keeps every other tag as raw unknown bytes. The adapter's encodedSize and encode walk the same
 * non-null fields in tag order and then append those unknown bytes, so a decoded message
 * re-encodes with the unrecognised data still there. equals, hashCode and toString all treat a
 * null field as absent.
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

/**
 * Every field is final and may be null; a null field is neither written to the wire nor printed,
 * and two nulls compare equal.
 */
public final class UserAgent extends Message<UserAgent, UserAgent.Builder> {
    /**
     * Single codec for this message type; each constructor hands it to the superclass so the
     * inherited encoding methods use it.
     */
    public static final ProtoAdapter<UserAgent> ADAPTER = new ProtoAdapter_UserAgent();
    public static final String DEFAULT_AGENT_FAMILY = "";
    public static final String DEFAULT_AGENT_MAJOR = "";
    public static final String DEFAULT_AGENT_MINOR = "";
    public static final String DEFAULT_AGENT_PATCH = "";
    public static final String DEFAULT_DEVICE_FAMILY = "";
    public static final String DEFAULT_OS_FAMILY = "";
    public static final String DEFAULT_OS_MAJOR = "";
    public static final String DEFAULT_OS_MINOR = "";
    public static final String DEFAULT_OS_PATCH = "";
    public static final String DEFAULT_OS_PATCHMINOR = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers in these annotations must match the numbers used in the adapter's encode,
     * encodedSize and decode switch; changing one without the others breaks reading of data
     * already encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String agent_family;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String agent_major;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String agent_minor;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String agent_patch;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String os_family;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String os_major;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String os_minor;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String os_patch;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String os_patchMinor;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String device_family;

    public UserAgent(String agent_family, String agent_major, String agent_minor, String agent_patch, String os_family, String os_major, String os_minor, String os_patch, String os_patchMinor, String device_family) {
        // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields
        // and encodes to its known fields only.
        this(agent_family, agent_major, agent_minor, agent_patch, os_family, os_major, os_minor, os_patch, os_patchMinor, device_family, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks, so any combination of absent fields is
     * accepted.
     */
    public UserAgent(String agent_family, String agent_major, String agent_minor, String agent_patch, String os_family, String os_major, String os_minor, String os_patch, String os_patchMinor, String device_family, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.agent_family = agent_family;
        this.agent_major = agent_major;
        this.agent_minor = agent_minor;
        this.agent_patch = agent_patch;
        this.os_family = os_family;
        this.os_major = os_major;
        this.os_minor = os_minor;
        this.os_patch = os_patch;
        this.os_patchMinor = os_patchMinor;
        this.device_family = device_family;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
     * calling build yields a new message while this one stays unchanged; redact starts from this
     * full copy.
     */
    public UserAgent.Builder newBuilder() {
        UserAgent.Builder builder = new UserAgent.Builder();
        builder.agent_family = this.agent_family;
        builder.agent_major = this.agent_major;
        builder.agent_minor = this.agent_minor;
        builder.agent_patch = this.agent_patch;
        builder.os_family = this.os_family;
        builder.os_major = this.os_major;
        builder.os_minor = this.os_minor;
        builder.os_patch = this.os_patch;
        builder.os_patchMinor = this.os_patchMinor;
        builder.device_family = this.device_family;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserAgent)) {
            return false;
        } else {
            UserAgent o = (UserAgent) other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different retained unknown bytes are not equal; Internal.equals lets two null fields
            // match.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.agent_family, o.agent_family) && Internal.equals(this.agent_major, o.agent_major) && Internal.equals(this.agent_minor, o.agent_minor) && Internal.equals(this.agent_patch, o.agent_patch) && Internal.equals(this.os_family, o.os_family) && Internal.equals(this.os_major, o.os_major) && Internal.equals(this.os_minor, o.os_minor) && Internal.equals(this.os_patch, o.os_patch) && Internal.equals(this.os_patchMinor, o.os_patchMinor) && Internal.equals(this.device_family, o.device_family);
        }
    }

    public int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not
        // yet computed; a message whose hash really is 0 therefore recomputes it on every call,
        // getting the same value each time.
        int result = this.hashCode;
        if (result == 0) {
            // Each field is folded in with multiplier 37 and contributes 0 when null, so field
            // order matters: swapping the values of two fields changes the result.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.agent_family != null ? this.agent_family.hashCode() : 0);
            result = result * 37 + (this.agent_major != null ? this.agent_major.hashCode() : 0);
            result = result * 37 + (this.agent_minor != null ? this.agent_minor.hashCode() : 0);
            result = result * 37 + (this.agent_patch != null ? this.agent_patch.hashCode() : 0);
            result = result * 37 + (this.os_family != null ? this.os_family.hashCode() : 0);
            result = result * 37 + (this.os_major != null ? this.os_major.hashCode() : 0);
            result = result * 37 + (this.os_minor != null ? this.os_minor.hashCode() : 0);
            result = result * 37 + (this.os_patch != null ? this.os_patch.hashCode() : 0);
            result = result * 37 + (this.os_patchMinor != null ? this.os_patchMinor.hashCode() : 0);
            result = result * 37 + (this.device_family != null ? this.device_family.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field adds a leading ", " separator, and the final replace turns the first
        // two characters into the opening brace text; agent_family "a" and os_major "9" build ",
        // agent_family=a, os_major=9" and print as UserAgent{agent_family=a, os_major=9}.
        StringBuilder builder = new StringBuilder();
        if (this.agent_family != null) {
            builder.append(", agent_family=").append(this.agent_family);
        }

        if (this.agent_major != null) {
            builder.append(", agent_major=").append(this.agent_major);
        }

        if (this.agent_minor != null) {
            builder.append(", agent_minor=").append(this.agent_minor);
        }

        if (this.agent_patch != null) {
            builder.append(", agent_patch=").append(this.agent_patch);
        }

        if (this.os_family != null) {
            builder.append(", os_family=").append(this.os_family);
        }

        if (this.os_major != null) {
            builder.append(", os_major=").append(this.os_major);
        }

        if (this.os_minor != null) {
            builder.append(", os_minor=").append(this.os_minor);
        }

        if (this.os_patch != null) {
            builder.append(", os_patch=").append(this.os_patch);
        }

        if (this.os_patchMinor != null) {
            builder.append(", os_patchMinor=").append(this.os_patchMinor);
        }

        if (this.device_family != null) {
            builder.append(", device_family=").append(this.device_family);
        }

        // With every field null the builder is empty; StringBuilder.replace clamps the end index
        // to the length, so the output is UserAgent{} rather than an exception.
        return builder.replace(0, 2, "UserAgent{").append('}').toString();
    }

    /**
     * Declared LENGTH_DELIMITED because an embedded UserAgent is written as a byte block whose
     * length prefix comes from encodedSize.
     */
    private static final class ProtoAdapter_UserAgent extends ProtoAdapter<UserAgent> {
        ProtoAdapter_UserAgent() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAgent.class);
        }

        public int encodedSize(UserAgent value) {
            // Sums the size of each non-null field, including its tag byte and length prefix, and
            // then adds the raw unknown bytes; agent_family "abc" alone costs 1 tag byte, 1 length
            // byte and 3 data bytes, 5 in all. This must count exactly what encode writes, because
            // the count becomes the length prefix when the message is embedded.
            return (value.agent_family != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.agent_family) : 0) + (value.agent_major != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_major) : 0) + (value.agent_minor != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.agent_minor) : 0) + (value.agent_patch != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.agent_patch) : 0) + (value.os_family != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.os_family) : 0) + (value.os_major != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.os_major) : 0) + (value.os_minor != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.os_minor) : 0) + (value.os_patch != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.os_patch) : 0) + (value.os_patchMinor != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.os_patchMinor) : 0) + (value.device_family != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.device_family) : 0) + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields in ascending tag order and then the unknown bytes unchanged,
         * so unknown data lands after the known fields even if it came first in the input.
         */
        public void encode(ProtoWriter writer, UserAgent value) throws IOException {
            if (value.agent_family != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.agent_family);
            }

            if (value.agent_major != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_major);
            }

            if (value.agent_minor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.agent_minor);
            }

            if (value.agent_patch != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.agent_patch);
            }

            if (value.os_family != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_family);
            }

            if (value.os_major != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_major);
            }

            if (value.os_minor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.os_minor);
            }

            if (value.os_patch != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.os_patch);
            }

            if (value.os_patchMinor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.os_patchMinor);
            }

            if (value.device_family != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.device_family);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UserAgent decode(ProtoReader reader) throws IOException {
            UserAgent.Builder builder = new UserAgent.Builder();
            // beginMessage and endMessage bracket the read; the token from the first must be
            // passed to the second once nextTag reports the end with -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value through the setter, so the last
                // occurrence wins; empty input yields a message with every field null.
                switch (tag) {
                    case 1:
                        builder.agent_family(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.agent_major(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.agent_minor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.agent_patch(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.os_family(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.os_major(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.os_minor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.os_patch(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.os_patchMinor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.device_family(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 10 are read with the raw adapter for their wire type
                        // and kept in the builder, so encode can write them back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a copy with the unknown fields dropped; no known field is cleared, so all ten
         * values stay as they were.
         */
        public UserAgent redact(UserAgent value) {
            UserAgent.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose fields are public and can be set directly or through the chained
     * setters; build does no validation, so all-null is accepted.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserAgent, UserAgent.Builder> {
        public String agent_family;
        public String agent_major;
        public String agent_minor;
        public String agent_patch;
        public String os_family;
        public String os_major;
        public String os_minor;
        public String os_patch;
        public String os_patchMinor;
        public String device_family;

        public Builder() {
        }

        public UserAgent.Builder agent_family(String agent_family) {
            this.agent_family = agent_family;
            return this;
        }

        public UserAgent.Builder agent_major(String agent_major) {
            this.agent_major = agent_major;
            return this;
        }

        public UserAgent.Builder agent_minor(String agent_minor) {
            this.agent_minor = agent_minor;
            return this;
        }

        public UserAgent.Builder agent_patch(String agent_patch) {
            this.agent_patch = agent_patch;
            return this;
        }

        public UserAgent.Builder os_family(String os_family) {
            this.os_family = os_family;
            return this;
        }

        public UserAgent.Builder os_major(String os_major) {
            this.os_major = os_major;
            return this;
        }

        public UserAgent.Builder os_minor(String os_minor) {
            this.os_minor = os_minor;
            return this;
        }

        public UserAgent.Builder os_patch(String os_patch) {
            this.os_patch = os_patch;
            return this;
        }

        public UserAgent.Builder os_patchMinor(String os_patchMinor) {
            this.os_patchMinor = os_patchMinor;
            return this;
        }

        public UserAgent.Builder device_family(String device_family) {
            this.device_family = device_family;
            return this;
        }

        /**
         * buildUnknownFields returns what addUnknownField and addUnknownFields gathered during
         * decode or newBuilder.
         */
        public UserAgent build() {
            return new UserAgent(this.agent_family, this.agent_major, this.agent_minor, this.agent_patch, this.os_family, this.os_major, this.os_minor, this.os_patch, this.os_patchMinor, this.device_family, this.buildUnknownFields());
        }
    }
}
