/*
 * Defines a protobuf message with two optional string fields, tags 1 and 2, on the Wire runtime.
 * Instances are immutable. Changes go through newBuilder, which carries the fields and unknown
 * fields into a Builder, and build creates a new message from it. The nested adapter turns
 * messages into wire bytes and back. It keeps tags it does not recognise as unknown fields, so
 * encode writes them out again.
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

public final class ExperimentFeature extends Message<ExperimentFeature, ExperimentFeature.Builder> {
    /**
     * This shared adapter is passed to the base class by both constructors, and ExperimentInfo
     * names it in its WireField annotation for repeated features.
     */
    public static final ProtoAdapter<ExperimentFeature> ADAPTER = new ProtoAdapter_ExperimentFeature();

    private static final long serialVersionUID = 0;

    /**
     * This is a declared default only. Neither the constructor nor the Builder applies it, so an
     * unset name stays null, and the encoder then leaves that field out.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_VALUE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    public ExperimentFeature(String name, String value) {
        this(name, value, ByteString.EMPTY);
    }

    public ExperimentFeature(String name, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.value = value;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes
        // the bytes it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExperimentFeature)) return false;
        ExperimentFeature o = (ExperimentFeature) other;
        // Unknown fields take part in equality, so two messages with the same name and value but
        // different unrecognised bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means it has not been computed
        // yet. Each step multiplies by 37 and adds the next field's hash, or 0 for null. For a
        // running value r and a name hash n, the second step gives r*37+n.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (value != null) builder.append(", value=").append(value);
        // Each present field adds a leading ", " that replace swaps for the class prefix. With
        // name a and value b, ", name=a, value=b" becomes "ExperimentFeature{name=a, value=b}".
        // With both fields null the result is "ExperimentFeature{}".
        return builder.replace(0, 2, "ExperimentFeature{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ExperimentFeature, Builder> {
        public String name;

        public String value;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ExperimentFeature build() {
            return new ExperimentFeature(name, value, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExperimentFeature extends ProtoAdapter<ExperimentFeature> {
        ProtoAdapter_ExperimentFeature() {
            super(FieldEncoding.LENGTH_DELIMITED, ExperimentFeature.class);
        }

        @Override
        public int encodedSize(ExperimentFeature value) {
            // The size must match what encode writes byte for byte, since it becomes the length
            // prefix when this message is nested in another. A null field adds nothing.
            return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
                    + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExperimentFeature value) throws IOException {
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExperimentFeature decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag repeats, the builder setter
            // lets the later value overwrite the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.value(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, so build attaches it as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExperimentFeature redact(ExperimentFeature value) {
            // Redaction here only drops unknown fields, and name and value are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
