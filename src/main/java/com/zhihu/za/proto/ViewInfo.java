/*
 * Defines a protocol buffer message on the Wire runtime that describes a viewed element: two URL
 * strings, three enum codes, a name, an intent flag and a repeated path of ViewLocation entries.
 * Instances are immutable and come either from the nested Builder or from the nested adapter's
 * decode, which fills a Builder tag by tag. The adapter also computes the encoded size, writes
 * fields in tag order and produces redacted copies. Bytes for tags it does not recognise are kept
 * as unknown fields, so a decode followed by an encode passes them through.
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

public final class ViewInfo extends Message<ViewInfo, ViewInfo.Builder> {
    /**
     * Shared codec for encoding, decoding and redaction; the constructor hands it to Message so
     * every instance can serialise itself.
     */
    public static final ProtoAdapter<ViewInfo> ADAPTER = new ProtoAdapter_ViewInfo();
    /**
     * Neither the constructor nor decode in this class substitutes these DEFAULT_ constants; an
     * absent field stays null, and callers that want the proto default read these constants.
     */
    public static final Action.Type DEFAULT_ACTION = Action.Type.Unknown;
    public static final Boolean DEFAULT_IS_INTENT = false;
    public static final Element.Type DEFAULT_ELEMENT = Element.Type.Unknown;
    public static final ElementName.Type DEFAULT_ELEMENT_NAME = ElementName.Type.Unknown;
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_NORMALIZED_URL = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String normalized_url;
    @WireField(adapter = "com.zhihu.za.proto.Action$Type#ADAPTER", tag = 3)
    public final Action.Type action;
    @WireField(adapter = "com.zhihu.za.proto.Element$Type#ADAPTER", tag = 4)
    public final Element.Type element;
    /**
     * Ordered ViewLocation entries; on the wire each element is a separate tag 5 record, and
     * decode appends them in the order they arrive.
     */
    @WireField(adapter = "com.zhihu.za.proto.ViewLocation#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<ViewLocation> path;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String name;
    @WireField(adapter = "com.zhihu.za.proto.ElementName$Type#ADAPTER", tag = 7)
    public final ElementName.Type element_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean is_intent;

    public ViewInfo(String url, String normalized_url, Action.Type action, Element.Type element, List<ViewLocation> path, String name, ElementName.Type element_name, Boolean is_intent) {
        this(url, normalized_url, action, element, path, name, element_name, is_intent, ByteString.EMPTY);
    }

    /**
     * Full constructor; unknownFields holds the raw bytes of unrecognised tags so they survive
     * re-encoding and take part in equals and hashCode.
     */
    public ViewInfo(String url, String normalized_url, Action.Type action, Element.Type element, List<ViewLocation> path, String name, ElementName.Type element_name, Boolean is_intent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.normalized_url = normalized_url;
        this.action = action;
        this.element = element;
        // Stored as an immutable copy, so later changes to the caller's or a Builder's list cannot
        // alter this message.
        this.path = Internal.immutableCopyOf("path", path);
        this.name = name;
        this.element_name = element_name;
        this.is_intent = is_intent;
    }

    /**
     * Returns a Builder seeded with every field and the unknown-field bytes, so calling build() on
     * it unchanged yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.normalized_url = normalized_url;
        builder.action = action;
        builder.element = element;
        // A mutable copy lets callers add to builder.path without touching this message's
        // immutable list.
        builder.path = Internal.copyOf("path", path);
        builder.name = name;
        builder.element_name = element_name;
        builder.is_intent = is_intent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes are compared as well, so two messages with identical known fields but
     * different unrecognised data are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ViewInfo)) return false;
        ViewInfo o = (ViewInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(normalized_url, o.normalized_url)
                && Internal.equals(action, o.action)
                && Internal.equals(element, o.element)
                && Internal.equals(path, o.path)
                && Internal.equals(name, o.name)
                && Internal.equals(element_name, o.element_name)
                && Internal.equals(is_intent, o.is_intent);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field, with 0 meaning not
     * yet computed, so a hash that happens to equal 0 is recomputed on each call. Each step
     * multiplies the running result by 37 and adds the next field's hash, or 0 for a null field.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (normalized_url != null ? normalized_url.hashCode() : 0);
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (element != null ? element.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 1);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (element_name != null ? element_name.hashCode() : 0);
            result = result * 37 + (is_intent != null ? is_intent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by "ViewInfo{". For example, only url="a" gives ", url=a", which becomes
     * "ViewInfo{url=a}". If nothing was appended, replace clamps to the empty buffer and the
     * result is "ViewInfo{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (normalized_url != null)
            builder.append(", normalized_url=").append(normalized_url);
        if (action != null) builder.append(", action=").append(action);
        if (element != null) builder.append(", element=").append(element);
        // An empty path is left out, just as null scalar fields are.
        if (!path.isEmpty()) builder.append(", path=").append(path);
        if (name != null) builder.append(", name=").append(name);
        if (element_name != null) builder.append(", element_name=").append(element_name);
        if (is_intent != null) builder.append(", is_intent=").append(is_intent);
        return builder.replace(0, 2, "ViewInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewInfo, Builder> {
        public String url;

        public String normalized_url;

        public Action.Type action;

        public Element.Type element;

        public List<ViewLocation> path;

        public String name;

        public ElementName.Type element_name;

        public Boolean is_intent;

        /**
         * Starts path as an empty mutable list so decode can add elements one at a time without a
         * null check.
         */
        public Builder() {
            path = Internal.newMutableList();
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder normalized_url(String normalized_url) {
            this.normalized_url = normalized_url;
            return this;
        }

        public Builder action(Action.Type action) {
            this.action = action;
            return this;
        }

        public Builder element(Element.Type element) {
            this.element = element;
            return this;
        }

        /**
         * Rejects a list that contains null elements but keeps the given list itself; the copy is
         * taken only when build() runs, so changes made to the list before then are reflected.
         */
        public Builder path(List<ViewLocation> path) {
            Internal.checkElementsNotNull(path);
            this.path = path;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder element_name(ElementName.Type element_name) {
            this.element_name = element_name;
            return this;
        }

        public Builder is_intent(Boolean is_intent) {
            this.is_intent = is_intent;
            return this;
        }

        @Override
        public ViewInfo build() {
            return new ViewInfo(url, normalized_url, action, element, path, name, element_name, is_intent, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ViewInfo extends ProtoAdapter<ViewInfo> {
        ProtoAdapter_ViewInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ViewInfo.class);
        }

        /**
         * Sums each present field's tag-plus-value size. Path is always included because the
         * repeated adapter gives 0 for an empty list. The raw unknown-field byte count is added
         * last, which matches exactly what encode writes.
         */
        @Override
        public int encodedSize(ViewInfo value) {
            return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
                    + (value.normalized_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.normalized_url) : 0)
                    + (value.action != null ? Action.Type.ADAPTER.encodedSizeWithTag(3, value.action) : 0)
                    + (value.element != null ? Element.Type.ADAPTER.encodedSizeWithTag(4, value.element) : 0)
                    + ViewLocation.ADAPTER.asRepeated().encodedSizeWithTag(5, value.path)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.name) : 0)
                    + (value.element_name != null ? ElementName.Type.ADAPTER.encodedSizeWithTag(7, value.element_name) : 0)
                    + (value.is_intent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_intent) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes non-null fields in ascending tag order, then appends the preserved unknown-field
         * bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, ViewInfo value) throws IOException {
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            if (value.normalized_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.normalized_url);
            if (value.action != null) Action.Type.ADAPTER.encodeWithTag(writer, 3, value.action);
            if (value.element != null) Element.Type.ADAPTER.encodeWithTag(writer, 4, value.element);
            if (value.path != null) ViewLocation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.path);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
            if (value.element_name != null) ElementName.Type.ADAPTER.encodeWithTag(writer, 7, value.element_name);
            if (value.is_intent != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_intent);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage must bracket the loop so the message's length bounds are
         * tracked. Tags are read until nextTag returns -1. A scalar tag seen twice keeps its last
         * value, while tag 5 accumulates.
         */
        @Override
        public ViewInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.normalized_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        try {
                            builder.action(Action.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number this code does not know is not dropped; it is kept as
                            // an unknown VARINT field, so re-encoding writes the same number back
                            // under the same tag.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        try {
                            builder.element(Element.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each tag 5 record is one nested ViewLocation decoded by its own adapter and
                    // appended, so the path builds up in wire order.
                    case 5: {
                        builder.path.add(ViewLocation.ADAPTER.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7: {
                        try {
                            builder.element_name(ElementName.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: {
                        builder.is_intent(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    // Any other tag is read with the raw adapter for its wire type and stored as
                    // an unknown field, which keeps its bytes for pass-through.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps every top-level field, redacts each path element through ViewLocation's adapter,
         * and drops the unknown fields, whose contents cannot be inspected.
         */
        @Override
        public ViewInfo redact(ViewInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.path, ViewLocation.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
