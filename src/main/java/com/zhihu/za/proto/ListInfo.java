/*
 * Holds one protobuf message for the Wire library with two int32 counts, repeated CardInfo and
 * ListSection entries, a feed id string and a Type enum, under fixed tags 1 to 6. ADAPTER turns
 * instances into bytes and back: decode fills a Builder tag by tag and then calls build, while
 * encode and encodedSize walk the same fields in tag order. newBuilder and Builder.build move
 * between the immutable message and its mutable builder. Unknown tags travel along as
 * unknownFields bytes, so decoding and then encoding keeps them.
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
import java.util.List;

public final class ListInfo extends Message<ListInfo, ListInfo.Builder> {
    public static final ProtoAdapter<ListInfo> ADAPTER = new ProtoAdapter_ListInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These are the proto zero defaults. Nothing in this class applies them, so an unset field
     * stays null in the message and encode skips it.
     */
    public static final Type DEFAULT_TYPE = Type.Unknown;

    public static final Integer DEFAULT_LIST_SIZE = 0;

    public static final Integer DEFAULT_NEW_ITEM_SIZE = 0;

    public static final String DEFAULT_FEED_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer list_size;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer new_item_size;

    /**
     * Repeated field: each tag-3 record on the wire becomes one element, in the order read, and an
     * empty list adds no bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.zhihu.za.proto.CardInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CardInfo> card;

    @WireField(
            tag = 4,
            adapter = "com.zhihu.za.proto.ListSection#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ListSection> section;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_id;

    /**
     * A tag-6 number that has no Type constant is never stored here; decode keeps it among the
     * unknown fields.
     */
    @WireField(
            tag = 6,
            adapter = "com.zhihu.za.proto.ListInfo$Type#ADAPTER"
    )
    public final Type type;

    /**
     * Passes ByteString.EMPTY as the unknown fields.
     */
    public ListInfo(Integer list_size, Integer new_item_size, List<CardInfo> card, List<ListSection> section, String feed_id, Type type) {
        this(list_size, new_item_size, card, section, feed_id, type, ByteString.EMPTY);
    }

    /**
     * Builder.build calls this main constructor. Scalars are stored as given, nulls included, and
     * the two lists pass through Internal.immutableCopyOf under their field names.
     */
    public ListInfo(Integer list_size, Integer new_item_size, List<CardInfo> card, List<ListSection> section, String feed_id, Type type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.list_size = list_size;
        this.new_item_size = new_item_size;
        this.card = Internal.immutableCopyOf("card", card);
        this.section = Internal.immutableCopyOf("section", section);
        this.feed_id = feed_id;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // The builder is seeded with every field and with the unknown-field bytes, so
        // newBuilder().build() gives a message equal to this one.
        Builder builder = new Builder();
        builder.list_size = list_size;
        builder.new_item_size = new_item_size;
        builder.card = Internal.copyOf("card", card);
        builder.section = Internal.copyOf("section", section);
        builder.feed_id = feed_id;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality also covers the unknown-field bytes, so two messages that differ only in
        // unknown tags are not equal.
        if (other == this) return true;
        if (!(other instanceof ListInfo)) return false;
        ListInfo o = (ListInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(list_size, o.list_size)
                && Internal.equals(new_item_size, o.new_item_size)
                && Internal.equals(card, o.card)
                && Internal.equals(section, o.section)
                && Internal.equals(feed_id, o.feed_id)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call. Each field multiplies the running
        // value by 37 and adds its own hash, or 0 for an absent scalar.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (list_size != null ? list_size.hashCode() : 0);
            result = result * 37 + (new_item_size != null ? new_item_size.hashCode() : 0);
            result = result * 37 + (card != null ? card.hashCode() : 1);
            result = result * 37 + (section != null ? section.hashCode() : 1);
            result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends ", name=value"; replace(0, 2, ...) then swaps the first
        // leading ", " for the prefix. For example, list_size=3 alone gives ", list_size=3", which
        // becomes "ListInfo{list_size=3}". With no fields set it gives "ListInfo{}".
        if (list_size != null) builder.append(", list_size=").append(list_size);
        if (new_item_size != null) builder.append(", new_item_size=").append(new_item_size);
        if (!card.isEmpty()) builder.append(", card=").append(card);
        if (!section.isEmpty()) builder.append(", section=").append(section);
        if (feed_id != null) builder.append(", feed_id=").append(feed_id);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "ListInfo{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED means that a ListInfo nested inside another message is written as a length
     * prefix followed by its bytes.
     */
    private static final class ProtoAdapter_ListInfo extends ProtoAdapter<ListInfo> {
        ProtoAdapter_ListInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ListInfo.class);
        }

        @Override
        public int encodedSize(ListInfo value) {
            // This must equal the number of bytes encode writes: for each present field, its tag
            // plus its value, both lists through asRepeated, and the raw length of the unknown
            // fields.
            return (value.list_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.list_size) : 0)
                    + (value.new_item_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.new_item_size) : 0)
                    + CardInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.card)
                    + ListSection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.section)
                    + (value.feed_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.feed_id) : 0)
                    + (value.type != null ? ListInfo.Type.ADAPTER.encodedSizeWithTag(6, value.type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListInfo value) throws IOException {
            // Fields go out in tag order, and the unknown-field bytes are appended unchanged at
            // the end, so data that decode preserved is written back.
            if (value.list_size != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.list_size);
            if (value.new_item_size != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.new_item_size);
            if (value.card != null) CardInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.card);
            if (value.section != null) ListSection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.section);
            if (value.feed_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.feed_id);
            if (value.type != null) ListInfo.Type.ADAPTER.encodeWithTag(writer, 6, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its
            // last value, while tags 3 and 4 add one element per record.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.list_size(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.new_item_size(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.card.add(CardInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.section.add(ListSection.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.feed_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // An enum number with no Type constant, such as 9, throws
                        // EnumConstantNotFoundException. The number is then kept as a VARINT
                        // unknown field under tag 6, so re-encoding still carries it.
                        try {
                            builder.type(ListInfo.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and stored raw among the
                        // builder's unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the message opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ListInfo redact(ListInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.card, CardInfo.ADAPTER);
            Internal.redactElements(builder.section, ListSection.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each constant carries the number that is written for it on the wire, and getValue returns
     * that number.
     */
    public enum Type implements WireEnum {
        Unknown(0),

        PopularTopics(1),

        SuggestedTopics(2),

        SuggestedUsers(3),

        LiveBanner(4),

        EBook(5),

        RemixAlbum(6);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * This is the reverse of getValue and returns null for any number outside 0 to 6;
         * fromValue(7), for example, is null.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return PopularTopics;
                case 2:
                    return SuggestedTopics;
                case 3:
                    return SuggestedUsers;
                case 4:
                    return LiveBanner;
                case 5:
                    return EBook;
                case 6:
                    return RemixAlbum;
                default:
                    return null;
            }
        }
    }

    /**
     * This is the mutable counterpart of ListInfo. Its fields are public and can be set directly
     * or through the chained setters before build.
     */
    public static final class Builder extends Message.Builder<ListInfo, Builder> {
        public Integer list_size;

        public Integer new_item_size;

        public List<CardInfo> card;

        public List<ListSection> section;

        public String feed_id;

        public Type type;

        public Builder() {
            // Both lists start empty and mutable, so decode can add elements to them one record at
            // a time.
            card = Internal.newMutableList();
            section = Internal.newMutableList();
        }

        public Builder list_size(Integer list_size) {
            this.list_size = list_size;
            return this;
        }

        public Builder new_item_size(Integer new_item_size) {
            this.new_item_size = new_item_size;
            return this;
        }

        public Builder card(List<CardInfo> card) {
            // The list is checked for null elements, and then the caller's own list object is
            // stored, so changes the caller makes to it before build still show up.
            Internal.checkElementsNotNull(card);
            this.card = card;
            return this;
        }

        public Builder section(List<ListSection> section) {
            Internal.checkElementsNotNull(section);
            this.section = section;
            return this;
        }

        public Builder feed_id(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        @Override
        public ListInfo build() {
            // buildUnknownFields gathers the bytes added through addUnknownField and
            // addUnknownFields, including those added by newBuilder and decode.
            return new ListInfo(list_size, new_item_size, card, section, feed_id, type, buildUnknownFields());
        }
    }
}
