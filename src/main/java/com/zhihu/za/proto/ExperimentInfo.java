/*
 * Defines a protobuf message with three repeated fields on the Wire runtime: ExperimentFeature
 * messages under tag 1, and two string lists under tags 2 and 3. The constructor passes each list
 * through Internal.immutableCopyOf before storing it. The Builder starts with empty mutable lists,
 * and decode appends one element to them for each occurrence of a tag. Encoding delegates each
 * list to a repeated form of its element adapter. Redaction also reaches into every nested
 * ExperimentFeature. Nothing in this code ties the lengths of the three lists to each other.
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
import java.util.List;

public final class ExperimentInfo extends Message<ExperimentInfo, ExperimentInfo.Builder> {
    public static final ProtoAdapter<ExperimentInfo> ADAPTER = new ProtoAdapter_ExperimentInfo();

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.ExperimentFeature#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ExperimentFeature> feature;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> feature_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> feature_value;

    public ExperimentInfo(List<ExperimentFeature> feature, List<String> feature_name,
                          List<String> feature_value) {
        this(feature, feature_name, feature_value, ByteString.EMPTY);
    }

    public ExperimentInfo(List<ExperimentFeature> feature, List<String> feature_name,
                          List<String> feature_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feature = Internal.immutableCopyOf("feature", feature);
        this.feature_name = Internal.immutableCopyOf("feature_name", feature_name);
        this.feature_value = Internal.immutableCopyOf("feature_value", feature_value);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives its own lists from Internal.copyOf, so appends or the in-place
        // element replacement done by redact act on them and not on this message's lists.
        builder.feature = Internal.copyOf("feature", feature);
        builder.feature_name = Internal.copyOf("feature_name", feature_name);
        builder.feature_value = Internal.copyOf("feature_value", feature_value);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExperimentInfo)) return false;
        ExperimentInfo o = (ExperimentInfo) other;
        // Lists compare element by element in order, so the same features in a different order
        // make two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(feature, o.feature)
                && Internal.equals(feature_name, o.feature_name)
                && Internal.equals(feature_value, o.feature_value);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // This uses the same multiply-by-37 scheme as the other messages, but a null list adds
            // 1 instead of 0. A total that works out to 0 is not cached and is recomputed on each
            // call.
            result = result * 37 + (feature != null ? feature.hashCode() : 1);
            result = result * 37 + (feature_name != null ? feature_name.hashCode() : 1);
            result = result * 37 + (feature_value != null ? feature_value.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-empty lists are printed. With one feature named a and both string lists empty,
        // the output is "ExperimentInfo{feature=[ExperimentFeature{name=a}]}".
        if (!feature.isEmpty()) builder.append(", feature=").append(feature);
        if (!feature_name.isEmpty()) builder.append(", feature_name=").append(feature_name);
        if (!feature_value.isEmpty()) builder.append(", feature_value=").append(feature_value);
        return builder.replace(0, 2, "ExperimentInfo{").append('}').toString();
    }

    /**
     * The builder's list fields are public, and decode appends to them directly. build hands them
     * to the constructor together with the collected unknown fields.
     */
    public static final class Builder extends Message.Builder<ExperimentInfo, Builder> {
        public List<ExperimentFeature> feature;

        public List<String> feature_name;

        public List<String> feature_value;

        public Builder() {
            feature = Internal.newMutableList();
            feature_name = Internal.newMutableList();
            feature_value = Internal.newMutableList();
        }

        /**
         * This rejects a list that holds a null element. It then keeps the caller's list itself
         * rather than a copy, so later changes the caller makes to that list show up in the next
         * build.
         */
        public Builder feature(List<ExperimentFeature> feature) {
            Internal.checkElementsNotNull(feature);
            this.feature = feature;
            return this;
        }

        public Builder feature_name(List<String> feature_name) {
            Internal.checkElementsNotNull(feature_name);
            this.feature_name = feature_name;
            return this;
        }

        public Builder feature_value(List<String> feature_value) {
            Internal.checkElementsNotNull(feature_value);
            this.feature_value = feature_value;
            return this;
        }

        @Override
        public ExperimentInfo build() {
            return new ExperimentInfo(feature, feature_name, feature_value, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExperimentInfo extends ProtoAdapter<ExperimentInfo> {
        ProtoAdapter_ExperimentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ExperimentInfo.class);
        }

        @Override
        public int encodedSize(ExperimentInfo value) {
            // Each repeated adapter sums one tagged entry per element, and an empty list adds
            // nothing. The total must equal what encode writes, because it serves as the length
            // prefix when this message is nested.
            return ExperimentFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.feature)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.feature_name)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.feature_value)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExperimentInfo value) throws IOException {
            // Elements are written in list order: all tag 1 entries first, then tag 2, then tag 3,
            // then the unknown bytes. A decoder that meets the tags interleaved still rebuilds the
            // same lists, since each tag has its own list.
            if (value.feature != null) ExperimentFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.feature);
            if (value.feature_name != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.feature_name);
            if (value.feature_value != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.feature_value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExperimentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Each occurrence of a tag appends one element. For example, three tag-2
                        // entries "a", "b" and "c" decode to feature_name [a, b, c] in that order.
                        builder.feature.add(ExperimentFeature.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.feature_name.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.feature_value.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown fields, so re-encoding the built
                        // message preserves them.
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
        public ExperimentInfo redact(ExperimentInfo value) {
            Builder builder = value.newBuilder();
            // Each nested feature is replaced with its redacted form, which strips that feature's
            // own unknown fields, before this message's unknown fields are dropped. The two string
            // lists are left as they are.
            Internal.redactElements(builder.feature, ExperimentFeature.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
