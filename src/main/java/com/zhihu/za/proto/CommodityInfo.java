/*
 * Holds one immutable protocol-buffer message for an item's pricing: a nested ContentInfo, a list
 * price and a sale price as doubles, and an integer quantity, each optional. Values go through the
 * Builder into the constructor. ADAPTER encodes the non-null fields in tag order, followed by any
 * unknown-field bytes kept from decoding, and decodes the same format back. redact passes only the
 * nested content through its own redaction and removes unknown fields. equals and hashCode include
 * the unknown bytes, and the hash is cached after its first computation.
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

public final class CommodityInfo extends Message<CommodityInfo, CommodityInfo.Builder> {
    public static final ProtoAdapter<CommodityInfo> ADAPTER = new ProtoAdapter_CommodityInfo();
    /**
     * The constructor, Builder and adapter never read these defaults, so a price that is not set
     * stays null and is not encoded.
     */
    public static final Double DEFAULT_LIST_PRICE = 0.0;
    public static final Double DEFAULT_SALE_PRICE = 0.0;
    public static final Integer DEFAULT_QUANTITY = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.zhihu.za.proto.ContentInfo#ADAPTER",
            tag = 1
    )
    public final ContentInfo content;
    /**
     * DOUBLE is fixed-width on the wire: each present price takes 1 key byte plus 8 value bytes,
     * so 9 bytes for tags 2 and 3, whatever the amount.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 2
    )
    public final Double list_price;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 3
    )
    public final Double sale_price;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer quantity;

    /**
     * Creates a message without unknown fields; nothing checks that the prices or quantity are
     * consistent with each other.
     */
    public CommodityInfo(ContentInfo content, Double list_price, Double sale_price, Integer quantity) {
        this(content, list_price, sale_price, quantity, ByteString.EMPTY);
    }

    public CommodityInfo(ContentInfo content, Double list_price, Double sale_price, Integer quantity, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.list_price = list_price;
        this.sale_price = sale_price;
        this.quantity = quantity;
    }

    /**
     * Copies field references and unknown fields, so a rebuilt message keeps unrecognized tags.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = this.content;
        builder.list_price = this.list_price;
        builder.sale_price = this.sale_price;
        builder.quantity = this.quantity;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CommodityInfo)) {
            return false;
        } else {
            CommodityInfo o = (CommodityInfo) other;
            // Two messages are equal only if their unknown-field bytes match as well as the four
            // fields. Double.equals, used through Internal.equals, treats NaN as equal to NaN and
            // 0.0 as different from -0.0.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.content, o.content) && Internal.equals(this.list_price, o.list_price) && Internal.equals(this.sale_price, o.sale_price) && Internal.equals(this.quantity, o.quantity);
        }
    }

    public final int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. A null field adds 0, so it
        // hashes the same as leaving the field unset.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.list_price != null ? this.list_price.hashCode() : 0);
            result = result * 37 + (this.sale_price != null ? this.sale_price.hashCode() : 0);
            result = result * 37 + (this.quantity != null ? this.quantity.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.content != null) {
            builder.append(", content=").append(this.content);
        }

        if (this.list_price != null) {
            builder.append(", list_price=").append(this.list_price);
        }

        if (this.sale_price != null) {
            builder.append(", sale_price=").append(this.sale_price);
        }

        if (this.quantity != null) {
            builder.append(", quantity=").append(this.quantity);
        }

        // Drops the leading ", " of the first present field; with no field set the result is
        // "CommodityInfo{}".
        return builder.replace(0, 2, "CommodityInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_CommodityInfo extends ProtoAdapter<CommodityInfo> {
        ProtoAdapter_CommodityInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CommodityInfo.class);
        }

        public final int encodedSize(CommodityInfo value) {
            // Must equal the number of bytes encode writes, because an enclosing message uses it
            // as the length prefix. For example, list_price and sale_price both set add 9 + 9 = 18
            // bytes.
            return (value.content != null ? ContentInfo.ADAPTER.encodedSizeWithTag(1, value.content) : 0) + (value.list_price != null ? DOUBLE.encodedSizeWithTag(2, value.list_price) : 0) + (value.sale_price != null ? DOUBLE.encodedSizeWithTag(3, value.sale_price) : 0) + (value.quantity != null ? INT32.encodedSizeWithTag(4, value.quantity) : 0) + value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, CommodityInfo value) throws IOException {
            if (value.content != null) {
                ContentInfo.ADAPTER.encodeWithTag(writer, 1, value.content);
            }

            if (value.list_price != null) {
                DOUBLE.encodeWithTag(writer, 2, value.list_price);
            }

            if (value.sale_price != null) {
                DOUBLE.encodeWithTag(writer, 3, value.sale_price);
            }

            if (value.quantity != null) {
                INT32.encodeWithTag(writer, 4, value.quantity);
            }

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 and then closes the scope with the token from
         * beginMessage. A repeated tag overwrites the earlier value, and unrecognized tags are
         * kept as unknown fields in their original encoding.
         */
        public final CommodityInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.content(ContentInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.list_price(DOUBLE.decode(reader));
                            break;
                        case 3:
                            builder.sale_price(DOUBLE.decode(reader));
                            break;
                        case 4:
                            builder.quantity(INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Only the nested content is redacted; prices and quantity pass through unchanged, and the
         * unknown fields are dropped.
         */
        public final CommodityInfo redact(CommodityInfo value) {
            Builder builder = value.newBuilder();
            if (builder.content != null) {
                builder.content = ContentInfo.ADAPTER.redact(builder.content);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CommodityInfo, Builder> {
        public ContentInfo content;
        public Double list_price;
        public Double sale_price;
        public Integer quantity;

        public Builder content(ContentInfo content) {
            this.content = content;
            return this;
        }

        public Builder list_price(Double list_price) {
            this.list_price = list_price;
            return this;
        }

        public Builder sale_price(Double sale_price) {
            this.sale_price = sale_price;
            return this;
        }

        public Builder quantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Builds a new message from the builder's current values, with no required-field check, so
         * the builder can be reused after build.
         */
        public final CommodityInfo build() {
            return new CommodityInfo(this.content, this.list_price, this.sale_price, this.quantity, this.buildUnknownFields());
        }
    }
}
