/*
 * Defines a protobuf message with four optional fields on the Wire runtime: a Source enum under
 * tag 1, a nested ViewInfo under tag 2, and two strings under tags 3 and 4. Messages are
 * immutable. newBuilder carries the fields and unknown fields into a Builder for changes, and
 * build creates a new message. The nested adapter writes the present fields in tag order, followed
 * by the unknown bytes. On decode it keeps both unrecognised tags and unrecognised Source numbers
 * as unknown fields, so they survive re-encoding. Redaction descends into the ViewInfo.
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

public final class LaunchInfo extends Message<LaunchInfo, LaunchInfo.Builder> {
    public static final ProtoAdapter<LaunchInfo> ADAPTER = new ProtoAdapter_LaunchInfo();

    private static final long serialVersionUID = 0;

    /**
     * These are declared defaults only. The constructors and the Builder never apply them, so an
     * unset field stays null and encode leaves it out rather than writing this value.
     */
    public static final Source DEFAULT_SOURCE = Source.Unknown;

    public static final String DEFAULT_PACKAGE_NAME = "";

    public static final String DEFAULT_LINK = "";

    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.LaunchInfo$Source#ADAPTER"
    )
    public final Source source;

    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.ViewInfo#ADAPTER"
    )
    public final ViewInfo view;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String package_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link;

    public LaunchInfo(Source source, ViewInfo view, String package_name, String link) {
        this(source, view, package_name, link, ByteString.EMPTY);
    }

    public LaunchInfo(Source source, ViewInfo view, String package_name, String link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source = source;
        this.view = view;
        this.package_name = package_name;
        this.link = link;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Only references are carried over, so the builder and this message share the same
        // ViewInfo instance until one of them is replaced.
        builder.source = source;
        builder.view = view;
        builder.package_name = package_name;
        builder.link = link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LaunchInfo)) return false;
        LaunchInfo o = (LaunchInfo) other;
        // All four fields and the unknown fields must match, and Internal.equals counts two nulls
        // as equal. The view is compared through ViewInfo's own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(source, o.source)
                && Internal.equals(view, o.view)
                && Internal.equals(package_name, o.package_name)
                && Internal.equals(link, o.link);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field once it is non-zero. Each field adds its hash
        // after multiplying the running value by 37, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (view != null ? view.hashCode() : 0);
            result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (source != null) builder.append(", source=").append(source);
        if (view != null) builder.append(", view=").append(view);
        if (package_name != null) builder.append(", package_name=").append(package_name);
        if (link != null) builder.append(", link=").append(link);
        // For example, source Web and link x with the other fields null build ", source=Web,
        // link=x", which becomes "LaunchInfo{source=Web, link=x}".
        return builder.replace(0, 2, "LaunchInfo{").append('}').toString();
    }

    /**
     * The numbers 0 to 10 come from the constructor arguments, and fromValue must map each of
     * those numbers back to the constant built with it.
     */
    public enum Source implements WireEnum {
        Unknown(0),

        Shortcut(1),

        Widge(2),

        Web(3),

        MobileWeb(4),

        Notification(5),

        Push(6),

        App(7),

        UniversalLink(8),

        Scheme(9),

        InternalLink(10);

        public static final ProtoAdapter<Source> ADAPTER = ProtoAdapter.newEnumAdapter(Source.class);

        private final int value;

        Source(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * A number with no case, such as 11 or -1, returns null.
         */
        public static Source fromValue(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return Shortcut;
                case 2: return Widge;
                case 3: return Web;
                case 4: return MobileWeb;
                case 5: return Notification;
                case 6: return Push;
                case 7: return App;
                case 8: return UniversalLink;
                case 9: return Scheme;
                case 10: return InternalLink;
                default: return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<LaunchInfo, Builder> {
        public Source source;

        public ViewInfo view;

        public String package_name;

        public String link;

        public Builder() {
        }

        public Builder source(Source source) {
            this.source = source;
            return this;
        }

        public Builder view(ViewInfo view) {
            this.view = view;
            return this;
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        @Override
        public LaunchInfo build() {
            return new LaunchInfo(source, view, package_name, link, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LaunchInfo extends ProtoAdapter<LaunchInfo> {
        ProtoAdapter_LaunchInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LaunchInfo.class);
        }

        @Override
        public int encodedSize(LaunchInfo value) {
            // Each present field adds its tagged size, a null field adds nothing, and the unknown
            // bytes come last. The sum must match encode, because it becomes the length prefix
            // when this message is nested in another.
            return (value.source != null ? Source.ADAPTER.encodedSizeWithTag(1, value.source) : 0)
                    + (value.view != null ? ViewInfo.ADAPTER.encodedSizeWithTag(2, value.view) : 0)
                    + (value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.package_name) : 0)
                    + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LaunchInfo value) throws IOException {
            if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 1, value.source);
            if (value.view != null) ViewInfo.ADAPTER.encodeWithTag(writer, 2, value.view);
            if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.package_name);
            if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LaunchInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A Source number that the enum adapter cannot map raises
                        // EnumConstantNotFoundException. The catch records the raw number as an
                        // unknown varint under tag 1, so source stays null but the number is
                        // written back on encode. For example, a source of 11 decodes to a null
                        // source plus the unknown field (1, 11).
                        try {
                            builder.source(Source.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // If tag 2 appears more than once, the later ViewInfo replaces the earlier
                        // one and is not merged with it.
                        builder.view(ViewInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.package_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.link(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field.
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
        public LaunchInfo redact(LaunchInfo value) {
            Builder builder = value.newBuilder();
            // A present view is swapped for its redacted form. source, package_name and link stay
            // as they are, and only this message's own unknown fields are cleared.
            if (builder.view != null) builder.view = ViewInfo.ADAPTER.redact(builder.view);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
