/*
 * Protobuf message with five optional fields at tags 1 to 5: total_pages, current_pages and id as
 * 32-bit integers, a nested Type enum, and a 64-bit duration. Builder gathers values that build()
 * passes, with the collected unknown fields, to the full constructor. The nested adapter writes
 * the present fields in tag order and then the unknown bytes, and decodes by filling a Builder. A
 * number on tag 4 that Type does not define is kept as an unknown varint rather than lost, so
 * re-encoding reproduces it. A null field counts as absent and is left off the wire.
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

/**
 * 阅读信息
 */
public final class ReadInfo extends Message<ReadInfo, ReadInfo.Builder> {
  public static final ProtoAdapter<ReadInfo> ADAPTER = new ProtoAdapter_ReadInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so a field that is never set or
   * absent from the input stays null rather than 0, Unknown or 0L.
   */
  public static final Integer DEFAULT_TOTAL_PAGES = 0;

  public static final Integer DEFAULT_CURRENT_PAGES = 0;

  public static final Integer DEFAULT_ID = 0;

  public static final Type DEFAULT_TYPE = Type.Unknown;

  public static final Long DEFAULT_DURATION = 0L;

  /**
   * 总页数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_pages;

  /**
   * 当前页码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer current_pages;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  @WireField(
      tag = 4,
      adapter = "com.zhihu.za.proto.ReadInfo$Type#ADAPTER"
  )
  public final Type type;

  /**
   * 阅读时长
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long duration;

  /**
   * Shorthand for the full constructor with no unknown fields.
   */
  public ReadInfo(Integer total_pages, Integer current_pages, Integer id, Type type,
      Long duration) {
    this(total_pages, current_pages, id, type, duration, ByteString.EMPTY);
  }

  public ReadInfo(Integer total_pages, Integer current_pages, Integer id, Type type, Long duration,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_pages = total_pages;
    this.current_pages = current_pages;
    this.id = id;
    this.type = type;
    this.duration = duration;
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_pages = total_pages;
    builder.current_pages = current_pages;
    builder.id = id;
    builder.type = type;
    builder.duration = duration;
    // Unknown fields go into the builder too, including a preserved unrecognised type number, so
    // rebuilding after an edit keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReadInfo)) return false;
    ReadInfo o = (ReadInfo) other;
    // Unknown bytes take part in equality, so two messages with the same known fields differ if
    // one kept an unrecognised tag-4 number.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total_pages, o.total_pages)
        && Internal.equals(current_pages, o.current_pages)
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(duration, o.duration);
  }

  @Override
  public final int hashCode() {
    // The superclass hashCode field caches the result, but a computed value of 0 looks uncomputed
    // and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_pages != null ? total_pages.hashCode() : 0);
      result = result * 37 + (current_pages != null ? current_pages.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_pages != null) builder.append(", total_pages=").append(total_pages);
    if (current_pages != null) builder.append(", current_pages=").append(current_pages);
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (duration != null) builder.append(", duration=").append(duration);
    // Each present field adds a leading ", " that replace swaps for the prefix. With every field
    // null the result is ReadInfo{}.
    return builder.replace(0, 2, "ReadInfo{").append('}').toString();
  }

  public enum Type implements WireEnum {
    Unknown(0),

    /**
     * 电子书
     */
    EBook(1);

    /**
     * Writes each constant as the varint from getValue(). Decoding a number with no constant
     * throws EnumConstantNotFoundException, which the message decoder catches for tag 4.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Anything other than 0 or 1 gives null, for example fromValue(2).
      switch (value) {
        case 0: return Unknown;
        case 1: return EBook;
        default: return null;
      }
    }

    @Override
    public final int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<ReadInfo, Builder> {
    public Integer total_pages;

    public Integer current_pages;

    public Integer id;

    public Type type;

    public Long duration;

    public Builder() {
    }

    /**
     * 总页数
     */
    public final Builder total_pages(Integer total_pages) {
      this.total_pages = total_pages;
      return this;
    }

    /**
     * 当前页码
     */
    public final Builder current_pages(Integer current_pages) {
      this.current_pages = current_pages;
      return this;
    }

    public final Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public final Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * 阅读时长
     */
    public final Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public final ReadInfo build() {
      return new ReadInfo(total_pages, current_pages, id, type, duration, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReadInfo extends ProtoAdapter<ReadInfo> {
    ProtoAdapter_ReadInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReadInfo.class);
    }

    @Override
    public final int encodedSize(ReadInfo value) {
      // This must match encode byte for byte. For example, total_pages 300 costs 1 key byte plus 2
      // value bytes; id -1 costs 1 plus 10, because a negative int32 is sign-extended to a
      // ten-byte varint; type EBook costs 2. With nothing else present the total is 16.
      return (value.total_pages != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_pages) : 0)
          + (value.current_pages != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.current_pages) : 0)
          + (value.id != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.id) : 0)
          + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(4, value.type) : 0)
          + (value.duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, ReadInfo value) throws IOException {
      if (value.total_pages != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_pages);
      if (value.current_pages != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.current_pages);
      if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.id);
      if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 4, value.type);
      if (value.duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration);
      // Unknown bytes come last, so a preserved tag-4 number is written after the known fields
      // even when type is null.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final ReadInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage after nextTag returns -1, which closes this
      // message's scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_pages(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.current_pages(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          // For example, if tag 4 carries 9, decoding throws, type stays null, and 9 is stored as
          // an unknown varint on tag 4 so that encode can write it back.
          case 4: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.duration(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // later encode writes them back.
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
    public final ReadInfo redact(ReadInfo value) {
      // Known fields, including a null type, are kept; unknown bytes are dropped, and that
      // includes any unrecognised type number preserved by decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
