/*
 * Wire protobuf message with one optional string at tag 1, which the field comment calls the text
 * on a button. Instances are immutable and made through the Builder or a constructor. The nested
 * adapter encodes, decodes and redacts them, keeping unrecognised tags as raw bytes that are
 * written back after the text.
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
import okio.ByteString;

public final class ButtonInfo extends Message<ButtonInfo, ButtonInfo.Builder> {
    public static final ProtoAdapter<ButtonInfo> ADAPTER = new ProtoAdapter_ButtonInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not fall back to this value. An unset text stays null and is left out of
     * the encoding, whereas any non-null text, even an empty one, is written because only null is
     * skipped.
     */
    public static final String DEFAULT_TEXT = "";

    /**
     * 按钮上的文案
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    public ButtonInfo(String text) {
        this(text, ByteString.EMPTY);
    }

    public ButtonInfo(String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
    }

    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ButtonInfo)) return false;
        ButtonInfo o = (ButtonInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(text, o.text);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
        // result is the unknown-bytes hash times 37, plus the text's hash, or plus 0 when text is
        // null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        // A null text leaves the buffer empty, and the result is ButtonInfo{}.
        return builder.replace(0, 2, "ButtonInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ButtonInfo, Builder> {
        public String text;

        public Builder() {
        }

        /**
         * 按钮上的文案
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ButtonInfo build() {
            return new ButtonInfo(text, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ButtonInfo extends ProtoAdapter<ButtonInfo> {
        ProtoAdapter_ButtonInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ButtonInfo.class);
        }

        @Override
        public int encodedSize(ButtonInfo value) {
            // Example: text "OK" costs 1 byte of tag, 1 byte of length and 2 bytes of UTF-8, so 4
            // bytes, plus the size of any unknown bytes.
            return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ButtonInfo value) throws IOException {
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ButtonInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tag 1 sets the text, with a later occurrence replacing an earlier one. Every other
            // tag is read by its wire type and kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ButtonInfo redact(ButtonInfo value) {
            // Keeps the text unchanged and removes only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
